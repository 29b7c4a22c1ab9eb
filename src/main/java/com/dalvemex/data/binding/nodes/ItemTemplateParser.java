/*
 * Parses the itemtemplate tag into a CopyableNode whose children come from ChildrenNode and whose
 * only accepted attribute is requiredfields.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.description.ContainerDesc;
import com.dalvemex.data.model.CopyableNode;

public class ItemTemplateParser extends ChildrenNode {

    private final static String tagName = "itemtemplate";

    protected CopyableNode newNode(String id) {
        return new CopyableNode();
    }

    @Override
    protected ContainerDesc createNode(String name) {
        return newNode(name);
    }

    @Override
    protected String getNodeName() {
        return tagName;
    }

    @Override
    protected boolean parseAttribute(ContainerDesc node) {
        boolean handled = false;
        CopyableNode iNode = (CopyableNode) node;
        if (AttributeNames.name.equals("requiredfields")){
            // Splits on commas, so "a,b" gives tags a and b, while an empty value splits to one
            // empty string and sets the tags to null. Any other attribute returns false, which
            // makes NodeParser.parseNode throw.
            String[] fields = AttributeNames.value.split(",");
            if(fields[0].equals(""))
                iNode.setTags((String[])null);
            else
                iNode.setTags(fields);
            handled = true;
        }
        return handled;
    }
}
