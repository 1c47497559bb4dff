// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;

/** Keeps the tick handlers; the server runs those of Side.SERVER on each tick. */
public class TickRegistry
{
    public static final List<ITickHandler> serverHandlers = new ArrayList<ITickHandler>();
    public static final List<ITickHandler> clientHandlers = new ArrayList<ITickHandler>();

    public static void registerTickHandler(ITickHandler handler, Side side)
    {
        (side == Side.SERVER ? serverHandlers : clientHandlers).add(handler);
    }
}
