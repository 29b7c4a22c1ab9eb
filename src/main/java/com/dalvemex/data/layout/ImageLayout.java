package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;

/**
 * Layout for images. An image has no content size of its own here, so only what BaseCalculator
 * does itself (pixels, percent, fill) sizes it.
 */
public class ImageLayout extends AbstractLayout {

	private static ImageLayout s_Layout;

	@Override
	public void calculateBounds(ActionContext s) {
	}

	@Override
	public void calculateInnerHorizontal(ActionContext o, double parentWidth, double pixelParentWidth) {
	}

	@Override
	public void calculateInnerVertical(ActionContext o, double parentPadding, double pixelParentPadding) {
	}

	public static ImageLayout getInstance() {
		if (s_Layout == null) s_Layout = new ImageLayout();
		return s_Layout;
	}

}
