// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** Something in a world. */
public class Entity
{
    public World worldObj;
    public double posX, posY, posZ;
    public double motionX, motionY, motionZ;
    /** Yaw and pitch, in degrees. */
    public float A, B;
    /** How far it has fallen. */
    public float T;
    /** On the ground; pushing against a wall; touching a floor or ceiling. */
    public boolean F, G, H;
    public float width = 0.6F, height = 1.8F;
    public AxisAlignedBB boundingBox = AxisAlignedBB.getBoundingBox(0, 0, 0, 0, 0, 0);
    public boolean isDead;
    public boolean inWater;
    /** Ticks left on fire. */
    public int fire;
    private boolean sneaking;

    public Entity(World world)
    {
        worldObj = world;
    }

    public void setPosition(double x, double y, double z)
    {
        posX = x;
        posY = y;
        posZ = z;
        boundingBox = AxisAlignedBB.getBoundingBox(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public void setVelocity(double x, double y, double z)
    {
        motionX = x;
        motionY = y;
        motionZ = z;
    }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

    public boolean isSneaking() { return sneaking; }

    public String getEntityName() { return getClass().getSimpleName(); }

    public boolean attackEntityFrom(mg source, int damage) { return false; }

    public float getEyeHeight() { return 0; }

    public boolean isInWater() { return inWater; }

    public double getDistanceSq(double x, double y, double z)
    {
        double dx = posX - x, dy = posY - y, dz = posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double getDistance(double x, double y, double z)
    {
        return Math.sqrt(getDistanceSq(x, y, z));
    }

    public void setDead() { isDead = true; }

    /** Called by the world once a tick. */
    public void onUpdate() { }

    public void setFire(int seconds) { fire = seconds * 20; }
}
