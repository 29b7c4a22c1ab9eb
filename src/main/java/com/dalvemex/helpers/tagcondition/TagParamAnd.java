/*
 * Builds a two-child conjunction from a condition string by splitting at the first " and " (or,
 * failing that, the first " AND ") and handing each side back to ConditionFactory for parsing;
 * matching requires both children to match.
 */
package com.dalvemex.helpers.tagcondition;

import com.dalvemex.helpers.xpath.util.NamespaceMap;
import com.dalvemex.helpers.xpath.util.XpathParserException;
import org.xmlpull.v1.XmlPullParser;

public class TagParamAnd extends TagParam {
    public final static String AND_LOWER="" + '\u0020' + "and" + '\u0020';
    public final static String AND_UPPER=" AND ";
    private TagParam left;
    private TagParam right;

    public TagParamAnd(String tagCondition, NamespaceMap factory) throws XpathParserException {
        int andInd = tagCondition.indexOf(AND_LOWER);
        int firstAndInd;
        // The index must be above zero so the left side is non-empty; "@a and @b and @c" splits
        // into "@a" and "@b and @c", which recurses into another AND.
        if(andInd > 0) {
            String leftStr = tagCondition.substring(0, andInd);
            String rightStr = tagCondition.substring(andInd + AND_LOWER.length(), tagCondition.length());
            left = ConditionFactory.getInstance().parse(leftStr, factory);
            right = ConditionFactory.getInstance().parse(rightStr, factory);
        }else if((firstAndInd = tagCondition.indexOf(AND_UPPER)) > 0){
                String leftStr = tagCondition.substring(0, firstAndInd);
                String rightStr = tagCondition.substring(firstAndInd + AND_UPPER.length(), tagCondition.length());
                left = ConditionFactory.getInstance().parse(leftStr, factory);
                right = ConditionFactory.getInstance().parse(rightStr, factory);
        }else{
            throw new XpathParserException("TagParamAnd error finding and or AND)");
        }
    }

    @Override
    public boolean matches(XmlPullParser parser){
        // Short-circuits, so the right child is not evaluated when the left fails.
        return (left.matches(parser) && right.matches(parser));
    }

}
