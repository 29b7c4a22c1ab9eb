/*
 * Lays children out in a row. calculateBounds gives each child an x from its justify mode, where
 * the left, right and center groups advance their cursors by child width plus a gap, and a y from
 * its gravity mode inside the inner width w. Measuring takes two passes: calculateInnerVertical
 * measures children in unit order through applyFixedHeight and sums their widths with gaps, and
 * calculateInnerHorizontal takes the tallest child as the height. The gap comes from applyWidth
 * and drops to zero for the rest of the row once the running margin from applyMaxHeight is zero.
 * Each pass ends by delegating to ChildrenLayout.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.calc.ContainerCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.layout.model.LayoutTotals;
import com.dalvemex.helpers.units.MathUtils;
import com.dalvemex.support.logging.Logger;

public class FlowLayout extends ChildrenLayout
{
    private static FlowLayout instance;

    public static FlowLayout getInstance()
    {
        if (instance == null)
        {
            instance = new FlowLayout();
        }
        return instance;
    }

    @Override
    public void calculateBounds(ActionContext view)
    {

    	// Totals come from applyWidthRule. The horizontal cursors below are sized from the inner
    	// height h, and the vertical offsets from the inner width w.
    	LayoutTotals totals = applyWidthRule(view);

        ContainerCalcDesc cd = (ContainerCalcDesc) view.getCalc(CalculatorManager.getId());
        BaseComponent parent = (BaseComponent) view;
        Component remainingSpaces[] = parent.getChildren();

        double h = cd.getInnerHeight();
        double w = cd.getInnerWidth();

    	// pad is the inner border placed after a child (0.0 for a single child); verticalPad is
    	// 0.0 from this class's clampPadding.
    	double pad = this.applyWidth(view);
    	double verticalPad = this.clampPadding(view);

        double startX = 0.0;
        // Right-justified children start at h minus the right group's total and advance rightward,
        // e.g. h=200 and rightWidth=40 give 160.
        double endX = h - totals.rightWidth;
        // The center group is centered in h, then kept left of the right group and right of the
        // left group, with the left bound winning: h=200, left 50, center 60, right 40 give 70,
        // which passes both checks.
        double centerX = 0.5*(h-totals.centerWidth);
        double spaceX = 0.0;

        // One distributed child gets a centering offset; otherwise spaceX is the gap, e.g. h=200
        // and three children totalling 80 give 60.
        if (totals.distributedHorizontalCount==1)
            spaceX= (h-totals.distributedWidth)*(0.5);
        else
            spaceX =(h-totals.distributedWidth)/(totals.distributedHorizontalCount-1);

        if (centerX + totals.centerWidth > endX)
            centerX = endX - totals.centerWidth;

        if (centerX < startX + totals.leftWidth)
            centerX = startX + totals.leftWidth;

    	// minX is a running margin from calculateTopMargin that each child reduces by pad;
    	// remaining is 0.0 from this class's applyAutoHeight.
    	double minX = this.applyMaxHeight(view);
        double remaining = this.applyAutoHeight(view);

        double spaceListIndex = 0.0;
        double previousX = 0.0;
        // y is declared outside the loop, so a child with a null or unmatched gravity keeps the
        // previous child's y (0.0 for the first).
        double y = 0.0;
     
        for (int i=0; i<remainingSpaces.length;i++)
        {
            Component current = remainingSpaces[i];
            ViewCalcDesc cd_child = current.getViewCalc(CalculatorManager.getId());

            // Once pad is set to 0.0, nothing restores it for later children. For example, a
            // margin of 8 with pad 4 reaches zero after two children, so if MathUtils.sign then
            // returns 0.0, only those two are followed by a gap.
            if (MathUtils.sign(minX) == 0.0)
            	pad = 0.0;
	        minX -=pad;

	        // without a matching justify the child keeps the previous child's x
	        double x = previousX;
            if (current.getJustify()!=null)
            {
                //justify left
                if (current.getJustify().equals(JustifyMode.LEFT))
                {
                    x = startX;
                    // The cursor moves by the child's width plus the current pad, so the gap
                    // follows each child, including the last one in the group.
                    startX+= cd_child.getOuterWidth()+pad;
                }
                //justify right
                else if (current.getJustify().equals(JustifyMode.RIGHT))
                {
                    x = endX;
                    endX+= cd_child.getOuterWidth()+pad;
                }
                //justify center
                else if (current.getJustify().equals(JustifyMode.CENTER))
                {
                    x = centerX;
                    centerX+= cd_child.getOuterWidth()+pad;
                }
                //justify distributed
                else if (current.getJustify().equals(JustifyMode.DISTRIBUTED))
                {
                    // Distributed children use spaceX instead of pad; a single one sits at the
                    // centering offset and does not move the cursor.
                    if (totals.distributedHorizontalCount==1)
                        x = spaceListIndex + spaceX;
                    else
                    {
                        x = spaceListIndex;
                        spaceListIndex+= cd_child.getOuterWidth()+spaceX;
                    }
                }
            }

            // With this class's applyAutoHeight and clampPadding both returning 0.0, remaining and
            // verticalPad stay 0.0 whatever sign returns; overriding either one shifts the center
            // and bottom offsets below.
            if (MathUtils.sign(remaining) == 0.0)
            	verticalPad = 0.0;
            remaining -= verticalPad;

            if (current.getGravity()!=null)
            {
                //top gravity
                if (current.getGravity().equals(GravityMode.TOP))
                {
                    y = 0.0;
                }
                //center gravity
                else if (current.getGravity().equals(GravityMode.CENTER) || current.getGravity().equals(GravityMode.DISTRIBUTED))
                {
                    // Center and distributed gravity both center the child in w, e.g. w=60 and
                    // child height 20 give y=20 while verticalPad is 0.0.
                    y = (w-cd_child.getOuterHeight()-verticalPad)*(0.5);
                }
                //bottom gravity
                else if (current.getGravity().equals(GravityMode.BOTTOM))
                {
                    y = w-cd_child.getOuterHeight()-verticalPad;
                }
            }

            if (current instanceof ImageWidget){
            	Logger.log("SystemDisplay", "at:"+current.toString());
            }

	        cd_child.getOuterHeight();
	
	        cd_child.setX(x);
	        cd_child.setY(y);
	        previousX = x;
        }
            
        // ChildrenLayout.calculateBounds runs only after every child of this view has its x and y.
        super.calculateBounds(view);

    }


	/**
	 * Width is the sum of child outer widths plus a pad after each one, following the pad rule of
	 * calculateBounds but with an exact == 0.0 test; e.g. widths 10, 20 and 30 with border 4, and
	 * a margin that never hits zero, give 72.
	 */
	@Override
    public void calculateInnerVertical(ActionContext view, double w, double height) {
        double innerW=0.0;
        
        BaseComponent parent = (BaseComponent) view;
        Component remainingSpaces[] = parent.getChildren();
        double pad = this.applyWidth(view);
        double minX = this.applyMaxHeight(view);
        // applyFixedHeight runs first so that each child's outer width is measured before it is
        // summed; its return value plays no part in innerW.
        this.applyFixedHeight(view,w,height);

        for(int i=0; i<remainingSpaces.length; i++){
	        	
            if (minX == 0.0)
         		pad = 0.0;
            
            minX -=pad;
	        innerW+=remainingSpaces[i].getViewCalc(CalculatorManager.getId()).getOuterWidth()+pad;
        }	        
        
        view.getCalc(CalculatorManager.getId()).setWidth(innerW);
        
        super.calculateInnerVertical(view, w, height);
    }
	
    /**
     * Measures children in three passes: RELATIVE or FIXED height units first, then AUTO, then
     * FILL. Each later child sees only the width the earlier ones left, and children with any
     * other unit are not measured here. Each measured child reduces current_w by its outer width
     * plus border, and h is lowered to current_w whenever that is smaller.
     */
    @Override
    protected double applyFixedHeight(ActionContext view, double width, double height)
    {
        double h = height;

        double current_w = width;

        // A view with unbounded width offers its children the constant 2.147482647E09 instead of
        // width.
        if(((BaseComponent)view).hasUnboundedWidth()){
        	current_w = 2.147482647E09;
        }
        
        double computed_w = 0.0;

        double border = ((BaseComponent)view).getContainerCalc(CalculatorManager.getId()).getInnerBorder();

        Component[] children = ((BaseComponent) view).getChildren();

        //fixed sizes first
        for (int i = 0; i < children.length; i++)
        {

            Component current = children[i];

            if( current.getHeightSize().getUnit().equals(UnitMode.RELATIVE) ||  current.getHeightSize().getUnit().equals(UnitMode.FIXED))
            {
                CalculatorManager.getInstance().calculateVertical(current, current_w, h);
                double delta_w = current.getViewCalc(CalculatorManager.getId()).getOuterWidth() + border;
                current_w -= delta_w;
                computed_w += delta_w;

                if (current_w < h)
                    h = current_w;
            }
        }

        // then auto sizes
        for (int i = 0; i < children.length; i++)
        {

            Component current = children[i];

            if(current.getHeightSize().getUnit().equals(UnitMode.AUTO) )
            {
                CalculatorManager.getInstance().calculateVertical(current, current_w, h);
                double delta_w = current.getViewCalc(CalculatorManager.getId()).getOuterWidth() + border;
                current_w -= delta_w;
                computed_w += delta_w;

                if (current_w < h)
                    h = current_w;
            }
        }

        // then the ones filling what is left
        for (int i = 0; i < children.length; i++)
        {

            Component current = children[i];

            if(current.getHeightSize().getUnit().equals(UnitMode.FILL))
            {
                CalculatorManager.getInstance().calculateVertical(current, current_w, h);
                double delta_w = current.getViewCalc(CalculatorManager.getId()).getOuterWidth() + border;
                current_w -= delta_w;
                computed_w += delta_w;

                if (current_w < h)
                    h = current_w;
            }
        }

        // Every measured child added one border, so one is taken back. For example, width 100,
        // border 5, a FIXED child of 30 and a FILL child of 65 give 35 + 70 - 5 = 100. With no
        // measured child the result is -border.
        computed_w -= border;

        return computed_w;
    }
    
    /**
     * Measures every child through applyFixedWidth, then sets this view's height to the tallest
     * child's outer height (0 with no children) before ChildrenLayout's pass runs.
     */
    @Override
    public void calculateInnerHorizontal(ActionContext view, double w, double h){
    	BaseComponent parent = (BaseComponent) view;
    	Component[] items = parent.getChildren();
    	
		this.applyFixedWidth(view,w,h);     	
        double maxH=0;
    	
    	for(int i=0; i<items.length; i++){
    		ViewCalcDesc cd_child = items[i].getViewCalc(CalculatorManager.getId());
	        if(maxH < cd_child.getOuterHeight())
	           	maxH = cd_child.getOuterHeight();
    	}
    	
    	view.getCalc(CalculatorManager.getId()).setHeight(maxH);    	
    	super.calculateInnerHorizontal(view, w, h);
    	
    }

    /**
     * Measures each child horizontally against the first argument, or against the constant when
     * the view has unbounded height, and returns the largest outer height. Unlike
     * applyFixedHeight, the bound is not reduced between children.
     */
    @Override
    protected double applyFixedWidth(ActionContext view, double w, double height)
    {
        double current_h = w;

        if(((BaseComponent)view).hasUnboundedHeight())
        	current_h = 2.147482647E09;

        Component[] children = ((BaseComponent) view).getChildren();

        double computed_h = 0.0;
        
        for (int i = 0; i < children.length; i++)
        {
            Component current = children[i];
            CalculatorManager.getInstance().calculateHorizontal(current, current_h, height);
            double delta_h = current.getViewCalc(CalculatorManager.getId()).getOuterHeight();
            computed_h = delta_h>computed_h?delta_h:computed_h;
        }

        return computed_h;
    }

    @Override
    protected double applyAutoHeight(ActionContext view)
    {
        return 0.0;
    }

    /**
     * The running pad margin starts at the view's top margin from calculateTopMargin.
     */
    @Override
    protected double applyMaxHeight(ActionContext view) {
		return calculateTopMargin(view);
	}

    @Override
    protected double clampPadding(ActionContext view)
    {
        return 0.0;
    }

    /**
     * A lone child gets no gap; with two or more children the gap is the container's inner border.
     */
    @Override
    protected double applyWidth(ActionContext view)
    {
    	BaseComponent parent = (BaseComponent) view;
    	Component[] items = parent.getChildren();
        return items.length>1?((ContainerCalcDesc) view.getCalc(CalculatorManager.getId())).getInnerBorder():0.0;
    }


}
