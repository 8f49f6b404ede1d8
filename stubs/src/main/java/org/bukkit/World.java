// Stand-in.
package org.bukkit;

public class World {
	public void playEffect(Location at, Effect effect, Object data) { System.out.println(effect + " " + data + " at " + at); }
	/**
	 * Only prints; Bukkit spawns a real lightning strike.
	 */
	public void strikeLightning(Location at) { System.out.println("lightning at " + at); }
	public void strikeLightningEffect(Location at) { System.out.println("lightning effect at " + at); }
}
