/*
 * Two-child disjunction built by splitting the condition at the first " OR ", or else the first "
 * or ", and parsing each side through ConditionFactory; it matches when either side matches.
 */
package com.dalvemex.helpers.tagcondition;

import com.dalvemex.helpers.xpath.util.NamespaceMap;
import com.dalvemex.helpers.xpath.util.XpathParserException;
import org.xmlpull.v1.XmlPullParser;

public class TagParamOr extends TagParam {
    public final static String OR_LOWER="" + '\u0020' + "or" + '\u0020';
    public final static String OR_UPPER=" OR ";
    private TagParam left;
    private TagParam right;

    public TagParamOr(String tagCondition, NamespaceMap factory) throws XpathParserException {
        int orInd = tagCondition.indexOf(OR_UPPER);
        int firstOrInd;
        // A positive index keeps the left side non-empty; "@a or @b or @c" becomes "@a" and "@b or
        // @c", which recurses.
        if(orInd > 0){
            String leftStr = tagCondition.substring(0,orInd);
            String rightStr = tagCondition.substring(orInd + OR_UPPER.length(), tagCondition.length());
            left = ConditionFactory.getInstance().parse(leftStr, factory);
            right = ConditionFactory.getInstance().parse(rightStr, factory);
        }else if((firstOrInd = tagCondition.indexOf(OR_LOWER)) > 0){
            String leftStr = tagCondition.substring(0,firstOrInd);
            // Both separators are four characters long, so skipping the lowercase one by the
            // uppercase length lands right after it.
            String rightStr = tagCondition.substring(firstOrInd + OR_UPPER.length(), tagCondition.length());
            left = ConditionFactory.getInstance().parse(leftStr, factory);
            right = ConditionFactory.getInstance().parse(rightStr, factory);
        }else{
            throw new XpathParserException("TagParamOr error finding or or OR)");
        }
    }

    @Override
    public boolean matches(XmlPullParser parser){
        // The right child is evaluated only when the left does not match.
        return (left.matches(parser) || right.matches(parser));
    }
}
