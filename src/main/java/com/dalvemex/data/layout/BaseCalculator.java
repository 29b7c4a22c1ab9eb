/*
 * Computes an element's box in two passes, each keyed by the current CalculatorManager id.
 * calculateVertical sets the top and bottom margins and the border, then fills the calc's width
 * field from the element's height size, then sets the left and right margins. calculateHorizontal
 * sets the left and right padding, fills the calc's height field from the width size, sets the top
 * and bottom padding, and finally clamps the corner radii. ABSOLUTE converts to device units,
 * PERCENT scales a reference element, the screen or the space between the page panels, FILL takes
 * what the margins and border leave, and WRAP hands the inner space to the subclass.
 * calculateHorizontal reads the left and right margins and the border, which only
 * calculateVertical sets, so it depends on the vertical pass having run for that id.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Parent;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.helpers.units.UnitConverter;
import com.dalvemex.support.logging.Logger;

/**
 * Subclasses supply only the WRAP measurement, through calculateInnerVertical and
 * calculateInnerHorizontal; the ABSOLUTE, PERCENT and FILL modes are handled here.
 */
public abstract class BaseCalculator implements LayoutCalculator {

    @Override
    public void calculateVertical(ActionContext ctx, double viewWidth,
                                  double viewHeight) {
        // Every ActionContext passed in is cast to Component, here and in the helpers, so a
        // context that is not one throws ClassCastException.
        UnitMode heightUnit = ((Component) ctx).getHeightSize().getUnit();
        // Calc entry for the current configure id; the margin, border and padding getters below
        // read from it.
        ViewCalcDesc elementCalcDesc = (ViewCalcDesc) ctx.elementCalcFor(Long.valueOf(CalculatorManager.getId()));

        // These run before remainingHeight is derived, because it reads the top and bottom margins
        // and the border; percent top and bottom margins scale the reference element's width or,
        // without a reference, the screen width.
        calculateTopMargin(ctx);
        calculateBottomMargin(ctx);
        calculateBorder(ctx);


        // Example: viewHeight 600, margins 10 and 20 and border 2 give 600 - (30 + 4) = 566; the
        // border counts twice, once per side.
        double remainingHeight = viewHeight - (elementCalcDesc.getMarginTop() + elementCalcDesc.getMarginBottom()
                + 2 * elementCalcDesc.getBorder());
        // A unit that matches none of the four branches sets no width field, and only the left and
        // right margins below are computed.
        if (heightUnit.equals(UnitMode.ABSOLUTE)) {

            applyAutoHeight(ctx);
        } else if (heightUnit.equals(UnitMode.PERCENT)) {

            applyMaxHeight(ctx);
        } else if(heightUnit.equals(UnitMode.FILL)){
            // The first argument is the view width less the top and bottom margins and both border
            // sides, but only remainingHeight is stored.
            applyFixedHeight(ctx, viewWidth-elementCalcDesc.getMarginTop()-elementCalcDesc.getMarginBottom()-2* elementCalcDesc.getBorder(), remainingHeight);
        }else if (heightUnit.equals(UnitMode.WRAP)) {

            // With WRAP the left and right margins are set before the inner pass, so a percent
            // margin reads the width held at that moment. So are the top and bottom paddings, which
            // the inner pass takes off and adds back: the horizontal pass sets them only later.
            calculateMarginLeft(ctx);
            calculateMarginRight(ctx);
            calculatePaddingTop(ctx);
            calculatePaddingBottom(ctx);

            // The inner space excludes padding as well: with remainingHeight 566 and paddings of 8
            // and 8, the subclass receives 550 as its height.
            calculateInnerVertical(ctx, viewWidth-elementCalcDesc.getMarginTop()-elementCalcDesc.getMarginBottom()-2* elementCalcDesc.getBorder()
                    -elementCalcDesc.getPaddingTop()-elementCalcDesc.getPaddingBottom(), remainingHeight
                    -elementCalcDesc.getPaddingTop()- elementCalcDesc.getPaddingBottom());
        }
        // For non-WRAP units the left and right margins are computed after the width field is set,
        // so a percent margin scales the new width.
        if(!heightUnit.equals(UnitMode.WRAP)) {
            calculateMarginLeft(ctx);
            calculateMarginRight(ctx);
        }
    }

