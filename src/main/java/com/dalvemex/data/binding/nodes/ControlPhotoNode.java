/*
 * Parses a controlphoto element into a BackgroundDescriptor, reusing the button attribute handling
 * inherited from ControlButtonParser and adding only a name attribute.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.BackgroundDescriptor;
import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;

public class ControlPhotoNode extends ControlButtonParser {

    private static final String tag = "controlphoto";

    @Override
    protected Component createNode(String nodeName) {
        return newNode(nodeName);
    }

    @Override
    protected Component newNode(String name) {
        return new BackgroundDescriptor(name);
    }

    @Override
    protected boolean parseAttribute(Component currentNode) {
        BackgroundDescriptor component = (BackgroundDescriptor)currentNode;
        // The button attributes are tried first, so name is set here only when the parent does not
        // claim it. The cast above runs before that and throws if the node is not a
        // BackgroundDescriptor.
        if(super.parseAttribute(currentNode)) return true;
        if(AttributeNames.name.equals("name")) {
            component.setName(AttributeReader.readString(AttributeNames.value));
            return true;
        }
        return false;
    }

    @Override
    protected String getNodeName(){
        return tag;
    }
}
