/*
 * Lays out a container and recurses bounds into its children. The vertical and horizontal passes
 * mirror each other: after the inherited pass, a component whose size unit is not AUTO gets a
 * fixed size from a subclass hook, and its inner extent becomes its content width or height. Four
 * more hooks supply the budgets and paddings that applyWidthRule uses to total children's outer
 * sizes per justify and gravity mode.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.layout.model.LayoutTotals;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.calc.ContainerCalcDesc;
import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.helpers.units.MathUtils;
import com.dalvemex.helpers.units.UnitConverter;

public abstract class ChildrenLayout extends BaseCalculator{

	@Override
	public void calculateBounds(ActionContext s) {
        // Children that are not BaseComponent are skipped, so this loop gives them no bounds pass.
        Component[] components = ((BaseComponent) s).getChildren();
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof BaseComponent)
            CalculatorManager.getInstance().calculateBounds(components[i]);
        }
	}

	/**
	 * Records the raw width as content width before clamping, then sets width to the clamped value
	 * plus top and bottom paddings: width 300, parentWidth 250 and paddings 10 and 10 give content
	 * width 300 and width 270.
	 */
	@Override
	public void calculateInnerVertical(ActionContext o, double parentWidth, double pixelParentWidth) {
		double _width = o.getCalcDesc(CalculatorManager.getId()).getWidth();
        ((ContainerCalcDesc) o.getCalcDesc(CalculatorManager.getId())).setContentWidth(_width);

        if (parentWidth < _width) {
            _width = parentWidth;
        }

        o.getCalcDesc(CalculatorManager.getId()).setWidth(((Component) o).getViewCalcDesc(CalculatorManager.getId()).getPaddingTop() + _width + ((Component) o).getViewCalcDesc(CalculatorManager.getId()).getPaddingBottom());
	}

	@Override
	public void calculateVertical(ActionContext s, double parentPadding, double pixelParentPadding) {
		// Runs first, so the inner border is set before the rest of the pass; calculateTopMargin
		// reads it.
		applyInnerBorder(s);

        super.calculateVertical(s, parentPadding, pixelParentPadding);

        if (!(((Component) s).getHeightSize().getUnit().equals(UnitMode.AUTO))) {
            // The children are measured within the top and bottom paddings, which the horizontal
            // pass sets only later.
            calculatePaddingTop(s);
            calculatePaddingBottom(s);
            ElementCalcDesc calcDesc = ((Component) s).getViewCalcDesc(CalculatorManager.getId());
            // Inner width is width less top and bottom paddings; the smaller of it and
            // pixelParentPadding goes to the subclass, so 200 against 150 passes 150.
            double oldWidth = calcDesc.getWidth() - ((ViewCalcDesc) calcDesc).getPaddingTop() - ((ViewCalcDesc) calcDesc).getPaddingBottom();
            double min = applyFixedHeight((Component)s, oldWidth, (oldWidth < pixelParentPadding) ? oldWidth : pixelParentPadding);

            // Width is read again after applyFixedHeight; that hook's return value is used only as
            // a floor for an expanding component, so inner 120 with floor 150 gives 150.
            double height = calcDesc.getWidth() - ((ViewCalcDesc) calcDesc).getPaddingTop() - ((ViewCalcDesc) calcDesc).getPaddingBottom();

            if (((BaseComponent) s).isExpandHeight()) {
                height = Math.max(height, min);
            }

            ((ContainerCalcDesc) calcDesc).setContentWidth(height);
        }
	}

	/**
	 * Mirror of calculateVertical using height and right and left paddings and storing content
	 * height; unlike the vertical pass it sets no inner border and computes no paddings first.
	 */
	@Override
	public void calculateHorizontal(ActionContext o, double parentPadding, double pixelParentPadding) {
		super.calculateHorizontal(o, parentPadding, pixelParentPadding);
        if (!(((Component) o).getWidthSize().getUnit().equals(UnitMode.AUTO))) {
            ElementCalcDesc calcDesc = ((Component) o).getViewCalcDesc(CalculatorManager.getId());
            double oldHeight = calcDesc.getHeight() - ((ViewCalcDesc) calcDesc).getPaddingRight() - ((ViewCalcDesc) calcDesc).getPaddingLeft();
            double min = applyFixedWidth((Component)o, oldHeight, (oldHeight < pixelParentPadding) ? oldHeight : pixelParentPadding);

            double height = calcDesc.getHeight() - ((ViewCalcDesc) calcDesc).getPaddingRight() - ((ViewCalcDesc) calcDesc).getPaddingLeft();

            if (((BaseComponent) o).isExpandWidth())
                height = Math.max(height, min);

            ((ContainerCalcDesc) calcDesc).setContentHeight(height);
        }
	}

	/**
	 * Mirror of calculateInnerVertical: raw height becomes content height, then height is the
	 * value clamped to parentWidth plus right and left paddings.
	 */
	@Override
	public void calculateInnerHorizontal(ActionContext o, double parentWidth, double pixelParentWidth) {
		double _height = o.getCalcDesc(CalculatorManager.getId()).getHeight();
        ((ContainerCalcDesc) o.getCalcDesc(CalculatorManager.getId())).setContentHeight(_height);

        if (parentWidth < _height) {
            _height = parentWidth;
        }

        o.getCalcDesc(CalculatorManager.getId()).setHeight(((ViewCalcDesc) o.getCalcDesc(CalculatorManager.getId())).getPaddingRight() + _height + ((ViewCalcDesc) o.getCalcDesc(CalculatorManager.getId())).getPaddingLeft());
	}

	/**
	 * Inner border is the layout params' size converted to device units.
	 */
	private void applyInnerBorder(ActionContext s) {
		((BaseComponent) s).getContainerCalcDesc(CalculatorManager.getId()).setInnerBorder(UnitConverter.toDeviceUnits(((BaseComponent) s).getLayoutParams().getSize()));
	}

	protected abstract double applyAutoHeight(ActionContext s);

	protected abstract double applyMaxHeight(ActionContext s);

	/**
	 * The return values of both fixed-size hooks serve as the minimum for an expanding component.
	 */
	protected abstract double applyFixedHeight(ActionContext s, double parentPadding, double pixelParentPadding);

	protected abstract double applyFixedWidth(ActionContext s, double parentPadding, double pixelParentPadding);

    /**
     * Each child consumes one padding from a running budget that starts at applyMaxHeight for
     * justify and applyAutoHeight for gravity; once MathUtils.sign of a budget is zero, that
     * padding stays 0 for the rest of the loop. With budget 20 and padding 10, if sign is zero
     * only at zero, the first two children get padding and the third none. A budget that skips
     * past zero, such as 15 with padding 10, keeps its padding. Children with a null mode still
     * consume budget; distributed children add no padding but are counted.
     */
    public LayoutTotals applyWidthRule(ActionContext s) {
        LayoutTotals layoutSums = new LayoutTotals();
        double justifyPadding = applyWidth(s);
        double gravityPadding = clampPadding(s);

        Component[] components = ((BaseComponent) s).getChildren();
        double totalParentWidth = applyMaxHeight(s);
        double totalParentHeight = applyAutoHeight(s);

        for (int i = 0; i < components.length; i++) {
            Component comp = components[i];
            ViewCalcDesc calcDesc = comp.getViewCalcDesc(CalculatorManager.getId());
            if (MathUtils.sign(totalParentWidth) == 0) {
                justifyPadding = 0;
            }
            totalParentWidth -= justifyPadding;

            if (comp.getJustify() != null) {

                if (comp.getJustify().equals(JustifyMode.CENTER)) {
                    layoutSums.centerWidth += calcDesc.getOuterWidth() + justifyPadding;
                } else if (comp.getJustify().equals(JustifyMode.RIGHT)) {
                    layoutSums.rightWidth += calcDesc.getOuterWidth() + justifyPadding;
                } else if (comp.getJustify().equals(JustifyMode.LEFT)) {
                    layoutSums.leftWidth += calcDesc.getOuterWidth() + justifyPadding;
                } else if (comp.getJustify().equals(JustifyMode.DISTRIBUTED)) {
                    layoutSums.distributedWidth += calcDesc.getOuterWidth();
                    layoutSums.distributedHorizontalCount += 1.0;
                }
            }
            if (MathUtils.sign(totalParentHeight) == 0) {
                gravityPadding = 0;
            }
            totalParentHeight -= gravityPadding;
            if (comp.getGravity() != null) {
                if (comp.getGravity().equals(GravityMode.BOTTOM)) {
                    layoutSums.bottomHeight += calcDesc.getOuterHeight() + gravityPadding;
                } else if (comp.getGravity().equals(GravityMode.TOP)) {
                    layoutSums.topHeight += calcDesc.getOuterHeight() + gravityPadding;
                } else if (comp.getGravity().equals(GravityMode.CENTER)) {
                    layoutSums.centerHeight += calcDesc.getOuterHeight() + gravityPadding;
                } else if (comp.getGravity().equals(GravityMode.DISTRIBUTED)) {
                    layoutSums.distributedHeight += calcDesc.getOuterHeight();
                    layoutSums.distributedVerticalCount += 1.0;
                }
            }
        }
        return layoutSums;
    }

    /**
     * Inner border times the gaps between children: border 8 with 4 children gives 24; zero or one
     * child gives 0.
     */
    public double calculateTopMargin(ActionContext o) {
        if (((BaseComponent) o).getChildren().length > 1)
            return ((((ContainerCalcDesc) o.getCalcDesc(CalculatorManager.getId())).getInnerBorder()) * (((BaseComponent) o).getChildren().length - 1));
        return 0;
    }

    /**
     * clampPadding supplies the per-child gravity padding and applyWidth the justify padding used
     * by applyWidthRule.
     */
    protected abstract double clampPadding(ActionContext s);

    protected abstract double applyWidth(ActionContext s);

}
