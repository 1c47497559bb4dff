// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** Draws parts of the screen; the stand-in has no GL context and draws nothing. */
public class Gui
{
    /** Draws a part of the bound texture. */
    public void b(int x, int y, int u, int v, int width, int height) { }

    public void a(FontRenderer font, String text, int x, int y, int color) { }
}
