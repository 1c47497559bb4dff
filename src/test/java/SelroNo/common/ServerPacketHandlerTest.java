/*
 * Drives the server's handling of spawn-screen choices from end to end. Each choice goes through
 * the client packet sender, and the assertions read back what the server did: the packets recorded
 * in PacketDispatcher.sentToPlayers, the player's inventory, position and chat, the per-player
 * bunker and reset-count files, and the team rosters. Species 0 asks for a reset, and species 1 to
 * 8 each join a team and class, as the picks below show. Every test first builds a new TestGame,
 * which resets the shared static state these tests read.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;
import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.ItemStack;

public class ServerPacketHandlerTest
{
	/**
	 * The folders of the per-player files, each file named after its player. B holds the team
	 * letter, followed by the class letter after a join. R holds the reset count.
	 */
	private static final String B = "mods/SelroNo/BunkerSpawn/", R = "mods/SelroNo/ResetCount/";

	/** The client's choice, sent as the spawn and class screens send it. */
	private static void choose(int genus, int species)
	{
		// sendPacket only sends while the effective side is the client. The old side is restored
		// in finally, so a failed assertion cannot leave later code running as the client.
		Side old = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		try
		{
			assertTrue(SelroNoClientPacketHandler.sendPacket(genus, species));
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(old);
		}
	}

	private static void assertNear(int centre, double pos)
	{
		// A teleport lands at one of two offsets from the objective coordinate: 14.5 below or 15.5
		// above it. For example, centre 100 gives 85.5 or 115.5.
		assertTrue(centre + " " + pos, pos == centre - 14.5D || pos == centre + 15.5D);
	}

	@Test
	public void joinGivesKitArmorTeleportFileAndRoster()
	{
		TestGame g = new TestGame();
		// The join teleports to these objective points and lands one block above the stored y: 64
		// becomes 65 for Omega, and 70 becomes 71 for Sigma.
		SelroNo.omegaObjective[0] = 100;
		SelroNo.omegaObjective[1] = 64;
		SelroNo.omegaObjective[2] = -40;
		SelroNo.sigmaObjective[0] = -100;
		SelroNo.sigmaObjective[1] = 70;
		SelroNo.sigmaObjective[2] = 40;
		// Ann starts at the spot that TestGame's zeroed currentSpawn treats as the spawn.
		EntityPlayer ann = g.player("Ann", 0.5D, 0, 0.5D);
		// A stray item in slot 20 checks that a join with a new class clears the whole main
		// inventory, not just the kit slots.
		ann.inventory.a[20] = new ItemStack(Block.dirt);
		choose(0, 2);
		// Each record reads "player: channel [type] data". Here Ann gets the reply [5] 0 and the
		// roster packet [8] with her name and class id 1.
		assertEquals(Arrays.asList("Ann: RodolSelroNo [5] 0", "Ann: RodolSelroNo [8] \"Ann,1\""), PacketDispatcher.sentToPlayers);
		// Kits are compared by item id and stack size, not by identity.
		ItemStack[] kit = SelroNo.getClassForID(1).getInventory();
		for (int i = 0; i < kit.length; i++)
		{
			assertEquals(kit[i].itemID, ann.inventory.a[i].itemID);
			assertEquals(kit[i].stackSize, ann.inventory.a[i].stackSize);
		}
		assertNull(ann.inventory.a[20]);
		// Armor slot b[0] gets the class's boots and b[3] its helmet.
		assertEquals(SelroNo.onukerboots.itemID, ann.inventory.b[0].itemID);
		assertEquals(SelroNo.onukerhelmet.itemID, ann.inventory.b[3].itemID);
		assertNear(100, ann.posX);
		assertEquals(65, ann.posY, 0);
		assertNear(-40, ann.posZ);
		// The chunk that holds the landing spot must be loaded. The key is the coordinate minus
		// 0.5, cast to int and shifted right by 4; for example, x 115.5 gives 115 >> 4 = 7.
		assertTrue(g.world.getChunkProvider().loadedChunks.contains(((int)(ann.posX - 0.5D) >> 4) + "," + ((int)(ann.posZ - 0.5D) >> 4)));
		assertEquals("on", TestGame.read(B + "Ann.txt"));
		assertSame(SelroNo.getClassForID(1), ((SelroNoPlayer)SelroNo.getOmegaList().get(0)).getRRClass());
		assertTrue(ann.chat.get(0).contains("teleported to your base"));

		// Out of spawn: refused, nothing changes.
		PacketDispatcher.sentToPlayers.clear();
		// The teleport has taken Ann far from the spawn, so this choice gets only the [5] 0 reply
		// and a chat refusal.
		choose(0, 5);
		assertEquals(Arrays.asList("Ann: RodolSelroNo [5] 0"), PacketDispatcher.sentToPlayers);
		assertEquals("You are not in the current spawn!", ann.chat.get(1));
		assertEquals("on", TestGame.read(B + "Ann.txt"));

		// Back in spawn, a switch to Sigma Intel: the class letter is kept, so no new kit.
		ann.setPosition(0.5D, 0, 0.5D);
		ann.inventory.a[20] = new ItemStack(Block.dirt);
		PacketDispatcher.sentToPlayers.clear();
		// The team switch sends [10] for the Omega side and [9] with class id 2 for Sigma, then
		// teleports Ann to the Sigma objective.
		choose(0, 7);
		assertEquals(Arrays.asList("Ann: RodolSelroNo [5] 0", "Ann: RodolSelroNo [10] \"Ann,1\"", "Ann: RodolSelroNo [9] \"Ann,2\""),
			PacketDispatcher.sentToPlayers);
		assertNotNull(ann.inventory.a[20]);
		assertEquals(SelroNo.onukerboots.itemID, ann.inventory.b[0].itemID);
		assertNear(-100, ann.posX);
		assertEquals(71, ann.posY, 0);
		assertNear(40, ann.posZ);
		assertEquals("si", TestGame.read(B + "Ann.txt"));
		assertTrue(SelroNo.getOmegaList().isEmpty());
		assertSame(SelroNo.getClassForID(2), ((SelroNoPlayer)SelroNo.getSigmaList().get(0)).getRRClass());

		// Each species picks its team and class; the armor follows the class.
		Object[][] picks = {{1, "or", SelroNo.orebelchest}, {4, "oh", SelroNo.ohackerchest}, {3, "oi", SelroNo.ointelchest},
			{5, "sr", SelroNo.srebelchest}, {6, "sn", SelroNo.snukerchest}, {8, "sh", SelroNo.shackerchest}};
		// Each pass rewrites the file to the bare letter "o" and moves Ann back into the spawn, so
		// every pick starts from the same state. Slot b[2] must then hold the chest piece of the
		// picked class.
		for (Object[] p : picks)
		{
			TestGame.write(B + "Ann.txt", "o");
			ann.setPosition(0.5D, 0, 0.5D);
			choose(0, (Integer)p[0]);
			assertEquals(p[1], TestGame.read(B + "Ann.txt"));
			assertEquals(((unnamed.Item)p[2]).itemID, ann.inventory.b[2].itemID);
		}
	}

	@Test
	public void resetRepliesAndCounts()
	{
		TestGame g = new TestGame();
		// Bob only looks on; his single role is to receive the roster broadcast below.
		g.player("Bob", 3, 0, 0);
		EntityPlayer ann = g.player("Ann", 0.5D, 0, 0.5D);
		// No bunker file: 8, and a count of 0 is written.
		choose(0, 0);
		assertEquals(Arrays.asList("Ann: RodolSelroNo [5] 8"), PacketDispatcher.sentToPlayers);
		assertEquals("0", TestGame.read(R + "Ann.txt"));

		// Sigma with a class: the removal goes out, the file keeps the team letter, the count grows.
		TestGame.write(B + "Ann.txt", "sh");
		// With Ann on the roster, the reset broadcasts [11] to every player, Bob first, before her
		// own [5] reply.
		SelroNo.addPlayerToList(ann);
		ann.inventory.a[0] = new ItemStack(Block.dirt);
		ann.inventory.b[3] = new ItemStack(Block.dirt);
		PacketDispatcher.sentToPlayers.clear();
		// The reply number depends on the file: 13 for a Sigma file with a class, 12 for "o", 8
		// when no team letter is read, and 18 or 19 when the count is at the limit.
		choose(0, 0);
		assertEquals(Arrays.asList("Bob: RodolSelroNo [11] \"Ann,3\"", "Ann: RodolSelroNo [11] \"Ann,3\"", "Ann: RodolSelroNo [5] 13"),
			PacketDispatcher.sentToPlayers);
		assertEquals("s", TestGame.read(B + "Ann.txt"));
		assertEquals("1", TestGame.read(R + "Ann.txt"));
		assertTrue(SelroNo.getSigmaList().isEmpty());
		assertNull(ann.inventory.a[0]);
		assertNull(ann.inventory.b[3]);
		assertEquals("\u00a7eYou have successfully reset.", ann.chat.get(0));

		// Omega, count read from the file.
		TestGame.write(B + "Ann.txt", "o");
		PacketDispatcher.sentToPlayers.clear();
		choose(0, 0);
		assertEquals(Arrays.asList("Ann: RodolSelroNo [5] 12"), PacketDispatcher.sentToPlayers);
		assertEquals("2", TestGame.read(R + "Ann.txt"));

		// After a reset, a join hands out the kit again.
		choose(0, 1);
		assertEquals(SelroNo.rpg.itemID, ann.inventory.a[0].itemID);
		assertEquals("or", TestGame.read(B + "Ann.txt"));

		// At resetMax: refused with 18/19, file, count and inventory unchanged.
		ann.setPosition(0.5D, 0, 0.5D);
		// A count of 3 equals resetMax, the value TeleportResetTest restores after its own change.
		TestGame.write(R + "Ann.txt", "3");
		PacketDispatcher.sentToPlayers.clear();
		choose(0, 0);
		assertEquals("Ann: RodolSelroNo [5] 18", PacketDispatcher.sentToPlayers.get(PacketDispatcher.sentToPlayers.size() - 1));
		assertEquals("or", TestGame.read(B + "Ann.txt"));
		assertEquals("3", TestGame.read(R + "Ann.txt"));
		assertNotNull(ann.inventory.a[0]);
		assertEquals("\u00a7eYou can not reset at the moment.", ann.chat.get(ann.chat.size() - 1));
		// With the same maxed count, a Sigma file gets 19 where the Omega file got 18.
		TestGame.write(B + "Ann.txt", "s");
		PacketDispatcher.sentToPlayers.clear();
		choose(0, 0);
		assertEquals(Arrays.asList("Ann: RodolSelroNo [5] 19"), PacketDispatcher.sentToPlayers);

		// The server side sends nothing with the client's sender.
		assertFalse(SelroNoClientPacketHandler.sendPacket(0, 0));
		assertEquals("3", TestGame.read(R + "Ann.txt"));
		assertEquals(1, PacketDispatcher.sentToPlayers.size());

		// An empty file names no team: refused with 8.
		TestGame.write(B + "Ann.txt", "");
		PacketDispatcher.sentToPlayers.clear();
		choose(0, 0);
		assertEquals(Arrays.asList("Ann: RodolSelroNo [5] 8"), PacketDispatcher.sentToPlayers);
	}

	@Test
	public void kitsAreCopiesSoAThrowTakesOnlyTheThrowersKnife()
	{
		TestGame g = new TestGame();
		EntityPlayer ann = g.player("Ann", 0.5D, 0, 0.5D);
		choose(0, 1);
		EntityPlayer dee = g.player("Dee", 0.5D, 0, 0.5D);
		choose(0, 1);
		ann.inventory.currentItem = 2;
		// A use time of 144 - 30 is passed for the knife in the held slot 2. Afterwards only Ann's
		// stack drops to 4, while Dee's stack and the class template keep 5.
		SelroNo.knife.onPlayerStoppedUsing(ann.inventory.a[2], g.world, ann, 144 - 30);
		assertEquals(4, ann.inventory.a[2].stackSize);
		assertEquals(5, dee.inventory.a[2].stackSize);
		assertEquals(5, SelroNo.getClassForID(0).getInventory()[2].stackSize);
	}

	@Test
	public void refusedResetKeepsThePlayerOnTheClientRoster()
	{
		TestGame g = new TestGame();
		TestGame.write(B + "Ann.txt", "or");
		// A count equal to resetMax makes the next reset refused.
		TestGame.write(R + "Ann.txt", "" + SelroNo.resetMax);
		// Ann comes in through the server's login rather than player(). After the refused reset,
		// both the server roster and the client roster must still hold exactly one entry.
		g.server.login("Ann");
		choose(0, 0);
		assertEquals(1, SelroNo.getOmegaList().size());
		assertEquals(1, SelroNo.clientOmegaList.size());
	}
}
