// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** Collects vertices for GL; the stand-in has no GL context and draws nothing. */
public class Tessellator
{
    public static final Tessellator a = new Tessellator();

    public void b() { }

    public void b(int mode) { }

    public int a() { return 0; }

    public void a(double x, double y, double z) { }

    public void a(double x, double y, double z, double u, double v) { }

    public void a(float red, float green, float blue, float alpha) { }
}
