/*
 * Turns a SAX stream into records. Each element whose path equals itemPath is written out again as
 * its own XML string. Each named XPath in fieldXPaths is then run against that string, and the
 * results go into a DataRecord added to the feed descriptor. startElement, characters and
 * endElement share elementPath, state, textBuffer and outputBuffer. startPrefixMapping, which SAX
 * calls before the matching startElement, queues namespace declarations for the next tag. The
 * /response/status text and the /response/message/value texts are gathered into an
 * AlterApiResponse, and parsing is cut off once more than maxItems items have started, unless
 * maxItems is -1.
 */
package com.dalvemex.helpers.feed;

import android.text.TextUtils;

import com.dalvemex.data.alterapi.AlterApiResponse;
import com.dalvemex.data.alterapi.ApiMessage;
import com.dalvemex.data.alterapi.ApiMessageList;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.model.Attribute;
import com.dalvemex.data.model.Style;
import com.dalvemex.data.model.TextBlock;
import com.dalvemex.data.sync.model.DataRecord;
import com.dalvemex.data.sync.model.RecordList;
import com.dalvemex.helpers.feed.path.ElementPath;
import com.dalvemex.helpers.feed.path.PathElement;
import com.dalvemex.helpers.xpath.XpathParser;
import com.dalvemex.helpers.xpath.util.NamespaceEntry;
import com.dalvemex.helpers.xpath.util.NamespaceMap;
import com.dalvemex.support.logging.Logger;

