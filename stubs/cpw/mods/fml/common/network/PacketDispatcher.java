// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import unnamed.cg;
import unnamed.dk;

/**
 * Hands a packet's bytes to the handler registered for the other side, run under that side: to a
 * player means the client handler, to the server means the server handler with the client's player.
 */
public class PacketDispatcher
{
    private static final cg MANAGER = new cg();
    /** Each packet sent to a player, as "name: channel [first int] rest", where the rest is ints or text. */
    public static final List<String> sentToPlayers = new ArrayList<String>();

    public static void sendPacketToPlayer(dk packet, Player player)
    {
        sentToPlayers.add(((unnamed.EntityPlayer)player).username + ": " + describe(packet));
        deliver(packet, player, Side.CLIENT);
    }

    public static void sendPacketToAllPlayers(dk packet)
    {
        MinecraftServer server = MinecraftServer.D();
        if (server == null)
        {
            return;
        }
        for (Object player : new ArrayList(server.a(0).playerEntities))
        {
            sendPacketToPlayer(packet, (Player)player);
        }
    }

    public static void sendPacketToServer(dk packet)
    {
        deliver(packet, Minecraft.x().thePlayer, Side.SERVER);
    }

    private static String describe(dk packet)
    {
        java.nio.ByteBuffer data = java.nio.ByteBuffer.wrap(packet.c);
        StringBuilder sb = new StringBuilder(packet.a + " [" + data.getInt() + "]");
        if (data.remaining() == 4)
        {
            sb.append(" ").append(data.getInt());
        }
        else if (data.hasRemaining())
        {
            sb.append(" \"").append(new String(packet.c, 4, packet.c.length - 4, java.nio.charset.StandardCharsets.ISO_8859_1)).append("\"");
        }
        return sb.toString();
    }

    private static void deliver(dk packet, Player player, Side side)
    {
        IPacketHandler handler = (side == Side.SERVER ? NetworkRegistry.instance().serverHandlers : NetworkRegistry.instance().clientHandlers).get(packet.a);
        if (handler == null || player == null)
        {
            return;
        }
        dk copy = new dk();
        copy.a = packet.a;
        copy.b = packet.b;
        copy.c = packet.c.clone();
        Side old = FMLCommonHandler.instance().setEffectiveSide(side);
        try
        {
            handler.onPacketData(MANAGER, copy, player);
        }
        finally
        {
            FMLCommonHandler.instance().setEffectiveSide(old);
        }
    }
}
