/*
 * Base for the tag parsers. parse builds a node from the current tag's attributes, validates it,
 * then passes child tokens to the subclass until the matching closing tag. Every parser reads one
 * shared TokenStream and receives each attribute through the static AttributeNames fields, so
 * calls must run in stream order.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.support.xml.TokenStream;

import java.security.InvalidParameterException;

public abstract class NodeParser<T> {

    public T parse(){
        return parseChildren(parseNode());
    }

    protected T parseNode(){
        T node = (T) createNode(TokenStream.getAttribute("id"));
        while (TokenStream.attributeCount()>0){
            String attrName = TokenStream.nextAttributeName();
            String attrValue = TokenStream.nextAttributeValue();
            // parseAttribute reads the pair from these static fields, not from arguments, so both
            // must be set before each call.
            AttributeNames.name = attrName;
            AttributeNames.value = attrValue;
            if(!parseAttribute(node))
                throw new InvalidParameterException(String.format
                        ("Cannot find definition to parse '%s' attribute on node '%s'",
                                AttributeNames.name, getNodeName()));
        }
        if (!validate(node))
            throw new InvalidParameterException(String.format("Unexpected node value"));
        return node;
    }



    protected T parseChildren(T node){
        String nodeName = getNodeName();
        // An empty tag has no children. Otherwise each child token is passed on until "/" plus the
        // node name, e.g. "/dictionary", ends the node.
        if(!TokenStream.isEmptyTag())
            while (TokenStream.hasChild() && !TokenStream.isClosingTag()){
                String childNodeName = TokenStream.nextToken();
                if (childNodeName.equals("/" + nodeName))
                    return node;
                else
                    parseChild(childNodeName, node);
            }
        return node;
    }

    protected abstract String getNodeName();

    protected abstract Object createNode(String id);

    protected abstract boolean parseAttribute(T node);

    protected abstract void parseChild(String name, T node);

    protected abstract boolean validate(T node);

}
