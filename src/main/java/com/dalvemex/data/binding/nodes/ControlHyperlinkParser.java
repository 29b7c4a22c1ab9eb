/*
 * Parses the controlhyperlink tag into a HyperlinkNode, adding an activecolor attribute, read as a
 * color, to the text attributes ControlTextNode handles.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.HyperlinkNode;

public class ControlHyperlinkParser extends ControlTextNode {

    private static final String tagName = "controlhyperlink";

    @Override
    protected String getNodeName() {
        return tagName;
    }

    @Override
    protected Component createNode(String name) {
        return newNode(name);
    }

    @Override
    protected Component newNode(String id){
        return new HyperlinkNode(id);
    }

    @Override
    protected boolean parseAttribute(Component node) {
        boolean handled = true;
        HyperlinkNode hNode = (HyperlinkNode) node;
        // Names the text base parser accepts stop there; activecolor is the only extra one, and
        // anything else returns false so NodeParser.parseNode throws.
        if (super.parseAttribute(node))
            ;
        else if (AttributeNames.name.equals("activecolor"))
            hNode.setActiveColor(AttributeReader.readColor(AttributeNames.value));
        else handled = false;
        return handled;
    }


}
