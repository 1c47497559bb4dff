package SelroNo.common;

/**
 * Placeholder: the model's art is missing, so this draws nothing.
 */
public class ModelNukeCrate
{
	public void renderModelA()
	{
	}

	public void renderModelB()
	{
	}
}
