package com.dalvemex.data.systemdisplay.views.text;

import java.io.Serializable;

/**
 * One wrapped line: its text, its measured width and the index just past its end in the source
 * line.
 */
public class TextLine implements Serializable
{
	public int endIndex;
	public String text;
	public double width;

	public TextLine( int endIndex, String text, double width )
	{
		this.endIndex = endIndex;
		this.text = text;
		this.width = width;
	}
}
