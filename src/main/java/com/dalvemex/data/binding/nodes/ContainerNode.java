/*
 * Base parser for container nodes that adds scrolling, inner border and inner alignment attributes
 * on top of ViewParser. Attribute names ViewParser leaves unhandled are matched against five
 * container-specific names. Child node names are routed by prefix to a parser from
 * NodeParserFactory. The parsed child is appended to the container with addControl, in the order
 * the parseChild calls arrive.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.repository.parser.NodeParserFactory;
import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;

import java.security.InvalidParameterException;

public abstract class ContainerNode extends ViewParser
{
    @Override
    protected boolean parseAttribute(Component n)
    {
        // handled starts true and stays true when ViewParser already claimed the attribute. It
        // becomes false only when neither ViewParser nor the names below match.
        boolean handled = true;
        // The created node must be a BaseComponent for this cast to succeed.
        BaseComponent c = (BaseComponent)n;

        if (!super.parseAttribute(c))
        {
            if( AttributeNames.name.equals("scrollvertical") )
            {
                c.setScrollVertical(AttributeReader.parseBoolean(AttributeNames.value));
            }
            else if( AttributeNames.name.equals("scrollhorizontal") )
            {
                c.setScrollHorizontal(AttributeReader.parseBoolean(AttributeNames.value));
            }
            else if( AttributeNames.name.equals("innerborder") )
            {
                c.setInnerBorder(AttributeReader.parseSize(AttributeNames.value));
            }
            else if( AttributeNames.name.equals("inneralign") )
            {
                c.setInnerAlign(AttributeReader.parseAlign(AttributeNames.value));
            }
            else if( AttributeNames.name.equals("innervalign") )
            {
                c.setInnerVAlign(AttributeReader.parseVAlign(AttributeNames.value));
            }
            else
                handled = false;
        }

        return handled;
    }

    @Override
    protected void parseChild(String subNodeName, Component container)
    {
        BaseComponent c = (BaseComponent) container;
        Component child;
        // This is a prefix test, so both "controltext" and "containerfoo" are routed, while a name
        // such as "header" falls through to the exception. Each branch casts the factory's parser,
        // so a name registered to a parser of another type throws ClassCastException.
        if( subNodeName.startsWith("control") )
        {
            ViewParser subParser =
                    (ViewParser)NodeParserFactory.getParser(subNodeName);
            child = subParser.parse();
        }
        else if( subNodeName.startsWith("container") )
        {
            // A nested container is parsed by its own ContainerNode parser and added here as a
            // single child.
            ContainerNode subParser =
                    (ContainerNode)NodeParserFactory.getParser(subNodeName);
            child = subParser.parse();
        }
        else
            throw new InvalidParameterException( String.format( "Unexpected node '%s' in '%s' structure", subNodeName, getNodeName()) );

        // This line is reached only when one of the two branches set child; the exception path
        // never adds anything.
        c.addControl(child);
    }
}
