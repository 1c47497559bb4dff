// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** A plain host block class that the landmine builds on. */
public class amt extends Block
{
    public amt(int id, Material material)
    {
        super(id, material);
    }
}
