/*
 * A weapons crate that, when a player left-clicks it, lists its contents in chat, drops a fixed
 * set of weapons and build items at its centre and removes itself. onBlockClicked forwards to
 * blockActivated, where chat, spawning and removal happen in server-side branches; the client side
 * only returns true. Unlike the supply crate it has no random bonus item. Its bottom and top use
 * crate and handle textures, and the four sides use a weapons texture.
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
import unnamed.ItemStack;

public class BlockWeapons extends Block
{

	protected BlockWeapons(int par1) 
	{
		super(par1, Material.d);
	}

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    @Override
    public int quantityDropped(Random par1Random)
    {
        // Nothing drops when the block is destroyed, so blockActivated is what hands out the
        // items.
        return 0;
    }
    @Override
    public void onBlockClicked(World par1World, int i, int j, int k, EntityPlayer player)
    {
    	// Forwards the left-click, and the returned flag goes unused.
    	blockActivated(par1World, i, j, k, player);
    }
    /**
     * Lists the contents to the player, drops them and removes the crate.
     */
    public boolean blockActivated(World par1World, int i, int j, int k, EntityPlayer player)
    {
    	// Sends a header, nine item lines and a closing order line, all from the server branch
    	// only.
    	if(!par1World.isRemote){
    		player.addChatMessage("§7[§2Inventory§7]");
    		player.addChatMessage("§aRocket Launcher. §9(Consumes Rockets)");
    		player.addChatMessage("§aTesla. §9(Consumes Battery)");
    		player.addChatMessage("§aFlamethrower. §9(Consumes Fuel)");
    		player.addChatMessage("§aPlasma Cannon. §9(Consumes Hydrogen Rods)");
    		player.addChatMessage("§aRod disk. §9(Use /rr for ranks)");
    		player.addChatMessage("§aAuto-Barricade. §9(Builds a Barricade)");
    		player.addChatMessage("§aAuto-Tower. §9(Builds a look-out tower.)");
    		player.addChatMessage("§aCuchillo. §9(Op's Knife)");
        	player.addChatMessage("§aGas Grenade. §9(Chemical weapon)");
    		player.addChatMessage("§7[§4Orders§7] §cEquipt your weapons.");
    	}
    	// Nine EntityItems are built on both sides at the block's centre. The first five are
    	// single items, and the rest are stacks of 6, 3, 10 and 6.
    	EntityItem entityitem = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.rpg));
    	EntityItem entityitem1 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.tesla));
    	EntityItem entityitem2 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.plasmacannon));
    	EntityItem entityitem3 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.flamethrower));
    	EntityItem entityitem4 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.roddisk));
    	EntityItem entityitem5 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.autoBuild, 6));
    	EntityItem entityitem6 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.autoBuild2, 3));
    	EntityItem entityitem7 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.knife, 10));
    	EntityItem entityitem8 = new EntityItem(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new ItemStack(SelroNo.gasgrenade, 6));

        // Only the server spawns the items and clears the cell. Because the crate vanishes in the
        // same call, each crate opens once.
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
            // Setting id 0 empties the cell after every item is already in the world.
            par1World.setBlock(i, j, k, 0);
            return true;
        }
            // The client side leaves the world unchanged but still reports the click as handled.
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
    	// Faces map as 0 to the bottom crate texture, 1 to the top handle texture, and 2 to 5 to
    	// the weapons texture on the sides.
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
    	// An unexpected side value falls back to the crate texture.
    	return this.icon1;
    }
    @SideOnly(Side.CLIENT)
    @Override
    public void registerIcons(IconRegister par1IconRegister)
    {

    	this.icon1 = par1IconRegister.registerIcon("SelroNo:crate");
    	this.icon2 = par1IconRegister.registerIcon("SelroNo:cratehandle");
    	// The same weapons texture is registered for each of the four side fields.
    	this.icon3 = par1IconRegister.registerIcon("SelroNo:weapons");
    	this.icon4 = par1IconRegister.registerIcon("SelroNo:weapons");
    	this.icon5 = par1IconRegister.registerIcon("SelroNo:weapons");
    	this.icon6 = par1IconRegister.registerIcon("SelroNo:weapons");    	
    }

}
