// Stand-in.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends LivingEntity implements CommandSender {
	public boolean op;
	final Set<PotionEffectType> effects = new HashSet<>();
	public Player(String name, double x) { super(name, x); }
	public String getDisplayName() { return name; }
	public void sendMessage(String text) { System.out.println("[" + name + "] " + text); }
	/**
	 * Every permission follows op alone, unlike Bukkit, which uses each permission's own default.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect.getType());
		System.out.println(name + " gets " + effect);
	}
	public boolean hasPotionEffect(PotionEffectType type) { return effects.contains(type); }
	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
		System.out.println(name + " loses " + type);
	}
}
