/*
 * Parses an itempath element into a Binding whose name is the value read by
 * AttributeReader.readValue(); it handles no attributes and rejects any child.
 */
package com.dalvemex.data.structure.childnode;

import com.dalvemex.data.model.Binding;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.binding.nodes.NodeParser;

import java.security.InvalidParameterException;

public class ItemPathNode extends NodeParser<Binding> {
    private static final String tag = "itempath";

    @Override
    protected void parseChild(String nodeName, Binding currentNode) {
        throw new InvalidParameterException(String.format("Unexpected node '%s' in '%s' structure",nodeName,tag));
    }

    @Override
    protected boolean parseAttribute(Binding currentNode) {
        // No attribute is handled, so every attribute on itempath is returned as unhandled.
        return false;
    }

    @Override
    protected Binding createNode(String nodeName) {
        return createItemPath(nodeName);
    }

    protected Binding createItemPath(String nodeName) {
        return new Binding();
    }

    @Override
    protected boolean validate(Binding currentNode) {
        // The path is stored as the binding's name, and validate always succeeds.
        currentNode.setName(AttributeReader.readValue());
        return true;
    }

    @Override
    protected String getNodeName() {
        return tag;
    }
}
