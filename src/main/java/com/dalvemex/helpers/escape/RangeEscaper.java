package com.dalvemex.helpers.escape;

import java.io.IOException;
import java.io.Writer;

public class RangeEscaper extends CodePointTranslator
{

	private final int below;

	private final int above;

	private final boolean between;

	public RangeEscaper() {
		this(0, Integer.MAX_VALUE, true);
	}

	protected RangeEscaper(final int below, final int above, final boolean between) {
		this.below = below;
		this.above = above;
		this.between = between;
	}

	public static RangeEscaper above (final int codepoint)
	{
		return outside(0, codepoint);
	}

	public static RangeEscaper below (final int codepoint)
	{
		return outside(codepoint, Integer.MAX_VALUE);
	}

	public static RangeEscaper between (final int codepointLow, final int codepointHigh)
	{
		return new RangeEscaper(codepointLow, codepointHigh, true);
	}

	public static RangeEscaper outside (final int codepointLow, final int codepointHigh)
	{
		return new RangeEscaper(codepointLow, codepointHigh, false);
	}

	@Override
	public boolean translateCodePoint (final int codepoint, final Writer out) throws IOException
	{
		boolean between = this.between;
		if ((!between && (codepoint < this.below || codepoint > this.above))
				|| (between && codepoint >= this.below && codepoint <= this.above))
		{
			if (codepoint > 0xffff)
			{
				out.write(this.escapeCodePoint(codepoint));
			}
			else if (codepoint > 0xfff)
			{
				out.write("\\u" + hex(codepoint));
			}
			else if (codepoint > 0xff)
			{
				out.write("\\u0" + hex(codepoint));
			}
			else if (codepoint > 0xf)
			{
				out.write("\\u00" + hex(codepoint));
			}
			else
			{
				out.write("\\u000" + hex(codepoint));
			}
			return true;
		}
		else
		{
			return false;
		}
	}

	protected String escapeCodePoint (final int cp)
	{
		return "\\u" + hex(cp);
	}
}
