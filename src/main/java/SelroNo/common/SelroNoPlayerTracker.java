/*
 * Keeps clients in step with the two team rosters and shows each player in spawn the menu prompt
 * that matches their bunker file. On login the player gets a spawn-menu prompt and both full
 * rosters (kinds 6 and 7). Everyone then gets the player's own entry as an addition, and the
 * player gets the message of the day (kind 12). On logout, and when SelroNoServerPacketHandler
 * changes a team, updatePlayerLists broadcasts a single-entry addition or removal. Team and class
 * come from the last line of mods/SelroNo/BunkerSpawn/<username>.txt: a team letter, "o" or "s",
 * optionally followed by one class letter.
 */
package SelroNo.common;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.dk;
import unnamed.EntityPlayer;

/**
 * Sends team rosters, roster changes, the message of the day and spawn-menu prompts to clients on
 * the "RodolSelroNo" channel. Every payload starts with a big-endian int that selects the
 * message kind.
 */
public class SelroNoPlayerTracker implements IPlayerTracker
{
	@Override
	public void onPlayerLogin(EntityPlayer player)
	{
		SelroNo.addPlayerToList(player);
		openClientGui((Player) player);

		// The Omega roster goes out as kind 6 and the Sigma roster as kind 7, and an empty roster
		// sends nothing.
		sendList(SelroNo.getOmegaList(), (Player) player, 0);
		sendList(SelroNo.getSigmaList(), (Player) player, 1);
		
		// Broadcasts this player's entry to everyone as an addition (kind 8 or 9), but only if the
		// bunker file exists and holds exactly two letters.
		updatePlayerLists(player, 0);
		sendMotD(player);
	}

	@Override
	public void onPlayerLogout(EntityPlayer player)
	{
		SelroNo.removePlayerFromList(player);
		// Broadcasts a removal (kind 10 for Omega, 11 for Sigma), built from the bunker file in
		// the same way as at login.
		updatePlayerLists(player, 1);

	}

	@Override
	public void onPlayerChangedDimension(EntityPlayer player)
	{

	}

	@Override
	public void onPlayerRespawn(EntityPlayer player)
	{
		// Respawning inside spawn shows the same menu prompt as logging in.
		openClientGui((Player) player);
	}
	
	/**
	 * Sends a genus-5 prompt only while the player is in spawn. With no bunker file it sends 8. A
	 * two-letter file (team and class) gives 3 for Omega or 4 for Sigma. A one-letter file gives
	 * 12 or 13, the same values reset returns. Once the stored reset count reaches resetMax it
	 * sends 18 or 19, whatever the file length.
	 */
	public void openClientGui(Player player)
	{
		EntityPlayer sender = (EntityPlayer)player;
		if(SelroNo.isPlayerInSpawn(sender))
		{
			File file = new File("mods/SelroNo/BunkerSpawn/" + sender.username + ".txt");
			File file1 = new File("mods/SelroNo/ResetCount/" + sender.username + ".txt");
			if(file.exists())
			{
				String coordinates = read(file);
				int resetamount = 0;
				String resets;
				// A missing or empty count file reads as "" and counts as zero resets; read prints
				// the missing-file error instead of throwing.
				if(!(resets = read(file1)).isEmpty())
				{
					resetamount = Integer.parseInt(resets);
				}
				if(resetamount < SelroNo.resetMax)
				{	
					if(coordinates.length()==2)
					{
						if(coordinates.startsWith("o",0)) 
						{
							SelroNoServerPacketHandler.sendPacket(5, 3, player);
						}
						if(coordinates.startsWith("s",0))
						{
							SelroNoServerPacketHandler.sendPacket(5, 4, player);
						}
					}
					else
					{
						if(coordinates.startsWith("o",0))
						{
							SelroNoServerPacketHandler.sendPacket(5, 12, player);
						}
						if(coordinates.startsWith("s",0))
						{
							SelroNoServerPacketHandler.sendPacket(5, 13, player);
						}
					}
				}
				else
				{				
					if(coordinates.startsWith("o",0))
					{
						SelroNoServerPacketHandler.sendPacket(5, 18, player);
					}
					if(coordinates.startsWith("s",0))
					{
						SelroNoServerPacketHandler.sendPacket(5, 19, player);
					}
				}
			}
			else
			{
				SelroNoServerPacketHandler.sendPacket(5, 8, player);
			}
		}
	}
	
