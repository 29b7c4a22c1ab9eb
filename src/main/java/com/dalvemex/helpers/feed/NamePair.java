/*
 * Holds one mutable name and value string pair; the no-argument constructor leaves both null until
 * the setters are called.
 */
package com.dalvemex.helpers.feed;

public class NamePair
{
	private String name = null;
	private String value = null;

	public NamePair()
	{
	}

	public NamePair(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
