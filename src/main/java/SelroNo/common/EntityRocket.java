package SelroNo.common;

import unnamed.Entity;
import unnamed.World;

public class EntityRocket extends Entity
{
	public boolean fins = true;
	/** Spin about the rocket's long axis, in degrees. */
	public float rotation = 0;

	public EntityRocket(World world)
	{
		super(world);
	}
}
