// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** Draws text; the stand-in has no GL context and draws nothing. */
public class FontRenderer
{
    public void b(String text, int x, int y, int color) { }
}
