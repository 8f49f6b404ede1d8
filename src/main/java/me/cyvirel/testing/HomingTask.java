/*
 * Repeating task that, one tick after creation and then every 5 ticks, plays a diamond-block step
 * effect one block above the player while their display name is in Main.activated, and cancels
 * itself otherwise.
 */
package me.cyvirel.testing;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

class HomingTask extends BukkitRunnable {
	Player p; BukkitTask id;
	public HomingTask(final Player p, Plugin plugin) {
		this.p = p;
		runTaskTimer(plugin, 1L, 5L);
	}
	@Override
	public void run() {
		if (Main.activated.contains(p.getDisplayName())) {
			p.getWorld().playEffect(p.getLocation().add(0, 1, 0), Effect.STEP_SOUND, Material.DIAMOND_BLOCK);
		} else
			cancel();
	}
}
