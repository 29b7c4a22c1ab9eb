package com.dalvemex.helpers.xpath.util;

/**
 * One element on a {@link NodePath}: namespace, name, the sequence number it was entered with,
 * and the index of the XPath step it passed (-1 if none).
 */
public class PathNode
{
    private final String namespace;

    private final String name;

    private final int sequence;

    private int passed = -1;

    public PathNode(String namespace, String name, int sequence)
    {
        this.namespace = namespace;
        this.name = name;
        this.sequence = sequence;
    }

    public String getNamespace()
    {
        return namespace;
    }

    public String getName()
    {
        return name;
    }

    public int getPassed()
    {
        return passed;
    }

    public void setPassed(int passed)
    {
        this.passed = passed;
    }
}
