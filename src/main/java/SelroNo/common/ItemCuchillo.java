/*
 * Defines a throwable knife that charges like a bow. Right-click starts a 144-tick use, and on
 * release the time held sets the launch speed of an EntityCuchillo. A throw needs creative mode or
 * a SelroNo.knife in the inventory, and in survival it takes one item from the held slot.
 */
package SelroNo.common;

import unnamed.EnumAction;
import unnamed.IconRegister;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemCuchillo extends Item{
	private int weaponDamage;
	
	public ItemCuchillo(int par1) {
		super(par1);
		this.maxStackSize = 5;
		this.weaponDamage = 10;
	}
	
	@Override
	public int getDamageVsEntity(Entity par1Entity) {
		return this.weaponDamage;
	}
	
	@Override
	public EnumAction getItemUseAction(ItemStack par1ItemStack)
    {
        return EnumAction.BOW;
    }
	
	@Override
	public int getMaxItemUseDuration(ItemStack par1ItemStack)
    {
        return 144;
    }
	
	@Override
	public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer player, int count) {
		if(player.capabilities.isCreativeMode || player.inventory.hasItem(SelroNo.knife.itemID)){
			// count is the number of ticks left in the 144-tick use, so this gives the ticks held;
			// releasing with 134 left gives 10.
			int damage = (this.getMaxItemUseDuration(itemstack) - count);
			// throw strength grows with how long the item was held, like a bow
			float power = (float)damage / 20.0F;
	        power = (power * power + power * 2.0F) / 3.0F;
	        // Traced through: 10 ticks gives 0.5, then 0.417, for a speed of 0.925; fewer than 3
	        // ticks stays under 0.1 and throws nothing; from 16 ticks on the power is capped at
	        // 0.7, for a speed of 1.35.
	        if ((double)power < 0.1D){ return; }
	        if (power > 0.7F){ power = 0.7F; }
	        EntityCuchillo entitysuperarrow = new EntityCuchillo(world, player, power*1.5F + 0.3F);
			if (!player.capabilities.isCreativeMode)
            {
                player.inventory.decrStackSize(player.inventory.currentItem, 1);
            }
            world.playSoundAtEntity(player, "mob.slimeattack", 1.0F, 1.0F);
            if (!world.isRemote)
            {
                world.spawnEntityInWorld(entitysuperarrow);
                entitysuperarrow.setPosition(entitysuperarrow.posX, entitysuperarrow.posY - 0.05, entitysuperarrow.posZ);
            }
		}
	}
	
	@Override
	public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		par3EntityPlayer.setItemInUse(par1ItemStack, this.getMaxItemUseDuration(par1ItemStack));
        return par1ItemStack;
    }
	
	@Override
	public void registerIcons(IconRegister iconRegister) {
		this.iconIndex = iconRegister.registerIcon("SelroNo:cuchillo");
	}
}
