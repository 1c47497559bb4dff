/*
 * Win screen with a normal-size subtitle and a fourfold title, both from SelroNo.sigmawin keys;
 * the other overrides are empty or return false.
 */
package SelroNo.common;

import org.lwjgl.opengl.GL11;

import unnamed.GuiScreen;
import unnamed.Tessellator;
import unnamed.StringTranslate;

public class GuiSigmaWin extends GuiScreen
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
    a(m, stringtranslate.a("SelroNo.sigmawin.subtitle"), h / 2, i / 2 - 120, 0xffffff);
    float scalefactor = 4F;

    GL11.glScalef(scalefactor, scalefactor, scalefactor);
      // Dividing by the scale keeps the title where intended after enlargement: 200 becomes 50.
      a(m, stringtranslate.a("SelroNo.sigmawin.title"), (int)((h / 2) / scalefactor), (int)((i / 2 - 100) / scalefactor), 0xffffff);
    // Undoes the fourfold scale so later drawing keeps its size.
    GL11.glScalef(1 / scalefactor, 1 / scalefactor, 1 / scalefactor);
  }

}
