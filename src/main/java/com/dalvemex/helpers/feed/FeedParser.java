package com.dalvemex.helpers.feed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import com.dalvemex.data.model.Style;
import com.dalvemex.data.model.TextBlock;
import com.dalvemex.data.sync.model.RecordList;
import com.dalvemex.support.logging.Logger;

public class FeedParser
{
	public static RecordList parseFeed(InputStream stream, int offset,
			String itemReference, TextBlock feedDescPath, Style style,
			String node, String encoding) throws IOException,
			ParserConfigurationException, SAXException
	{
		RecordList feed = new RecordList();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// local names and prefix mappings are only reported by a namespace-aware parser
		factory.setNamespaceAware(true);
		SAXParser saxParser = factory.newSAXParser();
		// external entities are switched off where the parser supports it
		try
		{
			XMLReader xmlReader = saxParser.getXMLReader();
			xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}
		catch (SAXException ex)
		{
			// feature not supported by this parser
		}
		// FeedParser2 fills feed while parsing; ParserEndedException stops it early and the
		// records gathered so far are still returned.
		try
		{
			saxParser.parse(
					new InputSource(new InputStreamReader(stream, encoding)),
					new FeedParser2(feed, offset, itemReference, feedDescPath,
							style, node));
		}
		catch (ParserEndedException ex)
		{
			Logger.log(FeedParser.class.getSimpleName(), "Parser ended early");
			ex.printStackTrace();
			// do nothing ... we ended the parser early
		}
		return feed;
	}

}
