/*
 * Draws a leader disk textured from disk3.png at 0.4 scale. It turns the disk by the entity's B
 * about z, then by A − 90 plus a running spin about y.
 */
package SelroNo.common;

import org.lwjgl.opengl.GL11;

import unnamed.Render;
import unnamed.Entity;

public class RenderRoddiskLeader extends Render {
	
	int spinAngle = 0;
	private ModelDisk model;
	
	public RenderRoddiskLeader()
    {
        model = new ModelDisk();
    }

	@Override
	public void a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9) {
		
		// The cast drops the fraction on every call, so the angle grows by 13 each call (0, 13,
		// 26). The field lives on the renderer, so every disk it draws shares the same spin.
		spinAngle = (int) (spinAngle + 13.46);
		
		EntityRoddiskLeader erd = (EntityRoddiskLeader) par1Entity;
    	
		a("/mods/SelroNo/textures/entity/disk3.png");
		
		GL11.glPushMatrix();
		    GL11.glTranslatef((float) par2, (float) par4, (float) par6);
			// The 0.4 scale comes after the translation, so the position offset stays at full size.
			GL11.glScalef(0.4F, 0.4F, 0.4F);
			GL11.glPushMatrix();
				GL11.glRotatef(erd.B, 0.0F, 0.0F, 1.0F);
				GL11.glRotatef(erd.A - 90.0F + spinAngle, 0.0F, 1.0F, 0.0F);
    			model.render();
    		GL11.glPopMatrix();
    	GL11.glPopMatrix();
	}
}
