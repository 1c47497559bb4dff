/*
 * A bare entity type; its look comes from its registered renderer.
 */
package SelroNo.common;

import unnamed.Entity;
import unnamed.World;

public class EntityRoddiskLeader extends Entity
{
	public EntityRoddiskLeader(World world)
	{
		super(world);
	}
}
