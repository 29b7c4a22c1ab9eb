/*
 * Parses a loadmore element into a CopyableSubNode that collects the views nested in it, in the
 * order parseChild receives them.
 */
package com.dalvemex.data.structure.childnode;

import com.dalvemex.data.model.CopyableSubNode;
import com.dalvemex.data.repository.parser.NodeParserFactory;
import com.dalvemex.data.binding.nodes.NodeParser;
import com.dalvemex.data.binding.nodes.ViewParser;

public class LoadMoreNode extends NodeParser<CopyableSubNode> {
    private static final String tag = "loadmore";

    @Override
    protected void parseChild(String nodeName, CopyableSubNode content) {
        // Any child name is accepted: the factory's parser is cast to ViewParser and its result is
        // added. A parser that is not a view raises ClassCastException rather than
        // InvalidParameterException.
        content.addChild(((ViewParser) NodeParserFactory.getParser(nodeName)).parse());
    }

    @Override
    protected boolean parseAttribute(CopyableSubNode currentNode) {
        // No attributes are handled here, and validate always passes.
        return false;
    }

    @Override
    protected Object createNode(String nodeName) {
        return createLoadMore(nodeName);
    }

    @Override
    protected boolean validate(CopyableSubNode component) {
        return true;
    }

    protected CopyableSubNode createLoadMore(String nodeName) {
        return new CopyableSubNode();
    }

    @Override
    protected String getNodeName() {
        return tag;
    }
}
