// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	/**
	 * Replaces every alternate char; Bukkit replaces only those before a valid color code.
	 */
	public static String translateAlternateColorCodes(char alternate, String text) { return text.replace(alternate, '\u00a7'); }
}
