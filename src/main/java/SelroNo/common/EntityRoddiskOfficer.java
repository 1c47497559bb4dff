/*
 * A bare entity type; its look comes from its registered renderer.
 */
package SelroNo.common;

import unnamed.Entity;
import unnamed.World;

public class EntityRoddiskOfficer extends Entity
{
	public EntityRoddiskOfficer(World world)
	{
		super(world);
	}
}
