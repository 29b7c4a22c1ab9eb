/*
 * Negation node for "not(...)": parses the text between the prefix and the final bracket as a
 * nested condition and inverts its result.
 */
package com.dalvemex.helpers.tagcondition;

import com.dalvemex.helpers.xpath.util.NamespaceMap;
import com.dalvemex.helpers.xpath.util.XpathParserException;
import org.xmlpull.v1.XmlPullParser;

public class TagParamNot extends TagParam {
    public final static String PREFIX = "not(";
    private TagParam inner;

    public TagParamNot(String tagCondition, NamespaceMap factory) throws XpathParserException {
        if(!tagCondition.startsWith(PREFIX) || !tagCondition.endsWith(")")){
            throw new XpathParserException("TagParamNot error finding not()");
        }else{
            // For "not(@a)" the substring runs from index 4 to length minus 1, leaving "@a".
            tagCondition = tagCondition.substring(PREFIX.length(), tagCondition.length() - 1);
            inner = ConditionFactory.getInstance().parse(tagCondition, factory);
        }
    }

    @Override
    public boolean matches(XmlPullParser parser){
        return !inner.matches(parser);
    }

}
