/*
 * Forge item renderer drawing a ModelRod with its texture in three views, using a fixed translate,
 * tilt and stretch inside a saved matrix.
 */
package SelroNo.common;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import unnamed.ItemStack;

public class HydrogenRodRenderer implements IItemRenderer {
	ModelRod md = new ModelRod();
	
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		// Any other type, such as inventory, returns false.
		if (type == ItemRenderType.FIRST_PERSON_MAP || type == ItemRenderType.EQUIPPED || type == ItemRenderType.ENTITY) { 
			return true; 
		} else { 
			return false; 
		}
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {           
		Minecraft.x().p.b("/mods/SelroNo/textures/entity/hydrod.png");

		GL11.glPushMatrix();
		GL11.glTranslatef(0.5f, 1.0f / 2.0f, -0.03f);
		GL11.glRotatef(35.0f, 0.0f, 0.0f, 1.0f);
		// Applied to vertices in reverse: stretched 1.25 in y and halved in x and z, tilted 35
		// degrees about z, then moved.
		GL11.glScalef(1.0f / 2.0f, 5.0f / 4.0f, 1.0f / 2.0f);
		GL11.glPushMatrix();
		md.render();
		GL11.glPopMatrix();
		GL11.glPopMatrix();
	}
}
