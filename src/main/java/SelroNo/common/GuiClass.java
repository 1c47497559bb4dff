package SelroNo.common;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.GuiScreen;

/**
 * The class screen: a button per class of each team offered (omega, sigma), a way back to the
 * spawn menu (back) and a reset (reset). Button ids are the species sent: 0 reset, 1-4 Omega
 * class 0-3, 5-8 Sigma class 0-3; 9 is back. Each class's row shows its picture and its name in
 * its colour.
 */
public class GuiClass extends GuiScreen
{
	private int scroll;
	private boolean back, omega, sigma, reset;

	public GuiClass(int scroll, boolean back, boolean omega, boolean sigma, boolean reset)
	{
		this.scroll = scroll;
		this.back = back;
		this.omega = omega;
		this.sigma = sigma;
		this.reset = reset;
	}

	@Override
	public void initGui()
	{
		for (int c = 0; c < 4; c++)
		{
			String name = SelroNo.getClassForID(c).getName();
			if (omega) buttonList.add(new GuiButton(1 + c, h / 2 - 100, i / 2 - 60 + c * 22 + scroll, 98, 20, "Omega " + name));
			if (sigma) buttonList.add(new GuiButton(5 + c, h / 2 + 2, i / 2 - 60 + c * 22 + scroll, 98, 20, "Sigma " + name));
		}
		if (reset) buttonList.add(new GuiButton(0, h / 2 - 100, i / 2 + 30 + scroll, 98, 20, "Reset"));
		if (back) buttonList.add(new GuiButton(9, h / 2 + 2, i / 2 + 30 + scroll, 98, 20, "Back"));
	}

	/** Each class's picture left of its row of buttons and its name, in its colour, right of it; then the buttons. */
	@Override
	public void a(int mouseX, int mouseY, float partialTicks)
	{
		for (int c = 0; c < 4; c++)
		{
			SelroNoClass rrclass = SelroNo.getClassForID(c);
			int y = i / 2 - 60 + c * 22 + scroll;
			mc.p.b(rrclass.getTexturePath());
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			b(h / 2 - 124, y, 0, 0, 20, 20);
			a(m, rrclass.getName(), h / 2 + 130, y + 6, rrclass.getColor());
		}
		super.a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void actionPerformed(GuiButton button)
	{
		if (button.id == 9)
		{
			// Back to the spawn menu this screen is opened from.
			int id = omega ? (reset ? 3 : 12) : (reset ? 4 : 13);
			mc.thePlayer.openGui(SelroNo.instance, id, mc.thePlayer.worldObj, 0, 0, 0);
		}
		else
		{
			SelroNoClientPacketHandler.sendPacket(0, button.id);
		}
	}

	@Override
	public boolean f()
	{
		return false;
	}
}
