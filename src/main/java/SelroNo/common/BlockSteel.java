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
    public boolean b()
    {
        return false;
    }
    @Override
    public boolean c()
    {
        return false;
    }
	@Override
	public AxisAlignedBB b(World par1World, int par2, int par3, int par4)
	{
		// Sides are inset 1/16 on x and z, with the top at full height. For x=0 the box spans
		// 0.0625 to 0.9375.
		float var = 0.0625F;
		return AxisAlignedBB.a(par2 + var, par3+var, par4+var, par2 + 1 - var, par3+1f, par4+1 - var);
	}
    /**
     * Lets entities climb the scaffold and slows their fall through it.
     */
    @Override
    public void a(World par1World, int i, int j, int k, Entity entity)
    {
    	// G is checked before F and H, so a G entity always gets 0.25. If F is true and neither ag
    	// nor G holds, nothing is changed.
    	if(entity.ag()&&!entity.G)
    	{
    		entity.y = 0.08D;
    		entity.T = 0;
    	}
    	else if(entity.G)
    	{
    		entity.y = 0.25D;
    		entity.T = 0;
    	}
    	else if(!entity.F)
    	{
	    	if(entity.H){
	    		entity.y = 0.08D;
	    		entity.T = 0;
	    	}else{
	    		entity.y = -0.1D;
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
    public TileEntity b(World world) {
        return new TileEntitySteel();
    }
    
    
    @Override
    public final Icon a(int side, int meta) {
        return this.icon;
    }
    
    @Override
    public void a(IconRegister par1IconRegister)
    {
    	this.icon = par1IconRegister.a("SelroNo:steel");    	
    }

}
