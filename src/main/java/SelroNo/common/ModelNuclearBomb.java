package SelroNo.common;

/**
 * Placeholder: the model's art is missing, so this draws nothing.
 */
public class ModelNuclearBomb
{
	public void renderModel(TileEntityNuclearBomb bomb)
	{
	}
}
