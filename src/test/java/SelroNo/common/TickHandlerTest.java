/*
 * Runs the server tick handler's end-of-battle sequence. After a win, winCountdown drops by one
 * each server tick and sends every player a [5] screen packet at fixed values. At 200 the vote
 * tally chooses between waiting, which sets the countdown to 999, and a new battle. A new battle
 * kills and strips the players, trims their files, moves the spawn and builds the spawn and
 * objective sites. Votes arrive through the client sender, species 0 for a new battle and 1 for
 * waiting, and alreadyVoted keeps one vote per player.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;
import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.ItemStack;

public class TickHandlerTest
{
	private static final String B = "mods/SelroNo/BunkerSpawn/", R = "mods/SelroNo/ResetCount/";

	/** The player's vote as the vote screen sends it. */
	private static void vote(EntityPlayer player, int species)
	{
		// The voter becomes Minecraft's current player before sending, so the vote is sent as that
		// player.
		Minecraft.x().thePlayer = player;
		Side old = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		SelroNoClientPacketHandler.sendPacket(5, species);
		FMLCommonHandler.instance().setEffectiveSide(old);
	}

	@Test
	public void countdownSendsWinVoteAndClose()
	{
		TestGame g = new TestGame();
		g.player("Ann", 0, 0, 0);
		g.player("Bob", 0, 0, 0);
		// With no game end set, a tick leaves the countdown idle at -1.
		g.server.tick();
		assertEquals(-1, SelroNo.instance.winCountdown);
		// With gameState 2 and countdown 1201, the next tick reaches 1200, sends [5] 6 to both
		// players and opens GuiSigmaWin.
		SelroNo.instance.gameState = 2;
		SelroNo.instance.winCountdown = 1201;
		g.server.tick();
		assertEquals(Arrays.asList("Ann: RodolSelroNo [5] 6", "Bob: RodolSelroNo [5] 6"), PacketDispatcher.sentToPlayers);
		assertTrue(Minecraft.x().currentScreen instanceof GuiSigmaWin);
		// Ticks between the trigger values only lower the count and send nothing.
		g.server.tick();
		assertEquals(1199, SelroNo.instance.winCountdown);
		assertEquals(2, PacketDispatcher.sentToPlayers.size());
		// At 1000 each player gets [5] 0, which closes the screen; at 600 they get [5] 7 and
		// GuiNextBattle opens.
		SelroNo.instance.winCountdown = 1001;
		g.server.tick();
		assertEquals(Arrays.asList("Ann: RodolSelroNo [5] 0", "Bob: RodolSelroNo [5] 0"), PacketDispatcher.sentToPlayers.subList(2, 4));
		assertNull(Minecraft.x().currentScreen);
		SelroNo.instance.winCountdown = 601;
		g.server.tick();
		assertEquals(Arrays.asList("Ann: RodolSelroNo [5] 7", "Bob: RodolSelroNo [5] 7"), PacketDispatcher.sentToPlayers.subList(4, 6));
		assertTrue(Minecraft.x().currentScreen instanceof GuiNextBattle);
		// From 0 the countdown returns to -1 within two ticks without sending anything.
		SelroNo.instance.winCountdown = 0;
		g.server.tick();
		g.server.tick();
		assertEquals(-1, SelroNo.instance.winCountdown);
		assertEquals(6, PacketDispatcher.sentToPlayers.size());
	}

	@Test
	public void votesCountOncePerPlayerAndWaitSets999()
	{
		TestGame g = new TestGame();
		EntityPlayer ann = g.player("Ann", 0, 0, 0);
		EntityPlayer bob = g.player("Bob", 0, 0, 0);
		EntityPlayer cid = g.player("Cid", 0, 0, 0);
		// Only each player's first vote counts: Ann 0, Bob 1 and Cid 1 give one new-battle vote
		// and two wait votes.
		vote(ann, 0);
		vote(ann, 0);
		vote(ann, 1);
		vote(bob, 1);
		vote(cid, 1);
		vote(cid, 0);
		assertEquals(1, SelroNo.newBattleVotes);
		assertEquals(2, SelroNo.waitVotes);
		// At 200 the wait votes win, so the countdown becomes 999 and [5] 0 goes to all. The tally
		// and voter set are cleared, while the spawn file, currentSpawn and the players stay
		// untouched.
		SelroNo.instance.winCountdown = 201;
		g.server.tick();
		assertEquals(999, SelroNo.instance.winCountdown);
		assertEquals(Arrays.asList("Ann: RodolSelroNo [5] 0", "Bob: RodolSelroNo [5] 0", "Cid: RodolSelroNo [5] 0"), PacketDispatcher.sentToPlayers);
		assertEquals(0, SelroNo.newBattleVotes + SelroNo.waitVotes);
		assertTrue(SelroNo.alreadyVoted.isEmpty());
		assertNull(TestGame.read("mods/SelroNo/Spawn/spawn.txt"));
		assertEquals(0, SelroNo.currentSpawn[2]);
		assertFalse(ann.isDead);
		g.server.tick();
		assertEquals(998, SelroNo.instance.winCountdown);
		// Votes are counted afresh: Ann votes again.
		vote(ann, 1);
		assertEquals(1, SelroNo.waitVotes);
	}

	@Test
	public void newBattleMovesSpawnAndBuildsSites()
	{
		TestGame g = new TestGame();
		EntityPlayer ann = g.player("Ann", 0, 0, 0);
		EntityPlayer bob = g.player("Bob", 0, 0, 0);
		TestGame.write(B + "Ann.txt", "oh");
		TestGame.write(B + "Bob.txt", "s");
		// An empty bunker file, as a reset of an unknown letter leaves it, stays empty.
		g.player("Cid", 0, 0, 0);
		TestGame.write(B + "Cid.txt", "");
		TestGame.write(R + "Ann.txt", "2");
		// Zed has a reset count but no player, and the new battle still deletes every file in
		// ResetCount.
		TestGame.write(R + "Zed.txt", "3");
		ann.inventory.a[5] = new ItemStack(Block.dirt);
		ann.inventory.b[0] = new ItemStack(Block.dirt);
		// The old spawn is (7, 200, 40). The move along z takes it to 40 + 500 = 540, as asserted
		// below.
		SelroNo.currentSpawn[0] = 7;
		SelroNo.currentSpawn[1] = 200;
		SelroNo.currentSpawn[2] = 40;
		// Stone is placed where the site building must change it: (9, 203, 541) and (107, 100,
		// 555) end up cleared, and the Omega site sits on (107, 93, 540).
		g.world.setBlock(107, 93, 540, Block.stone.blockID);
		g.world.setBlock(9, 203, 541, Block.stone.blockID);
		g.world.setBlock(107, 100, 555, Block.stone.blockID);
		// A tie goes to a new battle.
		vote(ann, 0);
		vote(bob, 1);
		// At 201 the tick brings the countdown to 200, where the tally is read, and after a new
		// battle the countdown stays at 200.
		SelroNo.instance.winCountdown = 201;
		g.server.tick();
		assertEquals(200, SelroNo.instance.winCountdown);
		assertEquals(Arrays.asList("Ann: RodolSelroNo [5] 0", "Bob: RodolSelroNo [5] 0", "Cid: RodolSelroNo [5] 0"), PacketDispatcher.sentToPlayers);
		// The new battle kills the players and empties their inventory and armor. It cuts bunker
		// files to their team letter, so "oh" becomes "o", and leaves "s" and the empty file as
		// they were.
		assertTrue(ann.isDead && bob.isDead);
		assertNull(ann.inventory.a[5]);
		assertNull(ann.inventory.b[0]);
		assertEquals("o", TestGame.read(B + "Ann.txt"));
		assertEquals("s", TestGame.read(B + "Bob.txt"));
		assertEquals("", TestGame.read(B + "Cid.txt"));
		assertEquals(0, new File(R).listFiles().length);
		assertTrue(SelroNo.alreadyVoted.isEmpty());

		// The spawn moves by teleportDist along z, at y 200.
		assertArrayEquals(new int[] {7, 200, 540}, SelroNo.currentSpawn);
		assertEquals("7,200,540", TestGame.read("mods/SelroNo/Spawn/spawn.txt"));
		assertEquals(540, g.world.M().spawnZ);
		assertEquals(200, g.world.M().spawnY);
		assertEquals("true", g.world.N().rules.get("keepInventory"));
		// The platform around the new spawn puts fshield below and beside it and other block ids
		// at fixed offsets under it.
		int fs = SelroNo.fshield.blockID;
		assertEquals(fs, g.world.getBlockId(7, 199, 540));
		assertEquals(2, g.world.getBlockId(10, 199, 540));
		assertEquals(fs, g.world.getBlockId(10, 198, 540));
		assertEquals(fs, g.world.getBlockId(16, 200, 540));
		assertEquals(0, g.world.getBlockId(9, 203, 541));
		assertEquals(138, g.world.getBlockId(7, 197, 540));
		assertEquals(57, g.world.getBlockId(6, 196, 541));

		// The objectives: Omega on the stone at +objectivedistance, Sigma at the lowest height.
		assertEquals(SelroNo.camo2.blockID, g.world.getBlockId(107 + 20, 93, 540));
		assertEquals(0, g.world.getBlockId(107, 100, 555));
		assertEquals(fs, g.world.getBlockId(122, 93, 525));
		assertEquals(SelroNo.omegaobj.blockID, g.world.getBlockId(107, 94, 540));
		assertArrayEquals(new int[] {107, 94, 540}, SelroNo.omegaObjective);
		// Sigma's objective mirrors Omega's about spawn x 7, at 7 - 100 = -93 against 7 + 100 =
		// 107. Each objective sits one block above its camo, at y 94 and y 61.
		assertEquals(SelroNo.camo2.blockID, g.world.getBlockId(-93, 60, 520));
		assertEquals(fs, g.world.getBlockId(-108, 60, 555));
		assertEquals(SelroNo.sigmaobj.blockID, g.world.getBlockId(-93, 61, 540));
		assertArrayEquals(new int[] {-93, 61, 540}, SelroNo.sigmaObjective);

		// Respawned in the new spawn, the player gets the spawn menu.
		PacketDispatcher.sentToPlayers.clear();
		// A respawn after the move sends the player [5] 12.
		g.server.respawn(ann);
		assertEquals(Arrays.asList("Ann: RodolSelroNo [5] 12"), PacketDispatcher.sentToPlayers);
	}
}
