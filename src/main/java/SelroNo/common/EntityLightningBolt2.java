package SelroNo.common;

import unnamed.Entity;
import unnamed.World;

public class EntityLightningBolt2 extends Entity
{
	/** Updates left before the bolt is gone. */
	private int life = 3;

	public EntityLightningBolt2(World world)
	{
		super(world);
	}

	public EntityLightningBolt2(World world, double x, double y, double z)
	{
		super(world);
		setPosition(x, y, z);
	}

	/** Gone after a few updates. */
	@Override
	public void onUpdate()
	{
		if (--life <= 0)
		{
			setDead();
		}
	}
}
