/*
 * Supplies the parsing repository with fixed screen and popup descriptions that are built entirely
 * in code. register() installs an instance as the delegate of ParsingDataRepository. getScreens()
 * maps seventeen fixed keys to trees produced by per-screen builder methods. getSkin() assembles
 * the error popup and the info popup into one Query. The class keeps no fields and every method
 * ignores its skinDir argument, so each call constructs brand-new objects and nothing is shared
 * between calls. load() prepares nothing, so the order of calls among load(), getScreens() and
 * getSkin() does not matter.
 */
package com.dalvemex.stub;

import com.dalvemex.data.action.node.step.ClearStep;
import com.dalvemex.data.action.node.step.ToggleStep;
import com.dalvemex.data.action.node.step.TerminalStep;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.description.ToggleContainerDesc;
import com.dalvemex.data.description.OrderedContainerDesc;
import com.dalvemex.data.description.FlowDesc;
import com.dalvemex.data.description.GroupItem;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.OverflowMode;
import com.dalvemex.data.enums.DirectionMode;
import com.dalvemex.data.enums.WrapMode;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.Query;
import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.repository.parser.ParsingDataRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * Stateless DataRepository implementation: with no fields, any two instances produce identical
 * results.
 */
public class RideScreenBuilder implements DataRepository {

	// Installs this builder as the delegate of the parsing repository when enabled.
	public static void register() {
		// The delegate is installed only when isEnabled() returns true; otherwise no builder is
		// created and the repository is left as it was. Each call that passes constructs a new
		// builder, which is harmless because instances hold no state.
		if(isEnabled()) {
			// The delegate is set on the instance returned by ParsingDataRepository.getInstance(),
			// not on a repository passed in by the caller.
			ParsingDataRepository.getInstance().setDelegate(new RideScreenBuilder());
		}
	}
	
	/**
	 * Every call builds a fresh map and fresh Screen trees without consulting skinDir, so every
	 * skin directory receives the same screens.
	 */
	@Override
	public Map<String, Screen> getScreens(String skinDir) {
		// HashMap keeps no insertion order, so callers iterating the result cannot rely on the
		// order of the put calls below. All keys are distinct, so no entry replaces another;
		// adding a screen under an existing key would silently overwrite the earlier one.
		Map<String, Screen> ourMap = new HashMap<String, Screen>();
		// Keys are used exactly as written. Each value is produced by calling its builder method
		// right here, so all seventeen trees are built even when the caller needs only one.
		ourMap.put("screen140852853013634",buildMainScreen());
		ourMap.put("screen140473107489376",buildRideScreen());
		ourMap.put("screen14080229875019",buildProfileScreen());
		ourMap.put("screen140472497378610",buildRideScreen2());
		ourMap.put("screen140472782192339",buildScreen());
		ourMap.put("screen140472500361114",buildHistoryScreen());
		ourMap.put("screen140851887983011",buildScreen2());
		ourMap.put("screen14061087178328",buildMainScreen2());
		ourMap.put("screen140852477545947",createScreen());
		// This key and the one for the main screen further down are plain words, not id-style
		// strings. Map lookup is exact, so callers must match case and spaces.
		ourMap.put("Splash screen",buildSplashScreen());
		ourMap.put("screen140610907676013",createDriverScreen());
		ourMap.put("screen140481056364827",buildScreen3());
		ourMap.put("screen140472499639412",buildDriversScreen());
		ourMap.put("Main screen",buildMainScreen3());
		ourMap.put("screen140792692337172",createRideScreen());
		ourMap.put("screen140472633593228",buildScreen4());
		ourMap.put("screen140473016407064",buildMainScreen4());
		return ourMap;
	}
	

	/**
	 * Both arguments are ignored and null is returned for every id, so a single screen can only be
	 * reached through the map from getScreens.
	 */
	@Override
	public Screen getScreen(String skinDir, String id) {
		return null;
	}
	
