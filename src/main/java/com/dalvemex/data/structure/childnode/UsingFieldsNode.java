/*
 * Parses a usingfields element into a TextBlock holding one NameValuePair per field child, each
 * built by FieldNode; ControlMapNode stores the block on the map widget.
 */
package com.dalvemex.data.structure.childnode;

import com.dalvemex.data.model.TextBlock;
import com.dalvemex.data.repository.parser.NodeParserFactory;
import com.dalvemex.data.binding.nodes.NodeParser;

import java.security.InvalidParameterException;

public class UsingFieldsNode extends NodeParser<TextBlock> {
    private static final String tag = "usingfields";

    @Override
    protected void parseChild(String nodeName, TextBlock  currentNode) {
        // Only children named exactly field are accepted. Each parsed pair is appended, and any
        // other child throws InvalidParameterException.
        if(nodeName.equals("field")) {
            currentNode.addPair(((FieldNode) NodeParserFactory.getParser(nodeName)).parse());
        } else {
            throw new InvalidParameterException(String.format("Unexpected node '%s' in '%s' structure",nodeName,tag));
        }
    }

    @Override
    protected boolean parseAttribute(TextBlock currentNode) {
        // No attribute is handled, and validate always returns true, so a usingfields element with
        // no children yields a TextBlock with no pairs added.
        return false;
    }

    @Override
    protected Object createNode(String nodeName) {
        return createTextBlock(nodeName);
    }

    protected TextBlock createTextBlock(String nodeName) {
        return new TextBlock();
    }

    @Override
    protected boolean validate(TextBlock currentNode) {
        return true;
    }

    @Override
    protected String getNodeName() {
        return tag;
    }
}
