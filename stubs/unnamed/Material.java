// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** What a block is made of; only liquids change what the world reports. */
public class Material
{
    public static final Material a = new Material(false);
    public static final Material b = new Material(false);
    public static final Material d = new Material(false);
    public static final Material f = new Material(false);
    public static final Material m = new Material(false);
    public static final Material r = new Material(false);
    public static final Material wood = new Material(false);
    public static final Material water = new Material(true);

    private final boolean liquid;

    public Material(boolean liquid)
    {
        this.liquid = liquid;
    }

    public boolean isLiquid()
    {
        return liquid;
    }
}
