/*
 * Defines a wooden crate block that opens on a left-click. On the server it lists its contents in
 * chat, drops six item stacks at the block's centre and removes itself. Mining it drops nothing,
 * since quantityDropped returns zero. On the client, registerIcons fills the six face textures and
 * getIcon picks one per side, so getIcon only returns usable icons after registerIcons has run.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.Block;
import unnamed.EntityItem;
import unnamed.EntityPlayer;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.ItemStack;
import unnamed.Material;
import unnamed.World;

public class BlockExplosives extends Block
{
    /**
     * Per-face textures; SideOnly strips them from the dedicated server, so only client-side
     * methods may touch them, and they stay null until registerIcons runs.
     */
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

    protected BlockExplosives(int par1)
    {
        // par1 is passed straight through as the block ID.
        super(par1, Material.wood);
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    @Override
    public int quantityDropped(Random par1Random)
    {
        // Zero means mining the crate yields nothing; its items come out only through
        // blockActivated.
        return 0;
    }
    
    /**
     * A left-click runs the same logic as activation; the boolean result is discarded.
     */
    @Override
    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer entity)
	{
		this.blockActivated(world, x, y, z, entity);
	}
    
	public boolean blockActivated(World world,int i, int j, int k, EntityPlayer entityplayer)
	{
		// The § sequences are Minecraft text formatting codes; the chat lines are sent only from
		// the server side.
		if(!world.isRemote)
		{
			entityplayer.addChatMessage("§7[§2Inventory§7]");
			entityplayer.addChatMessage("§aTimed-Bomb. §9(1 minute countdown.)");
			entityplayer.addChatMessage("§aPliers. §9(to defuse explosives.)");
			entityplayer.addChatMessage("§aBack Pack Charge. §9(Remote charge.)");
			entityplayer.addChatMessage("§aRemote. §9(Set and detonate charge.)");
			entityplayer.addChatMessage("§aLandmine. §9(Handle with care.)");
			entityplayer.addChatMessage("§aFlare. §9(Incendiary defense.)");
		}
    	
		// Each stack is placed at the block's centre (i + 0.5 and so on). The counts are 1 timed
		// bomb, 8 remote charges, 16 landmines, 8 flares, and default-sized stacks of remote and
		// pliers.
		EntityItem worldent = new EntityItem(world, i + 0.5D, j + 0.5D, k + 0.5D, new ItemStack(SelroNo.timedbomb, 1));
		EntityItem worldents = new EntityItem(world, i + 0.5D, j + 0.5D, k + 0.5D, new ItemStack(SelroNo.remotecharge, 8));
		EntityItem worldentss = new EntityItem(world, i + 0.5D, j + 0.5D, k + 0.5D, new ItemStack(SelroNo.landmine, 16));
		EntityItem world1ents = new EntityItem(world, i + 0.5D, j + 0.5D, k + 0.5D, new ItemStack(SelroNo.flare, 8));
		EntityItem world1entss = new EntityItem(world, i + 0.5D, j + 0.5D, k + 0.5D, new ItemStack(SelroNo.remote));
		EntityItem world1entsss = new EntityItem(world, i + 0.5D, j + 0.5D, k + 0.5D, new ItemStack(SelroNo.pliers));
		// The entities are built on both sides, but only the server spawns them and clears the
		// block, so the drops and the removal happen once.
		if(!world.isRemote)
		{
		world.spawnEntityInWorld(worldent);
		world.spawnEntityInWorld(worldents);
		world.spawnEntityInWorld(worldentss);
		world.spawnEntityInWorld(world1ents);
		world.spawnEntityInWorld(world1entss);
		world.spawnEntityInWorld(world1entsss);
		// Block ID 0 empties the position, so a crate can be opened only once.
		world.setBlock(i, j, k, 0);
		return true;
		}
		else
		{
		// The client also reports true but takes no world action.
		return true;
		}
	}
    
    
    /**
     * i is the face index: 0 gets the crate texture, 1 the handle and 2 to 5 the explosives label,
     * and any other value falls back to icon1; j, the metadata, is unused.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public final Icon getIcon(int i, int j)
    {
        if (i == 0)
        {
            return this.icon1;
        }

        if (i == 1)
        {
            return this.icon2;
        }

        if (i == 2)
        {
            return this.icon3;
        }

        if (i == 3)
        {
            return this.icon4;
        }

        if (i == 4)
        {
            return this.icon5;
        }

        if (i == 5)
        {
            return this.icon6;
        }

        return this.icon1;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void registerIcons(IconRegister iconregister)
    {
        // Four faces share one texture name, so the same name is registered once for each field.
        this.icon1 = iconregister.registerIcon("SelroNo:crate");
        this.icon2 = iconregister.registerIcon("SelroNo:cratehandle");
        this.icon3 = iconregister.registerIcon("SelroNo:explosives");
        this.icon4 = iconregister.registerIcon("SelroNo:explosives");
        this.icon5 = iconregister.registerIcon("SelroNo:explosives");
        this.icon6 = iconregister.registerIcon("SelroNo:explosives");
    }
   
}
