// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;

/** Keeps the packet handlers per channel and side, and the GUI handler per mod. */
public class NetworkRegistry
{
    private static final NetworkRegistry INSTANCE = new NetworkRegistry();
    public final Map<String, IPacketHandler> serverHandlers = new HashMap<String, IPacketHandler>();
    public final Map<String, IPacketHandler> clientHandlers = new HashMap<String, IPacketHandler>();
    public final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

    public static NetworkRegistry instance()
    {
        return INSTANCE;
    }

    public void registerChannel(IPacketHandler handler, String channel, Side side)
    {
        (side == Side.SERVER ? serverHandlers : clientHandlers).put(channel, handler);
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler)
    {
        guiHandlers.put(mod, handler);
    }
}
