/*
 * Lays out a Screen made of an optional top list, bottom panel and content layer, each skipped
 * when null. Both size passes first set the screen's own extent to the parent value; the vertical
 * pass gives every part the full width, while the horizontal pass measures top and bottom first so
 * the content gets the height left between them. The bounds pass places the top list and content
 * at the origin and the bottom panel against the bottom edge.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Screen;

public class MarginLayout implements LayoutCalculator{

	private static MarginLayout s_Layout;
	public static MarginLayout getInstance(){
		if(s_Layout==null)s_Layout= new MarginLayout();
		return s_Layout;
	}
	
	@Override
	public void calculateBounds(ActionContext o) {
        // The cast needs getInstance to return a CalculatorManager.
        CalculatorManager c = (CalculatorManager) CalculatorManager.getInstance();
        Screen s = (Screen) o;
        ContentLayer content = s.getContent();
        ContainerList topPanel = s.getTopList();
        BottomPanel bottomPanel = s.getBottomPanel();


        if (topPanel != null) {
            c.calculateBounds(topPanel);

            topPanel.getCalcDesc(CalculatorManager.getId()).setX(0);
            topPanel.getCalcDesc(CalculatorManager.getId()).setY(0);
        }

        
        if (bottomPanel != null) {
        	c.calculateBounds(bottomPanel);

            // Reads the panel's height after its own bounds pass; screen height 800 and panel
            // height 60 give y 740.
            bottomPanel.getCalcDesc(CalculatorManager.getId()).setY(CalculatorManager.getHeight() - bottomPanel.getCalcDesc(CalculatorManager.getId()).getHeight());
            bottomPanel.getCalcDesc(CalculatorManager.getId()).setX(0);
        }
        if (content != null) {
            c.calculateBounds(content);

            content.getCalcDesc(CalculatorManager.getId()).setY(0);
            content.getCalcDesc(CalculatorManager.getId()).setX(0);
        }		
	}

	@Override
	public void calculateVertical(ActionContext o, double parentPadding, double pixelParentPadding) {
		CalculatorManager c = (CalculatorManager) CalculatorManager.getInstance();

        Screen s = (Screen) o;
        ContentLayer content = s.getContent();
        ContainerList topPanel = s.getTopList();
        BottomPanel bottomPanel = s.getBottomPanel();

        o.getCalcDesc(CalculatorManager.getId()).setWidth(parentPadding);

        if (topPanel != null) {

            c.calculateVertical(topPanel, parentPadding, pixelParentPadding);
        }

        if (bottomPanel != null) {

            c.calculateVertical(bottomPanel, parentPadding, pixelParentPadding);
        }

        if (content != null) {

            c.calculateVertical(content, parentPadding, pixelParentPadding);
        }
	}

	@Override
	public void calculateHorizontal(ActionContext o, double parentPadding, double pixelParentPadding) {
        CalculatorManager c = (CalculatorManager) CalculatorManager.getInstance();

        double topH = 0;
        double bottomH = 0;

        ContentLayer content = ((Screen) o).getContent();
        ContainerList topPanel = ((Screen) o).getTopList();
        BottomPanel bottomPanel = ((Screen) o).getBottomPanel();

        o.getCalcDesc(CalculatorManager.getId()).setHeight(parentPadding);

        if (topPanel != null) {
        	c.calculateHorizontal(topPanel, parentPadding, pixelParentPadding);

            // Heights are read only after each panel's horizontal pass and stay 0 for a missing
            // panel.
            topH = topPanel.getContainerCalcDesc(CalculatorManager.getId()).getHeight();
        }
        if (bottomPanel != null) {
        	c.calculateHorizontal(bottomPanel, parentPadding, pixelParentPadding);

            bottomH = bottomPanel.getContainerCalcDesc(CalculatorManager.getId()).getHeight();
        }

        if (content != null) {

            // the content gets the space left between the two panels
            JustifyLayout justify = (JustifyLayout) c.selectCalculator(content);
            // The content's calculator must be a JustifyLayout or the cast fails; offsets are set
            // first because calculateHorizontal is then called directly on it rather than through
            // the manager.
            justify.setLeftOffset(topH);
            justify.setRightOffset(bottomH);


            // Screen height 800 with top 50 and bottom 60 leaves 690, passed as both values.
            justify.calculateHorizontal(content, parentPadding-topH-bottomH, parentPadding-topH-bottomH);
        }
	}

}
