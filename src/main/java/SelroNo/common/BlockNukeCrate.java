package SelroNo.common;

import unnamed.BlockContainer;
import unnamed.Material;
import unnamed.TileEntity;
import unnamed.World;

/**
 * One half of the nuke crate; the renderer draws the half by the block's id.
 */
public class BlockNukeCrate extends BlockContainer
{
    protected BlockNukeCrate(int par1)
    {
        super(par1, Material.wood);
    }

    @Override
    public TileEntity b(World world) {
        return new TileEntityNukeCrate();
    }
}
