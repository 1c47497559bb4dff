/*
 * Draws the nuke crate model in two passes with different textures. It rotates by block metadata
 * the same way as the bomb renderer. The texture for the first pass depends on whether the block
 * at the tile's position is the crate's top or bottom block.
 */
package SelroNo.common;

import org.lwjgl.opengl.GL11;

import unnamed.TileEntity;
import unnamed.TileEntitySpecialRenderer;

public class TileEntityNukeCrateRenderer extends TileEntitySpecialRenderer
{
    private ModelNukeCrate cratemodel;
    
    public TileEntityNukeCrateRenderer()
    {
    	cratemodel = new ModelNukeCrate();
    }

    public void renderAModelAt(TileEntityNukeCrate te1, double x, double y, double z, float f)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F);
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
        String g = "";
        // The block id at the tile's own position decides the texture. The top and bottom ids are
        // compared separately, so whichever matches sets g.
        if(te1.worldObj.getBlockId(te1.xCoord, te1.yCoord, te1.zCoord) == SelroNo.nukeCrateBottom.blockID) 	g = "nukebottom";
        if(te1.worldObj.getBlockId(te1.xCoord, te1.yCoord, te1.zCoord) == SelroNo.nukeCrateTop.blockID) 	g = "nuketop";
    	bindTextureByName("/mods/SelroNo/textures/blocks/"+g+".png");
        cratemodel.renderModelA();
    	// Each model part uses whatever texture was bound last, so crate.png must be bound after
    	// part A and before part B.
    	bindTextureByName("/mods/SelroNo/textures/blocks/crate.png");
        cratemodel.renderModelB();
        GL11.glPopMatrix();
    }

	public void renderTileEntityAt(TileEntity te, double x, double y, double z, float partialTicks) {
		renderAModelAt((TileEntityNukeCrate) te, x, y, z, partialTicks);
	}
}
