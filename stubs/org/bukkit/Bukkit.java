/*
 * Console lines stand in for a live server; unlike Bukkit, recipeIterator returns only the two
 * recipes built here.
 */
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/** Stand-in for the Bukkit server, with a console. */
public final class Bukkit {

	private static final Server server = new Server();
	private static final BukkitScheduler scheduler = new BukkitScheduler();
	private static final Map<String, Player> players = new HashMap<>();

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static Iterator<Recipe> recipeIterator() {
		return Arrays.<Recipe>asList(new FurnaceRecipe(Material.SAND, Material.GLASS),
				new FurnaceRecipe(Material.IRON_ORE, Material.IRON_INGOT)).iterator();
	}

	public static void console(JavaPlugin plugin, String line) throws Exception {
		String[] words = line.split(" ");
		if (words[0].equals("join")) {
			Player p = new Player(words[1], Arrays.asList(words).subList(2, words.length));
			players.put(words[1], p);
			server.getPluginManager().callEvent(new PlayerJoinEvent(p));
		} else if (words[0].equals("give")) {
			players.get(words[1]).setItemInHand(new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])));
		} else if (words[0].equals("wait")) {
			for (int tick = 0; tick < 20 * Integer.parseInt(words[1]); tick++) {
				Thread.sleep(50);
				scheduler.tick();
			}
		} else {
			plugin.onCommand(players.get(words[0]), new Command(words[1]), words[1],
					Arrays.copyOfRange(words, 2, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).newInstance();
		plugin.onEnable();
		for (String line : args) {
			console(plugin, line);
		}
	}
}
