// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** A host mob kind that mines and gas hurt. */
public class qh extends EntityLiving
{
    public qh(World world)
    {
        super(world);
    }
}
