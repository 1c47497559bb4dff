// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import net.minecraft.client.Minecraft;

/** Draws one kind of tile entity. */
public abstract class TileEntitySpecialRenderer
{
    public abstract void renderTileEntityAt(TileEntity tile, double x, double y, double z, float partialTicks);

    protected void bindTextureByName(String texture) { Minecraft.x().p.b(texture); }
}
