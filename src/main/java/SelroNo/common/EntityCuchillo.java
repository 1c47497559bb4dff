package SelroNo.common;

import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.World;

public class EntityCuchillo extends Entity
{
	public EntityCuchillo(World world)
	{
		super(world);
	}

	/**
	 * Starts at the thrower's eyes and flies along its look at the given speed.
	 */
	public EntityCuchillo(World world, EntityLiving thrower, float speed)
	{
		super(world);
		launch(this, thrower, speed);
	}

	/**
	 * Puts a thrown entity at the thrower's eyes, moving along its look at the given speed.
	 */
	static void launch(Entity thrown, EntityLiving thrower, float speed)
	{
		thrown.width = thrown.height = 0.25F;
		thrown.setPosition(thrower.posX, thrower.posY + thrower.getEyeHeight(), thrower.posZ);
		double yaw = Math.toRadians(thrower.A), pitch = Math.toRadians(thrower.B);
		thrown.setVelocity(-Math.sin(yaw) * Math.cos(pitch) * speed, -Math.sin(pitch) * speed, Math.cos(yaw) * Math.cos(pitch) * speed);
	}
}
