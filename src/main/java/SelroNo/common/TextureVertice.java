package SelroNo.common;

/**
 * TextureVertice
 * A small class used when working with texture verticies!
 */
public class TextureVertice
{
	//The x variable
	public float x;
	//The y variable
	public float y;
	
	//Class constructor
	public TextureVertice(float X, float Y)
	{
		//X value
		x = X;
		//Y Value
		y = Y;
	}
}
