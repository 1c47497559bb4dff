/*
 * A bare entity type; its look comes from its registered renderer.
 */
package SelroNo.common;

import unnamed.Entity;
import unnamed.World;

public class EntityRoddiskRegular extends Entity
{
	public EntityRoddiskRegular(World world)
	{
		super(world);
	}
}
