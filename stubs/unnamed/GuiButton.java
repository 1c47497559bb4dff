// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import net.minecraft.client.Minecraft;

/** A button: a is its width, b its height, c and d its position, g enabled, h shown. */
public class GuiButton extends Gui
{
    public final int id;
    public int a, b, c, d;
    public boolean g = true, h = true;
    public String displayString;

    public GuiButton(int id, int x, int y, int width, int height, String text)
    {
        this.id = id;
        c = x;
        d = y;
        a = width;
        b = height;
        displayString = text;
    }

    public void a(Minecraft mc, int mouseX, int mouseY) { b(mc, mouseX, mouseY); }

    protected void b(Minecraft mc, int mouseX, int mouseY) { }

    /** Whether a click here presses the button. */
    public boolean c(Minecraft mc, int mouseX, int mouseY)
    {
        return g && h && mouseX >= c && mouseY >= d && mouseX < c + a && mouseY < d + b;
    }

    public void a(int mouseX, int mouseY) { }
}
