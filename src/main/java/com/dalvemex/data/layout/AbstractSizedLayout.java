/*
 * Sizes a node from its font size alone, with no text measurement; the vertical pass refreshes
 * that font size through a new TextLayout before the inherited vertical pass runs.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.calc.TextCalcDesc;

public abstract class AbstractSizedLayout extends AbstractLayout {

	protected final static double LINE_FACTOR = 1.4;

	public AbstractSizedLayout() {
		super();
	}

	@Override
	public void calculateInnerHorizontal(ActionContext s, double parentWidth, double pixelParentWidth) {
		
		TextCalcDesc desc = (TextCalcDesc) s.getCalcDesc(CalculatorManager.getId());
        // Font 13 gives floor(18.2) = 18, then the left and right paddings are added.
        desc.setHeight(Math.floor(desc.getFontSize() * LINE_FACTOR) + desc.getPaddingLeft() + desc.getPaddingRight());
    }

	@Override
	public void calculateVertical(ActionContext s, double parentPadding, double pixelParentPadding) {
		TextLayout layout = new TextLayout();
		layout.applyAutoHeight(s);
		super.calculateVertical(s, parentPadding, pixelParentPadding);
	}

}
