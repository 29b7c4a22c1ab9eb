package com.dalvemex.helpers.xpath.util;

import java.util.Vector;

/**
 * Entries may be null; the walker stores null for a matched element without text.
 */
public class StringList extends Vector
{

    /**
     * Overriding of toArray. It sets a complete type implementation for the
     * string array that comes from <code>StringList</code>.
     * 
     * @see java.util.Vector#toArray()
     */
    public Object[] toArray()
    {
        // Returns a String[] typed as Object[], so callers may cast the result to String[].
        return toStringArray();
    }

    public String getString(int index)
    {
        return (String) super.elementAt(index);
    }

    public void addString(String string)
    {
        super.addElement(string);
    }

    public String[] toStringArray()
    {
        String[] result = new String[this.size()];
        this.copyInto(result);
        return result;
    }

}
