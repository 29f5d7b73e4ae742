// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public interface Entity {
	EntityType getType();

	void setVelocity(Vector velocity);
}
