package com.dalvemex.helpers.text;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

/**
 * Base of the translators that rewrite a character sequence one position at a time.
 */
public abstract class CharSequenceTranslator
{
    /**
     * Translates the input at the given index into the writer.
     *
     * @return the number of code points consumed, 0 if nothing was translated
     */
    public abstract int translate (CharSequence input, int index, Writer out) throws IOException;

    /**
     * Upper-case hexadecimal form of a code point, without leading zeros.
     */
    public static String hex (final int codepoint)
    {
        return Integer.toHexString(codepoint).toUpperCase(Locale.ENGLISH);
    }
}
