/*
 * Parses a popupinfo element into an OrderedContainerDesc, leaving its children to the inherited
 * ChildrenNode handling; the element name passed in is not used.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.description.ContainerDesc;
import com.dalvemex.data.description.OrderedContainerDesc;

public class PopupInfoNode extends ChildrenNode {
    private static final String tag = "popupinfo";

    @Override
    protected Object createNode(String nodeName) {
        return createPopup(nodeName);
    }

    protected ContainerDesc createPopup(String nodeName) {
        return new OrderedContainerDesc();
    }

    @Override
    protected String getNodeName() {
        return tag;
    }
}
