/*
 * Maps the controlimage tag to an ImageWidget built with the tag's id; MediaControlNode handles
 * its attributes.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.ImageWidget;

public class ControlImageParser extends MediaControlNode {

    private static final String tagName = "controlimage";

    @Override
    protected String getNodeName() {
        return tagName;
    }
    
    @Override
    protected Component createNode(String name) {
        return newNode(name);
    }

    /**
     * createNode routes here, so overriding this changes the node type built.
     */
    protected Component newNode(String id){
        return new ImageWidget(id);
    }
}
