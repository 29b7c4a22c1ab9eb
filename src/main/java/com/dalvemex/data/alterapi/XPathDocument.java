/*
 * Parses an XML stream once into a namespace-aware DOM and answers XPath queries against that
 * document. The constructor turns off external general and parameter entities and external DTD
 * loading wherever the parser accepts those features, then parses the whole stream before
 * returning. Each query builds a new XPath from the shared factory and evaluates the expression as
 * a node set against the stored document. An invalid or failing expression becomes a printed stack
 * trace rather than an exception.
 */
package com.dalvemex.data.alterapi;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XPathDocument {
    private Document document;
    private XPathFactory xPathFactory;
    private XPath xPath;

    public XPathDocument(InputStream is) throws IOException, ParserConfigurationException, SAXException {
        xPathFactory = XPathFactory.newInstance();
        xPath = xPathFactory.newXPath();

        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        dbFactory.setValidating(false);
        // Parsing is namespace-aware and XPath is given no namespace context, so elements in a
        // default namespace are not matched by plain unprefixed step names.
        dbFactory.setNamespaceAware(true);
        setFeatureIfSupported(dbFactory, "http://xml.org/sax/features/external-general-entities", false);
        setFeatureIfSupported(dbFactory, "http://xml.org/sax/features/external-parameter-entities", false);
        setFeatureIfSupported(dbFactory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
        document = dBuilder.parse(new InputSource(is));
    }

    // parsers that do not know a feature keep their defaults
    private static void setFeatureIfSupported(DocumentBuilderFactory dbFactory, String feature, boolean value) {
        try {
            dbFactory.setFeature(feature, value);
        } catch (ParserConfigurationException e) {
            // feature not supported by this parser
        }
    }

    public boolean hasNodes(String xPathString) {
        NodeList list = null;
        try {
            xPath = xPathFactory.newXPath();
            list = (NodeList) xPath.evaluate(xPathString,
                    document,
                    XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }
        // A null list means the evaluation failed, and that is reported as false, the same answer
        // as an expression that matches no nodes.
        if (list != null) {
            return list.getLength() > 0;
        }
        else return false;
    }

    public NodeList selectNodes(String xPathString) {
        NodeList list = null;
        try {
            xPath = xPathFactory.newXPath();
            list = (NodeList) xPath.evaluate(xPathString,
                    document,
                    XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }
        // The result is null when the expression failed and an empty NodeList when it matched
        // nothing, so callers must check for both.
        return list;
    }
}
