/*
 * Draws a rod model as an item in equipped, first-person-map and entity views, and declines every
 * other render type. It binds the rod texture, then moves, tilts and stretches the model inside
 * pushed matrices, which are popped afterwards so that later drawing is not affected.
 */
package SelroNo.common;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import unnamed.ItemStack;

public class NuclearRodRenderer implements IItemRenderer {
	
	ModelRod md = new ModelRod();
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
		// Returning false keeps Forge's helper transforms out, so renderItem does all the
		// positioning itself.
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item,
			Object... data) {
		Minecraft.x().p.b("/mods/SelroNo/textures/entity/radrod.png");
		GL11.glPushMatrix();			

		GL11.glTranslatef(0.5f, 0.5f, -0.03f);
		GL11.glRotatef(35, 0, 0, 1);

		GL11.glScalef(0.5f,1.25f,0.5f);

		GL11.glPushMatrix();

		md.render();

		GL11.glPopMatrix();

		GL11.glPopMatrix();	
	}
}
