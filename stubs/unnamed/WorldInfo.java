// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** Where players spawn. */
public class WorldInfo
{
    public int spawnX, spawnY, spawnZ;

    public void a(int x, int y, int z)
    {
        spawnX = x;
        spawnY = y;
        spawnZ = z;
    }
}
