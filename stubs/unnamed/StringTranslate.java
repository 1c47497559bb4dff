// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import cpw.mods.fml.common.registry.LanguageRegistry;

/** Translates keys with what LanguageRegistry was given; an unknown key stays as it is. */
public class StringTranslate
{
    private static final StringTranslate INSTANCE = new StringTranslate();

    public static StringTranslate a() { return INSTANCE; }

    public String a(String key)
    {
        String value = LanguageRegistry.instance().strings.get(key);
        return value == null ? key : value;
    }
}
