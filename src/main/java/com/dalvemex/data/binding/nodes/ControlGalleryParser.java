/*
 * Parses the controlgallery tag into a GalleryNode that describes a source of items. Attributes
 * set the source URI, request and header parameters, item count, service id and format. Each child
 * tag is handed to the parser NodeParserFactory returns for that name, and the parsed result is
 * stored on the node. Unlike a plain view it accepts child tags, but any tag outside the five
 * known prefixes throws InvalidParameterException.
 */
package com.dalvemex.data.binding.nodes;

import com.dalvemex.data.repository.parser.NodeParserFactory;
import com.dalvemex.data.binding.parser.attributes.AttributeNames;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.structure.childnode.ItemPathNode;
import com.dalvemex.data.structure.childnode.LoadMoreNode;
import com.dalvemex.data.structure.childnode.NamespacesNode;
import com.dalvemex.data.structure.childnode.UsingFieldsNode;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.description.GalleryNode;
import com.dalvemex.data.model.CopyableNode;

import java.security.InvalidParameterException;

public class ControlGalleryParser extends ViewParser {

    private static final String tagName = "controlgallery";

    @Override
    protected Component createNode(String name) {
        return newNode(name);
    }

    protected Component newNode(String id) {
        return new GalleryNode(id);
    }

    @Override
    protected String getNodeName() {
        return tagName;
    }

    @Override
    protected boolean parseAttribute(Component node) {
        boolean handled = true;
        GalleryNode gNode = (GalleryNode) node;
        // ViewParser's layout attributes are tried first. urisource is kept as a literal, not
        // parsed as an expression, and httpparams and headerparams use the same reader, each bound
        // to this node.
        if (super.parseAttribute(gNode))
            ;
        else if (AttributeNames.name.equals("urisource"))
            gNode.setUriSource(new ActionLiteral(AttributeNames.value, gNode));
        else if (AttributeNames.name.equals("showitems"))
            gNode.setShowItems(AttributeReader.readInt(AttributeNames.value));
        else if (AttributeNames.name.equals("serviceid"))
            gNode.setServiceId(AttributeReader.readString(AttributeNames.value));
        else if (AttributeNames.name.equals("httpparams"))
            gNode.setHttpParams(AttributeReader.readParams(AttributeNames.value, gNode));
        else if (AttributeNames.name.equals("headerparams"))
            gNode.setHeaderParams(AttributeReader.readParams(AttributeNames.value, gNode));
        else if (AttributeNames.name.equals("format"))
            gNode.setFormat(AttributeReader.readFormat(AttributeNames.value));
        else handled = false;
        return handled;
    }

    @Override
    protected void parseChild(String nodeName, Component node) {
        GalleryNode gNode = (GalleryNode) node;
        // Matching is by prefix, so any child token that begins with one of these names goes to
        // that parser, cast to the type this branch expects. Its parse() runs on the shared
        // TokenStream, so the loop in NodeParser.parseChildren resumes after whatever tokens that
        // call consumed.
        if (nodeName.startsWith("itempath"))
            gNode.setItemPath(((ItemPathNode) NodeParserFactory.getParser(nodeName)).parse());
        else if (nodeName.startsWith("usingfields"))
            gNode.setUsingFields(((UsingFieldsNode) NodeParserFactory.getParser(nodeName)).parse());
        else if (nodeName.startsWith("itemtemplate"))
            gNode.setItemTemplate((CopyableNode) ((ItemTemplateParser) NodeParserFactory.getParser(nodeName)).parse());
        else if (nodeName.startsWith("namespaces"))
            gNode.setNamespaces(((NamespacesNode) NodeParserFactory.getParser(nodeName)).parse());
        else if (nodeName.startsWith("loadmore"))
            gNode.setLoadMore(((LoadMoreNode) NodeParserFactory.getParser(nodeName)).parse());
        else throw new InvalidParameterException(String.format("Unexpected node '%s' in '%s' strucutre", nodeName, getNodeName()));

    }
}
