package SelroNo.common;

import unnamed.BlockContainer;
import unnamed.EntityPlayer;
import unnamed.Material;
import unnamed.TileEntity;
import unnamed.World;

/**
 * The nuclear bomb: its tile entity holds the fuse, charges and explosive, and using it opens
 * the bomb's GUI.
 */
public class BlockNuclearBomb extends BlockContainer
{
    protected BlockNuclearBomb(int par1)
    {
        super(par1, Material.f);
    }

    @Override
    public boolean a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
    	if(!world.I)
    	{
    		player.openGui(SelroNo.instance, SelroNo.rrchestGuiID, world, x, y, z);
    	}
    	return true;
    }

    @Override
    public TileEntity b(World world) {
        return new TileEntityNuclearBomb();
    }
}
