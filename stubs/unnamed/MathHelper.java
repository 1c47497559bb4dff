// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

public class MathHelper
{
    public static float a(double value)
    {
        return (float)Math.sqrt(value);
    }

    public static double sqrt_double(double value)
    {
        return Math.sqrt(value);
    }

    /** Floor of a double, as an int. */
    public static int c(double value)
    {
        return (int)Math.floor(value);
    }
}
