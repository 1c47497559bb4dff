package SelroNo.common;

/**
 * The Sigma objective's storage: a loader.
 */
public class TileEntitySigmaObjective extends TileEntityLoader
{
}
