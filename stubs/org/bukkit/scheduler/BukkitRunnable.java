package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit's BukkitRunnable. */
public abstract class BukkitRunnable implements Runnable {

	long ticksLeft;
	long period;

	/**
	 * Unlike Bukkit, returns no task and allows rescheduling.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		ticksLeft = delay;
		this.period = period;
		Bukkit.getScheduler().timers.add(this);
	}

	public void cancel() {
		Bukkit.getScheduler().timers.remove(this);
	}
}
