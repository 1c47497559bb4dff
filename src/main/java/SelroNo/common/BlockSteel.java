package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.aab;
import unnamed.aif;
import unnamed.akz;
import unnamed.aqp;
import unnamed.aqx;
import unnamed.lx;
import unnamed.ly;
import unnamed.mp;

public class BlockSteel extends akz
{
    @SideOnly(Side.CLIENT)
    lx icon;
	protected BlockSteel(int par1) 
	{
		super(par1, aif.f);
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
	public aqx b(aab par1World, int par2, int par3, int par4)
	{
		// Sides are inset 1/16 on x and z, with the top at full height. For x=0 the box spans
		// 0.0625 to 0.9375.
		float var = 0.0625F;
		return aqx.a(par2 + var, par3+var, par4+var, par2 + 1 - var, par3+1f, par4+1 - var);
	}
    /**
     * Lets entities climb the scaffold and slows their fall through it.
     */
    @Override
    public void a(aab par1World, int i, int j, int k, mp entity)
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
    public aqp b(aab world) {
        return new TileEntitySteel();
    }
    
    
    @Override
    public final lx a(int side, int meta) {
        return this.icon;
    }
    
    @Override
    public void a(ly par1IconRegister)
    {
    	this.icon = par1IconRegister.a("SelroNo:steel");    	
    }

}
