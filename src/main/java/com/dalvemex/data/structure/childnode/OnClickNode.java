/*
 * Parses an onclick element into a Reference. Its targettype attribute becomes the key. The
 * element's value is read by AttributeReader.readValue(), parsed as an action and set as the
 * target. The sentinel noneValue marks an onclick with no action.
 */
package com.dalvemex.data.structure.childnode;

import com.dalvemex.data.model.Reference;
import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.binding.nodes.NodeParser;
import com.dalvemex.data.action.parser.ActionParser;

import java.security.InvalidParameterException;

public class OnClickNode extends NodeParser<Reference> {
    private static final String tag = "onclick";
    private final static String noneValue = "_NONE_";
    @Override
    protected void parseChild(String nodeName, Reference currentNode) {
        throw new InvalidParameterException(String.format("Unexpected node '%s' in '%s' structure",nodeName,tag));
    }

    @Override
    protected boolean parseAttribute(Reference currentNode) {
        if(AttributeNames.name.equals("targettype")) {
            currentNode.setKey(AttributeNames.value);
            return true;
        }
        return false;
    }

    @Override
    protected Object createNode(String nodeName) {
        return createReference(nodeName);
    }

    protected Reference createReference(String nodeName) {
        return new Reference();
    }

    @Override
    protected boolean validate(Reference currentNode) {
        String value = AttributeReader.readValue();
        // A null, empty or _NONE_ value leaves the target unset instead of being parsed. For
        // example, a value of _NONE_ yields a Reference with only its key. The comparison is
        // case-sensitive, so _none_ is parsed as an action.
        if(value != null && value.length() > 0 && !value.equals(noneValue)) {
            // Unlike urisource in ControlMapNode, the action is parsed with a null context node.
            currentNode.setTarget(ActionParser.parseAction(value,null));
        }
        return true;
    }

    @Override
    protected String getNodeName() {
        return tag;
    }
}
