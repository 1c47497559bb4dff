package SelroNo.common;

import unnamed.TileEntity;
import unnamed.NBTTagCompound;

/**
 * Every override only calls super, so this behaves exactly like TileEntity.
 */
public class TileEntityJumpBlock extends TileEntity
{
    @Override
    public void a(NBTTagCompound par1NBTTagCompound)
    {
        super.a(par1NBTTagCompound);
    }

    @Override
    public void b(NBTTagCompound par1NBTTagCompound)
    {
        super.b(par1NBTTagCompound);
    }

    @Override
    public void h()
    {
        super.h();
    }
}
