/*
 * Draws a lightning bolt as a jagged chain of glowing, untextured segments running along the local
 * Z axis. The bolt is oriented by the entity's two angles. Additive blending makes overlapping
 * shells brighten each other. The random walk is seeded from the entity, so the same entity gives
 * the same shape every frame, and the blend and texture settings are restored before returning.
 */
package SelroNo.common;

import java.util.Random;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.Entity;
import unnamed.Render;
import unnamed.Tessellator;

public class RenderLightningLink extends Render
{
	/**
	 * The colour is shared by every bolt, because the fields are static.
	 */
	static float red = 0.45F;
	static float green = 0.45F;
	static float blue = 0.7F;
	public RenderLightningLink()
	{
	}
	
	public void renderLightningLink(EntityLightningLink ell, double x, double y, double z, float entityYaw, float partialTicks)
	{
		float segmentDistance = 2.0f;
		// With a length of 20 and a step of 2, the loop runs for addedZ = 20, 18, …, 0, which
		// makes 11 points.
		double distance = 20;
		float alphaMultiplier = 1.0f;
		// When ell.worldObj.v() is true, alpha drops to a fifth.
		if (ell.worldObj.v())
		{
			alphaMultiplier = 0.2F;
		}
		
		// distance is fixed at 20 here, so this branch always runs.
		if (distance > 0)
		{
			// A fixed seed replays the same offsets each frame, so the bolt does not flicker into
			// a new shape.
			Random rand = new Random(ell.randLong);
			float radius = 0.05f;
			Tessellator tessellator = Tessellator.a;
			GL11.glPushMatrix();
			
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

			GL11.glTranslatef((float)x, (float)y, (float)z);
			GL11.glRotatef(-ell.A, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(ell.B, 1.0F, 0.0F, 0.0F);
			
			float AddedX = 0;
			float AddedY = 0;
			float prevAddedX = 0;
			float prevAddedY = 0;
			int addedZ = (int) distance;
			// Each pass joins the current point at addedZ to the previous one at addedZ + 2. The
			// first segment starts on the axis at z = 22, because the previous offsets start at 0.
			while (addedZ >= 0)
			{
				prevAddedX = AddedX;
				prevAddedY = AddedY;
				AddedX += (rand.nextFloat() - 0.5F) * 4;
				AddedY += (rand.nextFloat() - 0.5F) * 4;

				// Passing the offsets through sin and cos keeps them in [-1, 1], so the bolt
				// cannot drift away.
				AddedX = (float) Math.sin(AddedX);
				AddedY = (float) Math.cos(AddedY);
				// The last point is pinned to the axis, so the bolt ends at the entity origin.
				if (addedZ <= 0)
				{
					AddedX = AddedY = 0;
				}
				// The nested shells widen in steps of radius/13.
				for (float o = 0; o <= radius; o+=radius/13)
				{
					//North Face
					tessellator.b();

					// Alpha falls as a shell widens: radius/o gives 2 at half the radius and 1 at
					// the full radius.
					tessellator.a(red, green, blue, radius/o * alphaMultiplier);

					tessellator.a(AddedX + o, AddedY - o, addedZ);
					tessellator.a(AddedX + o, AddedY + o, addedZ);
					tessellator.a(prevAddedX + o, prevAddedY + o, addedZ + segmentDistance);
					tessellator.a(prevAddedX + o, prevAddedY - o, addedZ + segmentDistance);

					tessellator.a();

					//South Face
					tessellator.b();

					tessellator.a(red, green, blue, radius/o * alphaMultiplier);

					tessellator.a(AddedX - o, AddedY - o, addedZ);
					tessellator.a(AddedX + o, AddedY - o, addedZ);
					tessellator.a(prevAddedX + o, prevAddedY - o, addedZ + segmentDistance);
					tessellator.a(prevAddedX - o, prevAddedY - o, addedZ + segmentDistance);

					tessellator.a();

					//East Face
					tessellator.b();

					tessellator.a(red, green, blue, radius/o * alphaMultiplier);

					tessellator.a(AddedX - o, AddedY + o, addedZ);
					tessellator.a(AddedX - o, AddedY - o, addedZ);
					tessellator.a(prevAddedX - o, prevAddedY - o, addedZ + segmentDistance);
					tessellator.a(prevAddedX - o, prevAddedY + o, addedZ + segmentDistance);

					tessellator.a();

					//West Face
					tessellator.b();

					tessellator.a(red, green, blue, radius/o * alphaMultiplier);

					tessellator.a(AddedX + o, AddedY + o, addedZ);
					tessellator.a(AddedX - o, AddedY + o, addedZ);
					tessellator.a(prevAddedX - o, prevAddedY + o, addedZ + segmentDistance);
					tessellator.a(prevAddedX + o, prevAddedY + o, addedZ + segmentDistance);

					tessellator.a();
				}

				// The compound assignment casts the float step back to int.
				addedZ -= segmentDistance;
			}
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			GL11.glPopMatrix();
		}
	}

	@Override
	public void a(Entity entityLightningLink, double x, double y, double z, float entityYaw, float partialTicks) 
	{
		renderLightningLink((EntityLightningLink)entityLightningLink, x, y, z, entityYaw, partialTicks);
	}
}
