/*
 * Defines a single-stack flamethrower that spawns an EntityFlameBall on each use tick while
 * firing, and a small EntityPassiveFire pilot flame while held but idle. Right-click starts a use
 * of up to 64 ticks only with creative mode, infiniteAmmo or a fuel item; otherwise it consumes
 * one fuel per right-click. The isInUse field links the two tick hooks: onUsingItemTick sets it
 * and onUpdate clears it at its end, so the pilot flame is skipped only when a firing tick ran
 * since the last update.
 */
package SelroNo.common;

import unnamed.EnumAction;
import unnamed.IconRegister;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemFlameThrower extends Item{
	private boolean isInUse = false;
	
	public ItemFlameThrower(int par1) {
		super(par1);
		this.maxStackSize = 1;
	}
	
	@Override
	public boolean isFull3D(){
		return true;
	}
		
	@Override
	public EnumAction getItemUseAction(ItemStack par1ItemStack)
    {
        return EnumAction.BOW;
    }
	
	@Override
	public int getMaxItemUseDuration(ItemStack par1ItemStack)
    {
        return 64;
    }
	
	@Override
	public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		if (par3EntityPlayer.capabilities.isCreativeMode || par3EntityPlayer.inventory.hasItem(SelroNo.fuel.itemID) || SelroNo.infiniteAmmo){
			par3EntityPlayer.setItemInUse(par1ItemStack, this.getMaxItemUseDuration(par1ItemStack));
			if (!par3EntityPlayer.capabilities.isCreativeMode && !SelroNo.infiniteAmmo){
				par3EntityPlayer.inventory.consumeInventoryItem(SelroNo.fuel.itemID);
			}
		}else{
			if(!par2World.isRemote){
				// Sent only when the world is not remote, so the message comes from the server
				// side.
				par3EntityPlayer.addChatMessage("\u00a7cOut of fuel");
			}
		}
		return par1ItemStack;
    }
	
	@Override
	public void onUsingItemTick(ItemStack stack, EntityPlayer player, int count) {
		if(player.worldObj.rand.nextInt(3) == 0 && !player.isInWater()){
			// nextFloat lies in [0,1), so the pitch ranges from about 0.33 to 0.5.
			player.worldObj.playSoundAtEntity(player, "fire.fire", 1.0F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
		}
		Entity entity=new EntityFlameBall(player.worldObj, player, 0.5F);
		if (!player.worldObj.isRemote)
        {
            player.worldObj.spawnEntityInWorld(entity);
            entity.setPosition(entity.posX, entity.posY - 0.1, entity.posZ);
        }
		isInUse = true;
	}
	
	@Override
	public void onUpdate(ItemStack item, World world, Entity entity, int par4, boolean par5){
		if(entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer)entity;
			if(player.inventory.getCurrentItem() != null && player.inventory.getCurrentItem().getItem() == this){
				// pilot flame while held but not firing
				if(!isInUse){
					Entity fire = new EntityPassiveFire(world, (EntityLiving)entity, 0.1F);
					if (!world.isRemote){
						// Spawns on about half of idle updates, and only on the server.
						if(world.rand.nextInt(2) == 0){
							world.spawnEntityInWorld(fire);
						}
					}
					if(world.rand.nextInt(10) == 0 && !player.isInWater()){
						player.worldObj.playSoundAtEntity(player, "fire.fire", 0.3F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
					}
				}
			}
		}
		isInUse = false;
	}
	
	@Override
	public void registerIcons(IconRegister iconRegister) {
		this.iconIndex = iconRegister.registerIcon("SelroNo:flamethrower");
	}
}
