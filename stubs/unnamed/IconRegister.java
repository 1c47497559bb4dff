// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Hands out one Icon per texture name. */
public class IconRegister
{
    public final Map<String, Icon> icons = new LinkedHashMap<String, Icon>();

    public Icon registerIcon(String name)
    {
        Icon icon = icons.get(name);
        if (icon == null)
        {
            icon = new Icon(name);
            icons.put(name, icon);
        }
        return icon;
    }
}
