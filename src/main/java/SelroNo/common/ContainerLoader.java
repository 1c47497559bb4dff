/*
 * Lays out the loader's inventory slots first and the player's after, so container indices start
 * with the loader's; canInteractWith defers to the loader's own check.
 */
package SelroNo.common;

import unnamed.Container;
import unnamed.EntityPlayer;
import unnamed.IInventory;
import unnamed.ul;

/**
 * The loader's 64 slots, eight to a row, then the player's 27 main slots and 9 hotbar slots.
 */
public class ContainerLoader extends Container
{
	private IInventory loader;

	public ContainerLoader(IInventory player, IInventory loader)
	{
		this.loader = loader;
		for (int i = 0; i < loader.getSizeInventory(); i++)
		{
			// Slot 9, for example, lands in column 1, row 1: x = 56 + 18 = 74, y = 18 + 18 = 36.
			addSlotToContainer(new ul(loader, i, 56 + (i % 8) * 18, 18 + (i / 8) * 18));
		}
		for (int row = 0; row < 3; row++)
		{
			for (int col = 0; col < 9; col++)
			{
				addSlotToContainer(new ul(player, 9 + row * 9 + col, 48 + col * 18, 170 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++)
		{
			addSlotToContainer(new ul(player, col, 48 + col * 18, 228));
		}
	}

	@Override
	public boolean canInteractWith(EntityPlayer player)
	{
		return loader.isUseableByPlayer(player);
	}
}
