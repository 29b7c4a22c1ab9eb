/*
 * Static wrappers over the standard parse methods; malformed numbers throw NumberFormatException.
 */
package com.dalvemex.helpers.parse;

public class PrimitiveParser
{
	public static short parseShort (String s)
	{
		return Short.parseShort(s);
	}

	public static byte parseByte (String s)
	{
		return Byte.parseByte(s);
	}

	public static int parseHexWithPrefix (String h, String prefix)
	{
		// The prefix is skipped by length, not checked: "0x1F" with "0x" gives 31.
		return Integer.parseInt(h.substring(prefix.length()), 16);
	}

	public static int parseInt (String s)
	{
		return Integer.parseInt(s);
	}

	/**
	 * @param boo
	 *            'reference' to boolean-valued variable
	 * @return boolean value
	 * @see Boolean#parseBoolean(String)
	 */
	public static boolean parseBoolean (String boo)
	{
		// True only for "true" ignoring case; anything else, including null, is false.
		return Boolean.parseBoolean(boo);
	}
}
