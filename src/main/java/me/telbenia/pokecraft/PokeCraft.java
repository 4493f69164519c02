/*
 * Lets each player choose, with the pokeball command, a mob type that spawns where their thrown
 * snowballs land. onEnable registers the projectile listener and the join listener. The join
 * listener seeds the player's entry in the shared static trainermap with null, the command handler
 * replaces it with an EntityType, and the projectile listener reads it on each hit. The static
 * valid flag is shared by all players and gates every snowball spawn, so snowballs spawn nothing
 * until some player has once set a mob name that matched.
 */
package me.telbenia.pokecraft;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class PokeCraft extends JavaPlugin
{
/**
 * Created with the plug-in instance but only takes events after onEnable registers it.
 */
ProjL snowListener = new ProjL(this);
boolean gamerunning;
public static EntityType typetospawn;
	public void onEnable()
	{
		
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(snowListener,this);
		// Each enable registers a new join listener, which writes to this class's static
		// trainermap rather than its own map.
		pm.registerEvents(new LoginL(this),this);
		System.out.println("PokeCraft Enabled!");
	}
	public void onDisable()
	{
		
		System.out.println("PokeCraft Says Bye!");
	}
	/**
	 * Read by the projectile listener for every player. After any successful set it stays true,
	 * because a later rejected name restores the earlier value.
	 */
	public static boolean valid=false;
	/**
	 * A raw map, so values come back as Object. Keys are Player objects, and values are an
	 * EntityType or null. The projectile listener checks instanceof before casting.
	 */
	public static HashMap  trainermap = new HashMap();
public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
	// Only a player can choose a mob, so the console is shown the usage.
	if(!(sender instanceof Player))
	{
		return false;
	}
	Player player = (Player) sender;
	 if(cmd.getName().equalsIgnoreCase("pokeball"))
	    {
        // For example, "/pokeball set cow" gives args ["set", "cow"]. The cow check stores
        // EntityType.COW for this player and sets valid to true. A single-word "/pokeball set"
        // skips this block.
        if(args.length>=2 && args[0].equalsIgnoreCase("set"))
        {
        	// valid tells whether this name matched; a rejected name puts back its earlier value.
        	boolean wasvalid = valid;
        	valid = false;
        	
        // The checks are independent ifs, and at most one name matches.
        if (args[1].equalsIgnoreCase("pig"))
        {
        trainermap.put(player,EntityType.PIG);
        valid=true;
        }
            if (args[1].equalsIgnoreCase("cow"))
            {
            	trainermap.put(player, EntityType.COW);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("zombie"))
            {
            	trainermap.put(player, EntityType.ZOMBIE);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("silverfish"))
            {
            	trainermap.put(player, EntityType.SILVERFISH);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("giant"))
            {
            	trainermap.put(player, EntityType.GIANT);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("creeper"))
            {
            	trainermap.put(player, EntityType.CREEPER);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("skeleton"))
            {
            	trainermap.put(player, EntityType.SKELETON);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("spider"))
            {
            	trainermap.put(player, EntityType.SPIDER);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("slime"))
            {
            	trainermap.put(player, EntityType.SLIME);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("mooshroom"))
            {
            	// The typed name and the enum name differ here, as they do for irongolem,
            	// magmacube and snowgolem.
            	trainermap.put(player, EntityType.MUSHROOM_COW);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("villager"))
            {
            	trainermap.put(player, EntityType.VILLAGER);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("chicken"))
            {
            	trainermap.put(player, EntityType.CHICKEN);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("squid"))
            {
            	trainermap.put(player, EntityType.SQUID);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("sheep"))
            {
            	trainermap.put(player, EntityType.SHEEP);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("irongolem"))
            {
            	trainermap.put(player, EntityType.IRON_GOLEM);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("enderman"))
            {
            	trainermap.put(player, EntityType.ENDERMAN);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("ghast"))
            {
            	trainermap.put(player, EntityType.GHAST);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("magmacube"))
            {
            	trainermap.put(player, EntityType.MAGMA_CUBE);
            	valid=true;
            }
            if (args[1].equalsIgnoreCase("snowgolem"))
            {
            	trainermap.put(player, EntityType.SNOWMAN);
            	valid=true;
            }
            // A rejected name stops only this player's snowball spawns, until a later set succeeds.
            if (valid)
            {
            	// This echoes what the player typed, not the enum name, so "mooshroom" shows
            	// MOOSHROOM.
            	player.sendMessage(ChatColor.AQUA + "Mob To Spawn Changed To: " + args[1].toUpperCase());
            	// String concatenation uses Player's toString, and this goes to the server
            	// console, not to the player.
            	System.out.println("Player "+ player + "Changed Mobs To " + args[1]);
            }
            else
            {
            	player.sendMessage(ChatColor.RED + "Invalid Mob Type.");
            	trainermap.put(player, null);
            	valid = wasvalid;
            }
        }
      // This also runs after a set, where it does nothing because args[0] is "set". With zero
      // arguments the usage message below is sent and the method returns true. A lone "/pokeball
      // set" sends nothing and returns false.
      if(args.length>=1)
	        { 
        if(args[0].equalsIgnoreCase("list"))
        {
        	player.sendMessage("List of Spawnable Mobs:");
        	player.sendMessage("Pig, Cow, Zombie, Silverfish, Giant, Creeper, Skeleton, Spider, Slime, Mooshroom, Villager, Chicken, Squid, Sheep, IronGolem, Enderman, Ghast, MagmaCube, SnowGolem");
        }
	        }
      else
      {
    	  player.sendMessage(ChatColor.RED + "Invalid Arguments! Usage: \"/pokeball set [Mob Name]\" ");
      }
	    }
	 // Bukkit shows the usage from plugin.yml only where the plug-in sent nothing.
	 return args.length == 0 || args[0].equalsIgnoreCase("list") || args.length >= 2 && args[0].equalsIgnoreCase("set");
	}
}
