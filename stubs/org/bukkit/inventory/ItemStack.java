// Bukkit stand-in.
package org.bukkit.inventory;

import lombok.*;
import org.bukkit.Material;

@Data @AllArgsConstructor
public class ItemStack {
	private Material type;
	private int amount;
	private short durability;

	public ItemStack(Material type) { this(type, 1, (short) 0); }

	public String toString() { return amount + " " + type + " damaged " + durability; }
}
