// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** An explosion the world was asked for. */
public class Explosion
{
    public final Entity exploder;
    public final double explosionX, explosionY, explosionZ;
    public final float explosionSize;
    public final boolean isSmoking;

    public Explosion(Entity exploder, double x, double y, double z, float size, boolean smoking)
    {
        this.exploder = exploder;
        explosionX = x;
        explosionY = y;
        explosionZ = z;
        explosionSize = size;
        isSmoking = smoking;
    }
}
