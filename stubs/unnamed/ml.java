// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** A potion effect: potion id, duration in ticks and amplifier. */
public class ml
{
    public final int potionID, duration, amplifier;

    public ml(int potionID, int duration, int amplifier)
    {
        this.potionID = potionID;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
