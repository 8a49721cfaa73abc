package org.bukkit.entity;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/** Stand-in for a Bukkit player. */
public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;
	private ItemStack itemInHand = new ItemStack(Material.AIR, 1);

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
		// Bukkit prints nothing here; the tests match this line on standard output.
		System.out.println(name + " holds " + item.getAmount() + " " + item.getType());
	}
}
