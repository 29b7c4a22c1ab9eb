package com.dalvemex.helpers.xpath;

import com.dalvemex.helpers.tagcondition.TagParam;
import com.dalvemex.helpers.xpath.util.NamespaceMap;

import org.xmlpull.v1.XmlPullParser;

/**
 * <code>XpathStep</code> instances represent a step in an XPath expression.
 * 
 */
public class XpathStep
{

    /**
     * This value means that any tag which comes after a step of this kind can
     * be ignored, until a match is found.
     */
    public static final int KIND_DESCENDANT = 0;

    /**
     * This value means that the step is a named child step.
     */
    public static final int KIND_CHILD = 98;

    /**
     * This value means that the step is a named step starting with
     * <code>/</code>.
     */
    public static final int KIND_ABSOLUTE_CHILD = 99;

    /**
     * Any of the strings in this array will match the start of a token, for
     * special kind of steps: <i>descendant steps</i> (<code>//</code>),
     * <i>child steps</i> (<code>/</code>) and <i>parameters</i>.
     */
    final static String[] STEP_TOKENS =
        {
            "//", "/", "["
        };

    /**
     * If the namespace for a step is this value, it doesn't mean "no namespace"
     * - this value means "any namespace". Thus, any namespace used to
     * qualify the step is OK.
     */
    public final static String ANY_NAMESPACE = "node_namespace_any";

    /**
     * Result of the last name match of this step.
     */
    private boolean passed = false;

    /**
     * The namespace prefix for this step, if any.
     */
    private String prefix;

    /**
     * The local name for the XPath step.
     */
    private String localName;

    private NamespaceMap namespaces;

    private String text;

    private int kind = -1;

    private TagParam predicate;
    

    /**
     * The kind is the index of a matching STEP_TOKENS entry. "//" gives KIND_DESCENDANT (0), while
     * a bare "/" or "[" gives 1 or 2, which match by no name. Other text gets a name and prefix.
     */
    public XpathStep(String step, NamespaceMap namespaces)
    {
        this.namespaces = namespaces;

        text = step;
        
        for (int i = 0; i < STEP_TOKENS.length; i++)
        {
            if (text.equals(STEP_TOKENS[i]))
            {
                kind = i;
            }
        }

        if (kind == -1)
        {
            if (text.startsWith("/"))
            {
                kind = XpathStep.KIND_ABSOLUTE_CHILD;
                // The leading "/" only sets the kind and is not part of the name.
                text = text.substring(1);
            }
            else
            {
                kind = XpathStep.KIND_CHILD;
            }
            
            // Splits at the first ":", so "a:b:c" gives prefix "a" and name "b:c". Without a
            // prefix any namespace is accepted.
            if (text.indexOf(":") != -1)
            {
                prefix = text.substring(0, text.indexOf(":"));
                localName = text.substring(text.indexOf(":") + 1);

            }
            else
            {
                prefix = ANY_NAMESPACE;
                localName = text;
            }
        }
    }

    /**
     * Matches this XPath step to the supplied parser (expressed by a XPull XML
     * parser).
     * 
     * @param parser
     *            the parser that the selector has to match, or else just don't
     *            match.
     * @return true if the supplied parser matches this step.
     */
    public boolean matches(XmlPullParser parser)
    {
        // A descendant step passes any element; only its predicate, if set, can fail it.
        if (kind == KIND_DESCENDANT)
        {
            passed = true;
        }
        else if (kind == KIND_CHILD || kind == KIND_ABSOLUTE_CHILD)
        {
            if (parser.getName().equals(localName)
                    && matchesNamespace(parser.getNamespace()))
            {
                passed = true;
            }
            else
            {
                passed = false;
            }
        }

        // The predicate is tested only after the name matched. A failing predicate returns false
        // but leaves passed true. Kinds 1 and 2 keep the previous passed value.
        return passed
                ? (predicate != null ? predicate.matches(parser) : passed)
                : passed;
    }

    public boolean matchesNamespace(String nodeNamespace)
    {
        boolean match = false;
        // Identity comparison: only the ANY_NAMESPACE constant set by the constructor means any
        // namespace, not equal text typed in an expression.
        if (this.prefix == ANY_NAMESPACE)
        {
            match = true;
        }
        else
        {
            // A prefix missing from the map never matches.
            String s = namespaces.getUri(prefix);
            match = (s == null) ? false
                    : s.equals(nodeNamespace);
        }

        return match;
    }

    public String getLocalName()
    {
        return localName;
    }

    public String getPrefix()
    {
        return prefix;
    }

    public int getKind()
    {
        return kind;
    }

    public boolean isPredicateSatisfied()
    {
        // False without a predicate; otherwise true when the predicate yields a value of its own,
        // such as an attribute, instead of the element text.
        return this.predicate == null ? false : this.predicate.hasValue();

    }

    public String getPredicateValue()
    {
        return this.predicate == null ? null
                : this.predicate.getValue();
    }

    public void setPredicate(TagParam predicate)
    {
        this.predicate = predicate;
    }

}
