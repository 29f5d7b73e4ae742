/*
 * Repairs damaged tools when a player right-clicks an anvil while holding an item whose material
 * name appears in the configured list, as long as the player carries at least one configured
 * repair item. With animation enabled, the item leaves the hand, is fully restored, dropped above
 * the anvil and marked with delayed anvil sound effects. Otherwise it is repaired in hand by a
 * fixed amount. In both cases one repair item is consumed.
 */
package me.mibeVo.AnvilRepairReloaded;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class AnvilRepairReloaded extends JavaPlugin implements Listener {

	/**
	 * Set in onEnable, so it is null before the plugin is enabled.
	 */
	public static Plugin plugin;
	private PluginManager pm = getServer().getPluginManager();
	
	public void onEnable() {
		// Writes the bundled config.yml only if no config file exists yet, so the config lookups
		// below have values.
		saveDefaultConfig();
		plugin = this;
		// Registers this object as a listener so that playerInteractEvent receives interact
		// events.
		pm.registerEvents(this, this);
	}
	@EventHandler
	private void playerInteractEvent(PlayerInteractEvent event) {
		if(event.getItem() != null) {
			if(!event.getItem().getType().equals(Material.AIR)) {
				if(event.getAction() == Action.RIGHT_CLICK_BLOCK) {
					if(event.getClickedBlock().getType().equals(Material.ANVIL)) {
						// Material names are matched case-insensitively, so "diamond_sword" in the
						// config matches DIAMOND_SWORD.
						for(int i = 0; i < getConfig().getStringList("repairable-items").size(); i++) {
							if(getConfig().getStringList("repairable-items").get(i).equalsIgnoreCase(event.getItem().getType().name())) {
								// Durability here counts damage taken, so 0 means the item is
								// undamaged and there is nothing to repair.
								if(event.getItem().getDurability() == 0) {
									event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 2);
									event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.max-durability")));
									return;
								}
								// The configured repair item name is uppercased before the lookup,
								// so the config may spell it in lower case.
								if(event.getPlayer().getInventory().containsAtLeast(new ItemStack(Material.getMaterial(getConfig().getString("required-repair-item").toUpperCase())), 1)) {
									// Cancelling stops the anvil's normal interaction from going
									// ahead alongside the repair.
									event.setCancelled(true);
									if(getConfig().getBoolean("play-animation-for-fix")) {
										ItemStack item = event.getItem();
										// Four effects are scheduled 10, 20, 30 and 40 ticks
										// later, each at the centre of the anvil's top face.
										anvil_animation(new Location(event.getClickedBlock().getWorld(), event.getClickedBlock().getLocation().getX()+0.5, event.getClickedBlock().getLocation().getY()+1.0, event.getClickedBlock().getLocation().getZ()+0.5), 10);
										anvil_animation(new Location(event.getClickedBlock().getWorld(), event.getClickedBlock().getLocation().getX()+0.5, event.getClickedBlock().getLocation().getY()+1.0, event.getClickedBlock().getLocation().getZ()+0.5), 20);
										anvil_animation(new Location(event.getClickedBlock().getWorld(), event.getClickedBlock().getLocation().getX()+0.5, event.getClickedBlock().getLocation().getY()+1.0, event.getClickedBlock().getLocation().getZ()+0.5), 30);
										anvil_animation(new Location(event.getClickedBlock().getWorld(), event.getClickedBlock().getLocation().getX()+0.5, event.getClickedBlock().getLocation().getY()+1.0, event.getClickedBlock().getLocation().getZ()+0.5), 40);

										// Finds the hand holding the item by comparing it to the
										// main-hand stack; if they differ, the off hand is
										// cleared.
										if(event.getItem().equals(event.getPlayer().getInventory().getItemInMainHand())) {
											event.getPlayer().getInventory().setItemInMainHand(new ItemStack(Material.AIR));
										} else {
											event.getPlayer().getInventory().setItemInOffHand(new ItemStack(Material.AIR));
										}
										item.setDurability((short) 0);
										// Drops the restored item one block above the effect
										// point, with no velocity, so it stays over the anvil.
										event.getClickedBlock().getWorld().dropItem(new Location(event.getClickedBlock().getWorld(), event.getClickedBlock().getLocation().getX()+0.5, event.getClickedBlock().getLocation().getY()+2.0, event.getClickedBlock().getLocation().getZ()+0.5), item).setVelocity(new Vector(0,0,0));
										for(Entity entity : event.getPlayer().getNearbyEntities(5,5,5)) {
											if(entity.getType().equals(EntityType.DROPPED_ITEM)) {
												if(entity instanceof Item) {
													// Matches dropped stacks equal to the restored item
													// within five blocks of the player, then stops them
													// and delays their pickup.
													if(((Item)entity).getItemStack().equals(item)) {
														entity.setVelocity(new Vector(0,0,0));
														((Item)entity).setPickupDelay(50);
													}
												}
											}
										}
									} else {
										event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.BLOCK_ANVIL_USE, 1, 1);
										// Caps the repair at the existing damage: with damage 10
										// and repair-amount 25 the title shows 10 and damage
										// becomes 0, while damage 30 becomes 5 and the title shows
										// 25.
										if(event.getItem().getDurability() - getConfig().getInt("repair-amount") <= 0) {
											title(event.getPlayer(), "", ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.repair-title").replace("{DURABILITY_ADD}", event.getItem().getDurability()+"")));
											event.getItem().setDurability((short) 0);
										} else {
											title(event.getPlayer(), "", ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.repair-title").replace("{DURABILITY_ADD}", getConfig().getInt("repair-amount")+"")));
											event.getItem().setDurability((short) (event.getItem().getDurability() - getConfig().getInt("repair-amount")));
										}
										event.getPlayer().updateInventory();
									}
									// Consume one repair item from the inventory
									for(int o = 0; o < event.getPlayer().getInventory().getSize(); o++) {
										if(event.getPlayer().getInventory().getItem(o) != null) {
											if(event.getPlayer().getInventory().getItem(o).getType().equals(Material.getMaterial(getConfig().getString("required-repair-item").toUpperCase()))) {
												if(event.getPlayer().getInventory().getItem(o).getAmount() == 1) {
													event.getPlayer().getInventory().setItem(o, new ItemStack(Material.AIR));
												} else {
													event.getPlayer().getInventory().getItem(o).setAmount(event.getPlayer().getInventory().getItem(o).getAmount() - 1);
												}
												break;
											}
										}
									}
									// Ends the handler after one repair, so a material listed
									// twice is not repaired again.
									return;
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * The title line is passed empty by the caller, so only the subtitle shows the repair message.
	 */
	private void title(Player player, String title, String subtitle) {
		player.sendTitle(title, subtitle);
	}
	
	/**
	 * The delay is in server ticks, and the effect runs on the main server thread.
	 */
	private void anvil_animation(Location location, int delay) {
		Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			@Override
			public void run() {
				location.getWorld().playEffect(location, Effect.STEP_SOUND, Material.ANVIL);
			}
		}, delay);
	}
}
