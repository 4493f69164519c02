// Stand-in of the Bukkit API's Server for PokeCraft, and a stand-in host, not a Minecraft server:
// it loads the plug-in jar named by its argument, then reads lines from standard input:
// "join NAME", "NAME /COMMAND ARG...", "NAME throw snowball|egg X Y Z" (a NAME that has not joined is no player).
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.command.Command;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A class with a host main here; Bukkit's Server is an interface.
 */
public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
	public static void main(String[] args) throws Exception
	{
		JarFile jar = new JarFile(args[0]);
		String yml = new String(jar.getInputStream(jar.getEntry("plugin.yml")).readAllBytes(), "UTF-8");
		Matcher main = Pattern.compile("(?m)^main: *(\\S+)").matcher(yml);
		main.find();
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() });
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(main.group(1)).getDeclaredConstructor().newInstance();
		Server server = new Server();
		plugin.setServer(server);
		plugin.onEnable();
		World world = new World();
		Map<String, Player> players = new HashMap<String, Player>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String[] words = in.nextLine().trim().split("\\s+");
			Player player = players.get(words[0]);
			if (words.length == 2 && words[0].equals("join"))
			{
				server.pluginManager.callEvent(new PlayerJoinEvent(players.computeIfAbsent(words[1], Player::new)));
			}
			else if (words.length == 6 && words[1].equals("throw"))
			{
				Location location = new Location(world, Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]));
				server.pluginManager.callEvent(new ProjectileHitEvent(new Projectile(EntityType.valueOf(words[2].toUpperCase()), location, player)));
			}
			else if (words.length >= 2 && words[1].startsWith("/") && player != null)
			{
				String label = words[1].substring(1);
				// A command's block in plugin.yml: its name indented by two spaces, its keys by four.
				Matcher command = Pattern.compile("(?m)^  " + Pattern.quote(label) + ":((\\n    .*)*)").matcher(yml);
				if (!command.find())
				{
					player.sendMessage("Unknown command.");
				}
				else if (!plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 2, words.length)))
				{
					Matcher usage = Pattern.compile("\\n    usage: *(.*)").matcher(command.group(1));
					if (usage.find())
					{
						player.sendMessage(usage.group(1).replace("<command>", label));
					}
				}
			}
			else if (words[0].length() > 0)
			{
				System.out.println("Not understood: join NAME, NAME /COMMAND ARG..., or NAME throw snowball|egg X Y Z");
			}
		}
		plugin.onDisable();
	}
}
