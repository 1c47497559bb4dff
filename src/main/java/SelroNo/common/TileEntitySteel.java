/*
 * A tile entity type that adds nothing to the base TileEntity.
 */
package SelroNo.common;

import unnamed.TileEntity;

public class TileEntitySteel extends TileEntity
{
}
