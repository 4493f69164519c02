/*
 * Tests drive the plugin by calling onCommand directly and by firing join and projectile-hit
 * events through the server's plugin manager. They check what was printed to standard output,
 * because players print each message they receive and worlds print each spawn. Before each test,
 * the static trainermap and valid flag are cleared and a fresh plugin is enabled. output() returns
 * the buffer and empties it, so tests call it first to drop the enable message.
 */
package me.telbenia.pokecraft;

import static org.bukkit.entity.EntityType.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PokeCraftTest
{
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Server server = new Server();
	private final PokeCraft plugin = new PokeCraft();
	private final Player steve = new Player("Steve");

	@Before
	public void enable()
	{
		// trainermap and valid are static, so without this reset one test's chosen mob would carry
		// over into the next.
		PokeCraft.trainermap.clear();
		PokeCraft.valid = false;
		// Redirecting before onEnable means the enable announcement lands in the buffer, which
		// enableAndDisableAnnounce reads.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		// Must come before onEnable, or getServer would return null inside it.
		plugin.setServer(server);
		plugin.onEnable();
	}
	@After
	public void restore()
	{
		// Restores the console so later output and test reports are not swallowed by the buffer.
		System.setOut(console);
	}
	// What was printed since the last call: messages to players and spawned mobs.
	private String output()
	{
		String printed = out.toString(StandardCharsets.UTF_8);
		out.reset();
		return printed;
	}
	private String pokeball(String... args)
	{
		// Requires the command to report success; the false case is checked in
		// missingArgumentsShowUsage instead.
		assertTrue(plugin.onCommand(steve, new Command("pokeball"), "pokeball", args));
		return output();
	}
	private String land(EntityType type, Object shooter) throws Exception
	{
		// Location.toString floors each axis, so this landing spot prints as "1,64,2".
		server.getPluginManager().callEvent(new ProjectileHitEvent(new Projectile(type, new Location(new World(), 1, 64, 2), shooter)));
		return output();
	}
	@Test
	public void enableAndDisableAnnounce()
	{
		assertEquals("PokeCraft Enabled!\n", output());
		plugin.onDisable();
		assertEquals("PokeCraft Says Bye!\n", output());
	}
	@Test
	public void setChoosesEachNamedMobAndConfirms()
	{
		output();
		String[] names = "pig cow zombie silverfish giant creeper skeleton spider slime mooshroom villager chicken squid sheep irongolem enderman ghast magmacube snowgolem".split(" ");
		EntityType[] types = { PIG, COW, ZOMBIE, SILVERFISH, GIANT, CREEPER, SKELETON, SPIDER, SLIME, MUSHROOM_COW, VILLAGER, CHICKEN, SQUID, SHEEP, IRON_GOLEM, ENDERMAN, GHAST, MAGMA_CUBE, SNOWMAN };
		for (int i = 0; i < names.length; i++)
		{
			// The names and types arrays match by index, so for example index 9 "mooshroom" must
			// map to MUSHROOM_COW.
			assertTrue(pokeball("set", names[i]).startsWith("[Steve] " + ChatColor.AQUA + "Mob To Spawn Changed To: " + names[i].toUpperCase() + "\n"));
			assertEquals(types[i], PokeCraft.trainermap.get(steve));
		}
	}
	@Test
	public void listSendsSpawnableMobs()
	{
		output();
		assertEquals("[Steve] List of Spawnable Mobs:\n[Steve] Pig, Cow, Zombie, Silverfish, Giant, Creeper, Skeleton, Spider, Slime, Mooshroom, Villager, Chicken, Squid, Sheep, IronGolem, Enderman, Ghast, MagmaCube, SnowGolem\n", pokeball("list"));
	}
	@Test
	public void snowballSpawnsThrowersMobWhereItLands() throws Exception
	{
		pokeball("set", "cow");
		assertEquals("Spawned COW at 1,64,2\n", land(SNOWBALL, steve));
	}
	@Test
	public void eggSpawnsChickenWhereItLands() throws Exception
	{
		output();
		assertEquals("Spawned CHICKEN at 1,64,2\n", land(EGG, null));
	}
	@Test
	public void joinAddsTrainerAndRejoinKeepsMob() throws Exception
	{
		server.getPluginManager().callEvent(new PlayerJoinEvent(steve));
		assertTrue(PokeCraft.trainermap.containsKey(steve));
		pokeball("set", "cow");
		server.getPluginManager().callEvent(new PlayerJoinEvent(steve));
		assertEquals(COW, PokeCraft.trainermap.get(steve));
	}
	@Test
	public void unknownNameIsRefusedAndStopsOnlyThatTrainersSnowballs() throws Exception
	{
		Player alex = new Player("Alex");
		// Alex's reply is not read here; the next pokeball call's output() discards it.
		plugin.onCommand(alex, new Command("pokeball"), "pokeball", new String[] { "set", "pig" });
		pokeball("set", "cow");
		assertEquals("[Steve] " + ChatColor.RED + "Invalid Mob Type.\n", pokeball("set", "dragon"));
		// After the refused name, Steve's snowball spawns nothing, while Alex's earlier PIG choice
		// still works.
		assertEquals("", land(SNOWBALL, steve));
		assertEquals("Spawned PIG at 1,64,2\n", land(SNOWBALL, alex));
	}
	@Test
	public void missingArgumentsShowUsage()
	{
		output();
		assertEquals("[Steve] " + ChatColor.RED + "Invalid Arguments! Usage: \"/pokeball set [Mob Name]\" \n", pokeball());
		// "set" without a mob name must return false, while no arguments at all returns true with
		// the usage message.
		assertFalse(plugin.onCommand(steve, new Command("pokeball"), "pokeball", new String[] { "set" }));
	}
	@Test
	public void nonPlayerSnowballSpawnsNothing() throws Exception
	{
		pokeball("set", "cow");
		land(SNOWBALL, steve);
		// A snowball with no player shooter spawns nothing, even though a mob was set.
		assertEquals("", land(SNOWBALL, null));
	}
}
