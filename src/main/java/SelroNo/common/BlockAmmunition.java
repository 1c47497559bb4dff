/*
 * Implements a single-use ammunition crate. Clicking the block goes through blockActivated, which
 * on the server spawns five fixed item stacks at the block's centre, lists them in chat, removes
 * the block and, on a random roll, adds one more item. Breaking the crate any other way drops
 * nothing. On the client, registerIcons loads textures into the six icon fields and getIcon picks
 * one for each face.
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

public class BlockAmmunition extends Block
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

	protected BlockAmmunition(int par1)
    {
        super(par1, Material.wood);
    }

    /**
     * Returning 0 means a broken crate yields nothing; its contents come only from the click path
     * below.
     */
    public int quantityDropped(Random rand)
    {
        return 0;
    }
    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer entityplayer)
	{
		// Left-clicking is what opens the crate: blockActivated is reached from here.
		this.blockActivated(world, x, y, z, entityplayer);
	}
    public boolean blockActivated(World world, int x, int y, int z, EntityPlayer entityplayer)
    {
    	
    	// Chat lines carry § formatting codes and are sent only from the server, so the player
    	// sees each one once.
    	if (!world.isRemote)
        {
    		entityplayer.addChatMessage("§7[§2Inventory§7]");
    		entityplayer.addChatMessage("§aRockets. §9(Rocket Launcher ammunition)");
    		entityplayer.addChatMessage("§aBattery. §9(Tesla ammunition)");
    		entityplayer.addChatMessage("§aHydrogen Rods. §9(Plasma Cannon ammunition)");
    		entityplayer.addChatMessage("§aFuel. §9(Flamethrower ammunition)");
    		entityplayer.addChatMessage("§aGas Grenade. §9(Chemical weapon)");
        }
    	
        // The +0.5 offsets put every stack at the block's centre. The counts are 16, 16, 8, 64 and
        // 6.
        EntityItem item = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(SelroNo.rocket, 16));
        EntityItem item2 = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(SelroNo.battery, 16));
        EntityItem item3 = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(SelroNo.lightning, 8));
        EntityItem item4 = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(SelroNo.fuel, 64));
        EntityItem item5 = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(SelroNo.gasgrenade, 6));
        // Only the server spawns the items and replaces the crate with air (block id 0), so each
        // crate can be opened once.
        if (!world.isRemote)
        {
        	world.spawnEntityInWorld(item);
        	world.spawnEntityInWorld(item2);
        	world.spawnEntityInWorld(item3);
        	world.spawnEntityInWorld(item4);
        	world.spawnEntityInWorld(item5);
        	world.setBlock(x, y, z, 0);
        	
        	// One in three crates also holds nuclear material
        	if (world.rand.nextInt(3) == 0)
        	{
	        	// nextInt(3) yields 0, 1 or 2, so this branch runs on one roll in three. It adds a
	        	// single nuclearelement at the same centre point and announces it after the
	        	// five-item list.
	        	EntityItem item6 = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(SelroNo.nuclearelement, 1));
	        	world.spawnEntityInWorld(item6);
	        	entityplayer.addChatMessage("§a2.5 Mgts of Radioactive Material. §9(Used in nuclear weapons)");
        	}
        	return true;
        }
        else
        {
            // On the client nothing changes and the call still reports success.
            return true;
        }
	}
    
    @Override
    @SideOnly(Side.CLIENT)
    public final Icon getIcon(int side, int meta)
    {
        // Sides 0 and 1 are bottom and top, and 2 to 5 are the four walls. Any other value falls
        // back to icon1, and meta is ignored.
        if (side == 0)
        {
            return icon1;
        }
        else if (side == 1)
        {
            return icon2;
        }
        else if (side == 2)
        {
            return icon3;
        }
        else if (side == 3)
        {
            return icon4;
        }
        else if (side == 4)
        {
            return icon5;
        }
        else if (side == 5)
        {
            return icon6;
        }
        else
        {
            return icon1;
        }
    }
    @SideOnly(Side.CLIENT)
    public void registerIcons(IconRegister iconregister)
    {
        // The top face gets the handle texture, the bottom gets the crate texture and all four
        // walls share the ammo texture, each loaded into its own field.
        icon1 = iconregister.registerIcon("SelroNo:crate");
        icon2 = iconregister.registerIcon("SelroNo:cratehandle");
        icon3 = iconregister.registerIcon("SelroNo:ammo");
        icon4 = iconregister.registerIcon("SelroNo:ammo");
        icon5 = iconregister.registerIcon("SelroNo:ammo");
        icon6 = iconregister.registerIcon("SelroNo:ammo");
    }
}
