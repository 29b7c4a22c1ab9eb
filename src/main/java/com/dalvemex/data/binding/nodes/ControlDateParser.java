package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.description.DateTimeDesc;

/**
 * Parses "controldate" into a DateTimeDesc on top of the ControlTextNode attributes.
 */
public class ControlDateParser extends ControlTextNode {

    private static final String tagName = "controldate";
    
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
        return new DateTimeDesc(id);
    }
    @Override
    protected boolean validate(Component node) {
        // The inherited result is ignored, so a date node always passes validation.
        super.validate(node);
        // Time zone mode 2 gets an empty literal as its time zone expression.
        if (((DateTimeDesc)node).getTimeZoneMode()==2)
            ((DateTimeDesc)node).setAction(new ActionLiteral("",node));
        return true;
    }

    @Override
    protected boolean parseAttribute(Component node) {
        boolean handled = true;
        DateTimeDesc dNode = (DateTimeDesc) node;
        if (super.parseAttribute(node))
            ;
        else if(AttributeNames.name.equals("dateformat"))
            dNode.setPattern(AttributeNames.value);
        else if(AttributeNames.name.equals("datesrc"))
            dNode.setDate(AttributeReader.readDate(AttributeNames.value));
        else if(AttributeNames.name.equals("ticking"))
            dNode.setUseCurrent(AttributeReader.readBoolean(AttributeNames.value));
        else if(AttributeNames.name.equals("timezone"))
            dNode.setTimeZoneSetting(AttributeNames.value);
        else handled = false;
        return handled;
    }
}
