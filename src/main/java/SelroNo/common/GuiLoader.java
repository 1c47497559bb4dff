/*
 * Client-only screen over a ContainerLoader wrapping two inventories; the constructor derives a
 * size from the lower inventory's rows, and two overrides paint a fixed label and a 256 by 256
 * texture region.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiContainer;
import unnamed.IInventory;

@SideOnly(Side.CLIENT)
public class GuiLoader extends GuiContainer {
    private IInventory upperChestInventory;
    private IInventory lowerChestInventory;
    private int inventoryRows = 0;

    public GuiLoader(IInventory upperInv, IInventory lowerInv) {
        super(new ContainerLoader(upperInv, lowerInv));
        this.upperChestInventory = upperInv;
        this.lowerChestInventory = lowerInv;
        this.l = false;
        short height = 222;
        int top = height - 108;
        // Integer division by 9: 27 slots give 3 rows and 114 + 3 * 18 = 168; 30 slots still give
        // 3 rows.
        this.inventoryRows = lowerInv.getSizeInventory() / 9;
        this.c = top + this.inventoryRows * 18;
        this.b = 256;
    }

    @Override
    protected void b(int i, int j) {
        this.m.b("Inv.", 48, 108, 4210752);
    }

    protected void a(float f, int x, int y) {
        // Resets colour to opaque white so earlier GL colour state does not tint the texture.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.x().p.b("/mods/SelroNo/textures/gui/loader.png");
        this.b(h / 2 - 128, i / 2 - 103, 0, 0, 256, 256);
    }
}
