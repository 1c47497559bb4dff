/*
 * Draws an item as a ModelDisk rather than its flat icon: handleRenderType accepts three render
 * types, and renderItem then places, tilts and halves the model inside a pushed matrix.
 */
package SelroNo.common;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import unnamed.ItemStack;

public class RodDiskRenderer implements IItemRenderer
{
    ModelDisk md;
	
	public RodDiskRenderer()
	{
		md = new ModelDisk();
	}
	
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		// Only FIRST_PERSON_MAP, EQUIPPED and ENTITY are taken over; every other type keeps
		// default rendering.
		if(type != ItemRenderType.FIRST_PERSON_MAP && type != ItemRenderType.EQUIPPED && type != ItemRenderType.ENTITY){return false;} 
		else{return true;}
	}

	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}

	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		Minecraft.x().p.b("/mods/SelroNo/textures/entity/disk0.png");
		// The outer push and pop undo the translate, rotations and scale after drawing.
		GL11.glPushMatrix();
		GL11.glTranslatef(0.5F, 0.25F, 0.0F);
		GL11.glRotatef(35F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(-25F, 1.0F, 0.0F, 0.0F);
		GL11.glScalef(0.5f, 0.5f, 0.5f);
		GL11.glPushMatrix();
		md.render();
		GL11.glPopMatrix();
		GL11.glPopMatrix();
	}

}
