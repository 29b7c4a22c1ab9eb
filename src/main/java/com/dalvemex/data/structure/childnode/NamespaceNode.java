/*
 * Parses one namespace element into an Attribute pair. The prefix attribute becomes the pair's
 * name, and the value from AttributeReader.readValue() becomes its value.
 */
package com.dalvemex.data.structure.childnode;

import com.dalvemex.data.model.Attribute;
import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.binding.nodes.NodeParser;

import java.security.InvalidParameterException;

public class NamespaceNode extends NodeParser<Attribute> {
    private static final String tag = "namespace";

    @Override
    protected void parseChild(String nodeName, Attribute currentNode) {
        throw new InvalidParameterException(String.format("Unexpected node '%s' in '%s' structure",nodeName,tag));
    }

    @Override
    protected boolean parseAttribute(Attribute currentNode) {
        if(AttributeNames.name.equals("prefix")) {
            // The prefix is taken verbatim from AttributeNames.value. A namespace without a prefix
            // keeps the name a new Attribute starts with.
            currentNode.setName(AttributeNames.value);
            return true;
        }
        return false;
    }

    @Override
    protected Attribute createNode(String nodeName) {
        return createNamespace(nodeName);
    }

    protected Attribute createNamespace(String nodeName) {
        return new Attribute();
    }

    @Override
    protected boolean validate(Attribute currentNode) {
        // The value is set in validate, which always returns true; nothing here checks whether the
        // value is empty.
        currentNode.setValue(AttributeReader.readValue());
        return true;
    }

    @Override
    protected String getNodeName() {
        return tag;
    }
}
