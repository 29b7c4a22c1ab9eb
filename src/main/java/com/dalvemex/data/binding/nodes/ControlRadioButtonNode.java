/*
 * Parses a controlradiobutton element into a ControlRadioButton on top of the checkable-control
 * handling of its parent, adding name, value and fontproportional attributes.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.ControlRadioButton;
import com.dalvemex.data.repository.parser.ParsingDataRepository;
import com.dalvemex.data.binding.parser.attributes.AttributeNames;

public class ControlRadioButtonNode extends CheckableControlNode {

    private static final String tag = "controlradiobutton";

    @Override
    protected Object createNode(String nodeName) {
        return newNode(nodeName);
    }


    @Override
    protected Component newNode(String nodeName) {
        ControlRadioButton ret = new ControlRadioButton(nodeName);
        // The ParsingDataRepository singleton reports the screen being parsed, and each button
        // gets that screen as its group. Buttons parsed within the same screen therefore receive
        // the same group object.
        ret.setRadioGroup(ParsingDataRepository.getInstance().getCurrentScreen());
        return ret;
    }

    @Override
    protected String getNodeName() {
        return tag;
    }

    @Override
    protected boolean parseAttribute(Component component) {
        ControlRadioButton currentNode = (ControlRadioButton)component;
        if(super.parseAttribute(component)) return true;
        if(AttributeNames.name.equals("name")) {
            // name and value both store the raw attribute text without going through
            // AttributeReader, and value becomes the button's text.
            currentNode.setName(AttributeNames.value); return true;
        }
        if(AttributeNames.name.equals("value")) {
            currentNode.setText(AttributeNames.value); return true;
        }
        // fontproportional is claimed but nothing is stored; returning true keeps it from falling
        // through as unhandled.
        if(AttributeNames.name.equals("fontproportional")) return true;
        return false;
    }
}
