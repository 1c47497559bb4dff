/*
 * Exercises two clickable blocks against a test world. On a player's first click, the Sigma
 * teleport block drops a bunker crate, moves the player near the Sigma coordinates with a
 * lightning bolt, and writes an empty bunker file two ticks later. A stored base on the second
 * line of that file redirects the teleport there. The reset block explains the limit once, then
 * deletes the bunker file and raises the reset count until it reaches resetMax.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.EntityItem;
import unnamed.EntityPlayer;
import unnamed.World;

public class TeleportResetTest
{
	private static final String BUNKER = "mods/SelroNo/BunkerSpawn/Ann.txt";
	private static final String COUNT = "mods/SelroNo/ResetCount/Ann.txt";

	@Test
	public void sigmaFirstClickDropsCrateTeleportsAndTickMakesBunkerFile()
	{
		TestGame g = new TestGame();
		World w = g.world;
		EntityPlayer p = g.player("Ann", 0, 64, 0);
		w.setBlock(0, 64, 0, SelroNo.sigma.blockID);
		SelroNo.sigma.onBlockClicked(w, 0, 64, 0, p);
		// With sigmaObjective zeroed by TestGame, the landing lies within 49 blocks of x -499.5
		// and z 0.5.
		assertTrue(Math.abs(p.posX + 499.5) <= 49 && Math.abs(p.posZ - 0.5) <= 49);
		assertEquals(3, p.chat.size());
		assertEquals("\u00A77[\u00A76Status\u00A77]\u00A7e A Sigma bunker has been added to your inventory.", p.chat.get(1));
		// Entity 0 is the player, and the crate and then the bolt are spawned after it.
		EntityItem crate = (EntityItem)w.loadedEntityList.get(1);
		assertEquals(SelroNo.autoBuild5.blockID, crate.item.itemID);
		assertEquals(p.posX, crate.posX, 0);
		assertEquals(p.posZ, crate.posZ, 0);
		EntityLightningBolt2 bolt = (EntityLightningBolt2)w.loadedEntityList.get(2);
		assertEquals(64, bolt.posY, 0);
		// The bunker file appears on the second tick after the click, not the first.
		w.tick();
		assertNull(TestGame.read(BUNKER));
		w.tick();
		assertEquals("", TestGame.read(BUNKER));

		// Empty file: back near the Sigma coordinates with a bolt, but no new crate.
		p.chat.clear();
		p.setPosition(0, 64, 0);
		// The loaded chunks are cleared, so the set check below proves exactly the landing chunk
		// gets loaded.
		w.getChunkProvider().loadedChunks.clear();
		SelroNo.sigma.onBlockClicked(w, 0, 64, 0, p);
		assertTrue(Math.abs(p.posX + 499.5) <= 49);
		assertEquals(java.util.Collections.singleton(((int)(p.posX - 0.5) >> 4) + "," + ((int)(p.posZ - 0.5) >> 4)), w.getChunkProvider().loadedChunks);
		assertEquals("\u00A77[\u00A76Status\u00A77]\u00A7e You have been teleported to the Sigma coordinates.", p.chat.get(0));
		assertEquals(1, p.chat.size());
		// The world now holds the player, the crate, the first bolt and a new bolt; no second
		// crate is dropped.
		assertEquals(4, w.loadedEntityList.size());
		assertTrue(w.loadedEntityList.get(3) instanceof EntityLightningBolt2);
		// Both bolts are gone after a few updates.
		w.tick();
		w.tick();
		assertEquals(3, w.loadedEntityList.size());
		w.tick();
		assertEquals(2, w.loadedEntityList.size());

		// Stored base: within 4 blocks of it, at its height.
		TestGame.write(BUNKER, "sr\n30,70,-40");
		SelroNo.sigma.onBlockClicked(w, 0, 64, 0, p);
		// The base 30,70,-40 puts the player within 4 blocks of x 30.5 and z -39.5, at y 70. No
		// bolt spawns, since the entity count stays 2.
		assertTrue(Math.abs(p.posX - 30.5) <= 4 && Math.abs(p.posZ + 39.5) <= 4);
		assertEquals(70, p.posY, 0);
		assertEquals("\u00A77[\u00A76Status\u00A77]\u00A7e You have been teleported to your base.", p.chat.get(1));
		assertEquals(2, w.loadedEntityList.size());

		// A join's "sr" stores no base: near the Sigma coordinates again, with no crate.
		TestGame.write(BUNKER, "sr");
		SelroNo.sigma.onBlockClicked(w, 0, 64, 0, p);
		assertTrue(Math.abs(p.posX + 499.5) <= 49);
		assertEquals(3, w.loadedEntityList.size());

		// Two first clicks before the tick: both players get their file.
		new java.io.File(BUNKER).delete();
		SelroNo.sigma.onBlockClicked(w, 0, 64, 0, p);
		SelroNo.sigma.onBlockClicked(w, 0, 64, 0, new EntityPlayer(w, "Bob"));
		// After two ticks each player has their own empty file, so neither pending write replaces
		// the other.
		TestGame.ticks(w, 2);
		assertEquals("", TestGame.read(BUNKER));
		assertEquals("", TestGame.read("mods/SelroNo/BunkerSpawn/Bob.txt"));
	}

	@Test
	public void resetExplainsThenResetsUpToMax()
	{
		TestGame g = new TestGame();
		World w = g.world;
		EntityPlayer p = g.player("Ann", 0, 64, 0);
		// resetMax is static and shared with the other tests, so it is set back to 3 in finally.
		SelroNo.resetMax = 2;
		try
		{
			// Each player's count is read from their own file: Bob's used-up count is not Ann's.
			EntityPlayer bob = g.player("Bob", 0, 64, 0);
			TestGame.write("mods/SelroNo/BunkerSpawn/Bob.txt", "or");
			TestGame.write("mods/SelroNo/ResetCount/Bob.txt", "2");
			SelroNo.resetblock.onBlockClicked(w, 0, 64, 0, bob);
			assertEquals("\u00A7cNo more resets!", bob.chat.get(0));
			// The client's click leaves the files to the server, which still explains first.
			SelroNo.resetblock.onBlockClicked(new World(true), 0, 64, 0, p);
			assertNull(TestGame.read(COUNT));
			// The first server click prints the explanation over several chat lines and creates an
			// empty count file.
			SelroNo.resetblock.onBlockClicked(w, 0, 64, 0, p);
			assertEquals(4, p.chat.size());
			assertEquals("\u00A7ereset limit is 2 resets. If you want to go back", p.chat.get(2));
			assertEquals("", TestGame.read(COUNT));
			p.chat.clear();
			// With no bunker file there is nothing to reset, and the count is left alone.
			SelroNo.resetblock.onBlockClicked(w, 0, 64, 0, p);
			assertEquals("\u00A7cNothing to reset!", p.chat.get(0));
			for (int i = 0; i < 2; i++)
			{
				// Each pass deletes the bunker file and writes the count i + 1. The message shows
				// 2 - i, so 2 after the first reset and 1 after the second.
				TestGame.write(BUNKER, "sr");
				SelroNo.resetblock.onBlockClicked(w, 0, 64, 0, p);
				assertNull(TestGame.read(BUNKER));
				assertEquals("\u00A7eYou have been successfully reset. You have " + (2 - i) + " more bunker resets to use", p.chat.get(i + 1));
				assertEquals("" + (i + 1), TestGame.read(COUNT));
			}
			TestGame.write(BUNKER, "sr");
			// At count 2, which equals resetMax, the click is refused and both files keep their
			// content.
			SelroNo.resetblock.onBlockClicked(w, 0, 64, 0, p);
			assertEquals("\u00A7cNo more resets!", p.chat.get(3));
			assertEquals("sr", TestGame.read(BUNKER));
			assertEquals("2", TestGame.read(COUNT));
		}
		finally
		{
			SelroNo.resetMax = 3;
		}
	}
}
