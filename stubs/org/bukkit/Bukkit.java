// Bukkit stand-in: all of stubs/ is a plain stand-in for the Bukkit API and its server, which no registry serves.
package org.bukkit;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }

	/**
	 * Returns the server here; Bukkit returns a BukkitScheduler.
	 */
	public static Server getScheduler() { return server; }
}
