// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

@lombok.Data
public class Item implements Entity {
	private final ItemStack itemStack;

	public EntityType getType() { return EntityType.DROPPED_ITEM; }

	/**
	 * Ignores the velocity; Bukkit moves the item.
	 */
	public void setVelocity(Vector velocity) {}

	public void setPickupDelay(int ticks) { System.out.println("pickup delay " + ticks); }
}