    @Override
    public void calculateHorizontal(ActionContext ctx, double viewWidth,
                                    double viewHeight) {
        ViewCalcDesc elementCalcDesc = (ViewCalcDesc) ctx.elementCalcFor(Long.valueOf(CalculatorManager.getId()));
        // Left and right padding go through computeSize, so a percent value scales the reference's
        // height, the space between the page panels, or the screen height, depending on the
        // reference and the parent.
        calculatePaddingLeft(ctx);
        calculatePaddingRight(ctx);
        // remainingWidth starts from viewHeight and subtracts the left and right margins and the
        // border stored by the vertical pass.
        double remainingWidth = viewHeight - (elementCalcDesc.getMarginRight() + elementCalcDesc.getMarginLeft() + 2 * elementCalcDesc.getBorder());

        UnitMode widthUnit = ((Component) ctx).getWidthSize().getUnit();

        if (widthUnit.equals(UnitMode.ABSOLUTE)) {

            applyWidth(ctx);
        } else if (widthUnit.equals(UnitMode.PERCENT)) {

            applyWidthRule(ctx);
        } else  if(widthUnit.equals(UnitMode.FILL)){
            // remainingWidth is stored as the height field, unless applyFixedWidth replaces it for
            // an unreferenced element inside a ContentLayer.
            applyFixedWidth(ctx, viewWidth-elementCalcDesc.getMarginRight()-elementCalcDesc.getMarginLeft()-2* elementCalcDesc.getBorder(), remainingWidth);
        } else if (widthUnit.equals(UnitMode.WRAP)) {

            // Top and bottom padding are set before the inner pass so the inner size can exclude
            // them; as percent values they read the height field as it stood before this pass.
            calculatePaddingTop(ctx);
            calculatePaddingBottom(ctx);


            calculateInnerHorizontal(ctx, viewWidth-elementCalcDesc.getMarginRight()-elementCalcDesc.getMarginLeft()-2* elementCalcDesc.getBorder()
                    -elementCalcDesc.getPaddingRight()-elementCalcDesc.getPaddingLeft(), remainingWidth
                    -elementCalcDesc.getPaddingRight()- elementCalcDesc.getPaddingLeft());
        }
        // Other units set the top and bottom padding after the height field, so percent padding
        // scales the new height.
        if(widthUnit != UnitMode.WRAP) {
            calculatePaddingTop(ctx);
            calculatePaddingBottom(ctx);
        }
        // Runs last, so the clamp sees the height set above together with the width left by the
        // vertical pass.
        clampPadding(ctx);
    }

    /**
     * The ABSOLUTE height size, converted to device units, goes into the calc's width field.
     */
    private void applyAutoHeight(ActionContext ctx) {
        ElementCalcDesc elementCalcDesc = ctx.elementCalcFor(Long.valueOf(CalculatorManager.getId()));
        elementCalcDesc.setWidth(UnitConverter.toDeviceUnits((((Component) ctx)
                .getHeightSize()).getSize()));

    }

    /**
     * A PERCENT height scales the reference element's width for the current id, or else the
     * configured screen width; for example, 25 of 360 gives 90.
     */
    private void applyMaxHeight(ActionContext ctx) {
        ElementCalcDesc elementCalcDesc = ctx.elementCalcFor(Long.valueOf(CalculatorManager.getId()));
        if (((Component) ctx).getReference() != null) {

            elementCalcDesc
                    .setWidth(percentOf(
                            (((Component) ctx).getHeightSize()).getSize(),
                            ((Component) ctx).getReference()
                                    .viewCalcFor(CalculatorManager.getId()).getWidth()));
        } else {

            elementCalcDesc
                    .setWidth(percentOf(
                            (((Component) ctx).getHeightSize()).getSize(),
                            CalculatorManager.getWidth()));
        }
    }

