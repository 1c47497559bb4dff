/*
 * Drives the mod's items by calling their callbacks by hand in a TestGame world, then checks
 * inventories, chat, spawned entities and damage. The flamethrower uses up fuel and spawns flame
 * balls while in use, and sometimes a pilot flame while only held. The knife is thrown on release
 * if it was held long enough, the nuclear rod hurts a holder in survival, and the army shovel
 * harvests a fixed set of blocks. SelroNoEntityDamageSource builds death messages that reach all
 * three players in its test. Static switches such as SelroNo.infiniteAmmo are restored in finally
 * blocks so they do not leak into other tests.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;
import unnamed.qh;

public class ItemTest
{
	/**
	 * Counts loaded entities whose runtime class is exactly type, so subclasses are left out; the
	 * tests call it after each step to see how many flame balls, pilot flames or knives exist.
	 */
	private static int count(World world, Class type)
	{
		int n = 0;
		for (Object e : world.loadedEntityList)
		{
			n += e.getClass() == type ? 1 : 0;
		}
		return n;
	}

	@Test
	public void flamethrowerBurnsFuelAndFires()
	{
		TestGame g = new TestGame();
		Item thrower = SelroNo.flamethrower;
		EntityPlayer p = g.player("Bob", 0, 64, 0);
		ItemStack held = new ItemStack(thrower);
		p.inventory.a[0] = held;
		p.inventory.a[5] = new ItemStack(SelroNo.fuel, 2);
		// Slot 5 holds 2 fuel, so the first click returns the same stack, marks it in use and sets
		// the use count to 64.
		assertSame(held, thrower.onItemRightClick(held, g.world, p));
		assertSame(held, p.itemInUse);
		assertEquals(64, p.itemInUseCount);
		thrower.onItemRightClick(held, g.world, p);
		// After the second click the fuel stack is gone from slot 5. itemInUse is then cleared so
		// that a start would show, and the third click finds no fuel and only posts the
		// out-of-fuel line.
		assertNull(p.inventory.a[5]);
		p.itemInUse = null;
		thrower.onItemRightClick(held, g.world, p);
		assertNull(p.itemInUse);
		assertEquals("\u00a7cOut of fuel", p.chat.get(0));

		// Creative mode lets use start without any fuel.
		p.capabilities.setCreativeMode(true);
		thrower.onItemRightClick(held, g.world, p);
		assertSame(held, p.itemInUse);
		p.capabilities.setCreativeMode(false);
		p.itemInUse = null;
		// infiniteAmmo is a static flag shared by all tests, so it is reset in finally even if the
		// assertion fails.
		SelroNo.infiniteAmmo = true;
		try
		{
			thrower.onItemRightClick(held, g.world, p);
			assertSame(held, p.itemInUse);
		}
		finally
		{
			SelroNo.infiniteAmmo = false;
		}
		// On a World made with true no chat is sent, so q's chat stays empty.
		World client = new World(true);
		EntityPlayer q = new EntityPlayer(client, "Cli");
		thrower.onItemRightClick(held, client, q);
		assertTrue(q.chat.isEmpty());

		// firing: one flame ball a tick from the eyes along the look; no pilot flame right after
		g.world.rand.setSeed(7);
		for (int i = 0; i < 40; i++)
		{
			// Tick i passes 64 - i as the remaining count. Each tick adds exactly one flame ball,
			// 40 after the loop, and onUpdate adds no pilot flame while firing.
			thrower.onUsingItemTick(held, p, 64 - i);
			thrower.onUpdate(held, g.world, p, 0, true);
			assertEquals(i + 1, count(g.world, EntityFlameBall.class));
			assertEquals(0, count(g.world, EntityPassiveFire.class));
		}
		// Index 0 is the player spawned by g.player, so index 1 is the first ball. It starts at 64
		// + 1.62 - 0.1 = 65.52 and moves 0.5 a tick along p's look, here +z.
		EntityFlameBall ball = (EntityFlameBall)g.world.loadedEntityList.get(1);
		assertEquals(64 + 1.62 - 0.1, ball.posY, 1e-6);
		assertEquals(0.5, ball.motionZ, 1e-6);
		// The same tick on the client world spawns nothing there.
		thrower.onUsingItemTick(held, q, 1);
		assertEquals(0, count(client, EntityFlameBall.class));

		// held but idle: a pilot flame on some ticks, none when something else is held
		for (int i = 0; i < 100; i++)
		{
			thrower.onUpdate(held, g.world, p, 0, true);
		}
		// The seed set above fixes the random draws, so the pilot count over these 100 ticks is
		// repeatable; it must fall strictly between 20 and 80.
		int pilots = count(g.world, EntityPassiveFire.class);
		assertTrue(pilots > 20 && pilots < 80);
		// With currentItem moved off slot 0 and isCurrentItem false, 100 more ticks add no pilot
		// flame.
		p.inventory.currentItem = 1;
		for (int i = 0; i < 100; i++)
		{
			thrower.onUpdate(held, g.world, p, 0, false);
		}
		assertEquals(pilots, count(g.world, EntityPassiveFire.class));
	}

	@Test
	public void cuchilloThrowsWhenHeldLongEnough()
	{
		TestGame g = new TestGame();
		Item knife = SelroNo.knife;
		EntityPlayer p = g.player("Bob", 0, 64, 0);
		ItemStack held = new ItemStack(knife, 2);
		p.inventory.a[0] = held;
		knife.onItemRightClick(held, g.world, p);
		// Use starts with 144 ticks left, so 144 - n below means the knife was held for n ticks.
		assertEquals(144, p.itemInUseCount);

		// Held 2 ticks: nothing is thrown and both knives stay.
		knife.onPlayerStoppedUsing(held, g.world, p, 144 - 2);
		assertEquals(0, count(g.world, EntityCuchillo.class));
		assertEquals(2, held.stackSize);
		// Held 40 ticks: one knife is thrown from 64 + 1.62 - 0.05 = 65.57 with a z speed of 1.35,
		// one is taken from the stack and a sound is played.
		knife.onPlayerStoppedUsing(held, g.world, p, 144 - 40);
		assertEquals(1, count(g.world, EntityCuchillo.class));
		EntityCuchillo c = (EntityCuchillo)g.world.loadedEntityList.get(1);
		assertEquals(1.35, c.motionZ, 1e-6);
		assertEquals(64 + 1.62 - 0.05, c.posY, 1e-6);
		assertEquals(1, held.stackSize);
		assertTrue(g.world.sounds.contains("mob.slimeattack"));

		// Held 3 ticks already throws, so the threshold lies between 2 and 3 ticks; throwing the
		// last knife empties slot 0.
		knife.onPlayerStoppedUsing(held, g.world, p, 144 - 3);
		assertEquals(2, count(g.world, EntityCuchillo.class));
		assertNull(p.inventory.a[0]);
		// no knife left: nothing thrown; in creative it is thrown and none taken
		knife.onPlayerStoppedUsing(held, g.world, p, 0);
		assertEquals(2, count(g.world, EntityCuchillo.class));
		p.capabilities.setCreativeMode(true);
		p.inventory.a[0] = held = new ItemStack(knife, 1);
		knife.onPlayerStoppedUsing(held, g.world, p, 0);
		assertEquals(3, count(g.world, EntityCuchillo.class));
		assertSame(held, p.inventory.a[0]);
		assertEquals(1, held.stackSize);
	}

	@Test
	public void nuclearRodHurtsItsHolderNowAndThen()
	{
		TestGame g = new TestGame();
		Item rod = SelroNo.nuclearelement;
		EntityPlayer p = g.player("Bob", 0, 64, 0);
		ItemStack stack = new ItemStack(rod);
		p.inventory.a[3] = stack;
		p.inventory.a[0] = new ItemStack(SelroNo.fuel);
		// Health of 100000 keeps p alive through all 4800 ticks, so damageTaken keeps adding up.
		p.health = 100000;
		for (int i = 0; i < 1600; i++)
		{
			// Not the selected slot and isCurrentItem false: no damage.
			rod.onUpdate(stack, g.world, p, 3, false);
		}
		assertEquals(0, p.damageTaken);
		p.inventory.currentItem = 3;
		// Selected, but in creative: no damage either.
		p.capabilities.setCreativeMode(true);
		for (int i = 0; i < 1600; i++)
		{
			rod.onUpdate(stack, g.world, p, 3, true);
		}
		assertEquals(0, p.damageTaken);
		p.capabilities.setCreativeMode(false);
		for (int i = 0; i < 1600; i++)
		{
			rod.onUpdate(stack, g.world, p, 3, true);
		}
		// about 1600 / 16 * 1.5 = 150
		assertTrue(p.damageTaken > 50 && p.damageTaken < 300);
		// The damage is credited to the shared radioactivepoisoning source.
		assertSame(SelroNoDamageSource.radioactivepoisoning, p.lastDamageSource);

	}

	@Test
	public void armyShovelHarvestsOnlyItsBlocks()
	{
		new TestGame();
		ItemArmyShovel shovel = (ItemArmyShovel)SelroNo.armyshovel;
		for (Block b : new Block[] {Block.grass, Block.mycelium, Block.chest, Block.stone, SelroNo.autoBuild, SelroNo.steel, SelroNo.mario})
		{
			// Every block in the first list is harvestable.
			assertTrue(shovel.canHarvestBlock(b));
		}
		for (Block b : new Block[] {Block.aB, SelroNo.fshield, SelroNo.sigmaobj, SelroNo.loader, null})
		{
			// No block in the second list is, and a null block gives false rather than an
			// exception.
			assertFalse(shovel.canHarvestBlock(b));
		}
	}

	@Test
	public void deathMessagesByTypeReachEveryPlayer()
	{
		TestGame g = new TestGame();
		EntityPlayer killer = g.player("Kil", 0, 64, 0);
		EntityPlayer victim = g.player("Vic", 1, 64, 0);
		EntityPlayer watcher = g.player("Wat", 50, 64, 0);
		// Each row is a damage type and the message expected for victim Vic and killer Kil; in the
		// last row the type string is itself the message.
		String[][] cases = {
			{"electricity", "Vic was discharged by Kil."},
			{"cooked", "Vic has been cooked by Kil."},
			{"cuchillo", "Vic got butchered by Kil."},
			{"rocket", "Vic was fragged by Kil's rocket."},
			{"Vic fell on a landmine.", "Vic fell on a landmine."}};
		for (String[] c : cases)
		{
			assertEquals(c[1], new SelroNoEntityDamageSource(c[0], killer).getDeathMessage(victim));
		}
		SelroNoEntityDamageSource knife = new SelroNoEntityDamageSource("cuchillo", killer);
		// 19 damage leaves Vic alive, so no death message is sent yet; 5 more, 24 in all, kill
		// him.
		victim.attackEntityFrom(knife, 19);
		assertTrue(watcher.chat.isEmpty());
		victim.attackEntityFrom(knife, 5);
		assertTrue(victim.isDead);
		// The death message reaches the killer, the victim and a watcher 50 blocks away alike.
		for (EntityPlayer p : new EntityPlayer[] {killer, victim, watcher})
		{
			assertEquals("Vic got butchered by Kil.", p.chat.get(0));
		}
	}

	/**
	 * Spawns a qh at x 0.5, y 64 and the given z, on the same z line as the players the tests
	 * place at x 0.5.
	 */
	private static qh mob(World world, double z)
	{
		qh mob = new qh(world);
		mob.setPosition(0.5, 64, z);
		world.spawnEntityInWorld(mob);
		return mob;
	}

	@Test
	public void thrownKnifeButchersTheFirstOnItsPathAndStopsAtAWall()
	{
		TestGame g = new TestGame();
		EntityPlayer kil = g.player("Kil", 0.5, 64, 0.5);
		EntityPlayer vic = g.player("Vic", 0.5, 64, 4.5);
		qh behind = mob(g.world, 6.5);
		ItemStack held = new ItemStack(SelroNo.knife, 2);
		kil.inventory.a[0] = held;
		vic.health = 10;
		// Held 30 ticks, the knife flies along +z from z 0.5. Vic at z 4.5 is hit first, takes
		// exactly her 10 health, and the kill is announced to Kil.
		SelroNo.knife.onPlayerStoppedUsing(held, g.world, kil, 144 - 30);
		TestGame.ticks(g.world, 6);
		assertEquals(10, vic.damageTaken);
		assertEquals("Vic got butchered by Kil.", kil.chat.get(0));
		// The knife is gone within 6 ticks and never reaches the qh behind Vic at z 6.5.
		assertEquals(0, behind.damageTaken);
		assertEquals(0, count(g.world, EntityCuchillo.class));

		// The next one flies past the dead, but a wall stops it before the mob.
		g.world.setBlock(0, 65, 3, Block.stone.blockID);
		SelroNo.knife.onPlayerStoppedUsing(held, g.world, kil, 144 - 30);
		TestGame.ticks(g.world, 6);
		assertEquals(0, behind.damageTaken);
		assertEquals(0, count(g.world, EntityCuchillo.class));
		assertEquals(0, kil.damageTaken);
	}

	@Test
	public void flamesCookWhatTheyMeetAndGoOut()
	{
		TestGame g = new TestGame();
		EntityPlayer bob = g.player("Bob", 0.5, 64, 0.5);
		qh mob = mob(g.world, 3.5);
		// One flame ball is fired from Bob at z 0.5 toward the qh at z 3.5.
		SelroNo.flamethrower.onUsingItemTick(new ItemStack(SelroNo.flamethrower), bob, 64);
		// After 19 ticks the ball still exists. It has set the qh burning and dealt it an even,
		// non-zero amount of "cooked" damage whose i() is Bob, while Bob himself is unharmed.
		TestGame.ticks(g.world, 19);
		assertEquals(1, count(g.world, EntityFlameBall.class));
		assertTrue(mob.fire > 0);
		assertTrue(mob.damageTaken > 0 && mob.damageTaken % 2 == 0);
		assertSame(bob, ((SelroNoEntityDamageSource)mob.lastDamageSource).i());
		assertEquals("cooked", mob.lastDamageSource.damageType);
		assertEquals(0, bob.damageTaken);
		// The 20th tick removes the ball.
		g.world.tick();
		assertEquals(0, count(g.world, EntityFlameBall.class));

		// The pilot flame is slow and goes out sooner.
		g.world.spawnEntityInWorld(new EntityPassiveFire(g.world, bob, 0.1F));
		TestGame.ticks(g.world, 4);
		assertEquals(1, count(g.world, EntityPassiveFire.class));
		g.world.tick();
		assertEquals(0, count(g.world, EntityPassiveFire.class));
		assertEquals(0, bob.fire);
	}
}
