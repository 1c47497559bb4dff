/*
 * Turns one clicked block into a game setup. It moves the spawn to the block's column at height
 * 200 and stores that point in SelroNo.currentSpawn and in a spawn file. On the server it also
 * clears saved bunker and reset files, hollows out a spawn area with a floor and a shield dome,
 * and messages the player. Then, on either side, it finds ground at two sites objectivedistance
 * away along x and builds a floored arena, four shield posts and an objective block at each. Left
 * click and activation run the same code, and the faces show crate textures.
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

import net.minecraft.server.MinecraftServer;

import unnamed.AxisAlignedBB;
import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Material;
import unnamed.MathHelper;
import unnamed.World;
import unnamed.mg;

public class BlockGameStart extends Block
{
	
	
	public BlockGameStart(int blockID)
	{
		super(blockID, Material.d);
	} 
	
	/**
	 * Breaking it yields no item.
	 */
	public int quantityDropped(Random par1Random)
	{
		return 0;
	}

	public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player)
	{
		// A left click runs the full setup, the same as activation.
		blockActivated(world, x, y, z, player);
	}

	public boolean blockActivated(World world, int x, int y, int z, EntityPlayer player)
	{
		// Deals 200 damage to the user before anything is built.
		player.attackEntityFrom(mg.i, 200);
		// The clicked height is dropped: the spawn, the saved point and the spawn area all sit at
		// height 200, whatever the block's own y.
		y = 200;

		// Shared static array; other code reading currentSpawn sees the new point from here on.
		SelroNo.currentSpawn[0] = x;
		SelroNo.currentSpawn[1] = y;
		SelroNo.currentSpawn[2] = z;

		File spawn = new File("mods/SelroNo/Spawn/spawn.txt");
		try
		{
			// FileWriter replaces the file; for a block at 100, 64, -40 it holds "100,200,-40". On
			// an IOException the trace is printed and setup carries on.
			Writer output = new BufferedWriter(new FileWriter(spawn));
			output.write(x+","+y+","+z);
			output.close();
		}
		catch(IOException error)
		{
			error.printStackTrace();
		}
		
		world.M().a(x, y, z);

		// Only the server deletes files, builds the spawn area and sends messages; the objective
		// sites below are built on both sides.
		if(!world.isRemote)
		{
			File file = new File("mods/SelroNo/BunkerSpawn");
			File file1 = new File("mods/SelroNo/ResetCount");
			File[] array2 = file.listFiles();
			File[] array3 = file1.listFiles();

			// Deletes each entry listed in the two folders, so earlier bunker spawns and reset
			// counts start fresh.
			for(int i = 0; i < array2.length; i++)
			{
				array2[i].delete();
			}
			for(int i = 0; i < array3.length;i++)
			{
				array3[i].delete();
			}
			
			MinecraftServer.D().a(0).N().b("keepInventory","true");

			// Clear the spawn area and lay its floor.
			int r = SelroNo.spawnradius;
			// Bounds run from -r to r-1, so with spawnradius 10 the cube spans offsets -10 to 9.
			// Every layer at or above height 200 is set to 0. Layer 199 gets block id 2 and layer
			// 198 gets shield blocks where dist < 9.
			for(int x1 = -r; x1 < r; x1++)
			{
				for(int y1 = -r; y1 < r; y1++)
				{
					for(int z1 = -r; z1 < r; z1++)
					{
						double dist = MathHelper.a(x1*x1 + y1*y1 + z1*z1);
						if(y1 >= 0)
						{
							world.setBlock(x+x1, y+y1, z+z1, 0);
						}
						if(y1==-1 && dist < SelroNo.spawnradius-1)
							world.setBlock(x+x1, y+y1, z+z1, 2);
						if(y1==-2 && dist < SelroNo.spawnradius-1)
							world.setBlock(x+x1, y+y1, z+z1, SelroNo.fshield.blockID);
					}
				}
			}

			// Sets the spawn point itself to 0; when spawnradius is 0 or less the loops above do
			// nothing and this is the only cleared block.
			world.setBlock(x, y, z, 0);

			int centerX = MathHelper.c(x);
			int centerY = MathHelper.c(y);
			int centerZ = MathHelper.c(z);

			// Enclose the spawn area in a shield dome.
			for (int x1 = -r; x1 < r; x1++)
			{
				for (int y1 = -r; y1 < r; y1++)
				{
					for (int z1 = -r; z1 < r; z1++)
					{
						double dist = MathHelper.a(x1*x1 + y1*y1 + z1*z1);
						// Keeps a shell with dist between r-2 and r, 8 to 10 for r 10, and only
						// where y1 is below r*0.5, 5 here, so the shell is cut off at that layer
						// and also covers everything below it.
						if (dist > r-2 && dist < r)
						{
							if(!world.isRemote && y1 < r*.5)
							{
								world.setBlock(centerX+x1, centerY+y1, centerZ+z1, SelroNo.fshield.blockID);
							}
						}
					}
				}
			}
			
			// Overwrites the floor block just under the spawn point with a shield; below it go a
			// Block.ce block at y-3 and a 3 by 3 layer of Block.aB at y-4 centred on the column.
			world.setBlock(x, y-1, z, SelroNo.fshield.blockID);
			world.setBlock(x,  y-3, z, Block.ce.blockID);
			world.setBlock(x-1, y-4, z-1, Block.aB.blockID);
			world.setBlock(x-1, y-4, z+1, Block.aB.blockID);
			world.setBlock(x-1, y-4, z, Block.aB.blockID);
			world.setBlock(x+1, y-4, z-1, Block.aB.blockID);
			world.setBlock(x+1, y-4, z+1, Block.aB.blockID);
			world.setBlock(x+1, y-4, z, Block.aB.blockID);
			world.setBlock(x, y-4, z-1, Block.aB.blockID);
			world.setBlock(x, y-4, z+1, Block.aB.blockID);
			world.setBlock(x, y-4, z, Block.aB.blockID);

			player.addChatMessage("\u00A77[\u00A76SelroNo\u00A77]\u00A7e Mod by Sam Example");
			player.addChatMessage("\u00A77[\u00A76Status\u00A77]\u00A7e Your server's spawn-point has been set to the location.");
			player.addChatMessage("\u00A77[\u00A76Status\u00A77]\u00A7e All players will now spawn here to choose a faction.");
		}

		// Move down from height 128 to the ground at both objective sites, but not below 60.
		int oheight = 128;
		int sheight = 128;
		// Each column is scanned only at x ± objectivedistance, z. It stops at the first height
		// where either check holds or at 60, so heights stay within 60..128. Unlike the spawn, the
		// sites are built whatever world.isRemote is.
		while(!world.t(x+SelroNo.objectivedistance, oheight, z) && !world.d(AxisAlignedBB.getBoundingBox(x+SelroNo.objectivedistance, oheight, z, x+1+SelroNo.objectivedistance, oheight+1, z+1)) && oheight > 60)
			oheight--;
		while(!world.t(x-SelroNo.objectivedistance, sheight, z) && !world.d(AxisAlignedBB.getBoundingBox(x-SelroNo.objectivedistance, sheight, z, x+1-SelroNo.objectivedistance, sheight+1, z+1)) && sheight > 60)
			sheight--;
		

		// Each site is a disc where xx² + zz² ≤ 400: yy 0 at the found height gets camo2 as a
		// floor, and yy 1 to 20 are set to 0, hollowing 20 layers above it.
		int radius = 20;

		for (int xx = -radius; xx <= radius; xx++)
		{
			for (int yy = 0; yy <= radius; yy++)
			{
				for (int zz = -radius; zz <= radius; zz++)
				{
					if (Math.sqrt((xx*xx) + (zz*zz)) <= radius)
					{
						if(yy == 0)
						{
							world.setBlock(x+xx+SelroNo.objectivedistance, oheight+yy, z+zz, SelroNo.camo2.blockID);
							world.setBlock(x+xx-SelroNo.objectivedistance, sheight+yy, z+zz, SelroNo.camo2.blockID);
						}
						else
						{
							world.setBlock(x+xx+SelroNo.objectivedistance, oheight+yy, z+zz, 0);
							world.setBlock(x+xx-SelroNo.objectivedistance, sheight+yy, z+zz, 0);
						}
					}
				}
			}
		}
		
		// Posts sit at offsets (±15, ±15), where sqrt(450) ≈ 21.2 exceeds the radius 20, so they
		// stand just outside the disc at floor height.
		world.setBlock(x+SelroNo.objectivedistance + 15, oheight, z + 15, SelroNo.fshield.blockID);
        world.setBlock(x+SelroNo.objectivedistance + 15, oheight, z - 15, SelroNo.fshield.blockID);
        world.setBlock(x+SelroNo.objectivedistance - 15, oheight, z + 15, SelroNo.fshield.blockID);
        world.setBlock(x+SelroNo.objectivedistance - 15, oheight, z - 15, SelroNo.fshield.blockID);

		world.setBlock(x-SelroNo.objectivedistance + 15, sheight, z + 15, SelroNo.fshield.blockID);
        world.setBlock(x-SelroNo.objectivedistance + 15, sheight, z - 15, SelroNo.fshield.blockID);
        world.setBlock(x-SelroNo.objectivedistance - 15, sheight, z + 15, SelroNo.fshield.blockID);
        world.setBlock(x-SelroNo.objectivedistance - 15, sheight, z - 15, SelroNo.fshield.blockID);
        
        
        // Heights +1 to +4 above every post are set to 0, leaving four air blocks over each.
        world.setBlock(x+SelroNo.objectivedistance + 15, oheight+1, z + 15, 0);
        world.setBlock(x+SelroNo.objectivedistance + 15, oheight+1, z - 15, 0);
        world.setBlock(x+SelroNo.objectivedistance - 15, oheight+1, z + 15, 0);
        world.setBlock(x+SelroNo.objectivedistance - 15, oheight+1, z - 15, 0);

        world.setBlock(x-SelroNo.objectivedistance + 15, sheight+1, z + 15, 0);
        world.setBlock(x-SelroNo.objectivedistance + 15, sheight+1, z - 15, 0);
        world.setBlock(x-SelroNo.objectivedistance - 15, sheight+1, z + 15, 0);
        world.setBlock(x-SelroNo.objectivedistance - 15, sheight+1, z - 15, 0);
        
        world.setBlock(x+SelroNo.objectivedistance + 15, oheight+2, z + 15, 0);
        world.setBlock(x+SelroNo.objectivedistance + 15, oheight+2, z - 15, 0);
        world.setBlock(x+SelroNo.objectivedistance - 15, oheight+2, z + 15, 0);
        world.setBlock(x+SelroNo.objectivedistance - 15, oheight+2, z - 15, 0);

        world.setBlock(x-SelroNo.objectivedistance + 15, sheight+2, z + 15, 0);
        world.setBlock(x-SelroNo.objectivedistance + 15, sheight+2, z - 15, 0);
        world.setBlock(x-SelroNo.objectivedistance - 15, sheight+2, z + 15, 0);
        world.setBlock(x-SelroNo.objectivedistance - 15, sheight+2, z - 15, 0);
        
        world.setBlock(x+SelroNo.objectivedistance + 15, oheight+3, z + 15, 0);
        world.setBlock(x+SelroNo.objectivedistance + 15, oheight+3, z - 15, 0);
        world.setBlock(x+SelroNo.objectivedistance - 15, oheight+3, z + 15, 0);
        world.setBlock(x+SelroNo.objectivedistance - 15, oheight+3, z - 15, 0);

        world.setBlock(x-SelroNo.objectivedistance + 15, sheight+3, z + 15, 0);
        world.setBlock(x-SelroNo.objectivedistance + 15, sheight+3, z - 15, 0);
        world.setBlock(x-SelroNo.objectivedistance - 15, sheight+3, z + 15, 0);
        world.setBlock(x-SelroNo.objectivedistance - 15, sheight+3, z - 15, 0);
        
        world.setBlock(x+SelroNo.objectivedistance + 15, oheight+4, z + 15, 0);
        world.setBlock(x+SelroNo.objectivedistance + 15, oheight+4, z - 15, 0);
        world.setBlock(x+SelroNo.objectivedistance - 15, oheight+4, z + 15, 0);
        world.setBlock(x+SelroNo.objectivedistance - 15, oheight+4, z - 15, 0);

        world.setBlock(x-SelroNo.objectivedistance + 15, sheight+4, z + 15, 0);
        world.setBlock(x-SelroNo.objectivedistance + 15, sheight+4, z - 15, 0);
        world.setBlock(x-SelroNo.objectivedistance - 15, sheight+4, z + 15, 0);
        world.setBlock(x-SelroNo.objectivedistance - 15, sheight+4, z - 15, 0);
		
        // Objective blocks go one above the centre of each floor, omegaobj at +objectivedistance
        // and sigmaobj at -objectivedistance; placing them after the clearing loops keeps those
        // loops from erasing them.
        world.setBlock(x+SelroNo.objectivedistance, oheight+1, z, SelroNo.omegaobj.blockID);
        world.setBlock(x-SelroNo.objectivedistance, sheight+1, z, SelroNo.sigmaobj.blockID);
        // Always reports the activation as handled.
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

    @Override
    @SideOnly(Side.CLIENT)
    public final Icon getIcon(int par1, int par2)
    {	
    	// Sides 0 to 5 map to icon1 to icon6; any other value falls back to icon1.
    	if(par1 == 0)
    		return icon1;
    	if(par1 == 1)
    		return icon2;
    	if(par1 == 2)
    		return icon3;
    	if(par1 == 3)
    		return icon4;
    	if(par1 == 4)
    		return icon5;
    	if(par1 == 5)
    		return icon6;
		return icon1;
    }
    
    @SideOnly(Side.CLIENT)
    public void registerIcons(IconRegister iconregister)
    {
    	// Sides 2 and 3 show the handle texture and the other four the plain crate.
    	icon1 = iconregister.registerIcon("SelroNo:crate");
    	icon2 = iconregister.registerIcon("SelroNo:crate");
    	icon3 = iconregister.registerIcon("SelroNo:cratehandle");
    	icon4 = iconregister.registerIcon("SelroNo:cratehandle");
    	icon5 = iconregister.registerIcon("SelroNo:crate");
    	icon6 = iconregister.registerIcon("SelroNo:crate");
    }
}
