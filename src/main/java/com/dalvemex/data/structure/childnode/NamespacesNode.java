/*
 * Parses a namespaces element into a Style that gathers the Attribute produced by each namespace
 * child; ControlMapNode stores the result on the map widget.
 */
package com.dalvemex.data.structure.childnode;

import com.dalvemex.data.model.Style;
import com.dalvemex.data.repository.parser.NodeParserFactory;
import com.dalvemex.data.binding.nodes.NodeParser;

import java.security.InvalidParameterException;

public class NamespacesNode extends NodeParser<Style> {
    private static final String tag = "namespaces";

    @Override
    protected void parseChild(String nodeName, Style currentNode) {
        // Only the exact name namespace is accepted, unlike the prefix matching in ControlMapNode.
        // Each child's Attribute is added to the Style, and any other child throws
        // InvalidParameterException.
        if(nodeName.equals("namespace")){
            currentNode.addAttribute(((NamespaceNode) NodeParserFactory.getParser(nodeName)).parse());
        }else{
            throw new InvalidParameterException(String.format("Unexpected node '%s' in '%s' structure",nodeName,tag));
        }
    }

    @Override
    protected boolean parseAttribute(Style currentNode) {
        // No attribute is handled, and validate always passes.
        return false;
    }

    @Override
    protected Object createNode(String nodeName) {
        return createNamespaces(nodeName);
    }

    protected Style createNamespaces(String nodeName) {
        return new Style();
    }

    @Override
    protected boolean validate(Style currentNode) {
        return true;
    }

    @Override
    protected String getNodeName() {
        return tag;
    }
}
