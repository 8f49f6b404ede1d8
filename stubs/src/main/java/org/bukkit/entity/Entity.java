// Stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	static final World world = new World();
	final String name;
	final double x;
	public Entity(String name, double x) { this.name = name; this.x = x; }
	public World getWorld() { return world; }
	/**
	 * Fixed height 64 and z 0, unlike Bukkit's live position.
	 */
	public Location getLocation() { return new Location(x, 64, 0); }
}
