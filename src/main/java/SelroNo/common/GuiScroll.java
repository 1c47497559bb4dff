/*
 * Draggable slider handle: once pressed on its track, its vertical offset follows the cursor while
 * the left button stays down, is clamped to 0..limit, and the handle is drawn at this.d plus that
 * offset.
 */
package SelroNo.common;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;

public class GuiScroll extends GuiButton
{
    protected int limit;
	protected int scroll;
    protected boolean pressed = false;
	public GuiScroll(int par1, int par2, int par3, int par4)
	{
		super( par1,  par2,  par3,  5,  11, "");
		limit = par4;
        pressed = false;
	}
    
    public void a(Minecraft par1Minecraft, int par2, int par3)
    {
        this.b(par1Minecraft, par2, par3);
        
        // Clamped after the mouse update, so with limit 40 a value of 55 becomes 40 and -3 becomes
        // 0.
        if(this.scroll > this.limit)
        	scroll = limit;
        
        if(this.scroll < 0)
        	scroll = 0;
        
        par1Minecraft.p.b("/mods/SelroNo/textures/gui/button.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        int k = 0;

        if (this.pressed || this.c(par1Minecraft, par2, par3))
        {
            // Pressed or hovered shifts the texture source down by 11.
            k += 11;
        }
        this.b(this.c, this.d + this.scroll, 0, k, this.a, this.b);
    }
    
    @Override
    protected void b(Minecraft par1Minecraft, int par2, int par3)
    {
        if (Mouse.isButtonDown(0))
        {
        	if (this.c(par1Minecraft, par2, par3))
            {
                // Latched, so dragging continues after the cursor leaves the hit area.
                this.pressed = true;
            }
        	
            if (pressed)
            {
                // With this.d 20 and the cursor at 45, the offset becomes 20.
                scroll = par3 - (this.d + 5);
            }
        }
        else
        {
            pressed = false;
        }
    }
    
    public void a(int par1, int par2)
    {
        this.pressed = false;
    }
    
    public int getScroll()
    {
    	return scroll;
    }

    @Override
    public boolean c(Minecraft par1Minecraft, int par2, int par3)
    {
        // The vertical range is widened by limit, so the whole track accepts presses.
        return this.g && this.h && par2 >= this.c && par3 >= this.d && par2 < this.c + this.a && par3 < this.d + limit + this.b;
    }
}
