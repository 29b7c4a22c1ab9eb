/*
 * Parses an onclickoptions element into a ReferenceMap by adding the Reference built from each
 * onclick child, so several targettype keys can be collected under one element.
 */
package com.dalvemex.data.structure.childnode;

import com.dalvemex.data.model.ReferenceMap;
import com.dalvemex.data.repository.parser.NodeParserFactory;
import com.dalvemex.data.binding.nodes.NodeParser;

import java.security.InvalidParameterException;

public class OnClickOptionsNode extends NodeParser<ReferenceMap> {
    private static final String tag = "onclickoptions";

    @Override
    protected void parseChild(String nodeName, ReferenceMap currentNode) {
        // Only children named exactly onclick are accepted; anything else throws
        // InvalidParameterException.
        if(nodeName.equals("onclick")) {
            currentNode.addReference(((OnClickNode) NodeParserFactory.getParser(nodeName)).parse());
        } else {
            throw new InvalidParameterException(String.format("Unexpected node '%s' in '%s' structure",nodeName,tag));
        }
    }

    @Override
    protected boolean parseAttribute(ReferenceMap currentNode) {
        // Every attribute is reported as handled and none is stored, unlike the sibling parsers
        // that return false.
        return true;
    }

    @Override
    protected Object createNode(String nodeName) {
        return createReferenceMap(nodeName);
    }

    protected ReferenceMap createReferenceMap(String referenceMap) {
        return new ReferenceMap();
    }

    @Override
    protected boolean validate(ReferenceMap currentNode) {
        return true;
    }

    @Override
    protected String getNodeName() {
        return tag;
    }
}
