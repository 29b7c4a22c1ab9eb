/*
 * Adds media attributes for ImageWidget nodes on top of ControlNode. The source becomes an
 * expression bound to the node, and size mode, character limit and line limit are parsed into
 * typed values.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.action.parser.ActionParser;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.ImageWidget;

public abstract class MediaControlNode extends ControlNode
{
    @Override
    protected boolean parseAttribute(Component n)
    {
        ImageWidget c = (ImageWidget)n;
        // ControlNode gets the first claim on every attribute. The four names below are checked
        // only when it returns false, and the method returns false when none of them matches
        // either.
        boolean handled = super.parseAttribute(n);

        if (!handled)
        {
            handled = true;
            if( AttributeNames.name.equals("src") )
                c.setSource(ActionParser.parseExpression( AttributeReader.parseString(AttributeNames.value), c));
            else if( AttributeNames.name.equals("sizemode") )
                c.setSizeMode(AttributeReader.parseSizeMode(AttributeNames.value));
            else if( AttributeNames.name.equals("maxcharacters") )
                c.setMaxCharacters(AttributeReader.parseInteger(AttributeNames.value));
            else if( AttributeNames.name.equals("maxlines") )
                c.setMaxLines(AttributeReader.parseInteger(AttributeNames.value));
            else
                handled = false;
        }

        return handled;
    }
}
