/*
 * Makes a one-use crate block: a click on the server prints inventory messages, drops Sigma's four
 * armour pieces at the block's centre and then removes the block. Breaking it yields nothing, and
 * its faces show crate, handle and sigma textures.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.World;
import unnamed.Material;
import unnamed.Block;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.EntityItem;
import unnamed.EntityPlayer;
import unnamed.ItemStack;

public class BlockSigmaArmor extends Block 
{
	protected BlockSigmaArmor(int par1) 
	{
		super(par1, Material.d);
	}

    /**
     * Returning 0 means breaking the block drops no item, so the armour comes only through
     * blockActivated.
     */
    public int quantityDropped(Random random)
    {
        return 0;
    }
	public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player) 
	{	
		blockActivated(world, x, y, z, player);
	}
	public boolean blockActivated(World world, int x, int y, int z, EntityPlayer player) 
	{
		if(!world.isRemote)
		{
			player.addChatMessage("§7[§2Inventory§7]");
			player.addChatMessage("§aArmor. §9(Sigma's color armor.)");
			player.addChatMessage("§7[§4Orders§7] §cEquipt your set of armor.");
			// All four items spawn at the block's centre; the block is cleared only after they are
			// spawned, so each crate gives one set.
			EntityItem hat = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(SelroNo.camohat2));
			EntityItem shirt = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(SelroNo.camoshirt2));
			EntityItem pants = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(SelroNo.camopants2));
			EntityItem shoes = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(SelroNo.camoshoes2));						
			world.spawnEntityInWorld(hat);
			world.spawnEntityInWorld(shirt);
			world.spawnEntityInWorld(pants);
			world.spawnEntityInWorld(shoes);
			world.setBlock(x, y, z, 0);
		}
		// Returns true on both sides, though only the server prints, spawns items and clears the
		// block.
		return true;
	}
	@SideOnly(Side.CLIENT)
	Icon icon1;
	@SideOnly(Side.CLIENT)
	Icon icon2;
	@SideOnly(Side.CLIENT)
	Icon icon3;
	@SideOnly(Side.CLIENT)
	Icon icon4;
	@SideOnly(Side.CLIENT)
	Icon icon5;
	@SideOnly(Side.CLIENT)
	Icon icon6;
	
    @SideOnly(Side.CLIENT)
    @Override
    public final Icon getIcon(int side, int meta)
    {
        // Sides 0 to 5 pick icon1 to icon6; any other value falls back to icon1.
        if(side == 0)
        	return icon1;
        else if(side == 1)
        	return icon2;
        else if(side == 2)
        	return icon3;
        else if(side == 3)
        	return icon4;
        else if(side == 4)
        	return icon5;
        else if(side == 5)
        	return icon6;
        return icon1;
    }
    @SideOnly(Side.CLIENT)
    @Override
    public void registerIcons(IconRegister iconregister)
    {
    	// The bottom and sides 4 and 5 show the crate texture, the top the handle, and sides 2 and
    	// 3 the sigma texture.
    	icon1 = iconregister.registerIcon("SelroNo:crate");
    	icon2 = iconregister.registerIcon("SelroNo:cratehandle");
    	icon3 = iconregister.registerIcon("SelroNo:sigma");
    	icon4 = iconregister.registerIcon("SelroNo:sigma");
    	icon5 = iconregister.registerIcon("SelroNo:crate");
    	icon6 = iconregister.registerIcon("SelroNo:crate");
    }
}
