// Bukkit stand-in.
package org.bukkit.entity;

public enum EntityType { DROPPED_ITEM }
