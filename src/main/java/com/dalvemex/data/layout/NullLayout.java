/*
 * Layout whose bounds and inner passes do nothing, so only BaseCalculator's outer passes act; one
 * shared instance is created lazily on the first getInstance call.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;

public class NullLayout extends AbstractLayout {

	static NullLayout s_Layout;

	@Override
	public void calculateBounds(ActionContext s) {
	}

	@Override
	public void calculateInnerHorizontal(ActionContext o, double parentWidth, double pixelParentWidth) {
	}

	@Override
	public void calculateInnerVertical(ActionContext o, double parentPadding, double pixelParentPadding) {
	}

	public static NullLayout getInstance() {
		if (s_Layout == null) s_Layout = new NullLayout();
		return s_Layout;
	}
	
}
