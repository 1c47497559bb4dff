/*
 * Defines a plain single-stack item that registers the SelroNo:fuse icon and has no behaviour.
 */
package SelroNo.common;

import unnamed.IconRegister;
import unnamed.Item;

public class ItemFuse extends Item {
	public ItemFuse(int par1)
    {
        super(par1);
        this.maxStackSize = 1;
    }
	
	@Override
	public void registerIcons(IconRegister iconRegister) {
		this.iconIndex = iconRegister.registerIcon("SelroNo:fuse");
	}
}
