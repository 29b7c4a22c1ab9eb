/*
 * Places a container's children along two axes. Each child's justify mode picks its x inside the
 * inner height h. Its gravity mode puts its y in a top, center, bottom or distributed group along
 * the inner width w, and the group starts come from the totals that collectSums gathers.
 * calculateBounds reads the children's outer sizes, so the measuring passes, calculateHorizontal
 * and calculateVertical, must have set them first. After this level is placed, recycleItems runs
 * the bounds pass into each child.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.Container;
import com.dalvemex.data.tree.Parent;
import com.dalvemex.data.calc.InnerSized;
import com.dalvemex.data.calc.PositionedCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.layout.model.LayoutTotals;

public class AlignLayout implements LayoutCalculator
{
    /**
     * Single shared instance, created on the first getInstance call; the class keeps no per-view
     * fields.
     */
    private static AlignLayout instance;


    public static LayoutCalculator getInstance()
    {
        if (instance == null)
        {
            instance = new AlignLayout();
        }
        return instance;
    }

    @Override
    public void calculateBounds(ActionContext view)
    {
        // Totals are gathered before any child is placed, because the center start and the
        // distributed spacing depend on sums over the whole child list.
        LayoutTotals totals = collectSums(view);
        // x and y are declared outside the loop, so a child whose justify or gravity is null or
        // matches no branch keeps the previous child's coordinate (0.0 for the first child).
        double x = 0.0;
        double y = 0.0;

        InnerSized cd = (InnerSized) view.getCalc(CalculatorManager.getId());
        Parent parent = (Parent) view;
        Component[] children  = parent.getChildren();

        double h = cd.getInnerHeight();
        double w = cd.getInnerWidth();
        double startY = 0.0;
        // Bottom children stack downward from here, so the last one ends at w; e.g. w=100 and
        // bottomHeight=10 give endY=90.
        double endY = w - totals.bottomHeight;
        // The center group starts centered and is then clamped, first above the bottom group and
        // then below the top group, so the top bound wins on overlap: w=100, top 20, center 80,
        // bottom 10 give 10, and the second clamp raises it to 20.
        double centerY = (w-totals.centerHeight)*(0.5);
        double spaceY = 0.0;

        // With one distributed child this is the margin that centers it; otherwise it is the gap
        // between neighbours, e.g. w=100 and three children totalling 40 give gaps of 30. With no
        // distributed child the divisor is -1, but spaceY is then never read.
        if (totals.distributedVerticalCount==1)
            spaceY= (w-totals.distributedHeight)*(0.5);
        else
            spaceY =(w-totals.distributedHeight)/(totals.distributedVerticalCount-1);

        if (centerY + totals.centerHeight > endY)
            centerY = endY - totals.centerHeight;

        if (centerY < startY + totals.topHeight)
            centerY = startY + totals.topHeight;

        // cursor of the distributed group
        double spaceListIndex = 0.0;

        for (int i=0; i<children.length;i++)
        {
            Component current = children[i];
            ViewCalcDesc cd_child = current.getViewCalc(CalculatorManager.getId());

            //justify left
            if (current.getJustify() != null)
            if (current.getJustify().equals(JustifyMode.LEFT))
            {
                x= 0.0;
            }
            //justify right
            else if (current.getJustify().equals(JustifyMode.RIGHT))
            {
                x = h - cd_child.getOuterWidth();
            }
            //justify center or distributed
            else if (current.getJustify().equals(JustifyMode.CENTER) || current.getJustify().equals(JustifyMode.DISTRIBUTED))
            {
                // Center and distributed justify are treated alike and both center the child, e.g.
                // h=50 and outer width 20 give x=15.
                x = (h - cd_child.getOuterWidth()) * 0.5;
            }

            //gravity top
            if (current.getGravity() != null)
            if (current.getGravity().equals(GravityMode.TOP))
            {
                y = startY;
                startY+= cd_child.getOuterHeight();
            }
            //gravity center
            else if (current.getGravity().equals(GravityMode.CENTER))
            {
                y = centerY;
                centerY+= cd_child.getOuterHeight();
            }
            //gravity bottom
            else if (current.getGravity().equals(GravityMode.BOTTOM))
            {
                y = endY;
                endY+= cd_child.getOuterHeight();
            }
            //gravity distributed
            else if (current.getGravity().equals(GravityMode.DISTRIBUTED))
            {
                // A single distributed child takes the centering offset and leaves the cursor
                // alone. Otherwise each child sits at the cursor, which then moves by the child's
                // height plus the gap: heights 10 and 20 with gap 30 give y=0 and y=40.
                if (totals.distributedVerticalCount == 1)
                    y = spaceListIndex + spaceY;

                else
                {
                    y = spaceListIndex;
                    spaceListIndex += cd_child.getOuterHeight() + spaceY;
                }
            }

            cd_child.setX(x);
            cd_child.setY(y);
        }
        // Children get their positions before their own bounds pass runs, so the layout walks the
        // tree top-down.
        recycleItems(children);
    }

    /**
     * Runs CalculatorManager.calculateBounds on every child in array order; an empty array does
     * nothing.
     */
    public void recycleItems(Component[] children)
    {
        for (Component component : children)
        {
            CalculatorManager.getInstance().calculateBounds(component);
        }
    }
    
    /**
     * Stores the first size argument as both the width and the horizontal space of this view, then
     * forwards both arguments unchanged to each child.
     */
    @Override
    public void calculateVertical(ActionContext view, double h, double w) {
    	Parent parent = (Parent) view;
    	Component[] items = parent.getChildren();
    	
	    view.getCalc(CalculatorManager.getId()).setWidth(h);
	    ((PositionedCalcDesc) view.getCalc(CalculatorManager.getId())).setHorizontalSpace(h);

    	for(int i=0; i<items.length; i++){
    		CalculatorManager.getInstance().calculateVertical(items[i], h, w);
    	}
    }
    
    /**
     * Measures every child, then sets this view's height to the stacked child heights capped at w,
     * while the vertical space keeps the uncapped sum; e.g. children of 40 and 70 with w=100 give
     * height 100 and vertical space 110.
     */
    @Override
    public void calculateHorizontal(ActionContext view, double w, double h) {
    	
    	Container fl = (Container) view;
    	Parent parent = (Parent) view;
    	Component[] items = parent.getChildren();
    	
		// An expanded container measures its children against the constant 2.147482647E09 instead
		// of w; the final cap still uses w.
		double currentW = w;
		if(fl.isExpanded()){
			currentW = 2.147482647E09;
		}
    	double height=0;
    	for(int i=0; i<items.length; i++){
    		CalculatorManager.getInstance().calculateHorizontal(items[i], currentW, h);
    		
			ViewCalcDesc cd = items[i].getCalc(CalculatorManager.getId());
			height+=cd.getOuterHeight();
    	}
    	
        double outerWidth=Math.min(height, w);
        double verticalSpace=height;
    	
	    fl.getCalc(CalculatorManager.getId()).setHeight(outerWidth);
	    ((PositionedCalcDesc) view.getCalc(CalculatorManager.getId())).setVerticalSpace(verticalSpace);
    }
    
 
    // Collects left, right, center and distributed sums and the distributed counts for all items in layout.
    // This is used to verify if entire layout will fit in container.
    public LayoutTotals collectSums(ActionContext view)
    {
    	
        // Children whose justify or gravity is null or matches no branch add nothing to the sums,
        // and each distributed child raises its count by 1.0. Outer sizes are read as they stand,
        // so children must already be measured.
        LayoutTotals totals = new LayoutTotals();
        Parent parent = (Parent) view;
        Component[] children = parent.getChildren();

        for (int i=0; i<children.length;i++)
        {
            Component current = children[i];
            ViewCalcDesc cd = current.getViewCalc(CalculatorManager.getId());

            //Justify
            if (current.getJustify() != null)
            {
                //justify left
                if (current.getJustify().equals(JustifyMode.LEFT))
                {
                    totals.leftWidth += (cd.getOuterWidth()+0.0);
                }
                //justify right
                else if (current.getJustify().equals(JustifyMode.RIGHT))
                {
                    totals.rightWidth += cd.getOuterWidth();
                }
                //justify center
                else if (current.getJustify().equals(JustifyMode.CENTER))
                {
                    totals.centerWidth += cd.getOuterWidth();
                }
                //justify distributed
                else if (current.getJustify().equals(JustifyMode.DISTRIBUTED))
                {
                    totals.distributedWidth += cd.getOuterWidth();
                    totals.distributedHorizontalCount += 1.0;
                }
            }
            //Gravity
            if (current.getGravity() != null)
            {
                //gravity top
                if (current.getGravity().equals(GravityMode.TOP))
                {
                    totals.topHeight += cd.getOuterHeight();
                }
                //gravity center
                else if (current.getGravity().equals(GravityMode.CENTER))
                {
                    totals.centerHeight += cd.getOuterHeight();
                }
                //gravity bottom
                else if (current.getGravity().equals(GravityMode.BOTTOM))
                {
                    totals.bottomHeight += cd.getOuterHeight();
                }
                //gravity distributed
                else if (current.getGravity().equals(GravityMode.DISTRIBUTED))
                {
                    totals.distributedHeight += cd.getOuterHeight();
                    totals.distributedVerticalCount += 1.0;
                }
            }
        }
        return totals;
    }
}
