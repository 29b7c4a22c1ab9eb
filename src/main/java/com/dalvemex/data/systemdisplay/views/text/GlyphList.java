/*
 * A serializable ArrayList of TextLine entries with no added behaviour.
 */
package com.dalvemex.data.systemdisplay.views.text;

import java.io.Serializable;
import java.util.ArrayList;

public class GlyphList extends ArrayList<TextLine> implements Serializable
{

}
