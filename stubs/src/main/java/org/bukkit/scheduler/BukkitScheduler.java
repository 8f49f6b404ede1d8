// Stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	record Task(Runnable run, long due, long period) implements BukkitTask {}
	final List<Task> tasks = new ArrayList<>();
	long now;
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable run, long delay) { schedule(run, delay, 0); }
	BukkitTask schedule(Runnable run, long delay, long period) {
		Task task = new Task(run, now + delay, period);
		tasks.add(task);
		return task;
	}
	/** Each tick runs the tasks due then, in the order they were queued; a repeating one is queued again. */
	public void tick(long ticks) {
		for (; ticks > 0; ticks--) {
			now++;
			for (Task task : new ArrayList<>(tasks))
				if (task.due == now && tasks.remove(task)) {
					if (task.period > 0) schedule(task.run, task.period, task.period);
					task.run.run();
				}
		}
	}
}
