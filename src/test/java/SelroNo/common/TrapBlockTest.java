/*
 * Exercises the mod's trap and utility blocks by calling their block callbacks directly and
 * ticking the test world, whose lists of sounds and explosions the assertions read. The tests
 * cover the force shield that restores itself except for a few blocks or a sneaking creative
 * harvest, and the landmine's step and instant triggers. They also cover toxic gas effects, decay
 * and death text, smart camo picking a variant from its surroundings, steel scaffold motion, the
 * jump block and the self-removing light.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Block;
import unnamed.Entity;
import unnamed.EntityItem;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.Explosion;
import unnamed.ItemStack;
import unnamed.World;
import unnamed.qh;
import unnamed.sb;

public class TrapBlockTest
{
	/** The host's harvest: onBlockHarvested, then the block is removed. */
	private static int harvest(World w, EntityPlayer p)
	{
		// The harvest callback runs before the removal, so the shield only stays gone if the
		// callback allowed it; otherwise it is back after setBlock to 0.
		SelroNo.fshield.onBlockHarvested(w, 0, 64, 0, 0, p);
		w.setBlock(0, 64, 0, 0);
		return w.getBlockId(0, 64, 0);
	}

	@Test
	public void forceShieldComesBackUnlessSneakingCreativeHarvests()
	{
		TestGame g = new TestGame();
		World w = g.world;
		EntityPlayer p = g.player("Ann", 0, 64, 0);
		int shield = SelroNo.fshield.blockID;
		w.setBlock(0, 64, 0, shield);
		// A plain harvest, a creative-only harvest and a sneaking-only harvest all leave the
		// shield; only sneaking and creative together remove it.
		assertEquals(shield, harvest(w, p));
		p.capabilities.setCreativeMode(true);
		assertEquals(shield, harvest(w, p));
		p.capabilities.setCreativeMode(false);
		p.setSneaking(true);
		assertEquals(shield, harvest(w, p));
		// Overwriting the shield with block id 1 also puts the shield back.
		w.setBlock(0, 64, 0, 1);
		assertEquals(shield, w.getBlockId(0, 64, 0));
		p.capabilities.setCreativeMode(true);
		assertEquals(0, harvest(w, p));
		// On a client world even a sneaking creative harvest leaves the shield in place.
		World client = new World(true);
		client.setBlock(0, 64, 0, shield);
		assertEquals(shield, harvest(client, p));
		Block[] kept = {SelroNo.omega, SelroNo.sigma, SelroNo.resetblock, SelroNo.omegaobj, SelroNo.sigmaobj};
		// Each of these five blocks may replace a shield and stays where it was set.
		for (int x = 1; x <= 5; x++)
		{
			w.setBlock(x, 64, 0, shield);
			w.setBlock(x, 64, 0, kept[x - 1].blockID);
			assertEquals(kept[x - 1].blockID, w.getBlockId(x, 64, 0));
		}
	}

	@Test
	public void landmineStepTicksTwiceThenExplodes()
	{
		TestGame g = new TestGame();
		World w = g.world;
		EntityPlayer p = g.player("Ann", 0, 65, 0);
		Block mine = SelroNo.landmine;
		w.setBlock(0, 64, 0, mine.blockID);
		w.setBlock(5, 64, 0, mine.blockID);
		// An item entity on the mine starts nothing, with no sound over ten ticks.
		mine.onEntityCollidedWithBlock(w, 0, 64, 0, new EntityItem(w, 0, 65, 0, new ItemStack(1, 1, 0)));
		TestGame.ticks(w, 10);
		assertTrue(w.sounds.isEmpty());
		// The first player step plays landmine.step within five ticks. The second step sets off
		// the blast on the fifth tick after it, not the fourth.
		mine.onEntityCollidedWithBlock(w, 0, 64, 0, (Entity)p);
		TestGame.ticks(w, 5);
		assertEquals("[landmine.step]", w.sounds.toString());
		mine.onEntityCollidedWithBlock(w, 0, 64, 0, (Entity)p);
		TestGame.ticks(w, 4);
		assertTrue(w.explosions.isEmpty());
		TestGame.ticks(w, 1);
		assertEquals(0, w.getBlockId(0, 64, 0));
		Explosion e = w.explosions.get(0);
		// The blast is at the mine's x and 64 + 2.5 in y, with size 3 and no exploder.
		assertEquals(66.5, e.explosionY, 0);
		assertEquals(0, e.explosionX, 0);
		assertEquals(3.0F, e.explosionSize, 0);
		assertNull(e.exploder);
		// The mine beside, never stepped on, keeps still.
		assertEquals(mine.blockID, w.getBlockId(5, 64, 0));
		assertEquals(1, w.explosions.size());

		// Entities of types qh and sb also set the mine off within ten ticks; each adds one
		// explosion, making three in total.
		for (Entity mob : new Entity[] {new qh(w), new sb(w)})
		{
			w.setBlock(0, 64, 0, mine.blockID);
			mine.onEntityCollidedWithBlock(w, 0, 64, 0, mob);
			TestGame.ticks(w, 10);
			assertEquals(0, w.getBlockId(0, 64, 0));
		}
		assertEquals(3, w.explosions.size());
		assertEquals(mine.blockID, w.getBlockId(5, 64, 0));
	}

	@Test
	public void landmineBlowsAtOnceOnNeighbourChangeOrExplosion()
	{
		TestGame g = new TestGame();
		World w = g.world;
		w.setBlock(0, 64, 0, SelroNo.landmine.blockID);
		// A neighbour change or destruction by an explosion blows the mine at once on the server
		// world, but on a client world neither causes an explosion.
		SelroNo.landmine.onNeighborBlockChange(w, 0, 64, 0, 1);
		assertEquals(1, w.explosions.size());
		assertEquals(0, w.getBlockId(0, 64, 0));
		SelroNo.landmine.onBlockDestroyedByExplosion(w, 0, 64, 0, w.explosions.get(0));
		assertEquals(2, w.explosions.size());
		World client = new World(true);
		SelroNo.landmine.onNeighborBlockChange(client, 0, 64, 0, 1);
		SelroNo.landmine.onBlockDestroyedByExplosion(client, 0, 64, 0, null);
		assertTrue(client.explosions.isEmpty());
	}

	@Test
	public void toxicGasPoisonsAndHurtsThenDissolves()
	{
		TestGame g = new TestGame();
		World w = g.world;
		EntityPlayer p = g.player("Ann", 0, 64, 0);
		EntityLiving mob = new qh(w), other = new EntityLiving(w);
		Block gas = SelroNo.toxicgas;
		for (Entity e : new Entity[] {p, mob, other})
		{
			gas.onEntityCollidedWithBlock(w, 0, 64, 0, e);
		}
		// The player gets four potion effects, two of them with durations 200 and 80, plus one
		// point of damage from the gas damage source. The qh entity only takes the damage, and a
		// plain EntityLiving is untouched.
		assertEquals("[19, 9, 15, 4]", p.activePotionsMap.keySet().toString());
		assertEquals(200, p.activePotionsMap.get(9).duration);
		assertEquals(80, p.activePotionsMap.get(4).duration);
		assertEquals(1, p.damageTaken);
		assertSame(SelroNoDamageSource.gasgrenade, p.lastDamageSource);
		assertEquals(1, mob.damageTaken);
		assertTrue(mob.activePotionsMap.isEmpty());
		assertEquals(0, other.damageTaken);
		// Seed 6: the first nextInt(25) is 11, the second 1, which dissolves the gas.
		w.rand.setSeed(6);
		w.setBlock(0, 64, 0, gas.blockID);
		TestGame.ticks(w, 15);
		assertEquals(gas.blockID, w.getBlockId(0, 64, 0));
		TestGame.ticks(w, 1);
		assertEquals(0, w.getBlockId(0, 64, 0));
	}

	@Test
	public void smartCamoTakesTheCamoOfItsSurroundings()
	{
		TestGame g = new TestGame();
		World w = g.world;
		int c1 = SelroNo.camo1.blockID, c2 = SelroNo.camo2.blockID, c3 = SelroNo.camo3.blockID;
		// {id below, id beside (x + 1), id above, camo expected}
		int[][] cases = {{20, 0, 0, c1}, {21, 0, 0, c1}, {30, 0, 0, c2}, {42, 0, 0, c2}, {19, 0, 0, c3}, {31, 0, 0, c3}, {25, 0, 0, c3}, {22, 0, 0, c3},
			{20, 89, 0, c3}, {1, 0, 0, c1}, {1, c2, c3, c2}, {c2, 0, 0, c2}, {1, 0, c3, c3}, {c3, 0, 0, c3}, {30, c3, 0, c2}};
		// Each case is built 10 blocks apart in x so the cases do not touch, and the camo is
		// placed last so it reads its finished surroundings. For example, case 8 has 20 below,
		// which alone gives camo1, but 89 beside turns it into camo3. Case 14 has 30 below and
		// gives camo2 even with camo3 beside it.
		for (int i = 0; i < cases.length; i++)
		{
			int x = i * 10;
			w.setBlock(x, 63, 0, cases[i][0]);
			w.setBlock(x + 1, 64, 0, cases[i][1]);
			w.setBlock(x, 65, 0, cases[i][2]);
			w.setBlock(x, 64, 0, SelroNo.smartcamo.blockID);
			assertEquals("case " + i, cases[i][3], w.getBlockId(x, 64, 0));
		}
	}

	@Test
	public void steelScaffoldClimbsHoldsAndSlowsFalls()
	{
		TestGame g = new TestGame();
		EntityPlayer p = g.player("Ann", 0, 64, 0);
		// {sneaking, against a wall (G), on the ground (F), touching floor or ceiling (H), motion expected}
		double[][] cases = {{1, 0, 0, 0, 0.08}, {1, 1, 1, 0, 0.25}, {0, 1, 1, 0, 0.25}, {0, 0, 0, 1, 0.08}, {0, 0, 0, 0, -0.1}, {0, 0, 1, 1, 9}};
		// Every pass starts from motionY 9 and T 5. The case expecting 9 leaves both unchanged,
		// and every other case sets motionY and zeroes T: 0.08 when sneaking alone, 0.25 against a
		// wall on the ground, and -0.1 with no contact at all.
		for (double[] c : cases)
		{
			p.setSneaking(c[0] == 1);
			p.G = c[1] == 1;
			p.F = c[2] == 1;
			p.H = c[3] == 1;
			p.motionY = 9;
			p.T = 5;
			SelroNo.steel.onEntityCollidedWithBlock(g.world, 0, 64, 0, (Entity)p);
			assertEquals(c[4], p.motionY, 0);
			assertEquals(c[4] == 9 ? 5 : 0, p.T, 0);
		}
	}

	@Test
	public void jumpBlockLaunchesOnlyLivingEntities()
	{
		TestGame g = new TestGame();
		World w = g.world;
		EntityPlayer p = g.player("Ann", 0, 65, 0);
		EntityItem item = new EntityItem(w, 0, 65, 0, new ItemStack(1, 1, 0));
		// An item gets no motion and no sound, while each player contact sets motionY to 4.0 and
		// plays one bowhit.
		SelroNo.jump.onEntityCollidedWithBlock(w, 0, 64, 0, item);
		assertEquals(0, item.motionY, 0);
		assertTrue(w.sounds.isEmpty());
		SelroNo.jump.onEntityCollidedWithBlock(w, 0, 64, 0, (Entity)p);
		SelroNo.jump.onEntityCollidedWithBlock(w, 0, 64, 0, (Entity)p);
		assertEquals(4.0, p.motionY, 0);
		assertEquals("[random.bowhit, random.bowhit]", w.sounds.toString());
	}

	@Test
	public void lightIdBlockRemovesItselfAfterTenTicksOtherLightStays()
	{
		TestGame g = new TestGame();
		World w = g.world;
		w.setBlock(0, 64, 0, SelroNo.light.blockID);
		w.setBlock(1, 64, 0, SelroNo.light2.blockID);
		// light is removed on its tenth tick, while light2 is still there after forty.
		TestGame.ticks(w, 9);
		assertEquals(SelroNo.light.blockID, w.getBlockId(0, 64, 0));
		TestGame.ticks(w, 1);
		assertEquals(0, w.getBlockId(0, 64, 0));
		TestGame.ticks(w, 30);
		assertEquals(SelroNo.light2.blockID, w.getBlockId(1, 64, 0));
	}

	@Test
	public void gasKillsAPlayerStandingInItWithTheModsDeathText()
	{
		TestGame g = new TestGame();
		EntityPlayer p = g.player("Ann", 0.5, 64, 0.5);
		// Gas in the block above the player's feet, with health at 1, kills the player in a single
		// world tick and sends the mod's death text.
		g.world.setBlock(0, 65, 0, SelroNo.toxicgas.blockID);
		p.health = 1;
		g.world.tick();
		assertTrue(p.isDead);
		assertEquals("Ann choked on toxic gas.", p.chat.get(0));
	}
}
