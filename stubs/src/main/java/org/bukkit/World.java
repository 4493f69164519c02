// Stand-in of the Bukkit API for PokeCraft, not the real one. A world prints each entity spawned in it.
package org.bukkit;

import org.bukkit.entity.EntityType;

public class World
{
	/**
	 * Prints and returns nothing; Bukkit's spawnEntity spawns and returns the entity.
	 */
	public void spawnEntity(Location location, EntityType type)
	{
		System.out.println("Spawned " + type + " at " + location);
	}
}