    /**
     * The FILL remaining height (view height less the top and bottom margins and both border
     * sides) becomes the calc's width field.
     */
    private void applyFixedHeight(ActionContext context, double width,
                                  double height) {
        ElementCalcDesc elementCalcDesc = context.elementCalcFor(Long.valueOf(CalculatorManager.getId()));
        elementCalcDesc.setWidth(height);

    }

    /**
     * For an unreferenced element whose parent is a ContentLayer, the panel-free screen height
     * less the side margins and both border sides replaces the passed value: 696 - 8 - 8 - 2 =
     * 678.
     */
    private void applyFixedWidth(ActionContext context, double width,
                                 double height) {
        Parent parentContainer = ((Component) context).getParent();
        ViewCalcDesc elementCalcDesc = (ViewCalcDesc) context.elementCalcFor(Long.valueOf(CalculatorManager.getId()));
        if ((parentContainer instanceof ContentLayer && ((Component) context)
                .getReference() == null)) {
            height = getAvailableWidth() - elementCalcDesc.getMarginRight() - elementCalcDesc.getMarginLeft() - 2 * elementCalcDesc.getBorder() ;
        }

        elementCalcDesc.setHeight(height);

    }

    /**
     * Limits each corner radius to half of the shorter side.
     */
    private void clampPadding(ActionContext context) {
        Component component = (Component) context;
        ViewCalcDesc elementCalcDesc = component.viewCalcFor(Long.valueOf(CalculatorManager.getId()));

        // Radii are converted as absolute lengths, and the unit of each radius size is not read.
        double tL = UnitConverter.toDeviceUnits(component.getRadiusTopLeftSize().getSize());
        double tR = UnitConverter.toDeviceUnits(component.getRadiusTopRightSize().getSize());
        double bL = UnitConverter.toDeviceUnits(component.getRadiusBottomLeftSize().getSize());
        double bR = UnitConverter.toDeviceUnits(component.getRadiusBottomRightSize().getSize());

        // The shorter of height and width, halved below: height 80 and width 200 give 40, so a 60
        // radius becomes 40 while a 30 radius stays.
        double maxRadius = (elementCalcDesc.getHeight() > elementCalcDesc.getWidth()) ? elementCalcDesc.getWidth() : elementCalcDesc.getHeight();
        maxRadius /= 2;

        if(tL > maxRadius) tL = maxRadius;
        if(tR > maxRadius) tR = maxRadius;
        if(bL > maxRadius) bL = maxRadius;
        if(bR > maxRadius) bR = maxRadius;

        elementCalcDesc.setRadiusTopLeft(tL);
        elementCalcDesc.setRadiusTopRight(tR);
        elementCalcDesc.setRadiusBottomLeft(bL);
        elementCalcDesc.setRadiusBottomRight(bR);
    }

    /**
     * Calculates the size from the element's content, given the space left
     * inside margins, border and padding.
     */
    public abstract void calculateInnerVertical(ActionContext view,
                                                double containerWidth, double containerHeight);

    /**
     * Calculates the size from the element's content, given the space left
     * inside margins, border and padding.
     */
    public abstract void calculateInnerHorizontal(ActionContext view,
                                                  double containerWidth, double containerHeight);

    /**
     * The ABSOLUTE width size, converted to device units, becomes the calc's height field.
     */
    private void applyWidth(ActionContext context) {

        ElementCalcDesc elementCalcDesc = context.elementCalcFor(Long.valueOf(CalculatorManager.getId()));
        elementCalcDesc.setHeight(UnitConverter.toDeviceUnits((((Component) context).getWidthSize()).getSize()));
    }

