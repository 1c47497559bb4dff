package SelroNo.common;

/**
 * Placeholder: the model's art is missing, so this draws nothing.
 */
public class ModelLaptop
{
	public void renderModel(float slide)
	{
	}

	public void renderScreen(float slide)
	{
	}
}
