package SelroNo.common;

import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.World;

public class EntityFlameBall extends Entity
{
	/** Who fired it: the damage is dealt in its name. */
	protected EntityLiving thrower;
	/** Updates left before it goes out. */
	protected int life = 20;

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
		this.thrower = thrower;
		EntityCuchillo.launch(this, thrower, speed);
	}

	/**
	 * Flies straight on; a living entity it meets, other than the thrower, is set on fire and
	 * takes a small damage. It goes out on a solid block or when its life is over.
	 */
	@Override
	public void onUpdate()
	{
		EntityLiving target = EntityCuchillo.fly(this, thrower);
		if (target != null)
		{
			target.setFire(5);
			target.attackEntityFrom(new SelroNoEntityDamageSource("cooked", thrower), 2);
		}
		if (--life <= 0)
		{
			setDead();
		}
	}
}
