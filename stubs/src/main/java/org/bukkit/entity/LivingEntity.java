// Stand-in.
package org.bukkit.entity;

public class LivingEntity extends Entity {
	double health = 20;
	public LivingEntity(String name, double x) { super(name, x); }
	/**
	 * Health can fall below zero here; in Bukkit it stops at zero.
	 */
	public void damage(double amount) { System.out.println(name + " health " + (health -= amount)); }
}
