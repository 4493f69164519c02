package me.telbenia.pokecraft;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class ProjL implements Listener {
	private PokeCraft plugin;
	Player player;
	public ProjL(PokeCraft plugin)
	{
		this.plugin = plugin;
	}

	@EventHandler
public
	void onProjectileHit(ProjectileHitEvent event)
	{   
		
	// A projectile whose shooter is not a player has no trainer, so its snowball spawns nothing.
	player = null;
	if(event.getEntity().getShooter() instanceof Player) {
	       player = (Player) event.getEntity().getShooter();
	    }
	        
	    
	        // A snowball spawns a mob only while the global valid flag is set.
	        if(event.getEntity().getType() == EntityType.SNOWBALL && PokeCraft.valid)
	          
	          {
	        	
	          Location loc = event.getEntity().getLocation();
	          World world = event.getEntity().getLocation().getWorld();
	          // Spawn the mob type the shooter chose with /pokeball set
	          if (PokeCraft.trainermap.get(player) != null && PokeCraft.trainermap.get(player) instanceof EntityType)
	          { 
	          world.spawnEntity(loc, (EntityType)PokeCraft.trainermap.get(player));
	          }
	          }
	       
	         if(event.getEntity().getType() == EntityType.EGG)
		          {
		          World world = event.getEntity().getLocation().getWorld();
		          
		          // Eggs always spawn a chicken where they land, whatever the valid flag or map
		          // entry.
		          world.spawnEntity(event.getEntity().getLocation(), EntityType.CHICKEN);
		          }
	}
	}
