/*
 * Tests the supply crates and flag boxes by clicking them in a TestGame world and reading back the
 * item entities they drop and the chat lines they send. The world's random generator is seeded
 * before each crate click so the optional nuclear element can be forced in or out. Each check also
 * runs on a client world, where nothing may change.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.Block;
import unnamed.EntityItem;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class CrateTest
{
	/**
	 * Lists the item stacks lying in the world and removes those entities, so each call sees only
	 * what dropped since the last one.
	 */
	private static String drops(World w)
	{
		List<String> found = new ArrayList<String>();
		for (Object e : w.loadedEntityList)
		{
			if (e instanceof EntityItem)
			{
				found.add(((EntityItem)e).item.toString());
			}
		}
		w.loadedEntityList.removeIf(e -> e instanceof EntityItem);
		return found.toString();
	}

	/**
	 * Arrays.toString gives the same bracketed, comma-separated form as the List.toString in
	 * drops, so the two strings compare directly.
	 */
	private static String stacks(ItemStack... stacks)
	{
		return java.util.Arrays.toString(stacks);
	}

	/**
	 * Clicks the crate with a fixed seed and checks the drops, the number of chat lines, the
	 * Inventory header and that the crate is gone.
	 */
	private static void open(TestGame g, EntityPlayer p, Block crate, long seed, int lines, String contents)
	{
		p.chat.clear();
		g.world.setBlock(0, 64, 0, crate.blockID);
		g.world.rand.setSeed(seed);
		crate.onBlockClicked(g.world, 0, 64, 0, p);
		assertEquals(contents, drops(g.world));
		assertEquals(lines, p.chat.size());
		assertEquals("\u00A77[\u00A72Inventory\u00A77]", p.chat.get(0));
		assertEquals(0, g.world.getBlockId(0, 64, 0));
	}

	@Test
	public void cratesListDropAndVanish()
	{
		TestGame g = new TestGame();
		EntityPlayer p = g.player("Ann", 0, 64, 0);
		// Seed 0 draws the nuclear element (nextInt(3) and nextInt(5) both 0), seed 3 does not.
		String ammo = stacks(new ItemStack(SelroNo.rocket, 16), new ItemStack(SelroNo.battery, 16), new ItemStack(SelroNo.lightning, 8), new ItemStack(SelroNo.fuel, 64), new ItemStack(SelroNo.gasgrenade, 6));
		open(g, p, SelroNo.ammunition, 3, 6, ammo);
		// The expected drops gain the nuclear element as the last stack, before the closing
		// bracket, and the chat gains one more line.
		open(g, p, SelroNo.ammunition, 0, 7, ammo.replace("]", ", " + new ItemStack(SelroNo.nuclearelement) + "]"));
		// Index 6 is the seventh and last line, the one the nuclear element adds.
		assertEquals("\u00A7a2.5 Mgts of Radioactive Material. \u00A79(Used in nuclear weapons)", p.chat.get(6));
		String supplies = stacks(new ItemStack(SelroNo.breadbox), new ItemStack(SelroNo.armyshovel), new ItemStack(SelroNo.jump, 4), new ItemStack(SelroNo.quicksand, 16), new ItemStack(SelroNo.steel, 32),
			new ItemStack(SelroNo.loader), new ItemStack(Item.ax, 2), new ItemStack(SelroNo.mario, 16), new ItemStack(SelroNo.expill, 6), new ItemStack(SelroNo.safepill, 3));
		open(g, p, SelroNo.supplies, 3, 10, supplies);
		open(g, p, SelroNo.supplies, 0, 11, supplies.replace("]", ", " + new ItemStack(SelroNo.nuclearelement) + "]"));
		open(g, p, SelroNo.explosives, 0, 7, stacks(new ItemStack(SelroNo.timedbomb), new ItemStack(SelroNo.remotecharge, 8), new ItemStack(SelroNo.landmine, 16), new ItemStack(SelroNo.flare, 8),
			new ItemStack(SelroNo.remote), new ItemStack(SelroNo.pliers)));
		open(g, p, SelroNo.weapons, 0, 11, stacks(new ItemStack(SelroNo.rpg), new ItemStack(SelroNo.tesla), new ItemStack(SelroNo.plasmacannon), new ItemStack(SelroNo.flamethrower), new ItemStack(SelroNo.roddisk),
			new ItemStack(SelroNo.autoBuild, 6), new ItemStack(SelroNo.autoBuild2, 3), new ItemStack(SelroNo.knife, 10), new ItemStack(SelroNo.gasgrenade, 6)));
		open(g, p, SelroNo.sigmaarmor, 0, 3, stacks(new ItemStack(SelroNo.camohat2), new ItemStack(SelroNo.camoshirt2), new ItemStack(SelroNo.camopants2), new ItemStack(SelroNo.camoshoes2)));

		// On the client nothing is said, dropped or removed.
		World client = new World(true);
		p.chat.clear();
		for (Block crate : new Block[] {SelroNo.ammunition, SelroNo.explosives, SelroNo.supplies, SelroNo.weapons, SelroNo.sigmaarmor})
		{
			client.setBlock(0, 64, 0, crate.blockID);
			crate.onBlockClicked(client, 0, 64, 0, p);
			assertEquals(crate.blockID, client.getBlockId(0, 64, 0));
		}
		assertEquals("[]", drops(client));
		assertTrue(p.chat.isEmpty());
	}

	@Test
	public void flagBoxesCycleOnClickAndDropFlagsOnSneak()
	{
		TestGame g = new TestGame();
		World w = g.world;
		EntityPlayer p = g.player("Ann", 0, 64, 0);
		Block[] cycle = {SelroNo.flagbox1, SelroNo.flagbox5, SelroNo.flagbox6, SelroNo.flagbox3, SelroNo.flagbox4, SelroNo.flagbox7};
		Block[] flags = {SelroNo.flag1, SelroNo.flag5, SelroNo.flag6, SelroNo.flag3, SelroNo.flag4, SelroNo.flag7};
		for (int i = 0; i < 6; i++)
		{
			Block box = cycle[i];
			w.setBlock(0, 64, 0, box.blockID);
			box.onBlockClicked(w, 0, 64, 0, p);
			// Clicking steps to the next box inside its group of three and wraps: i/3*3 picks the
			// group start and (i+1)%3 the next place. So flagbox6 at i=2 turns back into flagbox1,
			// and flagbox7 at i=5 turns into flagbox3.
			assertEquals(cycle[i / 3 * 3 + (i + 1) % 3].blockID, w.getBlockId(0, 64, 0));
			// The first three boxes ask for a Sigma flag, the last three for an Omega flag.
			assertEquals("\u00A77[\u00A74Orders\u00A77] \u00A7cShift-click (Sneak) to pick a " + (i < 3 ? "Sigma" : "Omega") + " faction flag.", p.chat.get(i));
			assertEquals("[]", drops(w));
		}
		p.setSneaking(true);
		for (int i = 0; i < 6; i++)
		{
			w.setBlock(0, 64, 0, cycle[i].blockID);
			// Sneaking, each box is removed and drops ten of its own flag.
			cycle[i].onBlockClicked(w, 0, 64, 0, p);
			assertEquals(0, w.getBlockId(0, 64, 0));
			assertEquals(stacks(new ItemStack(flags[i], 10)), drops(w));
		}
		// The sneaking clicks add no chat line; all six came from the plain clicks.
		assertEquals(6, p.chat.size());
		World client = new World(true);
		client.setBlock(0, 64, 0, SelroNo.flagbox1.blockID);
		SelroNo.flagbox1.onBlockClicked(client, 0, 64, 0, p);
		p.setSneaking(false);
		SelroNo.flagbox1.onBlockClicked(client, 0, 64, 0, p);
		// On the client neither a sneaking nor a plain click changes the box, drops anything or
		// says anything.
		assertEquals(SelroNo.flagbox1.blockID, client.getBlockId(0, 64, 0));
		assertEquals("[]", drops(client));
		assertEquals(6, p.chat.size());
	}
}
