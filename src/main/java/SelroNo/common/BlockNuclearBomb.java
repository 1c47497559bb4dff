package SelroNo.common;

import unnamed.EntityLiving;
import unnamed.ItemStack;
import unnamed.MathHelper;
import unnamed.TileEntity;
import unnamed.World;

/**
 * The nuclear bomb: its tile entity holds the fuse, charges and explosive, and using it opens
 * the bomb's GUI, as the loader opens its own.
 */
public class BlockNuclearBomb extends BlockLoader
{
    protected BlockNuclearBomb(int par1)
    {
        super(par1);
    }

    @Override
    public TileEntity createNewTileEntity(World world) {
        return new TileEntityNuclearBomb();
    }

    @Override
    public void onBlockPlacedBy(World world, int x, int y, int z, EntityLiving player, ItemStack stack)
    {
    	world.setBlockMetadataWithNotify(x, y, z, facing(player), 2);
    }

    /**
     * The metadata the renderers turn the model by: the way the player looks, 0 down, 1 up, or
     * 2-5 along -z, +z, -x, +x.
     */
    static int facing(EntityLiving player)
    {
    	if (player.B > 45.0F) return 0;
    	if (player.B < -45.0F) return 1;
    	return new int[] {3, 4, 2, 5}[MathHelper.c(player.A * 4.0F / 360.0F + 0.5D) & 3];
    }
}
