// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** The game's sound manager; b holds the sounds. */
public class bkc
{
    public final SoundPool b = new SoundPool();
}
