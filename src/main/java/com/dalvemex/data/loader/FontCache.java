/*
 * Shared cache from font name to Typeface, held through soft references so the garbage collector
 * may drop faces when memory runs low. getFont returns null both for an unknown name and for a
 * collected face, so callers must load the font again on null. putFont replaces any earlier entry
 * for the name.
 */
package com.dalvemex.data.loader;

import android.graphics.Typeface;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class FontCache {
	private static FontCache instance;
	
	private HashMap<String, SoftReference<Typeface>> cache;

	private FontCache() {
		cache = new HashMap<String, SoftReference<Typeface>>();
	}
	
	public static synchronized FontCache getInstance() {
		if(instance == null) {
			instance = new FontCache();
		}
		
		return instance;
	}
	
	public synchronized void putFont(String font, Typeface face) {
		SoftReference<Typeface> faceRef = new SoftReference<Typeface>(face);
		cache.put(font, faceRef);	
	}
	
	public synchronized Typeface getFont(String font) {
		if(cache.containsKey(font)) {
			SoftReference<Typeface> faceRef = cache.get(font);
			return faceRef.get();
		}
		
		return null;
	}
	
	public synchronized void clear() {
	    cache.clear();
	}
}
