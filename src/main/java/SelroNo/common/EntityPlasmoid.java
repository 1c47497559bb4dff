/*
 * A bare entity type that adds nothing to its base class.
 */
package SelroNo.common;

import unnamed.Entity;
import unnamed.World;

public class EntityPlasmoid extends Entity
{
	public EntityPlasmoid(World world)
	{
		super(world);
	}
}
