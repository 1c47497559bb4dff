// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Remembers which chunks were asked for; the stand-in world keeps all its blocks anyway. */
public class ChunkProvider
{
    public final Set<String> loadedChunks = new HashSet<String>();

    public void loadChunk(int chunkX, int chunkZ) { loadedChunks.add(chunkX + "," + chunkZ); }
}
