package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.AxisAlignedBB;
import unnamed.Block;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.Explosion;
import unnamed.IBlockAccess;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Material;
import unnamed.World;
import unnamed.amt;
import unnamed.qh;
import unnamed.sb;

public class BlockLandMine extends amt
{	
    public BlockLandMine(int blockID)
    {
        super(blockID, Material.b);
    }

    /**
     * Returns the ID of the items to drop on destruction.
     */
    public int idDropped(int par1, Random par2Random)
    {
        return SelroNo.landmine.blockID;
    }

    /**
     * How many items drop when the block is destroyed
     */
    public int quantityDropped(Random random)
    {
        return 1;
    }

    /**
     * Colours are borrowed from the block the mine is disguised as.
     */
    @SideOnly(Side.CLIENT)
    public int blockColor()
    {
    	Block block = Block.r[Block.y.blockID];
        return block.blockColor();
    }

    @SideOnly(Side.CLIENT)
    public int getRenderColor(int par1Metadata)
    {
    	Block block = Block.r[Block.y.blockID];
        return block.getRenderColor(par1Metadata);
    }
    
    @SideOnly(Side.CLIENT)
    public int colorMultiplier(IBlockAccess par1IBlockAccess, int par2, int par3, int par4)
    {
    	Block block = Block.r[Block.y.blockID];
        return block.colorMultiplier(par1IBlockAccess, par2, par3, par4);
    }

    // After being stepped on: first tick plays the click, the next one explodes.
    public void updateTick(World world, int x, int y, int z, Random random)
    {
    	// Countdown from a collision, kept in this mine's metadata, one step per 5-tick reschedule.
    	// At 2 the click sound plays. At 1 the position gets 0 and, when !world.isRemote, the explosion fires.
    	int boom = world.getBlockMetadata(x, y, z);
    	if(boom == 2)
    	{
    		world.playSoundEffect(x, y, z, "landmine.step", 3, 2);
    	}
        if(boom == 1)
        {
            world.setBlock(x, y, z, 0);
            if(!world.isRemote)
            {
            	// The blast is centred at the block corner x, z, 2.5 above y, not at the block
            	// centre.
            	world.createExplosion(null, (float)x, (float)y + 2.5F, (float)z, SelroNo.landmineExplodeSize, true);
            }
        }
        if(boom > 1) world.setBlockMetadataWithNotify(x, y, z, boom - 1, 2);
        world.scheduleBlockUpdate(x, y, z, this.blockID, this.tickRate(world));
    }
    
    public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
    {
        float inset = 0.0625F;
        return AxisAlignedBB.getBoundingBox(x, y, z, x + 1, y + 1 - inset, z + 1);
    }
    
    public AxisAlignedBB getSelectedBoundingBoxFromPool(World world, int x, int y, int z)
    {
        return AxisAlignedBB.getBoundingBox(x, y, z, x + 1, y + 1, z + 1);
    }
    

    public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity)
    {    
    	if(entity instanceof EntityPlayer || entity instanceof qh || entity instanceof sb)
        {
    		// Only a mine at rest (metadata 0) starts its countdown, so repeated collisions do not
    		// reset it to 2. The mine is gone once it has counted down.
    		if(world.getBlockMetadata(x, y, z) == 0)
    		{
    			world.setBlockMetadataWithNotify(x, y, z, 2, 2);
    		}
        }
    }


    /**
     * How many world ticks before ticking
     */
    public int tickRate(World world)
    {
        return 5;
    }
    
    /**
     * Called upon the block being destroyed by an explosion
     */
    public void onBlockDestroyedByExplosion(World par1World, int par2, int par3, int par4, Explosion par5Explosion)
    {
        // A mine caught in an explosion detonates at once, so neighbouring mines chain.
        if (!par1World.isRemote)
        {
            par1World.createExplosion(null, (float)par2, (float)par3 + 2.5F, (float)par4, SelroNo.landmineExplodeSize, true);
        }
    }

    /**
     * Called whenever the block is added into the world. Args: world, x, y, z
     */
    public void onBlockAdded(World world, int x, int y, int z)
    {
		// The first tick is scheduled 5 after placement, matching tickRate.
		world.scheduleBlockUpdate(x, y, z, this.blockID, 5);
    }

    /**
     * Uses the texture of the block the mine is disguised as.
     */
    public final Icon getIcon(int side, int dmg)
    {
    	Block block = Block.r[Block.y.blockID];
        return block.getIcon(side, dmg);
    }
    
    public void registerIcons(IconRegister iconregister)
    {
    	
    }
    
    @Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int par5)
	{
    	// Any neighbour change detonates at once, with no countdown; the position gets 0 first, as
    	// in updateTick.
    	world.setBlock(x, y, z, 0);
    	if(!world.isRemote)
        {
        	world.createExplosion(null, (float)x, (float)y + 2.5F, (float)z, SelroNo.landmineExplodeSize, true);
        }
	}
}
