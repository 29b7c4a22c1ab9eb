/*
 * Base parser for list containers backed by a FeedSection. It adds data-source attributes to
 * ContainerNode's container attributes: URI source, item count, service id, HTTP and header
 * parameters, and format. It also replaces ContainerNode's child handling. Here the children
 * describe how the list is filled: item path, fields used, item template, namespaces, load-more
 * and click options. Each is parsed by its own parser from NodeParserFactory and stored in the
 * matching FeedSection property. Because parseChild does not call super, children whose names
 * start with control or container throw InvalidParameterException here.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.repository.parser.NodeParserFactory;
import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.action.parser.ActionParser;
import com.dalvemex.data.structure.childnode.ItemPathNode;
import com.dalvemex.data.structure.childnode.LoadMoreNode;
import com.dalvemex.data.structure.childnode.NamespacesNode;
import com.dalvemex.data.structure.childnode.OnClickOptionsNode;
import com.dalvemex.data.structure.childnode.UsingFieldsNode;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.FeedSection;
import com.dalvemex.data.model.CopyableNode;

import java.security.InvalidParameterException;

public abstract class ListDataNode extends ContainerNode
{
    @Override
    protected boolean parseAttribute(Component n)
    {
        // The created object must be a FeedSection. Through super it must also pass
        // ContainerNode's BaseComponent cast.
        FeedSection c = (FeedSection)n;
        boolean handled = super.parseAttribute(c);

        if (!handled)
        {
            handled = true;
            // urisource becomes a parsed expression tied to this node. httpparams and headerparams
            // instead pass the FeedSection itself to AttributeReader.parseParams along with the
            // value.
            if( AttributeNames.name.equals("urisource") )
                c.setUriSource(ActionParser.parseExpression( AttributeReader.parseString(AttributeNames.value), n));
            else if( AttributeNames.name.equals("showitems") )
                c.setShowItems(AttributeReader.parseInteger(AttributeNames.value));
            else if( AttributeNames.name.equals("serviceid") )
                c.setServiceId(AttributeReader.parseString(AttributeNames.value));
            else if( AttributeNames.name.equals("httpparams") )
                c.setHttpParams(AttributeReader.parseParams(AttributeNames.value, c));
            else if( AttributeNames.name.equals("headerparams") )
                c.setHeaderParams(AttributeReader.parseParams(AttributeNames.value, c));
            else if( AttributeNames.name.equals("format") )
                c.setFormat(AttributeReader.parseFormat(AttributeNames.value));
            else
                handled = false;
        }

        return handled;
    }

    @Override
    protected void parseChild(String subNodeName, Component container)
    {
        FeedSection c = (FeedSection)container;


        // The tests use startsWith, so "itempathx" also routes to the item path parser. Each
        // branch casts the factory's parser to a fixed type, so a name registered to a parser of
        // another type throws ClassCastException.
        if (subNodeName.startsWith("itempath"))
        {
            ItemPathNode subParser =
                    (ItemPathNode)NodeParserFactory.getParser(subNodeName);
            c.setItemPath(subParser.parse());
        }
        else if (subNodeName.startsWith("usingfields"))
        {
            UsingFieldsNode subParser =
                    (UsingFieldsNode)NodeParserFactory.getParser(subNodeName);
            c.setUsingFields(subParser.parse());
        }
        else if (subNodeName.startsWith("itemtemplate"))
        {
            // ItemTemplateParser is used without an import, so it belongs to this package. Its
            // parse result must be a CopyableNode.
            ItemTemplateParser subParser =
                    (ItemTemplateParser)NodeParserFactory.getParser(subNodeName);
            c.setItemTemplate((CopyableNode) subParser.parse());
        }
        else if (subNodeName.startsWith("namespaces"))
        {
            NamespacesNode subParser =
                    (NamespacesNode)NodeParserFactory.getParser(subNodeName);
            c.setNamespaces(subParser.parse());
        }
        else if (subNodeName.startsWith("loadmore"))
        {
            LoadMoreNode subParser =
                    (LoadMoreNode)NodeParserFactory.getParser(subNodeName);
            c.setLoadMore(subParser.parse());
        }
        else if (subNodeName.startsWith("onclickoptions"))
        {
            OnClickOptionsNode subParser =
                    (OnClickOptionsNode)NodeParserFactory.getParser(subNodeName);
            c.setOnClickOptions(subParser.parse());
        }
        else
            throw new InvalidParameterException( String.format( "Unexpected node '%s' in '%s' strucutre", subNodeName, getNodeName()) );
    }
}
