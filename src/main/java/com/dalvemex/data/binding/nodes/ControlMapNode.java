/*
 * Parses a controlmap element into a MapWidget. createNode builds the widget, and parseAttribute
 * fills in its data-source settings from the attribute currently held in AttributeNames.
 * parseChild hands each nested element to the parser that NodeParserFactory returns for its name,
 * then stores that parser's result on the widget. Attributes go first to the inherited ViewParser
 * handling, and only names it does not claim are checked here.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.MapWidget;
import com.dalvemex.data.model.CopyableNode;
import com.dalvemex.data.repository.parser.NodeParserFactory;
import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.action.parser.ActionParser;
import com.dalvemex.data.structure.childnode.ItemPathNode;
import com.dalvemex.data.structure.childnode.LoadMoreNode;
import com.dalvemex.data.structure.childnode.NamespacesNode;
import com.dalvemex.data.structure.childnode.UsingFieldsNode;

import java.security.InvalidParameterException;

public class ControlMapNode extends ViewParser {

    private static final String tag = "controlmap";

    @Override
    protected Object createNode(String nodeName) {
        return createControl(nodeName);
    }
    /**
     * createNode delegates here, so overriding this method changes the component that every
     * controlmap produces.
     */
    protected Component createControl(String nodeName) {
        return new MapWidget(nodeName);
    }

    @Override
    protected String getNodeName() {
        return tag;
    }

    @Override
    protected boolean parseAttribute(Component currentNode) {
        MapWidget mapWidget = (MapWidget)currentNode;
        // The inherited view attributes are tried first, so a name claimed there never reaches the
        // checks below. If none of the branches matches, false leaves the attribute unhandled for
        // the caller.
        if(super.parseAttribute(mapWidget)) return true;
        if(AttributeNames.name.equals("urisource")) {
            // urisource is parsed as an expression with the widget as context, while serviceid
            // below keeps the raw string.
            mapWidget.setUriSource(ActionParser.parseExpression(AttributeReader.readString(AttributeNames.value),currentNode));
            return true;
        }
        if(AttributeNames.name.equals("showitems")){
            mapWidget.setShowItems(AttributeReader.readInt(AttributeNames.value));
            return true;
        }
        if(AttributeNames.name.equals("serviceid")){
            mapWidget.setServiceId(AttributeReader.readString(AttributeNames.value));
            return true;
        }
        if(AttributeNames.name.equals("httpparams")){
            // httpparams and headerparams are read the same way, each with the widget as context.
            mapWidget.setHttpParams(AttributeReader.readParams(AttributeNames.value,mapWidget));
            return true;
        }
        if(AttributeNames.name.equals("headerparams")){
            mapWidget.setHeaderParams(AttributeReader.readParams(AttributeNames.value,mapWidget));
            return true;
        }
        if(AttributeNames.name.equals("format")){
            mapWidget.setFormat(AttributeReader.readFormat(AttributeNames.value));
            return true;
        }
        return false;
    }

    @Override
    protected void parseChild(String nodeName, Component currentNode) {
        MapWidget mapWidget = (MapWidget)currentNode;
        // Children are matched by prefix, so a name that starts with itempath followed by any
        // suffix also takes this branch. The factory is still asked for a parser by the full name,
        // and the cast throws ClassCastException if it returns another type.
        if(nodeName.startsWith("itempath")) {
            mapWidget.setItemPath(((ItemPathNode) NodeParserFactory.getParser(nodeName)).parse());
        } else if(nodeName.startsWith("usingfields")) {
            mapWidget.setUsingFields(((UsingFieldsNode) NodeParserFactory.getParser(nodeName)).parse());
        } else if(nodeName.startsWith("itemtemplate")){
            mapWidget.setItemTemplate((CopyableNode) ((ItemTemplateParser) NodeParserFactory.getParser(nodeName)).parse());
        } else if(nodeName.startsWith("namespaces")){
            mapWidget.setNamespaces(((NamespacesNode) NodeParserFactory.getParser(nodeName)).parse());
        } else if(nodeName.startsWith("loadmore")){
            mapWidget.setLoadMore(((LoadMoreNode) NodeParserFactory.getParser(nodeName)).parse());
        }else{
            // Any other child ends parsing of the whole controlmap with an unchecked exception.
            throw new InvalidParameterException(String.format("Unexpected node '%s' in '%s' strucutre", nodeName, getNodeName()));
        }
    }
}
