// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** Binds textures for drawing; the stand-in has no GL context and only remembers the last one. */
public class RenderEngine
{
    public String boundTexture;

    public void b(String path) { boundTexture = path; }
}
