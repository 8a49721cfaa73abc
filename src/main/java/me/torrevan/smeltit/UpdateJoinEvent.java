/*
 * Sends two chat notices to each joining player who has smeltit.update, when the Update option is
 * on. The notices go out only if the version from the update checker differs from the running
 * version, and they are sent from the checker's callback.
 */
package me.torrevan.smeltit;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public final class UpdateJoinEvent implements Listener {

    private final Main plugin;

    public UpdateJoinEvent(final Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onJoin(final PlayerJoinEvent e) {
        final Player p = e.getPlayer();
        // If the Update key is missing, the check runs because the default is true.
        if (getPlugin().getConfig().getBoolean("Update", true) && p.hasPermission("smeltit.update")) {
            new UpdateChecker(getPlugin(), 95833).getLatestVersion(version -> {
                // Any case-insensitive mismatch triggers the notice, even when the remote version
                // is older.
                if (!getPlugin().getDescription().getVersion().equalsIgnoreCase(version)) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7(&c!&7) You are using an outdated version of SmeltIT!"));
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7(&c!&7) Update here &chttp://www.spigotmc.org/resources/95833"));
                }
            });
        }
    }

    private Main getPlugin() {
        return plugin;
    }
}
