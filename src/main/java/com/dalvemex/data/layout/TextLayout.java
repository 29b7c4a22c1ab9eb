/*
 * Measures a text widget with the TextMeasurer held by CalculatorManager's screen and records the
 * results on its TextCalcDesc. The vertical passes set the font size in device units, configure
 * the shared measurer, measure the text against an available width and copy the measurer's
 * results; the inner horizontal pass then derives height from the measured height stored there.
 * The measurer is shared state, so each use runs applyLayout, then setTextValue, then the getters.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.calc.TextCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.description.ViewDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.systemdisplay.TextMeasurer;
import com.dalvemex.helpers.units.UnitConverter;

public class TextLayout extends AbstractLayout {

	private static TextLayout s_Layout;

	@Override
	public void calculateBounds(ActionContext o)
	{}

	/**
	 * For a non-AUTO height, measures within the component's own inner width rather than a parent
	 * value, and leaves width and height as they are.
	 */
	@Override
	public void calculateVertical(ActionContext o, double parentPadding, double pixelParentPadding) {
		super.calculateVertical(o, parentPadding, pixelParentPadding);

        TextWidget txt = (TextWidget) o;
        if (!(txt.getHeightSize().getUnit().equals(UnitMode.AUTO))) {
            applyAutoHeight(o);

            // The screen doubles as the measurer; the cast fails if it is not a TextMeasurer.
            TextMeasurer textMeasurer = (TextMeasurer) CalculatorManager.getScreen();

            double maxWidth = txt.getMaxLines();
            int numberOfLines = txt.getMaxLength();
            boolean underlined = ((ViewDesc) o).isUnderlined();
            boolean italic = ((ViewDesc) o).isItalic();
            boolean bold = ((ViewDesc) o).isBold();
            double fontSize = ((ViewDesc) o).valueFor(CalculatorManager.getId()).getFontSize();
            ViewCalcDesc viewCalcDesc = (ViewCalcDesc) o.getCalcDesc(CalculatorManager.getId());

            textMeasurer.applyLayout(maxWidth, numberOfLines, underlined, italic, bold, fontSize);

            // Width 200 with top and bottom paddings 8 and 8 measures the text in 184.
            double pixelWidth = viewCalcDesc.getWidth() - viewCalcDesc.getPaddingTop() - viewCalcDesc.getPaddingBottom();

            textMeasurer.setTextValue(((ViewDesc) o).getAction().getText(), pixelWidth);

            // The getter-to-setter pairs below must stay the same as in calculateInnerVertical,
            // which copies the same results.
            double width = textMeasurer.getViewHeight();
            double height = textMeasurer.getViewWidth();
            String string = textMeasurer.getText();

            ((TextCalcDesc) viewCalcDesc).setMeasuredWidth(width);
            ((TextCalcDesc) viewCalcDesc).setMeasuredHeight(height);
            ((TextCalcDesc) viewCalcDesc).setMeasuredText(string);
            ((TextCalcDesc) viewCalcDesc).setTextStyle(textMeasurer.getWrappedLines());
            ((TextCalcDesc) viewCalcDesc).setBaseline(textMeasurer.getTextWidth());
            ((TextCalcDesc) viewCalcDesc).setExtraWidth(textMeasurer.getPaddingTop());
            ((TextCalcDesc) viewCalcDesc).setExtraHeight(textMeasurer.getPaddingBottom());
            ((TextCalcDesc) viewCalcDesc).setAscent(textMeasurer.getLineSpacing());
        }
    }

	/**
	 * Needs a measured height from an earlier vertical pass; measured 40 against parentWidth 30
	 * with paddings 4 and 4 gives 38, while measured 20 gives 28.
	 */
	@Override
	public void calculateInnerHorizontal(ActionContext o, double parentWidth, double pixelParentWidth) {
        TextCalcDesc calcDesc = (TextCalcDesc) o.getCalcDesc(CalculatorManager.getId());

        double _height = calcDesc.getMeasuredHeight();
        if (_height > parentWidth)
            calcDesc.setHeight(((ViewCalcDesc) calcDesc).getPaddingRight() + parentWidth + ((ViewCalcDesc) calcDesc).getPaddingLeft());
        else
            calcDesc.setHeight(_height + ((ViewCalcDesc) calcDesc).getPaddingRight() + ((ViewCalcDesc) calcDesc).getPaddingLeft());
	}

	/**
	 * Measures whatever the height unit, against parentWidth, then sets width to the measured
	 * width clamped to parentWidth plus top and bottom paddings.
	 */
	@Override
	public void calculateInnerVertical(ActionContext o, double parentWidth, double pixelParentWidth) {
        applyAutoHeight(o);
        TextMeasurer textMeasurer = (TextMeasurer) CalculatorManager.getScreen();

        double maxWidth = ((TextWidget) o).getMaxLines();
        int numberOfLines = ((TextWidget) o).getMaxLength();
        boolean underlined = ((ViewDesc) o).isUnderlined();
        boolean italic = ((ViewDesc) o).isItalic();
        boolean bold = ((ViewDesc) o).isBold();
        double fontSize = ((ViewDesc) o).valueFor(CalculatorManager.getId()).getFontSize();
        ViewCalcDesc viewCalcDesc = (ViewCalcDesc) o.getCalcDesc(CalculatorManager.getId());

        textMeasurer.applyLayout(maxWidth, numberOfLines, underlined, italic, bold, fontSize);

        textMeasurer.setTextValue(((ViewDesc) o).getAction().getText(), parentWidth);

        double width = textMeasurer.getViewHeight();
        double height = textMeasurer.getViewWidth();
        String string = textMeasurer.getText();

        ((TextCalcDesc) viewCalcDesc).setMeasuredWidth(width);
        ((TextCalcDesc) viewCalcDesc).setMeasuredHeight(height);
        ((TextCalcDesc) viewCalcDesc).setMeasuredText(string);
        ((TextCalcDesc) viewCalcDesc).setTextStyle(textMeasurer.getWrappedLines());
        ((TextCalcDesc) viewCalcDesc).setBaseline(textMeasurer.getTextWidth());
        ((TextCalcDesc) viewCalcDesc).setExtraWidth(textMeasurer.getPaddingTop());
        ((TextCalcDesc) viewCalcDesc).setExtraHeight(textMeasurer.getPaddingBottom());
        ((TextCalcDesc) viewCalcDesc).setAscent(textMeasurer.getLineSpacing());

        // Measured 300 against parentWidth 250 with paddings 5 and 5 gives 260.
        if (width > parentWidth)
            viewCalcDesc.setWidth(viewCalcDesc.getPaddingTop() + parentWidth + viewCalcDesc.getPaddingBottom());
        else
            viewCalcDesc.setWidth(viewCalcDesc.getPaddingTop() + width + viewCalcDesc.getPaddingBottom());
	}

    /**
     * Uses no instance state, so AbstractSizedLayout can call it on a fresh instance; both
     * measuring paths run it before measuring.
     */
    public void applyAutoHeight(ActionContext o) {
        TextCalcDesc calcDesc = (TextCalcDesc) o.getCalcDesc(CalculatorManager.getId());
        calcDesc.setFontSize(UnitConverter.toDeviceUnits(((ViewDesc) o).getFontSize().getSize()));
    }

	/**
	 * Lazily created shared instance; AbstractSizedLayout creates its own instances instead.
	 */
	public static TextLayout getInstance() {
		if (s_Layout == null) s_Layout = new TextLayout();
		return s_Layout;
	}

}
