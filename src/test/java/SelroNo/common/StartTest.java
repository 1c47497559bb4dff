/*
 * Loads the mod at startup and checks the state the loader leaves behind. That state covers spawn
 * and objective coordinates read from the saved text files, the per-player folders, registered
 * blocks and items, the packet, GUI, tick and player-tracker handlers, the win-title translation
 * and the idle win countdown. It relies on this being the first load in its JVM, because TestGame
 * loads the mod only once.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

import net.minecraft.server.MinecraftServer;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import unnamed.Block;
import unnamed.StringTranslate;

/** Runs in a JVM of its own (see the pom), so the mod is loaded here for the first time. */
public class StartTest
{
	@Test
	public void startReadsSavedPositionsAndRegistersBlocksItemsAndHandlers() throws Exception
	{
		// The bunker folder is deleted first, so the listFiles check below proves the load creates
		// it.
		new File("mods/SelroNo/BunkerSpawn").delete();
		// Each point is stored as "x,y,z" text in its own file.
		TestGame.write("mods/SelroNo/Spawn/spawn.txt", "10,200,-5");
		TestGame.write("mods/SelroNo/Spawn/sigmaobjective.txt", "-90,65,-5");
		// With no Omega objective file, omegaObjective stays at 0,0,0.
		new File("mods/SelroNo/Spawn/omegaobjective.txt").delete();
		new MinecraftServer();
		Loader.loadMod(SelroNo.class);

		assertArrayEquals(new int[] {10, 200, -5}, SelroNo.currentSpawn);
		assertArrayEquals(new int[] {-90, 65, -5}, SelroNo.sigmaObjective);
		assertArrayEquals(new int[] {0, 0, 0}, SelroNo.omegaObjective);
		assertNotNull(new File("mods/SelroNo/BunkerSpawn").listFiles());
		assertNotNull(new File("mods/SelroNo/ResetCount").listFiles());

		assertSame(SelroNo.fshield, GameRegistry.blocks.get("fshield"));
		assertSame(SelroNo.autoBuild5, Block.r[SelroNo.autoBuild5.blockID]);
		assertTrue(SelroNo.autoBuild5 instanceof BlockAutoBuild4);
		// Each block's id field must match the configured id it was built from.
		assertEquals(SelroNo.lightID, SelroNo.light.blockID);
		assertEquals(SelroNo.nuclearBombID, SelroNo.nuclearbomb.blockID);
		assertTrue(GameRegistry.items.get("armyshovel") instanceof ItemArmyShovel);
		assertTrue(NetworkRegistry.instance().serverHandlers.get("RodolSelroNo") instanceof SelroNoServerPacketHandler);
		assertTrue(NetworkRegistry.instance().clientHandlers.get("RodolSelroNo") instanceof SelroNoClientPacketHandler);
		assertTrue(NetworkRegistry.instance().guiHandlers.get(SelroNo.instance) instanceof SelroNoGuiHandler);
		assertTrue(TickRegistry.serverHandlers.get(0) instanceof SelroNoTickHandler);
		assertTrue(GameRegistry.playerTrackers.get(0) instanceof SelroNoPlayerTracker);
		assertEquals("Omega wins!", StringTranslate.a().a("SelroNo.omegawin.title"));
		// -1 is the idle value the countdown also falls back to at the end of the tick handler's
		// sequence.
		assertEquals(-1, SelroNo.instance.winCountdown);
	}
}
