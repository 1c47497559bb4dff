/*
 * Defines a plain item that stacks up to 16 and draws its icon from the SelroNo:battery texture.
 */
package SelroNo.common;

import unnamed.IconRegister;
import unnamed.Item;

public class ItemBattery extends Item
{
	public ItemBattery(int par1)
    {
        super(par1);
        this.maxStackSize = 16;
    }
	
	@Override
	public void registerIcons(IconRegister iconRegister) {
		this.iconIndex = iconRegister.registerIcon("SelroNo:battery");
	}
}
