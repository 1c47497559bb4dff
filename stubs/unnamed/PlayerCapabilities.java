// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

public class PlayerCapabilities
{
    public boolean isCreativeMode;

    public void setCreativeMode(boolean creative)
    {
        isCreativeMode = creative;
    }
}
