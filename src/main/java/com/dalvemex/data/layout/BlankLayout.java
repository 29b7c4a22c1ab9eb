/*
 * Font-sized layout whose bounds and inner vertical passes do nothing, so of the inner passes only
 * the height set by AbstractSizedLayout applies; one shared instance is created lazily.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;

public class BlankLayout extends AbstractSizedLayout {

	private static BlankLayout s_Layout;

	@Override
	public void calculateBounds(ActionContext s) {
	}

	@Override
	public void calculateInnerVertical(ActionContext o, double parentPadding, double pixelParentPadding) {
	}

	public static BlankLayout getInstance() {
		if (s_Layout == null) s_Layout = new BlankLayout();
		return s_Layout;
	}
}
