/*
 * Builds an Attributes object for the applicationDescription node from the text of its child
 * nodes. startScreen, name and version are stored as read, while loginScreen first goes through
 * AttributeReader.parseString. The untyped Object overrides cast to Attributes and forward to
 * typed overloads: validate(Object) calls parseAttribute(Attributes), and parseAttribute(Object)
 * calls validate(Attributes). Both typed overloads return true, so the attribute and validation
 * steps report success for every node. A child whose name matches none of the first four tests
 * leaves the object unchanged.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.tree.Attributes;

import java.security.InvalidParameterException;

/**
 * Parses the applicationDescription node into an Attributes. All its data comes from
 * child nodes; the node has no attributes of its own.
 */
public class ApplicationDescriptionNode extends NodeParser
{
    private static final String nodeName = "applicationDescription";

    @Override
    protected String getNodeName()
    {
        return nodeName;
    }

    /**
     * Matching uses String.equals, so it is exact and case-sensitive; "StartScreen", for example,
     * matches no branch. AttributeReader.readNodeText is called only inside the branch that
     * matched.
     */
    protected void parseChild(String subNodeName, Attributes n)
    {
        if ( subNodeName.equals("startScreen") )
            n.setStartScreen(AttributeReader.readNodeText());
        else if( subNodeName.equals("name") )
            n.setName( AttributeReader.readNodeText() );
        else if( subNodeName.equals("loginScreen") )
            n.setLoginScreen( AttributeReader.parseString(AttributeReader.readNodeText()) );
        else if( subNodeName.equals("version") )
            n.setVersion( AttributeReader.readNodeText() );
        else if( subNodeName.equals("name")
            || subNodeName.equals("startScreen") )
            throw new InvalidParameterException( String.format( "Unexpected node '%s' in '%s' strucutre", subNodeName, nodeName) );
    }

    /**
     * componentType is ignored. Each call returns a new, empty Attributes, and parseChild then
     * fills it.
     */
    protected Attributes createApplicationDescription(String componentType)
    {
        return new Attributes();
    }

    @Override
    protected Object createNode(String componentType)
    {
        return createApplicationDescription(componentType);
    }

    /**
     * The untyped overrides cast to Attributes, so any other node object fails with
     * ClassCastException.
     */
    @Override
    protected boolean validate(Object n)
    {
        return parseAttribute((Attributes) n);
    }

    protected boolean validate(Attributes n)
    {
        return true;
    }

    @Override
    protected void parseChild(String subNodeName, Object n)
    {
        parseChild( subNodeName, (Attributes) n );
    }

    protected boolean parseAttribute(Attributes n)
    {
        return true;
    }

    @Override
    protected boolean parseAttribute(Object n)
    {
        return validate( (Attributes) n );
    }
}
