/*
 * Client-only screen over ContainerNuclearBomb: one method writes the title, the other binds
 * nuke.png and draws it.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiContainer;
import unnamed.IInventory;

@SideOnly(Side.CLIENT)
public class GuiNuclearBomb extends GuiContainer {

    public GuiNuclearBomb(IInventory playerInv, TileEntityNuclearBomb bomb) {
        super(new ContainerNuclearBomb(playerInv, bomb));
    }

    @Override
    protected void b(int i, int j) {
        this.m.b("Nuclear Bomb", 8, 6, 4210752);
    }

    protected void a(float f, int x, int y) {
        // Opaque white, so the texture is drawn without a tint left by earlier drawing.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.x().p.b("/mods/SelroNo/textures/gui/nuke.png");
        this.b((h - b) / 2, (i - c) / 2, 0, 0, b, c);
    }
}
