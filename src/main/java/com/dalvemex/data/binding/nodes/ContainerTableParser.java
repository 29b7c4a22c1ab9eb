/*
 * Maps the containertable tag to a GridDesc built with the tag's id; ContainerNode supplies
 * attribute and child handling.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.GridDesc;

public class ContainerTableParser extends ContainerNode {

    private static final String tagName = "containertable";

    /**
     * createNode routes here, so overriding this changes the node type built.
     */
    protected Component newNode(String id){
        return new GridDesc(id);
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
