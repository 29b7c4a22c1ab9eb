/*
 * Parses a controlpassword element into a ControlPassword component, relying on the inherited
 * FormControlNode handling for attributes and children; createNode only delegates to
 * createControl.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.ControlPassword;

public class ControlPasswordNode extends FormControlNode {

    public static final String tag = "controlpassword";

    @Override
    protected Object createNode(String nodeName) {
        return createControl(nodeName);
    }

    protected Component createControl(String nodeName) {
        return new ControlPassword(nodeName);
    }

    @Override
    protected String getNodeName() {
        return tag;
    }


}
