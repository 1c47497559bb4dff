/*
 * A bare entity type; its look comes from its registered renderer.
 */
package SelroNo.common;

import unnamed.Entity;
import unnamed.World;

public class EntityRoddiskRebel extends Entity
{
	public EntityRoddiskRebel(World world)
	{
		super(world);
	}
}
