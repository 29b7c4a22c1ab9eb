/*
 * Base parser for screen sections held in a BodyNode. It reports every attribute as unhandled and
 * appends each control or container child to the section with addControl, in the order the
 * parseChild calls arrive.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.repository.parser.NodeParserFactory;
import com.dalvemex.data.tree.BodyNode;
import com.dalvemex.data.tree.Component;

import java.security.InvalidParameterException;

public abstract class ScreenContentNode extends NodeParser<BodyNode>
{

    @Override
    protected boolean parseAttribute(BodyNode n)
    {
        return false;
    }

    @Override
    protected void parseChild(String subNodeName, BodyNode container)
    {
        Component child;
        // A control is parsed through the untyped parser and its result is cast to Component,
        // while a container's parser is cast to ContainerNode first. A name with neither prefix
        // throws InvalidParameterException and adds nothing.
        if( subNodeName.startsWith("control") )
        {
            child = (Component) NodeParserFactory.getParser(subNodeName).parse();
        }
        else if( subNodeName.startsWith("container") )
        {
            ContainerNode subParser =
                    (ContainerNode) NodeParserFactory.getParser(subNodeName);
            child = subParser.parse();
        }
        else
            throw new InvalidParameterException(
                    String.format("Unexpected node '%s' in '%s' strucutre",
                            subNodeName, getNodeName()));

        container.addControl(child);
    }
}
