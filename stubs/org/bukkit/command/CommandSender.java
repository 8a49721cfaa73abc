package org.bukkit.command;

/** Stand-in for whoever sends a Bukkit command. */
public interface CommandSender {

	boolean hasPermission(String permission);

	void sendMessage(String message);
}
