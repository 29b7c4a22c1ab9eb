/*
 * Lazily created shared instance that adds nothing to AlignLayout.
 */
package com.dalvemex.data.layout;

public class FixedLayout extends AlignLayout {

	private static FixedLayout s_Layout;

	public static FixedLayout getInstance() {
		if (s_Layout == null) s_Layout = new FixedLayout();
		return s_Layout;
	}


}
