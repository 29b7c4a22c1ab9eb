package com.dalvemex.data.descriptors;

/**
 * A control that offers a hint and a tooltip text.
 */
public interface HelpTextProvider {

	String getHint();

	String getTooltip();

}