    /**
     * A PERCENT width scales the reference's height, the space between the page panels for a
     * ContentLayer parent, or the screen height for a ContainerList or BottomPanel parent; any
     * other parent leaves the height field unchanged.
     */
    private void applyWidthRule(ActionContext ctx) {
        ElementCalcDesc elementCalcDesc = ctx.elementCalcFor(Long.valueOf(CalculatorManager.getId()));
        Component refrence = ((Component) ctx).getReference();
        Parent parent = ((Component) ctx).getParent();
        if(ctx instanceof ImageWidget)
            Logger.log("ImageView",ctx.toString());
        if (refrence != null) {
            elementCalcDesc.setHeight(percentOf(
                    (((Component) ctx).getWidthSize()).getSize(),
                    refrence.viewCalcFor(Long.valueOf(CalculatorManager.getId())).getHeight()));

        } else if (parent instanceof ContentLayer) {
            double width = getAvailableWidth();

            elementCalcDesc.setHeight(percentOf(
                    (((Component) ctx).getWidthSize()).getSize(),
                    width));
        } else if (parent instanceof ContainerList) {
            elementCalcDesc.setHeight(percentOf(
                    (((Component) ctx).getWidthSize()).getSize(),
                    CalculatorManager.getHeight()));
        } else if (parent instanceof BottomPanel) {
            elementCalcDesc.setHeight(percentOf(
                    (((Component) ctx).getWidthSize()).getSize(),
                    CalculatorManager.getHeight()));
        }
    }

    /**
     * Calculates margin or padding value
     */
    private double computeSize(ActionContext context, double size, UnitMode unit, boolean horizontal) {
        // ABSOLUTE converts to device units and PERCENT scales a base picked by the horizontal
        // flag; any other unit, or a percent with no matching base, yields 0.
        if (unit.equals(UnitMode.ABSOLUTE)) {

            return UnitConverter.toDeviceUnits(size);
        } else if (unit.equals(UnitMode.PERCENT)) {

            Component reference = ((Component) context).getReference();
            Parent parent = ((Component) context).getParent();

            // The vertical case (top and bottom margins) scales the reference's width, or the
            // screen width when there is no reference.
            if(!horizontal){

                if (((Component) context).getReference() != null) {


                    return percentOf(size, ((Component) context).getReference()
                            .viewCalcFor(Long.valueOf(CalculatorManager.getId())).getWidth());
                } else {


                    return percentOf(size, CalculatorManager.getWidth());
                }
            }

            // The horizontal case (left and right padding) tries the reference first and then the
            // parent type, in this order.
            if (reference != null) {

                return percentOf(
                        size,
                        reference
                                .viewCalcFor(Long.valueOf(CalculatorManager.getId()))
                                .getHeight());
            } else if (parent instanceof ContentLayer) {

                return percentOf(size, getAvailableWidth());
            } else if (parent instanceof ContainerList) {

                return percentOf(size, CalculatorManager.getHeight());
            } else if (parent instanceof BottomPanel) {
                return percentOf(size, CalculatorManager.getHeight());
            }

        }
        return 0;
    }

    private void calculateTopMargin(ActionContext ctx) {
        SizeDesc size = ((Component) ctx).getTopMarginSize();
        ((Component) ctx).viewCalcFor(Long.valueOf(CalculatorManager.getId())).setMarginTop(
                computeSize(ctx, size.getSize(), size.getUnit(),false));
    }

    private void calculateBottomMargin(ActionContext ctx) {
        Component component = (Component) ctx;
        SizeDesc bottomSize = component.getBottomMarginSize();
        component.viewCalcFor(Long.valueOf(CalculatorManager.getId()))
                .setMarginBottom(
                        computeSize(component, bottomSize.getSize(),
                                bottomSize.getUnit(),false));
    }

    /**
     * Left and right margins go through computeMargin, so a percent value scales this element's
     * own width field rather than a reference's.
     */
    private void calculateMarginRight(ActionContext ctx) {
        SizeDesc rightSize = ((Component) ctx).getRightMarginSize();
        ((Component) ctx).viewCalcFor(Long.valueOf(CalculatorManager.getId()))
                .setMarginRight(
                        computeMargin(ctx, rightSize.getSize(),
                                rightSize.getUnit(),false));
    }

    private void calculatePaddingLeft(ActionContext ctx) {
        SizeDesc rightSize = ((Component) ctx).getPaddingLeftSize();
        ((Component) ctx).viewCalcFor(Long.valueOf(CalculatorManager.getId()))
                .setPaddingLeft(
                        computeSize(ctx, rightSize.getSize(),
                                rightSize.getUnit(),true));
    }

