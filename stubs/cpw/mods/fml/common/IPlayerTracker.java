// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package cpw.mods.fml.common;

import unnamed.EntityPlayer;

public interface IPlayerTracker
{
    void onPlayerLogin(EntityPlayer player);

    void onPlayerLogout(EntityPlayer player);

    void onPlayerChangedDimension(EntityPlayer player);

    void onPlayerRespawn(EntityPlayer player);
}
