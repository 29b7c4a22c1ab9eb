/*
 * Keeps prefix-to-URI mappings for XML namespaces in a NameValueList and resolves prefixes through
 * them. declareNamespaces scans text for URIs written in braces and gives each URI that getPrefix
 * reports with an empty string a generated prefix ns1, ns2 and so on. The counter behind those
 * prefixes only grows.
 */
package com.dalvemex.helpers.feed;

import com.dalvemex.helpers.feed.pairs.NameValueList;

import java.util.Iterator;
import java.util.Vector;

public class XmlNamespaceMap implements NamespaceResolver
{
	private NameValueList namespaces = null;
	/**
	 * Numbers generated prefixes; it is incremented before use, so the first one is ns1.
	 */
	private int counter = 0;
	public XmlNamespaceMap()
	{
		namespaces = new NameValueList();
	}
	
	public void addMapping(String prefix, String uri)
	{
		namespaces.addPair(prefix, uri);
	}
	
	public String getUri(String prefix)
	{
		return namespaces.getValueByName(prefix);
	}
	
	public String getPrefix(String uri)
	{
		return namespaces.getNameByValue(uri);
	}
	
	public Iterator iterator(String prefix)
	{
		return namespaces.iterateByName(prefix);
	}
	
	public int getCounter()
	{
		return counter;
	}
	
	public void incrementCounter()
	{
		counter++;
	}
	
	public String getValueAt(int index)
	{
		return namespaces.getValueAt(index);
	}
	
	public String getKeyAt(int index)
	{
		return namespaces.getNameAt(index);
	}
	
	
	/**
	 * try to parse the customer specified namespaces in braces. If some uri does not have
	 * a prefix create a prefix = ns#counter#
	 */
	public void declareNamespaces(String xml)
	{
		// With the counter at 0 and neither URI mapped, "{urn:a}x/{urn:b}y" adds ns1 for urn:a and
		// ns2 for urn:b.
		String []uris = extractBraceTokens(xml);
		for (int i = 0; i < uris.length; i++)
		{
			if (getPrefix(uris[i]).equals(""))
			{
				incrementCounter();
				addMapping("ns" + getCounter(), uris[i]);
			}
		}
	}
	
	/**
	 * Collects the trimmed text between each "{" and the next "}", dropping blanks. An unmatched
	 * "{" makes substring throw and ends the scan with the tokens found so far: "{ a }{}{b" yields
	 * just "a".
	 */
	private String[] extractBraceTokens(String data)
	{
		int lastOpen = 0, lastClose = 0;
		Vector<String> uris = new Vector<String>();
		while (lastOpen != -1)
		{
			try
			{
			
				lastOpen = data.indexOf("{", lastOpen);
				if (lastOpen != -1)
				{
					lastClose = data.indexOf("}", lastOpen + 1);
					String workData = data.substring(lastOpen + 1, lastClose);
					if (workData != null) workData=workData.trim();
					if(!workData.equals("")) uris.add(workData);	
				    lastOpen = lastClose + 1; 
				}
			}
			catch(Exception ex)
			{
				break;
			}
		}
		
		String output[] = new String[uris.size()];
		for(int i=0;i<uris.size();i++)
		{
			output[i] =uris.get(i).toString();
		}
		return output;
	}
	
	public String resolve(String prefix)
	{
		return getUri(prefix);
	}

	public int size()
	{
		return namespaces.size();		
	}
}
