/*
 * Holds three strings for one path entry; ElementPath reads prefix for plain paths and uri for
 * qualified ones.
 */
package com.dalvemex.helpers.feed.path;

public class PathElement
{
	private String name=null;
	private String prefix=null;
	private String uri=null;
	
	public PathElement(String name,String prefix,String uri)
	{
		this.name=name;
		this.prefix=prefix;
		this.setUri(uri);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}
}
