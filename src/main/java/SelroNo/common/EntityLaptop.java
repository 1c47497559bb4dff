package SelroNo.common;

import unnamed.Entity;
import unnamed.World;

public class EntityLaptop extends Entity
{
	/** How far the lid is open. */
	public double slide = 0;

	public EntityLaptop(World world)
	{
		super(world);
	}
}
