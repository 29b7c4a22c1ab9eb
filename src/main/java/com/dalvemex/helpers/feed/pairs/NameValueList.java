/*
 * Keeps an ordered list of name/value string pairs with linear lookups by name or by value.
 * addPair allows duplicate names, while putPair updates the first pair with that name; every
 * lookup returns the first match.
 */
package com.dalvemex.helpers.feed.pairs;

import java.util.Iterator;
import java.util.Vector;

public class NameValueList
{
	private static final long serialVersionUID = 1L;
	private transient Vector<NameValuePair> pairs=new Vector<NameValuePair>();

	public NameValueList()
	{
		super();
	}
	
	public void addPair(String name,String value)
	{
		pairs.add(new NameValuePair(name,value));
	}

	// Jeśli istnieje para o takiej nazwie, to zakutualizowij wartość. Jak nie, to dodaj
	public void putPair(String name, String value)
	{
		// Only the first pair with this name is updated; later duplicates added by addPair keep
		// their values.
		NameValuePair pair=findPairByName(name);
		
		if (pair != null)
		{
			pair.setName(name);
			pair.setValue(value);

		}
		else
		{
			this.addPair(name, value);
		}
	}
	
	private NameValuePair findPairByName(String name)
	{
		NameValuePair result=null;
		
		for (int a=0;a<pairs.size();a++)
		{
			NameValuePair current=pairs.get(a);
			// A null name argument throws NullPointerException, and pairs whose name is null never
			// match.
			if (name.equals(current.getName()))
			{
				result=current;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Returns null when no pair has the name, so a missing name and a pair holding null look the
	 * same.
	 */
	public String getValueByName(String name)
	{
		String result=null;
		
		for (int a=0;a<pairs.size();a++)
		{
			NameValuePair current=pairs.get(a);
			if (name.equals(current.getName()))
			{
				result=current.getValue();
				break;
			}
		}
		return result;
	}
	
	private NameValuePair findPairByValue(String value)
	{
		NameValuePair result=null;
		for (int a=0;a<pairs.size();a++)
		{
			NameValuePair current=pairs.get(a);
			if (value.equals(current.getValue()))
			{
				result=current;
				break;
			}
		}
		return result;
	}

	public String getNameByValue(String value)
	{
		// Empty string, not null, when no pair has the value.
		String result="";
		
		for (int a=0;a<pairs.size();a++)
		{
			NameValuePair current=pairs.get(a);
			if (value.equals(current.getValue()))
			{
				result=current.getName();
				break;
			}
		}
		return result;
	}

	// Ta metoda nie działa, zawsze zwraca null.
	public Iterator iterateByName(String name)
	{
		return null;
	}

	public String getNameAt(int i)
	{
		// An index at or past the end gives an empty string; a negative index throws from
		// Vector.get.
		String result="";
		if (i<pairs.size())
		{
			result=pairs.get(i).getName();
		}
		return result;
	}
	
	public String getValueAt(int i)
	{
		// Past the end this gives null, unlike getNameAt.
		String result=null;
		if (i<pairs.size())
		{
			result=pairs.get(i).getValue();
		}
		return result;
	}
	
	public int size()
	{
		int result=0;
		result=pairs.size();
		
		return result;
	}
}
