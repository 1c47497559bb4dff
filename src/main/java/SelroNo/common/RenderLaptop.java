package SelroNo.common;

import org.lwjgl.opengl.GL11;

import unnamed.Entity;
import unnamed.Render;

public class RenderLaptop extends Render
{
	ModelLaptop ml = new ModelLaptop();
	
	@Override
	public void a(Entity entity, double d, double d1, double d2, float f, float f1) 
	{
		EntityLaptop tile = (EntityLaptop)entity;
		GL11.glPushMatrix();					
        GL11.glTranslatef((float)d, (float)d1, (float)d2);
        GL11.glRotatef(180-entity.A, 0,1,0);
        a("/mods/SelroNo/textures/entity/laptop.png");
        // Body and screen get the same negated slide so they move together; the texture is
        // switched between the two draws.
        ml.renderModel(-(float)tile.slide);
        a("/mods/SelroNo/textures/entity/ubuntu.png");
        ml.renderScreen(-(float)tile.slide);
        GL11.glPopMatrix();  
	}

}
