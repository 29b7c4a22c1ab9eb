/*
 * Parses "boolean(@attr)" or "boolean(@prefix:attr)" and matches when the current element has that
 * attribute, whatever its value.
 */
package com.dalvemex.helpers.tagcondition;

import com.dalvemex.helpers.xpath.util.NamespaceMap;
import com.dalvemex.helpers.xpath.util.XpathParserException;
import org.xmlpull.v1.XmlPullParser;

public class TagParamBoolean extends TagParam {
    public static final String PREFIX = "boolean";

    private String namespace;
    private String attributeName;

    public TagParamBoolean(String tagCondition, NamespaceMap factory) throws XpathParserException {
        this.factory = factory;
        // Drops the keyword without checking it; the factory dispatches here only on strings that
        // start with it.
        tagCondition = tagCondition.substring(PREFIX.length());
        // The remainder must be exactly one bracketed part, so whitespace between keyword and
        // bracket, as in "boolean (@a)", throws.
        if(!tagCondition.startsWith("(") || !tagCondition.endsWith(")")){
            throw new XpathParserException("TagParamBoolean cannot find ()");
        }else{
            tagCondition = tagCondition.substring(1, tagCondition.length() - 1);
        }
        if(!tagCondition.startsWith("@")){
            throw new XpathParserException("TagParamBoolean cannot find @");
        }
        tagCondition = tagCondition.substring(1);
        int ind = tagCondition.indexOf(":");
        // A colon at index 0 is not treated as a prefix separator, so "@:x" keeps ":x" as the
        // whole name.
        if(ind > 0){
            namespace = tagCondition.substring(0, ind);
            attributeName = tagCondition.substring(ind + 1);
        }else {
            attributeName = tagCondition;
            namespace = ANY_NAMESPACE;
        }

    }

    @Override
    public boolean matches(XmlPullParser parser){
        String attributeValue;
        if(namespace.equals(ANY_NAMESPACE)){
            attributeValue = parser.getAttributeValue(null, attributeName);
        } else {
            attributeValue = parser.getAttributeValue(factory.getUri(namespace), attributeName);
        }
        return (attributeValue != null);
    }

}
