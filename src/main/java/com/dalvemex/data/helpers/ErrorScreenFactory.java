/*
 * Builds a fallback screen that shows one text message taken from the application settings. The
 * single static method creates a Screen with an opaque black background. It puts one grey text
 * widget in a new content layer and binds the settings string to that widget through an
 * ActionLiteral. Margins, padding, spacing and min/max sizes are all set to zero, so only the FILL
 * width and height and the centred layout decide where the text sits.
 */
package com.dalvemex.data.helpers;

import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.enums.DirectionMode;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.enums.WrapMode;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.session.ApplicationLifecycle;

public class ErrorScreenFactory {
	
	/**
	 * Name given to the text widget of the error screen.
	 */
	private static final String DEPTH_ERROR_KEY = "text_control_error_depth";
	/**
	 * Settings key whose value becomes the displayed message.
	 */
	private static final String HIERARCHY_ERROR_KEY = "SCREEN_HIERARCHY_ERROR";

	public static Screen createErrorScreen(ApplicationLifecycle aLifecycle,String aScreenName){
		Screen result = new Screen(aScreenName);
		result.setBackgroundColor(0xff000000);
		ContentLayer contentLayer = new ContentLayer();
		
		TextWidget text = new TextWidget(DEPTH_ERROR_KEY);
		// The lifecycle object must also be an ApplicationData, or this cast throws
		// ClassCastException.
		String textString = ((ApplicationData) aLifecycle).getSettings().get(HIERARCHY_ERROR_KEY);
		// The literal is built with the widget as its owner and is then set as that widget's
		// action, so each refers to the other.
		ActionLiteral lit = new ActionLiteral(textString, text);
		text.setAction(lit);
		text.setTextSize(new SizeDesc(100, UnitMode.ABSOLUTE));

		text.setWidth(new SizeDesc(0, UnitMode.FILL));
		text.setHeight(new SizeDesc(0, UnitMode.FILL));
		text.setJustify(JustifyMode.CENTER);
		text.setGravity(GravityMode.CENTER);
		text.setDirection(DirectionMode.VERTICAL);
		// ARGB value for an opaque mid grey, so the text area stands out from the black screen.
		text.setBackgroundColor(0xff888888);
		text.setWrap(WrapMode.WRAP);
		text.setMarginTop(new SizeDesc(0, UnitMode.ABSOLUTE));
		text.setMarginBottom(new SizeDesc(0, UnitMode.ABSOLUTE));
		text.setMarginRight(new SizeDesc(0, UnitMode.ABSOLUTE));
		text.setMarginLeft(new SizeDesc(0, UnitMode.ABSOLUTE));
		text.setPaddingTop(new SizeDesc(0, UnitMode.ABSOLUTE));
		text.setPaddingRight(new SizeDesc(0, UnitMode.ABSOLUTE));
		text.setPaddingLeft(new SizeDesc(0, UnitMode.ABSOLUTE));
		text.setPaddingBottom(new SizeDesc(0, UnitMode.ABSOLUTE));
		text.setSpacing(new SizeDesc(0, UnitMode.ABSOLUTE));
		text.setMaxHeight(new SizeDesc(0, UnitMode.ABSOLUTE));
		text.setMaxWidth(new SizeDesc(0, UnitMode.ABSOLUTE));
		text.setMinHeight(new SizeDesc(0, UnitMode.ABSOLUTE));
		text.setMinWidth(new SizeDesc(0, UnitMode.ABSOLUTE));
		contentLayer.addComponent(text);
		result.setContentLayer(contentLayer);
		return result;
	}
	
}
