// Bukkit stand-in.
package org.bukkit;

import java.util.Map;
import lombok.Getter;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public class Server {
	@Getter private final PluginManager pluginManager = new PluginManager();

	/**
	 * Runs the task at once, ignoring the delay, unlike Bukkit's scheduler, which runs it after
	 * that many ticks.
	 */
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		System.out.print("after " + delay + " ticks: ");
		task.run();
	}

	/** Loads the plugin named by plugin.yml, then a player holding args[0] damaged by args[1], with args[3] of args[2], right-clicks an anvil. */
	public static void main(String[] args) throws Exception {
		Bukkit.server = new Server();
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Plugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
		World world = new World();
		Player player = new Player(new Location(world, 0, 64, 0));
		Player.Inventory inventory = player.getInventory();
		inventory.setItem(0, new ItemStack(Material.valueOf(args[0]), 1, Short.parseShort(args[1])));
		inventory.setItem(1, new ItemStack(Material.valueOf(args[2]), Integer.parseInt(args[3]), (short) 0));
		Bukkit.server.pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(Material.ANVIL, new Location(world, 0, 63, 1))));
		System.out.println("holds " + inventory.getItem(0) + ", " + inventory.getItem(1));
	}
}
