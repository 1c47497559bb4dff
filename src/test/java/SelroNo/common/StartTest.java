package SelroNo.common;

import static org.junit.Assert.*;

import org.junit.Test;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import unnamed.Block;
import unnamed.StringTranslate;

public class StartTest
{
	@Test
	public void startRegistersBlocksItemsAndHandlers()
	{
		new TestGame();
		assertSame(SelroNo.fshield, GameRegistry.blocks.get("fshield"));
		assertSame(SelroNo.autoBuild5, Block.r[SelroNo.autoBuild5.blockID]);
		assertTrue(SelroNo.autoBuild5 instanceof BlockAutoBuild4);
		assertEquals(SelroNo.lightID, SelroNo.light.blockID);
		assertTrue(SelroNo.nuclearbomb.blockID == SelroNo.nuclearBombID);
		assertTrue(GameRegistry.items.get("armyshovel") instanceof ItemArmyShovel);
		assertTrue(NetworkRegistry.instance().serverHandlers.get("RodolSelroNo") instanceof SelroNoServerPacketHandler);
		assertTrue(NetworkRegistry.instance().clientHandlers.get("RodolSelroNo") instanceof SelroNoClientPacketHandler);
		assertTrue(NetworkRegistry.instance().guiHandlers.get(SelroNo.instance) instanceof SelroNoGuiHandler);
		assertTrue(TickRegistry.serverHandlers.get(0) instanceof SelroNoTickHandler);
		assertTrue(GameRegistry.playerTrackers.get(0) instanceof SelroNoPlayerTracker);
		assertEquals("Omega wins!", StringTranslate.a().a("SelroNo.omegawin.title"));
		assertEquals(-1, SelroNo.instance.winCountdown);
	}
}
