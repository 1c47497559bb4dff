// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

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

    public void mouseClicked(int x, int y, int button)
    {
        if (button != 0)
        {
            return;
        }
        for (Object o : new ArrayList(buttonList))
        {
            GuiButton guibutton = (GuiButton)o;
            if (guibutton.c(mc, x, y))
            {
                actionPerformed(guibutton);
            }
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
