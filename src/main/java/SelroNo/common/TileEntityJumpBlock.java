package SelroNo.common;

import unnamed.TileEntity;
import unnamed.NBTTagCompound;

/**
 * Every override only calls super, so this behaves exactly like TileEntity.
 */
public class TileEntityJumpBlock extends TileEntity
{
    @Override
    public void readFromNBT(NBTTagCompound par1NBTTagCompound)
    {
        super.readFromNBT(par1NBTTagCompound);
    }

    @Override
    public void writeToNBT(NBTTagCompound par1NBTTagCompound)
    {
        super.writeToNBT(par1NBTTagCompound);
    }

    @Override
    public void updateEntity()
    {
        super.updateEntity();
    }
}
