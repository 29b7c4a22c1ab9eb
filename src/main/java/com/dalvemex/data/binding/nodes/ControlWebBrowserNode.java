/*
 * Parses the controlwebbrowser node into a FormItem. Its only extra attribute is source, which
 * becomes a parsed expression; all other attributes are left to ViewParser.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.action.parser.ActionParser;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.FormItem;

public class ControlWebBrowserNode extends ViewParser
{
    private static final String nodeName = "controlwebbrowser";


    @Override
    protected Object createNode(String componentType)
    {
        return createComponent(componentType);
    }

    @Override
    protected String getNodeName()
    {
        return nodeName;
    }

    protected Component createComponent(String componentType)
    {
        return new FormItem(componentType);
    }

    @Override
    protected boolean parseAttribute(Component n)
    {
        FormItem c = (FormItem)n;
        boolean handled = super.parseAttribute(n);

        if (!handled)
        {
            handled = true;
            // The raw value first goes through AttributeReader.parseString. It is then passed,
            // together with the node itself, to ActionParser.parseExpression, and the result is
            // stored as the binding.
            if( AttributeNames.name.equals("source") )
                c.setBinding(ActionParser.parseExpression( AttributeReader.parseString(AttributeNames.value), n));
            else
                handled = false;
        }

        return handled;
    }
}
