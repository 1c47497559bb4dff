// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** A screen over a container: b and c are its width and height, l whether keys reach the game. */
public abstract class GuiContainer extends GuiScreen
{
    public final Container inventorySlots;
    protected int b = 176, c = 166;
    protected boolean l = true;

    public GuiContainer(Container container)
    {
        inventorySlots = container;
    }

    protected void b(int mouseX, int mouseY) { }

    protected abstract void a(float partialTicks, int mouseX, int mouseY);
}
