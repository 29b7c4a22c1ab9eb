/*
 * Maps the containerthumbnails tag to a StackDesc built with the tag's id; ContainerNode supplies
 * attribute and child handling.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.StackDesc;

public class ContainerThumbnailsParser extends ContainerNode {

    private static final String tagName = "containerthumbnails";

    /**
     * createNode routes here, so overriding this changes the node type built.
     */
    protected Component newNode(String id){
        return new StackDesc(id);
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
