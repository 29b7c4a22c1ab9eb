/*
 * Parses the controltextarea node into a LabelDescriptor. It adds a rows attribute to the
 * form-control attributes that FormControlNode and its base classes handle.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.LabelDescriptor;

public class ControlTextAreaNode extends FormControlNode
{
    private static final String nodeName = "controltextarea";

    @Override
    protected Object createNode(String componentType)
    {
        return createComponent(componentType);
    }

    /**
     * The returned object must also pass the LabeledItem cast in FormControlNode, because that
     * cast runs through super.parseAttribute.
     */
    protected Component createComponent(String componentType)
    {
        return new LabelDescriptor(componentType);
    }

    @Override
    protected String getNodeName()
    {
        return nodeName;
    }

    @Override
    protected boolean parseAttribute(Component n)
    {
        LabelDescriptor c = (LabelDescriptor)n;
        // rows is tested only when every superclass level left the attribute unhandled. A name
        // that a superclass already claims therefore never reaches setRows.
        boolean handled = super.parseAttribute(n);

        if (!handled)
        {
            handled = true;
            if (AttributeNames.name.equals("rows"))
            {
                c.setRows(AttributeReader.parseRows(AttributeNames.value));
            }
            else
            {
                handled = false;
            }
        }
        return handled;
    }
}
