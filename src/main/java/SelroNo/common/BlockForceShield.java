/*
 * Keeps a shield block in place: when one is removed, breakBlock writes it back at once unless
 * onBlockHarvested has just allowed the removal or the block now at the position has one of six
 * listed ids. The two methods share the Destroy flag. onBlockHarvested sets it and breakBlock
 * reads and clears it. The block drops nothing, hides faces between touching shields and uses one
 * icon on every side.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.IBlockAccess;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Material;
import unnamed.World;

public class BlockForceShield extends Block
{

	public BlockForceShield(int blockID)
	{
		super(blockID, Material.r);
	}

	public int quantityDropped(Random par1Random)
	{
		return 0;
	}

	/**
	 * One flag on the block object, not one per position; onBlockHarvested sets it just before the
	 * removal that breakBlock then sees.
	 */
	boolean Destroy = false;
	@SideOnly(Side.CLIENT)
	Icon icon;
	
	// Puts the shield back unless it was removed on purpose or the block now here is a protected one.
	@Override
	public void breakBlock(World world, int x, int y, int z, int oldId, int meta)
	{
		// Read after the old block is gone, so this is the id of whatever now occupies the
		// position.
		int id = world.getBlockId(x,y,z);
		if(Destroy == false)
		{
			if(id == SelroNo.omega.blockID || id == SelroNo.sigma.blockID || id == SelroNo.resetblock.blockID || id == SelroNo.fshield.blockID || id == SelroNo.omegaobj.blockID || id == SelroNo.sigmaobj.blockID){}
			else
			{
				world.setBlock(x, y, z, this.blockID);
			}
		}
		// Cleared on every break, so the next break restores the shield unless it is allowed
		// again.
		Destroy = false;
	}
	
	// Only a sneaking creative player may remove the shield.
	@Override
	public void onBlockHarvested(World world, int x, int y, int z, int m, EntityPlayer player)
	{
		// An allowed removal sets the flag before clearing the position, so the breakBlock this
		// triggers does not restore it; any other harvest writes the shield back directly.
		if(!world.isRemote && player.capabilities.isCreativeMode && player.isSneaking())
		{
			Destroy = true;
			world.setBlock(x, y, z, 0);
		}
		else
		{
			Destroy = false;
			world.setBlock(x, y, z, this.blockID);
		}
	}
	
	public boolean isOpaqueCube()
	{
		return false;
	}

	public boolean renderAsNormalBlock()
	{
		return false;
	}
	@Override
	public boolean shouldSideBeRendered(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
		// Sides 0 to 5 check the neighbour below, above, at z-1, z+1, x-1 and x+1, so a wall of
		// shields shows only its outer faces.
		if(side == 0 && blockAccess.getBlockId(x, y-1, z) == blockID)
			return false;
		
		if(side == 1 && blockAccess.getBlockId(x, y+1, z) == blockID)
			return false;
		
		if(side == 2 && blockAccess.getBlockId(x, y, z-1) == blockID)
			return false;
		
		if(side == 3 && blockAccess.getBlockId(x, y, z+1) == blockID)
			return false;
		
		if(side == 4 && blockAccess.getBlockId(x-1, y, z) == blockID)
			return false;

		if(side == 5 && blockAccess.getBlockId(x+1, y, z) == blockID)
			return false;
		
        return true;
    }

	// 2: pistons cannot move this block
	public int getMobilityFlag()
	{
		return 2;
	}
	        
    @Override
    public final Icon getIcon(int par1, int par2)
    {
        return icon;
    }
    
    public void registerIcons(IconRegister iconregister)
    {
    	icon = iconregister.registerIcon("SelroNo:forceshield");
    }
}
