/*
 * Parses the controlcheckbox tag into a TextDesc, mapping its value attribute to the subtitle and
 * its name attribute to the title.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.TextDesc;

public class ControlCheckboxParser extends CheckableControlNode {

    private static final String tagName = "controlcheckbox";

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
        return new TextDesc(id);
    }

    @Override
    protected boolean parseAttribute(Component node) {
        boolean handled = true;
        TextDesc cNode = (TextDesc)node;
        // Attributes that CheckableControlNode accepts are handled there first, so value and name
        // land here only when it rejects them. Any other unknown name returns false, and
        // NodeParser.parseNode throws.
        if(super.parseAttribute(node))
            ;
        else if(AttributeNames.name.equals("value"))
            cNode.setSubtitle(AttributeReader.readString(AttributeNames.value));
        else if(AttributeNames.name.equals("name"))
            cNode.setTitle(AttributeReader.readString(AttributeNames.value));
        else
            handled = false;
        return handled;
    }

}
