/*
 * Win screen with a normal-size subtitle and a title drawn four times larger, both from
 * SelroNo.omegawin keys; the other overrides are empty or return false.
 */
package SelroNo.common;

import org.lwjgl.opengl.GL11;

import unnamed.GuiScreen;
import unnamed.Tessellator;
import unnamed.StringTranslate;

public class GuiOmegaWin extends GuiScreen
{

  public void A_()
  {
  }

  public boolean f()
  {
    return false;
  }

  public void c()
  {
  }

  @Override
  public void a(int par1, int par2, float par3)
  {
    Tessellator tessellator = Tessellator.a;
    StringTranslate stringtranslate = StringTranslate.a();
    a(m, stringtranslate.a("SelroNo.omegawin.subtitle"), h / 2, i / 2 - 120, 0xffffff);
    float scalefactor = 4F;

    GL11.glScalef(scalefactor, scalefactor, scalefactor);
      // Coordinates are divided by the scale so they land where intended once scaled back: 200
      // becomes 50.
      a(m, stringtranslate.a("SelroNo.omegawin.title"), (int)((h / 2) / scalefactor), (int)((i / 2 - 100) / scalefactor), 0xffffff);
    // Reverts the enlargement for later drawing.
    GL11.glScalef(1 / scalefactor, 1 / scalefactor, 1 / scalefactor);
  }

}
