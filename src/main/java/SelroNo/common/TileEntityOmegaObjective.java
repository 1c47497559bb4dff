package SelroNo.common;

/**
 * The Omega objective's storage: a loader.
 */
public class TileEntityOmegaObjective extends TileEntityLoader
{
}
