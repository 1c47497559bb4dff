// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Render;

/** Keeps the entity renderers by entity class. */
public class RenderingRegistry
{
    public static final Map<Class, Render> entityRenderers = new LinkedHashMap<Class, Render>();

    public static void registerEntityRenderingHandler(Class entityClass, Render renderer)
    {
        entityRenderers.put(entityClass, renderer);
    }
}
