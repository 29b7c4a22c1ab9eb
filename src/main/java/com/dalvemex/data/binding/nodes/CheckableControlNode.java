/*
 * Adds check-related attributes for BindableItem nodes to the attribute handling inherited from
 * ControlTextNode. parseAttribute reads the current attribute from the static AttributeNames.name
 * and AttributeNames.value fields. It first offers the attribute to the superclass and tests its
 * own seven names only when the superclass reports it unhandled. The boolean result tells the
 * caller whether any level recognised the name.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.BindableItem;

public abstract class CheckableControlNode extends ControlTextNode
{
    @Override
    protected boolean parseAttribute(Component n)
    {
        // The created node must be a BindableItem. Because the superclass also casts it, the node
        // must satisfy those casts too, or a ClassCastException is thrown.
        BindableItem c = (BindableItem)n;
        boolean handled = super.parseAttribute(n);

        if (!handled)
        {
            // handled is set to true here and reset to false in the final else, so the result is
            // true only when one of the names below matched.
            handled = true;
            if( AttributeNames.name.equals("check") )
                c.setChecked(AttributeReader.parseBoolean(AttributeNames.value));
            else if( AttributeNames.name.equals("checkheight") )
                c.setCheckHeight(AttributeReader.parseSize(AttributeNames.value));
            else if( AttributeNames.name.equals("checksrc") )
                c.setCheckSrc(AttributeNames.value);
            else if( AttributeNames.name.equals("checkwidth") )
                c.setCheckWidth(AttributeReader.parseSize(AttributeNames.value));
            else if( AttributeNames.name.equals("innerspace") )
                c.setInnerSpace(AttributeReader.parseSize(AttributeNames.value));
            else if( AttributeNames.name.equals("src") )
                c.setSrc(AttributeNames.value);
            else if( AttributeNames.name.equals("sizemode") )
                c.setSizeMode(AttributeReader.parseSizeMode(AttributeNames.value));
            else
                handled = false;
        }

        return handled;
    }

}
