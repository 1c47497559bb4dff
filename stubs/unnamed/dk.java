// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** A custom payload packet: a is the channel, b the length, c the bytes. */
public class dk
{
    public String a;
    public int b;
    public byte[] c;
}