	/**
	 * Returns the last line of the file, or "" when the file is empty or cannot be opened. Open
	 * and read errors are printed, not thrown.
	 */
	private static String read(File file)
	{
		String amount = "";
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(file));
			String text = null;
			// Each line overwrites amount, so only the last survives: lines "2" then "3" yield
			// "3".
			while ((text = reader.readLine()) != null)
			{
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
				if (reader != null) 
				{
					reader.close();
				}
			}
			catch (IOException error) 
			{
				error.printStackTrace();
			}
		}
		return amount;
	}
	
	/**
	 * Builds comma-joined "name,classId" pairs, e.g. two players give "alice,0,bob,2", and sends
	 * them to one player as kind 6 + team. Returns false on the client side or for an empty list,
	 * and true once sent.
	 */
	public boolean sendList(ArrayList list, Player player, int team)
    {
    	Side side = FMLCommonHandler.instance().getEffectiveSide();
        if (side == Side.SERVER) 
        {
        	String sentString = "";
        	for(int i=0;i<list.size();i++)
        	{
        		SelroNoPlayer rrplayer = (SelroNoPlayer)list.get(i);
        		int rrclass = SelroNo.getIdForClass(rrplayer.getRRClass());
        		sentString+=rrplayer.getUsername()+","+rrclass;
        		// The comma goes only between entries, so the string never ends with one.
        		if(i<list.size()-1)
        		{
        			sentString+=",";
        		}
        	}
            if(sentString.isEmpty())
            {
            	return false;
            }

        	byte[] bytes = getBytesString(sentString);
            
            // The size is only an initial capacity: four bytes for the int kind plus one byte per
            // char.
            ByteArrayOutputStream bos = new ByteArrayOutputStream(4 + sentString.length());
            DataOutputStream outputStream = new DataOutputStream(bos);
            try 
            {
                outputStream.writeInt(6+team);
                outputStream.write(bytes);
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
	 * removeoradd is 0 to add and 1 to remove, and the kind is 8 + team + 2 * removeoradd. That
	 * gives Omega add 8, Sigma add 9, Omega remove 10 and Sigma remove 11. The message goes to all
	 * players, not only the one named.
	 */
	public static void updatePlayerLists(EntityPlayer player, int removeoradd)
    {
    	Side side = FMLCommonHandler.instance().getEffectiveSide();
        if (side == Side.SERVER) 
        {
			File file = new File("mods/SelroNo/BunkerSpawn/" + player.username + ".txt");
			int team = 0;
			int rrclass = 0;
			if(file.exists())
			{
				String teamclass = read(file);
				// Only a two-letter file yields an entry; a one-letter file such as reset leaves,
				// or an empty one, broadcasts nothing.
				if(teamclass.length() == 2)
				{
					// Class letters r, n, i and h map to ids 0 to 3. Any other letter keeps class
					// 0, and a first letter other than o or s keeps team 0.
					if(teamclass.endsWith("r")){ rrclass = 0; }
					if(teamclass.endsWith("n")){ rrclass = 1; }
					if(teamclass.endsWith("i")){ rrclass = 2; }
					if(teamclass.endsWith("h")){ rrclass = 3; }
					if(teamclass.startsWith("o")){ team = 0; }
					if(teamclass.startsWith("s")){ team = 1; }
					String sentString = player.username+","+rrclass;
		        	byte[] bytes = getBytesString(sentString);
		            
		            ByteArrayOutputStream bos = new ByteArrayOutputStream(4 + sentString.length());
		            DataOutputStream outputStream = new DataOutputStream(bos);
		            try 
		            {
		                outputStream.writeInt(8+team+removeoradd*2);
		                outputStream.write(bytes);
		            } 
		            catch (Exception ex) 
		            {
		                ex.printStackTrace();
		            }

		            dk packet = new dk();
		            packet.a = "RodolSelroNo";
		            packet.c = bos.toByteArray();
		            packet.b = bos.size();

		            PacketDispatcher.sendPacketToAllPlayers(packet);
				}
			}
        }
    }
	
	/**
	 * Sends SelroNo.MotD as kind 12 to this player alone, without the effective-side check the
	 * other senders make.
	 */
	private void sendMotD(EntityPlayer player)
	{
    	String sentString = SelroNo.MotD;
    	byte[] bytes = getBytesString(sentString);
        
        ByteArrayOutputStream bos = new ByteArrayOutputStream(4 + sentString.length());
        DataOutputStream outputStream = new DataOutputStream(bos);
        try 
        {
            outputStream.writeInt(12);
            outputStream.write(bytes);
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
        }

        dk packet = new dk();
        packet.a = "RodolSelroNo";
        packet.c = bos.toByteArray();
        packet.b = bos.size();

        PacketDispatcher.sendPacketToPlayer(packet, (Player)player);
	}
	
	/**
	 * Copies each char into one byte, keeping only its low 8 bits, so the output length equals
	 * str.length(); e.g. "ab" gives two bytes.
	 */
	public static byte[] getBytesString(String str)
	{
		char[] buffer = str.toCharArray();
		byte[] bytes = new byte[buffer.length];
		for (int i = 0; i < bytes.length; i++)
		{
			bytes[i] = (byte) buffer[i];
		}
		return bytes;
	}
}
