/*
 * Runs a three-stage ability per player, tracked by display name in static lists shared with the
 * task classes. The command puts the player in preActivated for 400 ticks. Sneaking inside that
 * window moves them to gathered and starts Particles. After 100 ticks they move to activated and a
 * HomingTask starts. While activated, sprinting grants speed and a melee hit deals extra damage
 * and clears the state. Otherwise lightning strikes the player 300 ticks after gathering began.
 */
package me.cyvirel.testing;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {
	/**
	 * Entries are display names, so checks depend on the name staying the same; add keeps
	 * duplicates, and each remove drops only the first match.
	 */
	static ArrayList<String> activated = new ArrayList<String> ();
	static ArrayList<String> preActivated = new ArrayList<String> ();
	static ArrayList<String> gathered = new ArrayList<String> ();
	
	/**
	 * Assigned in onEnable before any event or command can run, so the handlers can pass it to the
	 * tasks.
	 */
	public static Main plugin = null;
	@Override
	public void onEnable() {
		plugin = this;
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(this, this);
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("chidori")) {
			// Returning false here or on missing permission makes Bukkit show the command's usage
			// text.
			if (!(sender instanceof Player))
				return false;
			final Player p = (Player) sender;
			if (p.hasPermission("chidori.use")) {
				preActivated.add(p.getDisplayName());
				p.sendMessage(ChatColor.GOLD+"You now have 20 seconds to crouch to begin gathering chakra");
				// 400 ticks is 20 seconds at 20 ticks per second, matching the message; the check
				// skips the message if sneaking already removed the player.
				Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					public void run() {
						if (preActivated.contains(p.getDisplayName())) {
							preActivated.remove(p.getDisplayName());
							p.sendMessage(ChatColor.GOLD+"You can no longer gather chakra!");
						}
					}
				}, 400L);
			} else {
				return false;
			}
		} 
		return true;
	}
	@EventHandler
	public void onPlayerToggleSneak(PlayerToggleSneakEvent e) {
		final Player p = e.getPlayer();
		// Ignores sneak toggles during gathering, so a second crouch cannot start another
		// Particles task or another pair of timers.
		if (gathered.contains(p.getDisplayName()))
			return;	
		if (e.isSneaking() && preActivated.contains(p.getDisplayName())) {
			p.sendMessage(ChatColor.GOLD+"You begin gathering chakra!");
			gathered.add(p.getDisplayName());
			new Particles(p, plugin);

			// After 100 ticks the player moves to activated and leaves both earlier lists, which
			// also stops Particles on its next run.
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				public void run() {
					if (e.isSneaking()) {
						p.sendMessage(ChatColor.GOLD+"Gathering Complete!");
						activated.add(p.getDisplayName());
						preActivated.remove(p.getDisplayName());
						gathered.remove(p.getDisplayName());
						new HomingTask(p, plugin);
					}
				}
			}
			, 100L);
			// Both timers start at the same moment, so the activated state lasts from tick 100 to
			// tick 300 unless a hit clears it first; this lightning strike does real damage.
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				public void run() {
					if (activated.contains(p.getDisplayName())) {
						p.sendMessage(ChatColor.GOLD+"You couldn't hold onto the chidori any longer!");
						p.getWorld().strikeLightning(p.getLocation());
						activated.remove(p.getDisplayName());
					}
				}
			}
			, 300L);
		}

	}
	@EventHandler
	public void onPlayerToggleSprint(PlayerToggleSprintEvent e) {
		Player p = e.getPlayer();
		if (e.isCancelled()) 
			return;
		// Amplifier 3 is Speed IV, lasting 200 ticks; when sprinting stops, any speed effect is
		// removed, whatever its source.
		if (e.isSprinting() && activated.contains(p.getDisplayName())) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 3));

		} else if (activated.contains(p.getDisplayName())) {
			if (p.hasPotionEffect(PotionEffectType.SPEED)) {
				p.removePotionEffect(PotionEffectType.SPEED);
			}
		}
	}
	
	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent e) {
		// Item frames, paintings, vehicles etc. are not living entities
		if (!(e.getEntity() instanceof LivingEntity))
			return;
		LivingEntity et = (LivingEntity) e.getEntity();
		if (!(e.getDamager() instanceof Player))
			return;
		Player p = (Player) e.getDamager();
		if (!(activated.contains(p.getDisplayName())))
			return;
		// Adds 18 damage on top of the hit's own; the lightning is only visual, and removing the
		// name stops any running HomingTask on its next run.
		et.damage(18);
		p.getWorld().strikeLightningEffect(et.getLocation());
		activated.remove(p.getDisplayName());
		
		new HomingTask(p, plugin).cancel();
	}
}
