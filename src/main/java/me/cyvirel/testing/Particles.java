/*
 * Repeating task that, every 5 ticks while the player's name is in Main.gathered, plays
 * lapis-block step effects on the four blocks beside the block under the player. It cancels itself
 * once the name is removed.
 */
package me.cyvirel.testing;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

class Particles extends BukkitRunnable {
	Player p;
	BukkitTask id;
	public Particles(final Player p, Plugin plugin) {
		this.p = p;
		runTaskTimer(plugin, 1L, 5L);
	}
	@SuppressWarnings("deprecation")
	@Override
	public void run() {
		if (Main.gathered.contains(p.getDisplayName())) {
			// Each call reads the player's location again, so the four effects follow the player
			// if they move while gathering.
			p.getWorld().playEffect(p.getLocation().subtract(0, 1, 0).getBlock().getRelative(BlockFace.EAST).getLocation(), Effect.STEP_SOUND, Material.LAPIS_BLOCK);
			p.getWorld().playEffect(p.getLocation().subtract(0, 1, 0).getBlock().getRelative(BlockFace.WEST).getLocation(), Effect.STEP_SOUND, Material.LAPIS_BLOCK);
			p.getWorld().playEffect(p.getLocation().subtract(0, 1, 0).getBlock().getRelative(BlockFace.SOUTH).getLocation(), Effect.STEP_SOUND, Material.LAPIS_BLOCK);
			p.getWorld().playEffect(p.getLocation().subtract(0, 1, 0).getBlock().getRelative(BlockFace.NORTH).getLocation(), Effect.STEP_SOUND, Material.LAPIS_BLOCK);
		} else {
			cancel();
		}
		
	}
}
