package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.calc.TextCalcDesc;
import com.dalvemex.data.description.LabelDescriptor;

public class ScaledLayout extends AbstractSizedLayout {

	private static ScaledLayout		s_Layout;

	private final static float		SCALE_FACTOR	= 1.125F;

	@Override
	public void calculateInnerHorizontal(ActionContext o, double parentWidth, double pixelParentWidth) {

        TextCalcDesc desc = (TextCalcDesc) o.getCalcDesc(CalculatorManager.getId());
        // Height is rows × floor(fontSize × 1.125). For font 16 and 2 rows: floor(18) = 18, then
        // 36. The floor applies before scaling, so a fractional row count can give a fractional
        // height.
        desc.setHeight(((LabelDescriptor) o).getRows() * Math.floor(desc.getFontSize() * SCALE_FACTOR));
    }

	/**
	 * The vertical and bounds passes do nothing for this layout.
	 */
	@Override
	public void calculateInnerVertical(ActionContext arg0, double arg1, double arg2) {
	}

	@Override
	public void calculateBounds(ActionContext o) {
	}

	public static ScaledLayout getInstance() {
		if (s_Layout == null) s_Layout = new ScaledLayout();
		return s_Layout;
	}
	
}
