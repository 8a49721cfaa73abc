package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit's scheduler. */
public class BukkitScheduler {

	final List<BukkitRunnable> timers = new ArrayList<>();

	public void tick() {
		for (BukkitRunnable timer : new ArrayList<>(timers)) {
			if (--timer.ticksLeft == 0) {
				timer.ticksLeft = timer.period;
				timer.run();
			}
		}
	}

	public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
		// Bukkit returns a BukkitTask; this starts a bare thread.
		new Thread(task).start();
	}
}
