// Stand-in of the Bukkit API for PokeCraft, not the real one.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin
{
	private Server server;
	public Server getServer()
	{
		return server;
	}
	// How the stand-in server hands itself to the plug-in it loads.
	public void setServer(Server server)
	{
		this.server = server;
	}
	public void onEnable()
	{
	}
	public void onDisable()
	{
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
}
