// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

public class Vec3
{
    public final double xCoord, yCoord, zCoord;

    public Vec3(double x, double y, double z)
    {
        xCoord = x;
        yCoord = y;
        zCoord = z;
    }
}
