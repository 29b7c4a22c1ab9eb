/*
 * Keeps a stack of PathElement entries and renders it as a slash path from each entry's prefix
 * field, or as uri:prefix segments where an entry has a uri.
 */
package com.dalvemex.helpers.feed.path;

import java.util.Vector;

public class ElementPath
{
	private Vector<PathElement> elements=null;
	
	public ElementPath()
	{
		this.elements=new Vector<PathElement>();
	}
	
	public void push(String name,String prefix,String uri)
	{
		elements.add(new PathElement(name,prefix,uri));
	}
	
	public void pop()
	{
		// Popping an empty path throws, so each pop must match an earlier push.
		elements.remove(elements.size()-1);
	}
	
	@Override
	public String toString()
	{
		StringBuffer buffer=new StringBuffer();
		for(int a=0;a<elements.size();a++)
		{
			buffer.append("/");
			buffer.append(elements.get(a).getPrefix());
		}
		return buffer.toString();
	}
	
	public String getQualifiedPath()
	{
		StringBuffer buffer=new StringBuffer();
		for(int a=0;a<elements.size();a++)
		{
			buffer.append("/");
			if(elements.get(a).getUri()!=null)
			{
			  // Entries with prefix response, then prefix status with uri a, give
			  // /response/a:status; an empty path gives an empty string.
			  buffer.append(elements.get(a).getUri()+":"+elements.get(a).getPrefix());
		  	}
			else
			{
			  buffer.append(elements.get(a).getPrefix());
		  	}
		}
		return buffer.toString();
	}
}
