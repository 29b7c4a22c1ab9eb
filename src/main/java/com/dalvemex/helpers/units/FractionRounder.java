/*
 * Raises values strictly between 0 and 1 to 1; 0.3 gives 1.0.
 */
package com.dalvemex.helpers.units;

public class FractionRounder
{
	public static final double roundUpSmallFraction (double v)
	{
		final double ret = ( 0.0 < v && v < 1.0 ) ? 1.0 : v;
		return ret;
	}

}
