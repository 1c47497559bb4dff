// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the mod's entity classes by name; an entity needs a (World) constructor to be made here. */
public class EntityRegistry
{
    public static final Map<String, Class> entities = new LinkedHashMap<String, Class>();

    public static void registerModEntity(Class entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
    {
        try
        {
            entityClass.getConstructor(unnamed.World.class);
        }
        catch (NoSuchMethodException e)
        {
            throw new IllegalArgumentException(entityClass + " has no (World) constructor");
        }
        entities.put(name, entityClass);
    }
}
