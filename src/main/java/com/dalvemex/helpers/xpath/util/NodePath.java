package com.dalvemex.helpers.xpath.util;

import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;

/**
 * <code>NodePath</code> is a vector of {@link PathNode} objects, one for each
 * depth level of the element the XPull parser currently points to. The last
 * node in this path coincides with that element. Each node records the index
 * of the XPath step it passed, or -1.
 * 
 */
public class NodePath extends Vector
{
    /**
     * Grows by two when a new depth is pushed and by one otherwise, so values increase but are not
     * consecutive.
     */
    private int sequence = 0;

    public PathNode getNode(int index)
    {
        return (PathNode) super.elementAt(index);
    }

    public PathNode getLastNode()
    {
        return (PathNode) super.lastElement();
    }

    public void pushElement(XmlPullParser parser)
    {
        super.addElement(new PathNode(parser.getNamespace(), parser.getName(),
                sequence));
        sequence++;
    }

    public void enterElement(XmlPullParser parser)
    {
        // getDepth() is 1 for the root element. An element at an existing depth replaces the node
        // there, dropping a sibling's passed mark, and deeper nodes are removed. Example: path
        // rss, channel, item, title plus a new item at depth 3 gives rss, channel, item.
        if (parser.getDepth() <= size())
        {
            super.setElementAt(new PathNode(parser.getNamespace(),
                    parser.getName(), sequence),parser.getDepth() - 1);
        }
        else
        {
            // Start tags arrive one level at a time, so a deeper element is always exactly one
            // level below the end of the path.
            this.pushElement(parser);
        }

        while (this.size() > parser.getDepth())
        {
            removeElementAt(size() - 1);
        }
        sequence++;
    }

    /**
     * Sets the parser to track its current element. The current element is
     * stored at the position given by {@link XmlPullParser#getDepth()}, and
     * deeper nodes are removed.
     * 
     * @param parser
     *            the parser that contains the token that serves as a key to the
     *            XPath expression's steps.
     */
    public void trackElement(XmlPullParser parser)
    {
        this.enterElement(parser);

    }

    public synchronized boolean equals(Object o)
    {
        return super.equals(o);
    }

    /**
     * Returns the index of the last step in the XPath expression matched so far
     * on the path. If two or more nodes after the last matched node have not
     * matched any step, <code>-99</code> is returned.
     * 
     * @return the index of the last matched step, -1 if none, or -99.
     */
    public int getPassedIndex(){
        int result = -99;
        int lastMatchedIndex = -1;
        int ct = 0;

        for (int i = 0; i < this.size(); i++)
        {
            ++ct;

            if (getNode(i).getPassed() != -1)
            {
                lastMatchedIndex = getNode(i).getPassed();
                ct = 0;
            }
        }

        // Counts the trailing unmarked nodes, the current one included. Example: marks 0, -1, -1
        // give -99; marks 0, -1 give 0; a lone unmarked root gives -1.
        result = ct >= 2 ? -99
                : lastMatchedIndex;

        return result;
    }

    /**
     * Marks the last node of this path with the index of the step it passed.
     */
    public void markPassed(int value)
    {

        // Throws ArrayIndexOutOfBoundsException on an empty path, so trackElement must run first.
        getNode(size() - 1).setPassed(value);

    }

    public String describe()
    {
        StringBuffer builder = new StringBuffer();
        String result = "";

        // Output example: "ns:rss depth:0 passed:0||ns:channel depth:1 passed:1||".
        for (int i = 0; i < this.size(); i++)
        {
            builder.append(result);
            builder.append(getNode(i).getNamespace());
            builder.append(":");
            builder.append(getNode(i).getName());
            builder.append(" depth:");
            builder.append(String.valueOf(i));
            builder.append(" passed:");
            builder.append(getNode(i).getPassed() + "||");

            result = builder.toString();
            builder.delete(0,builder.length());
        }

        return result;
    }

    public synchronized int hashCode()
    {
        return super.hashCode();
    }

}
