/*
 * A supply crate that hands out a fixed kit when a player left-clicks it. onBlockClicked forwards
 * to blockActivated, which on the server lists the contents in chat, spawns the item stacks at the
 * block's centre, removes the crate and sometimes adds a bonus item. Breaking it by other means
 * yields nothing, since quantityDropped returns 0. The faces use a crate texture below, a handle
 * texture on top and a supplies texture on the four sides.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.World;
import unnamed.Material;
import unnamed.Block;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.EntityItem;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;

public class BlockSupplies extends Block
{
	protected BlockSupplies(int par1) 
	{
		super(par1, Material.d);
	}

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    @Override
    public int quantityDropped(Random par1Random)
    {
        // Dropping nothing on destruction keeps the kit tied to the click handler below.
        return 0;
    }
    @Override
    public void onBlockClicked(World par1World, int i, int j, int k, EntityPlayer player)
    {
    	// A left-click goes through the same routine, and the boolean it returns is discarded
    	// here.
    	blockActivated(par1World, i, j, k, player);
    }
    /**
     * Lists the contents to the player, drops them and removes the crate.
     */
    public boolean blockActivated(World par1World, int i, int j, int k, EntityPlayer player)
    {
    	// Chat lines are sent from the server branch only; each § followed by a character is a
    	// formatting code that sets the colour of the text after it.
    	if(!par1World.isRemote){
    		player.addChatMessage("§7[§2Inventory§7]");
    		player.addChatMessage("§aArmy Shovel. §9(Ideal for special blocks.)");
    		player.addChatMessage("§aJump Block. §9(Use at your own risk.)");
    		player.addChatMessage("§aQuicksand. §9(Sand that is quick)");
    		player.addChatMessage("§aMario block. §9(For trap making.)");
    		player.addChatMessage("§aLoader. §9(Modular item container.)");
    		player.addChatMessage("§aSteel Scaffolds. §9(Climbable and blast resistant.)");
        	player.addChatMessage("§aExperimental Pill. §9(Take at your own risk.)");
        	player.addChatMessage("§aHealth Pill. §9(Restores health.)");
        	player.addChatMessage("§aToaster. §9(Unlimited toast! You don't say...)");
    	}
    	// All ten EntityItems are built on both sides, centred at (i+0.5, j+0.5, k+0.5), but only
    	// the server branch below spawns them. Stack sizes range from 1 up to 32 steel.
    	EntityItem entityitem = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.breadbox, 1));
    	EntityItem entityitem1 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.armyshovel));
    	EntityItem entityitem2 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.jump, 4));
    	EntityItem entityitem3 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.quicksand, 16));
    	EntityItem entityitem4 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.steel, 32));
    	EntityItem entityitem5 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.loader, 1));
    	EntityItem entityitem6 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(Item.ax, 2));
    	EntityItem entityitem7 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.mario, 16));
    	EntityItem entityitem8 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.expill, 6));
    	EntityItem entityitem9 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.safepill, 3));

        // The items are spawned before the crate is cleared, and setting the cell to id 0 means a
        // later click finds no crate to open again.
        if (!par1World.isRemote)
        {
            par1World.spawnEntityInWorld(entityitem);
            par1World.spawnEntityInWorld(entityitem1);
            par1World.spawnEntityInWorld(entityitem2);
            par1World.spawnEntityInWorld(entityitem3);
            par1World.spawnEntityInWorld(entityitem4);
            par1World.spawnEntityInWorld(entityitem5);
            par1World.spawnEntityInWorld(entityitem6);
            par1World.spawnEntityInWorld(entityitem7);
            par1World.spawnEntityInWorld(entityitem8);
            par1World.spawnEntityInWorld(entityitem9);
            par1World.setBlock(i, j, k, 0);
            // nextInt(5) yields 0 to 4, so the radioactive bonus and its chat line come with a
            // 1-in-5 chance per opening.
            if(par1World.rand.nextInt(5)==0)
            {
            	par1World.spawnEntityInWorld(new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.nuclearelement, 1)));
            	player.addChatMessage("§a2.5 Mgts of Radioactive Material. §9(Used in nuclear weapons)");
            }
            return true;
        }
            // The client side changes nothing but still reports the click as handled.
            return true;
    }
    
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
    
    @SideOnly(Side.CLIENT)
    @Override
    public final Icon getIcon(int side, int meta) {
    	// Side 0 is the bottom face and 1 the top, while 2 to 5 are the four horizontal faces.
    	if(side==0)
    	{
        return this.icon1;
    	}
    	else if(side==1)
    	{
        return this.icon2;
    	}
    	else if(side==2)
    	{
        return this.icon3;
    	}
    	else if(side==3)
    	{
        return this.icon4;
    	}
    	else if(side==4)
    	{
        return this.icon5;
    	}
    	else if(side==5)
    	{
        return this.icon6;
    	}
    	// Any side value outside 0 to 5 falls back to the bottom crate texture.
    	return this.icon1;
    }
    @SideOnly(Side.CLIENT)
    @Override
    public void registerIcons(IconRegister par1IconRegister)
    {

    	this.icon1 = par1IconRegister.registerIcon("SelroNo:crate");
    	this.icon2 = par1IconRegister.registerIcon("SelroNo:cratehandle");
    	// The four side faces share one texture, registered once for each field.
    	this.icon3 = par1IconRegister.registerIcon("SelroNo:supplies");
    	this.icon4 = par1IconRegister.registerIcon("SelroNo:supplies");
    	this.icon5 = par1IconRegister.registerIcon("SelroNo:supplies");
    	this.icon6 = par1IconRegister.registerIcon("SelroNo:supplies");    	
    }

}
