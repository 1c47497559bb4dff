// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.TileEntitySpecialRenderer;

/** Keeps the tile-entity renderers by tile-entity class. */
public class ClientRegistry
{
    public static final Map<Class, TileEntitySpecialRenderer> tileEntityRenderers = new LinkedHashMap<Class, TileEntitySpecialRenderer>();

    public static void bindTileEntitySpecialRenderer(Class tileEntityClass, TileEntitySpecialRenderer renderer)
    {
        tileEntityRenderers.put(tileEntityClass, renderer);
    }
}