import java.io.ByteArrayInputStream;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class FeedParser2 extends DefaultHandler
{
	private static final String CONTEXT_ATTRIBUTE="k:context";
	private static final String TARGET_TYPE_ATTRIBUTE="k:targettype";
	/**
	 * Static, so every constructor call replaces it for all instances; it is the value a field
	 * gets when its XPath finds nothing.
	 */
	private static String keyNotFoundMessage="key: not found";
	private static final byte STATE_ITEM_CLOSED=1;
	private static final byte STATE_ITEM_OPEN  =2;
	/**
	 * Starts at 0, which is neither constant, so nothing is serialized before the first item
	 * opens.
	 */
	private byte state;
	private int maxItems;
	private int itemCount;
	/**
	 * Serialized XML of the current item; emptied after each item is recorded.
	 */
	private StringBuffer outputBuffer;
	/**
	 * Set on every serialized start tag and cleared when an item closes, so text between items is
	 * not kept.
	 */
	private boolean collectingText;
	/**
	 * Prefix-to-URI mappings used to write output prefixes; seeded from the style and grown by
	 * startPrefixMapping.
	 */
	private XmlNamespaceMap outputNamespaces;
	private StringBuffer pendingDeclarations=new StringBuffer();

	private AlterApiResponse response=new AlterApiResponse();
	/**
	 * Read from the message/value start tag and attached to the message text that follows it.
	 */
	private String controlId=null;	
	private TextBlock fieldXPaths;
	private String itemPath=null;
	private RecordList feedDescriptor=null;
	/**
	 * Set from an item's start tag and never reset, so an item without the attribute keeps the
	 * previous item's value.
	 */
	private String itemContext=null;
	private String itemTargetType=null;

	private ElementPath elementPath=null;
	private PathElement currentElement=null;
	/**
	 * Text seen since the last tag inside an item; null until the first item opens.
	 */
	private StringBuffer textBuffer=null;
	/**
	 * Gives the prefixes used in the qualified path and is handed to XpathParser, so field XPaths
	 * can use the style's prefixes.
	 */
	private NamespaceMap namespaceResolver=new NamespaceMap();

    /**
     * Throws Error if the descriptor or the field XPaths are null; the style's attributes, read as
     * prefix name and URI value, seed both namespace maps.
     */
    public FeedParser2(RecordList feedDescription,int maxItems,String itemPath,
            TextBlock usingFieldsXPaths, Style style, String notFoundMessage)
    {
    	super();
    	if (feedDescription != null)
    	{
    		this.feedDescriptor = feedDescription;
    	}
    	else
    	{
            throw new Error("feedDescriptor can't be null!");
    	}
    	if (usingFieldsXPaths != null)
    	{
    		this.fieldXPaths = usingFieldsXPaths;
    	}
    	else
    	{
    		throw new Error("usingFieldsXPaths can't be null!");
    	}
    	keyNotFoundMessage = notFoundMessage;
    	this.maxItems = maxItems;
    	itemCount = 0;
    	collectingText = false;
    	outputBuffer = new StringBuffer();
    	fieldXPaths = usingFieldsXPaths;
    	this.itemPath = itemPath;
    	feedDescriptor = feedDescription;
    	currentElement = new PathElement(null, null, null);
    	elementPath = new ElementPath();
    	namespaceResolver = new NamespaceMap();
    	for (int a=0;a<style.getAttributes().length;a++)
    	{
    		namespaceResolver.addEntry(new NamespaceEntry(style.getAttributes()[a].getName(),style.getAttributes()[a].getValue()));
    	}
    	outputNamespaces=new XmlNamespaceMap();
    	for (Attribute attribute: style.getAttributes())
    	{	
    		outputNamespaces.addMapping (attribute.getName(), attribute.getValue());
    	}
    }

	@Override
	public void characters (char[] ch, int start, int length)
	{
		if (elementPath.toString().equals("/response/status"))
		{
			String errorDetail = new String(ch, start, length);
			response.setErrorDetail(errorDetail);
		}

		// Messages are kept only when a status element came earlier, since the detail must already
		// be non-null.
		if (response.getErrorDetail() != null && (elementPath.toString().equals("/response/message/value")))
		{
			if (response.getMessages() == null)
			{
				response.setMessages(new ApiMessageList());
			}
			response.getMessages().addMessage(new ApiMessage(controlId,new String(ch, start, length)));
		}

		if (collectingText)
		{
			String text = new String(ch, start, length);
			if (textBuffer != null)
			{
				textBuffer.append(text);
			}
		}
	}

	@Override
	public void endDocument ()
	{
		
	}

	@Override
	public void endPrefixMapping (String prefix)
	{
		
	}

	@Override
	public void ignorableWhitespace (char[] ch, int start, int length)
	{
		
	}

	@Override
	public void processingInstruction (String target, String data)
	{
		
	}

	@Override
	public void setDocumentLocator (Locator Locator)
	{
		
	}

    @Override
    public void skippedEntity (String name)
    {
    	
    }

    @Override
    public void startDocument () throws SAXException
    {
	  super.startDocument();
    }

    @Override
    public void startElement (String uri, String localName,String qname, Attributes atts)
    {
    	// The local name is stored in the entry's prefix slot and the style prefix for uri in its
    	// uri slot, so toString gives local-name paths like /response/status and getQualifiedPath
    	// gives prefixed ones.
    	elementPath.push(uri, localName, namespaceResolver.getPrefix(uri));
		
		if (response.getErrorDetail() != null && (elementPath.toString().equals("/response/message/value")))
		{
			// The attribute must have no namespace, and it is read only when status came before
			// this element.
			controlId = atts.getValue("", "controlId");
		}
		
		// Only the item's own start tag matches, since child tags make the path longer than
		// itemPath.
		if( isAtItemPath() )
		{
			captureQueryAttributes(uri, localName, qname, atts);
			currentElement.setName(uri);
			currentElement.setPrefix(localName);
			state = STATE_ITEM_OPEN;
			itemCount++;
		}
		
		// Every start tag inside an open item, the item's own included, is copied to outputBuffer.
		if(state==STATE_ITEM_OPEN)
		{
			// Text gathered before this child tag is written first, HTML-encoded, so mixed content
			// keeps its order.
			String text = null;
			if (textBuffer != null) {
				text = textBuffer.toString();
			}
			if (text != null) {
				String encodedCharacterData = TextUtils.htmlEncode(text);
				outputBuffer.append(encodedCharacterData);
				textBuffer=null;
			}
			textBuffer = new StringBuffer();				
			if( isAtItemPath() ) {
				// The declaration lets XpathParser read each item string as a document of its own.
				outputBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			}							
			appendTag(outputBuffer, true, uri, localName, qname, atts);
			if( isAtItemPath() ) {
				// The item tag declares every known mapping, so the item string is well-formed
				// without its ancestors.
				appendNamespaceDeclarations(outputBuffer,outputNamespaces);
			} else if (pendingDeclarations.length() > 0) {
				// namespaces first seen inside the item are declared on the element that introduced them
				outputBuffer.insert(outputBuffer.length()-1, pendingDeclarations.toString());
			}
			// Cleared in both branches because the item tag has already declared everything
			// queued.
			pendingDeclarations.setLength(0);
			collectingText = true;
		}
    }

    private void captureQueryAttributes(String uri, String localName,String qname, Attributes atts)
    {
    	if(atts!=null)
    	{	
    		for(int a=0;a<atts.getLength();a++)
    		{
    			if (atts.getQName(a).equals(CONTEXT_ATTRIBUTE)) {
    				itemContext = atts.getValue(a);
    			}
    			if (atts.getQName(a).equals(TARGET_TYPE_ATTRIBUTE)) {
    				itemTargetType = atts.getValue(a);
    			}
    		
    		}
    	}	
    }

    /**
     * Mappings with an empty prefix become a default xmlns declaration and null prefixes are
     * skipped; the buffer must end with the '>' of the item's start tag.
     */
    private void appendNamespaceDeclarations(StringBuffer outputBuffer,XmlNamespaceMap outputNamespaces)
    {
    	// reopen the start tag just written so the declarations can be added to it
    	outputBuffer.deleteCharAt(outputBuffer.length()-1);
    	for(int a=0;a<outputNamespaces.size();a++)
    	{
    		String prefix=outputNamespaces.getKeyAt(a);
    		if (prefix != null)
    		{
    			if (prefix.length() > 0)
    			{
    				outputBuffer.append(" xmlns:");
    				outputBuffer.append(prefix);
    				outputBuffer.append("=\"");
    				outputBuffer.append(outputNamespaces.getValueAt(a));
    				outputBuffer.append("\"");
    			}
    			else if (prefix.length() == 0)
    			{
    				outputBuffer.append(" xmlns");
    				outputBuffer.append("=\"");
    				outputBuffer.append(outputNamespaces.getValueAt(a));
    				outputBuffer.append("\"");
    			}
    		}    		
    	}    	
    	outputBuffer.append(">");    	
    }

    /**
     * The close tag is written and the item recorded while the path still holds this element; only
     * then is it popped.
     */
    @Override
    public void endElement (String uri, String localName, String qName) throws ParserEndedException
	{
		if(state==STATE_ITEM_OPEN)
		{
			String text = null;
			if (textBuffer != null)
			{
				text = textBuffer.toString();
			}
			if (text != null)
			{
				String encodedCharacterData = TextUtils.htmlEncode(text);
				outputBuffer.append(encodedCharacterData);
				// Reset to an empty buffer, not null, so text after this close tag, still inside
				// the parent, is kept.
				textBuffer=new StringBuffer();
			}
			appendTag(outputBuffer, false, uri, localName, qName, null);
		}				
		
		// True here only for the item's own end tag.
		if( isAtItemPath() )
		{
			state=STATE_ITEM_CLOSED;
			collectingText = false;
			String result=outputBuffer.toString();
			DataRecord dr=new DataRecord();
			dr.setType(itemContext);
			dr.setStyle(itemTargetType);
			// extractFields parses the finished item string once per field.
			extractFields(dr, result);
			feedDescriptor.addRecord(dr);
			outputBuffer.delete(0, outputBuffer.length());									
		}		
		elementPath.pop();
		
    	// Only logs the outcome for INVALID_SESSION and ERROR details; other details pass
    	// silently.
    	if (localName.equals("response"))
    	{
    		String errorDetail = response.getErrorDetail();
    		ApiMessageList alterApiMsg = response.getMessages();
    		if (errorDetail != null)
    		{
    			if (errorDetail.equals("INVALID_SESSION"))
    			{
    				if (alterApiMsg != null)
    				{
    					Logger.log("FeedParser","alterApiMsg!=null");
    				}
    				else
    				{					
    					Logger.log("FeedParser","alterApiMsg==null");
    				}
    			}
    			else if (errorDetail.equals("ERROR"))
    			{
    				Logger.log("FeedParser","alterApi ERROR"); 
    			}
    		}			
    	}		
    	// Runs after every end tag. With maxItems 5, the sixth item's start makes the count 6, and
    	// the next end tag throws: a child of that item, or the item itself if it has no children,
    	// in which case it is recorded first.
    	if (itemCount > maxItems && maxItems != -1)
    	{
    		Logger.log("FeedParser","Itemcount: ["+itemCount+"], maxitems=["+maxItems+"]");
    		throw new ParserEndedException();
    	}
	}

	@Override
	public void startPrefixMapping (String prefix, String URI)
	{
		// unknown namespaces are registered under generated prefixes
		if(outputNamespaces!=null)
		{
			if(outputNamespaces.getUri(prefix)==null)
			{
				// For example, with two style mappings the first unknown prefix becomes ns3; a
				// prefix already in the map is left as is.
				prefix="ns"+(outputNamespaces.size()+1);
				outputNamespaces.addMapping (prefix, URI);
				// Outside an item nothing is queued, because the next serialized tag is an item
				// tag, which declares all mappings.
				if (state == STATE_ITEM_OPEN)
				{
					// appendTag writes the first prefix mapped to this URI, so that one is declared
					String declaration=" xmlns:"+outputNamespaces.getPrefix(URI)+"=\""+URI+"\"";
					// Keeps one declaration per URI when several prefixes for it arrive before the
					// same tag.
					if (pendingDeclarations.indexOf(declaration) == -1)
					{
						pendingDeclarations.append(declaration);
					}
				}
			}
		}
	}

	/**
	 * itemPath may be written with local names or with style prefixes; either form matches.
	 */
	private boolean isAtItemPath()
	{
	  String path=elementPath.toString();
	  String qualifiedPath=elementPath.getQualifiedPath();
	  return path.equals(itemPath) || qualifiedPath.equals(itemPath);
	}

    /**
     * Namespaced elements get the outputNamespaces prefix for their URI and others only the local
     * name; close tags follow the same rule, so the two match.
     */
    private void appendTag(StringBuffer outputBuffer, boolean appendOpenTag, String uri, String localName, String qname, Attributes atts)
	{
	  StringBuffer attributes=buildAttributes(appendOpenTag, uri, localName, qname, atts);
	  if(appendOpenTag==true)
	  {
		if(uri!=null && !uri.equals("") )
		{
		  String prefix=outputNamespaces.getPrefix(uri);
		  outputBuffer.append("<"+prefix+":"+localName+attributes+">");
		}
		else
		{
		  outputBuffer.append("<"+localName+attributes+">");
		}
	  }
	  else
	  {
		if(uri!=null && !uri.equals("") )
		{
		  String prefix=outputNamespaces.getPrefix(uri);
		  outputBuffer.append("</"+prefix+":"+localName+">");
		}
		else
		{
		  outputBuffer.append("</"+localName+">");
		}
	  }
	}

    /**
     * Returns null when atts is null, which only happens for close tags, where the result is not
     * written; values are HTML-encoded and namespaced attributes get their output prefix.
     */
    private StringBuffer buildAttributes(boolean appendOpenTag, String uri, String localName, String qname, Attributes atts)
	{
	  StringBuffer buffer=null;

	  if(atts!=null)
	  {
	    buffer=new StringBuffer();
	    for(int a=0;a<atts.getLength();a++)
	    {
		  String prefix=outputNamespaces.getPrefix(atts.getURI(a));
		  buffer.append(" ");
		  if(prefix!=null && !prefix.equals(""))
		  {
		    buffer.append(prefix+":");
		  }
		  buffer.append(atts.getLocalName(a));
		  buffer.append("=\"");
		  buffer.append(TextUtils.htmlEncode(atts.getValue(a)));
		  buffer.append("\"");
	    }    	
	  }
	  
	  return buffer;
	}

	/**
	 * Precedence per field: the XPath's first result, then an empty string if it matched without
	 * text, then keyNotFoundMessage.
	 */
	private void extractFields(DataRecord dr, String result)
	{		
		for (int b=0;b<fieldXPaths.size();b++)
		{
			String fieldName=fieldXPaths.nameAt(b);
			String fieldXpath=fieldXPaths.valueAt(b);
			String value=keyNotFoundMessage;
			String xpathResult=null;
			try
			{
				ByteArrayInputStream inputStream = new ByteArrayInputStream(result.getBytes());				
				XpathParser xpathParser = new XpathParser(inputStream, fieldXpath); 
 	            xpathParser.setNamespaces(namespaceResolver);
	            xpathParser.parse();
	            
		        if(xpathParser.getResults().length>0)
		        {
		          xpathResult=xpathParser.getResults()[0]; 
		        }
		        else
		        {
		        	xpathResult=null;
		        }
		        if(xpathParser.isMatched()==true)
		        {
		    	  value=""; // field was matched, but value is empty
		        }
			}
			catch(Exception e)
			{
				// The field is still written after a failure, so every field name appears in the
				// record.
				ExceptionManager.getInstance().reportException("", e, false);
				e.printStackTrace();
			}
		    if(xpathResult!=null)
		    {
		      value=xpathResult;		
		    }
			dr.putValue(fieldName, value);
		}		
	}
	
}
