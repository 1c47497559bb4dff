// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** A texture registered under a name. */
public class Icon
{
    public final String name;

    public Icon(String name)
    {
        this.name = name;
    }
}
