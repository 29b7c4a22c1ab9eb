package com.dalvemex.helpers.strings;

/**
 * Decodes the glyph keys of the font metric assets (fonts/&lt;font&gt;_data.txt). A key is written as
 * Java unicode escapes (e.g. "\u003a" for ':'), since ':' and ';' separate the entries there;
 * other characters stand for themselves.
 */
public class StringDecoder
{
	public static String decode (String key)
	{
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while ( i < key.length() )
		{
			if ( key.startsWith( "\\u", i ) && i + 6 <= key.length() )
			{
				sb.append( (char) Integer.parseInt( key.substring( i + 2, i + 6 ), 16 ) );
				i += 6;
			}
			else
			{
				sb.append( key.charAt( i ) );
				i++;
			}
		}
		return sb.toString();
	}
}
