/*
 * String constants that name feed types; RSS holds "RSS2.0", while every other constant's value
 * matches its own name.
 */
package com.dalvemex.data.enums;

public class FeedType {

	public static final String RSS = "RSS2.0";
	public final static String ATOM = "ATOM";
	public final static String YOUTUBE_PLAYLIST = "YOUTUBE_PLAYLIST";
	public final static String YOUTUBE_CHANNEL = "YOUTUBE_CHANNEL";
	public final static String YOUTUBE = "YOUTUBE";
	public final static String FLICKR = "FLICKR";
	public final static String TWITTER = "TWITTER";
	public final static String WORDPRESS = "WORDPRESS";
	public final static String PICASA = "PICASA";
	public final static String ALTERAPI = "ALTERAPI";

}
