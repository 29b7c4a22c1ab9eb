/*
 * Empty class with no fields or methods.
 */
package com.dalvemex.helpers.feed.types;

public class FeedMarker 
{
}
