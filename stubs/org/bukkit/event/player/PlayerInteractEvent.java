// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

@lombok.Data
public class PlayerInteractEvent {
	private final Player player;
	private final Action action;
	private final Block clickedBlock;
	private boolean cancelled;

	/**
	 * Always main hand; Bukkit follows the event's hand.
	 */
	public ItemStack getItem() { return player.getInventory().getItemInMainHand(); }
}
