package com.dalvemex.helpers.xpath.util;

import java.util.Vector;

/**
 * An instance of <code>NamespaceMap</code> is a set of two-way entries,
 * associating prefixes to URIs and URIs to prefixes. Prefixes are used in
 * XPath expressions to qualify the names of elements.
 * 
 */
public class NamespaceMap
{

    /**
     * The {@link NamespaceEntry} vector.
     */
    private Vector entries = new Vector();

    public NamespaceMap()
    {
    }

    /**
     * Add the pair prefix-URI <code>entry</code> to this map. A prefix will
     * be associated to a uniform resource identifier.
     * 
     * @param entry
     *            the namespace pair to add.
     */
    public void addEntry(NamespaceEntry entry)
    {
        // Duplicates are appended, not replaced; lookups return the first entry added.
        entries.add(entry);
    }

    /**
     * Get the URI associated to <code>prefix</code> if it exists.
     * 
     * @param prefix
     *            The prefix identifying a namespace.
     * @return the URI associated with <code>prefix</code>, or null.
     */
    public String getUri(String prefix)
    {
        String result = null;

        // Linear search. Every entry needs a non-null prefix, or the equals call throws
        // NullPointerException.
        for (int i = 0; i < entries.size(); i++)
        {
            if (((NamespaceEntry) entries.get(i)).getPrefix().equals(prefix))
            {
                result = ((NamespaceEntry) entries.get(i)).getUri();
                break;
            }
        }

        return result;
    }

    /**
     * Get the prefix associated to <code>uri</code> if it exists.
     * 
     * @param uri the URI to find in this namespace map.
     * @return the prefix associated with <code>uri</code>, or null.
     */
    public String getPrefix(String uri)
    {
        String result = null;

        // Every entry needs a non-null URI here, for the same reason.
        for (int i = 0; i < entries.size(); i++)
        {
            if (((NamespaceEntry) entries.get(i)).getUri().equals(uri))
            {
                result = ((NamespaceEntry) entries.get(i)).getPrefix();
                break;
            }
        }

        return result;
    }

}
