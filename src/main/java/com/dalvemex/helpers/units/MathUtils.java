package com.dalvemex.helpers.units;

/**
 * Rounding and sign helpers for the layout and text measuring sums.
 */
public class MathUtils
{
	/** Residues smaller than this count as zero, as left over by repeated spacing subtractions. */
	private static final double EPSILON = 1e-6;

	public static double round (double value, int places)
	{
		final double scale = Math.pow( 10, places );
		return Math.round( value * scale ) / scale;
	}

	public static long round (double value)
	{
		return Math.round( value );
	}

	/**
	 * -1, 0 or 1; values within EPSILON of zero give 0.
	 */
	public static int sign (double value)
	{
		if ( Math.abs( value ) < EPSILON )
			return 0;
		return value < 0 ? -1 : 1;
	}

}
