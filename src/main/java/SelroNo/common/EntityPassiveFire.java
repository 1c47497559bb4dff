package SelroNo.common;

import unnamed.EntityLiving;
import unnamed.World;

/**
 * The flamethrower's pilot flame: a slow flame ball with a shorter life.
 */
public class EntityPassiveFire extends EntityFlameBall
{
	public EntityPassiveFire(World world)
	{
		super(world);
	}

	public EntityPassiveFire(World world, EntityLiving thrower, float speed)
	{
		super(world, thrower, speed);
		life = 5;
	}
}
