// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package net.minecraft.client;

import unnamed.EntityPlayer;
import unnamed.GuiScreen;
import unnamed.RenderEngine;
import unnamed.bkc;

/** The client: its player, the screen it shows, its texture binder (p) and its sound manager. */
public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();
    public final RenderEngine p = new RenderEngine();
    public final bkc sndManager = new bkc();
    public EntityPlayer thePlayer;
    public GuiScreen currentScreen;
    public int displayWidth = 427, displayHeight = 240;

    public static Minecraft x()
    {
        return INSTANCE;
    }

    /** Shows the screen (null closes the one shown). */
    public void displayGuiScreen(GuiScreen screen)
    {
        if (currentScreen != null)
        {
            currentScreen.c();
        }
        currentScreen = screen;
        if (screen != null)
        {
            screen.setWorldAndResolution(this, displayWidth, displayHeight);
        }
    }
}
