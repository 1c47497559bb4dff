/*
 * Reads each client payload as two big-endian ints, genus then species, and acts on it. Genus 0
 * from a player in spawn either resets them or places them in a team with a class, and genus 5
 * counts one vote per player. Joining teleports the player next to the team objective and rewrites
 * the bunker file as team letter plus class initial. It gives the class kit only when there is no
 * bunker file or the file holds one letter, as after reset. Roster changes go out through
 * SelroNoPlayerTracker.updatePlayerLists, replies through sendPacket in the same two-int layout,
 * and reset counts are kept per player in mods/SelroNo/ResetCount.
 */
package SelroNo.common;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import unnamed.cg;
import unnamed.dk;
import unnamed.EntityPlayer;
import unnamed.ItemStack;

/**
 * Handles client requests on "RodolSelroNo": genus 0 picks a team and class or resets, and
 * genus 5 casts a vote.
 */
public class SelroNoServerPacketHandler implements IPacketHandler
{

	@Override
	public void onPacketData(cg manager, dk packet, Player player)
	{
		if (packet.a.equals("RodolSelroNo"))
		{
			DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));
			EntityPlayer sender = (EntityPlayer)player;
			int genus = 0;
			int species = 0;
			// If a read fails, the value not read stays 0, so a payload too short for both ints is
			// handled as genus 0, species 0, a reset request.
			try
			{
				genus = data.readInt();
				species = data.readInt();
			}
			catch (IOException e)
			{
			}
			// Any genus other than 0 or 5 is ignored.
			switch (genus)
			{
			case 0:
			{
				if(SelroNo.isPlayerInSpawn(sender))
				{
					// Species 0 resets, 1 to 4 join Omega with class 0 to 3, and 5 to 8 join Sigma
					// with class 0 to 3. Each join replies with species 0 before moving the
					// player, and any other species does nothing.
					switch (species)
					{
					case 0:
					{
						sendPacket(5,reset(sender),player);
						break;
					}
					case 1:
					{
						sendPacket(5,0,player);
						joinOmega(sender,0);
						break;
					}
					case 2:
					{
						sendPacket(5,0,player);
						joinOmega(sender,1);
						break;
					}
					case 3:
					{
						sendPacket(5,0,player);
						joinOmega(sender,2);
						break;
					}
					case 4:
					{
						sendPacket(5,0,player);
						joinOmega(sender,3);
						break;
					}
					case 5:
					{
						sendPacket(5,0,player);
						joinSigma(sender,0);
						break;
					}
					case 6:
					{
						sendPacket(5,0,player);
						joinSigma(sender,1);
						break;
					}
					case 7:
					{
						sendPacket(5,0,player);
						joinSigma(sender,2);
						break;
					}
					case 8:
					{
						sendPacket(5,0,player);
						joinSigma(sender,3);
						break;
					}
					}
				}
				else
				{
					// Outside spawn the client still gets the species-0 reply and a chat line
					// saying why.
					sendPacket(5,0,player);
					sender.addChatMessage("You are not in the current spawn!");
				}
				break;
			}
			case 5:
			{
				switch (species)
				{
				case 0:
				{
					// alreadyVoted takes one entry per player, so a second vote of either kind is
					// not counted.
					if(!SelroNo.alreadyVoted.contains(player))
					{
						SelroNo.newBattleVotes+=1;
						SelroNo.alreadyVoted.add(player);
					}
					break;
				}
				case 1:
				{
					if(!SelroNo.alreadyVoted.contains(player))
					{
						SelroNo.waitVotes+=1;
						SelroNo.alreadyVoted.add(player);
					}
					break;
				}
				}
				break;
			}
			}
		}
	}
	
	/**
	 * Writes genus and species as two ints, eight bytes in all, and sends them to one player.
	 * Returns false without sending unless the effective side is the server.
	 */
	public static boolean sendPacket(int genus, int species, Player player)
    {
    	Side side = FMLCommonHandler.instance().getEffectiveSide();
        if (side == Side.SERVER) 
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
            DataOutputStream outputStream = new DataOutputStream(bos);
            try 
            {
                outputStream.writeInt(genus);
                outputStream.writeInt(species);
            } 
            catch (Exception ex) 
            {
                ex.printStackTrace();
            }

            dk packet = new dk();
            packet.a = "RodolSelroNo";
            packet.c = bos.toByteArray();
            packet.b = bos.size();

            PacketDispatcher.sendPacketToPlayer(packet, player);
            return true;
        }

        return false;
    }
	
	/**
	 * Broadcasts a removal first, while the bunker file still holds the previous team and class,
	 * then rewrites the file and broadcasts the new entry, so clients drop the old row before
	 * adding the new one.
	 */
	public void joinOmega(EntityPlayer sender, int joinedclass)
	{
		SelroNoPlayerTracker.updatePlayerLists(sender, 1);
		File file = new File("mods/SelroNo/BunkerSpawn/" + sender.username + ".txt");
		if(!sender.worldObj.isRemote)
		{
			sender.addChatMessage("\u00a77[\u00A76Status\u00A77]\u00A7e You have been teleported to your base.");
		}
		// nextInt(2) is 0 or 1, so each offset is (0 - 0.5) * 30 = -15 or (1 - 0.5) * 30 = 15. The
		// player lands at one of four corners 15 blocks out from the objective, one block above
		// it.
		int xDistortion = (int)((sender.worldObj.rand.nextInt(2) - 0.5) * 30.0D);
		int zDistortion = (int)((sender.worldObj.rand.nextInt(2) - 0.5) * 30.0D);

		int x = SelroNo.omegaObjective[0] + xDistortion;
		int y = SelroNo.omegaObjective[1] + 1;
		int z = SelroNo.omegaObjective[2] + zDistortion;

		String team = "";

		if(file.exists())
		{
			team = read(file);
		}
		
		// A player whose file already holds team and class keeps their items and is only moved.
		if(!file.exists() || team.length()==1)
		{
			ItemStack[] inventory = SelroNo.getClassForID(joinedclass).getInventory();
			sender.inventory.b(-1, -1);
			// Copies by index, so the class inventory must not be longer than sender.inventory.a.
			for(int i=0;i<inventory.length;i++)
			{
				sender.inventory.a[i] = inventory[i].copy();
			}
			// Each class id 0 to 3 gets its own Omega boots, pants, chest and helmet; any other id
			// gets none.
			switch(joinedclass)
			{
			case 0:
			{
				sender.inventory.b = new ItemStack[] 
					{
					new ItemStack(SelroNo.orebelboots),
					new ItemStack(SelroNo.orebelpants), 
					new ItemStack(SelroNo.orebelchest),
					new ItemStack(SelroNo.orebelhelmet) 
					};
				break;
			}
			case 1:
			{
				sender.inventory.b = new ItemStack[]
					{
					new ItemStack(SelroNo.onukerboots),
					new ItemStack(SelroNo.onukerpants),
					new ItemStack(SelroNo.onukerchest),
					new ItemStack(SelroNo.onukerhelmet) 
					};
				break;
			}
			case 2:
			{
				sender.inventory.b = new ItemStack[] 
					{
					new ItemStack(SelroNo.ointelboots),
					new ItemStack(SelroNo.ointelpants),
					new ItemStack(SelroNo.ointelchest),
					new ItemStack(SelroNo.ointelhelmet)
					};
				break;
			}
			case 3:
			{
				sender.inventory.b = new ItemStack[]
					{
					new ItemStack(SelroNo.ohackerboots),
					new ItemStack(SelroNo.ohackerpants), 
					new ItemStack(SelroNo.ohackerchest), 
					new ItemStack(SelroNo.ohackerhelmet) 
					};
				break;
			}
			}
		}

		// x >> 4 turns a block coordinate into its chunk coordinate, e.g. 100 becomes 6, and the
		// chunk is loaded before the move. Adding 0.5 centres the player on the block.
		sender.worldObj.getChunkProvider().loadChunk(x >> 4, z >> 4);
		sender.setPositionAndUpdate(x+0.5D, y, z+0.5D);

		// The lowercased class initial becomes the second letter of the bunker file, which
		// updatePlayerLists reads back.
		String rrclass = String.valueOf(SelroNo.getClassForID(joinedclass).getName().charAt(0)).toLowerCase();
		try
		{
			// FileWriter truncates, so the file holds just these two letters.
			Writer output = new BufferedWriter(new FileWriter(file));
			output.write("o"+rrclass);
			output.close();
		} catch (IOException error)
		{
			error.printStackTrace();
		}
		
		SelroNo.addPlayerToList(sender);
		SelroNoPlayerTracker.updatePlayerLists(sender, 0);
	}
	
	/**
	 * Takes the same steps as joinOmega, with the Sigma objective, Sigma armour and team letter
	 * "s".
	 */
	public void joinSigma(EntityPlayer sender, int joinedclass)
	{
		SelroNoPlayerTracker.updatePlayerLists(sender, 1);
		File file = new File("mods/SelroNo/BunkerSpawn/" + sender.username + ".txt");
		
		if(!sender.worldObj.isRemote)
		{
			sender.addChatMessage("\u00a77[\u00A76Status\u00A77]\u00A7e You have been teleported to your base.");
		}

		int sxDistortion = (int) ((sender.worldObj.rand.nextInt(2) - 0.5) * 30.0D);
		int szDistortion = (int) ((sender.worldObj.rand.nextInt(2) - 0.5) * 30.0D);

		int sx = SelroNo.sigmaObjective[0] + sxDistortion;
		int sy = SelroNo.sigmaObjective[1] + 1;
		int sz = SelroNo.sigmaObjective[2] + szDistortion;
		
		String team = "";

		if(file.exists())
		{
			team = read(file);
		}
		
		if(!file.exists() || team.length()==1)
		{
			ItemStack[] inventory = SelroNo.getClassForID(joinedclass).getInventory();
			sender.inventory.b(-1, -1);
			for(int i=0;i<inventory.length;i++)
			{
				sender.inventory.a[i] = inventory[i].copy();
			}
			
			switch(joinedclass)
			{
			case 0:
			{
				sender.inventory.b = new ItemStack[]
						{
						new ItemStack(SelroNo.srebelboots),
						new ItemStack(SelroNo.srebelpants),
						new ItemStack(SelroNo.srebelchest),
						new ItemStack(SelroNo.srebelhelmet)
						};
				break;
			}
			case 1:
			{
				sender.inventory.b = new ItemStack[]
						{
						new ItemStack(SelroNo.snukerboots),
						new ItemStack(SelroNo.snukerpants),
						new ItemStack(SelroNo.snukerchest),
						new ItemStack(SelroNo.snukerhelmet)
						};
				break;
			}
			case 2:
			{
				sender.inventory.b = new ItemStack[]
						{
						new ItemStack(SelroNo.sintelboots),
						new ItemStack(SelroNo.sintelpants),
						new ItemStack(SelroNo.sintelchest),
						new ItemStack(SelroNo.sintelhelmet)
						};
				break;
			}
			case 3:
			{
				sender.inventory.b = new ItemStack[]
						{
						new ItemStack(SelroNo.shackerboots),
						new ItemStack(SelroNo.shackerpants),
						new ItemStack(SelroNo.shackerchest),
						new ItemStack(SelroNo.shackerhelmet)
						};
				break;
			}
			}
		}

		sender.worldObj.getChunkProvider().loadChunk(sx >> 4, sz >> 4);
		sender.setPositionAndUpdate(sx+0.5D, sy, sz+0.5D);
		
		String rrclass = String.valueOf(SelroNo.getClassForID(joinedclass).getName().charAt(0)).toLowerCase();
		
		try
		{
			Writer output = new BufferedWriter(new FileWriter(file));
			output.write("s"+rrclass);
			output.close();
		} catch (IOException error)
		{
			error.printStackTrace();
		}
		
		SelroNo.addPlayerToList(sender);
		SelroNoPlayerTracker.updatePlayerLists(sender, 0);
	}

	/**
	 * Returns the genus-5 species for the client: 12/13 after a successful Omega/Sigma reset,
	 * 18/19 once resetMax is reached, and 8 when no bunker file exists. The removal broadcast runs
	 * only when the reset goes through, before the file is cut down, because a one-letter file
	 * announces nothing.
	 */
	private int reset(EntityPlayer sender)
	{
		File file = new File("mods/SelroNo/BunkerSpawn/" + sender.username + ".txt");
		// Points to the same place as the string-built path in openClientGui, built here with the
		// parent-child constructor.
		File file1 = new File("mods/SelroNo/ResetCount", sender.username + ".txt");
		int resetamount = 0;
		int species = 8;
		String resets;
		// A missing count file reads as "" and counts as zero.
		if(!(resets = read(file1)).isEmpty())
		{
			resetamount = Integer.parseInt(resets);
		}
		if(file.exists())
		{
			String team1 = read(file);
			// For example, with resetMax 3 and a stored count of 2 the reset goes through and 3 is
			// written back; the next call finds 3 and returns 18 or 19.
			if(resetamount < SelroNo.resetMax)
			{
				SelroNoPlayerTracker.updatePlayerLists(sender, 1);
				Writer output;
				try
				{
					// Cutting the file down to the team letter keeps the team but drops the class,
					// so a later joinOmega or joinSigma hands out a fresh kit.
					output = new BufferedWriter(new FileWriter(file));
					if (team1.startsWith("o"))
					{
						output.write("o");
						species = 12;
					}
					if (team1.startsWith("s"))
					{
						output.write("s");
						species = 13;
					}
					output.close();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
				resetamount+=1;
				SelroNo.removePlayerFromList(sender);
				sender.inventory.b(-1, -1);
				sender.addChatMessage("\u00a7eYou have successfully reset.");
			} 
			else if (resetamount >= SelroNo.resetMax)
			{
				if (team1.startsWith("o"))
				{
					species = 18;
				}
				if (team1.startsWith("s"))
				{
					species = 19;
				}
				sender.addChatMessage("\u00a7eYou can not reset at the moment.");
			}
		}
		// The count is written back on every call, so the count file exists afterwards even with
		// no bunker file or a refused reset; write errors are ignored.
		Writer output;
		try
		{
			output = new BufferedWriter(new FileWriter(file1));
			output.write(""+resetamount);
			output.close();
		} catch (IOException error)
		{

		}
		
		return species;
	}

	/**
	 * Returns the last line, or "" for an empty or unreadable file.
	 */
	private String read(File file)
	{
		String amount = "";
		BufferedReader reader = null;
		try 
		{
			reader = new BufferedReader(new FileReader(file));
			String text = null;
			while ((text = reader.readLine()) != null) {
				amount = text;
			}
		} 
		catch (IOException error) {
			error.printStackTrace();
		} finally {
			try 
			{
				if (reader != null) 
				{
					reader.close();
				}
			} catch (IOException error) {
				error.printStackTrace();
			}
		}
		return amount;
	}
}
