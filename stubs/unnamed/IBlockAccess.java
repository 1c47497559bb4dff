// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

public interface IBlockAccess
{
    /** The block id at a position. */
    int getBlockId(int x, int y, int z);
}
