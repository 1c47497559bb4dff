/*
 * Defines a wooden crate that, when broken by a player, replaces itself with air and builds a
 * stacked 4x4 block of other blocks beside it. Clicking it only sends a status message from the
 * server through blockActivated. Breaking it drops nothing because quantityDropped returns 0. The
 * construction runs in onBlockDestroyedByPlayer as sixteen setBlock calls per layer, sharing a dy
 * counter and a block id variable. registerIcons and getIcon give the top the handle texture and
 * every other face the crate texture.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Material;
import unnamed.World;

public class BlockAutoBuild3 extends Block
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

	public BlockAutoBuild3(int par1)
    {
        super(par1, Material.wood);
    }

    public int quantityDropped(Random par1Random)
    {
        return 0;
    }
    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer entityplayer)
	{
		// Left-clicking only reaches the status message; the building happens when the block is
		// broken.
		this.blockActivated(world, x, y, z, entityplayer);
	}
	public boolean blockActivated(World world, int x, int y, int z, EntityPlayer entityplayer)
    {
		// The status line is sent from the server only. The method returns true on both sides and
		// changes nothing.
		if(!world.isRemote) entityplayer.addChatMessage("§7[§6Status§7]§e Building Easter Egg...");
        return true;
	}
	// Builds a 4x4 jump pad topped with two layers of snow blocks and a layer of pumpkins
	public void onBlockDestroyedByPlayer(World world, int x, int y, int z, int meta)
	{
		// dy is the layer offset above the broken block, stepping 0, 1, 2, 3 through four layers.
		int dy = 0;
		
		// SelroNo.jump is read when the block breaks, so it must already be set up by then.
		int blockid = SelroNo.jump.blockID;
    	// The broken block's own cell becomes air (id 0) and is not part of the structure.
    	world.setBlock(x, y, z, 0);
    	// Each layer covers x+1 to x+4 by z to z+3, so the footprint starts one block along +x and
    	// at the crate's own z. For a crate at (10, 64, 20), jump blocks fill x 11 to 14 and z 20
    	// to 23 at y 64, snow fills y 65 and 66, and pumpkins fill y 67.
    	world.setBlock(x + 1, y + dy, z, blockid);
    	world.setBlock(x + 2, y + dy, z, blockid);
    	world.setBlock(x + 3, y + dy, z, blockid);
    	world.setBlock(x + 4, y + dy, z, blockid);
    	world.setBlock(x + 1, y + dy, z + 1, blockid);
    	world.setBlock(x + 2, y + dy, z + 1, blockid);
    	world.setBlock(x + 3, y + dy, z + 1, blockid);
    	world.setBlock(x + 4, y + dy, z + 1, blockid);
    	world.setBlock(x + 1, y + dy, z + 2, blockid);
    	world.setBlock(x + 2, y + dy, z + 2, blockid);
    	world.setBlock(x + 3, y + dy, z + 2, blockid);
    	world.setBlock(x + 4, y + dy, z + 2, blockid);
    	world.setBlock(x + 1, y + dy, z + 3, blockid);
    	world.setBlock(x + 2, y + dy, z + 3, blockid);
    	world.setBlock(x + 3, y + dy, z + 3, blockid);
    	world.setBlock(x + 4, y + dy, z + 3, blockid);
    	dy++;
    	// setBlock overwrites whatever already sits in each target cell, including terrain.
    	blockid = Block.blockSnow.blockID;
    	world.setBlock(x + 1, y + dy, z, blockid);
    	world.setBlock(x + 2, y + dy, z, blockid);
    	world.setBlock(x + 3, y + dy, z, blockid);
    	world.setBlock(x + 4, y + dy, z, blockid);
    	world.setBlock(x + 1, y + dy, z + 1, blockid);
    	world.setBlock(x + 2, y + dy, z + 1, blockid);
    	world.setBlock(x + 3, y + dy, z + 1, blockid);
    	world.setBlock(x + 4, y + dy, z + 1, blockid);
    	world.setBlock(x + 1, y + dy, z + 2, blockid);
    	world.setBlock(x + 2, y + dy, z + 2, blockid);
    	world.setBlock(x + 3, y + dy, z + 2, blockid);
    	world.setBlock(x + 4, y + dy, z + 2, blockid);
    	world.setBlock(x + 1, y + dy, z + 3, blockid);
    	world.setBlock(x + 2, y + dy, z + 3, blockid);
    	world.setBlock(x + 3, y + dy, z + 3, blockid);
    	world.setBlock(x + 4, y + dy, z + 3, blockid);
    	dy++;
    	// blockid still holds the snow id here, so this layer repeats the one below it.
    	world.setBlock(x + 1, y + dy, z, blockid);
    	world.setBlock(x + 2, y + dy, z, blockid);
    	world.setBlock(x + 3, y + dy, z, blockid);
    	world.setBlock(x + 4, y + dy, z, blockid);
    	world.setBlock(x + 1, y + dy, z + 1, blockid);
    	world.setBlock(x + 2, y + dy, z + 1, blockid);
    	world.setBlock(x + 3, y + dy, z + 1, blockid);
    	world.setBlock(x + 4, y + dy, z + 1, blockid);
    	world.setBlock(x + 1, y + dy, z + 2, blockid);
    	world.setBlock(x + 2, y + dy, z + 2, blockid);
    	world.setBlock(x + 3, y + dy, z + 2, blockid);
    	world.setBlock(x + 4, y + dy, z + 2, blockid);
    	world.setBlock(x + 1, y + dy, z + 3, blockid);
    	world.setBlock(x + 2, y + dy, z + 3, blockid);
    	world.setBlock(x + 3, y + dy, z + 3, blockid);
    	world.setBlock(x + 4, y + dy, z + 3, blockid);
    	dy++;
    	// This is the last layer, three above the broken block.
    	blockid = Block.pumpkin.blockID;
    	world.setBlock(x + 1, y + dy, z, blockid);
    	world.setBlock(x + 2, y + dy, z, blockid);
    	world.setBlock(x + 3, y + dy, z, blockid);
    	world.setBlock(x + 4, y + dy, z, blockid);
    	world.setBlock(x + 1, y + dy, z + 1, blockid);
    	world.setBlock(x + 2, y + dy, z + 1, blockid);
    	world.setBlock(x + 3, y + dy, z + 1, blockid);
    	world.setBlock(x + 4, y + dy, z + 1, blockid);
    	world.setBlock(x + 1, y + dy, z + 2, blockid);
    	world.setBlock(x + 2, y + dy, z + 2, blockid);
    	world.setBlock(x + 3, y + dy, z + 2, blockid);
    	world.setBlock(x + 4, y + dy, z + 2, blockid);
    	world.setBlock(x + 1, y + dy, z + 3, blockid);
    	world.setBlock(x + 2, y + dy, z + 3, blockid);
    	world.setBlock(x + 3, y + dy, z + 3, blockid);
    	world.setBlock(x + 4, y + dy, z + 3, blockid);
	}
    
    @Override
    @SideOnly(Side.CLIENT)
    public final Icon getIcon(int par1, int par2)
    {
        // Side 1, the top, returns the handle icon and faces 0 and 2 to 5 return crate icons.
        // Out-of-range sides fall back to icon1, and par2 is ignored.
        if (par1 == 0)
        {
            return icon1;
        }
        else if (par1 == 1)
        {
            return icon2;
        }
        else if (par1 == 2)
        {
            return icon3;
        }
        else if (par1 == 3)
        {
            return icon4;
        }
        else if (par1 == 4)
        {
            return icon5;
        }
        else if (par1 == 5)
        {
            return icon6;
        }
        else
        {
            return icon1;
        }
    }
    @SideOnly(Side.CLIENT)
    public void registerIcons(IconRegister par1IconRegister)
    {
        // Every face except the top uses the crate texture, each stored in its own field.
        icon1 = par1IconRegister.registerIcon("SelroNo:crate");
        icon2 = par1IconRegister.registerIcon("SelroNo:cratehandle");
        icon3 = par1IconRegister.registerIcon("SelroNo:crate");
        icon4 = par1IconRegister.registerIcon("SelroNo:crate");
        icon5 = par1IconRegister.registerIcon("SelroNo:crate");
        icon6 = par1IconRegister.registerIcon("SelroNo:crate");
    }
}
