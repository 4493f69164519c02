// Stand-in of the Bukkit API for PokeCraft, not the real one.
package org.bukkit.event;

public interface Listener
{
}
