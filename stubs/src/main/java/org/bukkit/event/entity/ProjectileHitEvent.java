// Stand-in of the Bukkit API for PokeCraft, not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;

/**
 * Not an Event here, unlike Bukkit, where it is an EntityEvent.
 */
public class ProjectileHitEvent
{
	private final Projectile entity;
	public ProjectileHitEvent(Projectile entity)
	{
		this.entity = entity;
	}
	public Projectile getEntity()
	{
		return entity;
	}
}
