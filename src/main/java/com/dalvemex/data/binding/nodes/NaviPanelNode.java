/*
 * Parses a navipanel element into a BottomPanel, accepting every attribute and every result
 * without storing or checking anything.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.tree.BodyNode;
import com.dalvemex.data.tree.BottomPanel;

public class NaviPanelNode extends ScreenContentNode {
    private static final String tag = "navipanel";

    @Override
    protected Object createNode(String nodeName) {
        return createControl(nodeName);
    }

    @Override
    protected String getNodeName() {
        return tag;
    }

    /**
     * The node name is not used: every navipanel yields a new BottomPanel.
     */
    protected BodyNode createControl(String nodeName) {
        return new BottomPanel();
    }

    /**
     * Every attribute is reported as handled and none is stored, and validate accepts any panel.
     * Anything the panel gains therefore comes from the inherited ScreenContentNode handling.
     */
    @Override
    protected boolean parseAttribute(BodyNode currentNode) {
        return true;
    }

    @Override
    protected boolean validate(BodyNode currentNode) {
        return true;
    }
}
