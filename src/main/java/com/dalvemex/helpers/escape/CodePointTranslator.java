package com.dalvemex.helpers.escape;

import com.dalvemex.helpers.text.CharSequenceTranslator;

import java.io.IOException;
import java.io.Writer;

/**
 * Adapts per-code-point translation to the per-index contract of CharSequenceTranslator.
 */
public abstract class CodePointTranslator extends CharSequenceTranslator
{
	@Override
	public final int translate (final CharSequence input, final int index, final Writer out) throws IOException
	{
		// A surrogate pair at index is read as one code point.
		final int codepoint = Character.codePointAt(input, index);
		final boolean consumed = this.translateCodePoint(codepoint, out);
		// Returns 1 when something was written, and 0 to leave this position untranslated.
		return consumed ? 1 : 0;

	}

	/**
	 * <p>
	 * Translate the specified code point into another.
	 * </p>
	 *
	 * @param codepoint
	 *            int character input to translate
	 * @param out
	 *            Writer to optionally push the translated output to
	 * @return boolean as to whether translation occurred or not
	 * @throws IOException
	 *             if and only if the Writer produces an IOException
	 */
	public abstract boolean translateCodePoint (int codepoint, Writer out) throws IOException;

}
