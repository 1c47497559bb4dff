package SelroNo.common;

import unnamed.mg;

/**
 * The mod's own kinds of damage.
 */
public class SelroNoDamageSource
{
	public static final mg gasgrenade = new mg("gasgrenade");
	public static final mg plasmaexplosion = new mg("plasmaexplosion");
	public static final mg radioactivepoisoning = new mg("radioactivepoisoning");
}
