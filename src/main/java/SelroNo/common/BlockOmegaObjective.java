package SelroNo.common;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import unnamed.TileEntity;
import unnamed.World;

/**
 * The Omega objective: the Sigma objective's block, kept in omegaObjective and
 * omegaobjective.txt, with the Omega objective's tile entity.
 */
public class BlockOmegaObjective extends BlockSigmaObjective
{
    protected BlockOmegaObjective(int par1)
    {
        super(par1);
    }

    /**
     * Moves the objective here, blowing up the previous one and saving the new location.
     */
    @Override
    public void onBlockAdded(World par1World, int par2, int par3, int par4)
    {
    	File fv = new File("mods/SelroNo/Spawn/omegaobjective.txt");
    	if(SelroNo.omegaObjective[0]!=par2 || SelroNo.omegaObjective[1]!=par3 || SelroNo.omegaObjective[2]!=par4)
    	{
    		if(fv.exists())
    		{
    			par1World.setBlock(SelroNo.omegaObjective[0], SelroNo.omegaObjective[1], SelroNo.omegaObjective[2], SelroNo.plasmaexplosion.blockID);
    			fv.delete();
    		}
    		SelroNo.omegaObjective[0]=par2;
    		SelroNo.omegaObjective[1]=par3;
    		SelroNo.omegaObjective[2]=par4;
	    	try
	    	{
		        Writer output = new BufferedWriter(new FileWriter(fv));
		        output.write(par2+","+par3+","+par4);
		        output.close();
	    	}
	    	catch(IOException ez)
	    	{
	    		ez.printStackTrace();
	    	}
    	}
    }

    @Override
    public TileEntity createNewTileEntity(World world) {
        return new TileEntityOmegaObjective();
    }
}
