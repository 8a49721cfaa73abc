package org.bukkit;

/** Stand-in for Bukkit's ChatColor. */
public final class ChatColor {

	/**
	 * Replaces every altColorChar; Bukkit does so only before a valid color code.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replace(altColorChar, '\u00a7');
	}
}
