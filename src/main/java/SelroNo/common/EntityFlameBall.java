package SelroNo.common;

import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.World;

public class EntityFlameBall extends Entity
{
	public EntityFlameBall(World world)
	{
		super(world);
	}

	/**
	 * Starts at the thrower's eyes and flies along its look at the given speed.
	 */
	public EntityFlameBall(World world, EntityLiving thrower, float speed)
	{
		super(world);
		EntityCuchillo.launch(this, thrower, speed);
	}
}
