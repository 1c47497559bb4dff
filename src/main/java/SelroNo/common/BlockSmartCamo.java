package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.World;
import unnamed.Material;
import unnamed.Block;
import unnamed.Icon;
import unnamed.IconRegister;

public class BlockSmartCamo extends Block
{

    public BlockSmartCamo(int par1)
    {
        super(par1, Material.f);
    }
    
    
    
    /**
     * Turns into the camouflage block that fits the surrounding blocks.
     */
    public void a(World par1World, int par2, int par3, int par4)
    {
    	// All four horizontal neighbours must differ from Block.aW's id. A single match sends the
    	// block to camo3 in the final else.
    	if(par1World.a(par2+1, par3, par4)!=Block.aW.cz&&par1World.a(par2-1, par3, par4)!=Block.aW.cz&&par1World.a(par2, par3, par4-1)!=Block.aW.cz&&par1World.a(par2, par3, par4+1)!=Block.aW.cz)
    	{
    		if(par1World.a(par2, par3-1, par4)==Block.y.cz||par1World.a(par2, par3-1, par4)==Block.z.cz)
    		{
            	par1World.c(par2, par3, par4, SelroNo.camo1.cz);
    		}else{
    			if(par1World.a(par2, par3-1, par4)==Block.I.cz||par1World.a(par2, par3-1, par4)==Block.U.cz)
    			{
                	par1World.c(par2, par3, par4, SelroNo.camo2.cz);
    			}else {			
        			if(par1World.a(par2, par3-1, par4)==Block.x.cz||par1World.a(par2, par3-1, par4)==Block.J.cz||par1World.a(par2, par3-1, par4)==Block.D.cz||par1World.a(par2, par3-1, par4)==Block.A.cz)
        			{
                    	par1World.c(par2, par3, par4, SelroNo.camo3.cz);;
        			}else {			
        				// Otherwise any camo2 below, above or beside wins. Camo3 comes next, and
        				// camo1 is the default when neither is adjacent.
        				if(par1World.a(par2, par3-1, par4)!=SelroNo.camo2.cz&&par1World.a(par2+1, par3, par4)!=SelroNo.camo2.cz&&par1World.a(par2-1, par3, par4)!=SelroNo.camo2.cz&&par1World.a(par2, par3, par4+1)!=SelroNo.camo2.cz&&par1World.a(par2, par3, par4-1)!=SelroNo.camo2.cz&&par1World.a(par2, par3+1, par4)!=SelroNo.camo2.cz)
        				{
        					if(par1World.a(par2, par3-1, par4)!=SelroNo.camo3.cz&&par1World.a(par2+1, par3, par4)!=SelroNo.camo3.cz&&par1World.a(par2-1, par3, par4)!=SelroNo.camo3.cz&&par1World.a(par2, par3, par4+1)!=SelroNo.camo3.cz&&par1World.a(par2, par3, par4-1)!=SelroNo.camo3.cz&&par1World.a(par2, par3+1, par4)!=SelroNo.camo3.cz)
        					{
        						par1World.c(par2, par3, par4, SelroNo.camo1.cz);
        					}else{
        						par1World.c(par2, par3, par4, SelroNo.camo3.cz);
        					}
        				}else {						
        					par1World.c(par2, par3, par4, SelroNo.camo2.cz);
						}
        			}
				}		
			}	
    	}else{
    		par1World.c(par2, par3, par4, SelroNo.camo3.cz);
    	}
    }

    @SideOnly(Side.CLIENT)
    Icon icon;

    @Override
    public final Icon a(int side, int meta) {
        return this.icon;
    }

    @Override
    public void a(IconRegister par1IconRegister)
    {
    	this.icon = par1IconRegister.a("SelroNo:sandcamo");    	
    }
}
