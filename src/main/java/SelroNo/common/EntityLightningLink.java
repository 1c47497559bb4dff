package SelroNo.common;

import unnamed.Entity;
import unnamed.World;

public class EntityLightningLink extends Entity
{
	/** Seeds the bolt's path, so it is drawn the same way every frame. */
	public long randLong;

	public EntityLightningLink(World world)
	{
		super(world);
		randLong = world.rand.nextLong();
	}
}
