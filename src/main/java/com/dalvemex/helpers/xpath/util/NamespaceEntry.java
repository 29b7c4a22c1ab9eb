package com.dalvemex.helpers.xpath.util;

/**
 * Simplest entry, representing a 2-tuple [prefix,URI]. An entry in a
 * namespace binds an XML prefix to a URI.
 * 
 */
public class NamespaceEntry
{

    private String uri;

    private String prefix;

    /**
     * Argument order is prefix first, then URI; the pair cannot be changed after construction.
     */
    public NamespaceEntry(String prefix, String uri)
    {
        this.uri = uri;
        this.prefix = prefix;
    }

    public String getPrefix()
    {
        return prefix;
    }

    public String getUri()
    {
        return uri;
    }
}
