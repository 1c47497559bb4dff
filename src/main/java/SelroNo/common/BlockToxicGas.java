/*
 * A non-solid gas block that poisons and damages creatures inside it and disappears after a random
 * time. It has no collision box, so entities move into its cell and trigger
 * onEntityCollidedWithBlock. It drops nothing and shows up only as smoke and spell particles. An
 * update is scheduled when it is added and rescheduled on every update, and each update removes it
 * with a 1-in-25 chance.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.World;
import unnamed.Material;
import unnamed.Block;
import unnamed.AxisAlignedBB;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.mk;
import unnamed.ml;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.qh;
import unnamed.sb;
import unnamed.EntityPlayer;

public class BlockToxicGas extends Block
{
    @SideOnly(Side.CLIENT)
    Icon icon;
	public BlockToxicGas(int par1) 
	{
		super(par1, Material.a);
	}

    public int quantityDropped(Random par1Random)
    {
        return 0;
    }
    public AxisAlignedBB getCollisionBoundingBoxFromPool(World par1World, int par2, int par3, int par4)
    {
        return null;
    }
    public AxisAlignedBB getSelectedBoundingBoxFromPool(World par1World, int par2, int par3, int par4)
    {
        // A zero-volume box at the cell's lower corner leaves the gas without a usable selection
        // outline.
        return AxisAlignedBB.getBoundingBox(par2, par3, par4, par2, par3, par4);
    }
    /**
     * Poisons players inside the gas and hurts mobs, animals and players.
     */
    public void onEntityCollidedWithBlock(World par1World, int par2, int par3, int par4, Entity par5Entity)
    {
    	// Only EntityPlayer entities get the four effects, for 200, 200, 80 and 80 with amplifier 0. They
    	// also take damage below.
    	if(par5Entity instanceof EntityPlayer)
    	{
    		((EntityLiving)par5Entity).addPotionEffect(new ml(mk.u.H, 200, 0));
    		((EntityLiving)par5Entity).addPotionEffect(new ml(mk.k.H, 200, 0));
    		((EntityLiving)par5Entity).addPotionEffect(new ml(mk.q.H, 80, 0));
    		((EntityLiving)par5Entity).addPotionEffect(new ml(mk.d.H, 80, 0));
    	}
		// Each call deals 1 damage to sb, qh or EntityPlayer entities; other entities are untouched.
		if(par5Entity instanceof sb||par5Entity instanceof qh||par5Entity instanceof EntityPlayer)
		{
			par5Entity.attackEntityFrom(SelroNoDamageSource.gasgrenade, 1);
		}
    }
    
    @Override
    public int getRenderType() 
    {
        // Returning -1 leaves the block undrawn by the standard renderer, so the particles from
        // randomDisplayTick are all a player sees.
        return -1;
    }

    @Override
    public boolean renderAsNormalBlock() {
        return false;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    public void onBlockAdded(World par1World, int i, int j, int k)
    {
        // Starts the update chain. updateTick only reschedules itself, so the gas depends on this
        // first call to ever dissolve.
        par1World.scheduleBlockUpdate(i, j, k, this.blockID, 8);
    }
    public void randomDisplayTick(World par1World, int x, int y, int z, Random rand)
    {
        // Each velocity component is (nextFloat-0.5)*0.1, which lies between -0.05 and 0.05, so
        // the puffs drift slowly away from the block's centre.
        par1World.spawnParticle("smoke", x + 0.5d , y + 0.5d , z + 0.5d , (rand.nextFloat()-0.5)*0.1D, (rand.nextFloat()-0.5)*0.1D, (rand.nextFloat()-0.5)*0.1D);
        par1World.spawnParticle("spell", x + 0.5d , y + 0.5d , z + 0.5d , (rand.nextFloat()-0.5)*0.1D, (rand.nextFloat()-0.5)*0.1D, (rand.nextFloat()-0.5)*0.1D);
    }
    /**
     * Keeps ticking and now and then dissolves.
     */
    public void updateTick(World par1World, int i, int j, int k, Random par5Random)
    {
        // Rescheduled before the removal check, giving one update every 8 ticks for as long as the
        // block exists.
        par1World.scheduleBlockUpdate(i, j, k, this.blockID, 8);
        // Any single value out of 0 to 24 gives a 1-in-25 chance. On average the gas lasts 25
        // updates, about 200 ticks.
        if(par1World.rand.nextInt(25)==1)
        {
        	par1World.setBlock(i, j, k, 0);
        }
    }
    
    
    @Override
    public final Icon getIcon(int side, int meta) {
        return this.icon;
    }

    @Override
    public void registerIcons(IconRegister par1IconRegister)
    {
    	this.icon = par1IconRegister.registerIcon("SelroNo:cycler");    	
    }
}
