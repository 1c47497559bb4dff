// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

/**
 * A screen: h and i are its width and height, m its font. The game shows it with
 * setWorldAndResolution (which calls initGui) and hands it clicks with mouseClicked.
 */
public class GuiScreen extends Gui
{
    public Minecraft mc;
    public int h, i;
    public FontRenderer m = new FontRenderer();
    public final List buttonList = new ArrayList();

    public void setWorldAndResolution(Minecraft mc, int width, int height)
    {
        this.mc = mc;
        h = width;
        i = height;
        buttonList.clear();
        initGui();
    }

    public void initGui() { }

    /** A click on the client: a button under it is pressed. */
    public void mouseClicked(int x, int y, int button)
    {
        if (button != 0)
        {
            return;
        }
        Side old = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
        try
        {
            for (Object o : new ArrayList(buttonList))
            {
                GuiButton guibutton = (GuiButton)o;
                if (guibutton.c(mc, x, y))
                {
                    actionPerformed(guibutton);
                }
            }
        }
        finally
        {
            FMLCommonHandler.instance().setEffectiveSide(old);
        }
    }

    protected void actionPerformed(GuiButton button) { }

    public void a(int mouseX, int mouseY, float partialTicks) { }

    /** Called each tick while shown. */
    public void A_() { }

    /** Whether the game pauses while it is shown. */
    public boolean f() { return true; }

    /** Called when it closes. */
    public void c() { }
}
