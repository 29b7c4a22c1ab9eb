package com.dalvemex.helpers.tagcondition;

import com.dalvemex.helpers.xpath.util.NamespaceMap;
import com.dalvemex.helpers.xpath.util.XpathParserException;

/**
 * Holds no state, so one shared instance serves every nested parse made by the TagParam
 * constructors.
 */
public class ConditionFactory {
    private static ConditionFactory instance;
    public static ConditionFactory getInstance(){
        if(instance == null){
            instance = new ConditionFactory();
        }
        return instance;
    }
    private ConditionFactory(){
    }

    /**
     * Picks the node type from the outermost form: a single bracket group or not() first, then a
     * top-level OR, then AND, then boolean(), then an attribute test. OR is tried before AND, so a
     * string holding both is split at the OR first. Each node parses its own parts by calling
     * back here.
     */
    public TagParam parse(String tagCondition, NamespaceMap factory) throws XpathParserException {
        // Trimmed so the prefix checks below see the first real character.
        tagCondition = tagCondition.trim();
        TagParam tag;
        if(tagCondition.startsWith("(") && isSingleGroup(tagCondition)){
            tag = new TagParamBracket(tagCondition, factory);
        }else if(tagCondition.startsWith(TagParamNot.PREFIX) && isSingleGroup(tagCondition)){
            tag = new TagParamNot(tagCondition, factory);
        }else if((containsTopLevel(tagCondition, TagParamOr.OR_UPPER)) ||
                (containsTopLevel(tagCondition, TagParamOr.OR_LOWER))){
            tag = new TagParamOr(tagCondition, factory);
        }else if((containsTopLevel(tagCondition, TagParamAnd.AND_UPPER)) ||
                (containsTopLevel(tagCondition, TagParamAnd.AND_LOWER))){
            tag = new TagParamAnd(tagCondition, factory);
        }else if(tagCondition.startsWith(TagParamBoolean.PREFIX)){
            tag = new TagParamBoolean(tagCondition, factory);
        }else{
            if(tagCondition.startsWith("@") && tagCondition.contains("=")){
                tag = new TagParamAttributeEquals(tagCondition, factory);
            }else if(tagCondition.startsWith("@")){
                tag = new TagParamAttributePresence(tagCondition, factory);
            }else {
                // Anything not starting with "(", "not(", "boolean" or "@" and holding no
                // top-level operator ends up here.
                throw new XpathParserException("FactoryTagParam error - cannot find tag in String)");
            }
        }
        return tag;
    }

    /**
     * From the first "(", tracks depth. When depth first returns to zero, the string is one group
     * only if nothing follows. "(a) and (b)" gives false and "(a and b)" gives true. Unclosed
     * brackets give true.
     */
    private boolean isSingleGroup(String tagCondition){
        int depth = 0;
        for(int i = tagCondition.indexOf("("); i < tagCondition.length(); i++){
            if(tagCondition.charAt(i) == '('){
                depth++;
            }
            if(tagCondition.charAt(i) == ')'){
                depth--;
            }
            if(depth == 0){
                if(!tagCondition.substring(i + 1).trim().isEmpty()){
                    return false;
                }else{
                    return true;
                }
            }
        }
        return true;//brackets never closed
    }

    /**
     * Only the first occurrence of the phrase is checked. Index 0 or absent counts as not found.
     */
    private boolean containsTopLevel(String tagCondition, String phrase){
        int depth = 0;
        int ind = tagCondition.indexOf(phrase);
        if((ind <= 0)){
            return false;
        }

        // Walks backwards from the phrase. A positive depth means more "(" than ")" before it, so
        // the phrase sits inside a group.
        while((ind >= 0)){
            if(tagCondition.charAt(ind) == '('){
                depth++;
            }
            if(tagCondition.charAt(ind) == ')'){
                depth--;
            }
            ind--;
        }
        return depth <= 0;
    }
}
