/*
 * Tests the sigma and omega objective blocks. Placing one stores its position in
 * SelroNo.sigmaObjective or omegaObjective and writes it as "x,y,z" to a file under
 * mods/SelroNo/Spawn. When that file exists, the previous site becomes a plasma explosion block
 * that clears itself within 11 ticks. A broken objective puts itself back, using it opens the
 * loader only on the server, and the plasma explosion hurts and pushes what is near it. The tests
 * share files through relative paths and recreate the directory one of them removes.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.World;

public class ObjectiveTest
{
	/**
	 * Both paths are relative, so they resolve against the working directory.
	 */
	private static final String SIGMA = "mods/SelroNo/Spawn/sigmaobjective.txt", OMEGA = "mods/SelroNo/Spawn/omegaobjective.txt";

	@Test
	public void placingMovesTheObjectiveAndTheOldOneBlowsUp()
	{
		TestGame g = new TestGame();
		int sigma = SelroNo.sigmaobj.blockID, omega = SelroNo.omegaobj.blockID, plasma = SelroNo.plasmaexplosion.blockID;
		g.world.setBlock(10, 64, 10, sigma);
		// The new site is stored both in the array and in the file.
		assertArrayEquals(new int[] {10, 64, 10}, SelroNo.sigmaObjective);
		assertEquals("10,64,10", TestGame.read(SIGMA));
		assertTrue(g.world.getBlockTileEntity(10, 64, 10) instanceof TileEntitySigmaObjective);
		g.world.setBlock(-5, 70, 3, omega);
		assertEquals("-5,70,3", TestGame.read(OMEGA));
		assertTrue(g.world.getBlockTileEntity(-5, 70, 3) instanceof TileEntityOmegaObjective);

		// A second sigma at (20,65,10) turns the old sigma site into a plasma explosion with its
		// tile and updates the array and file. The omega objective is left alone.
		g.world.setBlock(20, 65, 10, sigma);
		assertEquals(plasma, g.world.getBlockId(10, 64, 10));
		assertTrue(g.world.getBlockTileEntity(10, 64, 10) instanceof TileEntityPlasmaExplosion);
		assertArrayEquals(new int[] {20, 65, 10}, SelroNo.sigmaObjective);
		assertEquals("20,65,10", TestGame.read(SIGMA));
		assertArrayEquals(new int[] {-5, 70, 3}, SelroNo.omegaObjective);
		// Moving the omega likewise blasts only its own old site, and the sigma at (20,65,10)
		// remains.
		g.world.setBlock(0, 70, 3, omega);
		assertEquals(plasma, g.world.getBlockId(-5, 70, 3));
		assertEquals("0,70,3", TestGame.read(OMEGA));
		assertEquals(sigma, g.world.getBlockId(20, 65, 10));

		// the plasma explosion then clears the old site
		for (int i = 0; i < 11; i++)
		{
			g.world.tick();
		}
		assertEquals(0, g.world.getBlockId(10, 64, 10));
		assertEquals(0, g.world.getBlockId(-5, 70, 3));
	}

	@Test
	public void brokenObjectiveComesBackAndNoFileMeansNoBlast()
	{
		TestGame g = new TestGame();
		int sigma = SelroNo.sigmaobj.blockID;
		g.world.setBlock(1, 64, 1, sigma);
		// Overwriting the file shows whether breaking the block rewrites it.
		TestGame.write(SIGMA, "kept");
		// Setting air at the site puts the sigma block and its tile back, and the file still reads
		// "kept"; stone is replaced the same way.
		g.world.setBlock(1, 64, 1, 0);
		assertEquals(sigma, g.world.getBlockId(1, 64, 1));
		assertTrue(g.world.getBlockTileEntity(1, 64, 1) instanceof TileEntitySigmaObjective);
		assertEquals("kept", TestGame.read(SIGMA));
		g.world.setBlock(1, 64, 1, Block.stone.blockID);
		assertEquals(sigma, g.world.getBlockId(1, 64, 1));

		// the file, not the array, decides whether the old site is replaced
		new File(SIGMA).delete();
		g.world.setBlock(9, 64, 9, sigma);
		assertEquals(sigma, g.world.getBlockId(1, 64, 1));
		assertEquals("9,64,9", TestGame.read(SIGMA));

		// a failed write still moves the objective in memory
		File spawn = new File("mods/SelroNo/Spawn");
		new File(SIGMA).delete();
		// Removing the directory makes the next write fail.
		assertTrue(spawn.delete());
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// System.err is captured to look for the logged FileNotFoundException. The finally block
		// restores it and recreates the directory so later tests can write.
		System.setErr(new PrintStream(log));
		try
		{
			g.world.setBlock(30, 64, 30, sigma);
			assertArrayEquals(new int[] {30, 64, 30}, SelroNo.sigmaObjective);
			assertFalse(new File(SIGMA).exists());
			assertTrue(log.toString().contains("FileNotFoundException"));
		}
		finally
		{
			System.setErr(err);
			spawn.mkdirs();
		}
	}

	@Test
	public void usingTheObjectiveOpensTheLoaderOnTheServerOnly()
	{
		TestGame g = new TestGame();
		g.world.setBlock(0, 64, 0, SelroNo.omegaobj.blockID);
		EntityPlayer p = g.player("Bob", 2, 64, 0);
		// On the server, activation opens a ContainerLoader of 64 tile slots plus the player's 36,
		// with the tile behind its first slot. It also plays a click sound and shows GuiLoader.
		assertTrue(SelroNo.omegaobj.onBlockActivated(g.world, 0, 64, 0, p, 1, 0, 0, 0));
		ContainerLoader c = (ContainerLoader)p.openContainer;
		assertEquals(64 + 36, c.inventorySlots.size());
		assertSame(g.world.getBlockTileEntity(0, 64, 0), ((unnamed.ul)c.inventorySlots.get(0)).inventory);
		assertTrue(g.world.sounds.contains("gui.clickd"));
		assertTrue(net.minecraft.client.Minecraft.x().currentScreen instanceof GuiLoader);

		World client = new World(true);
		EntityPlayer q = new EntityPlayer(client, "Cli");
		// On a client world, activation still returns true but opens nothing and plays nothing,
		// even though no block was placed there.
		assertTrue(SelroNo.sigmaobj.onBlockActivated(client, 0, 64, 0, q, 1, 0, 0, 0));
		assertNull(q.openContainer);
		assertTrue(client.sounds.isEmpty());
	}

	@Test
	public void plasmaExplosionHurtsAndPushesInRangeThenGoes()
	{
		TestGame g = new TestGame();
		g.world.setBlock(0, 64, 0, SelroNo.plasmaexplosion.blockID);
		// Near is 2 blocks away, Corner at (3,61,3) about 5.2 (the square root of 27), Far 30, and
		// Hidden 2 on the far side of the stone at x -1.
		EntityPlayer near = g.player("Near", 2, 64, 0);
		EntityPlayer corner = g.player("Corner", 3, 61, 3);
		EntityPlayer far = g.player("Far", 30, 64, 0);
		EntityPlayer hidden = g.player("Hidden", -2, 64, 0);
		for (int y = 64; y <= 65; y++)
		{
			g.world.setBlock(-1, y, 0, Block.stone.blockID);
			g.world.setBlock(-1, y, -1, Block.stone.blockID);
		}
		// The blast and the plasmoid lie close by, yet the tick leaves their z motion at 0.
		EntityNuclearBlast blast = new EntityNuclearBlast(g.world, 0, 64, 2, 1, false);
		EntityPlasmoid plasmoid = new EntityPlasmoid(g.world);
		plasmoid.setPosition(1, 64, 2);
		g.world.spawnEntityInWorld(blast);
		g.world.spawnEntityInWorld(plasmoid);

		g.world.tick();
		// Near is hurt by the plasmaexplosion source and pushed away along x and upward.
		assertSame(SelroNoDamageSource.plasmaexplosion, near.lastDamageSource);
		assertTrue(near.damageTaken >= 1);
		assertTrue(near.motionX > 0.5 && near.motionY > 0);
		// in the box but outside the sphere
		assertEquals(0, corner.damageTaken);
		assertEquals(0, corner.motionX, 0);
		assertEquals(0, far.damageTaken);
		assertEquals(0, far.motionX, 0);
		// behind a wall: the minimum damage, no push
		assertEquals(1, hidden.damageTaken);
		assertEquals(0, hidden.motionX, 0);
		assertEquals(0, blast.motionZ, 0);
		assertEquals(0, plasmoid.motionZ, 0);

		for (int i = 2; i <= 10; i++)
		{
			g.world.tick();
		}
		// The block lasts through 10 ticks and is removed on the 11th together with its tile,
		// which is invalidated; the sound plays once.
		assertEquals(SelroNo.plasmaexplosion.blockID, g.world.getBlockId(0, 64, 0));
		TileEntityPlasmaExplosion tile = (TileEntityPlasmaExplosion)g.world.getBlockTileEntity(0, 64, 0);
		g.world.tick();
		assertEquals(0, g.world.getBlockId(0, 64, 0));
		assertNull(g.world.getBlockTileEntity(0, 64, 0));
		assertTrue(tile.isInvalid());
		assertEquals(1, java.util.Collections.frequency(g.world.sounds, "plasma.explode"));
	}
}
