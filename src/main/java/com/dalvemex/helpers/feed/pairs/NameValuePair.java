/*
 * Holds one mutable name and value, either of which may be null.
 */
package com.dalvemex.helpers.feed.pairs;

public class NameValuePair
{
	private String name=null;
	private String value=null;
	
	public NameValuePair(String name,String value)
	{
		this.name=name;
		this.value=value;
	}
	
	public String getName()
	{
		return this.name;
	}
	
	public void setName(String name)
	{
		this.name=name;
	}
	
	public String getValue()
	{
		return this.value;
	}
	
	public void setValue(String value)
	{
		this.value=value;
	}
}
