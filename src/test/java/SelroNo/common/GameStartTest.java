/*
 * Tests the game-start block. A server click moves the world spawn to height 200 above the
 * clicker, builds a shielded dome there, clears the per-player bunker and reset files, kills the
 * clicker and places the two team objectives a hundred blocks east and west. A client click is
 * checked to set the spawn and objectives only.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.EntityPlayer;
import unnamed.World;

public class GameStartTest
{
	@Test
	public void clickBuildsSpawnDomeAndObjectiveSites()
	{
		TestGame g = new TestGame();
		World w = g.world;
		EntityPlayer p = g.player("Ann", 10, 70, -5);
		TestGame.write("mods/SelroNo/BunkerSpawn/Bob.txt", "sr");
		TestGame.write("mods/SelroNo/ResetCount/Bob.txt", "2");
		// Stone inside the dome must be cleared; the two stones to the east give the Omega site
		// its ground and a block it must clear.
		w.setBlock(12, 201, -3, 1);
		w.setBlock(110, 80, -5, 1);
		w.setBlock(105, 90, -5, 1);
		SelroNo.gamestart.onBlockClicked(w, 10, 70, -5, p);
		// The player at 10,70,-5 sets the spawn to 10,200,-5, keeping x and z and taking height
		// 200.
		assertArrayEquals(new int[] {10, 200, -5}, SelroNo.currentSpawn);
		assertEquals("10,200,-5", TestGame.read("mods/SelroNo/Spawn/spawn.txt"));
		assertEquals(200, w.M().spawnY);
		assertTrue(p.isDead);
		assertNull(TestGame.read("mods/SelroNo/BunkerSpawn/Bob.txt"));
		assertNull(TestGame.read("mods/SelroNo/ResetCount/Bob.txt"));
		assertEquals("true", w.N().rules.get("keepInventory"));
		int shield = SelroNo.fshield.blockID;
		assertEquals(0, w.getBlockId(12, 201, -3));
		assertEquals(2, w.getBlockId(13, 199, -5));
		assertEquals(shield, w.getBlockId(13, 198, -5));
		assertEquals(shield, w.getBlockId(10, 199, -5));
		assertEquals(138, w.getBlockId(10, 197, -5));
		assertEquals(57, w.getBlockId(9, 196, -6));
		assertEquals(shield, w.getBlockId(19, 200, -5));
		assertEquals(shield, w.getBlockId(19, 204, -5));
		assertEquals(0, w.getBlockId(9, 205, 3));
		// Omega site on the stone at height 80, Sigma site down at the floor of 60.
		int camo = SelroNo.camo2.blockID;
		assertEquals(camo, w.getBlockId(110, 80, -5));
		// The Omega camo floor runs from x 110 to 122 and z -5 to 11, ending before x 123.
		assertEquals(camo, w.getBlockId(122, 80, 11));
		assertEquals(0, w.getBlockId(123, 80, 11));
		assertEquals(0, w.getBlockId(105, 90, -5));
		assertEquals(shield, w.getBlockId(125, 80, 10));
		assertEquals(SelroNo.omegaobj.blockID, w.getBlockId(110, 81, -5));
		assertArrayEquals(new int[] {110, 81, -5}, SelroNo.omegaObjective);
		assertEquals("110,81,-5", TestGame.read("mods/SelroNo/Spawn/omegaobjective.txt"));
		assertEquals(camo, w.getBlockId(-90, 60, -5));
		assertEquals(SelroNo.sigmaobj.blockID, w.getBlockId(-90, 61, -5));
		assertArrayEquals(new int[] {-90, 61, -5}, SelroNo.sigmaObjective);
		assertEquals("-90,61,-5", TestGame.read("mods/SelroNo/Spawn/sigmaobjective.txt"));
		// Four lines, with the clicker's death message first and the spawn notice last.
		assertEquals(4, p.chat.size());
		assertEquals(unnamed.mg.i.getDeathMessage(p), p.chat.get(0));
		assertEquals("\u00A77[\u00A76Status\u00A77]\u00A7e All players will now spawn here to choose a faction.", p.chat.get(3));
	}

	@Test
	public void clientBuildsOnlyTheObjectiveSites()
	{
		new TestGame();
		World w = new World(true);
		EntityPlayer p = new EntityPlayer(w, "Ann");
		TestGame.write("mods/SelroNo/BunkerSpawn/Bob.txt", "sr");
		SelroNo.gamestart.onBlockClicked(w, 0, 64, 0, p);
		// The client still sets currentSpawn but leaves the files, the dome and the chat alone.
		// With no ground placed, both objectives sit at height 61 on the floor of 60.
		assertArrayEquals(new int[] {0, 200, 0}, SelroNo.currentSpawn);
		assertEquals("sr", TestGame.read("mods/SelroNo/BunkerSpawn/Bob.txt"));
		assertEquals(0, w.getBlockId(0, 199, 0));
		assertTrue(p.chat.isEmpty());
		assertEquals(SelroNo.omegaobj.blockID, w.getBlockId(100, 61, 0));
		assertEquals(SelroNo.sigmaobj.blockID, w.getBlockId(-100, 61, 0));
	}
}
