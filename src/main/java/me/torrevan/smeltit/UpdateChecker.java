/*
 * Fetches a resource's latest version on an asynchronous scheduler task and passes the first token
 * of the reply to the consumer on that background thread; an IOException is only logged, and the
 * consumer is then not called.
 */
package me.torrevan.smeltit;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;

/** Reads the newest version of a resource, off the server thread. */
public class UpdateChecker {

	private final Main plugin;
	private final int resourceId;

	public UpdateChecker(Main plugin, int resourceId) {
		this.plugin = plugin;
		this.resourceId = resourceId;
	}

	public void getLatestVersion(Consumer<String> consumer) {
		Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
			// The smeltit.updateUrl property replaces the base, and the id is appended directly.
			String url = System.getProperty("smeltit.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=");
			try (Scanner scanner = new Scanner(new URL(url + resourceId).openStream())) {
				consumer.accept(scanner.next());
			} catch (IOException e) {
				plugin.getLogger().info("Cannot look for updates: " + e.getMessage());
			}
		});
	}
}
