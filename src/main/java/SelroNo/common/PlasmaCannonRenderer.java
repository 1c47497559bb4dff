/*
 * Draws a composite item from one cannon model and two rod models, in the same three render types
 * the rod renderer accepts. Everything sits inside one outer matrix shifted 0.1 left. Each part
 * then repeats the same 35-degree base tilt inside its own push/pop pair, so the transforms of one
 * part never carry into the next.
 */
package SelroNo.common;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import unnamed.ItemStack;

public class PlasmaCannonRenderer implements IItemRenderer {
	
	ModelPlasmaCannon md = new ModelPlasmaCannon();
	ModelRod md2 = new ModelRod();
	ModelRod md3;
	public PlasmaCannonRenderer()
	{
		// Only md2 has rendersecondcap turned off; md3 keeps the model's default.
		md2.rendersecondcap = false;
		md3 = new ModelRod();
	}
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		switch (type) {
		case EQUIPPED: return true;
		case FIRST_PERSON_MAP: return true;
		case ENTITY: return true;
		default: return false;
		}
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item,
			ItemRendererHelper helper) {
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item,
			Object... data) {
		
		GL11.glPushMatrix();
		GL11.glTranslatef(-0.1f, 0, 0);
		Minecraft.x().p.b("/mods/SelroNo/textures/entity/plasmacannon.png");
		GL11.glPushMatrix();			

			GL11.glTranslatef(0.5f, 0.2f, -0.03f);
			GL11.glRotatef(35, 0, 0, 1);
			
			// At 1/32 scale, 32 model units become one unit of item space.
			float s = 1/32f;
			GL11.glScalef(s,s,s);
			
			GL11.glPushMatrix();
			md.render();
			GL11.glPopMatrix();

		GL11.glPopMatrix();
		
		// No texture is bound again before md3, so both rods use this texture.
		Minecraft.x().p.b("/mods/SelroNo/textures/entity/hydrod.png");
		GL11.glPushMatrix();			
			GL11.glTranslatef(0.5f, 0.2f, -0.03f);
			GL11.glRotatef(35, 0, 0, 1);
			
			GL11.glPushMatrix();
			// The rod turns a further 225 degrees on top of the 35-degree tilt, 260 degrees in
			// total, before it is shifted and stretched to twice its height.
			GL11.glRotatef(180+45f, 0, 0, 1);
			GL11.glTranslatef(-0.5f,0.5f,0);
			float s2 = 1/4f;
			GL11.glScalef(s2,s2*2f,s2);
			md2.render();
			GL11.glPopMatrix();

		GL11.glPopMatrix();
		
		GL11.glPushMatrix();			
			GL11.glTranslatef(0.5f, 0.2f, -0.03f);
			GL11.glRotatef(35, 0, 0, 1);
			
			GL11.glPushMatrix();
			// The extra 22.5 degrees puts this rod at 282.5 degrees in total, fanned out from the
			// first rod.
			GL11.glRotatef(180+45f+22.5f, 0, 0, 1);
			GL11.glTranslatef(-0.175f,0.1f,0);
			float s3 = 1/4f;
			GL11.glScalef(s3,s3*2f,s3);
			md3.render();
			GL11.glPopMatrix();

		GL11.glPopMatrix();
		
		// Closes the outer matrix opened with the -0.1 shift.
		GL11.glPopMatrix();
	}
}
