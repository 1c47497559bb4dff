// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package cpw.mods.fml.common;

import java.util.EnumSet;

public interface ITickHandler
{
    void tickStart(EnumSet type, Object... tickData);

    void tickEnd(EnumSet type, Object... tickData);

    EnumSet ticks();

    String getLabel();
}
