/*
 * Parses the controlbutton tag into a GroupItem and adds three button attributes to those
 * MediaControlNode handles.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.action.parser.ActionParser;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.GroupItem;

public class ControlButtonParser extends MediaControlNode {

    private static final String tagName = "controlbutton";

    @Override
    protected String getNodeName() {
        return tagName;
    }

    @Override
    protected Component createNode(String name) {
        return newNode(name);
    }

    protected Component newNode(String name) {
        return new GroupItem(name);
    }

    @Override
    protected boolean parseAttribute(Component node) {
        // Starts true, so every matched branch reports success, including fontproportional, which
        // is accepted and ignored. Only the final else clears it, and then NodeParser.parseNode
        // throws.
        boolean handled = true;
        GroupItem gNode = (GroupItem) node;
        // The base parser is tried first, and its empty branch counts the attribute as handled.
        // Only names it rejects reach the checks below: activesrc is parsed as an expression bound
        // to this node, and activecolor is read as a color into the index.
        if (super.parseAttribute(node))
            ;
        else if (AttributeNames.name.equals("activesrc"))
            gNode.setBinding(ActionParser.parseExpression(AttributeReader.readString(AttributeNames.value), gNode));
        else if (AttributeNames.name.equals("fontproportional")) ;
        else if (AttributeNames.name.equals("activecolor"))
            gNode.setIndex(AttributeReader.readColor(AttributeNames.value));
        else handled = false;
        return handled;
    }

}
