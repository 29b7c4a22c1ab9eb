/*
 * Adds text styling to the shared view attribute parsing, and turns the element body into the
 * control's text. parseAttribute reads the current attribute from the static AttributeNames. It
 * lets ViewParser handle it first and only then checks the text-style names. The result tells the
 * caller whether anyone recognised the attribute.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.action.parser.ActionParser;
import com.dalvemex.data.attribute.ConstantValues;
import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.description.ViewDesc;
import com.dalvemex.data.tree.Component;

/**
 * Base for controls that show text. It adds the text style attributes to the ViewParser ones,
 * and the element text becomes the control's text.
 */
public abstract class ControlNode extends ViewParser
{
    @Override
    protected boolean parseAttribute(Component n)
    {
        ViewDesc c = (ViewDesc)n;
        // ViewParser's attributes take precedence, so a name it handles never reaches the checks
        // below.
        boolean handled = super.parseAttribute(n);

        if (!handled)
        {
            handled = true;
            // Names are compared exactly and case-sensitively. textdecoration, fontweight and
            // fontstyle only test whether the value contains the style constant, so other words
            // around it still set the flag.
            if( AttributeNames.name.equals("textcolor") )
                c.setTextColor(AttributeReader.parseColor(AttributeNames.value));
            else if( AttributeNames.name.equals("fontsize") )
                c.setFontSize(AttributeReader.parseSize(AttributeNames.value));
            else if( AttributeNames.name.equals("textalign") )
                c.setTextAlign(AttributeReader.parseTextAlign(AttributeNames.value));
            else if( AttributeNames.name.equals("textvalign") )
                c.setTextVerticalAlign(AttributeReader.parseTextVAlign(AttributeNames.value));
            else if( AttributeNames.name.equals("textdecoration") )
                c.setUnderlined(AttributeNames.value.contains(ConstantValues.underlineStyle));
            else if( AttributeNames.name.equals("fontweight") )
                c.setBold(AttributeNames.value.contains(ConstantValues.boldStyle));
            else if( AttributeNames.name.equals("fontstyle") )
                c.setItalic(AttributeNames.value.contains(ConstantValues.italicStyle));
            else
                handled = false;
        }

        // False means neither this class nor ViewParser recognised the attribute name.
        return handled;
    }

    /**
     * The element text, which may hold expressions, becomes the control's text.
     */
    @Override
    protected boolean validate( Component n )
    {
        ((ViewDesc)n).setTextSource( ActionParser.parseExpression( AttributeReader.readNodeText(), n ) );
        // Always reports success once the text source is set.
        return true;
    }
}
