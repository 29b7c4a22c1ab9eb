/*
 * Unwraps one pair of round brackets and delegates both parsing and matching to the condition
 * inside them.
 */
package com.dalvemex.helpers.tagcondition;

import com.dalvemex.helpers.xpath.util.NamespaceMap;
import com.dalvemex.helpers.xpath.util.XpathParserException;
import org.xmlpull.v1.XmlPullParser;

public class TagParamBracket extends TagParam {


    private TagParam inner;

    public TagParamBracket(String tagCondition, NamespaceMap factory) throws XpathParserException {
        // The factory sends strings here only when the brackets enclose the whole string, so "(a)
        // or (b)" is split as an OR instead.
        if(!tagCondition.startsWith("(") || !tagCondition.endsWith(")")){
            throw new XpathParserException("TagParamBracket error string not inside ()");
        }else{
            tagCondition = tagCondition.substring(1, tagCondition.length() - 1);
        }

        inner = ConditionFactory.getInstance().parse(tagCondition, factory);
    }

    @Override
    public boolean matches(XmlPullParser parser){
        return inner.matches(parser);
    }

}
