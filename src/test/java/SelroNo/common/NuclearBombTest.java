/*
 * Checks the nuclear bomb tile: slot 0 takes the fuse, slots 1 to 10 the charges, slot 11 the
 * explosive, and flag2 in slot 3 sets hasTrollface. Each tick recounts these slots. While a fuse
 * and an explosive are present, Countdown falls by one from nuclearBombCountdown * 20, and players
 * get chat warnings near the end. At zero the server spawns an EntityNuclearBlast, or a plain
 * explosion if there are no charges. The tile also keeps its facing in NBT and clears neighbouring
 * blocks along that facing.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.World;

public class NuclearBombTest
{
	private static TileEntityNuclearBomb bomb(TestGame g)
	{
		g.world.setBlock(0, 64, 0, SelroNo.nuclearbomb.blockID);
		return (TileEntityNuclearBomb)g.world.getBlockTileEntity(0, 64, 0);
	}

	/**
	 * Counts with instanceof, so subclasses of EntityNuclearBlast count too, unlike the
	 * exact-class count in ItemTest.
	 */
	private static int blasts(World world)
	{
		int n = 0;
		for (Object e : world.loadedEntityList)
		{
			n += e instanceof EntityNuclearBlast ? 1 : 0;
		}
		return n;
	}

	@Test
	public void armedBombWarnsThenSpawnsTheBlast()
	{
		TestGame g = new TestGame();
		TileEntityNuclearBomb t = bomb(g);
		EntityPlayer p = g.player("Bob", 40, 64, 0);
		assertTrue(SelroNo.nuclearbomb.onBlockActivated(g.world, 0, 64, 0, p, 1, 0, 0, 0));
		ContainerNuclearBomb c = (ContainerNuclearBomb)p.openContainer;
		// 12 bomb slots come first, then the player's 36.
		assertEquals(12 + 36, c.inventorySlots.size());
		assertEquals(1, ((unnamed.ul)c.inventorySlots.get(5)).a());

		t.setInventorySlotContents(0, new ItemStack(SelroNo.fuse));
		t.setInventorySlotContents(1, new ItemStack(SelroNo.nuclearelement));
		t.setInventorySlotContents(3, new ItemStack(SelroNo.flag2));
		t.setInventorySlotContents(10, new ItemStack(SelroNo.nuclearelement, 5));
		t.setInventorySlotContents(11, new ItemStack(SelroNo.timedbomb));
		// A stack of 5 in a charge slot is cut to 1, so slots 1 and 10 give 2 charges.
		assertEquals(1, t.getStackInSlot(10).stackSize);
		g.world.tick();
		assertEquals(2, t.AmountOfCharges);
		assertTrue(t.hasTrollface && t.hasFuse && t.hasExplosive);
		// One tick after arming, Countdown is 1199, so here it started at 1200 =
		// nuclearBombCountdown * 20.
		assertEquals(1199, t.Countdown);

		// Through tick 999 nobody is warned. Tick 1000, with 200 ticks or 10 seconds left, sends
		// three lines to the player 40 blocks away.
		TestGame.ticks(g.world, 998);
		assertTrue(p.chat.isEmpty());
		g.world.tick();
		assertEquals(3, p.chat.size());
		assertTrue(p.chat.get(2).endsWith("10 seconds left."));
		// Tick 1199 still brings no blast. Tick 1200 spawns it with the 2 charges and the
		// trollface flag, before any explosion has happened.
		TestGame.ticks(g.world, 199);
		assertEquals(0, blasts(g.world));
		g.world.tick();
		assertEquals(1, blasts(g.world));
		EntityNuclearBlast b = (EntityNuclearBlast)g.world.loadedEntityList.get(g.world.loadedEntityList.size() - 1);
		assertEquals(2, b.charges);
		assertTrue(b.trollface);
		assertEquals(2, g.world.lastLightningBolt);
		assertTrue(g.world.explosions.isEmpty());
		// Its first update: one explosion 5 above the bomb, 4 for the bomb and 4 a charge; then gone.
		TestGame.ticks(g.world, 5);
		assertEquals(0, blasts(g.world));
		assertEquals(1, g.world.explosions.size());
		assertEquals(12, g.world.explosions.get(0).explosionSize, 0);
		assertEquals(69, g.world.explosions.get(0).explosionY, 0);
		// x 0.5 is the middle of block column 0, and no further warning lines are sent.
		assertEquals(0.5, g.world.explosions.get(0).explosionX, 0);
		assertEquals(3, p.chat.size());
	}

	@Test
	public void countdownNeedsFuseAndExplosiveAndNoChargesMeansAPlainExplosion()
	{
		TestGame g = new TestGame();
		TileEntityNuclearBomb t = bomb(g);
		// full is the starting countdown in ticks.
		int full = SelroNo.nuclearBombCountdown * 20;
		t.setInventorySlotContents(0, new ItemStack(SelroNo.fuse));
		// charges outside slots 1-10 and the wrong item as explosive do not count
		t.setInventorySlotContents(11, new ItemStack(SelroNo.nuclearelement));
		// Without an explosive the countdown does not move, and a charge in slot 11 is not
		// counted.
		TestGame.ticks(g.world, 5);
		assertEquals(full, t.Countdown);
		assertFalse(t.hasExplosive);
		assertEquals(0, t.AmountOfCharges);

		t.setInventorySlotContents(11, new ItemStack(SelroNo.timedbomb));
		// With the timed bomb in slot 11, 5 ticks take 5 off.
		TestGame.ticks(g.world, 5);
		assertEquals(full - 5, t.Countdown);
		// Replacing the fuse with another item stops the countdown and resets it to full on the
		// next tick.
		t.setInventorySlotContents(0, new ItemStack(SelroNo.nuclearelement));
		g.world.tick();
		assertFalse(t.hasFuse);
		assertEquals(full, t.Countdown);

		t.setInventorySlotContents(0, new ItemStack(SelroNo.fuse));
		// With the fuse back and no charges, full + 3 ticks end in one explosion of size 4 at the
		// bomb's own height and no blast entity.
		TestGame.ticks(g.world, full + 3);
		assertEquals(1, g.world.explosions.size());
		assertEquals(4, g.world.explosions.get(0).explosionSize, 0);
		assertEquals(64, g.world.explosions.get(0).explosionY, 0);
		assertEquals(0, blasts(g.world));

		// on the client: no warnings, no blast
		World client = new World(true);
		EntityPlayer q = new EntityPlayer(client, "Cli");
		client.spawnEntityInWorld(q);
		TileEntityNuclearBomb ct = new TileEntityNuclearBomb();
		client.setBlockTileEntity(0, 64, 0, ct);
		ct.setInventorySlotContents(0, new ItemStack(SelroNo.fuse));
		ct.setInventorySlotContents(1, new ItemStack(SelroNo.nuclearelement));
		ct.setInventorySlotContents(11, new ItemStack(SelroNo.timedbomb));
		TestGame.ticks(client, full + 3);
		assertTrue(q.chat.isEmpty());
		assertEquals(0, blasts(client));
	}

	@Test
	public void bombSurvivesNbtAndClearsAlongItsFacing()
	{
		TestGame g = new TestGame();
		TileEntityNuclearBomb t = bomb(g);
		// blockMetadata 4 is the facing that is written and read back.
		t.blockMetadata = 4;
		t.setInventorySlotContents(0, new ItemStack(SelroNo.fuse));
		t.setInventorySlotContents(7, new ItemStack(SelroNo.nuclearelement));
		t.setInventorySlotContents(11, new ItemStack(SelroNo.timedbomb));
		NBTTagCompound tag = new NBTTagCompound();
		t.writeToNBT(tag);

		TileEntityNuclearBomb r = new TileEntityNuclearBomb();
		r.readFromNBT(tag);
		assertEquals(4, r.blockMetadata);
		assertEquals(SelroNo.nuclearelement.itemID, r.getStackInSlot(7).itemID);
		// The timed bomb is a block, so its stack's itemID equals its blockID.
		assertEquals(SelroNo.timedbomb.blockID, r.getStackInSlot(11).itemID);
		assertNull(r.getStackInSlot(1));

		int stone = Block.stone.blockID;
		// Stone goes on both sides of (10,64,0) along x, z and y.
		for (int d = -1; d <= 1; d += 2)
		{
			g.world.setBlock(10 + d, 64, 0, stone);
			g.world.setBlock(10, 64, d, stone);
			g.world.setBlock(10, 64 + d, 0, stone);
		}
		g.world.setBlockTileEntity(10, 64, 0, r);
		// After one tick with facing 4, only the two x neighbours are cleared and the z and y ones
		// stay. The same tick counts the single charge in slot 7 and starts the countdown.
		g.world.tick();
		assertEquals(0, g.world.getBlockId(9, 64, 0));
		assertEquals(0, g.world.getBlockId(11, 64, 0));
		assertEquals(stone, g.world.getBlockId(10, 64, 1));
		assertEquals(stone, g.world.getBlockId(10, 65, 0));
		assertEquals(1, r.AmountOfCharges);
		assertEquals(SelroNo.nuclearBombCountdown * 20 - 1, r.Countdown);
	}

	@Test
	public void placedBombAndCratesFaceTheWayThePlayerLooks()
	{
		TestGame g = new TestGame();
		EntityPlayer p = g.player("Bob", 0.5, 66, 0.5);
		// Each placement reads p's B and A to choose the tile's metadata: B 80 gives the bottom
		// crate 0, and B -60 gives the top crate 1.
		p.B = 80;
		assertTrue(g.world.placeBlock(p, 0, 64, 0, new ItemStack(SelroNo.nukeCrateBottom)));
		assertEquals(0, g.world.getBlockTileEntity(0, 64, 0).getBlockMetadata());
		p.B = -60;
		g.world.placeBlock(p, 0, 70, 0, new ItemStack(SelroNo.nukeCrateTop));
		assertEquals(1, g.world.getBlockTileEntity(0, 70, 0).getBlockMetadata());

		// Looking along +x, then -z: the bomb clears along x, as its renderer turns it.
		p.B = 10;
		// With B 10 and A -88 the bomb gets metadata 5, which again clears only the x neighbours
		// and leaves the stone above.
		p.A = -88;
		int stone = Block.stone.blockID;
		g.world.setBlock(9, 64, 0, stone);
		g.world.setBlock(11, 64, 0, stone);
		g.world.setBlock(10, 65, 0, stone);
		g.world.placeBlock(p, 10, 64, 0, new ItemStack(SelroNo.nuclearbomb));
		assertEquals(5, g.world.getBlockTileEntity(10, 64, 0).getBlockMetadata());
		g.world.tick();
		assertEquals(0, g.world.getBlockId(9, 64, 0));
		assertEquals(0, g.world.getBlockId(11, 64, 0));
		assertEquals(stone, g.world.getBlockId(10, 65, 0));
		// A 170 gives the crate metadata 2.
		p.A = 170;
		g.world.placeBlock(p, 30, 64, 0, new ItemStack(SelroNo.nukeCrateTop));
		assertEquals(2, g.world.getBlockTileEntity(30, 64, 0).getBlockMetadata());
	}
}
