/*
 * Draws a laptop entity at its render position, turned about Y by 180 minus the entity's A value.
 * The body texture is bound before the model is drawn, and a second texture before the screen is
 * drawn; both calls receive the negated slide value.
 */
package SelroNo.common;

import org.lwjgl.opengl.GL11;

import unnamed.Entity;
import unnamed.Render;

public class RenderLaptop extends Render
{
	ModelLaptop ml = new ModelLaptop();
	
	@Override
	public void a(Entity entity, double x, double y, double z, float yaw, float partialTicks) 
	{
		EntityLaptop laptop = (EntityLaptop)entity;
		GL11.glPushMatrix();					
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glRotatef(180-entity.A, 0,1,0);
        a("/mods/SelroNo/textures/entity/laptop.png");
        ml.renderModel(-(float)laptop.slide);
        a("/mods/SelroNo/textures/entity/ubuntu.png");
        ml.renderScreen(-(float)laptop.slide);
        GL11.glPopMatrix();  
	}

}