    private void calculatePaddingRight(ActionContext ctx) {
        SizeDesc rightSize = ((Component) ctx).getPaddingRightSize();
        ((Component) ctx).viewCalcFor(Long.valueOf(CalculatorManager.getId()))
                .setPaddingRight(
                        computeSize(ctx, rightSize.getSize(),
                                rightSize.getUnit(),true));
    }

    private void calculateMarginLeft(ActionContext ctx) {
        SizeDesc leftSize = ((Component) ctx).getLeftMarginSize();
        ((Component) ctx).viewCalcFor(Long.valueOf(CalculatorManager.getId()))
                .setMarginLeft(
                        computeMargin(ctx, leftSize.getSize(),
                                leftSize.getUnit(),false));
    }

    /**
     * Protected, so subclasses can call it; a percent top padding scales this element's own height
     * field, whatever value it holds at the time of the call.
     */
    protected void calculatePaddingTop(ActionContext ctx) {
        SizeDesc topSize = ((Component) ctx).getPaddingTopSize();
        ((Component) ctx).viewCalcFor(Long.valueOf(CalculatorManager.getId()))
                .setPaddingTop(
                        computeMargin(ctx, topSize.getSize(), topSize.getUnit(),true));
    }

    protected void calculatePaddingBottom(ActionContext ctx) {
        SizeDesc bottomSize = ((Component) ctx).getPaddingBottomSize();
        ((Component) ctx).viewCalcFor(Long.valueOf(CalculatorManager.getId()))
                .setPaddingBottom(
                        computeMargin(ctx, bottomSize.getSize(),
                                bottomSize.getUnit(),true));
    }


    /**
     * Percent values here are relative to the element's own calculated size.
     */
    private double computeMargin(ActionContext context, double size, UnitMode unit, boolean vertical) {
        // With vertical true (top and bottom padding) the height field is read, and with false
        // (left and right margins) the width field; units other than ABSOLUTE and PERCENT give 0.
        if(unit.equals(UnitMode.ABSOLUTE)) {
            return UnitConverter.toDeviceUnits(size);
        }
        else if(unit.equals(UnitMode.PERCENT)) {
            if(vertical) {
                return percentOf(size, context.elementCalcFor(CalculatorManager.getId()).getHeight());
            }
            else {
                return percentOf(size, context.elementCalcFor(CalculatorManager.getId()).getWidth());
            }
        }
        return 0;
    }

    /**
     * Values under 1, negatives included, give 0; otherwise 50 of 320 gives 160. The second
     * parameter serves as the base for widths and heights alike.
     */
    private double percentOf(double percent, double height) {
        if (percent < 1) {
            return 0;
        }
        return (height * percent) / 100;
    }

    /**
     * The border size's unit is not read, so its value is always converted as an absolute length.
     */
    protected void calculateBorder(ActionContext ctx) {
        Component component = (Component) ctx;
        SizeDesc borderSize = component.getBorderSize();
        component.viewCalcFor(Long.valueOf(CalculatorManager.getId())).setBorder(
                UnitConverter.toDeviceUnits(borderSize.getSize()));
    }

    /**
     * Screen height less the heights of the page's top container and bottom panel for the current
     * id, with an absent panel counting as 0: 800 - 56 - 48 = 696. getPage() is dereferenced, so
     * configure must have set a page.
     */
    private double getAvailableWidth() {
        ContainerList topPanel = CalculatorManager.getPage().getTopContainer();
        BottomPanel bottomPanel = CalculatorManager.getPage().getBottomPanel();

        double topHeight = 0;
        double bottomHeight = 0;
        if (topPanel != null) {
            topHeight = topPanel.panelCalcFor(CalculatorManager.getId()).getHeight();
        }
        if (bottomPanel != null) {
            bottomHeight = bottomPanel.panelCalcFor(CalculatorManager.getId()).getHeight();
        }

        return CalculatorManager.getHeight() - topHeight - bottomHeight;
    }
}
