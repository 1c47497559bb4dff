/*
 * Defines a wooden crate block that dispenses faction flags on a left-click. On the server, a
 * click while sneaking drops a stack of ten SelroNo.flag4 at the block centre and clears the
 * crate. Without sneaking, the player gets a chat hint and the block becomes the one in
 * SelroNo.flagbox7, so clicking again moves along a chain of crates. Breaking it yields nothing,
 * and the client registers and selects the face textures.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.Block;
import unnamed.EntityItem;
import unnamed.EntityPlayer;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.ItemStack;
import unnamed.Material;
import unnamed.World;

public class BlockFlagBox4 extends Block
{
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
     
     
	protected BlockFlagBox4(int par1)
	{
		super(par1, Material.wood);
	}
	

/**
     * Returns the quantity of items to drop on block destruction.
     */
    @Override
    public int quantityDropped(Random par1Random)
    {
        // No drops, so the flags are reachable only through the sneak-click path.
        return 0;
    }
    
    @Override
    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer entity)
	{
		this.blockActivated(world, x, y, z, entity);
	}
    
	public boolean blockActivated(World world,int i, int j, int k, EntityPlayer entityplayer)
	{	
		// The server check sits in both conditions, so a client call ends in the final block and
		// every path returns false.
		if (entityplayer.isSneaking() && !world.isRemote)
		{

			EntityItem worldent = new EntityItem(world, i + 0.5D, j + 0.5D, k + 0.5D, new ItemStack(SelroNo.flag4, 10));	
			world.spawnEntityInWorld(worldent);
			// ID 0 empties the position, so the ten flags come out once per crate.
			world.setBlock(i, j, k, 0);
				return false;
		}
		else if (!entityplayer.isSneaking() && !world.isRemote)
		{
			entityplayer.addChatMessage("§7[§4Orders§7] §cShift-click (Sneak) to pick a Omega faction flag.");
			// The block is replaced at the same coordinates; the next click is handled by
			// SelroNo.flagbox7's block, not this class.
			world.setBlock(i, j, k, SelroNo.flagbox7.blockID);
			
			return false;
		}
		{
			return false;
		}
	}
	
    
    

    @Override
    @SideOnly(Side.CLIENT)
    public final Icon getIcon(int i, int j)
    {
        // Side 1 shows the faction image, sides 0, 4 and 5 the crate and sides 2 and 3 the handle;
        // indexes beyond 0 to 5 fall back to icon1.
        if (i == 0)
        {
            return this.icon1;
        }

        if (i == 1)
        {
            return this.icon2;
        }

        if (i == 2)
        {
            return this.icon3;
        }

        if (i == 3)
        {
            return this.icon4;
        }

        if (i == 4)
        {
            return this.icon5;
        }

        if (i == 5)
        {
            return this.icon6;
        }

        return this.icon1;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void registerIcons(IconRegister iconregister)
    {
        this.icon1 = iconregister.registerIcon("SelroNo:crate");
        this.icon2 = iconregister.registerIcon("SelroNo:nuclear");
        this.icon3 = iconregister.registerIcon("SelroNo:cratehandle");
        this.icon4 = iconregister.registerIcon("SelroNo:cratehandle");
        this.icon5 = iconregister.registerIcon("SelroNo:crate");
        this.icon6 = iconregister.registerIcon("SelroNo:crate");
    }


}