	// Builds the two popup layouts: one headed by POPUP_ERROR_HEADER, one by POPUP_INFO_HEADER.
	@Override
	public Query getSkin(String skinDir) {
		// One Query carries both popups. The error layout goes into a ToggleContainerDesc through
		// setErrorPopup and the info layout into an OrderedContainerDesc through setInfoPopup, and
		// each is a separate tree of new objects.
		Query query = new Query();
		ToggleContainerDesc container = new ToggleContainerDesc();

		// Root of the error popup: SizeDesc(0, UnitMode.VALUE_3) in both directions, with zero
		// margins, padding and radii. Besides the info root, it is the only node that also sets
		// inner justify and inner gravity.
		FlowDesc flowDesc0 = new FlowDesc("");

		flowDesc0.setTag((String)null);
		flowDesc0.setJustify(JustifyMode.VALUE_2);
		flowDesc0.setGravity(GravityMode.VALUE_2);
		// Every component gets its own background ActionLiteral constructed with that component as
		// owner, even when, as here, the literal's text is null.
		ActionLiteral actionLiteral0 = new ActionLiteral(flowDesc0);
		actionLiteral0.setText((String)null);
		flowDesc0.setBackground(actionLiteral0);
		flowDesc0.setBackgroundColor(-1);
		flowDesc0.setBorderWidth(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc0.setBorderColor(11184810);
		flowDesc0.setWidth(new SizeDesc(0,UnitMode.VALUE_3));
		flowDesc0.setHeight(new SizeDesc(0,UnitMode.VALUE_3));
		flowDesc0.setMarginTop(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc0.setMarginLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc0.setMarginRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc0.setMarginBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc0.setPaddingTop(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc0.setPaddingLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc0.setPaddingRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc0.setPaddingBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc0.setRadiusTopLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc0.setRadiusTopRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc0.setRadiusBottomLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc0.setRadiusBottomRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc0.setBorderStyle(0);
		flowDesc0.setSpacing(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc0.setInnerJustify(JustifyMode.VALUE_2);
		flowDesc0.setInnerGravity(GravityMode.VALUE_2);
		flowDesc0.setScrollable(false);
		flowDesc0.setReversed(false);

		// The visible panel uses popupbackground.png as background, a border width of 10, a radius
		// of 30 on all four corners, and top and bottom margins of 200. Its height is 90 in
		// UnitMode.VALUE_1 and its width is 0 in UnitMode.VALUE_2. Its three children are attached
		// further down in the fixed order header, body, button.
		FlowDesc flowDesc1 = new FlowDesc("");

		flowDesc1.setTag((String)null);
		flowDesc1.setJustify(JustifyMode.VALUE_2);
		flowDesc1.setGravity(GravityMode.VALUE_2);
		ActionLiteral actionLiteral1 = new ActionLiteral(flowDesc1);
		actionLiteral1.setText("assets://popupbackground.png");
		flowDesc1.setBackground(actionLiteral1);
		flowDesc1.setBackgroundColor(-1);
		// The border colour passed here differs from the one used by every other node in the tree;
		// all other borders have width 0.
		flowDesc1.setBorderWidth(new SizeDesc(10,UnitMode.VALUE_0));
		flowDesc1.setBorderColor(15132390);
		flowDesc1.setWidth(new SizeDesc(0,UnitMode.VALUE_2));
		flowDesc1.setHeight(new SizeDesc(90,UnitMode.VALUE_1));
		flowDesc1.setMarginTop(new SizeDesc(200,UnitMode.VALUE_0));
		flowDesc1.setMarginLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc1.setMarginRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc1.setMarginBottom(new SizeDesc(200,UnitMode.VALUE_0));
		flowDesc1.setPaddingTop(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc1.setPaddingLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc1.setPaddingRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc1.setPaddingBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc1.setRadiusTopLeft(new SizeDesc(30,UnitMode.VALUE_0));
		flowDesc1.setRadiusTopRight(new SizeDesc(30,UnitMode.VALUE_0));
		flowDesc1.setRadiusBottomLeft(new SizeDesc(30,UnitMode.VALUE_0));
		flowDesc1.setRadiusBottomRight(new SizeDesc(30,UnitMode.VALUE_0));
		flowDesc1.setBorderStyle(0);
		flowDesc1.setSpacing(new SizeDesc(0,UnitMode.VALUE_0));
		
		// Unlike the root, this panel never calls setInnerJustify or setInnerGravity, so whatever
		// FlowDesc holds by default applies.
		flowDesc1.setScrollable(false);
		flowDesc1.setReversed(false);

		// Header strip: 120 wide in UnitMode.VALUE_0, with light.png as background. It is the only
		// flow in this tree given GravityMode.VALUE_0.
		FlowDesc flowDesc2 = new FlowDesc("");

		flowDesc2.setTag((String)null);
		flowDesc2.setJustify(JustifyMode.VALUE_2);
		flowDesc2.setGravity(GravityMode.VALUE_0);
		ActionLiteral actionLiteral2 = new ActionLiteral(flowDesc2);
		actionLiteral2.setText("assets://light.png");
		flowDesc2.setBackground(actionLiteral2);
		flowDesc2.setBackgroundColor(-1);
		flowDesc2.setBorderWidth(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc2.setBorderColor(11184810);
		flowDesc2.setWidth(new SizeDesc(120,UnitMode.VALUE_0));
		flowDesc2.setHeight(new SizeDesc(0,UnitMode.VALUE_3));
		flowDesc2.setMarginTop(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc2.setMarginLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc2.setMarginRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc2.setMarginBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc2.setPaddingTop(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc2.setPaddingLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc2.setPaddingRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc2.setPaddingBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc2.setRadiusTopLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc2.setRadiusTopRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc2.setRadiusBottomLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc2.setRadiusBottomRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc2.setBorderStyle(0);
		flowDesc2.setSpacing(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc2.setScrollable(false);
		flowDesc2.setReversed(false);

		// Header title widget: bold with font size 70, and its text source is wired to a ClearStep
		// below.
		TextWidget textWidget0 = new TextWidget("");

		textWidget0.setTag((String)null);
		textWidget0.setJustify(JustifyMode.VALUE_2);
		textWidget0.setGravity(GravityMode.VALUE_1);
		ActionLiteral actionLiteral3 = new ActionLiteral(textWidget0);
		actionLiteral3.setText((String)null);
		textWidget0.setBackground(actionLiteral3);
		textWidget0.setBackgroundColor(-1);
		textWidget0.setBorderWidth(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget0.setBorderColor(11184810);
		textWidget0.setWidth(new SizeDesc(0,UnitMode.VALUE_2));
		textWidget0.setHeight(new SizeDesc(0,UnitMode.VALUE_2));
		textWidget0.setMarginTop(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget0.setMarginLeft(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget0.setMarginRight(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget0.setMarginBottom(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget0.setPaddingTop(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget0.setPaddingLeft(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget0.setPaddingRight(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget0.setPaddingBottom(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget0.setRadiusTopLeft(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget0.setRadiusTopRight(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget0.setRadiusBottomLeft(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget0.setRadiusBottomRight(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget0.setBorderStyle(0);
		textWidget0.setFontSize(new SizeDesc(70,UnitMode.VALUE_0));
		
		textWidget0.setScrollable(false);
		textWidget0.setBold(true);

		// The ClearStep is constructed on actionLiteral4 and given one argument whose literal text
		// is POPUP_ERROR_HEADER. That same actionLiteral4 later becomes the widget's text source,
		// so the only string attached to the source is this step argument.
		ActionLiteral actionLiteral4 = new ActionLiteral(textWidget0);
		ClearStep clearStep0 = new ClearStep(actionLiteral4);

		ActionLiteral actionLiteral5 = new ActionLiteral(textWidget0);
		actionLiteral5.setText("POPUP_ERROR_HEADER");
		ActionArgument actionArgument0 = new ActionArgument(actionLiteral5);
		clearStep0.addArgument(actionArgument0);

		// The text is set on the existing literal after the step is attached, and this same
		// instance is handed to setTextSource. A newly created literal would not be the one
		// clearStep0 was built on.
		actionLiteral4.setText((String)null);
		textWidget0.setTextSource(actionLiteral4);
		textWidget0.setDirection(DirectionMode.VALUE_1);
		textWidget0.setTextColor(16777215);
		textWidget0.setItalic(false);
		textWidget0.setWrapMode(WrapMode.VALUE_0);
		// The header is limited to 5 lines and 1000 characters, whereas the body and button text
		// below pass -1 for both.
		textWidget0.setMaxLines(5);
		textWidget0.setMaxLength(1000);
		// Children are attached bottom-up: the widget is fully configured before it joins
		// flowDesc2, and flowDesc2 is complete before it joins the panel as its first child.
		flowDesc2.addChild(textWidget0);
		flowDesc1.addChild((Component) flowDesc2);

		// Body area: the only flow in this tree with setScrollable(true). Every other flow passes
		// false.
		FlowDesc flowDesc3 = new FlowDesc("");

		flowDesc3.setTag((String)null);
		flowDesc3.setJustify(JustifyMode.VALUE_2);
		flowDesc3.setGravity(GravityMode.VALUE_2);
		ActionLiteral actionLiteral6 = new ActionLiteral(flowDesc3);
		actionLiteral6.setText((String)null);
		flowDesc3.setBackground(actionLiteral6);
		flowDesc3.setBackgroundColor(-1);
		flowDesc3.setBorderWidth(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc3.setBorderColor(11184810);
		flowDesc3.setWidth(new SizeDesc(0,UnitMode.VALUE_2));
		flowDesc3.setHeight(new SizeDesc(0,UnitMode.VALUE_3));
		flowDesc3.setMarginTop(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc3.setMarginLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc3.setMarginRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc3.setMarginBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc3.setPaddingTop(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc3.setPaddingLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc3.setPaddingRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc3.setPaddingBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc3.setRadiusTopLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc3.setRadiusTopRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc3.setRadiusBottomLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc3.setRadiusBottomRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc3.setBorderStyle(0);
		flowDesc3.setSpacing(new SizeDesc(0,UnitMode.VALUE_0));
		
		flowDesc3.setScrollable(true);
		flowDesc3.setReversed(false);

		// Body text widget: margin 40 on all four sides, font size 60, not bold, and its height is
		// set with UnitMode.VALUE_3 while its width uses UnitMode.VALUE_2.
		TextWidget textWidget1 = new TextWidget("");

		textWidget1.setTag((String)null);
		textWidget1.setJustify(JustifyMode.VALUE_2);
		textWidget1.setGravity(GravityMode.VALUE_2);
		ActionLiteral actionLiteral7 = new ActionLiteral(textWidget1);
		actionLiteral7.setText((String)null);
		textWidget1.setBackground(actionLiteral7);
		textWidget1.setBackgroundColor(-1);
		textWidget1.setBorderWidth(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget1.setBorderColor(11184810);
		textWidget1.setWidth(new SizeDesc(0,UnitMode.VALUE_2));
		textWidget1.setHeight(new SizeDesc(0,UnitMode.VALUE_3));
		textWidget1.setMarginTop(new SizeDesc(40,UnitMode.VALUE_0));
		textWidget1.setMarginLeft(new SizeDesc(40,UnitMode.VALUE_0));
		textWidget1.setMarginRight(new SizeDesc(40,UnitMode.VALUE_0));
		textWidget1.setMarginBottom(new SizeDesc(40,UnitMode.VALUE_0));
		textWidget1.setPaddingTop(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget1.setPaddingLeft(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget1.setPaddingRight(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget1.setPaddingBottom(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget1.setRadiusTopLeft(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget1.setRadiusTopRight(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget1.setRadiusBottomLeft(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget1.setRadiusBottomRight(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget1.setBorderStyle(0);
		textWidget1.setFontSize(new SizeDesc(60,UnitMode.VALUE_0));
		
		textWidget1.setScrollable(false);
		textWidget1.setBold(false);

		// A ToggleStep is constructed on the body's text-source literal with no arguments. The
		// literal's own text stays null, so no fixed message is supplied here.
		ActionLiteral actionLiteral8 = new ActionLiteral(textWidget1);
		ToggleStep toggleStep0 = new ToggleStep(actionLiteral8);
		actionLiteral8.setText((String)null);
		textWidget1.setTextSource(actionLiteral8);
		textWidget1.setDirection(DirectionMode.VALUE_1);
		textWidget1.setTextColor(16777215);
		textWidget1.setItalic(false);
		textWidget1.setWrapMode(WrapMode.VALUE_0);
		// Passing -1 for both limits here differs from the header's 5 and 1000.
		textWidget1.setMaxLines(-1);
		textWidget1.setMaxLength(-1);
		flowDesc3.addChild(textWidget1);
		// Second child of the panel, placed after the header strip.
		flowDesc1.addChild((Component) flowDesc3);

		// Button row: 170 wide in UnitMode.VALUE_0 with top padding 10. The 140-wide button inside
		// uses the same unit and the row has zero side padding, leaving 170 - 140 = 30 of spare
		// width for JustifyMode.VALUE_2 to distribute.
		FlowDesc flowDesc4 = new FlowDesc("");

		flowDesc4.setTag((String)null);
		flowDesc4.setJustify(JustifyMode.VALUE_2);
		flowDesc4.setGravity(GravityMode.VALUE_1);
		ActionLiteral actionLiteral9 = new ActionLiteral(flowDesc4);
		actionLiteral9.setText((String)null);
		flowDesc4.setBackground(actionLiteral9);
		flowDesc4.setBackgroundColor(-1);
		flowDesc4.setBorderWidth(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc4.setBorderColor(11184810);
		flowDesc4.setWidth(new SizeDesc(170,UnitMode.VALUE_0));
		flowDesc4.setHeight(new SizeDesc(0,UnitMode.VALUE_3));
		flowDesc4.setMarginTop(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc4.setMarginLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc4.setMarginRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc4.setMarginBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc4.setPaddingTop(new SizeDesc(10,UnitMode.VALUE_0));
		flowDesc4.setPaddingLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc4.setPaddingRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc4.setPaddingBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc4.setRadiusTopLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc4.setRadiusTopRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc4.setRadiusBottomLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc4.setRadiusBottomRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc4.setBorderStyle(0);
		flowDesc4.setSpacing(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc4.setScrollable(false);
		flowDesc4.setReversed(false);

		// Close button: 140 by 400 in UnitMode.VALUE_0, with a radius of 30 on every corner, the
		// same radius as the panel.
		GroupItem groupItem0 = new GroupItem("");

		groupItem0.setTag((String)null);
		groupItem0.setJustify(JustifyMode.VALUE_2);
		groupItem0.setGravity(GravityMode.VALUE_2);
		ActionLiteral actionLiteral10 = new ActionLiteral(groupItem0);
		actionLiteral10.setText((String)null);
		groupItem0.setBackground(actionLiteral10);
		groupItem0.setBackgroundColor(-1);
		groupItem0.setBorderWidth(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem0.setBorderColor(11184810);
		groupItem0.setWidth(new SizeDesc(140,UnitMode.VALUE_0));
		groupItem0.setHeight(new SizeDesc(400,UnitMode.VALUE_0));
		groupItem0.setMarginTop(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem0.setMarginLeft(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem0.setMarginRight(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem0.setMarginBottom(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem0.setPaddingTop(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem0.setPaddingLeft(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem0.setPaddingRight(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem0.setPaddingBottom(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem0.setRadiusTopLeft(new SizeDesc(30,UnitMode.VALUE_0));
		groupItem0.setRadiusTopRight(new SizeDesc(30,UnitMode.VALUE_0));
		groupItem0.setRadiusBottomLeft(new SizeDesc(30,UnitMode.VALUE_0));
		groupItem0.setRadiusBottomRight(new SizeDesc(30,UnitMode.VALUE_0));
		groupItem0.setBorderStyle(0);
		// The click handler is an ActionGroup owned by the button. A TerminalStep is constructed
		// on that group before setOnClick, so the group assigned is exactly the one the step was
		// built with.
		ActionGroup actionGroup0 = new ActionGroup(groupItem0);
		TerminalStep terminalStep0 = new TerminalStep(actionGroup0);
		groupItem0.setOnClick(actionGroup0);
		groupItem0.setFontSize(new SizeDesc(60,UnitMode.VALUE_0));
		
		groupItem0.setScrollable(false);
		groupItem0.setBold(true);

		// As with the header, a ClearStep built on the text-source literal carries the argument
		// text CLOSE_POPUP, while the literal's own text is set to null.
		ActionLiteral actionLiteral11 = new ActionLiteral(groupItem0);
		ClearStep clearStep1 = new ClearStep(actionLiteral11);
		ActionLiteral actionLiteral12 = new ActionLiteral(groupItem0);
		actionLiteral12.setText("CLOSE_POPUP");
		ActionArgument actionArgument1 = new ActionArgument(actionLiteral12);
		clearStep1.addArgument(actionArgument1);
		actionLiteral11.setText((String)null);
		groupItem0.setTextSource(actionLiteral11);
		groupItem0.setDirection(DirectionMode.VALUE_1);
		groupItem0.setTextColor(16777215);
		groupItem0.setItalic(false);
		// The button uses WrapMode.VALUE_1, whereas both text widgets use WrapMode.VALUE_0.
		groupItem0.setWrapMode(WrapMode.VALUE_1);
		groupItem0.setMaxLines(-1);
		groupItem0.setMaxLength(-1);
		// Inactive and active backgrounds are separate image literals, popup-button-off.png and
		// popup-button-on.png, with OverflowMode.VALUE_1 set between them. The value given to
		// setActiveTextColor equals the one given to setTextColor.
		ActionLiteral actionLiteral14 = new ActionLiteral(groupItem0);
		actionLiteral14.setText("assets://popup-button-off.png");
		groupItem0.setInactiveBackground(actionLiteral14);
		groupItem0.setOverflowMode(OverflowMode.VALUE_1);
		ActionLiteral actionLiteral15 = new ActionLiteral(groupItem0);
		actionLiteral15.setText("assets://popup-button-on.png");
		groupItem0.setActiveBackground(actionLiteral15);
		groupItem0.setActiveTextColor(16777215);
		flowDesc4.addChild(groupItem0);
		// Third and last child of the panel, after header and body.
		flowDesc1.addChild((Component) flowDesc4);
		// The panel joins the root only after all three rows are attached. The root is then placed
		// into the container before the container is stored on the query.
		flowDesc0.addChild((Component) flowDesc1);
		container.setContent(flowDesc0);
		query.setErrorPopup(container);

		// The info popup is rebuilt from scratch with the same values as the error popup, so a
		// style change made to one tree must be repeated in the other. The only differences are
		// the container type, the header argument text POPUP_INFO_HEADER, and the setter
		// setInfoPopup.
		OrderedContainerDesc orderedContainerDesc = new OrderedContainerDesc();

		// Root of the info popup, configured like flowDesc0, including inner justify and inner
		// gravity.
		FlowDesc flowDesc5 = new FlowDesc("");

		flowDesc5.setTag((String)null);
		flowDesc5.setJustify(JustifyMode.VALUE_2);
		flowDesc5.setGravity(GravityMode.VALUE_2);
		ActionLiteral actionLiteral16 = new ActionLiteral(flowDesc5);
		actionLiteral16.setText((String)null);
		flowDesc5.setBackground(actionLiteral16);
		flowDesc5.setBackgroundColor(-1);
		flowDesc5.setBorderWidth(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc5.setBorderColor(11184810);
		flowDesc5.setWidth(new SizeDesc(0,UnitMode.VALUE_3));
		flowDesc5.setHeight(new SizeDesc(0,UnitMode.VALUE_3));
		flowDesc5.setMarginTop(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc5.setMarginLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc5.setMarginRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc5.setMarginBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc5.setPaddingTop(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc5.setPaddingLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc5.setPaddingRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc5.setPaddingBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc5.setRadiusTopLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc5.setRadiusTopRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc5.setRadiusBottomLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc5.setRadiusBottomRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc5.setBorderStyle(0);
		flowDesc5.setSpacing(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc5.setInnerJustify(JustifyMode.VALUE_2);
		flowDesc5.setInnerGravity(GravityMode.VALUE_2);
		flowDesc5.setScrollable(false);
		flowDesc5.setReversed(false);

		// Same panel settings as flowDesc1: background image, border width 10, radius 30 and
		// vertical margins of 200.
		FlowDesc flowDesc6 = new FlowDesc("");

		flowDesc6.setTag((String)null);
		flowDesc6.setJustify(JustifyMode.VALUE_2);
		flowDesc6.setGravity(GravityMode.VALUE_2);
		ActionLiteral actionLiteral17 = new ActionLiteral(flowDesc6);
		actionLiteral17.setText("assets://popupbackground.png");
		flowDesc6.setBackground(actionLiteral17);
		flowDesc6.setBackgroundColor(-1);
		flowDesc6.setBorderWidth(new SizeDesc(10,UnitMode.VALUE_0));
		flowDesc6.setBorderColor(15132390);
		flowDesc6.setWidth(new SizeDesc(0,UnitMode.VALUE_2));
		flowDesc6.setHeight(new SizeDesc(90,UnitMode.VALUE_1));
		flowDesc6.setMarginTop(new SizeDesc(200,UnitMode.VALUE_0));
		flowDesc6.setMarginLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc6.setMarginRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc6.setMarginBottom(new SizeDesc(200,UnitMode.VALUE_0));
		flowDesc6.setPaddingTop(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc6.setPaddingLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc6.setPaddingRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc6.setPaddingBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc6.setRadiusTopLeft(new SizeDesc(30,UnitMode.VALUE_0));
		flowDesc6.setRadiusTopRight(new SizeDesc(30,UnitMode.VALUE_0));
		flowDesc6.setRadiusBottomLeft(new SizeDesc(30,UnitMode.VALUE_0));
		flowDesc6.setRadiusBottomRight(new SizeDesc(30,UnitMode.VALUE_0));
		flowDesc6.setBorderStyle(0);
		flowDesc6.setSpacing(new SizeDesc(0,UnitMode.VALUE_0));
		
		flowDesc6.setScrollable(false);
		flowDesc6.setReversed(false);

		// Header strip for the info popup, 120 wide with light.png, mirroring flowDesc2.
		FlowDesc flowDesc7 = new FlowDesc("");

		flowDesc7.setTag((String)null);
		flowDesc7.setJustify(JustifyMode.VALUE_2);
		flowDesc7.setGravity(GravityMode.VALUE_0);
		ActionLiteral actionLiteral18 = new ActionLiteral(flowDesc7);
		actionLiteral18.setText("assets://light.png");
		flowDesc7.setBackground(actionLiteral18);
		flowDesc7.setBackgroundColor(-1);
		flowDesc7.setBorderWidth(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc7.setBorderColor(11184810);
		flowDesc7.setWidth(new SizeDesc(120,UnitMode.VALUE_0));
		flowDesc7.setHeight(new SizeDesc(0,UnitMode.VALUE_3));
		flowDesc7.setMarginTop(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc7.setMarginLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc7.setMarginRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc7.setMarginBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc7.setPaddingTop(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc7.setPaddingLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc7.setPaddingRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc7.setPaddingBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc7.setRadiusTopLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc7.setRadiusTopRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc7.setRadiusBottomLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc7.setRadiusBottomRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc7.setBorderStyle(0);
		flowDesc7.setSpacing(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc7.setScrollable(false);
		flowDesc7.setReversed(false);

		// Info header title: bold, size 70, limited to 5 lines and 1000 characters like the error
		// header.
		TextWidget textWidget2 = new TextWidget("");

		textWidget2.setTag((String)null);
		textWidget2.setJustify(JustifyMode.VALUE_2);
		textWidget2.setGravity(GravityMode.VALUE_1);
		ActionLiteral actionLiteral19 = new ActionLiteral(textWidget2);
		actionLiteral19.setText((String)null);
		textWidget2.setBackground(actionLiteral19);
		textWidget2.setBackgroundColor(-1);
		textWidget2.setBorderWidth(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget2.setBorderColor(11184810);
		textWidget2.setWidth(new SizeDesc(0,UnitMode.VALUE_2));
		textWidget2.setHeight(new SizeDesc(0,UnitMode.VALUE_2));
		textWidget2.setMarginTop(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget2.setMarginLeft(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget2.setMarginRight(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget2.setMarginBottom(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget2.setPaddingTop(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget2.setPaddingLeft(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget2.setPaddingRight(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget2.setPaddingBottom(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget2.setRadiusTopLeft(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget2.setRadiusTopRight(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget2.setRadiusBottomLeft(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget2.setRadiusBottomRight(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget2.setBorderStyle(0);
		textWidget2.setFontSize(new SizeDesc(70,UnitMode.VALUE_0));
		
		textWidget2.setScrollable(false);
		textWidget2.setBold(true);

		// The ClearStep is built on actionLiteral20, which becomes the text source below. Its
		// argument text POPUP_INFO_HEADER is what distinguishes this header from the error
		// popup's.
		ActionLiteral actionLiteral20 = new ActionLiteral(textWidget2);
		ClearStep clearStep2 = new ClearStep(actionLiteral20);

		ActionLiteral actionLiteral21 = new ActionLiteral(textWidget2);
		actionLiteral21.setText("POPUP_INFO_HEADER");
		ActionArgument actionArgument2 = new ActionArgument(actionLiteral21);
		clearStep2.addArgument(actionArgument2);

		// The literal keeps null text and stays the same instance the step was constructed on, so
		// it must not be replaced before setTextSource.
		actionLiteral20.setText((String)null);
		textWidget2.setTextSource(actionLiteral20);
		textWidget2.setDirection(DirectionMode.VALUE_1);
		textWidget2.setTextColor(16777215);
		textWidget2.setItalic(false);
		textWidget2.setWrapMode(WrapMode.VALUE_0);
		textWidget2.setMaxLines(5);
		textWidget2.setMaxLength(1000);
		flowDesc7.addChild(textWidget2);
		flowDesc6.addChild((Component) flowDesc7);

		// Scrollable body area of the info popup; all other flows in this tree pass false to
		// setScrollable.
		FlowDesc flowDesc8 = new FlowDesc("");

		flowDesc8.setTag((String)null);
		flowDesc8.setJustify(JustifyMode.VALUE_2);
		flowDesc8.setGravity(GravityMode.VALUE_2);
		ActionLiteral actionLiteral22 = new ActionLiteral(flowDesc8);
		actionLiteral22.setText((String)null);
		flowDesc8.setBackground(actionLiteral22);
		flowDesc8.setBackgroundColor(-1);
		flowDesc8.setBorderWidth(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc8.setBorderColor(11184810);
		flowDesc8.setWidth(new SizeDesc(0,UnitMode.VALUE_2));
		flowDesc8.setHeight(new SizeDesc(0,UnitMode.VALUE_3));
		flowDesc8.setMarginTop(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc8.setMarginLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc8.setMarginRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc8.setMarginBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc8.setPaddingTop(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc8.setPaddingLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc8.setPaddingRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc8.setPaddingBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc8.setRadiusTopLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc8.setRadiusTopRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc8.setRadiusBottomLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc8.setRadiusBottomRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc8.setBorderStyle(0);
		flowDesc8.setSpacing(new SizeDesc(0,UnitMode.VALUE_0));
		
		flowDesc8.setScrollable(true);
		flowDesc8.setReversed(false);

		// Info body text: 40 margin on every side, font size 60, not bold.
		TextWidget textWidget3 = new TextWidget("");

		textWidget3.setTag((String)null);
		textWidget3.setJustify(JustifyMode.VALUE_2);
		textWidget3.setGravity(GravityMode.VALUE_2);
		ActionLiteral actionLiteral23 = new ActionLiteral(textWidget3);
		actionLiteral23.setText((String)null);
		textWidget3.setBackground(actionLiteral23);
		textWidget3.setBackgroundColor(-1);
		textWidget3.setBorderWidth(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget3.setBorderColor(11184810);
		textWidget3.setWidth(new SizeDesc(0,UnitMode.VALUE_2));
		textWidget3.setHeight(new SizeDesc(0,UnitMode.VALUE_3));
		textWidget3.setMarginTop(new SizeDesc(40,UnitMode.VALUE_0));
		textWidget3.setMarginLeft(new SizeDesc(40,UnitMode.VALUE_0));
		textWidget3.setMarginRight(new SizeDesc(40,UnitMode.VALUE_0));
		textWidget3.setMarginBottom(new SizeDesc(40,UnitMode.VALUE_0));
		textWidget3.setPaddingTop(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget3.setPaddingLeft(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget3.setPaddingRight(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget3.setPaddingBottom(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget3.setRadiusTopLeft(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget3.setRadiusTopRight(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget3.setRadiusBottomLeft(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget3.setRadiusBottomRight(new SizeDesc(0,UnitMode.VALUE_0));
		textWidget3.setBorderStyle(0);
		textWidget3.setFontSize(new SizeDesc(60,UnitMode.VALUE_0));
		
		textWidget3.setScrollable(false);
		textWidget3.setBold(false);

		// As in the error popup, a ToggleStep with no arguments is built on the body's text-source
		// literal, whose own text stays null.
		ActionLiteral actionLiteral24 = new ActionLiteral(textWidget3);
		ToggleStep toggleStep1 = new ToggleStep(actionLiteral24);
		actionLiteral24.setText((String)null);
		textWidget3.setTextSource(actionLiteral24);
		textWidget3.setDirection(DirectionMode.VALUE_1);
		textWidget3.setTextColor(16777215);
		textWidget3.setItalic(false);
		textWidget3.setWrapMode(WrapMode.VALUE_0);
		textWidget3.setMaxLines(-1);
		textWidget3.setMaxLength(-1);
		flowDesc8.addChild(textWidget3);
		flowDesc6.addChild((Component) flowDesc8);

		// Button row, 170 wide with top padding 10, holding the 140-wide close button.
		FlowDesc flowDesc9 = new FlowDesc("");

		flowDesc9.setTag((String)null);
		flowDesc9.setJustify(JustifyMode.VALUE_2);
		flowDesc9.setGravity(GravityMode.VALUE_1);
		ActionLiteral actionLiteral25 = new ActionLiteral(flowDesc9);
		actionLiteral25.setText((String)null);
		flowDesc9.setBackground(actionLiteral25);
		flowDesc9.setBackgroundColor(-1);
		flowDesc9.setBorderWidth(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc9.setBorderColor(11184810);
		flowDesc9.setWidth(new SizeDesc(170,UnitMode.VALUE_0));
		flowDesc9.setHeight(new SizeDesc(0,UnitMode.VALUE_3));
		flowDesc9.setMarginTop(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc9.setMarginLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc9.setMarginRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc9.setMarginBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc9.setPaddingTop(new SizeDesc(10,UnitMode.VALUE_0));
		flowDesc9.setPaddingLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc9.setPaddingRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc9.setPaddingBottom(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc9.setRadiusTopLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc9.setRadiusTopRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc9.setRadiusBottomLeft(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc9.setRadiusBottomRight(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc9.setBorderStyle(0);
		flowDesc9.setSpacing(new SizeDesc(0,UnitMode.VALUE_0));
		flowDesc9.setScrollable(false);
		flowDesc9.setReversed(false);

		// Info close button, identical in size, radius and images to groupItem0.
		GroupItem groupItem1 = new GroupItem("");

		groupItem1.setTag((String)null);
		groupItem1.setJustify(JustifyMode.VALUE_2);
		groupItem1.setGravity(GravityMode.VALUE_2);
		ActionLiteral actionLiteral26 = new ActionLiteral(groupItem1);
		actionLiteral26.setText((String)null);
		groupItem1.setBackground(actionLiteral26);
		groupItem1.setBackgroundColor(-1);
		groupItem1.setBorderWidth(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem1.setBorderColor(11184810);
		groupItem1.setWidth(new SizeDesc(140,UnitMode.VALUE_0));
		groupItem1.setHeight(new SizeDesc(400,UnitMode.VALUE_0));
		groupItem1.setMarginTop(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem1.setMarginLeft(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem1.setMarginRight(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem1.setMarginBottom(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem1.setPaddingTop(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem1.setPaddingLeft(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem1.setPaddingRight(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem1.setPaddingBottom(new SizeDesc(0,UnitMode.VALUE_0));
		groupItem1.setRadiusTopLeft(new SizeDesc(30,UnitMode.VALUE_0));
		groupItem1.setRadiusTopRight(new SizeDesc(30,UnitMode.VALUE_0));
		groupItem1.setRadiusBottomLeft(new SizeDesc(30,UnitMode.VALUE_0));
		groupItem1.setRadiusBottomRight(new SizeDesc(30,UnitMode.VALUE_0));
		groupItem1.setBorderStyle(0);
		// The ActionGroup that becomes the click handler is first used to construct a
		// TerminalStep, in the same order as for the error button.
		ActionGroup actionGroup1 = new ActionGroup(groupItem1);
		TerminalStep terminalStep1 = new TerminalStep(actionGroup1);
		groupItem1.setOnClick(actionGroup1);
		groupItem1.setFontSize(new SizeDesc(60,UnitMode.VALUE_0));
		
		groupItem1.setScrollable(false);
		groupItem1.setBold(true);

		// A ClearStep with argument text CLOSE_POPUP is built on the literal that becomes this
		// button's text source.
		ActionLiteral actionLiteral27 = new ActionLiteral(groupItem1);
		ClearStep clearStep3 = new ClearStep(actionLiteral27);
		ActionLiteral actionLiteral28 = new ActionLiteral(groupItem1);
		actionLiteral28.setText("CLOSE_POPUP");
		ActionArgument actionArgument3 = new ActionArgument(actionLiteral28);
		clearStep3.addArgument(actionArgument3);
		actionLiteral27.setText((String)null);
		groupItem1.setTextSource(actionLiteral27);
		groupItem1.setDirection(DirectionMode.VALUE_1);
		groupItem1.setTextColor(16777215);
		groupItem1.setItalic(false);
		groupItem1.setWrapMode(WrapMode.VALUE_1);
		groupItem1.setMaxLines(-1);
		groupItem1.setMaxLength(-1);
		// Off and on backgrounds are separate literals owned by groupItem1, with the same images
		// as the error popup's button.
		ActionLiteral actionLiteral30 = new ActionLiteral(groupItem1);
		actionLiteral30.setText("assets://popup-button-off.png");
		groupItem1.setInactiveBackground(actionLiteral30);
		groupItem1.setOverflowMode(OverflowMode.VALUE_1);
		ActionLiteral actionLiteral31 = new ActionLiteral(groupItem1);
		actionLiteral31.setText("assets://popup-button-on.png");
		groupItem1.setActiveBackground(actionLiteral31);
		groupItem1.setActiveTextColor(16777215);
		flowDesc9.addChild(groupItem1);
		flowDesc6.addChild((Component) flowDesc9);
		// The panel is attached to the root only after header, body and button rows are in place.
		flowDesc5.addChild((Component) flowDesc6);
		orderedContainerDesc.setContent(flowDesc5);
		// The info layout is stored with setInfoPopup; the error layout was stored earlier with
		// setErrorPopup on the same query.
		query.setInfoPopup(orderedContainerDesc);
		// Nothing is cached, so a second getSkin call returns a different Query with distinct
		// popup objects.
		return query;
	}
	
	/**
	 * Nothing is loaded ahead of time: screens and popups are all constructed inside getScreens
	 * and getSkin on each call, so this can be called any number of times or skipped.
	 */
	@Override
	public void load(String skinDir) {}
}
