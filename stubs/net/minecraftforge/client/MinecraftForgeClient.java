// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

/** Keeps the item renderers by item id. */
public class MinecraftForgeClient
{
    public static final Map<Integer, IItemRenderer> itemRenderers = new HashMap<Integer, IItemRenderer>();

    public static void registerItemRenderer(int itemID, IItemRenderer renderer)
    {
        itemRenderers.put(itemID, renderer);
    }
}
