/*
 * Parses the body tag into a ContentLayer node and accepts every node as valid, leaving attribute
 * handling to ScreenContentNode. An attribute the base parser rejects stops parsing with an
 * exception here instead of returning false.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.tree.BodyNode;
import com.dalvemex.data.tree.ContentLayer;

public class BodyParser extends ScreenContentNode {

    private static final String tagName = "body";

    /**
     * The id is not used; each call yields a new ContentLayer.
     */
    protected BodyNode newNode(String id){
        return new ContentLayer();
    }
    
    @Override
    protected BodyNode createNode(String name) {
        return newNode(name);
    }

    @Override
    protected boolean validate(BodyNode node) {
        return true;
    }

    @Override
    protected String getNodeName() {
        return tagName;
    }
    
    @Override
    protected boolean parseAttribute(BodyNode node) {
        if(!super.parseAttribute(node))
            throw new IllegalStateException(String.format("Cannot find definition to parse '%s' attribute", AttributeNames.name));
        return true;
    }
}
