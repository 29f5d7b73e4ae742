// Bukkit stand-in.
package org.bukkit;

@lombok.Value
public class Block {
	Material type;
	Location location;

	public World getWorld() { return location.getWorld(); }
}
