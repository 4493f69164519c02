// Stand-in of the Bukkit API for PokeCraft, not the real one.
package org.bukkit;

public class Location
{
	private final World world;
	private final double x, y, z;
	public Location(World world, double x, double y, double z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public World getWorld()
	{
		return world;
	}
	public String toString()
	{
		// Floored whole coordinates, unlike Bukkit's Location.toString, which lists world and
		// fields.
		return (int) Math.floor(x) + "," + (int) Math.floor(y) + "," + (int) Math.floor(z);
	}
}
