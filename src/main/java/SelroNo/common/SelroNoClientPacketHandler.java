/*
 * Reads a leading int from each RodolSelroNo packet. It then decodes the rest as either a second
 * int or comma-separated text, and applies the result to SelroNo's static team lists or message
 * text, or opens a GUI. sendPacket builds the two-int form only on the client side. getStringBytes
 * turns raw payload bytes into text.
 */
package SelroNo.common;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.cg;
import unnamed.dk;
import unnamed.EntityPlayer;

/**
 * Handles packets on the "RodolSelroNo" channel; the first int, genus, selects the action.
 */
public class SelroNoClientPacketHandler implements IPacketHandler {

    @Override
	public void onPacketData(cg manager, dk packet, Player player) 
    {
		if (packet.a.equals("RodolSelroNo"))
        {
            DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));
            
        	EntityPlayer sender = (EntityPlayer)player;
        	int genus = 0;
        	int species = 0;
        	String list = "";
        	SelroNoPlayer rrplayerone = null;
        	ArrayList playerList = new ArrayList(1);

        	// Only IOException is caught. If genus cannot be read it stays 0 and the switch does
        	// nothing. If species cannot be read it stays 0, which case 5 still accepts.
        	try {
        		genus = data.readInt();
        		// if genus isn't in the 6 to 12 range
        		if((genus < 6) || (genus > 12)){
            		species = data.readInt();
        		}
        		// Whole team list
                	else if((genus == 6) || (genus == 7)){
                		// Slices past the 4-byte genus int and expects name,classID pairs. For
                		// example, "alpha,2,beta,0" gives two players. Every name needs a
                		// following ID that parses as an integer.
                		list = getStringBytes(Arrays.copyOfRange(packet.c, 4, packet.c.length));
                		String[] nameclass = list.split(",");
                		for(int i = 0; i < nameclass.length; i += 2){
                			SelroNoPlayer rrplayer = new SelroNoPlayer(nameclass[i], SelroNo.getClassForID(Integer.valueOf(nameclass[i + 1])));
                			playerList.add(rrplayer);
                		}
                	}
        		// One individual Player
                	else if((genus >= 6) && (genus <= 11)){
                		list = getStringBytes(Arrays.copyOfRange(packet.c, 4, packet.c.length));
                		String[] nameclass = list.split(",");
                		rrplayerone = new SelroNoPlayer(nameclass[0], SelroNo.getClassForID(Integer.valueOf(nameclass[1])));
                	}
                    else if(genus == 12){
                    	list = getStringBytes(Arrays.copyOfRange(packet.c, 4, packet.c.length));
                    }
        	}catch (IOException e) { }

        	switch(genus){
        		// The species from the packet becomes the GUI id, opened at coordinates 0,0,0.
        		// SelroNoGuiHandler maps ids to screens.
        		case 5: if(species >= 0) sender.openGui(SelroNo.instance, species, sender.worldObj, 0, 0, 0); break;
        		case 6: SelroNo.setList(playerList, 0); break; // Set the Omega list
        		case 7:	SelroNo.setList(playerList, 1); break; // Set the Sigma list
        		case 8: SelroNo.addPlayertoListClient(rrplayerone, 0); break; // Omega
        		case 9: SelroNo.addPlayertoListClient(rrplayerone, 1); break; // Sigma
        		case 10: SelroNo.removePlayerFromListClient(rrplayerone, 0); break; // Omega
        		case 11: SelroNo.removePlayerFromListClient(rrplayerone, 1); break; // Sigma
        		// Every byte after the genus int becomes the message text.
        		case 12: SelroNo.MotD = list;
        	}
        }
    }
    /**
     * Writes genus then species as two big-endian ints, 8 bytes in all, and sends them to the
     * server. On any other effective side it sends nothing and returns false.
     */
    public static boolean sendPacket(int genus, int species)
    {
    	Side side = FMLCommonHandler.instance().getEffectiveSide();
    	if(side == Side.CLIENT)
    	{
            ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
            DataOutputStream outputStream = new DataOutputStream(bos);

            try {
                    outputStream.writeInt(genus);
                    outputStream.writeInt(species);
            } catch (Exception ex) {
                    ex.printStackTrace();
            }

            dk packet = new dk();
            packet.a = "RodolSelroNo";
            packet.c = bos.toByteArray();
            packet.b = bos.size();

            PacketDispatcher.sendPacketToServer(packet);
            return true;
    	}else{
    		return false;
    	}
    }
    
    /**
     * Widens each byte to a char from 0 to 255 with & 0xFF; for example, byte −61 becomes char
     * 195. One byte always becomes one character, so multi-byte UTF-8 text is not reassembled.
     */
    public String getStringBytes(byte[] bytes){
    	char[] buffer = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++)
        {
            buffer[i] = (char)(bytes[i] & 0xFF);
        }
        return new String(buffer);
    }
}
