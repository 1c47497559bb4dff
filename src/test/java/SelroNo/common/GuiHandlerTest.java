/*
 * Tests the GUI handler on both sides. On the client each screen id must open the expected screen
 * with the expected buttons, and for tile ids the screen must wrap the tile at the given position.
 * On the server the bomb and loader blocks must open containers with the right slot layout.
 * Screens are opened by switching the effective side to the client and reading Minecraft's current
 * screen.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.TreeSet;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import unnamed.Container;
import unnamed.EntityPlayer;
import unnamed.GuiButton;
import unnamed.GuiContainer;
import unnamed.GuiScreen;
import unnamed.IInventory;
import unnamed.TileEntity;
import unnamed.ul;

public class GuiHandlerTest
{
	static GuiScreen open(EntityPlayer player, int id, int x, int y, int z)
	{
		// The side is switched only for the openGui call and restored in finally, so a failed open
		// cannot leave later code running as client.
		Side old = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		try
		{
			player.openGui(SelroNo.instance, id, player.worldObj, x, y, z);
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(old);
		}
		return Minecraft.x().currentScreen;
	}

	@Test
	public void clientIdsGiveTheirScreensAndChoices()
	{
		TestGame g = new TestGame();
		// Out of spawn and on both rosters: a spawn menu without the class pick sends the roster
		// class, which the server refuses and closes; one with it opens the class screen.
		EntityPlayer dan = g.player("Dan", 100, 64, 100);
		SelroNo.clientOmegaList.add(new SelroNoPlayer("Dan", SelroNo.getClassForID(2)));
		SelroNo.clientSigmaList.add(new SelroNoPlayer("Dan", SelroNo.getClassForID(2)));
		// Each entry is the id, the screen shown with its button ids, and, for a spawn menu, the
		// screen after clicking its lowest team button, or none.
		String[] screens = {"3 GuiSpawn[0, 1] none", "4 GuiSpawn[0, 2] none",
			"8 GuiSpawn[1, 2] GuiClass[1, 2, 3, 4, 5, 6, 7, 8]", "12 GuiSpawn[1] GuiClass[1, 2, 3, 4, 9]",
			"13 GuiSpawn[2] GuiClass[5, 6, 7, 8, 9]", "18 GuiSpawn[1] none", "19 GuiSpawn[2] none",
			"9 GuiClass[1, 2, 3, 4, 9]", "10 GuiClass[5, 6, 7, 8, 9]", "11 GuiClass[1, 2, 3, 4, 5, 6, 7, 8]",
			"14 GuiClass[0, 1, 2, 3, 4, 9]", "15 GuiClass[0, 5, 6, 7, 8, 9]",
			"5 GuiOmegaWin[]", "6 GuiSigmaWin[]", "7 GuiNextBattle[0, 1]", "0 none", "1 none", "2 none", "16 none"};
		for (String screen : screens)
		{
			String id = screen.split(" ")[0];
			GuiScreen shown = open(dan, Integer.parseInt(id), 0, 0, 0);
			String seen = id + " " + ScreenTest.shown();
			if (shown instanceof GuiSpawn)
			{
				int team = 9;
				for (Object b : shown.buttonList)
				{
					// Keeps the smallest positive button id; team stays 9 unless a smaller
					// positive id is found.
					team = ((GuiButton)b).id > 0 ? Math.min(team, ((GuiButton)b).id) : team;
				}
				ScreenTest.click(team);
				seen += " " + ScreenTest.shown();
			}
			assertEquals(screen, seen);
		}
		// Four refusals, one for each spawn menu that closed: ids 3, 4, 18 and 19.
		assertEquals(4, dan.chat.size());
		assertEquals("You are not in the current spawn!", dan.chat.get(0));

		for (Object o : open(dan, 11, 0, 0, 0).buttonList)
		{
			GuiButton b = (GuiButton)o;
			// Buttons 1 to 4 are Omega and 5 to 8 Sigma, with class (id - 1) % 4, so button 6
			// reads Sigma plus class 1's name.
			assertEquals((b.id < 5 ? "Omega " : "Sigma ") + SelroNo.getClassForID((b.id - 1) % 4).getName(), b.displayString);
		}
	}

	@Test
	public void bombAndLoaderTilesGiveTheirScreensAndContainers()
	{
		TestGame g = new TestGame();
		EntityPlayer eve = g.player("Eve", 0.5, 64, 0.5);
		g.world.setBlock(2, 64, 0, SelroNo.nuclearBombID);
		g.world.setBlock(0, 64, 2, SelroNo.sigmaobj.blockID);
		TileEntity bomb = g.world.getBlockTileEntity(2, 64, 0), loader = g.world.getBlockTileEntity(0, 64, 2);

		GuiScreen screen = open(eve, SelroNo.rrchestGuiID, 2, 64, 0);
		assertTrue(screen instanceof GuiNuclearBomb);
		assertSame(bomb, ((ul)((GuiContainer)screen).inventorySlots.inventorySlots.get(0)).inventory);
		screen = open(eve, SelroNo.rrchestGuiID, 0, 64, 2);
		assertTrue(screen instanceof GuiLoader);
		assertSame(loader, ((ul)((GuiContainer)screen).inventorySlots.inventorySlots.get(0)).inventory);
		// There is no tile at 4,64,4, so no screen opens.
		assertNull(open(eve, SelroNo.rrchestGuiID, 4, 64, 4));

		SelroNo.nuclearbomb.onBlockActivated(g.world, 2, 64, 0, eve, 0, 0F, 0F, 0F);
		ContainerNuclearBomb bombSlots = (ContainerNuclearBomb)eve.openContainer;
		// The bomb has 12 slots and the Sigma objective's loader has 64, each followed by the
		// player's 36.
		slots(bombSlots, (IInventory)bomb, 12, eve);
		for (int k = 0; k < 12; k++)
		{
			assertTrue(bombSlots.inventorySlots.get(k) instanceof SlotNuke);
			assertEquals(1, ((ul)bombSlots.inventorySlots.get(k)).a());
		}
		SelroNo.sigmaobj.onBlockActivated(g.world, 0, 64, 2, eve, 0, 0F, 0F, 0F);
		ContainerLoader loaderSlots = (ContainerLoader)eve.openContainer;
		slots(loaderSlots, (IInventory)loader, 64, eve);
		eve.openGui(SelroNo.instance, SelroNo.rrchestGuiID, g.world, 4, 64, 4);
		// Opening at a position with no tile leaves no container open.
		assertNull(eve.openContainer);

		assertTrue(bombSlots.canInteractWith(eve) && loaderSlots.canInteractWith(eve));
		eve.setPosition(0.5, 64, 11);
		// Moving to z 11 puts both tiles out of reach; removing the bomb block also ends its
		// container.
		assertFalse(bombSlots.canInteractWith(eve) || loaderSlots.canInteractWith(eve));
		eve.setPosition(0.5, 64, 0.5);
		g.world.setBlock(2, 64, 0, 0);
		assertFalse(bombSlots.canInteractWith(eve));
	}

	/** The tile's n slots in order, then the player's 27 main and 9 hotbar slots, no two in one place. */
	static void slots(Container container, IInventory tile, int n, EntityPlayer player)
	{
		// The player's slots must cover inventory indexes 0 to 35 once each. The first is index 9,
		// where the main inventory starts, and hotbar index 0 comes 27 slots later.
		assertEquals(n + 36, container.inventorySlots.size());
		HashSet<String> places = new HashSet<String>();
		TreeSet<Integer> playerSlots = new TreeSet<Integer>();
		for (int k = 0; k < n + 36; k++)
		{
			ul slot = (ul)container.inventorySlots.get(k);
			assertSame(k < n ? tile : player.inventory, slot.inventory);
			if (k < n)
			{
				assertEquals(k, slot.slotIndex);
			}
			else
			{
				playerSlots.add(slot.slotIndex);
			}
			// No two slots may share a screen position.
			assertTrue(places.add(slot.xDisplayPosition + "," + slot.yDisplayPosition));
		}
		assertEquals(36, playerSlots.size());
		assertEquals(0, (int)playerSlots.first());
		assertEquals(35, (int)playerSlots.last());
		assertEquals(9, ((ul)container.inventorySlots.get(n)).slotIndex);
		assertEquals(0, ((ul)container.inventorySlots.get(n + 27)).slotIndex);
	}
}
