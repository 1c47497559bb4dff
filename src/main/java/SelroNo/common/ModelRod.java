package SelroNo.common;

/**
 * Placeholder: the model's art is missing, so this draws nothing.
 */
public class ModelRod
{
	public boolean rendersecondcap = true;

	public void render()
	{
	}
}
