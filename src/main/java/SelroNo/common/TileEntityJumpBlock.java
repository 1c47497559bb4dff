package SelroNo.common;

import unnamed.aqp;
import unnamed.bs;

/**
 * Every override only calls super, so this behaves exactly like aqp.
 */
public class TileEntityJumpBlock extends aqp
{
    @Override
    public void a(bs par1NBTTagCompound)
    {
        super.a(par1NBTTagCompound);
    }

    @Override
    public void b(bs par1NBTTagCompound)
    {
        super.b(par1NBTTagCompound);
    }

    @Override
    public void h()
    {
        super.h();
    }
}
