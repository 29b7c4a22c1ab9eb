/*
 * Parses a field element into a NameValuePair named after the element. The pair's value comes from
 * AttributeReader.readValue() during validation. It accepts no child elements and claims only an
 * id attribute.
 */
package com.dalvemex.data.structure.childnode;

import com.dalvemex.data.model.NameValuePair;
import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.binding.nodes.NodeParser;

import java.security.InvalidParameterException;

public class FieldNode extends NodeParser<NameValuePair> {
    private static final String tag = "field";

    @Override
    protected void parseChild(String nodeName, NameValuePair currentNode) {
        throw new InvalidParameterException(String.format("Unexpected node '%s' in '%s' structure",nodeName,tag));
    }

    @Override
    protected boolean parseAttribute(NameValuePair currentNode) {
        // id is claimed but not stored, and any other attribute returns false and is left
        // unhandled.
        if(AttributeNames.name.equals("id")) {
            return true;
        }
        return false;
    }

    @Override
    protected NameValuePair createNode(String nodeName) {
        return createField(nodeName);
    }

    protected NameValuePair createField(String nodeName) {
        return new NameValuePair(nodeName);
    }

    @Override
    protected boolean validate(NameValuePair currentNode) {
        // The value is read in validate rather than in parseAttribute. validate always returns
        // true, so a field is never rejected here.
        currentNode.setValue(AttributeReader.readValue());
        return true;
    }

    @Override
    protected String getNodeName() {
        return tag;
    }
}
