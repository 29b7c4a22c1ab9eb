package com.dalvemex.helpers.xpath;

import com.dalvemex.helpers.tagcondition.TagParamAttributePresence;
import com.dalvemex.helpers.tagcondition.TagParamSquareBrackets;
import com.dalvemex.helpers.xpath.util.NamespaceMap;
import com.dalvemex.helpers.xpath.util.NodePath;
import com.dalvemex.helpers.xpath.util.StepList;
import com.dalvemex.helpers.xpath.util.StepResult;
import com.dalvemex.helpers.xpath.util.XpathParserException;

import org.xmlpull.v1.XmlPullParser;

/**
 * <code>ExpressionParser</code> is a simple XPath expression evaluator. It
 * builds a list of {@link XpathStep} objects and compares them with the
 * elements of an XML document read by a pull parser, to determine if the
 * document satisfies the provided XPath expression. <br>
 * <br>
 * This parser only understands relative and absolute paths, plus parameter
 * qualifiers.
 * 
 */
public class ExpressionParser
{

    /**
     * Built once by the constructor and never changed afterwards. Example: "//item/title" gives a
     * descendant step, a child step "item" and an absolute child step "title"; "/rss/channel"
     * gives two absolute child steps.
     */
    private StepList steps = new StepList();

    private String expression;

    private final boolean absolute;

    /**
     * Constructs an <code>ExpressionParser</code>. The <code>namespaces</code>
     * argument holds all the namespaces that the prefixes used in the XPath
     * expression might have.
     * 
     * @param expr
     * @param namespaces
     * @throws XpathParserException if the expression is empty or malformed
     */
    public ExpressionParser(String expr, NamespaceMap namespaces) throws XpathParserException
    {
        // A null expression throws NullPointerException here; a blank one is rejected just below.
        expression = expr.trim();

        if (expression.length() == 0)
        {
            throw new XpathParserException("Parser find length 0 expression");

        }

        // Must run before absolute is computed, because that reads the first parsed step.
        parseSteps(expression, "", namespaces);

        // True only for expressions starting with a single "/"; a leading "//" yields a descendant
        // step of kind 0.
        absolute = (steps.getStep(0).getKind() == XpathStep.KIND_ABSOLUTE_CHILD);
    }

    public String getExpression()
    {
        return expression;
    }

    public String getValue()
    {
        return steps.getLastStep().getPredicateValue();
    }

    /**
     * Matches an incoming parser state to this expression, using the provided
     * path as the context for the match. The last node of the path is marked
     * with the index of the step it passed.
     * 
     * @param parser
     *            the XML parser pointing to the element to match.
     * @param path
     *            the context path for this match.
     * @return the result of the match; type 1 or 3 when the last step has
     *         just been matched, type 2 when the last step was already passed
     *         and its predicate has no value, type 0 otherwise.
     */
    public StepResult match(XmlPullParser parser, NodePath path)
    {
        StepResult result = null;
        int traversed;

        // -1 means no node is marked yet, as for the root element. -99 means the parent is
        // unmarked as well, so only step 0 can still match.
        traversed = path.getPassedIndex();

        // The parent already passed the last step, so this element lies inside a match. Type 2
        // keeps text collection going unless the last step's predicate supplies the value itself.
        if (traversed + 1 == steps.size())
        {
            if (steps.getLastStep().isPredicateSatisfied() == false)
            {
                result = new StepResult(0, 2);
            }
            else
            {
                result = new StepResult(0, 0);
            }
        }

        else if (traversed != -99)
        {
            if (steps.getStep(traversed + 1).matches(parser))
            {
                path.markPassed(traversed + 1);

                if (traversed + 1 == steps.size() - 1)
                {
                    return completeResult();
                }

            }
            else if (traversed + 1 > 0
                    && steps.getStep(traversed).getKind() == XpathStep.KIND_DESCENDANT)
            {
                path.markPassed(traversed);
            }
            result = new StepResult(0, 0);
        }
        else
        {
            // Only relative expressions may start matching at any depth; absolute ones must match
            // their first step at the root.
            if (!this.absolute && steps.getStep(0).matches(parser))
            {
                path.markPassed(0);
                if (1 == steps.size())
                {
                    return completeResult();
                }

            }
            result = new StepResult(0, 0);
        }
        return result;
    }

    /**
     * 3 when the last step's predicate yields the value, such as an attribute; 1 when the
     * element's text has to be collected.
     */
    private StepResult completeResult()
    {
        StepResult result = null;

        if (steps.getLastStep().isPredicateSatisfied() == false)
        {
            result = new StepResult(0, 1);
        }
        else
        {
            result = new StepResult(0, 3);
        }
        return result;
    }

    /**
     * Consumes one character per recursive call, except that a "//" token is consumed whole, so
     * recursion depth grows with expression length.
     */
    private void parseSteps(String xpath, String step, NamespaceMap namespaces) throws XpathParserException
    {
        // Shadows the field. Here it only means a "//" token was consumed in this call, so the
        // rest is recursed without taking a character.
        boolean absolute = false;

        if (xpath.length() == 0)
        {
            if (step.length() > 0)
            {
                steps.addStep(new XpathStep(step, namespaces));
            }
            return;
        }

        for (int i = 0; i < XpathStep.STEP_TOKENS.length; i++)
        {
            if (xpath.startsWith(XpathStep.STEP_TOKENS[i]))
            {
                // A token ends the pending step, and a predicate or "/@" right after it attaches
                // to that step.
                if (step.length() > 0)
                {
                    steps.addStep(new XpathStep(step, namespaces));
                    step = "";
                    xpath = this.parsePredicate(xpath, steps.getLastStep(), namespaces);
                }

                if (i == 0)
                {
                    absolute = true;
                    steps.addStep(new XpathStep(XpathStep.STEP_TOKENS[i], namespaces));
                    xpath = parsePredicate(xpath
                            .substring(XpathStep.STEP_TOKENS[i].length()), steps.getLastStep(),
                            namespaces);
                    break;
                }
            }
        }

        if (xpath.length() > 0)
        {
            if (absolute)
            {
                parseSteps(xpath, step, namespaces);
            }
            else
            {
                step += xpath.charAt(0);
                parseSteps(xpath.substring(1), step, namespaces);
            }
        }
    }

    private String parsePredicate(String xpath, XpathStep stepObj,
            NamespaceMap namespaces) throws XpathParserException
    {
        // "/@name" is treated like "@name" on the preceding step.
        if (xpath.startsWith("/@"))
        {
            xpath = xpath.substring(1);
        }

        if (xpath.startsWith("@"))
        {
            // An attribute predicate takes the rest of the expression; nothing after it becomes a
            // step.
            stepObj.setPredicate(new TagParamAttributePresence(xpath, namespaces));
            xpath = "";
        }
        else if (xpath.startsWith("["))
        {
            // Ends at the first "]", so brackets cannot nest; c > 1 rejects "[]" and a missing
            // "]".
            int c = xpath.indexOf("]");
            if (c > 1)
            {
                //jesli po ]  jest /@
                if (xpath.length() >= c + 3
                        && xpath.substring(c + 1, c + 3).equals("/@"))
                {
                    stepObj.setPredicate(new TagParamSquareBrackets(xpath.substring(0, c + 1),xpath.substring(c+2),namespaces));
                    xpath = "";
                }
                else
                {
                    stepObj.setPredicate(new TagParamSquareBrackets(xpath.substring(0, c + 1),namespaces));
                    xpath = xpath.substring(c + 1);
                }
            }
            else
            {
                throw new XpathParserException("cannot find ] matching ]");
            }

        }
        return xpath;
    }
}
