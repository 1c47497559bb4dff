/*
 * Makes an unbreakable block that, when clicked on the server, lets each player delete their own
 * bunker spawn file a limited number of times. The player's first click only prints instructions
 * and creates an empty count file. Later clicks delete the spawn file while the count stored in
 * that file is below SelroNo.resetMax, then write the raised count back. breakBlock and
 * onBlockHarvested share the Destroy flag, so only a sneaking creative player can remove the
 * block.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import unnamed.World;
import unnamed.Material;
import unnamed.Block;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.EntityPlayer;

/**
 * Bunker reset block. Clicking it deletes the player's bunker spawn file, so Sigma or Omega hands
 * out a new crate. Uses are capped at SelroNo.resetMax through a per-player count file.
 */
public class BlockReset extends Block 
{
	public BlockReset(int par1) 
	{
		super(par1, Material.f);
	}
	/**
	 * Set by onBlockHarvested just before it clears the block, then read and reset to false by
	 * breakBlock; as a field of the one block object it is shared by every position and player.
	 */
	boolean Destroy=false;
	/**
	 * Recomputed from the count file at the start of every blockActivated call, so its value
	 * between calls carries no meaning.
	 */
	int resetamount;
	
	@Override
	public void breakBlock(World world, int x, int y, int z, int a, int b)
	{
		// c is the id now at the position; the removal stands only when Destroy is set or c is one
		// of the six listed mod blocks, and otherwise this block is set back.
		int c = world.getBlockId(x,y,z);
		if(!Destroy && !(c==SelroNo.omega.blockID || c==SelroNo.sigma.blockID || c==SelroNo.resetblock.blockID || c==SelroNo.fshield.blockID || c==SelroNo.omegaobj.blockID || c==SelroNo.sigmaobj.blockID))
		{
			world.setBlock(x, y, z, blockID);
		}
		Destroy = false;
	}
	@Override
	public void onBlockHarvested(World world, int x, int y, int z, int a, EntityPlayer player)
	{
		if (!world.isRemote && player.capabilities.isCreativeMode && player.isSneaking())
		{
			Destroy=true;
			world.setBlock(x, y, z, 0);
			return;
		}	
		Destroy=false;
		world.setBlock(x, y, z, blockID);
	}

	public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player) 
	{	
		blockActivated(world, x, y, z, player);
	}
	public void blockActivated(World world, int x, int y, int z, EntityPlayer player) 
	{
		// The files are the server's: a click on the client changes nothing.
		if(world.isRemote) return;
		// Both files are named from the username, relative to the working directory, so each
		// player has their own spawn file and count.
		File rf = new File("mods/SelroNo/BunkerSpawn", player.username + ".txt");
		File rflog = new File("mods/SelroNo/ResetCount", player.username + ".txt");
		String resets;
		resetamount = 0;
		// read returns the last line, or null for a missing or empty file. The empty count file
		// written on first use therefore skips the parse and counts as no resets.
		if((resets = read(rflog)) != null)
		{
			resetamount = Integer.parseInt(read(rflog));
		}
		Writer output;
		// An existing count file marks a player who has already seen the instructions; without it,
		// the else branch only explains and creates the file.
		if(rflog.exists())
		{
			// With resetMax 3, stored counts 0, 1 and 2 each allow a reset; after the third the
			// file holds 3, and the next click with a spawn file present reaches the "No more
			// resets!" branch.
			if(rf.exists() && resetamount < SelroNo.resetMax)
			{
				rf.delete();
				// The remaining figure is taken before the increment: with resetMax 3 and a stored
				// 0 it reports 3, then writes 1.
				if(!world.isRemote) player.addChatMessage("§eYou have been successfully reset. You have " + (SelroNo.resetMax - resetamount) + " more bunker resets to use");
				resetamount++;
				try {
					// FileWriter truncates the file, so it then holds only the new count, which
					// read returns as its last line.
					output = new BufferedWriter(new FileWriter(rflog));
					output.write(""+resetamount);
					output.close();
				} catch (IOException error) {
				}
			}
			else if(!rf.exists()) 
			{
				if(!world.isRemote) player.addChatMessage("§cNothing to reset!");
			}
			else if(resetamount == SelroNo.resetMax && !world.isRemote)
			{
				player.addChatMessage("§cNo more resets!");
			}
		}
		else
		{
			if(!world.isRemote)
			{
				player.addChatMessage("§eClicking this block will reset your bunker's location and");
				player.addChatMessage("§eallow you to receive a new Bunker autobuild crate. Your");
				player.addChatMessage("§ereset limit is " + SelroNo.resetMax + " resets. If you want to go back");
				player.addChatMessage("§eto you current bunker, just click the Omega or Sigma block.");
			}
			try {
				// The empty count file makes read return null next time, so that click starts from
				// zero resets.
				output = new BufferedWriter(new FileWriter(rflog));
				output.write("");
				output.close();
			} catch (IOException error) {
			}
		}
	}
    /**
     * Returns the last line of the file, or null when the file is missing or has no lines; a
     * missing file is ignored silently, other IO errors are printed, and the reader is closed in
     * finally either way.
     */
    private String read(File file)
    {
    	String amount = null;
        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader(new FileReader(file));

            String text = null;

            while ((text = reader.readLine()) != null)
            {
            	amount = text;
            }
        }
        catch (FileNotFoundException error)
        {
        }
        catch (IOException error)
        {
            error.printStackTrace();
        }
        finally
        {
            try
            {
                if (reader != null)
                    reader.close();
            }
            catch (IOException error)
            {
                error.printStackTrace();
            }
        }
		return amount;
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
    public final Icon getIcon(int side, int meta)
    {
        // Sides 0 to 5 pick icon1 to icon6; any other side value falls back to icon1.
        if(side == 0)
        	return icon1;
        else if(side == 1)
        	return icon2;
        else if(side == 2)
        	return icon3;
        else if(side == 3)
        	return icon4;
        else if(side == 4)
        	return icon5;
        else if(side == 5)
        	return icon6;
        return icon1;
    }
    @SideOnly(Side.CLIENT)
    @Override
    public void registerIcons(IconRegister iconregister)
    {
    	// Only the top (side 1) and side 2 get their own textures; the bottom and the other three
    	// faces share resetbottom.
    	icon1 = iconregister.registerIcon("SelroNo:resetbottom");
    	icon2 = iconregister.registerIcon("SelroNo:resettop");
    	icon3 = iconregister.registerIcon("SelroNo:resetside");
    	icon4 = iconregister.registerIcon("SelroNo:resetbottom");
    	icon5 = iconregister.registerIcon("SelroNo:resetbottom");
    	icon6 = iconregister.registerIcon("SelroNo:resetbottom");
    }
 
  
}
