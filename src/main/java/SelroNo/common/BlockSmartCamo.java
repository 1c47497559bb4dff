/*
 * A placeholder block that, as soon as it is added, replaces itself with one of three camouflage
 * blocks, so it does not remain in the world as itself. The block directly below decides first.
 * Failing that, camouflage already in the six adjacent cells is copied, with camo2 taking priority
 * over camo3 and camo1 as the fallback. A horizontal neighbour matching Block.aW overrides all of
 * this and gives camo3.
 */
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
    public void onBlockAdded(World par1World, int par2, int par3, int par4)
    {
    	// All four horizontal neighbours must differ from Block.aW's id. A single match sends the
    	// block to camo3 in the final else.
    	if(par1World.getBlockId(par2+1, par3, par4)!=Block.aW.blockID&&par1World.getBlockId(par2-1, par3, par4)!=Block.aW.blockID&&par1World.getBlockId(par2, par3, par4-1)!=Block.aW.blockID&&par1World.getBlockId(par2, par3, par4+1)!=Block.aW.blockID)
    	{
    		// The first matching floor test wins: a block below of Block.y or Block.z gives camo1
    		// before any other test is tried.
    		if(par1World.getBlockId(par2, par3-1, par4)==Block.y.blockID||par1World.getBlockId(par2, par3-1, par4)==Block.z.blockID)
    		{
            	par1World.setBlock(par2, par3, par4, SelroNo.camo1.blockID);
    		}else{
    			if(par1World.getBlockId(par2, par3-1, par4)==Block.I.blockID||par1World.getBlockId(par2, par3-1, par4)==Block.U.blockID)
    			{
                	par1World.setBlock(par2, par3, par4, SelroNo.camo2.blockID);
    			}else {			
        			// A third floor test, covering four ids that lead to camo3. A floor matching
        			// none of the eight ids tested so far falls through to the neighbour checks.
        			if(par1World.getBlockId(par2, par3-1, par4)==Block.x.blockID||par1World.getBlockId(par2, par3-1, par4)==Block.J.blockID||par1World.getBlockId(par2, par3-1, par4)==Block.D.blockID||par1World.getBlockId(par2, par3-1, par4)==Block.A.blockID)
        			{
                    	par1World.setBlock(par2, par3, par4, SelroNo.camo3.blockID);;
        			}else {			
        				// Checks below, the four horizontal sides and above for camo2, and a
        				// single match among these six cells gives camo2.
        				if(par1World.getBlockId(par2, par3-1, par4)!=SelroNo.camo2.blockID&&par1World.getBlockId(par2+1, par3, par4)!=SelroNo.camo2.blockID&&par1World.getBlockId(par2-1, par3, par4)!=SelroNo.camo2.blockID&&par1World.getBlockId(par2, par3, par4+1)!=SelroNo.camo2.blockID&&par1World.getBlockId(par2, par3, par4-1)!=SelroNo.camo2.blockID&&par1World.getBlockId(par2, par3+1, par4)!=SelroNo.camo2.blockID)
        				{
        					// Reached only when none of the six cells is camo2. With an unlisted
        					// floor and camo3 to the east, this test fails and the block becomes
        					// camo3; with no camouflage nearby at all it becomes camo1.
        					if(par1World.getBlockId(par2, par3-1, par4)!=SelroNo.camo3.blockID&&par1World.getBlockId(par2+1, par3, par4)!=SelroNo.camo3.blockID&&par1World.getBlockId(par2-1, par3, par4)!=SelroNo.camo3.blockID&&par1World.getBlockId(par2, par3, par4+1)!=SelroNo.camo3.blockID&&par1World.getBlockId(par2, par3, par4-1)!=SelroNo.camo3.blockID&&par1World.getBlockId(par2, par3+1, par4)!=SelroNo.camo3.blockID)
        					{
        						par1World.setBlock(par2, par3, par4, SelroNo.camo1.blockID);
        					}else{
        						par1World.setBlock(par2, par3, par4, SelroNo.camo3.blockID);
        					}
        				}else {						
        					par1World.setBlock(par2, par3, par4, SelroNo.camo2.blockID);
						}
        			}
				}		
			}	
    	}else{
    		par1World.setBlock(par2, par3, par4, SelroNo.camo3.blockID);
    	}
    }

    @SideOnly(Side.CLIENT)
    Icon icon;

    @Override
    public final Icon getIcon(int side, int meta) {
        return this.icon;
    }

    @Override
    public void registerIcons(IconRegister par1IconRegister)
    {
    	this.icon = par1IconRegister.registerIcon("SelroNo:sandcamo");    	
    }
}
