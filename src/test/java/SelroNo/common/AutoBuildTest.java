/*
 * Tests the build crates by placing each in a TestGame world and checking chat lines, saved files
 * and the exact blocks left behind. The bunker crate is checked on a right click, the easter egg
 * crate on a click and then on breaking, and the barricade and tower crates on clicks. Client-side
 * worlds are checked to change nothing.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.World;

public class AutoBuildTest
{
	@Test
	public void bunkerCrateSavesPositionAndBuildsStockedBunker()
	{
		TestGame g = new TestGame();
		World w = g.world;
		EntityPlayer p = g.player("Ann", 12.7, 64.2, -3.7);
		w.setBlock(10, 64, 10, SelroNo.autoBuild5.blockID);
		w.setBlock(13, 66, 13, 1);
		// A right click, as the Sigma teleporter's orders say.
		assertTrue(SelroNo.autoBuild5.onBlockActivated(w, 10, 64, 10, p, 1, 0, 0, 0));
		// The saved spawn truncates toward zero: 12.7, 64.2 and -3.7 become 12, 64 and -3, not -4.
		assertEquals("12,64,-3", TestGame.read("mods/SelroNo/BunkerSpawn/Ann.txt"));
		assertEquals(8, p.chat.size());
		assertEquals("\u00A77[\u00A74Orders\u00A77]\u00A7c Break open your crates.", p.chat.get(7));
		int camo = SelroNo.camo1.blockID;
		// Each row is x, y, z and the expected block id. The crate and the stone placed at
		// 13,66,13 are cleared, and camo runs from 0,63,0 to 20,63,20 as a floor ten blocks each
		// way from the crate. Supply crates and lights sit five blocks out from its centre.
		int[][] expected = {{10, 64, 10, 0}, {13, 66, 13, 0}, {14, 65, 10, 0}, {0, 63, 0, camo}, {20, 63, 20, camo}, {0, 64, 10, camo}, {16, 68, 10, camo}, {16, 69, 4, camo},
			{15, 64, 15, SelroNo.ammunition.blockID}, {15, 64, 10, SelroNo.supplies.blockID}, {15, 64, 5, SelroNo.flagbox3.blockID}, {10, 64, 15, SelroNo.weapons.blockID},
			{5, 64, 15, SelroNo.explosives.blockID}, {5, 64, 10, SelroNo.omegaarmor.blockID}, {5, 67, 10, SelroNo.light2.blockID}, {15, 67, 10, SelroNo.light2.blockID},
			{10, 67, 15, SelroNo.light2.blockID}, {10, 67, 5, SelroNo.light2.blockID}};
		for (int[] e : expected)
		{
			assertEquals(e[3], w.getBlockId(e[0], e[1], e[2]));
		}

		// A client world: the click must write no file, keep the crate and lay no floor.
		World client = new World(true);
		client.setBlock(0, 64, 0, SelroNo.autoBuild5.blockID);
		SelroNo.autoBuild5.onBlockClicked(client, 0, 64, 0, new EntityPlayer(client, "Bob"));
		assertNull(TestGame.read("mods/SelroNo/BunkerSpawn/Bob.txt"));
		assertEquals(SelroNo.autoBuild5.blockID, client.getBlockId(0, 64, 0));
		assertEquals(0, client.getBlockId(0, 63, 0));
	}

	@Test
	public void easterEggBuildsJumpPadSnowAndPumpkinsWhenBroken()
	{
		TestGame g = new TestGame();
		World w = g.world;
		EntityPlayer p = g.player("Ann", 0, 64, 0);
		w.setBlock(0, 64, 0, SelroNo.autoBuild3.blockID);
		SelroNo.autoBuild3.onBlockClicked(w, 0, 64, 0, p);
		assertEquals("\u00A77[\u00A76Status\u00A77]\u00A7e Building Easter Egg...", p.chat.get(0));
		// A click only announces the build; the pad appears when the block is broken.
		assertEquals(0, w.getBlockId(1, 64, 0));
		w.setBlock(0, 64, 0, 0);
		SelroNo.autoBuild3.onBlockDestroyedByPlayer(w, 0, 64, 0, 0);
		for (int x = 1; x <= 4; x++)
		{
			for (int z = 0; z <= 3; z++)
			{
				assertEquals(SelroNo.jump.blockID, w.getBlockId(x, 64, z));
				assertEquals(Block.blockSnow.blockID, w.getBlockId(x, 65, z));
				assertEquals(Block.blockSnow.blockID, w.getBlockId(x, 66, z));
				assertEquals(Block.pumpkin.blockID, w.getBlockId(x, 67, z));
			}
		}
		// These three checks bound the build to x 1 to 4 and z 0 to 3, with nothing above the
		// broken crate.
		assertEquals(0, w.getBlockId(0, 65, 0));
		assertEquals(0, w.getBlockId(5, 64, 0));
		assertEquals(0, w.getBlockId(1, 64, 4));
	}

	@Test
	public void barricadeAndTowerCratesOnlyAskForPliers()
	{
		TestGame g = new TestGame();
		EntityPlayer p = g.player("Ann", 0, 64, 0);
		World client = new World(true);
		for (Block crate : new Block[] {SelroNo.autoBuild, SelroNo.autoBuild2})
		{
			g.world.setBlock(0, 64, 0, crate.blockID);
			crate.onBlockClicked(g.world, 0, 64, 0, p);
			crate.onBlockClicked(client, 0, 64, 0, p);
			assertEquals(crate.blockID, g.world.getBlockId(0, 64, 0));
		}
		// Only the two server clicks warn; the client clicks add no line.
		assertEquals(2, p.chat.size());
		assertEquals("\u00A74[\u00A7cWarning\u00A74]\u00A7c Use pliers to build.", p.chat.get(1));
	}
}
