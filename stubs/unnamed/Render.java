// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import net.minecraft.client.Minecraft;

/** Draws one kind of entity. */
public abstract class Render
{
    public abstract void a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

    protected void a(String texture) { Minecraft.x().p.b(texture); }
}
