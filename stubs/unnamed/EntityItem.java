// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** A stack lying in the world. */
public class EntityItem extends Entity
{
    public ItemStack item;

    public EntityItem(World world, double x, double y, double z, ItemStack stack)
    {
        super(world);
        width = 0.25F;
        height = 0.25F;
        setPosition(x, y, z);
        item = stack;
    }
}
