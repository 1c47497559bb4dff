// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

public class AxisAlignedBB
{
    private static final AxisAlignedBB POOL = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public static AxisAlignedBB getBoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static AxisAlignedBB getAABBPool()
    {
        return POOL;
    }

    /**
     * A new box is made on every call, unlike the game's pool, which hands out reused boxes.
     */
    public AxisAlignedBB getAABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        return getBoundingBox(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public boolean intersectsWith(AxisAlignedBB other)
    {
        return other.maxX > minX && other.minX < maxX && other.maxY > minY && other.minY < maxY && other.maxZ > minZ && other.minZ < maxZ;
    }
}
