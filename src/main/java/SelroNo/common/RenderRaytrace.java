/*
 * Provides an empty draw override, so any entity handed to this renderer yields no geometry.
 */
package SelroNo.common;

import unnamed.Entity;
import unnamed.Render;

public class RenderRaytrace extends Render
{
	public RenderRaytrace()
	{
	}

	// Raytrace entities are not drawn.
	@Override
	public void a(Entity entity, double x, double y, double z,
			float yaw, float partialTicks) {
	}
}
