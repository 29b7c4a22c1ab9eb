/*
 * Parses a popuperror element into a ToggleContainerDesc, leaving its children to the inherited
 * ChildrenNode handling; the element name passed in is not used.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.description.ContainerDesc;
import com.dalvemex.data.description.ToggleContainerDesc;

public class PopupErrorNode extends ChildrenNode {
    private static final String tag = "popuperror";

    @Override
    protected Object createNode(String nodeName) {
        return createPopup(nodeName);
    }

    protected ContainerDesc createPopup(String nodeName) {
        return new ToggleContainerDesc();
    }

    @Override
    protected String getNodeName() {
        return tag;
    }
}
