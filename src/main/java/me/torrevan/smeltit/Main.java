/*
 * Adds a /smelt command that swaps the held stack for the furnace result of its material, keeping
 * the stack size, and a /smeltit command that reloads the config. On enable it merges default
 * config keys, registers the join listener, logs whether a different version is reported and
 * starts metrics. The two maps share Player keys: an entry in cooldownTime blocks /smelt, and the
 * repeating task in cooldownTask lowers it each second and removes both entries once it reaches
 * zero.
 */
package me.torrevan.smeltit;

import java.util.HashMap;
import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin {

	public static Main plugin;
	private HashMap<Player, Integer> cooldownTime;
	private HashMap<Player, BukkitRunnable> cooldownTask;

	@Override
	public void onEnable() {
		plugin = this;
		// Together with saveConfig, this writes any keys missing from the config file using the
		// bundled defaults, while existing values are kept.
		getConfig().options().copyDefaults(true);
		saveConfig();
		getServer().getPluginManager().registerEvents(new UpdateJoinEvent(this), this);
		new UpdateChecker(this, 95833).getLatestVersion(remoteVersion -> {
			getLogger().info("Checking for Updates...");
			// The check is case-insensitive string equality, so any differing remote version, even
			// an older one, is logged as newer.
			if (getDescription().getVersion().equalsIgnoreCase(remoteVersion)) {
				getLogger().info("No new version available.");
			} else {
				getLogger()
						.warning(String.format("Newest version %s is out! You are running version %s", remoteVersion,
								getDescription().getVersion()));
				getLogger().warning("Please Update Here http://www.spigotmc.org/resources/95833");
			}
		});

		int pluginId = 12989;
		// Initialize Metrics Statistics
		Metrics metrics = new Metrics(this, pluginId);
		metrics.addCustomChart(new Metrics.SingleLineChart("players", () -> Bukkit.getOnlinePlayers().size()));

		cooldownTime = new HashMap<Player, Integer>();
		cooldownTask = new HashMap<Player, BukkitRunnable>();
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("smelt")) {
			if (!(sender.hasPermission("smelt.use"))) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.NoPerm")));
				return true;
			}

			if (sender instanceof Player) {
				Player p = (Player) sender;
				// The player is blocked for as long as an entry exists, and the message shows the
				// seconds remaining.
				if (cooldownTime.containsKey(p)) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("SmeltIT.Cooldown")
							.replaceAll("%seconds%", String.valueOf(cooldownTime.get(p)))));
					return true;
				}
				ItemStack result = null;
				ItemStack baseItem = p.getItemInHand();
				Iterator<Recipe> i = Bukkit.recipeIterator();
				while (i.hasNext()) {
					Recipe r = i.next();
					if (!(r instanceof FurnaceRecipe))
						continue;
					FurnaceRecipe fr = (FurnaceRecipe) r;
					// Only the material is compared, and the first furnace recipe found in
					// iterator order wins.
					if (fr.getInput().getType() == baseItem.getType()) {
						result = fr.getResult();
						break;
					}
				}
				if (result == null) {
					// No furnace recipe takes the held material.
					sender.sendMessage(
							ChatColor.translateAlternateColorCodes('&', getConfig().getString("SmeltIT.Cannot")));
					return true;
				} else {
					sender.sendMessage(
							ChatColor.translateAlternateColorCodes('&', getConfig().getString("SmeltIT.Smelted")));
					// The result takes the held stack's size, so 32 input items become 32 results.
					result.setAmount(baseItem.getAmount());
					p.setItemInHand(result);
				}

				// Players with smelt.bypass get no map entries or task, so they have no cooldown.
				if (!p.hasPermission("smelt.bypass")) {
					cooldownTime.put(p, getConfig().getInt("SmeltIT.Seconds"));
					cooldownTask.put(p, new BukkitRunnable() {

						@Override
						public void run() {
							// With SmeltIT.Seconds at 3, the value drops to 2, then 1, then 0,
							// when both entries are removed and the timer stops, about three
							// seconds after smelting.
							cooldownTime.put(p, cooldownTime.get(p) - 1);
							if (cooldownTime.get(p) <= 0) {
								cooldownTime.remove(p);
								cooldownTask.remove(p);
								cancel();
							}
						}
					});
					// The first run comes after 20 ticks and then repeats every 20 ticks, which is
					// about once a second.
					cooldownTask.get(p).runTaskTimer(this, 20L, 20L);
				}

			} else {
				sender.sendMessage("Only players command.");
			}

		}

		// This is a separate check rather than an else, so a handled /smelt still reaches the
		// final return.
		if (cmd.getName().equalsIgnoreCase("smeltit")) {
			if (!(sender.hasPermission("smeltit.admin"))) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.NoPerm")));
				return true;
			}

			// Exactly one argument is accepted, and both fewer and more print the usage message.
			if (args.length < 1) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.Usage")));
				return true;
			} else if (args.length > 1) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.Usage")));
				return true;
			} else if (args[0].equalsIgnoreCase("reload")) {
				if (!(sender.hasPermission("smeltit.reload"))) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.NoPerm")));
					return true;
				}
				// The file is re-read first, so the save writes back the freshly loaded values.
				reloadConfig();
				saveConfig();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.Reloaded")));
				return true;
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.Usage")));
			}
		}
		// Returning true stops Bukkit from printing the command's usage text from the plugin
		// description.
		return true;
	}

}
