// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class GameRules
{
    public final Map<String, String> rules = new HashMap<String, String>();

    public void b(String rule, String value) { rules.put(rule, value); }
}
