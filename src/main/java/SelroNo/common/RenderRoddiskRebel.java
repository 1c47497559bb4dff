/*
 * Draws a rebel disk from disk1.png. It moves to the entity, rotates by B about z and by A − 90
 * plus a running spin about y, then scales uniformly to 0.4.
 */
package SelroNo.common;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.Render;
import unnamed.Entity;

public class RenderRoddiskRebel extends Render{
	
	int spinAngle = 0;

	private ModelDisk model;
	
	public RenderRoddiskRebel()
    {
        model = new ModelDisk();
    }

	@Override
	public void a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9) {
		
		// The value truncates to an int each call, so the steps go 0, 13, 26 and so on. All disks
		// drawn by this renderer share the angle.
		spinAngle = (int) (spinAngle + 13.46);
		
		EntityRoddiskRebel erd = (EntityRoddiskRebel) par1Entity;
		a("/mods/SelroNo/textures/entity/disk1.png");
		GL11.glPushMatrix();
    		GL11.glTranslatef((float) par2, (float) par4, (float) par6);

    		GL11.glRotatef(erd.B, 0.0F, 0.0F, 1.0F);
    		GL11.glRotatef(erd.A - 90.0F + spinAngle, 0.0F, 1.0F, 0.0F);
    		
    		GL11.glScalef(0.4F, 0.4F, 0.4F);
	    	GL11.glPushMatrix();
	    	model.render();
	    	GL11.glPopMatrix();
    		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
    	GL11.glPopMatrix();
	}
}
