package SelroNo.common;

import unnamed.GuiButton;
import unnamed.GuiScreen;

/**
 * The vote at the end of a battle: a new battle (species 0) or wait (species 1).
 */
public class GuiNextBattle extends GuiScreen
{
	@Override
	public void initGui()
	{
		buttonList.add(new GuiButton(0, h / 2 - 100, i / 2, 98, 20, "New battle"));
		buttonList.add(new GuiButton(1, h / 2 + 2, i / 2, 98, 20, "Wait"));
	}

	@Override
	protected void actionPerformed(GuiButton button)
	{
		SelroNoClientPacketHandler.sendPacket(5, button.id);
		mc.displayGuiScreen(null);
	}

	@Override
	public boolean f()
	{
		return false;
	}
}
