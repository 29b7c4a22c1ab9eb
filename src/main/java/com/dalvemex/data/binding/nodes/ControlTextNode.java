/*
 * Parses the controltext node into a TextWidget and adds maxcharacters and maxlines on top of
 * ControlNode's attributes. Subclasses such as CheckableControlNode reuse this handling by calling
 * super.parseAttribute before testing their own names.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.TextWidget;

public class ControlTextNode extends ControlNode
{
    private static final String nodeName = "controltext";

    @Override
    protected Object createNode(String componentType)
    {
        return newNode(componentType);
    }

    @Override
    protected String getNodeName()
    {
        return nodeName;
    }

    /**
     * A subclass that inherits createNode gets whatever this method returns. That object must be a
     * TextWidget for the cast in parseAttribute to succeed.
     */
    protected Component newNode(String componentType)
    {
        return new TextWidget(componentType);
    }

    @Override
    protected boolean parseAttribute(Component n)
    {
        // CheckableControlNode reaches this code through super. Its nodes must therefore be both a
        // TextWidget here and a BindableItem there.
        TextWidget c = (TextWidget)n;
        boolean handled = super.parseAttribute(n);

        if (!handled)
        {
            handled = true;
            if( AttributeNames.name.equals("maxcharacters") )
                c.setMaxCharacters(AttributeReader.parseInteger(AttributeNames.value));
            else if( AttributeNames.name.equals("maxlines") )
                c.setMaxLines(AttributeReader.parseInteger(AttributeNames.value));
            else
                handled = false;
        }

        return handled;
    }
}
