/*
 * Tests that the current element carries a given attribute, optionally namespace-prefixed, and
 * remembers the value read on the last match so callers can retrieve it.
 */
package com.dalvemex.helpers.tagcondition;

import com.dalvemex.helpers.xpath.util.NamespaceMap;
import org.xmlpull.v1.XmlPullParser;

public class TagParamAttributePresence extends TagParam {
    private String namespace;
    private String attributeName;
    private String value;

    public TagParamAttributePresence(String tagCondition, NamespaceMap factory){
        this.factory = factory;
        // The @ is optional here, unlike the boolean and equality forms.
        if(tagCondition.startsWith("@")){
            tagCondition = tagCondition.substring(1);
        }
        int ind = tagCondition.indexOf(":");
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
        if(namespace.equals(ANY_NAMESPACE)) {
            // The fetched value is kept in a field, so getValue reflects the most recent matches
            // call and is null before any call or after a miss.
            value = parser.getAttributeValue(null, attributeName);
        }else{
            value = parser.getAttributeValue(factory.getUri(namespace), attributeName);
        }
        return (value != null);
    }

    @Override
    public boolean hasValue(){
        return true;
    }
    @Override
    public String getValue(){
        return value;
    }
}
