package SelroNo.common;

import unnamed.BlockContainer;
import unnamed.Material;
import unnamed.TileEntity;
import unnamed.World;

/**
 * Holds a plasma explosion while it runs; the tile entity removes the block when it is done.
 */
public class BlockPlasmaExplosion extends BlockContainer
{
    protected BlockPlasmaExplosion(int par1)
    {
        super(par1, Material.a);
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public TileEntity createNewTileEntity(World world) {
        return new TileEntityPlasmaExplosion();
    }
}
