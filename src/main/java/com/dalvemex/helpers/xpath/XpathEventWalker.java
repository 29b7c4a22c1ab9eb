/*
 * Walks every token of a pull-parser document once, passes each start tag to an ExpressionParser,
 * and gathers match results into a string list. The constructor runs the whole walk, so results
 * and isFound are ready when it returns. On a type-1 match a text buffer opens. Text, entity and
 * CDATA tokens then append to it while collecting is set, and an end tag named like the
 * expression's last segment stops collecting. Pending text is flushed when the next match starts,
 * and once more at the end of the document.
 */
package com.dalvemex.helpers.xpath;

import com.dalvemex.helpers.xpath.util.NodePath;
import com.dalvemex.helpers.xpath.util.StepResult;
import com.dalvemex.helpers.xpath.util.StringList;
import com.dalvemex.support.logging.Logger;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XpathEventWalker
{
    /**
     * Per-depth record of open elements and the step index each passed; match reads and marks it
     * on every start tag.
     */
    private NodePath path=new NodePath();
    private boolean running = true;
    private String text;
    private boolean collecting = false;
    /**
     * Sentinel for a match with no text yet: flushed as a null result, or replaced by an empty
     * string before the first append.
     */
    private static final String NULL_RESULT_TYPE = "result_null_type";

    private StringList results = new StringList();
    private XmlPullParser parser;
    private ExpressionParser expression;
    private boolean found;
    
    public XpathEventWalker(XmlPullParser parser,ExpressionParser expr) throws IOException,
    XmlPullParserException
    {
        super();
        this.parser=parser;
        this.expression=expr;
        // The walk runs here, so the parser needs its input set already; I/O and parse errors
        // leave the constructor.
        this.walk(parser);
    }
    
    /**
     * Returns a new array; getResultList returns the live list that XpathParser keeps or appends
     * from.
     */
    public String[] getResults()
    {
        return results.toStringArray();
    }
    
    public StringList getResultList()
    {
        return results;
    }
    
    public void walk(XmlPullParser parser) throws IOException,
            XmlPullParserException
    {

        int eventType = parser.getEventType();
        
        // Only the last name segment matters for closing, with any predicate cut off: "/a/b[@x]"
        // splits to "", "a", "b[@x]" and gives "b".
        String[] segments=expression.getExpression().split("/");
        String lastSegment=segments[segments.length-1];
        int bracket=lastSegment.indexOf('[');
        if(bracket>=0)
        {
            lastSegment=lastSegment.substring(0,bracket);
        }
        
        do
        {

            if (eventType == XmlPullParser.START_TAG)
            {
                // A suffix test on the whole expression string, so for "/a/b" any start tag named
                // "b" sets found, whatever the path.
                if(expression.getExpression().endsWith(parser.getName())||expression.getExpression().equals(parser.getPrefix()+":"+parser.getName()))
                {
                    found=true;
                }

                handleStartTag(parser);

            }
            else if (eventType == XmlPullParser.END_TAG)
            {
                handleEndTag(parser);
                
                //Jeśli Tag urwał się, to znaczy że znaleźliśmy to, co trzeba
                if(lastSegment.equals(parser.getName())||lastSegment.equals(parser.getPrefix()+":"+parser.getName()))
                {
                    // Nested elements with other names leave collecting on, so their text joins
                    // the current result.
                    Logger.debug(this.getClass().getSimpleName(), expression.getExpression()+" closed");
                    collecting = false;
                }
                
            }
            else if (eventType == XmlPullParser.CDSECT)
            {
                handleCdata(parser);
            }
            else if (eventType == XmlPullParser.TEXT)
            {
                handleText(parser);
            }
            else if (eventType == XmlPullParser.ENTITY_REF)
            {
                handleWhitespace(parser);
            }
            // nextToken, unlike next, reports CDATA and entity references as their own events
            // instead of merging them into TEXT.
            eventType = parser.nextToken();

        }
        while (eventType != XmlPullParser.END_DOCUMENT && running);
        
        // Flushes the last match's text, which no later type-1 match has stored.
        if (text != null)
        {
            if (text.equals(NULL_RESULT_TYPE))
            {
                results.addString(null);

            }
            else
            {
                results.addString(text);
            }
        }
    }

    public void handleStartTag(XmlPullParser parser)
    {
        StepResult result;
        // The path must be updated before match, which reads and marks its last node.
        path.trackElement(parser);
        result = expression.match(parser, path);

        // 3: matched with a predicate value, 1: matched, start collecting text,
        // 2: inside a matched element, keep collecting
        if (result.getType() == 3)
        {
            // The value comes from the last step's predicate, not from document text.
            results.addString(expression.getValue());
        }
        else if (result.getType() == 1)
        {
            // The previous match's pending text is stored first, so results stay in document
            // order.
            if (text != null)
            {
                if (text.equals(NULL_RESULT_TYPE))
                {
                    results.addString(null);

                }
                else
                {
                    results.addString(text);
                }
            }
            text = NULL_RESULT_TYPE;

            collecting = true;

        }
        else if (result.getType() == 2)
        {
            collecting = true;
        }

    }

    public void handleEndTag(XmlPullParser parser)
    {

    }

    /**
     * Relies on text being non-null whenever collecting is set.
     */
    public void handleText(XmlPullParser parser)
    {
        if (collecting)
        {
            if (text.equals(NULL_RESULT_TYPE))
            {
                text = "";
            }
            text = text + parser.getText();

        }
    }
    
    public void handleWhitespace(XmlPullParser parser)
    {
        if (collecting)
        {
            if (text.equals(NULL_RESULT_TYPE))
            {
                text = "";
            }
            text = text + parser.getText();

        }
    }
    
    public void handleCdata(XmlPullParser parser)
    {
        if (collecting)
        {
            if (text.equals(NULL_RESULT_TYPE))
            {
                text = "";
            }
            // The markers are put back, so the result keeps the CDATA section as written.
            text = text + "<![CDATA[" + parser.getText() + "]]>";

        }
    }

    
    public boolean isFound()
    {
        return found;
    }
}
