package SelroNo.common;

/**
 * A point in model space, used when building models from faces.
 */
public class Vertice
{
	public float x;
	public float y;
	public float z;

	public Vertice(float X, float Y, float Z)
	{
		x = X;
		y = Y;
		z = Z;
	}
}
