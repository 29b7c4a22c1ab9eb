/*
 * Evaluates an XPath expression, or a "|" union of expressions, against an XML stream. For each
 * alternative, doParse builds a namespace-aware pull parser, an ExpressionParser and an
 * XpathEventWalker, which reads the whole document. Results and the matched flag collect in
 * fields, read through getResults and isMatched after parse. A union needs a resettable stream and
 * closes it afterwards.
 */
package com.dalvemex.helpers.xpath;

import com.dalvemex.helpers.xpath.util.NamespaceEntry;
import com.dalvemex.helpers.xpath.util.NamespaceMap;
import com.dalvemex.helpers.xpath.util.StringList;
import com.dalvemex.helpers.xpath.util.XpathParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XpathParser
{

    private StringList results = new StringList();

    private boolean matched;

    private NamespaceMap namespaces = new NamespaceMap();

    private String expression;

    private InputStream input;

    private String[] expressions;

    public XpathParser(InputStream input, String expression)
    {
        this.expression = expression;
        this.input = input;
    }

    /**
     * Namespaces must be in place before parse, since each ExpressionParser receives the map when
     * built.
     */
    public void addNamespace(NamespaceEntry namespace)
    {
        namespaces.addEntry(namespace);
    }

    public void setNamespaces(NamespaceMap namespacesMap)
    {
        // Replaces the map, dropping entries added earlier.
        this.namespaces = namespacesMap;
    }

    public void parse() throws XpathParserException, IOException,
            XmlPullParserException
    {
        if (expression.indexOf("|") == -1)
        {
            this.doParse(expression);
        }
        else
        {
            // A bar inside a predicate is not split and raises XpathParserException.
            if (isBalanced(expression))
            {
                expressions = splitUnion(expression);

                for (int i = 0; i < expressions.length; i++)
                {
                    // Each pass rereads the stream from its mark, including the first, so the
                    // stream must support reset.
                    this.input.reset();
                    this.doParse(expressions[i]);

                }

                // Only a union closes the stream; a single expression leaves it open.
                input.close();
                input = null;
            }
            else
            {
                throw new XpathParserException(
                        "XpathParser cannot parse | expresion");
            }
        }
    }

    private void doParse(String expr) throws IOException, XmlPullParserException, XpathParserException
    {

        XmlPullParser parser = XmlPullParserFactory.newInstance()
                .newPullParser();
        // With namespace processing on, getNamespace returns the URIs that XpathStep compares with
        // the map.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new InputStreamReader(input));
        // An empty alternative, such as the third piece of "a|b|", throws here.
        ExpressionParser expressionParser = new ExpressionParser(expr,
                namespaces);
        XpathEventWalker eventState = new XpathEventWalker(parser,
                expressionParser);
        
        // Tests the whole expression, not expr. A single expression replaces results and sets
        // matched; union alternatives append their results in order and set matched when any matches.
        if(expression.indexOf("|") == -1)
        {
            this.matched = eventState.isFound();
            this.results = eventState.getResultList();
        }
        else
        {
            this.matched = this.matched || eventState.isFound();
            results.addAll(eventState.getResultList());
        }

    }

    /**
     * False when a "|" is followed by "]" before any "[": in "a[x|y]" the bar at 3 meets "]" at 5
     * with no "[" after it. No "]" means true.
     */
    public boolean isBalanced(String expr)
    {
        boolean result = false;
        int p = 0;

        if (expr.indexOf("]") != -1)
        {
            do
            {
                p++;
                // Once no bar remains, p is -1 and the check below searches from the start.
                p = expr.indexOf("|", p);
                if (expr.indexOf("]", p) != -1 && (expr.indexOf("[", p) == -1
                        || expr.indexOf("[", p) > expr.indexOf("]", p)))
                {
                    return result;
                }

            }
            while (p != -1);

            result = true;
        }
        else
        {
            result = true;
        }

        return result;
    }

    /**
     * Keeps empty pieces and does not trim: "a|b|" gives "a", "b" and "".
     */
    private String[] splitUnion(String expr)
    {

        StringList tmpResults = new StringList();
        int index;

        index = expr.indexOf("|");

        while (index >= 0)
        {
            tmpResults.addString(expr.substring(0, index));
            expr = expr.substring(index
                    + new String("|").length());
            index = expr.indexOf("|");
        }

        tmpResults.addString(expr);

        return tmpResults.toStringArray();
    }

    public String[] getResults()
    {
        return results.toStringArray();
    }

    public boolean isMatched()
    {
        return this.matched;
    }

}
