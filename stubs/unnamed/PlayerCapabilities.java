// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** isCreativeMode and d are one value; setCreativeMode sets both. */
public class PlayerCapabilities
{
    public boolean isCreativeMode;
    public boolean d;

    public void setCreativeMode(boolean creative)
    {
        isCreativeMode = creative;
        d = creative;
    }
}
