package SelroNo.common;

import java.util.ArrayList;

import unnamed.GuiButton;
import unnamed.GuiScreen;

/**
 * The spawn menu. reset offers a reset; omega and sigma offer those teams; pickClass says the
 * player has no class yet, so a team opens its class screen. Without it, a team sends the
 * player back with the class the roster gives, or opens the class screen when it gives none.
 */
public class GuiSpawn extends GuiScreen
{
	private int scroll;
	private boolean reset, omega, sigma, pickClass;

	public GuiSpawn(int scroll, boolean reset, boolean omega, boolean sigma, boolean pickClass)
	{
		this.scroll = scroll;
		this.reset = reset;
		this.omega = omega;
		this.sigma = sigma;
		this.pickClass = pickClass;
	}

	@Override
	public void initGui()
	{
		if (reset) buttonList.add(new GuiButton(0, h / 2 - 100, i / 2 + 30 + scroll, 200, 20, "Reset"));
		if (omega) buttonList.add(new GuiButton(1, h / 2 - 100, i / 2 - 30 + scroll, 98, 20, "Omega"));
		if (sigma) buttonList.add(new GuiButton(2, h / 2 + 2, i / 2 - 30 + scroll, 98, 20, "Sigma"));
	}

	@Override
	protected void actionPerformed(GuiButton button)
	{
		if (button.id == 0)
		{
			SelroNoClientPacketHandler.sendPacket(0, 0);
			return;
		}
		int team = button.id - 1;
		int rrclass = classOf(team == 0 ? SelroNo.clientOmegaList : SelroNo.clientSigmaList);
		if (pickClass || rrclass < 0)
		{
			int id = omega && sigma ? 11 : 9 + team + (reset ? 5 : 0);
			mc.thePlayer.openGui(SelroNo.instance, id, mc.thePlayer.worldObj, 0, 0, 0);
		}
		else
		{
			SelroNoClientPacketHandler.sendPacket(0, 1 + team * 4 + rrclass);
		}
	}

	/** The player's class id on the roster, or -1 when the player is not on it. */
	private int classOf(ArrayList<SelroNoPlayer> roster)
	{
		for (SelroNoPlayer rrplayer : roster)
		{
			if (rrplayer.getUsername().equals(mc.thePlayer.username))
			{
				return SelroNo.getIdForClass(rrplayer.getRRClass());
			}
		}
		return -1;
	}

	@Override
	public boolean f()
	{
		return false;
	}
}
