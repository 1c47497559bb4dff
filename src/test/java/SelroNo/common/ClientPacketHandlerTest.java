/*
 * Drives the client packet handler through real packets: each send goes out through
 * PacketDispatcher, and the test then reads the effect on the shown screen, the client rosters or
 * the message of the day. Genus 5 opens screens by id, and genus 6 to 11 set, add to and remove
 * from the Omega and Sigma rosters. Genus 12 sets the message.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;
import unnamed.EntityPlayer;
import unnamed.dk;

public class ClientPacketHandlerTest
{
	/** A packet to the player's client: genus, then the text as the server writes it. */
	private static void send(EntityPlayer player, int genus, String text)
	{
		// The payload is the genus as a four-byte int followed by getBytesString of the text, the
		// same layout the server writes.
		try
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bos);
			out.writeInt(genus);
			out.write(SelroNoPlayerTracker.getBytesString(text));
			dk packet = new dk();
			packet.a = "RodolSelroNo";
			packet.c = bos.toByteArray();
			packet.b = packet.c.length;
			PacketDispatcher.sendPacketToPlayer(packet, player);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Renders a roster as name plus class id per player, space separated, so "Ann,0,Bob,3" reads
	 * back as "Ann0 Bob3".
	 */
	private static String roster(ArrayList<SelroNoPlayer> list)
	{
		String s = "";
		for (SelroNoPlayer p : list)
		{
			s += p.getUsername() + SelroNo.getIdForClass(p.getRRClass()) + " ";
		}
		return s.trim();
	}

	@Test
	public void genus5OpensTheScreenWithThatId()
	{
		TestGame g = new TestGame();
		EntityPlayer ann = g.player("Ann", 0, 0, 0);
		SelroNoServerPacketHandler.sendPacket(5, 9, ann);
		assertTrue(Minecraft.x().currentScreen instanceof GuiClass);
		SelroNoServerPacketHandler.sendPacket(5, 5, ann);
		assertTrue(Minecraft.x().currentScreen instanceof GuiOmegaWin);
		// A negative id opens nothing; the screen stays.
		SelroNoServerPacketHandler.sendPacket(5, -1, ann);
		assertTrue(Minecraft.x().currentScreen instanceof GuiOmegaWin);
		SelroNoServerPacketHandler.sendPacket(5, 13, ann);
		assertTrue(Minecraft.x().currentScreen instanceof GuiSpawn);
		// Id 0 has no screen: the one shown closes; so does genus 5 without a species.
		SelroNoServerPacketHandler.sendPacket(5, 0, ann);
		assertNull(Minecraft.x().currentScreen);
		SelroNoServerPacketHandler.sendPacket(5, 7, ann);
		send(ann, 5, "");
		assertNull(Minecraft.x().currentScreen);
		// Genus 0 does nothing on the client.
		SelroNoServerPacketHandler.sendPacket(5, 7, ann);
		SelroNoServerPacketHandler.sendPacket(0, 7, ann);
		assertTrue(Minecraft.x().currentScreen instanceof GuiNextBattle);
		// The client side cannot send to a player.
		Side old = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		// sendPacket reports false when the effective side is the client, and the side is put back
		// so later sends still go out.
		assertFalse(SelroNoServerPacketHandler.sendPacket(5, 9, ann));
		FMLCommonHandler.instance().setEffectiveSide(old);
		// Nine packets reached the player: the eight sendPacket calls on the server side and the
		// one send; the client-side call added none.
		assertEquals(9, PacketDispatcher.sentToPlayers.size());
	}

	@Test
	public void rostersAndMotD()
	{
		TestGame g = new TestGame();
		EntityPlayer ann = g.player("Ann", 0, 0, 0);
		send(ann, 6, "Ann,0,Bob,3");
		send(ann, 7, "Cid,2");
		assertEquals("Ann0 Bob3", roster(SelroNo.clientOmegaList));
		assertEquals("Cid2", roster(SelroNo.clientSigmaList));
		send(ann, 8, "Dan,1");
		// Adding a player already on the roster drops the old entry and appends the new one, so
		// Ann0 at the front becomes Ann2 at the end.
		send(ann, 8, "Ann,2");
		send(ann, 9, "Eve,0");
		assertEquals("Bob3 Dan1 Ann2", roster(SelroNo.clientOmegaList));
		assertEquals("Cid2 Eve0", roster(SelroNo.clientSigmaList));
		send(ann, 10, "Bob,3");
		send(ann, 11, "Cid,2");
		assertEquals("Dan1 Ann2", roster(SelroNo.clientOmegaList));
		assertEquals("Eve0", roster(SelroNo.clientSigmaList));
		// A whole roster replaces the old one.
		send(ann, 7, "Fay,3,Gus,1");
		assertEquals("Fay3 Gus1", roster(SelroNo.clientSigmaList));
		assertEquals("Dan1 Ann2", roster(SelroNo.clientOmegaList));

		String motd = SelroNo.MotD;
		// MotD is a static field shared by every test, so it is put back even if the check fails.
		try
		{
			send(ann, 12, "Capture the objective, 3 resets!");
			assertEquals("Capture the objective, 3 resets!", SelroNo.MotD);
		}
		finally
		{
			SelroNo.MotD = motd;
		}
	}
}
