// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package net.minecraftforge.client.event.sound;

import unnamed.bkc;

/** The event that hands the game's sound manager to whoever registers sounds. */
public class SoundLoadEvent
{
    public final bkc manager;

    public SoundLoadEvent(bkc manager)
    {
        this.manager = manager;
    }
}
