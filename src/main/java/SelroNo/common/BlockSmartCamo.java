package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.aab;
import unnamed.aif;
import unnamed.apa;
import unnamed.lx;
import unnamed.ly;

public class BlockSmartCamo extends apa
{

    public BlockSmartCamo(int par1)
    {
        super(par1, aif.f);
    }
    
    
    
    /**
     * Turns into the camouflage block that fits the surrounding blocks.
     */
    public void a(aab par1World, int par2, int par3, int par4)
    {
    	// All four horizontal neighbours must differ from apa.aW's id. A single match sends the
    	// block to camo3 in the final else.
    	if(par1World.a(par2+1, par3, par4)!=apa.aW.cz&&par1World.a(par2-1, par3, par4)!=apa.aW.cz&&par1World.a(par2, par3, par4-1)!=apa.aW.cz&&par1World.a(par2, par3, par4+1)!=apa.aW.cz)
    	{
    		if(par1World.a(par2, par3-1, par4)==apa.y.cz||par1World.a(par2, par3-1, par4)==apa.z.cz)
    		{
            	par1World.c(par2, par3, par4, SelroNoMod.camo1.cz);
    		}else{
    			if(par1World.a(par2, par3-1, par4)==apa.I.cz||par1World.a(par2, par3-1, par4)==apa.U.cz)
    			{
                	par1World.c(par2, par3, par4, SelroNoMod.camo2.cz);
    			}else {			
        			if(par1World.a(par2, par3-1, par4)==apa.x.cz||par1World.a(par2, par3-1, par4)==apa.J.cz||par1World.a(par2, par3-1, par4)==apa.D.cz||par1World.a(par2, par3-1, par4)==apa.A.cz)
        			{
                    	par1World.c(par2, par3, par4, SelroNoMod.camo3.cz);;
        			}else {			
        				// Otherwise any camo2 below, above or beside wins. Camo3 comes next, and
        				// camo1 is the default when neither is adjacent.
        				if(par1World.a(par2, par3-1, par4)!=SelroNoMod.camo2.cz&&par1World.a(par2+1, par3, par4)!=SelroNoMod.camo2.cz&&par1World.a(par2-1, par3, par4)!=SelroNoMod.camo2.cz&&par1World.a(par2, par3, par4+1)!=SelroNoMod.camo2.cz&&par1World.a(par2, par3, par4-1)!=SelroNoMod.camo2.cz&&par1World.a(par2, par3+1, par4)!=SelroNoMod.camo2.cz)
        				{
        					if(par1World.a(par2, par3-1, par4)!=SelroNoMod.camo3.cz&&par1World.a(par2+1, par3, par4)!=SelroNoMod.camo3.cz&&par1World.a(par2-1, par3, par4)!=SelroNoMod.camo3.cz&&par1World.a(par2, par3, par4+1)!=SelroNoMod.camo3.cz&&par1World.a(par2, par3, par4-1)!=SelroNoMod.camo3.cz&&par1World.a(par2, par3+1, par4)!=SelroNoMod.camo3.cz)
        					{
        						par1World.c(par2, par3, par4, SelroNoMod.camo1.cz);
        					}else{
        						par1World.c(par2, par3, par4, SelroNoMod.camo3.cz);
        					}
        				}else {						
        					par1World.c(par2, par3, par4, SelroNoMod.camo2.cz);
						}
        			}
				}		
			}	
    	}else{
    		par1World.c(par2, par3, par4, SelroNoMod.camo3.cz);
    	}
    }

    @SideOnly(Side.CLIENT)
    lx icon;

    @Override
    public final lx a(int side, int meta) {
        return this.icon;
    }

    @Override
    public void a(ly par1IconRegister)
    {
    	this.icon = par1IconRegister.a("SelroNo:sandcamo");    	
    }
}
