// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package cpw.mods.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/** Loads a @Mod class: creates it, fills its @Instance field, then runs its PreInit and Init events. */
public class Loader
{
    public static Object loadMod(Class modClass) throws Exception
    {
        if (!modClass.isAnnotationPresent(Mod.class))
        {
            throw new IllegalArgumentException(modClass + " is not a @Mod");
        }
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class))
            {
                field.set(null, mod);
            }
        }
        run(mod, Mod.PreInit.class, new FMLPreInitializationEvent());
        run(mod, Mod.Init.class, new FMLInitializationEvent());
        return mod;
    }

    private static void run(Object mod, Class annotation, Object event) throws Exception
    {
        for (Method method : mod.getClass().getDeclaredMethods())
        {
            if (method.isAnnotationPresent(annotation))
            {
                method.invoke(mod, event);
            }
        }
    }
}
