/*
 * Predicate node for a "[...]" condition: the bracket contents are parsed as an ordinary
 * condition, and an optional extra attribute check must also pass, in which case that attribute's
 * value is exposed through getValue.
 */
package com.dalvemex.helpers.tagcondition;

import com.dalvemex.helpers.xpath.util.NamespaceMap;
import com.dalvemex.helpers.xpath.util.XpathParserException;
import org.xmlpull.v1.XmlPullParser;

public class TagParamSquareBrackets extends TagParam {
    private TagParam inner;
    private TagParamAttributePresence attributeCheck;

    public TagParamSquareBrackets(String bracketStr, NamespaceMap factory) throws XpathParserException {
        this.factory = factory;

        parseInner(bracketStr);
        // Without a second string, matching depends on the inner condition alone and hasValue
        // reports false.
        attributeCheck = null;
    }

    public TagParamSquareBrackets(String bracketStr, String attCheckStr, NamespaceMap factory) throws XpathParserException {
        // Assigned before parseInner, which passes it to the nested parse.
        this.factory = factory;

        parseInner(bracketStr);
        attributeCheck = new TagParamAttributePresence(attCheckStr, this.factory);
    }

    public void parseInner(String tagCondition) throws XpathParserException {
        if(!tagCondition.startsWith("[") || !tagCondition.endsWith("]")){
            throw new XpathParserException("TagParamSquareBrackets error string not inside []");
        }else{
            tagCondition = tagCondition.substring(1, tagCondition.length() - 1);
        }

        inner = ConditionFactory.getInstance().parse(tagCondition, factory);
    }

    @Override
    public boolean matches(XmlPullParser parser){
        // The attribute check runs only after the inner condition passes, so its stored value is
        // refreshed only on those calls.
        return (inner.matches(parser) &&
                (attributeCheck == null ? true : attributeCheck.matches(parser)));
    }

    @Override
    public boolean hasValue(){
        return (attributeCheck != null);
    }
    /**
     * Reads from the attribute check, so call it only when hasValue is true.
     */
    @Override
    public String getValue(){
        return attributeCheck.getValue();
    }

}
