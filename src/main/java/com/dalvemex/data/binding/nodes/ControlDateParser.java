/*
 * Parses the controldate tag into a DateTimeDesc. Its attributes record a pattern, a time zone, a
 * ticking flag and a date source mode. validate, which NodeParser runs once all attributes are
 * read, then turns that mode into the node's action literal.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.description.DateTimeDesc;

import java.text.SimpleDateFormat;
import java.util.Locale;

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
        // Mode 2, set by datesrc TIMESERVER, gets an empty literal; a mode other than 1 or 2
        // leaves the action unset.
        super.validate(node);
        if (((DateTimeDesc)node).getTimeZoneMode()==2)
            ((DateTimeDesc)node).setAction(new ActionLiteral("",node));
        // Mode 1 parses its datesrc date, written in the RFC form that it reads.
        else if (((DateTimeDesc)node).getTimeZoneMode()==1)
            ((DateTimeDesc)node).setAction(new ActionLiteral(new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).format(((DateTimeDesc)node).getDate()),node));
        return true;
    }

    @Override
    protected boolean parseAttribute(Component node) {
        boolean handled = true;
        DateTimeDesc dNode = (DateTimeDesc) node;
        // dateformat and timezone values are stored as given, while the others go through
        // AttributeReader. If datesrc appears twice, the later one decides the mode, because
        // validate only runs after the loop.
        if (super.parseAttribute(node))
            ;
        else if(AttributeNames.name.equals("dateformat"))
            dNode.setPattern(AttributeNames.value);
        else if(AttributeNames.name.equals("datesrc") && AttributeNames.value.equals("TIMESERVER"))
            dNode.setTimeZoneMode((byte) 2);
        else if(AttributeNames.name.equals("datesrc")) {
            // Reached only when datesrc is not exactly TIMESERVER, case included, so
            // datesrc="timeserver" is read as a date and sets mode 1.
            dNode.setDate(AttributeReader.readDate(AttributeNames.value));
            dNode.setTimeZoneMode((byte) 1);
        }
        else if(AttributeNames.name.equals("ticking"))
            dNode.setUseCurrent(AttributeReader.readBoolean(AttributeNames.value));
        else if(AttributeNames.name.equals("timezone"))
            dNode.setTimeZoneSetting(AttributeNames.value);
        else handled = false;
        return handled;
    }
}
