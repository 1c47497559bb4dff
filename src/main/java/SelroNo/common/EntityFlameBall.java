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
		width = height = 0.25F;
		setPosition(thrower.posX, thrower.posY + thrower.getEyeHeight(), thrower.posZ);
		double yaw = Math.toRadians(thrower.A), pitch = Math.toRadians(thrower.B);
		setVelocity(-Math.sin(yaw) * Math.cos(pitch) * speed, -Math.sin(pitch) * speed, Math.cos(yaw) * Math.cos(pitch) * speed);
	}
}
