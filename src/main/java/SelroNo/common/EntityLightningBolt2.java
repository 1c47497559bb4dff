package SelroNo.common;

import unnamed.Entity;
import unnamed.World;

public class EntityLightningBolt2 extends Entity
{
	public EntityLightningBolt2(World world)
	{
		super(world);
	}

	public EntityLightningBolt2(World world, double x, double y, double z)
	{
		super(world);
		setPosition(x, y, z);
	}
}
