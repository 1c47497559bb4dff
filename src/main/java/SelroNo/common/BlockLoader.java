package SelroNo.common;

import unnamed.BlockContainer;
import unnamed.EntityPlayer;
import unnamed.Material;
import unnamed.TileEntity;
import unnamed.World;
import unnamed.ve;

/**
 * The loader: a modular item container. It keeps a TileEntityLoader and opens its chest on right
 * click, as the objectives do.
 */
public class BlockLoader extends BlockContainer
{
    protected BlockLoader(int par1)
    {
        super(par1, Material.f);
        a(ve.c);
    }

    @Override
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
    	if(!world.isRemote)
    	{
    		player.openGui(SelroNo.instance, SelroNo.rrchestGuiID, world, x, y, z);
    	}
    	return true;
    }

    @Override
    public TileEntity createNewTileEntity(World world) {
        return new TileEntityLoader();
    }
}
