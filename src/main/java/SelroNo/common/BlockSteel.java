/*
 * A climbable scaffold block with a tile entity. Its collision box is slightly narrower than a
 * full cell. Entities touching it have their vertical motion overridden on each collision call,
 * depending on their state. It is not opaque and uses one texture on all faces.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.World;
import unnamed.Material;
import unnamed.BlockContainer;
import unnamed.TileEntity;
import unnamed.AxisAlignedBB;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Entity;

public class BlockSteel extends BlockContainer
{
    @SideOnly(Side.CLIENT)
    Icon icon;
	protected BlockSteel(int par1) 
	{
		super(par1, Material.f);
	}
    @Override
    public boolean renderAsNormalBlock()
    {
        return false;
    }
    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }
	@Override
	public AxisAlignedBB getCollisionBoundingBoxFromPool(World par1World, int par2, int par3, int par4)
	{
		// The box is inset by 1/16 on the four sides and the bottom but not the top. For a block
		// at x=10 it spans 10.0625 to 10.9375, while its top stays flush at y+1.
		float var = 0.0625F;
		return AxisAlignedBB.getBoundingBox(par2 + var, par3+var, par4+var, par2 + 1 - var, par3+1f, par4+1 - var);
	}
    /**
     * Lets entities climb the scaffold and slows their fall through it.
     */
    @Override
    public void onEntityCollidedWithBlock(World par1World, int i, int j, int k, Entity entity)
    {
    	// G is checked before F and H, so a G entity always gets 0.25. If F is true and neither isSneaking
    	// nor G holds, nothing is changed.
    	if(entity.isSneaking()&&!entity.G)
    	{
    		// A sneaking entity gets a slow 0.08 upward, the same value an H entity gets further
    		// down.
    		entity.motionY = 0.08D;
    		entity.T = 0;
    	}
    	else if(entity.G)
    	{
    		entity.motionY = 0.25D;
    		entity.T = 0;
    	}
    	else if(!entity.F)
    	{
	    	if(entity.H){
	    		entity.motionY = 0.08D;
	    		entity.T = 0;
	    	}else{
	    		// The default case is a steady -0.1, a slow descent instead of a free fall.
	    		entity.motionY = -0.1D;
	    		entity.T = 0;
	    	}
    	}
    }
    @Override
    public boolean hasTileEntity(int metadata)
    {
        return true;
    }

    @Override
    public TileEntity createNewTileEntity(World world) {
        return new TileEntitySteel();
    }
    
    
    @Override
    public final Icon getIcon(int side, int meta) {
        return this.icon;
    }
    
    @Override
    public void registerIcons(IconRegister par1IconRegister)
    {
    	this.icon = par1IconRegister.registerIcon("SelroNo:steel");    	
    }

}
