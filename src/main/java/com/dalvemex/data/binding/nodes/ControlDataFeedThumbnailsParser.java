/*
 * Maps the controldatafeedthumbnails tag to a MenuDesc built with the tag's id; ListDataNode
 * handles its attributes and children.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.MenuDesc;

public class ControlDataFeedThumbnailsParser extends ListDataNode {

    private static final String tagName = "controldatafeedthumbnails";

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
        return new MenuDesc(id);
    }

}
