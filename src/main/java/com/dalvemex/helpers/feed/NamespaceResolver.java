/*
 * Maps a namespace prefix to its URI, as XmlNamespaceMap does by lookup.
 */
package com.dalvemex.helpers.feed;

public interface NamespaceResolver
{
	String resolve(String prefix);
}
