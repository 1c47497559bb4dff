package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Random;

import unnamed.aab;
import unnamed.aif;
import unnamed.akz;
import unnamed.aqp;
import unnamed.lx;
import unnamed.ly;
import unnamed.sq;
import unnamed.ve;

public class BlockSigmaObjective extends akz
{
    private Random random = new Random();
    public int orientation;

    protected BlockSigmaObjective(int par1)
    {
        super(par1, aif.f);
        a(ve.c);
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int a(Random par1Random)
    {
        return 1;
    }

    /**
     * Returns the ID of the items to drop on destruction
     */
    public int a(int par1, Random par2Random, int par3)
    {
        return cz;
    }

    /**
     * Moves the objective here, blowing up the previous one and saving the new location.
     */
    public void a(aab par1World, int par2, int par3, int par4)
    {

    	// This file is the only record of the objective that survives a restart. Its existence,
    	// not the array contents, decides whether the old position is replaced.
    	File fv = new File("mods/SelroNo/Spawn/sigmaobjective.txt");
    	// Placing at the stored position again does nothing, so the file is not rewritten.
    	if(SelroNoMod.sigmaObjective[0]!=par2 || SelroNoMod.sigmaObjective[1]!=par3 || SelroNoMod.sigmaObjective[2]!=par4)
    	{
    		if(fv.exists())
    		{
    			// This must run before the array is overwritten below, because it reads the old
    			// coordinates.
    			par1World.c(SelroNoMod.sigmaObjective[0], SelroNoMod.sigmaObjective[1], SelroNoMod.sigmaObjective[2], SelroNoMod.plasmaexplosion.cz);
    			fv.delete();
    		}
    		// The array is updated even if the write below fails, so memory and file can then
    		// disagree.
    		SelroNoMod.sigmaObjective[0]=par2;
    		SelroNoMod.sigmaObjective[1]=par3;
    		SelroNoMod.sigmaObjective[2]=par4;
	    	try
	    	{
		        Writer output = null;
		        output = new BufferedWriter(new FileWriter(fv));
		        // Saved as "x,y,z" with no newline, e.g. "10,64,-3".
		        output.write(par2+","+par3+","+par4);
		        output.close();
	      }//end try
	      catch(IOException ez)
	      {
	        ez.printStackTrace(); //catch exception if any
	      }
    	}
    }

    /**
     * Puts the block back unless a plasma explosion took its place.
     */
    @Override
    public void a(aab world, int x, int y, int z, int id, int data) 
    {
    	// Skipped when the position holds the plasma explosion id, so the explosion stays in
    	// place.
    	if(world.a(x, y, z)!=SelroNoMod.plasmaexplosion.cz)
    	{
    		world.c(x, y, z, cz);
    	}
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public int d() {
        return -1;
    }

    @Override
    public boolean a(aab world, int x, int y, int z, sq player, int side, float what, float are, float you)
    {
    	if(!world.I)
    	{
    		player.openGui(SelroNoMod.instance, SelroNoMod.rrchestGuiID, world, x, y, z);
			world.a(x, y, z, "gui.clickd", 1.0F, 1.0F);
    	}
    	return true;
    }
    @Override
    public aqp b(aab world) {
        return new TileEntitySigmaObjective();
    }

    @SideOnly(Side.CLIENT)
    lx icon;

    @Override
    public final lx a(int side, int meta) {
        return this.icon;
    }

    @Override
    public void a(ly par1IconRegister)
    {
    	this.icon = par1IconRegister.a("SelroNo:stonecamo");    	
    }
}
