// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/** The sounds the game can play, by name. */
public class SoundPool
{
    public final Map<String, URL> sounds = new LinkedHashMap<String, URL>();

    public void addSound(String name, URL file) { sounds.put(name, file); }
}
