/*
 * Deprecated class whose only constructor takes a system display and a map widget and keeps
 * neither.
 */
package com.dalvemex.data.systemdisplay.views;

import com.dalvemex.data.description.MapWidget;
import com.dalvemex.data.systemdisplay.SystemDisplay;

@Deprecated
public class LegacyView
{
	public LegacyView( SystemDisplay iSystemDisplay, 
					     MapWidget  iDescriptor)
	{

	}
}
