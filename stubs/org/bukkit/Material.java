// Bukkit stand-in.
package org.bukkit;

public enum Material {
	AIR, ANVIL, STONE, IRON_INGOT, IRON_SWORD, DIAMOND_SWORD;

	/**
	 * Throws on unknown names; Bukkit's getMaterial returns null.
	 */
	public static Material getMaterial(String name) { return valueOf(name); }
}
