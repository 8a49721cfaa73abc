package org.bukkit;

/** Stand-in for Bukkit's materials. */
public enum Material {
	AIR, DIRT, SAND, GLASS, IRON_ORE, IRON_INGOT
}
