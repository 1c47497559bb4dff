/*
 * Defines a plain item that stacks up to 4 and registers the SelroNo:rodhydrogen icon.
 */
package SelroNo.common;

import unnamed.IconRegister;
import unnamed.Item;

public class ItemHydrogenRod extends Item{
	public ItemHydrogenRod(int par1) {
		super(par1);
		this.maxStackSize = 4;
	}
	
	@Override
	public void registerIcons(IconRegister iconRegister) {
		this.iconIndex = iconRegister.registerIcon("SelroNo:rodhydrogen");
	}
}
