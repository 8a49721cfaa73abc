package me.torrevan.smeltit;

import java.util.concurrent.Callable;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for bStats' Metrics: it sends nothing. */
public class Metrics {

	public Metrics(JavaPlugin plugin, int serviceId) {
	}

	public void addCustomChart(SingleLineChart chart) {
	}

	public static class SingleLineChart {

		/**
		 * The callable is never invoked here, unlike bStats.
		 */
		public SingleLineChart(String chartId, Callable<Integer> callable) {
		}
	}
}
