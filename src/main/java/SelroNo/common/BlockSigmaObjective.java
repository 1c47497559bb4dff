/*
 * A container block that marks one shared objective location. Placing it at coordinates other than
 * the stored ones turns the previously stored position into a plasma explosion block, if the save
 * file exists. It then records the new position in the shared SelroNo.sigmaObjective array and in
 * a text file. Breaking it puts it straight back unless the explosion block has already replaced
 * it, a server-side right-click opens a GUI, and createNewTileEntity supplies a fresh
 * TileEntitySigmaObjective on each call.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Random;

import unnamed.World;
import unnamed.Material;
import unnamed.BlockContainer;
import unnamed.TileEntity;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.EntityPlayer;
import unnamed.ve;

public class BlockSigmaObjective extends BlockContainer
{
    private Random random = new Random();
    public int orientation;

    protected BlockSigmaObjective(int par1)
    {
        super(par1, Material.f);
        a(ve.c);
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int quantityDropped(Random par1Random)
    {
        return 1;
    }

    /**
     * Returns the ID of the items to drop on destruction
     */
    public int idDropped(int par1, Random par2Random, int par3)
    {
        return blockID;
    }

    /**
     * Moves the objective here, blowing up the previous one and saving the new location.
     */
    public void onBlockAdded(World par1World, int par2, int par3, int par4)
    {

    	// The relative path resolves against the process working directory, and whether this file
    	// exists decides if an old objective gets blown up.
    	File fv = new File("mods/SelroNo/Spawn/sigmaobjective.txt");
    	// Placing at the coordinates already stored skips everything, so re-placing at the same
    	// spot, as breakBlock does, neither moves the objective nor rewrites the file.
    	if(SelroNo.sigmaObjective[0]!=par2 || SelroNo.sigmaObjective[1]!=par3 || SelroNo.sigmaObjective[2]!=par4)
    	{
    		if(fv.exists())
    		{
    			// This must run before the array is overwritten below, because it reads the old
    			// coordinates from it.
    			par1World.setBlock(SelroNo.sigmaObjective[0], SelroNo.sigmaObjective[1], SelroNo.sigmaObjective[2], SelroNo.plasmaexplosion.blockID);
    			fv.delete();
    		}
    		SelroNo.sigmaObjective[0]=par2;
    		SelroNo.sigmaObjective[1]=par3;
    		SelroNo.sigmaObjective[2]=par4;
	    	try
	    	{
		        Writer output = null;
		        output = new BufferedWriter(new FileWriter(fv));
		        // Saves the position as comma-separated integers, for example a block at 12, 64,
		        // -30 is written as 12,64,-30.
		        output.write(par2+","+par3+","+par4);
		        output.close();
	      }//end try
	      catch(IOException ez)
	      {
	        // On a write failure only the stack trace is printed; the array already holds the new
	        // coordinates even though the file may be absent or partial.
	        ez.printStackTrace(); //catch exception if any
	      }
    	}
    }

    /**
     * Puts the block back unless a plasma explosion took its place.
     */
    @Override
    public void breakBlock(World world, int x, int y, int z, int id, int data) 
    {
    	// Looks at what now occupies the cell, so a block replaced by the explosion from
    	// onBlockAdded stays gone while any other removal is undone.
    	if(world.getBlockId(x, y, z)!=SelroNo.plasmaexplosion.blockID)
    	{
    		world.setBlock(x, y, z, blockID);
    	}
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean renderAsNormalBlock() {
        return false;
    }

    @Override
    public int getRenderType() {
        // Returning -1 keeps the standard block renderer from drawing this block.
        return -1;
    }

    @Override
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
    	if(!world.isRemote)
    	{
    		// Only the server opens the GUI and plays the sound; both sides return true, which
    		// reports the click as handled.
    		player.openGui(SelroNo.instance, SelroNo.rrchestGuiID, world, x, y, z);
			world.playSoundEffect(x, y, z, "gui.clickd", 1.0F, 1.0F);
    	}
    	return true;
    }
    @Override
    public TileEntity createNewTileEntity(World world) {
        return new TileEntitySigmaObjective();
    }

    @SideOnly(Side.CLIENT)
    Icon icon;

    @Override
    public final Icon getIcon(int side, int meta) {
        return this.icon;
    }

    @Override
    public void registerIcons(IconRegister par1IconRegister)
    {
    	this.icon = par1IconRegister.registerIcon("SelroNo:stonecamo");    	
    }
}
