// Bukkit stand-in.
package org.bukkit;

public enum Sound { BLOCK_ANVIL_USE, ENTITY_VILLAGER_NO }
