/*
 * Client-side renderer that draws the nuclear bomb model at each bomb tile entity, rotated to
 * match the facing stored in its block metadata.
 */
package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import unnamed.TileEntity;
import unnamed.TileEntitySpecialRenderer;

@SideOnly(Side.CLIENT)
public class TileEntityNuclearBombRenderer extends TileEntitySpecialRenderer
{
    private ModelNuclearBomb nukemodel;
    
    public TileEntityNuclearBombRenderer()
    {
    	nukemodel = new ModelNuclearBomb();
    }

    public void renderAModelAt(TileEntityNuclearBomb te1, double x, double y, double z, float f)
    {
        GL11.glPushMatrix();
        // Moves to the block centre so the rotations below pivot there.
        GL11.glTranslatef((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F);
        // Metadata 1 gets no rotation, 0 is flipped upside down, 2 and 3 tilt about x, and 4 and 5
        // tilt about z. These match the axes that updateEntity clears.
        int face = te1.getBlockMetadata();
        if(face==0)
        {
        	GL11.glRotatef (180F, 1F, 0F, 0F);
        }
        if(face==2)
        {
        	GL11.glRotatef (-90F, 1F, 0F, 0F);
        }
        if(face==3)
        {
        	GL11.glRotatef (90F, 1F, 0F, 0F);
        }
        if(face==4)
        {
        	GL11.glRotatef (90F, 0F, 0F, 1F);
        }
        if(face==5)
        {
        	GL11.glRotatef (-90F, 0F, 0F, 1F);
        }
        loadTexture("/mods/SelroNo/textures/entity/nuke.png");
        nukemodel.renderModel(te1);
        GL11.glPopMatrix();
    }

	public void renderTileEntityAt(TileEntity te, double x, double y, double z, float partialTicks) {
		// The cast throws ClassCastException if any other tile entity type reaches this renderer.
		renderAModelAt((TileEntityNuclearBomb) te, x, y, z, partialTicks);
	}
	
    public void loadTexture(String s)
    {
        bindTextureByName(s);
    }
}
