// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

public class Vec3Pool
{
    public Vec3 getVecFromPool(double x, double y, double z)
    {
        return new Vec3(x, y, z);
    }
}
