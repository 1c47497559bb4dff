/*
 * Adds the bomb's slots, then the player's, in index order, and asks the bomb whether the player
 * may still use it.
 */
package SelroNo.common;

import unnamed.Container;
import unnamed.EntityPlayer;
import unnamed.IInventory;
import unnamed.ul;

/**
 * The bomb's 12 slots (0 the fuse, 1 to 10 the charges, 11 the explosive), then the player's 27
 * main slots and 9 hotbar slots.
 */
public class ContainerNuclearBomb extends Container
{
	private TileEntityNuclearBomb bomb;

	public ContainerNuclearBomb(IInventory player, TileEntityNuclearBomb bomb)
	{
		this.bomb = bomb;
		addSlotToContainer(new SlotNuke(bomb, 0, 8, 35));
		for (int i = 1; i <= 10; i++)
		{
			// The charges fill two rows of five: slot 6 has (6 - 1) % 5 = 0 and (6 - 1) / 5 = 1,
			// so x = 8 + 0 + 26 = 34 and y = 26 + 18 = 44.
			addSlotToContainer(new SlotNuke(bomb, i, 8 + ((i - 1) % 5) * 18 + 26, 26 + ((i - 1) / 5) * 18));
		}
		addSlotToContainer(new SlotNuke(bomb, 11, 152, 35));
		for (int row = 0; row < 3; row++)
		{
			for (int col = 0; col < 9; col++)
			{
				addSlotToContainer(new ul(player, 9 + row * 9 + col, 8 + col * 18, 84 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++)
		{
			addSlotToContainer(new ul(player, col, 8 + col * 18, 142));
		}
	}

	@Override
	public boolean canInteractWith(EntityPlayer player)
	{
		return bomb.isUseableByPlayer(player);
	}
}
