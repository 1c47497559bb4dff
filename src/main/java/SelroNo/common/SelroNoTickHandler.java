/*
 * Runs at the end of every server tick and drives the countdown in SelroNo.instance.winCountdown,
 * acting only at the values 1200, 1000, 600 and 200. At 1200, 1000 and 600 it just sends a packet
 * to each player in world 0. At 200 it tallies the static vote fields on SelroNo and either
 * restarts the countdown or starts a new battle. A new battle moves and saves the spawn, carves a
 * spawn dome and two objective platforms in world 0, and trims each player's bunker spawn file.
 * Votes must be recorded in those fields before the count reaches 200 to count.
 */
package SelroNo.common;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.Player;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.EnumSet;
import java.util.Iterator;

import net.minecraft.server.MinecraftServer;

import unnamed.Block;
import unnamed.AxisAlignedBB;
import unnamed.iz;
import unnamed.MathHelper;
import unnamed.mg;
import unnamed.EntityPlayer;

public class SelroNoTickHandler implements ITickHandler
{
	public void tickStart(EnumSet type, Object... tickData)
	{
		
	}
	
	public void tickEnd(EnumSet type, Object... tickData)
	{
    	// The decrement comes before the checks, so a value of 1201 fires the 1200 branch on this
    	// same tick. At -1 it stops changing and no branch fires again.
    	if(SelroNo.instance.winCountdown >= 0)SelroNo.instance.winCountdown--;
		if(SelroNo.instance.winCountdown == 200)
		{
			// Stays false when nobody voted, so zero votes lead to a new battle.
			boolean shouldwait = false;
			
			int newb = SelroNo.newBattleVotes;
			int wait = SelroNo.waitVotes;
			
			// Counters and the voter set are cleared before the result is applied, so each round
			// starts from zero.
			SelroNo.newBattleVotes = 0;
			SelroNo.waitVotes = 0;
			SelroNo.alreadyVoted.clear();
			
			int total = wait + newb;
			if(total != 0)
			{
				// A tie counts as a new battle. Two new and two wait give 0.5, so a new battle.
				// One new and two wait give about 0.33, so the countdown restarts.
				double percent = (double) newb / total;
				if(percent >= 0.5)shouldwait = false;
				else shouldwait = true;
			}
			
			if(shouldwait)
			{
				// 999 is lowered to 998 on the next tick, so the 1000 branch is skipped. The 600
				// and 200 branches fire again, and the vote repeats 799 ticks later.
				SelroNo.instance.winCountdown = 999;
				Iterator iter = MinecraftServer.D().b[0].playerEntities.iterator();
				while (iter.hasNext())
		        {
					Player player = (Player)iter.next();
					SelroNoServerPacketHandler.sendPacket(5, 0, player);
		        }
			}
			else
			{
				iz worldServer = MinecraftServer.D().b[0];
				Iterator iter = worldServer.playerEntities.iterator();
				
				// Every file under mods/SelroNo/ResetCount is deleted before the players are
				// handled.
				File file = new File("mods/SelroNo/ResetCount");
        		File[] array = file.listFiles();
		        for(int i = 0; i < array.length; i++)array[i].delete();
				
		        while (iter.hasNext())
		        {			        	
					Player player = (Player)iter.next();
					// After this packet, each player goes through attackEntityFrom with amount 200
					// and then inventory.b(-1, -1), before the bunker file is touched.
					SelroNoServerPacketHandler.sendPacket(5, 0, player);
					
					((EntityPlayer) player).attackEntityFrom(mg.i, 200);
					((EntityPlayer) player).inventory.b(-1, -1);
					
					//Keep only the team letter in the bunker spawn file
					File file1 = new File("mods/SelroNo/BunkerSpawn/" + ((EntityPlayer) player).username + ".txt");
					// Players without a bunker spawn file are skipped, so no file is created for
					// them.
					if(file1.exists())
					{
						// read returns the last line, or "" for an empty file. If that line starts
						// with neither "o" nor "s", the file is rewritten empty.
						String team = read(file1);
						BufferedWriter output;
		        		try {
		        			// FileWriter truncates on open, so the old contents are replaced by at
		        			// most one letter.
		        			output = new BufferedWriter(new FileWriter(file1));
		        			if(team.startsWith("o"))output.write("o");
		        			if(team.startsWith("s"))output.write("s");
		        			output.close();
		        		} catch (IOException e) {
		        			e.printStackTrace();
		        		}
					}
		        }
                
		        // Each battle moves the spawn teleportDist further along z while x stays put. With
		        // z 0 and teleportDist 500, the spawn goes to 500, then 1000 on the next battle.
		        // The array is changed in place.
		        SelroNo.currentSpawn[2] += SelroNo.teleportDist;
				int x = SelroNo.currentSpawn[0];
                int y = 200;
                int z = SelroNo.currentSpawn[2];
                
				//Store the spawn
				File spawn = new File("mods/SelroNo/Spawn/spawn.txt");
        		BufferedWriter output;
        		try {
        			output = new BufferedWriter(new FileWriter(spawn));
					// Overwritten each battle with a single line such as "0,200,500".
					output.write(x+","+y+","+z);
					output.close();
        		} catch (IOException error) {
					error.printStackTrace();
				}
        		worldServer.M().a(x, y, z);
                
                if (!worldServer.isRemote)
                {
                	MinecraftServer.D().a(0).N().b("keepInventory", "true");
                	///Generate spawns!
    	            int r = SelroNo.spawnradius;
    	            for(int X = -r; X < r; X++)
    	            {
    	                for (int Y = -r; Y < r; Y++)
    	                {
    	                    for(int Z = -r; Z < r; Z++)
    	                    {
    	                        double dist = MathHelper.a((double) (X*X+Y*Y+Z*Z));
    	                            
	                            if(Y>=0)worldServer.setBlock(x+X, y+Y, z+Z, 0);//set air
	                            if(Y==-1 && dist < SelroNo.spawnradius-1)worldServer.setBlock(x+X, y+Y, z+Z, 2);//set grass
	                            if(Y==-2 && dist < SelroNo.spawnradius-1)worldServer.setBlock(x+X, y+Y, z+Z, SelroNo.fshield.blockID);
    	                    }
    	                }
    	            }
    	            worldServer.setBlock(x, y, z, 0);
    	            int i = MathHelper.c(x);
    	            int j = MathHelper.c(y);
    	            int k = MathHelper.c(z);
    	            for(int X = -r; X < r; X++)
    	            {
    	                for (int Y = -r; Y < r; Y++)
    	                {
    	                    for(int Z = -r; Z < r; Z++)
    	                    {
    	                        double dist = MathHelper.a((double) (X*X+Y*Y+Z*Z));
    	                        // Keeps cells with dist strictly between r-2 and r and Y below
    	                        // r/2. That gives a shell cut off at half height: with r 10, dist
    	                        // runs between 8 and 10 for Y up to 4.
    	                        if((dist > r-2) && (dist < r) && (worldServer.isRemote == false) && (Y < r*0.5D))
    	                        {
    	                            worldServer.setBlock(i+X, j+Y, k+Z, SelroNo.fshield.blockID);
    	                        }
    	                    }
    	                }
    	            }
    	            // A fixed column sits under the spawn: fshield one below, Block.ce three
    	            // below, and a 3x3 square of Block.aB four below.
    	            worldServer.setBlock(x, y-1, z, SelroNo.fshield.blockID);
    	            worldServer.setBlock(x, y-3, z, Block.ce.blockID);
    	            worldServer.setBlock(x-1, y-4, z-1, Block.aB.blockID);
    	            worldServer.setBlock(x-1, y-4, z+1, Block.aB.blockID);
    	            worldServer.setBlock(x-1, y-4, z, Block.aB.blockID);
    	            worldServer.setBlock(x+1, y-4, z-1, Block.aB.blockID);
    	            worldServer.setBlock(x+1, y-4, z+1, Block.aB.blockID);
    	            worldServer.setBlock(x+1, y-4, z, Block.aB.blockID);
    	            worldServer.setBlock(x, y-4, z-1, Block.aB.blockID);
    	            worldServer.setBlock(x, y-4, z+1, Block.aB.blockID);
    	            worldServer.setBlock(x, y-4, z, Block.aB.blockID);
    	            ///End spawns!
                }
				
	            // Each height starts at 128 and drops one block at a time until t or d reports
	            // true for that cell, going no lower than 60. The omega side is objectivedistance
	            // toward +x and the sigma side the same distance toward -x, both at the spawn's z.
	            int oheight = 128;
	            int sheight = 128;
	            while (!worldServer.t(x+SelroNo.objectivedistance, oheight, z) && !worldServer.d(AxisAlignedBB.getBoundingBox(x+SelroNo.objectivedistance, oheight, z, x + 1+SelroNo.objectivedistance, (oheight + 1), z + 1)) && oheight > 60)oheight--;
	            while (!worldServer.t(x-SelroNo.objectivedistance, sheight, z) && !worldServer.d(AxisAlignedBB.getBoundingBox(x-SelroNo.objectivedistance, sheight, z, x + 1-SelroNo.objectivedistance, (sheight + 1), z + 1)) && sheight > 60)sheight--;
	            
	            // Cells within horizontal distance 20 form a disc per side. The found layer
	            // becomes camo2 and the 20 layers above become block 0. For example, xx 12 and zz
	            // 16 give exactly 20 and are included.
	            int radius = 20;
			    for(int xx = -radius; xx <= radius; xx++)
			    {
			    	for(int yy = 0; yy <= radius; yy++)
			    	{
			    		for(int zz = -radius; zz <= radius; zz++)
			    		{
			    			if(Math.sqrt(xx*xx + zz*zz) <= radius)
			    			{
			    				if(yy == 0)
			    				{
			    					worldServer.setBlock(x+xx+SelroNo.objectivedistance, oheight + yy, z+zz, SelroNo.camo2.blockID);
				    				worldServer.setBlock(x+xx-SelroNo.objectivedistance, sheight + yy, z+zz, SelroNo.camo2.blockID);
			    				}
			    				else
			    				{
			    					worldServer.setBlock(x+xx+SelroNo.objectivedistance, oheight + yy, z+zz, 0);
			    					worldServer.setBlock(x+xx-SelroNo.objectivedistance, sheight + yy, z+zz, 0);
			    				}
			    			}
			    		}
			    	}
			    }
	            
	            // The ±15 corners lie about 21.2 from the centre, outside the cleared disc. That
	            // is why the four blocks above each corner post are set to 0 by the groups below.
	            worldServer.setBlock(x+SelroNo.objectivedistance+15, oheight, z+15, SelroNo.fshield.blockID);
	            worldServer.setBlock(x+SelroNo.objectivedistance+15, oheight, z-15, SelroNo.fshield.blockID);
	            worldServer.setBlock(x+SelroNo.objectivedistance-15, oheight, z+15, SelroNo.fshield.blockID);
	            worldServer.setBlock(x+SelroNo.objectivedistance-15, oheight, z-15, SelroNo.fshield.blockID);
	            worldServer.setBlock(x-SelroNo.objectivedistance+15, sheight, z+15, SelroNo.fshield.blockID);
	            worldServer.setBlock(x-SelroNo.objectivedistance+15, sheight, z-15, SelroNo.fshield.blockID);
	            worldServer.setBlock(x-SelroNo.objectivedistance-15, sheight, z+15, SelroNo.fshield.blockID);
	            worldServer.setBlock(x-SelroNo.objectivedistance-15, sheight, z-15, SelroNo.fshield.blockID);
	            
	            worldServer.setBlock(x+SelroNo.objectivedistance+15, oheight+1, z+15, 0);
	            worldServer.setBlock(x+SelroNo.objectivedistance+15, oheight+1, z-15, 0);
	            worldServer.setBlock(x+SelroNo.objectivedistance-15, oheight+1, z+15, 0);
	            worldServer.setBlock(x+SelroNo.objectivedistance-15, oheight+1, z-15, 0);
	            worldServer.setBlock(x-SelroNo.objectivedistance+15, sheight+1, z+15, 0);
	            worldServer.setBlock(x-SelroNo.objectivedistance+15, sheight+1, z-15, 0);
	            worldServer.setBlock(x-SelroNo.objectivedistance-15, sheight+1, z+15, 0);
	            worldServer.setBlock(x-SelroNo.objectivedistance-15, sheight+1, z-15, 0);
	            
	            worldServer.setBlock(x+SelroNo.objectivedistance+15, oheight+2, z+15, 0);
	            worldServer.setBlock(x+SelroNo.objectivedistance+15, oheight+2, z-15, 0);
	            worldServer.setBlock(x+SelroNo.objectivedistance-15, oheight+2, z+15, 0);
	            worldServer.setBlock(x+SelroNo.objectivedistance-15, oheight+2, z-15, 0);
	            worldServer.setBlock(x-SelroNo.objectivedistance+15, sheight+2, z+15, 0);
	            worldServer.setBlock(x-SelroNo.objectivedistance+15, sheight+2, z-15, 0);
	            worldServer.setBlock(x-SelroNo.objectivedistance-15, sheight+2, z+15, 0);
	            worldServer.setBlock(x-SelroNo.objectivedistance-15, sheight+2, z-15, 0);

	            worldServer.setBlock(x+SelroNo.objectivedistance+15, oheight+3, z+15, 0);
	            worldServer.setBlock(x+SelroNo.objectivedistance+15, oheight+3, z-15, 0);
	            worldServer.setBlock(x+SelroNo.objectivedistance-15, oheight+3, z+15, 0);
	            worldServer.setBlock(x+SelroNo.objectivedistance-15, oheight+3, z-15, 0);
	            worldServer.setBlock(x-SelroNo.objectivedistance+15, sheight+3, z+15, 0);
	            worldServer.setBlock(x-SelroNo.objectivedistance+15, sheight+3, z-15, 0);
	            worldServer.setBlock(x-SelroNo.objectivedistance-15, sheight+3, z+15, 0);
	            worldServer.setBlock(x-SelroNo.objectivedistance-15, sheight+3, z-15, 0);
	            
	            worldServer.setBlock(x+SelroNo.objectivedistance+15, oheight+4, z+15, 0);
	            worldServer.setBlock(x+SelroNo.objectivedistance+15, oheight+4, z-15, 0);
	            worldServer.setBlock(x+SelroNo.objectivedistance-15, oheight+4, z+15, 0);
	            worldServer.setBlock(x+SelroNo.objectivedistance-15, oheight+4, z-15, 0);
	            worldServer.setBlock(x-SelroNo.objectivedistance+15, sheight+4, z+15, 0);
	            worldServer.setBlock(x-SelroNo.objectivedistance+15, sheight+4, z-15, 0);
	            worldServer.setBlock(x-SelroNo.objectivedistance-15, sheight+4, z+15, 0);
	            worldServer.setBlock(x-SelroNo.objectivedistance-15, sheight+4, z-15, 0);
	            
	            // The objectives sit one layer above each platform centre, inside the cleared
	            // space.
	            worldServer.setBlock(x+SelroNo.objectivedistance, oheight+1, z, SelroNo.omegaobj.blockID);
	            worldServer.setBlock(x-SelroNo.objectivedistance, sheight+1, z, SelroNo.sigmaobj.blockID);
	        }
		}
		// Fires again after each 999 restart, since the count passes 600 on its way down.
		if(SelroNo.instance.winCountdown == 600)
		{
			Iterator iter = MinecraftServer.D().b[0].playerEntities.iterator();
			while (iter.hasNext())
	        {
				Player player = (Player)iter.next();
				SelroNoServerPacketHandler.sendPacket(5, 7, player);
	        }
		}
		// Reached only when counting down from above 1000, never after a restart.
		if(SelroNo.instance.winCountdown == 1000)
		{
			Iterator iter = MinecraftServer.D().b[0].playerEntities.iterator();
			while (iter.hasNext())
	        {
				Player player = (Player)iter.next();
				SelroNoServerPacketHandler.sendPacket(5, 0, player);
	        }
		}
		// gameState is read at the moment the count hits 1200.
		if(SelroNo.instance.winCountdown == 1200)
		{
			Iterator iter = MinecraftServer.D().b[0].playerEntities.iterator();
			while (iter.hasNext())
	        {
				Player player = (Player)iter.next();
				SelroNoServerPacketHandler.sendPacket(5, 4 + SelroNo.instance.gameState, player);
	        }
		}
	}

	/**
	 * Returns the last line of the file, or "" for an empty file or one that cannot be opened.
	 */
	private String read(File file)
	{
		String amount = "";
		BufferedReader reader = null;
		try
		{
			reader = new BufferedReader(new FileReader(file));
			String text = null;
			// Each line replaces the previous one. If an IOException occurs, it is printed and
			// whatever was read so far is returned.
			while ((text = reader.readLine()) != null) {			
				amount = text;
			}
		}
		catch (IOException error)
		{
			error.printStackTrace();
		}
		finally
		{
			try
			{
				if (reader != null)reader.close();
			}
			catch (IOException error)
			{
			error.printStackTrace();
			}
		}
		return amount;
	}
	public EnumSet ticks()
	{
		return EnumSet.of(TickType.SERVER);
	}

	public String getLabel()
	{
		return "RodolSelroNo";
	}
}
