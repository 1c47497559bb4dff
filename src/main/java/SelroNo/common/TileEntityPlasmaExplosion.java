/*
 * Plays out a plasma explosion over several ticks and then removes its own block. size grows by
 * 0.3 each tick, and the blast radius is sin(size) times 11.8, so it swells and shrinks again.
 * Once size passes 3.1 the block is set to air. Each tick, entities inside the radius take damage
 * and are pushed outward, weighted by distance and block density; nuclear blasts and plasmoids are
 * left alone.
 */
package SelroNo.common;

import java.util.List;

import unnamed.AxisAlignedBB;
import unnamed.Entity;
import unnamed.MathHelper;
import unnamed.NBTTagCompound;
import unnamed.TileEntity;

public class TileEntityPlasmaExplosion extends TileEntity
{
	float size = 0;
	float increment = 0.3f;
	float prevsize = 0;
	
    public void readFromNBT(NBTTagCompound t)
    {
        super.readFromNBT(t);
        blockMetadata = t.getInteger("NuclearBombMetadata");
    }

    public void writeToNBT(NBTTagCompound t)
    {
        super.writeToNBT(t);
        t.setInteger("NuclearBombMetadata", blockMetadata);
    }

    public void updateEntity()
    {
    	prevsize = size;
    	size+=increment;
    	// prevsize starts at 0, so the sound plays on the first update.
    	if(prevsize==0) worldObj.playSoundEffect(xCoord, yCoord, zCoord, "plasma.explode", 4F, 1);

    	// size goes 0.3, 0.6 and so on up to 3.0, then 3.3, so the block is removed on the
    	// eleventh update.
    	if(size>3.1f)
    	{
    		size = 0;
    		worldObj.setBlock(xCoord, yCoord, zCoord, 0);
    	}
    	
    	
    	// Example: at size 1.5, sin gives about 0.997, so fsize is about 11.77 blocks.
    	double size2 = Math.sin(size);
    	double fsize = size2*5.9;
    	fsize = fsize*2;

        List entities = this.worldObj.getEntitiesWithinAABBExcludingEntity((Entity)null, AxisAlignedBB.getAABBPool().getAABB((double)(xCoord - fsize + 0.5D), (double)(yCoord - fsize + 0.5D), (double)(zCoord - fsize + 0.5D), (double)(xCoord + fsize + 0.5D), (double)(yCoord + fsize + 0.5D), (double)(zCoord + fsize + 0.5D)));

        for (int i = 0; i < entities.size(); ++i)
        {
            Entity entity = (Entity) entities.get(i);
            // ratio is distance over radius. The query box is a cube, so this check keeps only
            // entities inside the sphere.
            double ratio = entity.getDistance(xCoord, yCoord, zCoord) / fsize;

            if (ratio <= 1.0D)
            {
                double dx = entity.posX - (double)xCoord;
                double dy = entity.posY + (double)entity.getEyeHeight() - (double)yCoord;
                double dz = entity.posZ - (double)zCoord;
                double distance = (double) MathHelper.sqrt_double(dx * dx + dy * dy + dz * dz);

                if (distance != 0.0D)
                {
                    dx /= distance;
                    dy /= distance;
                    dz /= distance;
                    
                    double block_density = (double)this.worldObj.getBlockDensity(worldObj.getWorldVec3Pool().getVecFromPool(xCoord, yCoord, zCoord), entity.boundingBox);

                    // da runs from 1 at the centre to 0 at the edge, scaled by how much of the
                    // entity is exposed to the centre.
                    double da = (1.0D - ratio) * block_density;
                    if(!(entity instanceof EntityNuclearBlast) && (!(entity instanceof EntityPlasmoid)))
                    {
                    	// Example: with da 0.5 and fsize 11.8, damage is (0.25+0.5)/16*11.8+1,
                    	// about 1.55, which truncates to 1.
                    	entity.attackEntityFrom(SelroNoDamageSource.plasmaexplosion, (int)((da*da + da) / 16 * fsize + 1));
                    	// Pushes along the unit vector away from the centre, with strength da
                    	// times 4.
                    	entity.motionX += dx * da * 4;
                    	entity.motionY += dy * da * 4;
                    	entity.motionZ += dz * da * 4;
                    }
                }
            }
        }
    	super.updateEntity();
    }
}
