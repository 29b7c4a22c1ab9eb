package com.dalvemex.data.layout;

import com.dalvemex.data.calc.TextCalcDesc;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.systemdisplay.TextMeasurer;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.helpers.units.UnitConverter;

/**
 * Layout for images. An image has no content size of its own here, so only what BaseCalculator
 * does itself (pixels, percent, fill) sizes it; a caption is measured within that size.
 */
public class ImageLayout extends AbstractLayout {

	private static ImageLayout s_Layout;

	@Override
	public void calculateBounds(ActionContext s) {
	}

	/**
	 * An image's caption (its text source, e.g. a button's "Log In") is measured within the image's
	 * width as TextLayout measures a text, so that the caption view has its lines to draw.
	 */
	@Override
	public void calculateVertical(ActionContext o, double parentPadding, double pixelParentPadding) {
		super.calculateVertical(o, parentPadding, pixelParentPadding);
		ImageWidget image = (ImageWidget) o;
		String caption = image.getTextSource() == null ? null : image.getTextSource().getText();
		// Nothing to measure: no caption, or a hidden part (a check box's image) without a font.
		if (caption == null || caption.isEmpty() || image.getFontSize() == null) {
			return;
		}
		TextCalcDesc calcDesc = (TextCalcDesc) o.getCalcDesc(CalculatorManager.getId());
		calcDesc.setFontSize(UnitConverter.toDeviceUnits(image.getFontSize().getSize()));
		TextMeasurer textMeasurer = (TextMeasurer) CalculatorManager.getScreen();
		textMeasurer.applyLayout(image.getMaxLines(), image.getMaxLength(), image.isUnderlined(), image.isItalic(),
				image.isBold(), calcDesc.getFontSize());
		textMeasurer.setTextValue(caption, calcDesc.getWidth() - calcDesc.getPaddingTop() - calcDesc.getPaddingBottom());
		calcDesc.setMeasuredWidth(textMeasurer.getViewHeight());
		calcDesc.setMeasuredHeight(textMeasurer.getViewWidth());
		calcDesc.setMeasuredText(textMeasurer.getText());
		calcDesc.setTextStyle(textMeasurer.getWrappedLines());
		calcDesc.setBaseline(textMeasurer.getTextWidth());
		calcDesc.setExtraWidth(textMeasurer.getPaddingTop());
		calcDesc.setExtraHeight(textMeasurer.getPaddingBottom());
		calcDesc.setAscent(textMeasurer.getLineSpacing());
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
