// Stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		return Bukkit.getServer().getScheduler().schedule(this, delay, period);
	}
	/**
	 * Unscheduled runnables pass silently; Bukkit's cancel throws IllegalStateException.
	 */
	public void cancel() { Bukkit.getServer().getScheduler().tasks.removeIf(t -> t.run() == this); }
}
