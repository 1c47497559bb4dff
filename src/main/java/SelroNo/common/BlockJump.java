/*
 * A spring block: living entities that touch it get an upward push and a sound. Each placed block
 * gets its own TileEntityJumpBlock, and breaking it drops one of itself. Its collision box is 1/16
 * lower than its outline. Its faces show a crate bottom, a jump top and jump sides.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.AxisAlignedBB;
import unnamed.BlockContainer;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Material;
import unnamed.TileEntity;
import unnamed.World;

public class BlockJump extends BlockContainer
{
	public BlockJump(int blockID)
	{
		super(blockID, Material.m);
	}

	// Launches living entities upwards.
	@Override
	public void onEntityCollidedWithBlock(World world, int x, int y, int z,  Entity entity)
	{
		// Only EntityLiving is affected. Each collision call adds 2.0 to entity.motionY again, so
		// staying on the block repeats it.
		if(entity instanceof EntityLiving)
		{
			entity.motionY += 2.0D;
			// Sound at the block's corner, volume 3 and pitch 2.
			world.playSoundEffect(x, y, z, "random.bowhit", 3, 2);
		}
	}
	
	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
    {
        float inset = 0.0625F;
        // Top at y + 0.9375, e.g. 64.9375 for y 64, so an entity resting on it overlaps the
        // block's space, which lets onEntityCollidedWithBlock fire while it stands there.
        return AxisAlignedBB.getBoundingBox(x, y, z, x + 1, y + 1 - inset, z + 1);
    }
	
	@Override
	public AxisAlignedBB getSelectedBoundingBoxFromPool(World world, int x, int y, int z)
    {
        // The outline stays a full cube although the solid part is lower.
        return AxisAlignedBB.getBoundingBox(x, y, z, x + 1, y + 1, z + 1);
    }


	public int idDropped(int par1, Random par2Random)
	{
		// Drops one of itself, the same count every time.
		return SelroNo.jump.blockID;
	}

	@Override
	public int quantityDropped(Random par1Random)
	{
		return 1;
	}

	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}

	@Override
	public boolean renderAsNormalBlock()
	{
		return false;
	}

	@Override
	public TileEntity createNewTileEntity(World world)
	{
		// Each placed block gets a new TileEntityJumpBlock.
		return new TileEntityJumpBlock();
	}
	
	@SideOnly(Side.CLIENT)
	Icon icon1;
	
	@SideOnly(Side.CLIENT)
	Icon icon2;

	@SideOnly(Side.CLIENT)
	Icon icon3;

	@SideOnly(Side.CLIENT)
	Icon icon4;

	@SideOnly(Side.CLIENT)
	Icon icon5;

	@SideOnly(Side.CLIENT)
	Icon icon6;

    @SideOnly(Side.CLIENT)
    public final Icon getIcon(int par1, int par2)
    {	
    	// Side 0 is the crate bottom, 1 the jump top and 2 to 5 the sides; other values fall back
    	// to icon1.
    	if(par1 == 0)
    		return icon1;
    	if(par1 == 1)
    		return icon2;
    	if(par1 == 2)
    		return icon3;
    	if(par1 == 3)
    		return icon4;
    	if(par1 == 4)
    		return icon5;
    	if(par1 == 5)
    		return icon6;
		return icon1;
    }
    
    @SideOnly(Side.CLIENT)
    public void registerIcons(IconRegister iconregister)
    {
    	icon1 = iconregister.registerIcon("SelroNo:crate");
    	icon2 = iconregister.registerIcon("SelroNo:jumptop");
    	icon3 = iconregister.registerIcon("SelroNo:jumpside");
    	icon4 = iconregister.registerIcon("SelroNo:jumpside");
    	icon5 = iconregister.registerIcon("SelroNo:jumpside");
    	icon6 = iconregister.registerIcon("SelroNo:jumpside");
    }
}
