/*
 * Drives the test game's client screens by clicking their buttons and checking what follows: the
 * spawn menu, the class screen, its back button and the vote screen. shown describes the current
 * screen as a class name plus sorted button ids, and click presses a button. open shows a screen
 * by id with FML's effective side set to CLIENT. After each click the tests check the bunker and
 * reset files, the rosters and whether the player is still in spawn.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import java.util.TreeSet;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import unnamed.EntityPlayer;
import unnamed.GuiButton;
import unnamed.GuiScreen;

public class ScreenTest
{
	/** The shown screen and the ids of its buttons, e.g. "GuiSpawn[1, 2]", or "none". */
	static String shown()
	{
		GuiScreen screen = Minecraft.x().currentScreen;
		if (screen == null)
		{
			return "none";
		}
		// A TreeSet sorts the ids, so the text does not depend on the order in which buttons were
		// added.
		TreeSet<Integer> ids = new TreeSet<Integer>();
		for (Object b : screen.buttonList)
		{
			ids.add(((GuiButton)b).id);
		}
		return screen.getClass().getSimpleName() + ids;
	}

	/** The host's mouse click on the shown screen's button. */
	static void click(int id)
	{
		GuiScreen screen = Minecraft.x().currentScreen;
		GuiButton button = null;
		for (Object b : screen.buttonList)
		{
			// If several buttons share the id, the last one wins; if none has it, the test fails
			// with the current screen's description.
			button = ((GuiButton)b).id == id ? (GuiButton)b : button;
		}
		assertNotNull("no button " + id + " on " + shown(), button);
		// Clicks at an offset of one from the button's c and d values, with mouse button 0.
		screen.mouseClicked(button.c + 1, button.d + 1, 0);
	}

	static GuiScreen open(EntityPlayer player, int id)
	{
		// The previous side is kept and restored in finally, so a failing openGui does not leave
		// the side switched.
		Side old = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		try
		{
			player.openGui(SelroNo.instance, id, player.worldObj, 0, 0, 0);
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(old);
		}
		return Minecraft.x().currentScreen;
	}

	static SelroNoPlayer only(java.util.List roster)
	{
		// Fails unless the roster has exactly one entry.
		assertEquals(1, roster.size());
		return (SelroNoPlayer)roster.get(0);
	}

	@Test
	public void newPlayerPicksTeamThenClassAndJoins()
	{
		TestGame g = new TestGame();
		EntityPlayer ann = g.server.login("Ann");
		// A new player sees spawn buttons 1 and 2, and 2 opens a class screen with buttons 1 to 8.
		// Button 6 then writes "sn", puts Ann on Sigma with class 1 and takes her out of spawn.
		assertEquals("GuiSpawn[1, 2]", shown());
		click(2);
		assertEquals("GuiClass[1, 2, 3, 4, 5, 6, 7, 8]", shown());
		click(6);
		assertEquals("sn", TestGame.read("mods/SelroNo/BunkerSpawn/Ann.txt"));
		assertEquals("Ann", only(SelroNo.getSigmaList()).getUsername());
		assertSame(SelroNo.getClassForID(1), only(SelroNo.getSigmaList()).getRRClass());
		assertTrue(SelroNo.getOmegaList().isEmpty());
		assertFalse(SelroNo.isPlayerInSpawn(ann));
		assertEquals("none", shown());
	}

	@Test
	public void teamButtonSendsRosterClassElseOpensClassScreenWithReset()
	{
		TestGame g = new TestGame();
		TestGame.write("mods/SelroNo/BunkerSpawn/Cy.txt", "sh");
		EntityPlayer cy = g.server.login("Cy");
		// With "sh" the menu shows 0 and 2. Button 2 finds Cy on the Sigma roster sent at login,
		// so the file stays and she leaves spawn without a class screen.
		assertEquals("GuiSpawn[0, 2]", shown());
		click(2);
		// The roster sent at login says Sigma Hacker: species 8 rejoins without a class screen.
		assertEquals("sh", TestGame.read("mods/SelroNo/BunkerSpawn/Cy.txt"));
		assertFalse(SelroNo.isPlayerInSpawn(cy));
		assertEquals("none", shown());

		// With the client roster cleared, button 2 opens the class screen with reset button 0. The
		// reset writes count 1, cuts the file to "s" and shows a menu with only button 2.
		SelroNo.clientSigmaList.clear();
		g.server.respawn(cy);
		click(2);
		assertEquals("GuiClass[0, 5, 6, 7, 8, 9]", shown());
		click(0);
		assertEquals("1", TestGame.read("mods/SelroNo/ResetCount/Cy.txt"));
		assertEquals("s", TestGame.read("mods/SelroNo/BunkerSpawn/Cy.txt"));
		assertEquals("GuiSpawn[2]", shown());
	}

	@Test
	public void resetThenClassPickEvenWhenOnRoster()
	{
		TestGame g = new TestGame();
		TestGame.write("mods/SelroNo/BunkerSpawn/Bob.txt", "or");
		g.server.login("Bob");
		// "or" shows buttons 0 and 1, and 0 resets to count 1 and the file "o".
		assertEquals("GuiSpawn[0, 1]", shown());
		click(0);
		assertEquals("1", TestGame.read("mods/SelroNo/ResetCount/Bob.txt"));
		assertEquals("o", TestGame.read("mods/SelroNo/BunkerSpawn/Bob.txt"));
		assertEquals("GuiSpawn[1]", shown());
		// A stale roster entry does not skip the class choice after a reset.
		SelroNo.clientOmegaList.add(new SelroNoPlayer("Bob", SelroNo.getClassForID(0)));
		click(1);
		// Button 3 on the Omega class screen writes "oi" and joins Omega with class 2.
		assertEquals("GuiClass[1, 2, 3, 4, 9]", shown());
		click(3);
		assertEquals("oi", TestGame.read("mods/SelroNo/BunkerSpawn/Bob.txt"));
		assertSame(SelroNo.getClassForID(2), only(SelroNo.getOmegaList()).getRRClass());
		assertEquals("none", shown());
	}

	@Test
	public void classScreenBackReturnsToItsMenu()
	{
		TestGame g = new TestGame();
		EntityPlayer dan = g.player("Dan", 0.5, 0, 0.5);
		// Each string pairs a screen id with the menu its back button 9 should reopen.
		String[] backs = {"9 GuiSpawn[1]", "10 GuiSpawn[2]", "14 GuiSpawn[0, 1]", "15 GuiSpawn[0, 2]"};
		for (String back : backs)
		{
			String id = back.split(" ")[0];
			open(dan, Integer.parseInt(id));
			click(9);
			assertEquals(back, id + " " + shown());
		}
	}

	@Test
	public void voteScreenSendsEachVoteAndCloses()
	{
		TestGame g = new TestGame();
		EntityPlayer ann = g.server.login("Ann");
		EntityPlayer bob = g.server.login("Bob");
		// With winCountdown at 601, one server tick opens the vote screen with buttons 0 and 1.
		SelroNo.instance.winCountdown = 601;
		g.server.tick();
		assertEquals("GuiNextBattle[0, 1]", shown());
		// thePlayer decides whose vote a click is; Ann's button 0 counts one new-battle vote and
		// closes the screen.
		Minecraft.x().thePlayer = ann;
		click(0);
		assertEquals("none", shown());
		assertEquals(1, SelroNo.newBattleVotes);
		assertEquals(0, SelroNo.waitVotes);

		// Packet 5 carrying menu 7 reopens the vote screen for Bob. His button 1 counts a wait
		// vote, and both players are then recorded as having voted.
		SelroNoServerPacketHandler.sendPacket(5, 7, bob);
		Minecraft.x().thePlayer = bob;
		click(1);
		assertEquals("none", shown());
		assertEquals(1, SelroNo.newBattleVotes);
		assertEquals(1, SelroNo.waitVotes);
		assertTrue(SelroNo.alreadyVoted.contains(ann) && SelroNo.alreadyVoted.contains(bob));
	}
}
