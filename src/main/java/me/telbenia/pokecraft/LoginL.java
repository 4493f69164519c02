package me.telbenia.pokecraft;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class LoginL implements Listener {
	private PokeCraft plugin;
	Player player;
	public LoginL(PokeCraft plugin)
	{
		this.plugin = plugin;
	}
	public static HashMap  trainermap = new HashMap();
	@EventHandler
public
	void onPlayerJoin(PlayerJoinEvent event)
	{
		Player joinedplayer = event.getPlayer();
		// The entry is added only if absent, so a rejoining player keeps an earlier value.
		if(!(PokeCraft.trainermap.containsKey(joinedplayer)))
		{
			PokeCraft.trainermap.put(joinedplayer, null);
		}
	}
}
