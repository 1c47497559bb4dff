// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** A creative-inventory tab. */
public class ve
{
    public static final ve c = new ve("blocks");

    public final String label;

    public ve(String label)
    {
        this.label = label;
    }
}
