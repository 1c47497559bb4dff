/*
 * Client renderer for TileEntityLoader instances. It draws ModelObjective as one fixed body part
 * and six sliding parts, each under a different cumulative rotation. The shared slide offset comes
 * from te.slide, and the texture depends on whether the tile is a TileEntitySigmaObjective.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import unnamed.TileEntity;
import unnamed.TileEntitySpecialRenderer;

@SideOnly(Side.CLIENT)
public class TileEntityOmegaObjectiveRenderer extends TileEntitySpecialRenderer
{
    private ModelObjective loaderModel;
    
    public TileEntityOmegaObjectiveRenderer()
    {
        this.loaderModel = new ModelObjective();
    }

    public void renderLoaderAt(TileEntityLoader te, double x, double y, double z, float f)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F);
        this.bindTextureByName(te instanceof TileEntitySigmaObjective ? "/mods/SelroNo/textures/entity/sigmaobj.png" : "/mods/SelroNo/textures/entity/omegaobj.png");
        // The body is drawn rotated 90 degrees about x, and that rotation is undone before the
        // sliding parts.
        GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
        this.loaderModel.renderA();
        GL11.glRotatef(-90.0F, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(90.0F, 0.0F, 0.0F, 1.0F);
        // slide is set in TileEntityLoader.updateEntity as (cos(test)+1)/32*14, which ranges from
        // 0 to 0.875. test starts at pi, giving 0, and moves while a player is within 3 blocks.
        this.loaderModel.renderB((float)te.slide,0.375F,0.34375F,0.125F,0.84375F);
        GL11.glRotatef(-90.0F, 0.0F, 0.0F, 1.0F);
        this.loaderModel.renderB((float)te.slide,0.125F,0.34375F,0.625F,0.84375F);
        // The y turns accumulate, so each of the following calls is drawn a further quarter turn
        // round. The final z turn tilts the last part.
        GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
        this.loaderModel.renderB((float)te.slide,0.375F,0.84375F,0.625F,0.84375F);
        GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
        this.loaderModel.renderB((float)te.slide,0.625F,0.34375F,0.625F,0.84375F);
        GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
        this.loaderModel.renderB((float)te.slide,0.875F,0.84375F,0.625F,0.84375F);
        GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-90.0F, 0.0F, 0.0F, 1.0F);
        this.loaderModel.renderB((float)te.slide,0.875F,0.34375F,0.625F,0.84375F);
        GL11.glPopMatrix();
    }
    
	public void renderTileEntityAt(TileEntity te, double x, double y, double z, float partialTicks)
	{
		this.renderLoaderAt((TileEntityLoader)te, x, y, z, partialTicks);
	}
}
