/*
 * Computes a map zoom level from latitude, view size and tile size using base-2 logarithms.
 */
package com.dalvemex.helpers.geo;

public class GeoMath
{
	public static final int EQUATOR_CIRCUMFERENCE_M = 40075017;

	public static int calculateZoomLevel(double latitude, int viewWidth,
			int viewHeight, int tileWidth, int tileHeight)
	{
		// Math.cos takes latitude in radians. At latitude 0 with a 512 view on 256 tiles,
		// log2(40075017 / 2) - 8 is about 16.26, so the result is 16.
		return (int) Math.floor(Math.min(log2(Math.abs(Math.cos(latitude))
				* EQUATOR_CIRCUMFERENCE_M / ((float) viewWidth / tileWidth))
				- 8, log2(Math.abs(Math.cos(latitude))
				* EQUATOR_CIRCUMFERENCE_M / ((float) viewHeight / tileHeight)) - 8));
	}

	public static double logBase(double x, double base)
	{
		return Math.log(x) / Math.log(base);
	}

	public static double log2(double x)
	{
		return logBase(x, 2);
	}
}
