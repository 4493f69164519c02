// Stand-in of the Bukkit API for PokeCraft, not the real one.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile
{
	private final EntityType type;
	private final Location location;
	private final Object shooter;
	public Projectile(EntityType type, Location location, Object shooter)
	{
		this.type = type;
		this.location = location;
		this.shooter = shooter;
	}
	public EntityType getType()
	{
		return type;
	}
	public Location getLocation()
	{
		return location;
	}
	/**
	 * Any Object here; Bukkit's getShooter returns a ProjectileSource.
	 */
	public Object getShooter()
	{
		return shooter;
	}
}
