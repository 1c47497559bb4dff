/*
 * Turns itself into a camouflaged bunker when left- or right-clicked. Both entry points lead to
 * blockActivated, which on the server first records the player's position in a per-player text
 * file and then rebuilds the area around the block. The build clears a box, then lays a floor,
 * rims, walls, corner pillars and a roof of smartcamo blocks at radii stepped down from
 * SelroNo.bunkerradius. It finishes by placing six crate blocks and four lights inside. On the
 * client, registerIcons fills the six icon fields that getIcon reads by side.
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

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Material;
import unnamed.World;

public class BlockAutoBuild4 extends Block
{
	private EntityPlayer Player;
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

	public BlockAutoBuild4(int par1)
    {
        super(par1, Material.wood);
    }

    public int quantityDropped(Random par1Random)
    {
        return 0;
    }
    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer entityplayer)
	{
		// Left-clicking runs the same build as right-clicking.
		this.blockActivated(world, x, y, z, entityplayer);
	}
    /**
     * Right-clicking builds too, as the Sigma teleporter's orders say.
     */
    @Override
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer entityplayer, int side, float hitX, float hitY, float hitZ)
    {
        // The face and hit coordinates are not used.
        return this.blockActivated(world, x, y, z, entityplayer);
    }
	public boolean blockActivated(World world, int x, int y, int z, EntityPlayer entityplayer)
    {
		// Store the player's position as their bunker spawn point, on the server only
		File file1 = new File((new StringBuilder()).append("mods/SelroNo/").append("BunkerSpawn/").append(entityplayer.username).append(".txt").toString());
		// The path is built on both sides but written only on the server. FileWriter replaces any
		// earlier contents, so the file holds a single x,y,z line of int-cast coordinates: a
		// player at (12.8, 64.0, -3.7) is stored as 12,64,-3. If the folder is missing, FileWriter
		// throws; the trace is printed and the build still goes ahead.
		if (!world.isRemote) try
        {
            Writer output1 = new BufferedWriter(new FileWriter(file1));
            output1.write((new StringBuilder()).append((int)entityplayer.posX).append(",").append((int)entityplayer.posY).append(",").append((int)entityplayer.posZ).toString());
            output1.close();
        }
        catch (IOException exception1)
        {
            exception1.printStackTrace();
        }
		
		if (!world.isRemote)
        {
        	
    		int dx = 0;
    		int dy = 0;
    		int dz = 0;
    		// d starts at the configured radius R and is moved by -2, -2, then +4 below, so it is
    		// back at R when the crates are placed. The worked numbers below use R = 8.
    		int d = SelroNo.bunkerradius;
    		// Clear the space for the bunker
    		for(dx = -d; dx <= d; dx++)
			{
				// The cleared box is 2R+1 blocks square and six high, from y to y+5. It includes
				// the builder's own cell, so the block removes itself.
				for(dy = 0; dy <= 5; dy++)
				{
					for(dz = -d; dz <= d; dz++)
					{
						world.setBlock(x + dx, y + dy, z + dz, 0);
					}
				}
			}
    		
    		entityplayer.addChatMessage("§7[§6Status§7]§e Setting your Spawn-Point...");
    		entityplayer.addChatMessage("§7[§2Deployment§7]§a Delivering Omega equipment.");
    		entityplayer.addChatMessage("§7[§2Deployment§7]§a Supply Crate.");
    		entityplayer.addChatMessage("§7[§2Deployment§7]§a Weapon Rack.");
    		entityplayer.addChatMessage("§7[§2Deployment§7]§a Banner Box.");
    		entityplayer.addChatMessage("§7[§2Deployment§7]§a Explosives Rack.");
    		entityplayer.addChatMessage("§7[§2Deployment§7]§a Ammunition Crate.");
    		entityplayer.addChatMessage("§7[§4Orders§7]§c Break open your crates.");
    		
    		for(dx = -d; dx <= d; dx++)
    		{
    			for(dz = -d; dz <= d; dz++)
    			{
    				// Floor one below the block across the full square. The next test holds only
    				// on the outermost ring, where |dx| or |dz| equals R, which gets a one-high
    				// rim at y.
    				world.setBlock(x + dx, y - 1, z + dz, SelroNo.smartcamo.blockID);
    				if(dx < -(d - 1) || dz < -(d - 1) || dx >  d - 1 ||dz >  d - 1)
    		    	{
    					world.setBlock(x + dx, y, z + dz, SelroNo.smartcamo.blockID);
    		    	}
    			}
    		}
    		// From here y is three above the block and d is R-2, so the loop spans -(R-3) to R-3,
    		// which is -5 to 5 for R = 8.
    		y+=3;
    		d-=2;
    		for(dx = -(d - 1); dx <=  (d - 1); dx++)
    		{
    			for(dz = -(d - 1); dz <= (d - 1); dz++)
    			{
    				// Corners of that square, (±5, ±5) for R = 8, get pillars from the block's
    				// level up two more.
    				if((dx == (-(d - 1)) && dz == (-(d - 1))) || (dx == (-(d - 1)) && dz == (d - 1)) || (dx == (d - 1) && dz == (-(d - 1))) || (dx == (d - 1) && dz == (d - 1)))
				    {
    					world.setBlock(x + dx, y - 3, z + dz, SelroNo.smartcamo.blockID);
    					world.setBlock(x + dx, y - 2, z + dz, SelroNo.smartcamo.blockID);
    					world.setBlock(x + dx, y - 1, z + dz, SelroNo.smartcamo.blockID);
				    }
    				// The ring at distance R-3 gets blocks at the block's level and three and four
    				// above it.
    				if(dx < -(d - 2) || dz < -(d - 2) || dx > d - 2 || dz > d -2)
    				{
    					world.setBlock(x + dx, y - 3, z + dz, SelroNo.smartcamo.blockID);
    					world.setBlock(x + dx, y, z + dz, SelroNo.smartcamo.blockID);
    					world.setBlock(x + dx, y + 1, z + dz, SelroNo.smartcamo.blockID);
    				}
    			}
    		}
    		
    		for(dx = -d; dx <=  d; dx++)
    		{
    			for(dz = -d; dz <= d; dz++)
    			{
    				// The ring at distance R-2, which is 6 for R = 8, gets blocks at the block's
    				// level and three above it.
    				if(dx < -(d - 1) || dz < -(d - 1) || dx > d - 1 || dz > d -1)
				    {
    					world.setBlock(x + dx, y, z + dz, SelroNo.smartcamo.blockID);
    					world.setBlock(x + dx, y - 3, z + dz, SelroNo.smartcamo.blockID);
				    }
    			}
    		}
    		
    		// d is now R-4, and the fill below roofs that square four and five above the block. If
    		// R is under 4, d is negative, -d exceeds d and the loops run no times.
    		d-=2;
    		
    		for(dx = -d; dx <=  d; dx++)
    		{
    			for(dz = -d; dz <= d; dz++)
    			{
    				world.setBlock(x + dx, y + 1, z + dz, SelroNo.smartcamo.blockID);
    				world.setBlock(x + dx, y + 2, z + dz, SelroNo.smartcamo.blockID);
    			}
    		}
    		
    		// y and d are back at their starting values; this pass rings distance R-1, which is 7
    		// for R = 8, at y and y+1.
    		y-=3;
    		d+=4;
    		
    		for(dx = -(d - 1); dx <=  (d - 1); dx++)
    		{
    			for(dz = -(d - 1); dz <= (d - 1); dz++)
    			{
    				if(dx < -(d - 2) || dz < -(d - 2) || dx > d - 2 || dz > d -2)
    				{
    					world.setBlock(x + dx, y, z + dz, SelroNo.smartcamo.blockID);
    					world.setBlock(x + dx, y + 1, z + dz, SelroNo.smartcamo.blockID);
    				}
    			}
    		}
    		
    		// Crates stand at offset R-5 from the centre, 3 for R = 8: ammunition at (+3, +3),
    		// supplies (+3, 0), flagbox3 (+3, -3), weapons (0, +3), explosives (-3, +3) and
    		// omegaarmor (-3, 0).
    		world.setBlock(x + d - 5, y, z + d - 5, SelroNo.ammunition.blockID);
    		world.setBlock(x + d - 5, y, z, SelroNo.supplies.blockID);
    		world.setBlock(x + d - 5, y, z - d + 5, SelroNo.flagbox3.blockID);
    		world.setBlock(x, y, z + d - 5, SelroNo.weapons.blockID);
    		world.setBlock(x - d + 5, y, z + d - 5, SelroNo.explosives.blockID);
    		world.setBlock(x - d + 5, y, z, SelroNo.omegaarmor.blockID);
    		
    		// Four light2 blocks sit three above ground on the axes, at the same R-5 offset as the
    		// crates.
    		world.setBlock(x - d + 5, y + 3, z, SelroNo.light2.blockID);
    		world.setBlock(x + d - 5, y + 3, z, SelroNo.light2.blockID);
    		world.setBlock(x, y + 3, z + d - 5, SelroNo.light2.blockID);
    		world.setBlock(x, y + 3, z - d + 5, SelroNo.light2.blockID);
        }
        // Returns true on both sides, including the client, where nothing was built.
        return true;
	}
    
    @Override
    @SideOnly(Side.CLIENT)
    public final Icon getIcon(int par1, int par2)
    {
        // Sides outside 0 to 5 fall back to icon1, and par2 is ignored.
        if (par1 == 0)
        {
            return icon1;
        }
        else if (par1 == 1)
        {
            return icon2;
        }
        else if (par1 == 2)
        {
            return icon3;
        }
        else if (par1 == 3)
        {
            return icon4;
        }
        else if (par1 == 4)
        {
            return icon5;
        }
        else if (par1 == 5)
        {
            return icon6;
        }
        else
        {
            return icon1;
        }
    }
    @SideOnly(Side.CLIENT)
    public void registerIcons(IconRegister par1IconRegister)
    {
        // The top, side 1, shows the omega texture and sides 2 and 3 show the handle. The rest use
        // the crate texture.
        icon1 = par1IconRegister.registerIcon("SelroNo:crate");
        icon2 = par1IconRegister.registerIcon("SelroNo:omega");
        icon3 = par1IconRegister.registerIcon("SelroNo:cratehandle");
        icon4 = par1IconRegister.registerIcon("SelroNo:cratehandle");
        icon5 = par1IconRegister.registerIcon("SelroNo:crate");
        icon6 = par1IconRegister.registerIcon("SelroNo:crate");
    }
}
