/*
 * Parses the controltextinput node into an ItemGroup. All attributes and the node text are handled
 * by FormControlNode and its base classes.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.ItemGroup;

public class ControlTextInputNode extends FormControlNode
{
    private static final String nodeName = "controltextinput";

    @Override
    protected Object createNode(String componentType)
    {
        return createComponent(componentType);
    }

    /**
     * The ItemGroup must be a LabeledItem, or the casts in FormControlNode fail.
     */
    protected Component createComponent(String componentType)
    {
        return new ItemGroup(componentType);
    }

    @Override
    protected String getNodeName()
    {
        return nodeName;
    }

}
