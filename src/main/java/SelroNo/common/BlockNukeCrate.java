package SelroNo.common;

import unnamed.BlockContainer;
import unnamed.EntityLiving;
import unnamed.ItemStack;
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
    public TileEntity createNewTileEntity(World world) {
        return new TileEntityNukeCrate();
    }

    /** Faces the way the player looks, as the bomb does. */
    @Override
    public void onBlockPlacedBy(World world, int x, int y, int z, EntityLiving player, ItemStack stack)
    {
    	world.setBlockMetadataWithNotify(x, y, z, BlockNuclearBomb.facing(player), 2);
    }
}
