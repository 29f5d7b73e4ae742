// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import lombok.*;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

@Getter @RequiredArgsConstructor
public class Player {
	private final Location location;
	private final Inventory inventory = new Inventory();

	/**
	 * Ignores ranges, returning the world's list; Bukkit filters by range, omitting the player.
	 */
	public List<Entity> getNearbyEntities(double x, double y, double z) { return location.getWorld().entities; }

	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(sound); }

	public void sendMessage(String message) { System.out.println(message); }

	public void sendTitle(String title, String subtitle) { System.out.println(title + " " + subtitle); }

	public void updateInventory() {}

	public static class Inventory {
		private final ItemStack[] slots = new ItemStack[36];

		public int getSize() { return slots.length; }

		public ItemStack getItem(int slot) { return slots[slot]; }

		public void setItem(int slot, ItemStack item) { slots[slot] = item; }

		public ItemStack getItemInMainHand() { return slots[0]; }

		public void setItemInMainHand(ItemStack item) { slots[0] = item; }

		public void setItemInOffHand(ItemStack item) {}

		public boolean containsAtLeast(ItemStack item, int amount) {
			// Matches type only; Bukkit also compares durability and meta.
			return Arrays.stream(slots).filter(slot -> slot != null && slot.getType() == item.getType()).mapToInt(ItemStack::getAmount).sum() >= amount;
		}
	}
}
