/*
 * Image-with-text view whose stored layout sizes can follow its real on-screen size. The
 * constructor sets the descriptor's width and height to -1. After resetPadding is called, each
 * later size change writes the new pixel size into the element calc and into the image container's
 * view calc.
 */
package com.dalvemex.data.systemdisplay.views;

import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.description.DefaultDesc;
import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.data.systemdisplay.SystemDisplay;

public class ResizableImageView extends ImageWithTextView {

	boolean resizeEnabled = false;

	public ResizableImageView(SystemDisplay systemDisplay,
			DefaultDesc descriptor) {
		super(systemDisplay, descriptor);
		descriptor.setWidth(-1);
		descriptor.setHeight(-1);
	}

	public void resetPadding () {
		// Despite its name, this only switches on the size write-back in onSizeChanged.
		resizeEnabled = true;
	}

	@Override
	protected void onSizeChanged (int w, int h, int oldw, int oldh) {
		ElementCalcDesc elementCalc = descriptor.getElementCalc(CalculatorManager.getId());
		// Requiring oldw and oldh above zero skips the first sizing from nothing, so only real
		// resizes are written back.
		if (oldw > 0 && oldh > 0 && (resizeEnabled)) {
			elementCalc.setHeight(h);
			elementCalc.setWidth(w);
			getImageContainer().getDescriptor().getViewCalc(CalculatorManager.getId()).setWidth(w);
			getImageContainer().getDescriptor().getViewCalc(CalculatorManager.getId()).setHeight(h);
		}
		super.onSizeChanged(w,h,oldw, oldh);
	}
}
