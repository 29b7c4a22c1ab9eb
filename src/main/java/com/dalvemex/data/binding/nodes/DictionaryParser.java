/*
 * Parses a dictionary tag into a HashMap of string keys and string values, adding one entry per
 * child token that holds no slash.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.support.xml.TokenStream;

import java.util.HashMap;

public class DictionaryParser extends NodeParser<HashMap<String, String>> {

    private final static String tagName = "dictionary";
    
    @Override
    protected HashMap<String, String> createNode(String id) {
        return newNode(id);
    }

    protected HashMap<String, String> newNode(String id){
        return new HashMap<String, String>();
    }

    @Override
    protected boolean validate(HashMap<String, String> node) {
        return true;
    }

    /**
     * Every attribute is accepted and dropped, so this tag never fails on an attribute.
     */
    @Override
    protected boolean parseAttribute(HashMap<String, String> node) {
        return true;
    }

    @Override
    protected void parseChild(String nodeName, HashMap<String, String> node) {
        addEntry(nodeName,node);
    }

    protected void addEntry(String nodeName, HashMap<String, String> node){
        // Tokens that contain a slash, such as closing tags, add nothing. Otherwise the next token
        // becomes the key and AttributeReader.readValue supplies the value, and a repeated key
        // overwrites the earlier value.
        if(!nodeName.contains("/"))
            node.put(TokenStream.nextToken(), AttributeReader.readValue());
    }

    @Override
    protected String getNodeName() {
        return tagName;
    }
}
