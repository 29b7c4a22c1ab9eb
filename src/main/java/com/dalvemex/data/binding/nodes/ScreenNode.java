/*
 * Parses a screen node into a Screen with header, body and navipanel sections, each parsed by a
 * ScreenContentNode from NodeParserFactory. Each Screen this parser creates is also kept in
 * currentScreen. findScreen builds the node with parseNode and parses its children only when the
 * id matches, returning null otherwise. parse and getScreen both end in NodeParser.parse. Several
 * attributes are stored through setters with other names, as described at parseAttribute.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.repository.parser.NodeParserFactory;
import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.action.parser.ActionParser;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.helpers.parse.PrimitiveParser;

import java.security.InvalidParameterException;

public class ScreenNode extends NodeParser<Screen>
{
    private static final String nodeName = "screen";
    /**
     * Assigned on every createScreen call, so it refers to the screen most recently created by
     * this parser instance.
     */
    private Screen currentScreen;

    @Override
    protected String getNodeName()
    {
        return nodeName;
    }

    @Override
    protected void parseChild(String subNodeName, Screen n)
    {
        // The parser is fetched and cast before the name is checked. For an unknown name, the
        // factory lookup and the cast to ScreenContentNode therefore run before the
        // InvalidParameterException branch is reached.
        ScreenContentNode subParser =
                (ScreenContentNode)NodeParserFactory.getParser(subNodeName);

        if( subNodeName.equals("header") )
        {
            n.setHeader( (ContainerList)subParser.parse() );
        }
        else if( subNodeName.equals("body") )
        {
            n.setBody( (ContentLayer)subParser.parse() );
        }
        else if( subNodeName.equals("navipanel") )
        {
            n.setNaviPanel( (BottomPanel)subParser.parse() );
        }
        else
            throw new InvalidParameterException( String.format( "Unexpected node '%s' in '%s' structure", subNodeName, nodeName) );
    }

    /**
     * The id is compared with n.getId().equals, so the parsed screen's id must not be null. On a
     * mismatch, child parsing is skipped entirely and null is returned.
     */
    public Screen findScreen(String id)
    {
        Screen n = parseNode();

        if( n.getId().equals(id) )
            return parseChildren(n);
        else
            return null;
    }

    public Screen getScreen()
    {
        return super.parse();
    }

    /**
     * parse goes through getScreen, which calls super.parse() directly; calling parse() there
     * would recurse back into this override.
     */
    @Override
    public Screen parse()
    {
        return getScreen();
    }

    /**
     * screenInstanceId is the componentType value that createNode receives.
     */
    protected Screen createScreen(String screenInstanceId)
    {
        currentScreen = new Screen(screenInstanceId);
        return currentScreen;
    }

    @Override
    protected Object createNode(String componentType)
    {
        return createScreen(componentType);
    }

    @Override
    protected boolean validate(Screen n)
    {
        return true;
    }

    /**
     * id is reported as handled without storing anything. nextscreen goes to setLabel, timeout to
     * setDepth and pulltorefresh to setVisible. background becomes a parsed expression tied to the
     * screen, and any unlisted name returns false.
     */
    @Override
    protected boolean parseAttribute(Screen n)
    {
        boolean handled = true;

        if (AttributeNames.name.equals("id")) {
            // accepted without storing anything
        } else if (AttributeNames.name.equals("background")) {
            n.setBackground( ActionParser.parseExpression( AttributeReader.parseString(AttributeNames.value), n) );
        } else if (AttributeNames.name.equals("backgroundcolor")) {
            n.setBackgroundColor(AttributeReader.parseColor(AttributeNames.value));
        } else if (AttributeNames.name.equals("nextscreen")) {
            n.setLabel(AttributeReader.parseString(AttributeNames.value));
        } else if (AttributeNames.name.equals("timeout")) {
            n.setDepth(PrimitiveParser.parseInt(AttributeNames.value));
        } else if (AttributeNames.name.equals("orientation")) {
            n.setOrientation(AttributeReader.parseOrientation(AttributeNames.value));
        } else if (AttributeNames.name.equals("pulltorefresh")) {
            n.setVisible(AttributeReader.parsePullToRefresh(AttributeNames.value));
        }else {
            handled = false;
        }

        return handled;
    }

}
