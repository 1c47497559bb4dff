package SelroNo.common;

/**
 * Placeholder: the model's art is missing, so this draws nothing.
 */
public class ModelObjective
{
	public void renderA()
	{
	}

	public void renderB(float slide, float u1, float v1, float u2, float v2)
	{
	}
}
