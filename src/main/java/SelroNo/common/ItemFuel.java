/*
 * Defines a plain fuel item that stacks to 64 and registers the SelroNo:fuel icon.
 */
package SelroNo.common;

import unnamed.IconRegister;
import unnamed.Item;

public class ItemFuel extends Item
{
	public ItemFuel(int par1)
    {
        super(par1);
        this.maxStackSize = 64;
    }
	
	@Override
	public void registerIcons(IconRegister iconRegister) {
		this.iconIndex = iconRegister.registerIcon("SelroNo:fuel");
	}
}
