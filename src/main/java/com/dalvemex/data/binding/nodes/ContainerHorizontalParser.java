/*
 * Maps the containerhorizontal tag to a PanelDesc built with the tag's id; ContainerNode supplies
 * attribute and child handling.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.PanelDesc;

public class ContainerHorizontalParser extends ContainerNode {

    private static final String tagName = "containerhorizontal";

    /**
     * createNode routes here, so overriding this changes the node type built.
     */
    protected Component newNode(String id){
        return new PanelDesc(id);
    }
    
    @Override
    protected Component createNode(String name) {
        return newNode(name);
    }

    @Override
    protected String getNodeName() {
        return tagName;
    }
}
