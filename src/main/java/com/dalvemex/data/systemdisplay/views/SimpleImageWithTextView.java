/*
 * Subclass of ImageWithTextView that adds no behavior and passes both arguments straight to the
 * parent constructor.
 */
package com.dalvemex.data.systemdisplay.views;

import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.systemdisplay.SystemDisplay;

public class SimpleImageWithTextView extends ImageWithTextView
{
	public SimpleImageWithTextView(SystemDisplay systemDisplayer, ImageWidget desc) {
		super(systemDisplayer, desc);
	}

}
