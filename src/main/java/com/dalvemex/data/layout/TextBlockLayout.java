/*
 * Measures a text node through the screen's TextMeasurer. The vertical passes take the sizes of
 * the secondary and tertiary bindings as head and tail space and set the font size and style. They
 * hand the measurer the text and the width left after head and tail, then store its results in the
 * node's BorderCalcDesc. calculateHorizontal stores the primary binding's size as width2 before
 * delegating, and calculateInnerHorizontal uses the larger of that and the measured height.
 * calculateBounds places nothing.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.calc.BorderCalcDesc;
import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.TextCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.description.BindableItem;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.description.ViewDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.systemdisplay.TextMeasurer;
import com.dalvemex.helpers.units.UnitConverter;

public class TextBlockLayout extends AbstractLayout
{
    private static TextBlockLayout instance;

    public static TextBlockLayout getInstance()
    {
        if (instance == null)
        {
            instance = new TextBlockLayout();
        }
        return instance;
    }

    /**
     * Empty: the bounds pass does no work for this layout.
     */
    @Override
    public void calculateBounds(ActionContext view)
    {
    }

    @Override
    public void calculateInnerVertical(ActionContext view, double availableW, double availableH)
    {
        // The casts require the view to be a BindableItem and a TextWidget, and its calc to be a
        // BorderCalcDesc.
        BorderCalcDesc cd = (BorderCalcDesc) view.getCalc(CalculatorManager.getId());
    	
    	double head = UnitConverter.toDeviceUnits(((BindableItem)view).getSecondaryBinding().getSize());
        double tail = UnitConverter.toDeviceUnits(((BindableItem)view).getTertiaryBinding().getSize());
        // head and tail are stored first because the final width below adds them back through
        // getHeight2 and getDepth.
        cd.setHeight2(head);
   	    cd.setDepth(tail);
        
		applyFontSize(view);
				
        TextMeasurer sd = (TextMeasurer) CalculatorManager.getScreen();
        sd.applyLayout(((TextWidget) view).getMaxLines(),((TextWidget) view).getMaxLength(),((TextWidget) view).isUnderlined(), ((TextWidget) view).isItalic(), 
        		((TextWidget) view).isBold(), ((TextWidget) view).valueFor(CalculatorManager.getId()).getFontSize());
        
        // The measurer gets the text and the available size less head and tail; its results are
        // read only after this call.
        sd.setTextValue(((TextWidget) view).getAction().getText(), availableW - head- tail);
        
        double textHeight = sd.getViewHeight();
        double textWidth = sd.getViewWidth();
        String wrappedText = sd.getText();

        // The measurer's view height is stored as the measured width and its view width as the
        // measured height, which calculateInnerHorizontal later reads.
        cd.setMeasuredWidth(textHeight);
        cd.setMeasuredHeight(textWidth);
        cd.setMeasuredText(wrappedText);
        cd.setTextStyle(sd.getWrappedLines());
        cd.setBaseline(sd.getTextWidth());
        cd.setExtraWidth(sd.getPaddingTop());
        cd.setExtraHeight(sd.getPaddingBottom());
        cd.setAscent(sd.getLineSpacing());
        
        // Width is the text height plus head and tail, capped at availableW, plus top and bottom
        // padding. For example, text 40, head 8 and tail 4 give 52, so availableW 50 yields
        // padding plus 50, and availableW 100 yields padding plus 52.
        double interHeight = textHeight + (cd.getHeight2() + cd.getDepth());

        if (interHeight > availableW){
	         cd.setWidth(cd.getPaddingTop() + availableW + cd.getPaddingBottom());
        } else {
	         cd.setWidth(interHeight + cd.getPaddingTop() + cd.getPaddingBottom());
        }
    }
    
    /**
     * Takes the larger of the measured height and width2, caps it at w and adds right and left
     * padding; e.g. measured 30, width2 24 and w 25 give padding plus 25.
     */
    @Override
    public void calculateInnerHorizontal(ActionContext view, double w, double height){
    	   ElementCalcDesc calc = view.getCalc(CalculatorManager.getId());
    	   double textHeight = Math.max(((BorderCalcDesc) calc).getMeasuredHeight(), ((BorderCalcDesc) calc).getWidth2());
    	   
    	   if(textHeight>w){
    		   calc.setHeight(((ViewCalcDesc) calc).getPaddingRight()+w + ((ViewCalcDesc) calc).getPaddingLeft());
    	   } else{
        	   calc.setHeight(textHeight + ((ViewCalcDesc) calc).getPaddingRight() + ((ViewCalcDesc) calc).getPaddingLeft());
    	   }

    }

    @Override
    public void calculateVertical(ActionContext view, double w, double height){

    	// super runs first so that the width it leaves in the calc can serve as the measuring
    	// bound below.
    	super.calculateVertical(view, w, height);
		
    	// Only non-AUTO height units are measured again here, against the computed width minus top
    	// and bottom padding, head and tail; AUTO nodes keep whatever measurements they already
    	// hold.
    	if (!(((TextWidget)view).getHeightSize().getUnit().equals(UnitMode.AUTO))){
    	
    	ElementCalcDesc cd = view.getCalc(CalculatorManager.getId());
	
		double head = UnitConverter.toDeviceUnits(((BindableItem)view).getSecondaryBinding().getSize());
        double tail = UnitConverter.toDeviceUnits(((BindableItem)view).getTertiaryBinding().getSize());
        ((BorderCalcDesc)cd).setHeight2(head);
   	    ((BorderCalcDesc)cd).setDepth(tail);
        
		applyFontSize(view);
				
        TextMeasurer sd = (TextMeasurer) CalculatorManager.getScreen();
        // Same style configuration as calculateInnerVertical, except that the font size is read
        // through getOrCreateItem.
        sd.applyLayout(((BindableItem) view).getMaxLines(),((BindableItem) view).getMaxLength(),((BindableItem) view).isUnderlined(), ((BindableItem) view).isItalic(), 
        		((BindableItem) view).isBold(), ((BindableItem) view).getOrCreateItem(CalculatorManager.getId()).getFontSize());
        
        sd.setTextValue(((BindableItem) view).getAction().getText(), ((BorderCalcDesc)cd).getWidth() - ((ViewCalcDesc)cd).getPaddingTop()- ((ViewCalcDesc)cd).getPaddingBottom() 
        		- head- tail);
        
        double textHeight = sd.getViewHeight();
        double textWidth = sd.getViewWidth();
        String wrappedText = sd.getText();

        
        ((BorderCalcDesc)cd).setMeasuredWidth(textHeight);
        ((BorderCalcDesc)cd).setMeasuredHeight(textWidth);
        ((BorderCalcDesc)cd).setMeasuredText(wrappedText);
        ((BorderCalcDesc)cd).setTextStyle(sd.getWrappedLines());
        ((BorderCalcDesc)cd).setBaseline(sd.getTextWidth());
        ((BorderCalcDesc)cd).setExtraWidth(sd.getPaddingTop());
        ((BorderCalcDesc)cd).setExtraHeight(sd.getPaddingBottom());
        ((BorderCalcDesc)cd).setAscent(sd.getLineSpacing());
    	}
    }
    
	@Override
	public void calculateHorizontal(ActionContext view, double w, double h) {
		ElementCalcDesc cd = view.getCalc(CalculatorManager.getId());

		// width2 is stored before super.calculateHorizontal, so any read of getWidth2 during that
		// pass sees this node's primary binding size.
		double head = UnitConverter.toDeviceUnits(((BindableItem)view).getPrimaryBinding().getSize());
   	    ((BorderCalcDesc)cd).setWidth2(head);	    
		super.calculateHorizontal(view, w, h);		
	}
	

    
    // Stores the bound font size, converted to device units, in the text calc descriptor.
    private void applyFontSize(ActionContext view)
    {
        ((TextCalcDesc) view.getCalc(CalculatorManager.getId())).setFontSize(UnitConverter.toDeviceUnits(((ViewDesc) view).getFontSize().getSize()));
    }

}
