/*
 * Defines a single-stack item that, on each update while it sits in a survival player's inventory
 * and that player holds SelroNo.nuclearelement, may deal radioactive poisoning damage.
 */
package SelroNo.common;

import java.util.Random;

import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.IconRegister;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemNuclearRod extends Item{
	public ItemNuclearRod(int par1) {
		super(par1);
		this.maxStackSize = 1;
	}
	
	@Override
	public void onUpdate(ItemStack item, World world, Entity entity, int par4, boolean par5){
		if(entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer)entity;
			Random rand = new Random();
			if(player.inventory.getStackInSlot(player.inventory.currentItem) != null && player.inventory.getStackInSlot(player.inventory.currentItem).getItem() == SelroNo.nuclearelement && rand.nextInt(16) == 0 && !player.capabilities.isCreativeMode){
				// A 1 in 16 roll triggers the hit, and nextInt(4) sets its amount from 0 to 3.
				player.attackEntityFrom(SelroNoDamageSource.radioactivepoisoning, rand.nextInt(4));
			}
		}
	}
	
	@Override
	public void registerIcons(IconRegister iconRegister) {
		this.iconIndex = iconRegister.registerIcon("SelroNo:rodnuclear");
	}
}
