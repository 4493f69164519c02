// Stand-in of the Bukkit API for PokeCraft, not the real one.
package org.bukkit.entity;

public enum EntityType
{
	/**
	 * Only these types exist, unlike Bukkit's full list.
	 */
	PIG, COW, ZOMBIE, SILVERFISH, GIANT, CREEPER, SKELETON, SPIDER, SLIME, MUSHROOM_COW, VILLAGER, CHICKEN, SQUID, SHEEP, IRON_GOLEM, ENDERMAN, GHAST, MAGMA_CUBE, SNOWMAN, SNOWBALL, EGG
}
