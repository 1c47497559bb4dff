package SelroNo.common;

import unnamed.Entity;
import unnamed.World;

public class EntityNuclearBlast extends Entity
{
	/** The charges in the bomb, which scale the blast. */
	public int charges;
	public boolean trollface;

	public EntityNuclearBlast(World world)
	{
		super(world);
	}

	public EntityNuclearBlast(World world, double x, double y, double z, int charges, boolean trollface)
	{
		super(world);
		setPosition(x, y, z);
		this.charges = charges;
		this.trollface = trollface;
	}

	/**
	 * One explosion at its place on its first update: size 4, as the bomb's own without charges,
	 * and 4 more for each charge. Then it is gone.
	 */
	@Override
	public void onUpdate()
	{
		worldObj.createExplosion(this, posX, posY, posZ, 4.0F * (charges + 1), true);
		setDead();
	}
}
