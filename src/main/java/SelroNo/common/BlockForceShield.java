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
	 * Destroy lives on the one block object, not per position. It is set by onBlockHarvested and
	 * cleared at the end of every breakBlock, so one harvest skips only one restore.
	 */
	boolean Destroy = false;
	@SideOnly(Side.CLIENT)
	Icon icon;
	
	// Puts the shield back unless it was removed on purpose or the block now here is a protected one.
	@Override
	public void breakBlock(World world, int x, int y, int z, int oldId, int meta)
	{
		int id = world.a(x,y,z);
		if(Destroy == false)
		{
			// The empty branch leaves these ids in place, the shield's own id included, so no
			// restore is done over them.
			if(id == SelroNo.omega.cz || id == SelroNo.sigma.cz || id == SelroNo.resetblock.cz || id == SelroNo.fshield.cz || id == SelroNo.omegaobj.cz || id == SelroNo.sigmaobj.cz){}
			else
			{
				world.c(x, y, z, this.cz);
			}
		}
		Destroy = false;
	}
	
	// Only a sneaking creative player may remove the shield.
	@Override
	public void onBlockHarvested(World world, int x, int y, int z, int m, EntityPlayer player)
	{
		if(!world.I && player.ce.d && player.ag())
		{
			Destroy = true;
			world.c(x, y, z, 0);
		}
		else
		{
			Destroy = false;
			world.c(x, y, z, this.cz);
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
		// A face touching another shield is not drawn, so a wall of shields shows only its outer
		// surface. Sides 0 to 5 are -y, +y, -z, +z, -x, +x, as the offsets show.
		if(side == 0 && blockAccess.a(x, y-1, z) == cz)
			return false;
		
		if(side == 1 && blockAccess.a(x, y+1, z) == cz)
			return false;
		
		if(side == 2 && blockAccess.a(x, y, z-1) == cz)
			return false;
		
		if(side == 3 && blockAccess.a(x, y, z+1) == cz)
			return false;
		
		if(side == 4 && blockAccess.a(x-1, y, z) == cz)
			return false;

		if(side == 5 && blockAccess.a(x+1, y, z) == cz)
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
    	icon = iconregister.a("SelroNo:forceshield");
    }
}
