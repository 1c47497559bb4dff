/*
 * Tile entity with no behaviour of its own: it only saves and restores block metadata under the
 * same key the bomb uses, and the crate renderer reads that value for orientation.
 */
package SelroNo.common;

import unnamed.NBTTagCompound;
import unnamed.TileEntity;

public class TileEntityNukeCrate extends TileEntity
{
    public TileEntityNukeCrate()
    {
    }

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
    	super.updateEntity();
    }
}
