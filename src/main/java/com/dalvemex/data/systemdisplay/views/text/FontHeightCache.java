package com.dalvemex.data.systemdisplay.views.text;

import java.util.HashMap;

/**
 * Singleton caching font height metrics values.
 *
 */
public class FontHeightCache
{
	/**
	 * Created on the first getInstance call. The null check and creation are not synchronized.
	 */
	private static FontHeightCache instance = null;

	/**
	 * One linear height function per font name. Calling putMetrics again for a name replaces its
	 * entry.
	 */
	private HashMap<String, LinearMetric> metrics = new HashMap<String, LinearMetric>();

	/**
	 * Check if given font is already in the cache.
	 * 
	 * @param fontname
	 *            font name to be checked
	 * @return <b>true</b> if the font height metrics are already in the cache,
	 *         <b>false</b> otherwise
	 */
	public boolean hasFont(String fontname)
	{
		return metrics.containsKey(fontname);
	}

	private FontHeightCache()
	{
	}

	/**
	 * Singleton instance getter.
	 * 
	 * @return font height metrics cache instance
	 */
	public static FontHeightCache getInstance()
	{
		if (instance == null)
		{
			instance = new FontHeightCache();
		}

		return instance;
	}

	/**
	 * Put a font height metrics. The height is interpreted as a linear function
	 * of point size {@code h(size) = a*size + b}, where {@code a} and {@code b}
	 * parameters are stored here.
	 * 
	 * @param fontname
	 *            the identifier of the font
	 * @param a
	 *            linear coefficient
	 * @param b
	 *            additive constant
	 */
	public void putMetrics(String fontname, double a, double b)
	{
		metrics.put(fontname, new LinearMetric(a, b));
	}

	/**
	 * Get a font height, provided it has been already put into data containers.
	 * 
	 * @param fontname
	 *            the font identifier
	 * @param pointSize
	 *            the size of the font
	 * @return the height of given font, controlled by {@code pointSize}
	 *         parameter, or 0.0 if the font has not been put into the data
	 *         containers.
	 */
	public double getHeight(String fontname, double pointSize)
	{
		if (metrics.containsKey(fontname))
		{
			// For example, a = 1.2 and b = 0.5 at point size 10 give 12.5.
			return metrics.get(fontname).apply(pointSize);
		}
		else
		{
			return 0.0;
		}
	}
}
