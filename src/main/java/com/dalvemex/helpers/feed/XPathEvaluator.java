/*
 * Evaluates an XPath expression against an XML string and returns the string result, through a
 * lazily created shared instance that holds one XPath object. Each call parses the text into a
 * namespace-aware DOM, with external entities and external DTD loading turned off where the parser
 * allows. Any parse or evaluation failure is printed and yields an empty string.
 */
package com.dalvemex.helpers.feed;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Singleton that contains proper evaluator to read data from XPath
 * 
 */
public class XPathEvaluator
{
	private static XPathEvaluator instance = null;

	private XPath xpath = null;

	private XPathEvaluator()
	{
		xpath = XPathFactory.newInstance().newXPath();
	}

	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static XPathEvaluator getInstance()
	{
		if (instance == null)
		{
			instance = new XPathEvaluator();
		}
		return instance;
	}

	/**
	 * Dummy method, just to make sure singleton will be initialized
	 */
	public void ensureInitialized()
	{
		getInstance();
	}

	public String evaluateXPath(String xml, String xpathExpr)
	{

		// Every & is escaped, so input must not already hold entity references: "&amp;" would be
		// read back as the text "&amp;".
		StringReader reader = new StringReader(xml.replace("&", "&amp;"));
		InputSource inputSource = new InputSource(reader);
		String output = "";
		try
		{
			Document document = parseDocument(inputSource);
			// The result is the string value of the match: "/a/b" on "<a><b>x</b></a>" gives "x".
			output = xpath.evaluate(xpathExpr, document);
			if (output != null)
				return output;
		}
		catch (XPathExpressionException e)
		{
			e.printStackTrace();
		}
		catch (ParserConfigurationException e)
		{
			e.printStackTrace();
		}
		catch (SAXException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		// An empty result therefore means either that nothing matched or that parsing or
		// evaluation failed.
		return "";
	}

	private static Document parseDocument(InputSource inputSource)
			throws ParserConfigurationException, SAXException, IOException
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		disableFeature(factory, "http://xml.org/sax/features/external-general-entities");
		disableFeature(factory, "http://xml.org/sax/features/external-parameter-entities");
		disableFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
		DocumentBuilder builder = factory.newDocumentBuilder();
		// Every external entity or DTD reference resolves to empty content, so nothing outside the
		// string is read.
		builder.setEntityResolver(new EntityResolver()
		{
			@Override
			public InputSource resolveEntity(String publicId, String systemId)
			{
				return new InputSource(new StringReader(""));
			}
		});
		return builder.parse(inputSource);
	}

	/**
	 * Each feature is set separately, so one unsupported feature does not stop the others from
	 * being applied.
	 */
	private static void disableFeature(DocumentBuilderFactory factory, String feature)
	{
		try
		{
			factory.setFeature(feature, false);
		}
		catch (Exception ex)
		{
			// feature not supported by this parser
		}
	}
}
