/*
 * A block with no collision, an empty outline, no drops and a render type chosen per instance. The
 * instance whose id equals SelroNo.lightID schedules a tick when placed, and that tick clears it.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.AxisAlignedBB;
import unnamed.Block;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Material;
import unnamed.World;

public class BlockLight extends Block
{
	/**
	 * Set once by the constructor and returned unchanged by getRenderType, so one class serves
	 * several render styles.
	 */
	public int rendertype;
	public BlockLight(int par1, int Render)
	{
		super(par1, Material.a);
		rendertype = Render;
	}
	public boolean isOpaqueCube()
	{
		return false;
	}

	public boolean renderAsNormalBlock()
	{
		return false;
	}

	public int quantityDropped(Random random)
	{
		return 0;
	}

	@Override
	public int getRenderType()
	{
		return rendertype;
	}

	@Override
	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
	{
		// No collision box, so entities pass through.
		return null; 
	}
	
	@Override
	public AxisAlignedBB getSelectedBoundingBoxFromPool(World world, int x, int y, int z)
	{
		// Zero-size box at the block's corner, e.g. (5, 64, 5) to (5, 64, 5), so there is no
		// outline to aim at.
		return AxisAlignedBB.getBoundingBox(x, y, z, x, y, z); 
	}
	
    public void onBlockAdded(World world, int x, int y, int z)
    {
    	// Only the instance whose id equals SelroNo.lightID schedules a tick, 10 after
    	// placement. Other BlockLight instances stay until removed some other way.
    	if(this.blockID == SelroNo.lightID)
    	{
    		world.scheduleBlockUpdate(x, y, z, this.blockID, 10);
    	}
    }
    
    // The light removes itself on its scheduled tick.
    public void updateTick(World world, int x, int y, int z, Random random)
    {
		// Sets the position to 0 on any scheduled tick this block receives.
		world.setBlock(x, y, z, 0);
    }
    
    @SideOnly(Side.CLIENT)
    Icon icon;
    	
    @Override
    public final Icon getIcon(int par1, int par2)
    {	
        return icon;
    }
    
    public void registerIcons(IconRegister iconregister)
    {
        icon = iconregister.registerIcon("SelroNo:bombtimer");
    }
}
