// Stand-in of the Bukkit API for PokeCraft, not the real one.
package org.bukkit.command;

public interface CommandSender
{
	void sendMessage(String message);
}
