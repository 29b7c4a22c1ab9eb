/*
 * Keeps an ordered list of name-value pairs, duplicate names allowed, found by name, value or
 * position and joined into a URL query string.
 */
package com.dalvemex.helpers.feed;

import java.net.MalformedURLException;
import java.util.Vector;

public class NamePairList
{
	private Vector<NamePair> pairs = new Vector<NamePair>();

	public void add(String name, String value)
	{
		pairs.add(new NamePair(name, value));
	}

	/**
	 * Returns the value of the first pair whose name matches, or null; name must not be null.
	 */
	public String getValueByName(String name)
	{
		String result = null;
		for (int i = 0; i < pairs.size(); i++)
		{
			NamePair pair = pairs.get(i);
			if (name.equals(pair.getName()))
			{
				result = pair.getValue();
				break;
			}
		}
		return result;
	}

	public String getNameByValue(String value)
	{
		String result = null;
		for (int i = 0; i < pairs.size(); i++)
		{
			NamePair pair = pairs.get(i);
			if (value.equals(pair.getValue()))
			{
				result = pair.getName();
				break;
			}
		}
		return result;
	}

	public String getNameAt(int i)
	{
		// An index at or past the end returns null instead of throwing.
		return i < pairs.size() ? pairs.get(i).getName() : null;
	}

	public String getValueAt(int i)
	{
		return i < pairs.size() ? pairs.get(i).getValue() : null;
	}

	public NamePair getPairAt(int i)
	{
		return i < pairs.size() ? pairs.get(i) : null;
	}

	public int size()
	{
		return pairs.size();
	}

	/**
	 * Names and values are appended as they are, without encoding: pairs a=1 and b=2 turn "/p"
	 * into "/p?a=1&b=2" and "/p?q=0" into "/p?q=0&a=1&b=2"; an empty list returns sUrl unchanged.
	 */
	public String buildUrl(String sUrl) throws MalformedURLException
	{
		if (size() > 0)
		{
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < size(); i++)
			{
				NamePair pair = getPairAt(i);
				sb.append(pair.getName() + "=" + pair.getValue());
				if (i < size() - 1)
				{
					sb.append("&");
				}
			}

			if (sUrl.contains("?"))
			{
				sUrl = sUrl + "&" + sb.toString();
			}
			else
			{
				sUrl = sUrl + "?" + sb.toString();
			}
		}
		return String.valueOf(sUrl);
	}
}
