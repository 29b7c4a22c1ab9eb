package com.dalvemex.helpers.escape;

public class SupplementaryUnicodeEscaper extends RangeEscaper
{

	public static SupplementaryUnicodeEscaper above (final int codepoint)
	{
		// Escapes everything outside 0..codepoint, so above(0x7f) escapes every code point above
		// 0x7f.
		return outside(0, codepoint);
	}

	public static SupplementaryUnicodeEscaper below (final int codepoint)
	{
		// Escapes every code point below codepoint.
		return outside(codepoint, Integer.MAX_VALUE);
	}

	public static SupplementaryUnicodeEscaper between (final int codepointLow, final int codepointHigh)
	{
		return new SupplementaryUnicodeEscaper(codepointLow, codepointHigh, true);
	}

	public static SupplementaryUnicodeEscaper outside (final int codepointLow, final int codepointHigh)
	{
		return new SupplementaryUnicodeEscaper(codepointLow, codepointHigh, false);
	}

	public SupplementaryUnicodeEscaper(final int below, final int above, final boolean between) {
			super(below, above, between);
	}

	@Override
	protected String escapeCodePoint (final int cp)
	{
		// escaped as a UTF-16 surrogate pair
		final char[] cpc = Character.toChars(cp);
		// RangeEscaper only calls this for code points above 0xffff, so toChars always yields two
		// chars. For example, U+1F600 becomes the pair D83D, DE00.
		return "\\u" + hex(cpc[0]) + "\\u" + hex(cpc[1]);
	}
}
