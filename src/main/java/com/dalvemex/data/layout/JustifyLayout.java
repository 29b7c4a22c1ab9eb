/*
 * Places children in a column confined between leftOffset and rightOffset. Each child's justify
 * mode picks its x inside the inner height. Its gravity mode puts it in a top, center, bottom or
 * distributed group along the inner width less both offsets. calculateHorizontal stacks the child
 * heights and adds the offsets to the height and the vertical space. The offsets live on the
 * shared instance from getInstance, so values set through the setters apply to every later call on
 * it.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BodyNode;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.Parent;
import com.dalvemex.data.calc.PositionedCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.layout.model.LayoutTotals;

public class JustifyLayout extends FixedLayout{
	private static JustifyLayout instance2;
	/**
	 * Offsets belong to the shared instance rather than to a view; both start at 0.0.
	 */
	double leftOffset =0.0;
	double rightOffset =0.0;
	
	public static JustifyLayout getInstance() {
		if (instance2==null){
			instance2= new JustifyLayout();
		}
		return instance2;
	}

	@Override
	public void calculateBounds(ActionContext view)
	{
		// Totals are needed before placement, because the center and distributed positions depend
		// on whole-group sums.
		LayoutTotals totals = collectSums(view);
		double x=0.0;
		// A child whose gravity matches no branch reuses the previous y, so a first such child
		// lands at leftOffset.
		double previousY=leftOffset;
		
		PositionedCalcDesc cd = (PositionedCalcDesc) view.getCalc(CalculatorManager.getId());
		Parent parent	  = (Parent)view;
		Component[] children  = parent.getChildren();
		
		double h = cd.getInnerHeight();
		// ending is the length of the band between the offsets and biginning is its start; e.g.
		// inner width 120 with offsets 10 and 10 give a band of 100 starting at 10.
		double ending = cd.getInnerWidth() - leftOffset - rightOffset;
		double biginning = leftOffset;
		
		// In that band, bottomHeight 20 puts endY at 90, and centerHeight 30 centers the group at
		// 45. The group is then clamped above endY and below the top group, with the top bound
		// winning.
		double endY = biginning + (ending - totals.bottomHeight);
		double centerY = (ending-totals.centerHeight)*(0.5) + biginning;
		double spaceY = 0.0;

		// One distributed child gets the centering margin inside the band; otherwise this is the
		// gap between children. With no distributed child the divisor is -1, but spaceY is not
		// read.
		if (totals.distributedVerticalCount==1)
			spaceY= (ending-totals.distributedHeight)*(0.5);
		else
			spaceY =(ending-totals.distributedHeight)/(totals.distributedVerticalCount-1);
		
		if (centerY + totals.centerHeight > endY)
			centerY = endY - totals.centerHeight;
		
		if (centerY < biginning + totals.topHeight)
			centerY = biginning + totals.topHeight;

		// cursors of the top group and of the distributed group
		double startY = biginning;
		double spaceListIndex = biginning;
    	
		for (int i=0; i<children.length;i++)
		{
		    Component current = children[i];
		    ViewCalcDesc cd_child = current.getViewCalc(CalculatorManager.getId());

		    //justify left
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
		    else if (current.getJustify().equals(JustifyMode.CENTER) || current.getJustify().equals(JustifyMode.DISTRIBUTED)){
		    	x = (h - cd_child.getOuterWidth()) * 0.5;
		    }   	

		    double y;
		    //gravity top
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
     			// A single distributed child sits at biginning plus the margin and does not move
     			// the cursor.
     			if (totals.distributedVerticalCount==1)
     				y = spaceListIndex + spaceY;
     			else
     			{
     				y = spaceListIndex;
     				spaceListIndex+= cd_child.getOuterHeight()+spaceY;
     			}
     		}
     		//no gravity matched: keep the previous child's position
     		else
     		{
     			y = previousY;
     		}
		    
	    	cd_child.setX(x);
	    	cd_child.setY(y);
	    	previousY = y;
		}
		// recycleItems receives the children only after all of them have positions.
		recycleItems(children);
		    		    
	}
	 

	
	  /**
	   * Measures each child, against 2.147482647E09 when the view, which must be a BodyNode, is
	   * expanded. It then sets the height to w plus both offsets and the vertical space to the
	   * summed child heights plus both offsets; e.g. w=200, offsets 10 and 10, children of 30 and
	   * 50 give 220 and 100.
	   */
	  @Override
	    public void calculateHorizontal(ActionContext view, double w, double h) {
	    	
	    	Parent parent = (Parent) view;
	    	Component[] items = parent.getChildren();
	    	
			double currentW = w;
			if(((BodyNode)view).isExpanded()){
				currentW = 2.147482647E09;
			}
	    	double outerHeight=0.0;
	    	for(int i=0; i<items.length; i++){
	    		CalculatorManager.getInstance().calculateHorizontal(items[i], currentW, h);
	    		
				ViewCalcDesc cd = items[i].getCalc(CalculatorManager.getId());
				outerHeight+=cd.getOuterHeight();
	    	}
	    	
	        double outerWidth=leftOffset+rightOffset+w;
	        double verticalSpace=leftOffset+rightOffset+outerHeight;
	    	
		    view.getCalc(CalculatorManager.getId()).setHeight(outerWidth);
		    ((PositionedCalcDesc) view.getCalc(CalculatorManager.getId())).setVerticalSpace(verticalSpace);
	    }
	  
	  public double getLeftOffset() {
		return leftOffset;
	}

	public void setLeftOffset(double leftOffset) {
		this.leftOffset = leftOffset;
	}

	public double getRightOffset() {
		return rightOffset;
	}

	public void setRightOffset(double rightOffset) {
		this.rightOffset = rightOffset;
	}

}
