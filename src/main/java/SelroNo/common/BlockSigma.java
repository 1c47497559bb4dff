/*
 * Makes an unbreakable block that teleports a clicking player. If their bunker spawn file holds at
 * least three comma-separated values, they go to a point near those stored coordinates; otherwise
 * they go to a random point near the Sigma coordinates, a fixed distance in x from the block. A
 * player with no spawn file also gets a Sigma auto-build crate dropped where they land, and the
 * file's path is queued. updateTick later creates the queued files. The Destroy flag shared by
 * onBlockHarvested and breakBlock means only a sneaking creative player can remove the block.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

import unnamed.World;
import unnamed.Material;
import unnamed.Block;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.EntityItem;
import unnamed.EntityPlayer;
import unnamed.ItemStack;

public class BlockSigma extends Block
{
	protected BlockSigma(int par1)
	{
		super(par1, Material.f);
	}
	/**
	 * Set by onBlockHarvested just before it clears the block, then read and cleared by
	 * breakBlock; a single field shared by every position of this block.
	 */
	boolean Destroy=false;
	/**
	 * The paths from the server's blockActivated calls since the last tick; updateTick creates each
	 * of them.
	 */
	Queue<File> files = new LinkedList<File>();

	@Override
	public void breakBlock(World world, int x, int y, int z, int a, int b)
	{
		// The removal stands only when Destroy is set or the id now at the position is one of the
		// six listed mod blocks; otherwise this block is put back.
		int c = world.getBlockId(x,y,z);
		if(!Destroy && !(c==SelroNo.omega.blockID || c==SelroNo.sigma.blockID || c==SelroNo.resetblock.blockID || c==SelroNo.fshield.blockID || c==SelroNo.omegaobj.blockID || c==SelroNo.sigmaobj.blockID))
		{
			world.setBlock(x, y, z, blockID);
		}
		Destroy = false;
	}

	@Override
	public void onBlockHarvested(World world, int x, int y, int z,  int a, EntityPlayer player)
	{
		// Only a sneaking creative player on the server clears the block; every other harvest sets
		// it straight back with Destroy false.
		if (!world.isRemote && player.capabilities.isCreativeMode && player.isSneaking())
		{
			Destroy=true;
			world.setBlock(x, y, z, 0);
			return;
		}	
		Destroy=false;
		world.setBlock(x, y, z, blockID);
	}
	/**
	 * A randomly called display update to be able to add particles or other items for display
	 */
	@Override
	public void randomDisplayTick(World world, int x, int y, int z, Random random)
	{
		// Two independent draws, 0 to 15 and 0 to 7, must be equal; whatever the second draw is,
		// the first matches it with chance 1/16, so the sound plays on about one call in sixteen.
		if (random.nextInt(16) == random.nextInt(8))
			world.playSoundEffect(x + 0.5F, y + 0.5F, z + 0.5F, "portal.portal", 1.0F + random.nextFloat(), random.nextFloat() * 0.7F + 0.3F);

		// Each of the ten particles starts in the block's centre column, 0 to 3 blocks above its
		// base, with a horizontal velocity from -1 to 1 on each axis and a small upward one.
		world.spawnParticle("portal", x + 0.5F, y + (random.nextFloat()) * 3.0F, z + 0.5F, (random.nextFloat() - 0.5) * 2.0D, random.nextFloat() * 0.1D, (random.nextFloat() - 0.5) * 2.0D);
		world.spawnParticle("portal", x + 0.5F, y + (random.nextFloat()) * 3.0F, z + 0.5F, (random.nextFloat() - 0.5) * 2.0D, random.nextFloat() * 0.1D, (random.nextFloat() - 0.5) * 2.0D);
		world.spawnParticle("portal", x + 0.5F, y + (random.nextFloat()) * 3.0F, z + 0.5F, (random.nextFloat() - 0.5) * 2.0D, random.nextFloat() * 0.1D, (random.nextFloat() - 0.5) * 2.0D);
		world.spawnParticle("portal", x + 0.5F, y + (random.nextFloat()) * 3.0F, z + 0.5F, (random.nextFloat() - 0.5) * 2.0D, random.nextFloat() * 0.1D, (random.nextFloat() - 0.5) * 2.0D);
		world.spawnParticle("portal", x + 0.5F, y + (random.nextFloat()) * 3.0F, z + 0.5F, (random.nextFloat() - 0.5) * 2.0D, random.nextFloat() * 0.1D, (random.nextFloat() - 0.5) * 2.0D);
		world.spawnParticle("portal", x + 0.5F, y + (random.nextFloat()) * 3.0F, z + 0.5F, (random.nextFloat() - 0.5) * 2.0D, random.nextFloat() * 0.1D, (random.nextFloat() - 0.5) * 2.0D);
		world.spawnParticle("portal", x + 0.5F, y + (random.nextFloat()) * 3.0F, z + 0.5F, (random.nextFloat() - 0.5) * 2.0D, random.nextFloat() * 0.1D, (random.nextFloat() - 0.5) * 2.0D);
		world.spawnParticle("portal", x + 0.5F, y + (random.nextFloat()) * 3.0F, z + 0.5F, (random.nextFloat() - 0.5) * 2.0D, random.nextFloat() * 0.1D, (random.nextFloat() - 0.5) * 2.0D);
		world.spawnParticle("portal", x + 0.5F, y + (random.nextFloat()) * 3.0F, z + 0.5F, (random.nextFloat() - 0.5) * 2.0D, random.nextFloat() * 0.1D, (random.nextFloat() - 0.5) * 2.0D);
		world.spawnParticle("portal", x + 0.5F, y + (random.nextFloat()) * 3.0F, z + 0.5F, (random.nextFloat() - 0.5) * 2.0D, random.nextFloat() * 0.1D, (random.nextFloat() - 0.5) * 2.0D);

	}

	public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player) 
	{	
		blockActivated(world, x, y, z, player);
	}
	public boolean blockActivated(World world, int x, int y, int z, EntityPlayer player) 
	{
		// This is the same path BlockReset deletes, so after a reset the player takes the crate
		// branch again.
		File file = new File("mods/SelroNo/BunkerSpawn/", player.username + ".txt");
		if(file.exists())
		{
			String[] coords = read(file);
			// An empty file, as createFile leaves it, gives null, and a file without a stored base
			// (such as the "sr" a join writes) gives fewer than three parts. The player is then sent
			// near the Sigma coordinates again without a new crate.
			if(coords == null || coords.length < 3)
			{
				// (f - 0.5) * 100 runs from -50 to just under 50, and the cast truncates toward
				// zero, so each offset is an integer from -50 to 49.
				int b = (int) ((world.rand.nextFloat() - 0.5F) * 100);
				int c = (int) ((world.rand.nextFloat() - 0.5F) * 100);
				world.getChunkProvider().loadChunk(((x - SelroNo.teleportDist + b) >> 4), ((z + c) >> 4));
				if(!world.isRemote)
  				player.addChatMessage("§7[§6Status§7]§e You have been teleported to the Sigma coordinates.");
				// The player lands on the highest solid or liquid block of the target column,
				// centred on that block.
				player.setPositionAndUpdate(x - SelroNo.teleportDist + b + 0.5D, world.getTopSolidOrLiquidBlock(x - SelroNo.teleportDist + b, z + c), z + c + 0.5D);
				// The lightning uses the clicked block's own y, not the landing height.
				EntityLightningBolt2 lightning = new EntityLightningBolt2(world, x - SelroNo.teleportDist + b + 0.5D, y, z + c + 0.5D);
				world.spawnEntityInWorld(lightning);
			}
			else
			{
				// Offsets here are -5 to 4, so the player lands near the stored base rather than
				// exactly on it.
				int b = (int) ((world.rand.nextFloat() - 0.5F) * 10);
				int c = (int) ((world.rand.nextFloat() - 0.5F) * 10);
				// The last line is read as x, y, z, and y is used unchanged.
				player.setPositionAndUpdate(Integer.parseInt(coords[0]) + b + 0.5D, Integer.parseInt(coords[1]), Integer.parseInt(coords[2])+ c + 0.5D);
				if(!world.isRemote)
					player.addChatMessage("§7[§6Status§7]§e You have been teleported to your base.");
			}
			// Returns false whenever a spawn file existed and true only when a crate was handed
			// out.
			return false;
		}

		// Same -50 to 49 offsets as the fallback branch above.
		int b = (int) ((world.rand.nextFloat() - 0.5F) * 100);
		int c = (int) ((world.rand.nextFloat() - 0.5F) * 100);

		// loadChunk takes chunk coordinates, so block positions are shifted down by 4 (divided by 16,
		// rounding down). For example, block 40 is in chunk 2 and block -1 in chunk -1.
		world.getChunkProvider().loadChunk(((x - SelroNo.teleportDist + b) >> 4), ((z + c) >> 4));

		if(!world.isRemote)
		{
			player.addChatMessage("§7[§6Status§7]§e You have been teleported to the Sigma coordinates.");
			player.addChatMessage("§7[§6Status§7]§e A Sigma bunker has been added to your inventory.");
			player.addChatMessage("§7[§4Orders§7]§c Place the bunker auto-build and right click it to build.");
		}
		// The crate is dropped at the same column and height the player is sent to, after that
		// chunk was loaded, so it lands beside them.
		EntityItem crate = new EntityItem(world, x - SelroNo.teleportDist + b + 0.5D, world.getTopSolidOrLiquidBlock(x - SelroNo.teleportDist + b, z + c), z + c + 0.5D, new ItemStack(SelroNo.autoBuild5));
		world.spawnEntityInWorld(crate);

		player.setPositionAndUpdate(x - SelroNo.teleportDist + b + 0.5D, world.getTopSolidOrLiquidBlock(x - SelroNo.teleportDist + b, z + c), z + c + 0.5D);
		EntityLightningBolt2 lightning = new EntityLightningBolt2(world, x - SelroNo.teleportDist + b + 0.5D, y, z + c + 0.5D);
		world.spawnEntityInWorld(lightning);

		// the scheduled tick creates the player's bunker spawn file
		if(!world.isRemote) files.add(file);
		// Schedules an update of this block 2 ticks ahead; that update reaches updateTick, which
		// drains files.
		world.scheduleBlockUpdate(x, y, z, blockID, 2);
		return true;
	}
    /**
     * Returns only the last line split on commas, or null for a missing or empty file; for
     * example, "10,64,-20" gives three parts, while "sr" gives one.
     */
    private String[] read(File file)
    {
		String[] coordinates = null;
        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader(new FileReader(file));

            String text = null;

            while ((text = reader.readLine()) != null)
            {
            	coordinates = text.split(",");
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
		return coordinates;
    }
    /**
     * Creates the parent directories, then an empty file; returns true only when this call created
     * it, and false when it already existed or an IOException was printed.
     */
    private boolean createFile(File file)
    {
        boolean r = false;
        try
        {
            file.getParentFile().mkdirs();
            r = file.createNewFile();            
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return r;
    }
	@Override
	public void updateTick(World world, int x, int y, int z, Random rand)
	{
		File file;
		while((file = files.poll()) != null) createFile(file);
	}
	@Override
	public final Icon getIcon(int side, int meta)
	{
		// One texture for all six faces, whatever the side or metadata.
		return icon;
	}
	@SideOnly(Side.CLIENT)
	Icon icon;
	@Override
	public void registerIcons(IconRegister iconregister)
	{
		icon = iconregister.registerIcon("SelroNo:sigma");
	}
}
