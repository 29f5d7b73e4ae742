// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {
	public final List<Entity> entities = new ArrayList<>();

	public Item dropItem(Location location, ItemStack stack) {
		System.out.println("drops " + stack + " at y " + location.getY());
		Item item = new Item(stack);
		entities.add(item);
		return item;
	}

	public void playEffect(Location location, Effect effect, Object data) { System.out.println(effect + " " + data + " at y " + location.getY()); }
}
