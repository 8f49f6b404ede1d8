// Stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	double x, y, z;
	public Location(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
	public Location subtract(double x, double y, double z) { return add(-x, -y, -z); }
	public Block getBlock() { return new Block((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	/**
	 * Prints bare x,y,z; Bukkit's Location also names its world and fields.
	 */
	public String toString() { return x + "," + y + "," + z; }
}
