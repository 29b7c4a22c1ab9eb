/*
 * Parses the skin node into a new, empty Query and stores nothing from its content. The untyped
 * overrides cast to Query and forward to typed overloads that return true. validate(Object) goes
 * through parseAttribute(Query), and parseAttribute(Object) goes through validate(Query), so both
 * steps report success.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.tree.Query;

public class SkinNode extends NodeParser
{
    private static final String nodeName = "skin";

    @Override
    protected String getNodeName()
    {
        return nodeName;
    }

    protected void parseChild(String subNodeName, Query n)
    {
        // child nodes of a skin are ignored
    }

    /**
     * componentType is ignored, and every call returns a new Query.
     */
    protected Query createQuery(String componentType)
    {
        return new Query();
    }

    @Override
    protected Object createNode(String componentType)
    {
        return createQuery(componentType);
    }

    /**
     * A node object that is not a Query fails at this cast with ClassCastException.
     */
    @Override
    protected boolean validate(Object n)
    {
        return parseAttribute((Query) n);
    }

    protected boolean validate(Query n)
    {
        return true;
    }

    @Override
    protected void parseChild(String subNodeName, Object n)
    {
        parseChild( subNodeName, (Query) n );
    }

    protected boolean parseAttribute(Query n)
    {
        return true;
    }

    @Override
    protected boolean parseAttribute(Object n)
    {
        return validate( (Query) n );
    }
}
