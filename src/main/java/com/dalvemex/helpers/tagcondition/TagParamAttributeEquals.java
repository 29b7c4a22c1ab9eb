/*
 * Parses an "@name='v'" or "@p:name='v'" test (double quotes also accepted) and, during matching,
 * checks that the current element's attribute equals the quoted text exactly; the prefix, when
 * present, is resolved to a URI through the NamespaceMap at match time.
 */
package com.dalvemex.helpers.tagcondition;

import com.dalvemex.helpers.xpath.util.NamespaceMap;
import com.dalvemex.helpers.xpath.util.XpathParserException;
import org.xmlpull.v1.XmlPullParser;

public class TagParamAttributeEquals extends TagParam {

    private String namespace;
    private String attributeName;
    private String expectedValue;

    public TagParamAttributeEquals(String tagCondition, NamespaceMap factory) throws XpathParserException {
        this.factory = factory;
        if(!tagCondition.startsWith("@")){
            throw new XpathParserException("TagParamAtrributeValue not starting with @");
        }
        // Strips the leading @ so later indexes are relative to the attribute name.
        tagCondition = tagCondition.substring(1);
        int ind = tagCondition.indexOf("=");
        // The = must not be the first character, so an empty attribute name is rejected; for
        // "@ns:id='7'" ind is 5 after stripping.
        if((ind > 0) && (ind < tagCondition.length())){
            String attrStr = tagCondition.substring(0, ind);

            // Splits at the first colon only when it is not at index 0; "ns:id" gives namespace
            // "ns" and name "id".
            int indCol = attrStr.indexOf(":");
            if(indCol > 0){
                namespace = attrStr.substring(0, indCol);
                attributeName = attrStr.substring(indCol + 1);
            }else {
                attributeName = attrStr;
                namespace = ANY_NAMESPACE;
            }

            String valueStr = tagCondition.substring(ind + 1);
            // Requires the same quote character at both ends; "'7'" yields 7, while an unquoted or
            // mixed-quote value throws.
            if(valueStr.length() >= 2 && valueStr.startsWith("\"") && valueStr.endsWith("\"")) {
                expectedValue = valueStr.substring(1, valueStr.length() - 1);
            }else if (valueStr.length() >= 2 && valueStr.startsWith("\'") && valueStr.endsWith("\'")) {
                expectedValue = valueStr.substring(1, valueStr.length() - 1);
            }else{
                throw new XpathParserException("TagParamAtrributeValue cannot find \'\'");
            }
        }else{
            throw new XpathParserException("TagParamAtrributeValue none or wron position of =");
        }
    }

    @Override
    public boolean matches(XmlPullParser parser){
        String attributeValue;
        // Reference comparison works because the unprefixed case assigns the shared constant
        // itself; that case looks up the attribute with a null namespace.
        if(namespace == ANY_NAMESPACE) {
            attributeValue = parser.getAttributeValue(null, attributeName);
        }else{
            attributeValue = parser.getAttributeValue(factory.getUri(namespace), attributeName);
        }
        // A missing attribute never matches, even when the expected value is empty.
        if (attributeValue == null) {
            return false;
        } else {
            return expectedValue.equals(attributeValue);
        }
    }

}
