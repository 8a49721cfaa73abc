package org.bukkit.inventory;

/** Stand-in for a Bukkit recipe. */
public interface Recipe {
}
