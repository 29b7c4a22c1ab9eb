/*
 * Adds radio-group attributes for RadioGroupDesc nodes on top of ContainerNode. It sets the
 * selection index, group name and label, while children are still routed as controls and
 * containers.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.RadioGroupDesc;
import com.dalvemex.helpers.parse.PrimitiveParser;

public abstract class RadioGroupNode extends ContainerNode
{
    @Override
    protected boolean parseAttribute(Component n)
    {
        RadioGroupDesc c = (RadioGroupDesc)n;
        boolean handled = super.parseAttribute(n);

        if (!handled)
        {
            handled = true;
            // checkedno is parsed with PrimitiveParser.parseInt rather than AttributeReader. name
            // becomes the group name and formvalue is stored as the group's label.
            if( AttributeNames.name.equals("checkedno") )
                c.setSelectedIndex(PrimitiveParser.parseInt(AttributeNames.value));
            else if( AttributeNames.name.equals("name") )
                c.setGroupName(AttributeReader.parseString(AttributeNames.value));
            else if( AttributeNames.name.equals("formvalue") )
                c.setLabel(AttributeReader.parseString(AttributeNames.value));
            else
                handled = false;
        }

        return handled;
    }
}
