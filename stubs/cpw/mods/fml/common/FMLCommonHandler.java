// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

/** The side the code runs on: CLIENT while the client handles a packet or a screen, else SERVER. */
public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private Side effectiveSide = Side.SERVER;

    public static FMLCommonHandler instance()
    {
        return INSTANCE;
    }

    /** This stand-in is a client with its integrated server, so both sides' parts load. */
    public Side getSide()
    {
        return Side.CLIENT;
    }

    public Side getEffectiveSide()
    {
        return effectiveSide;
    }

    /** Sets the side the following code runs on and returns the one it replaces. */
    public Side setEffectiveSide(Side side)
    {
        Side old = effectiveSide;
        effectiveSide = side;
        return old;
    }
}
