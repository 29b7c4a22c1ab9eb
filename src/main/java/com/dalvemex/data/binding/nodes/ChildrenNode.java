/*
 * Parses a node whose children are controls or containers into a ContainerDesc. It reports every
 * attribute as handled without storing anything, and validation always passes. Each child gets its
 * parser from NodeParserFactory by name, and the parsed result is added to the ContainerDesc.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.repository.parser.NodeParserFactory;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.ContainerDesc;

import java.security.InvalidParameterException;

public abstract class ChildrenNode extends NodeParser<ContainerDesc>{

    @Override
    protected boolean validate(ContainerDesc n) {
        return true;
    }

    @Override
    protected boolean parseAttribute(ContainerDesc n) {
        return true;
    }

    @Override
    protected void parseChild(String subNodeName, ContainerDesc n) {
        NodeParser subParser;

        // contains matches anywhere in the name, so "mycontrolx" qualifies. Any other name throws
        // InvalidParameterException before a parser is fetched.
        if (subNodeName.contains("control") || subNodeName.contains("container")) {
            subParser = NodeParserFactory.getParser(subNodeName);
        }
        else
        {
            throw new InvalidParameterException(String.format(
                    "Unexpected node '%s' in '%s' strucutre", subNodeName,
                    getNodeName()));
        }

        // The parsed child must be a Component, or the cast throws ClassCastException.
        n.addChild((Component)subParser.parse());
    }
}
