// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** A potion kind; H is its id. */
public class mk
{
    public static final mk d = new mk(4);
    public static final mk k = new mk(9);
    public static final mk q = new mk(15);
    public static final mk u = new mk(19);

    public final int H;

    public mk(int id)
    {
        H = id;
    }
}
