/*
 * Checks server login, logout and respawn. The bunker file mods/SelroNo/BunkerSpawn/<name>.txt and
 * the count under ResetCount decide which spawn menu a player is sent and which roster he joins.
 * Each packet is recorded in PacketDispatcher.sentToPlayers as "player: channel [id] payload".
 * Here id 5 carries a menu number, 6 and 7 the Omega and Sigma rosters, 8 and 9 the joins to Omega
 * and Sigma, 11 a Sigma player leaving, and 12 the welcome text.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import cpw.mods.fml.common.network.PacketDispatcher;
import unnamed.EntityPlayer;

public class PlayerTrackerTest
{
	private static final String B = "mods/SelroNo/BunkerSpawn/", R = "mods/SelroNo/ResetCount/";

	@Test
	public void loginSendsMenuRostersChangeAndMotD()
	{
		TestGame g = new TestGame();
		// "sh" gives menu 4 and a Sigma entry with class 3; Bob is alone online, so the
		// announcement goes to him only.
		TestGame.write(B + "Bob.txt", "sh");
		g.server.login("Bob");
		// The Omega roster is empty, so only the Sigma one is sent.
		assertEquals(Arrays.asList("Bob: RodolSelroNo [5] 4", "Bob: RodolSelroNo [7] \"Bob,3\"",
			"Bob: RodolSelroNo [9] \"Bob,3\"", "Bob: RodolSelroNo [12] \"Welcome to SelroNo!\""), PacketDispatcher.sentToPlayers);
		PacketDispatcher.sentToPlayers.clear();
		// "on" puts Ann on Omega with class 1 and menu 3. Both rosters reach her, and the Omega
		// announcement reaches Bob and Ann.
		TestGame.write(B + "Ann.txt", "on");
		g.server.login("Ann");
		assertEquals(Arrays.asList("Ann: RodolSelroNo [5] 3", "Ann: RodolSelroNo [6] \"Ann,1\"", "Ann: RodolSelroNo [7] \"Bob,3\"",
			"Bob: RodolSelroNo [8] \"Ann,1\"", "Ann: RodolSelroNo [8] \"Ann,1\"", "Ann: RodolSelroNo [12] \"Welcome to SelroNo!\""),
			PacketDispatcher.sentToPlayers);
		assertEquals("Ann", ((SelroNoPlayer)SelroNo.getOmegaList().get(0)).getUsername());
		// The client got them: the spawn menu 3 and the rosters.
		assertTrue(Minecraft.x().currentScreen instanceof GuiSpawn);
		assertEquals(1, SelroNo.clientOmegaList.size());
		assertSame(SelroNo.getClassForID(3), SelroNo.clientSigmaList.get(0).getRRClass());

		// A one-letter file (after a reset) puts the player on no roster and announces nothing.
		PacketDispatcher.sentToPlayers.clear();
		TestGame.write(B + "Cid.txt", "o");
		g.server.login("Cid");
		assertEquals(Arrays.asList("Cid: RodolSelroNo [5] 12", "Cid: RodolSelroNo [6] \"Ann,1\"", "Cid: RodolSelroNo [7] \"Bob,3\"",
			"Cid: RodolSelroNo [12] \"Welcome to SelroNo!\""), PacketDispatcher.sentToPlayers);
		assertEquals(1, SelroNo.getOmegaList().size());
		// An empty file (the Sigma teleporter's mark) names no team: no menu, nothing announced.
		PacketDispatcher.sentToPlayers.clear();
		TestGame.write(B + "Dan.txt", "");
		g.server.login("Dan");
		assertEquals(Arrays.asList("Dan: RodolSelroNo [6] \"Ann,1\"", "Dan: RodolSelroNo [7] \"Bob,3\"",
			"Dan: RodolSelroNo [12] \"Welcome to SelroNo!\""), PacketDispatcher.sentToPlayers);
	}

	@Test
	public void logoutRemovesFromRosterAndTellsEveryone()
	{
		TestGame g = new TestGame();
		TestGame.write(B + "Ann.txt", "si");
		// Ann's "si" puts her on Sigma; Bob has no file and joins no roster.
		EntityPlayer ann = g.server.login("Ann");
		g.server.login("Bob");
		assertEquals(1, SelroNo.getSigmaList().size());
		PacketDispatcher.sentToPlayers.clear();
		// Logout empties the Sigma roster, tells Bob with id 11, clears the client copy and
		// removes Ann from the world.
		g.server.logout(ann);
		assertTrue(SelroNo.getSigmaList().isEmpty());
		assertTrue(PacketDispatcher.sentToPlayers.contains("Bob: RodolSelroNo [11] \"Ann,2\""));
		assertTrue(SelroNo.clientSigmaList.isEmpty());
		assertFalse(g.world.playerEntities.contains(ann));
	}

	@Test
	public void respawnChoosesMenuFromBunkerAndResetFiles()
	{
		TestGame g = new TestGame();
		EntityPlayer ann = g.server.login("Ann");
		// With no files at all, login sends menu 8.
		assertEquals("Ann: RodolSelroNo [5] 8", PacketDispatcher.sentToPlayers.get(0));
		String[][] cases = {
			// bunker file, reset count (null: no file), menu id
			{"o", null, "12"}, {"s", "", "13"}, {"oh", "2", "3"}, {"sr", null, "4"},
			{"o", "3", "18"}, {"sr", "5", "19"}, {null, "3", "8"}};
		for (String[] c : cases)
		{
			new java.io.File(B + "Ann.txt").delete();
			new java.io.File(R + "Ann.txt").delete();
			if (c[0] != null) TestGame.write(B + "Ann.txt", c[0]);
			if (c[1] != null) TestGame.write(R + "Ann.txt", c[1]);
			PacketDispatcher.sentToPlayers.clear();
			g.server.respawn(ann);
			assertEquals(Arrays.toString(c), Arrays.asList("Ann: RodolSelroNo [5] " + c[2]), PacketDispatcher.sentToPlayers);
		}
		// resetMax is read, not a fixed 3.
		int max = SelroNo.resetMax;
		try
		{
			// resetMax is static, so the finally block puts back its old value.
			SelroNo.resetMax = 4;
			TestGame.write(B + "Ann.txt", "o");
			TestGame.write(R + "Ann.txt", "3");
			PacketDispatcher.sentToPlayers.clear();
			g.server.respawn(ann);
			assertEquals("Ann: RodolSelroNo [5] 12", PacketDispatcher.sentToPlayers.get(0));
		}
		finally
		{
			SelroNo.resetMax = max;
		}
		// Out of the current spawn: no menu.
		SelroNo.currentSpawn[0] = SelroNo.spawnradius + 1;
		PacketDispatcher.sentToPlayers.clear();
		g.server.respawn(ann);
		assertTrue(PacketDispatcher.sentToPlayers.isEmpty());
	}
}
