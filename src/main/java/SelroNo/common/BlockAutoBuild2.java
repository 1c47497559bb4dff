/*
 * Defines a wooden crate block that, when clicked, only tells the player in chat to use pliers to
 * build. Breaking it yields one drop. Client-side, registerIcons stores six face textures and
 * getIcon returns the one matching the side asked for.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Material;
import unnamed.World;

public class BlockAutoBuild2 extends Block
{
    @SideOnly(Side.CLIENT)
    Icon icon1;
    @SideOnly(Side.CLIENT)
    Icon icon2;
    @SideOnly(Side.CLIENT)
    Icon icon3;
    @SideOnly(Side.CLIENT)
    Icon icon4;
    @SideOnly(Side.CLIENT)
    Icon icon5;
    @SideOnly(Side.CLIENT)
    Icon icon6;

	public BlockAutoBuild2(int par1)
    {
        super(par1, Material.wood);
    }

    public int quantityDropped(Random par1Random)
    {
        return 1;
    }
    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer entityplayer)
	{
		// Only the server sends the message; the block stays in place and the world is untouched.
		if (!world.isRemote)
        {
            entityplayer.addChatMessage("§4[§cWarning§4]§c Use pliers to build.");
        }
	}
    
    @Override
    @SideOnly(Side.CLIENT)
    public final Icon getIcon(int par1, int par2)
    {
        // Maps face index par1 to its field: 0 is the bottom, 1 the top, 2 to 5 the walls.
        // Anything else returns icon1, and par2 plays no part.
        if (par1 == 0)
        {
            return icon1;
        }
        else if (par1 == 1)
        {
            return icon2;
        }
        else if (par1 == 2)
        {
            return icon3;
        }
        else if (par1 == 3)
        {
            return icon4;
        }
        else if (par1 == 4)
        {
            return icon5;
        }
        else if (par1 == 5)
        {
            return icon6;
        }
        else
        {
            return icon1;
        }
    }
    @SideOnly(Side.CLIENT)
    public void registerIcons(IconRegister par1IconRegister)
    {
        // Only the top, side 1, differs, showing the handle. Every other face reuses the crate
        // texture name.
        icon1 = par1IconRegister.registerIcon("SelroNo:crate");
        icon2 = par1IconRegister.registerIcon("SelroNo:cratehandle");
        icon3 = par1IconRegister.registerIcon("SelroNo:crate");
        icon4 = par1IconRegister.registerIcon("SelroNo:crate");
        icon5 = par1IconRegister.registerIcon("SelroNo:crate");
        icon6 = par1IconRegister.registerIcon("SelroNo:crate");
    }
}
