package SelroNo.common;

import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.MathHelper;
import unnamed.World;

public class EntityCuchillo extends Entity
{
	/** Who threw it: the damage is dealt in its name. */
	protected EntityLiving thrower;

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
		this.thrower = thrower;
		launch(this, thrower, speed);
	}

	/**
	 * Flies and falls like a thrown item. The first living entity on its path, other than the
	 * thrower, takes the knife's damage, and the knife is gone.
	 */
	@Override
	public void onUpdate()
	{
		EntityLiving target = fly(this, thrower);
		if (target != null)
		{
			target.attackEntityFrom(new SelroNoEntityDamageSource("cuchillo", thrower), SelroNo.knife.getDamageVsEntity(target));
			setDead();
		}
		setVelocity(motionX * 0.99D, motionY * 0.99D - 0.05D, motionZ * 0.99D);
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

	/**
	 * Moves a thrown entity by its motion, a quarter block at most per step. On a solid block it
	 * stops there and is gone. Returns the first living entity it met on the way, other than the
	 * thrower, or null.
	 */
	static EntityLiving fly(Entity thrown, EntityLiving thrower)
	{
		EntityLiving met = null;
		int steps = 1 + (int)(4 * Math.sqrt(thrown.motionX * thrown.motionX + thrown.motionY * thrown.motionY + thrown.motionZ * thrown.motionZ));
		for (int i = 0; i < steps && !thrown.isDead; i++)
		{
			thrown.setPosition(thrown.posX + thrown.motionX / steps, thrown.posY + thrown.motionY / steps, thrown.posZ + thrown.motionZ / steps);
			for (Object o : thrown.worldObj.getEntitiesWithinAABBExcludingEntity(thrown, thrown.boundingBox))
			{
				if (met == null && o instanceof EntityLiving && o != thrower)
				{
					met = (EntityLiving)o;
				}
			}
			if (thrown.worldObj.t(MathHelper.c(thrown.posX), MathHelper.c(thrown.posY), MathHelper.c(thrown.posZ)))
			{
				thrown.setDead();
			}
		}
		return met;
	}
}
