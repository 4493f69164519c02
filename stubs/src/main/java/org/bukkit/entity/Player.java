// Stand-in of the Bukkit API for PokeCraft, not the real one. A player prints each message it receives.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * A class built from a name; Bukkit's Player is an interface.
 */
public class Player implements CommandSender
{
	private final String name;
	public Player(String name)
	{
		this.name = name;
	}
	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
	}
	public String toString()
	{
		return name;
	}
}
