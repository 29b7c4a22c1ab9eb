/*
 * Adds form attributes for LabeledItem nodes on top of ControlNode. During validation it also
 * stores the node's text content as the label.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.LabeledItem;

public abstract class FormControlNode extends ControlNode
{
    @Override
    protected boolean parseAttribute(Component n)
    {
        LabeledItem c = ((LabeledItem)n);
        boolean handled = super.parseAttribute(n);

        if (!handled)
        {
            handled = true;

            // Several attribute names map to setters with different names: name goes to setHint,
            // formvalue to setTooltip, and watermarkcolor to setOrder after 16777216 is subtracted
            // from the parsed color.
            if( AttributeNames.name.equals("name") )
                c.setHint(AttributeReader.parseString(AttributeNames.value));
            else if( AttributeNames.name.equals("formvalue") )
                c.setTooltip(AttributeReader.parseString(AttributeNames.value));
            else if( AttributeNames.name.equals("watermarkcolor") )
                c.setOrder(AttributeReader.parseColor(AttributeNames.value) - 16777216);
            else
                handled = false;
        }

        return handled;
    }

    /**
     * validate reads the node text through AttributeReader.readNodeText and always returns true,
     * so validation never rejects a form control.
     */
    @Override
    protected boolean validate( Component n )
    {
        ((LabeledItem)n).setLabel( AttributeReader.readNodeText() );
        return true;
    }

}
