/*
 * Maps the containervertical tag to a FlowDesc built with the tag's id; ContainerNode supplies
 * attribute and child handling.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.FlowDesc;

public class ContainerVerticalParser extends ContainerNode {

    private static final String tagName = "containervertical";

    /**
     * createNode routes here, so overriding this changes the node type built.
     */
    protected Component newNode(String id){
        return new FlowDesc(id);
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
