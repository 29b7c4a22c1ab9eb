/*
 * Handles the layout attributes shared by all view tags and serves as the fallback that subclasses
 * call first from their own parseAttribute. A view accepts no child tags unless a subclass
 * overrides parseChild, and every node passes validation here.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.action.parser.ActionParser;
import com.dalvemex.data.tree.Component;

import java.security.InvalidParameterException;

public abstract class ViewParser extends NodeParser<Component> {

    @Override
    protected boolean parseAttribute(Component node) {
        // Starts true so any matched branch reports success; the final else clears it so a
        // subclass can try its own names, and if none matches NodeParser.parseNode throws.
        boolean handled = true;
        // Names match exactly and case-sensitively, and since subclasses call this first, a
        // subclass branch that reuses one of these names is never reached. Width and height use
        // readSize; margins, paddings and corner radii use readDimension. Only background and
        // onclick have their text parsed into an expression or action bound to the node.
        if (AttributeNames.name.equals("id"))
            node.setId(AttributeReader.readString(AttributeNames.value));
        else if (AttributeNames.name.equals("width"))
            node.setWidth(AttributeReader.readSize(AttributeNames.value));
        else if (AttributeNames.name.equals("height"))
            node.setHeight(AttributeReader.readSize(AttributeNames.value));
        else if (AttributeNames.name.equals("background"))
            node.setBackground(ActionParser.parseExpression(AttributeReader.readString(AttributeNames.value), node));
        else if (AttributeNames.name.equals("backgroundcolor"))
            node.setBackgroundColor(AttributeReader.readColor(AttributeNames.value));
        else if (AttributeNames.name.equals("align")){
            node.setAlign(AttributeReader.readAlign(AttributeNames.value));
        }
        else if (AttributeNames.name.equals("valign")){
            node.setVAlign(AttributeReader.readVAlign(AttributeNames.value));
        }
        else if (AttributeNames.name.equals("marginleft"))
            node.setMarginLeft(AttributeReader.readDimension(AttributeNames.value));
        else if (AttributeNames.name.equals("marginright"))
            node.setMarginRight(AttributeReader.readDimension(AttributeNames.value));
        else if (AttributeNames.name.equals("margintop"))
            node.setMarginTop(AttributeReader.readDimension(AttributeNames.value));
        else if (AttributeNames.name.equals("marginbottom"))
            node.setMarginBottom(AttributeReader.readDimension(AttributeNames.value));
        else if (AttributeNames.name.equals("border"))
            node.setBorder(AttributeReader.readBorder(AttributeNames.value));
        else if (AttributeNames.name.equals("bordercolor")) {
            // bordercolor is a separate branch from border, which goes through readBorder, so
            // either can be given without the other.
            node.setBorderColor(AttributeReader.readColor(AttributeNames.value));
        }
        else if (AttributeNames.name.equals("paddingleft")) {
            // Paddings, like margins and corner radii, are set one side at a time; no name here
            // sets all four at once.
            node.setPaddingLeft(AttributeReader.readDimension(AttributeNames.value));
        }
        else if (AttributeNames.name.equals("paddingright")) {
            node.setPaddingRight(AttributeReader.readDimension(AttributeNames.value));
        }
        else if (AttributeNames.name.equals("paddingtop")) {
            node.setPaddingTop(AttributeReader.readDimension(AttributeNames.value));
        }
        else if (AttributeNames.name.equals("paddingbottom")) {
            node.setPaddingBottom(AttributeReader.readDimension(AttributeNames.value));
        }
        else if (AttributeNames.name.equals("onclick"))
            node.setOnClick(ActionParser.parseAction(AttributeReader.readString(AttributeNames.value), node));
        else if (AttributeNames.name.equals("radiusbottomleft"))
            node.setRadiusBottomLeft(AttributeReader.readDimension(AttributeNames.value));
        else if (AttributeNames.name.equals("radiusbottomright"))
            node.setRadiusBottomRight(AttributeReader.readDimension(AttributeNames.value));
        else if (AttributeNames.name.equals("radiustopleft"))
            node.setRadiusTopLeft(AttributeReader.readDimension(AttributeNames.value));
        else if (AttributeNames.name.equals("radiustopright"))
            node.setRadiusTopRight(AttributeReader.readDimension(AttributeNames.value));
        else handled = false;
        return handled;
    }

    @Override
    protected void parseChild(String nodeName, Component node) {
        // Any child tag is an error for a plain view; ControlGalleryParser overrides this to
        // accept its item tags.
        throw new InvalidParameterException(String.format("Unexpected node '%s' in '%s' strucutre", nodeName, getNodeName()));
    }

    @Override
    protected boolean validate(Component node) {
        // Every view passes; ControlDateParser overrides this to derive its action after all
        // attributes are read.
        return true;
    }

}
