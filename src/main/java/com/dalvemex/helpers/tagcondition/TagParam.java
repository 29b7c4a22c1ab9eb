/*
 * Base node of a parsed tag condition; by default nothing matches and no value exists, so
 * subclasses override only what they evaluate.
 */
package com.dalvemex.helpers.tagcondition;

import com.dalvemex.helpers.xpath.util.NamespaceMap;
import org.xmlpull.v1.XmlPullParser;

public abstract class TagParam {
    /**
     * Marker stored as the namespace when no prefix is given; lookups then pass a null namespace.
     */
    public final static String ANY_NAMESPACE = "attribute_namespace_any";
    protected NamespaceMap factory;

    public boolean matches(XmlPullParser parser){
        return false;
    }

    public boolean hasValue(){
        return false;
    }

    public String getValue(){
        return null;
    }
}
