package org.bukkit.plugin;

import java.io.InputStreamReader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

/** Stand-in for Bukkit's reader of plugin.yml. */
public class PluginDescriptionFile {

	/**
	 * Bukkit's is built from a given stream, not read here.
	 */
	private final YamlConfiguration yml = YamlConfiguration
			.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));

	public String getName() {
		return yml.getString("name");
	}

	public String getVersion() {
		return yml.getString("version");
	}

	public String getMain() {
		return yml.getString("main");
	}
}
