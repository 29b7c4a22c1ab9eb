/*
 * Parses the header tag into a new ContainerList. The id is unused, every node validates, and
 * ScreenContentNode handles attributes and children.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.tree.BodyNode;
import com.dalvemex.data.tree.ContainerList;

public class HeaderParser extends ScreenContentNode {

    private static final String tagName = "header";

    protected BodyNode newNode(String id){
        return new ContainerList();
    }

    @Override
    protected BodyNode createNode(String name) {
        return newNode(name);
    }

    @Override
    protected boolean validate(BodyNode object) {
        return true;
    }

    @Override
    protected String getNodeName() {
        return tagName;
    }


}
