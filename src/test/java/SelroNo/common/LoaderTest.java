/*
 * Tests the tile entity behind the objective and loader blocks. Its slide value follows whether a
 * player stands near, its slots clamp and split stacks, its contents survive an NBT round trip,
 * and its container and GUI open from the placed block. TestGame supplies the world, the players
 * and the client screen that the last test checks.
 */
package SelroNo.common;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.EntityPlayer;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;

public class LoaderTest
{
	private static TileEntityLoader loader(TestGame g)
	{
		// Placing sigmaobj creates the tile, and, as ObjectiveTest shows, also records the sigma
		// objective and writes its spawn file.
		g.world.setBlock(0, 64, 0, SelroNo.sigmaobj.blockID);
		return (TileEntityLoader)g.world.getBlockTileEntity(0, 64, 0);
	}

	@Test
	public void slideOpensWhileAPlayerIsNearAndClosesAfter()
	{
		TestGame g = new TestGame();
		TileEntityLoader t = loader(g);
		// At z 3.5 the player is out of range, and 20 ticks leave slide at exactly 0.
		EntityPlayer p = g.player("Bob", 0.5, 64, 3.5);
		for (int i = 0; i < 20; i++)
		{
			g.world.tick();
		}
		assertEquals(0, t.slide, 0);

		// At z 3.3 the player is in range, and two ticks are enough for slide to rise.
		p.setPosition(0.5, 64, 3.3);
		g.world.tick();
		g.world.tick();
		assertTrue(t.slide > 0);
		for (int i = 0; i < 200; i++)
		{
			g.world.tick();
		}
		// After 200 more ticks slide settles between 0.871 and 0.875, and a further tick changes
		// it by less than 0.0001.
		double open = t.slide;
		assertTrue(open >= 0.871 && open <= 0.875);
		g.world.tick();
		assertEquals(open, t.slide, 0.0001);

		// Moving to z 10 lets slide fall back to at most 0.004 within 200 ticks.
		p.setPosition(0.5, 64, 10);
		for (int i = 0; i < 200; i++)
		{
			g.world.tick();
		}
		assertTrue(t.slide >= 0 && t.slide <= 0.004);
	}

	@Test
	public void slotsKeepStacksWithinTheirLimits()
	{
		TestGame g = new TestGame();
		TileEntityLoader t = loader(g);
		ItemStack big = new ItemStack(SelroNo.fuel, 100);
		// A stack of 100 is stored as the same object but cut to 64.
		t.setInventorySlotContents(63, big);
		assertSame(big, t.getStackInSlot(63));
		assertEquals(64, big.stackSize);

		// Taking 10 splits off a new stack of 10 and leaves 54. Asking for 60 of the 54 hands back
		// the stored stack itself and empties the slot, and an empty slot then yields null.
		ItemStack part = t.decrStackSize(63, 10);
		assertEquals(10, part.stackSize);
		assertEquals(54, big.stackSize);
		assertSame(big, t.decrStackSize(63, 60));
		assertNull(t.getStackInSlot(63));
		assertNull(t.decrStackSize(63, 1));

		t.setInventorySlotContents(2, new ItemStack(SelroNo.knife, 3));
		// getStackInSlotOnClosing returns the stack and clears the slot.
		assertEquals(3, t.getStackInSlotOnClosing(2).stackSize);
		assertNull(t.getStackInSlot(2));

		// the container lets a player use it only near the tile that is still in place
		EntityPlayer p = g.player("Bob", 7, 64, 0);
		ContainerLoader c = new ContainerLoader(p.inventory, t);
		// At x 7 the player may use the container and at x 9 not. Once the block is removed the
		// tile at that spot is no longer t, so use is refused even at x 1.
		assertTrue(c.canInteractWith(p));
		p.setPosition(9, 64, 0);
		assertFalse(c.canInteractWith(p));
		p.setPosition(1, 64, 0);
		g.world.setBlock(0, 64, 0, 0);
		assertNotSame(t, g.world.getBlockTileEntity(0, 64, 0));
		assertFalse(c.canInteractWith(p));
	}

	@Test
	public void contentsSurviveNbt()
	{
		TestGame g = new TestGame();
		TileEntityLoader t = loader(g);
		t.setInventorySlotContents(0, new ItemStack(SelroNo.fuel, 64));
		t.setInventorySlotContents(63, new ItemStack(SelroNo.knife, 5));
		NBTTagCompound tag = new NBTTagCompound();
		t.writeToNBT(tag);
		NBTTagCompound stray = new NBTTagCompound();
		// Slot 70 is beyond the tile's slots; reading the tag back raises no error.
		stray.setByte("Slot", (byte)70);
		new ItemStack(SelroNo.fuse).writeToNBT(stray);
		tag.getTagList("Items").appendTag(stray);

		// A TileEntityOmegaObjective is a TileEntityLoader, so it can read the loader's tag.
		// readFromNBT drops the fuse put in slot 5 beforehand, and yCoord 64 comes from the tag.
		TileEntityLoader r = new TileEntityOmegaObjective();
		r.setInventorySlotContents(5, new ItemStack(SelroNo.fuse));
		r.readFromNBT(tag);
		assertEquals(64, r.getStackInSlot(0).stackSize);
		assertEquals(SelroNo.fuel.itemID, r.getStackInSlot(0).itemID);
		assertEquals(5, r.getStackInSlot(63).stackSize);
		assertEquals(SelroNo.knife.itemID, r.getStackInSlot(63).itemID);
		assertNull(r.getStackInSlot(5));
		assertEquals(64, r.yCoord);
	}

	@Test
	public void placedLoaderKeepsItsStorageAndOpensItsChest()
	{
		TestGame g = new TestGame();
		EntityPlayer p = g.player("Bob", 1, 64, 0);
		g.world.setBlock(0, 64, 0, SelroNo.loader.blockID);
		TileEntityLoader t = (TileEntityLoader)g.world.getBlockTileEntity(0, 64, 0);
		// Activating the placed loader opens a ContainerLoader whose first slot belongs to this
		// tile, and the client shows GuiLoader.
		assertTrue(SelroNo.loader.onBlockActivated(g.world, 0, 64, 0, p, 1, 0, 0, 0));
		ContainerLoader c = (ContainerLoader)p.openContainer;
		assertSame(t, ((unnamed.ul)c.inventorySlots.get(0)).inventory);
		assertTrue(c.canInteractWith(p));
		assertTrue(net.minecraft.client.Minecraft.x().currentScreen instanceof GuiLoader);
	}
}
