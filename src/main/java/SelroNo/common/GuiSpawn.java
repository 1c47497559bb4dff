package SelroNo.common;

import java.util.ArrayList;

import unnamed.GuiButton;
import unnamed.GuiScreen;

/**
 * The spawn menu. reset offers a reset; omega and sigma offer those teams; pickClass says the
 * player has no class yet, so a team opens its class screen. Without it, a team sends the
 * player back with the class the roster gives, or opens the class screen when it gives none.
 * It shows the message of the day and both rosters, which a scroll bar scrolls, starting at
 * scroll, when they do not fit.
 */
public class GuiSpawn extends GuiScreen
{
	/** Roster names shown at once, between the team buttons and the reset button. */
	private static final int ROWS = 3;
	private int scroll;
	private boolean reset, omega, sigma, pickClass;
	private GuiScroll bar;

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
		if (reset) buttonList.add(new GuiButton(0, h / 2 - 100, i / 2 + 30, 200, 20, "Reset"));
		if (omega) buttonList.add(new GuiButton(1, h / 2 - 100, i / 2 - 30, 98, 20, "Omega"));
		if (sigma) buttonList.add(new GuiButton(2, h / 2 + 2, i / 2 - 30, 98, 20, "Sigma"));
		if (rows() > ROWS)
		{
			bar = new GuiScroll(3, h / 2 + 104, i / 2 - 8, ROWS * 12 - 11);
			bar.scroll = scroll;
			buttonList.add(bar);
		}
	}

	/**
	 * The message of the day, each roster under its team's button, ROWS names of it from where
	 * the scroll bar stands, then the buttons.
	 */
	@Override
	public void a(int mouseX, int mouseY, float partialTicks)
	{
		a(m, SelroNo.MotD, h / 2, i / 2 - 50, 0xffffff);
		int first = bar == null ? 0 : bar.getScroll() * Math.max(0, rows() - ROWS) / bar.limit;
		for (int row = 0; row < ROWS; row++)
		{
			name(SelroNo.clientOmegaList, first + row, h / 2 - 51, i / 2 - 6 + row * 12);
			name(SelroNo.clientSigmaList, first + row, h / 2 + 51, i / 2 - 6 + row * 12);
		}
		super.a(mouseX, mouseY, partialTicks);
	}

	/** The length of the longer roster. */
	private static int rows()
	{
		return Math.max(SelroNo.clientOmegaList.size(), SelroNo.clientSigmaList.size());
	}

	private void name(ArrayList<SelroNoPlayer> roster, int index, int x, int y)
	{
		if (index < roster.size())
		{
			a(m, roster.get(index).getUsername(), x, y, 0xffffff);
		}
	}

	@Override
	protected void actionPerformed(GuiButton button)
	{
		if (button == bar)
		{
			return;
		}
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
