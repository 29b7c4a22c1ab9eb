/*
 * Builds, in one private method, the full description tree for a single portrait screen: a content
 * layer with a heading, a nested panel of driver details and a one-button form, a header row with
 * a logo and a logout button, and a bottom row of five navigation buttons. Each node is made by a
 * constructor that takes an id string, configured through a long run of setters, and only then
 * attached to its parent, so every subtree is finished before it joins the tree. Click behaviour
 * is built the same way: the button owns an ActionGroup, the group gets one step, the step gets
 * ActionLiteral arguments added in order, and the group is then set as the button's click handler.
 * The method keeps no state between calls and returns the root Screen it built.
 */
package com.dalvemex.stub;

import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.step.HideStep;
import com.dalvemex.data.action.node.step.ParseStep;
import com.dalvemex.data.action.node.step.PauseStep;
import com.dalvemex.data.action.node.step.ReturnStep;
import com.dalvemex.data.action.node.step.SubmitStep;
import com.dalvemex.data.description.FlowDesc;
import com.dalvemex.data.description.GroupItem;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.description.PanelDesc;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.enums.DirectionMode;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.LayoutMode;
import com.dalvemex.data.enums.OverflowMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.enums.WrapMode;

/**
 * The class declares no fields and no constructor. Each call of the builder method therefore
 * creates a new object for every node and literal, nothing returned by one call is shared with
 * another, and the method can be called again without resetting anything first.
 */
public class RideScreenBuilder implements DataRepository
{
	// Builds the screen that shows the assigned driver.
	private Screen buildScreen()
	{
		// The screen is created first, but its three regions are attached only at the end of their
		// blocks: the content layer, then the header list, then the bottom panel. The id string is
		// passed unchanged, and unlike every widget below, no setName call follows it.
		Screen screen = new Screen("screen140472782192339");
		screen.setBackgroundColor(15592941);
		// Every ActionLiteral is constructed with the node it belongs to and then given its value
		// through setValue. Here the screen's background image is supplied as an asset path, and
		// the literal is passed to setBackgroundSource only after its value is set. The method
		// keeps this order of create, set value, attach for its literals.
		ActionLiteral screenBackground = new ActionLiteral(screen);
		screenBackground.setValue("assets://53cfbbb3-8220-42ed-b8ac-64bcac140179.png");
		screen.setBackgroundSource(screenBackground);
		// The content layer collects three top-level controls, added in this order: the heading
		// text, the driver panel and the form holding the arrival button. Each is added with
		// addControl only once its own children are attached. The layer itself is handed to the
		// screen at the end of the content block, after scrolling is turned off.
		ContentLayer contentLayer = new ContentLayer();
		contentLayer.setVisible(true);

		// Each widget receives the same string twice, once in the constructor and once through
		// setName. Every node in the method keeps these two values identical, so a renamed widget
		// needs both strings changed together.
		TextWidget titleText = new TextWidget("text140793880574619");
		titleText.setName("text140793880574619");
		titleText.setAlign(JustifyMode.LEFT);
		titleText.setVAlign(GravityMode.BOTTOM);
		// The heading's background source is a literal whose value is a null cast to String, so
		// the null argument is typed for a String parameter. A plain background color, 40888, is
		// set next to it. Most other nodes use the same null-literal pattern for their background
		// source.
		ActionLiteral titleBackground = new ActionLiteral(titleText);
		titleBackground.setValue((String) null);
		titleText.setBackgroundSource(titleBackground);
		titleText.setBackgroundColor(40888);
		// Border, all four margins, all four paddings and all four corner radii, thirteen sizes in
		// all, are each set explicitly to zero KPX. The same full run of size setters appears on
		// every node in the method, so only the values that differ from zero set one node apart
		// from another.
		titleText.setBorder(new SizeDesc(0, UnitMode.KPX));
		titleText.setBorderColor(11184810);
		// In this method, MIN and MAX sizes are always paired with a zero value, while KPX and
		// PERCENT sizes carry the actual number. The heading uses MIN for height and MAX for
		// width, the same pairing set on infoColumn, infoRow, detailsColumn and form.
		titleText.setHeight(new SizeDesc(0, UnitMode.MIN));
		titleText.setWidth(new SizeDesc(0, UnitMode.MAX));
		titleText.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		titleText.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		titleText.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		titleText.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		titleText.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		titleText.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		titleText.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		titleText.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		titleText.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		titleText.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		titleText.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		titleText.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		titleText.setTransparency(0);
		// Font sizes step down through the content area: 90 KPX for this heading, 70 for the
		// driver name, 60 for the car line and the arrival button, and 50 for the rating.
		titleText.setFontSize(new SizeDesc(90, UnitMode.KPX));
		// setExcludedFromCalc(false) is called on every node in the method, and none sets it to
		// true.
		titleText.setExcludedFromCalc(false);
		titleText.setBold(true);
		// The name, car and rating texts further down get label literals that receive steps and a
		// null value. This literal instead gets a fixed string and no step at all.
		ActionLiteral titleLabel = new ActionLiteral(titleText);
		titleLabel.setValue("Below is your driver:");
		titleText.setText(titleLabel);
		titleText.setTextVAlign(DirectionMode.CENTER);
		titleText.setTextColor(16777215);
		titleText.setItalic(false);
		titleText.setTextAlign(WrapMode.LEFT);
		// Both maxLines and maxCharacters are set to -1 here and on every other text-bearing
		// widget in the method. The pair is set separately on each widget, so changing one
		// widget's limits leaves the others as they are.
		titleText.setMaxLines(-1);
		titleText.setMaxCharacters(-1);
		contentLayer.addControl(titleText);

		// The driver panel is the content layer's middle control and the outer box of the details.
		// It holds the round driver image first and infoColumn second. Its width is 94 PERCENT,
		// with 30 KPX of margin and 30 KPX of padding on both the left and the right, and its
		// height stays at MIN. Its background comes from an asset rather than the null literal
		// most containers use.
		PanelDesc driverPanel = new PanelDesc("containerhorizontal140472786951542");
		driverPanel.setName("containerhorizontal140472786951542");
		driverPanel.setAlign(JustifyMode.LEFT);
		driverPanel.setVAlign(GravityMode.BOTTOM);
		ActionLiteral driverPanelBackground = new ActionLiteral(driverPanel);
		driverPanelBackground.setValue("assets://53cfbbce-2538-40a3-a626-7014ac140178.png");
		driverPanel.setBackgroundSource(driverPanelBackground);
		driverPanel.setBackgroundColor(-1);
		driverPanel.setBorder(new SizeDesc(0, UnitMode.KPX));
		driverPanel.setBorderColor(11184810);
		driverPanel.setHeight(new SizeDesc(0, UnitMode.MIN));
		driverPanel.setWidth(new SizeDesc(94, UnitMode.PERCENT));
		driverPanel.setMarginLeft(new SizeDesc(30, UnitMode.KPX));
		driverPanel.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		driverPanel.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		driverPanel.setMarginRight(new SizeDesc(30, UnitMode.KPX));
		driverPanel.setPaddingLeft(new SizeDesc(30, UnitMode.KPX));
		driverPanel.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		driverPanel.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		driverPanel.setPaddingRight(new SizeDesc(30, UnitMode.KPX));
		driverPanel.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		driverPanel.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		driverPanel.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		driverPanel.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		driverPanel.setTransparency(0);
		driverPanel.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
		// Only this panel and the footer row set innerVAlign, both to TOP. No other container in
		// the method calls this setter.
		driverPanel.setInnerVAlign(GravityMode.TOP);
		driverPanel.setExcludedFromCalc(false);
		// Scrolling is switched off on every container in the content area and on the header row.
		// Only footerRow sets it to true.
		driverPanel.setScrollable(false);

		// The driver image is a fixed 300 by 300 KPX square with a 10 KPX border and a 40 KPX top
		// margin. Its picture comes from the step-built literal assembled below rather than from a
		// fixed asset.
		ImageWidget driverImage = new ImageWidget("image140472785770841");
		driverImage.setName("image140472785770841");
		driverImage.setAlign(JustifyMode.CENTER);
		driverImage.setVAlign(GravityMode.TOP);
		ActionLiteral driverImageBackground = new ActionLiteral(driverImage);
		driverImageBackground.setValue((String) null);
		driverImage.setBackgroundSource(driverImageBackground);
		driverImage.setBackgroundColor(-1);
		// The border color 2014671 is the same number used later for the logout button's text
		// color. The two stay matched only if both lines are edited together.
		driverImage.setBorder(new SizeDesc(10, UnitMode.KPX));
		driverImage.setBorderColor(2014671);
		driverImage.setHeight(new SizeDesc(300, UnitMode.KPX));
		driverImage.setWidth(new SizeDesc(300, UnitMode.KPX));
		driverImage.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		driverImage.setMarginTop(new SizeDesc(40, UnitMode.KPX));
		driverImage.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		driverImage.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		driverImage.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		driverImage.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		driverImage.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		driverImage.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		// Each corner radius is 600 KPX against a 300 KPX side. That is four times the 150 KPX
		// half-side, so all four radii exceed half of each edge.
		driverImage.setRadiusTopLeft(new SizeDesc(600, UnitMode.KPX));
		driverImage.setRadiusTopRight(new SizeDesc(600, UnitMode.KPX));
		driverImage.setRadiusBottomLeft(new SizeDesc(600, UnitMode.KPX));
		driverImage.setRadiusBottomRight(new SizeDesc(600, UnitMode.KPX));
		driverImage.setTransparency(0);
		// Font size, bold flag, text color, alignment and line limits are set on this image just
		// as on the text widgets, although its label literal holds null.
		driverImage.setFontSize(new SizeDesc(60, UnitMode.KPX));
		driverImage.setExcludedFromCalc(false);
		driverImage.setBold(false);
		ActionLiteral driverImageLabel = new ActionLiteral(driverImage);
		driverImageLabel.setValue((String) null);
		driverImage.setText(driverImageLabel);
		driverImage.setTextVAlign(DirectionMode.CENTER);
		driverImage.setTextColor(0);
		driverImage.setItalic(false);
		driverImage.setTextAlign(WrapMode.CENTER);
		driverImage.setMaxLines(-1);
		driverImage.setMaxCharacters(-1);
		// The image source is assembled in a fixed order. A literal owned by the image is created,
		// and a PauseStep and a HideStep are each constructed with that literal. The HideStep gets
		// one argument whose literal holds "IMAGE". Then the source literal's value is set to null
		// and the literal is installed with setSource. The SYSTEM1 to SYSTEM3 images repeat this
		// sequence, and so do the NAME, CAR and RATING texts, using setText in place of setSource.
		ActionLiteral driverImageSource = new ActionLiteral(driverImage);
		new PauseStep(driverImageSource);
		HideStep driverImageField = new HideStep(driverImageSource);
		ActionLiteral driverImageFieldName = new ActionLiteral(driverImage);
		driverImageFieldName.setValue("IMAGE");
		driverImageField.addArgument(new ActionArgument(driverImageFieldName));
		driverImageSource.setValue((String) null);
		driverImage.setSource(driverImageSource);
		// The driver image uses OverflowMode.FIT, as do the system images, the logo and the footer
		// buttons. Only the arrival and logout buttons use STRETCH for their source images.
		driverImage.setSizeMode(OverflowMode.FIT);
		// The image is the driver panel's first control. infoColumn joins the panel much later
		// through addContainer, once all its nested rows and columns are complete.
		driverPanel.addControl(driverImage);

		// infoColumn is a FlowDesc with a single child, infoRow, and no border, margin or padding
		// of its own. It is the only container placed directly into the driver panel, so
		// everything in the panel other than the image hangs from it.
		FlowDesc infoColumn = new FlowDesc("containervertical140472791532244");
		infoColumn.setName("containervertical140472791532244");
		infoColumn.setAlign(JustifyMode.CENTER);
		infoColumn.setVAlign(GravityMode.BOTTOM);
		ActionLiteral infoColumnBackground = new ActionLiteral(infoColumn);
		infoColumnBackground.setValue((String) null);
		infoColumn.setBackgroundSource(infoColumnBackground);
		infoColumn.setBackgroundColor(-1);
		infoColumn.setBorder(new SizeDesc(0, UnitMode.KPX));
		infoColumn.setBorderColor(11184810);
		infoColumn.setHeight(new SizeDesc(0, UnitMode.MIN));
		infoColumn.setWidth(new SizeDesc(0, UnitMode.MAX));
		infoColumn.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		infoColumn.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		infoColumn.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		infoColumn.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		infoColumn.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		infoColumn.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		infoColumn.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		infoColumn.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		infoColumn.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		infoColumn.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		infoColumn.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		infoColumn.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		infoColumn.setTransparency(0);
		// innerSpace is 0 KPX on every container in the method. Any gap between children here is
		// therefore set through the children's own margins, such as the 20 KPX top margins on the
		// name text, the car text and systemsRow.
		infoColumn.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
		infoColumn.setExcludedFromCalc(false);
		infoColumn.setScrollable(false);

		// infoRow is a PanelDesc that receives two containers in this order: detailsColumn, with
		// the name, the car and the system images, and ratingPanel, with the rating text. Both are
		// added at the end of their own blocks, so this row is filled only after both subtrees are
		// complete.
		PanelDesc infoRow = new PanelDesc("containerhorizontal140472799390649");
		infoRow.setName("containerhorizontal140472799390649");
		infoRow.setAlign(JustifyMode.LEFT);
		infoRow.setVAlign(GravityMode.TOP);
		ActionLiteral infoRowBackground = new ActionLiteral(infoRow);
		infoRowBackground.setValue((String) null);
		infoRow.setBackgroundSource(infoRowBackground);
		infoRow.setBackgroundColor(-1);
		infoRow.setBorder(new SizeDesc(0, UnitMode.KPX));
		infoRow.setBorderColor(11184810);
		infoRow.setHeight(new SizeDesc(0, UnitMode.MIN));
		infoRow.setWidth(new SizeDesc(0, UnitMode.MAX));
		infoRow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		infoRow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		infoRow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		infoRow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		infoRow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		infoRow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		infoRow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		infoRow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		infoRow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		infoRow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		infoRow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		infoRow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		infoRow.setTransparency(0);
		infoRow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
		infoRow.setExcludedFromCalc(false);
		infoRow.setScrollable(false);

		// detailsColumn receives three children in this order: the name text, the car text and
		// systemsRow. The first two are added with addControl and the last, a container, with
		// addContainer.
		FlowDesc detailsColumn = new FlowDesc("containervertical140628256910610");
		detailsColumn.setName("containervertical140628256910610");
		detailsColumn.setAlign(JustifyMode.LEFT);
		detailsColumn.setVAlign(GravityMode.TOP);
		ActionLiteral detailsColumnBackground = new ActionLiteral(detailsColumn);
		detailsColumnBackground.setValue((String) null);
		detailsColumn.setBackgroundSource(detailsColumnBackground);
		detailsColumn.setBackgroundColor(-1);
		detailsColumn.setBorder(new SizeDesc(0, UnitMode.KPX));
		detailsColumn.setBorderColor(11184810);
		detailsColumn.setHeight(new SizeDesc(0, UnitMode.MIN));
		detailsColumn.setWidth(new SizeDesc(0, UnitMode.MAX));
		detailsColumn.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		detailsColumn.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		detailsColumn.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		detailsColumn.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		detailsColumn.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		detailsColumn.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		detailsColumn.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		detailsColumn.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		detailsColumn.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		detailsColumn.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		detailsColumn.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		detailsColumn.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		detailsColumn.setTransparency(0);
		detailsColumn.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
		detailsColumn.setExcludedFromCalc(false);
		detailsColumn.setScrollable(false);

		// The name text sizes itself with MIN in both directions and has a 20 KPX top margin. Its
		// 70 KPX bold font and text color 40888, the same value as the heading's background color,
		// set it apart from the car line.
		TextWidget nameText = new TextWidget("text140472800793850");
		nameText.setName("text140472800793850");
		nameText.setAlign(JustifyMode.CENTER);
		nameText.setVAlign(GravityMode.TOP);
		ActionLiteral nameTextBackground = new ActionLiteral(nameText);
		nameTextBackground.setValue((String) null);
		nameText.setBackgroundSource(nameTextBackground);
		nameText.setBackgroundColor(-1);
		nameText.setBorder(new SizeDesc(0, UnitMode.KPX));
		nameText.setBorderColor(11184810);
		nameText.setHeight(new SizeDesc(0, UnitMode.MIN));
		nameText.setWidth(new SizeDesc(0, UnitMode.MIN));
		nameText.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		nameText.setMarginTop(new SizeDesc(20, UnitMode.KPX));
		nameText.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		nameText.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		nameText.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		nameText.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		nameText.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		nameText.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		nameText.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		nameText.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		nameText.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		nameText.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		nameText.setTransparency(0);
		nameText.setFontSize(new SizeDesc(70, UnitMode.KPX));
		nameText.setExcludedFromCalc(false);
		nameText.setBold(true);
		// The label literal goes through the same step sequence as the driver image source, with
		// "NAME" as the HideStep's argument. Its value is set to null before setText, so the text
		// carries no fixed string at build time.
		ActionLiteral nameTextLabel = new ActionLiteral(nameText);
		new PauseStep(nameTextLabel);
		HideStep nameField = new HideStep(nameTextLabel);
		ActionLiteral nameFieldName = new ActionLiteral(nameText);
		nameFieldName.setValue("NAME");
		nameField.addArgument(new ActionArgument(nameFieldName));
		nameTextLabel.setValue((String) null);
		nameText.setText(nameTextLabel);
		nameText.setTextVAlign(DirectionMode.TOP);
		nameText.setTextColor(40888);
		nameText.setItalic(false);
		nameText.setTextAlign(WrapMode.LEFT);
		nameText.setMaxLines(-1);
		nameText.setMaxCharacters(-1);
		detailsColumn.addControl(nameText);

		// The car text matches the name text in every layout value, including its 20 KPX top
		// margin and its MIN sizing. It differs only in its id, its 60 KPX font, its text color
		// 6856099 and the "CAR" field name below.
		TextWidget carText = new TextWidget("text140472915048252");
		carText.setName("text140472915048252");
		carText.setAlign(JustifyMode.CENTER);
		carText.setVAlign(GravityMode.TOP);
		ActionLiteral carTextBackground = new ActionLiteral(carText);
		carTextBackground.setValue((String) null);
		carText.setBackgroundSource(carTextBackground);
		carText.setBackgroundColor(-1);
		carText.setBorder(new SizeDesc(0, UnitMode.KPX));
		carText.setBorderColor(11184810);
		carText.setHeight(new SizeDesc(0, UnitMode.MIN));
		carText.setWidth(new SizeDesc(0, UnitMode.MIN));
		carText.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		carText.setMarginTop(new SizeDesc(20, UnitMode.KPX));
		carText.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		carText.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		carText.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		carText.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		carText.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		carText.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		carText.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		carText.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		carText.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		carText.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		carText.setTransparency(0);
		carText.setFontSize(new SizeDesc(60, UnitMode.KPX));
		carText.setExcludedFromCalc(false);
		carText.setBold(true);
		// Same step sequence as the name label, with "CAR" as the HideStep argument, followed by a
		// null value and setText.
		ActionLiteral carTextLabel = new ActionLiteral(carText);
		new PauseStep(carTextLabel);
		HideStep carField = new HideStep(carTextLabel);
		ActionLiteral carFieldName = new ActionLiteral(carText);
		carFieldName.setValue("CAR");
		carField.addArgument(new ActionArgument(carFieldName));
		carTextLabel.setValue((String) null);
		carText.setText(carTextLabel);
		carText.setTextVAlign(DirectionMode.TOP);
		carText.setTextColor(6856099);
		carText.setItalic(false);
		carText.setTextAlign(WrapMode.LEFT);
		carText.setMaxLines(-1);
		carText.setMaxCharacters(-1);
		detailsColumn.addControl(carText);

		// systemsRow is centred both horizontally and vertically, sized MIN in both directions and
		// given a 20 KPX top margin. It receives the three 80 by 80 KPX system images in the order
		// SYSTEM1, SYSTEM2, SYSTEM3.
		PanelDesc systemsRow = new PanelDesc("containerhorizontal140628268327011");
		systemsRow.setName("containerhorizontal140628268327011");
		systemsRow.setAlign(JustifyMode.CENTER);
		systemsRow.setVAlign(GravityMode.CENTER);
		ActionLiteral systemsRowBackground = new ActionLiteral(systemsRow);
		systemsRowBackground.setValue((String) null);
		systemsRow.setBackgroundSource(systemsRowBackground);
		systemsRow.setBackgroundColor(-1);
		systemsRow.setBorder(new SizeDesc(0, UnitMode.KPX));
		systemsRow.setBorderColor(11184810);
		systemsRow.setHeight(new SizeDesc(0, UnitMode.MIN));
		systemsRow.setWidth(new SizeDesc(0, UnitMode.MIN));
		systemsRow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		systemsRow.setMarginTop(new SizeDesc(20, UnitMode.KPX));
		systemsRow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		systemsRow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		systemsRow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		systemsRow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		systemsRow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		systemsRow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		systemsRow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		systemsRow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		systemsRow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		systemsRow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		systemsRow.setTransparency(0);
		systemsRow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
		systemsRow.setExcludedFromCalc(false);
		systemsRow.setScrollable(false);

		// Only two layout values differ between the three system images. The first has no top
		// margin while the other two have 20 KPX, and the third is aligned LEFT while the first
		// two are CENTER.
		ImageWidget system1Image = new ImageWidget("image140628269192812");
		system1Image.setName("image140628269192812");
		system1Image.setAlign(JustifyMode.CENTER);
		system1Image.setVAlign(GravityMode.TOP);
		ActionLiteral system1Background = new ActionLiteral(system1Image);
		system1Background.setValue((String) null);
		system1Image.setBackgroundSource(system1Background);
		system1Image.setBackgroundColor(-1);
		system1Image.setBorder(new SizeDesc(0, UnitMode.KPX));
		system1Image.setBorderColor(11184810);
		system1Image.setHeight(new SizeDesc(80, UnitMode.KPX));
		system1Image.setWidth(new SizeDesc(80, UnitMode.KPX));
		system1Image.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		system1Image.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		system1Image.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		system1Image.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		system1Image.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		system1Image.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		system1Image.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		system1Image.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		system1Image.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		system1Image.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		system1Image.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		system1Image.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		system1Image.setTransparency(0);
		system1Image.setFontSize(new SizeDesc(60, UnitMode.KPX));
		system1Image.setExcludedFromCalc(false);
		system1Image.setBold(false);
		ActionLiteral system1Label = new ActionLiteral(system1Image);
		system1Label.setValue((String) null);
		system1Image.setText(system1Label);
		system1Image.setTextVAlign(DirectionMode.CENTER);
		system1Image.setTextColor(0);
		system1Image.setItalic(false);
		system1Image.setTextAlign(WrapMode.CENTER);
		system1Image.setMaxLines(-1);
		system1Image.setMaxCharacters(-1);
		// The source literal goes through the step sequence used for the driver image, with
		// "SYSTEM1" as the HideStep argument, before a null value and setSource.
		ActionLiteral system1Source = new ActionLiteral(system1Image);
		new PauseStep(system1Source);
		HideStep system1Field = new HideStep(system1Source);
		ActionLiteral system1FieldName = new ActionLiteral(system1Image);
		system1FieldName.setValue("SYSTEM1");
		system1Field.addArgument(new ActionArgument(system1FieldName));
		system1Source.setValue((String) null);
		system1Image.setSource(system1Source);
		system1Image.setSizeMode(OverflowMode.FIT);
		systemsRow.addControl(system1Image);

		// The second system image copies the first except for its id, its 20 KPX top margin and
		// the "SYSTEM2" field name. All three images share the same size, FIT mode and null
		// labels.
		ImageWidget system2Image = new ImageWidget("image140628270899013");
		system2Image.setName("image140628270899013");
		system2Image.setAlign(JustifyMode.CENTER);
		system2Image.setVAlign(GravityMode.TOP);
		ActionLiteral system2Background = new ActionLiteral(system2Image);
		system2Background.setValue((String) null);
		system2Image.setBackgroundSource(system2Background);
		system2Image.setBackgroundColor(-1);
		system2Image.setBorder(new SizeDesc(0, UnitMode.KPX));
		system2Image.setBorderColor(11184810);
		system2Image.setHeight(new SizeDesc(80, UnitMode.KPX));
		system2Image.setWidth(new SizeDesc(80, UnitMode.KPX));
		system2Image.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		system2Image.setMarginTop(new SizeDesc(20, UnitMode.KPX));
		system2Image.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		system2Image.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		system2Image.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		system2Image.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		system2Image.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		system2Image.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		system2Image.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		system2Image.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		system2Image.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		system2Image.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		system2Image.setTransparency(0);
		system2Image.setFontSize(new SizeDesc(60, UnitMode.KPX));
		system2Image.setExcludedFromCalc(false);
		system2Image.setBold(false);
		ActionLiteral system2Label = new ActionLiteral(system2Image);
		system2Label.setValue((String) null);
		system2Image.setText(system2Label);
		system2Image.setTextVAlign(DirectionMode.CENTER);
		system2Image.setTextColor(0);
		system2Image.setItalic(false);
		system2Image.setTextAlign(WrapMode.CENTER);
		system2Image.setMaxLines(-1);
		system2Image.setMaxCharacters(-1);
		ActionLiteral system2Source = new ActionLiteral(system2Image);
		new PauseStep(system2Source);
		HideStep system2Field = new HideStep(system2Source);
		ActionLiteral system2FieldName = new ActionLiteral(system2Image);
		system2FieldName.setValue("SYSTEM2");
		system2Field.addArgument(new ActionArgument(system2FieldName));
		system2Source.setValue((String) null);
		system2Image.setSource(system2Source);
		system2Image.setSizeMode(OverflowMode.FIT);
		systemsRow.addControl(system2Image);

		// The third image differs from the second only in its id, its LEFT alignment and the
		// "SYSTEM3" field name.
		ImageWidget system3Image = new ImageWidget("image140628272150514");
		system3Image.setName("image140628272150514");
		system3Image.setAlign(JustifyMode.LEFT);
		system3Image.setVAlign(GravityMode.TOP);
		ActionLiteral system3Background = new ActionLiteral(system3Image);
		system3Background.setValue((String) null);
		system3Image.setBackgroundSource(system3Background);
		system3Image.setBackgroundColor(-1);
		system3Image.setBorder(new SizeDesc(0, UnitMode.KPX));
		system3Image.setBorderColor(11184810);
		system3Image.setHeight(new SizeDesc(80, UnitMode.KPX));
		system3Image.setWidth(new SizeDesc(80, UnitMode.KPX));
		system3Image.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		system3Image.setMarginTop(new SizeDesc(20, UnitMode.KPX));
		system3Image.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		system3Image.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		system3Image.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		system3Image.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		system3Image.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		system3Image.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		system3Image.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		system3Image.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		system3Image.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		system3Image.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		system3Image.setTransparency(0);
		system3Image.setFontSize(new SizeDesc(60, UnitMode.KPX));
		system3Image.setExcludedFromCalc(false);
		system3Image.setBold(false);
		ActionLiteral system3Label = new ActionLiteral(system3Image);
		system3Label.setValue((String) null);
		system3Image.setText(system3Label);
		system3Image.setTextVAlign(DirectionMode.CENTER);
		system3Image.setTextColor(0);
		system3Image.setItalic(false);
		system3Image.setTextAlign(WrapMode.CENTER);
		system3Image.setMaxLines(-1);
		system3Image.setMaxCharacters(-1);
		ActionLiteral system3Source = new ActionLiteral(system3Image);
		new PauseStep(system3Source);
		HideStep system3Field = new HideStep(system3Source);
		ActionLiteral system3FieldName = new ActionLiteral(system3Image);
		system3FieldName.setValue("SYSTEM3");
		system3Field.addArgument(new ActionArgument(system3FieldName));
		system3Source.setValue((String) null);
		system3Image.setSource(system3Source);
		system3Image.setSizeMode(OverflowMode.FIT);
		systemsRow.addControl(system3Image);
		// These two calls close the nesting from the inside out. systemsRow goes into
		// detailsColumn, which already holds the name and car texts by this point. detailsColumn
		// then goes into infoRow as that row's first child. The casts pass each container with the
		// static type Component.
		detailsColumn.addContainer((Component) systemsRow);
		infoRow.addContainer((Component) detailsColumn);

		// The rating panel is a fixed 160 by 140 KPX box, aligned RIGHT, with a 20 KPX bottom
		// margin and an asset background. It is infoRow's second child, after detailsColumn. Its
		// width does not follow the text: the rating text gets 160 minus its own 15 KPX right
		// margin, which is 145 KPX.
		PanelDesc ratingPanel = new PanelDesc("containerhorizontal140621657716518");
		ratingPanel.setName("containerhorizontal140621657716518");
		ratingPanel.setAlign(JustifyMode.RIGHT);
		ratingPanel.setVAlign(GravityMode.TOP);
		ActionLiteral ratingPanelBackground = new ActionLiteral(ratingPanel);
		ratingPanelBackground.setValue("assets://53d0d6c3-b3a0-4976-9713-3156ac140178.png");
		ratingPanel.setBackgroundSource(ratingPanelBackground);
		ratingPanel.setBackgroundColor(-1);
		ratingPanel.setBorder(new SizeDesc(0, UnitMode.KPX));
		ratingPanel.setBorderColor(11184810);
		ratingPanel.setHeight(new SizeDesc(140, UnitMode.KPX));
		ratingPanel.setWidth(new SizeDesc(160, UnitMode.KPX));
		ratingPanel.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		ratingPanel.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		ratingPanel.setMarginBottom(new SizeDesc(20, UnitMode.KPX));
		ratingPanel.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		ratingPanel.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		ratingPanel.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		ratingPanel.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		ratingPanel.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		ratingPanel.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		ratingPanel.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		ratingPanel.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		ratingPanel.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		ratingPanel.setTransparency(0);
		ratingPanel.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
		ratingPanel.setExcludedFromCalc(false);
		ratingPanel.setScrollable(false);

		// The rating text is bold at 50 KPX, the smallest font in the content area. It has a 15
		// KPX right margin and the same text color value as the heading, 16777215.
		TextWidget ratingText = new TextWidget("text140621657716619");
		ratingText.setName("text140621657716619");
		ratingText.setAlign(JustifyMode.LEFT);
		ratingText.setVAlign(GravityMode.TOP);
		ActionLiteral ratingTextBackground = new ActionLiteral(ratingText);
		ratingTextBackground.setValue((String) null);
		ratingText.setBackgroundSource(ratingTextBackground);
		ratingText.setBackgroundColor(-1);
		ratingText.setBorder(new SizeDesc(0, UnitMode.KPX));
		ratingText.setBorderColor(11184810);
		ratingText.setHeight(new SizeDesc(0, UnitMode.MIN));
		ratingText.setWidth(new SizeDesc(0, UnitMode.MIN));
		ratingText.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		ratingText.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		ratingText.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		ratingText.setMarginRight(new SizeDesc(15, UnitMode.KPX));
		ratingText.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		ratingText.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		ratingText.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		ratingText.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		ratingText.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		ratingText.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		ratingText.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		ratingText.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		ratingText.setTransparency(0);
		ratingText.setFontSize(new SizeDesc(50, UnitMode.KPX));
		ratingText.setExcludedFromCalc(false);
		ratingText.setBold(true);
		// The label literal goes through the step sequence with "RATING" as the HideStep argument,
		// then gets a null value before setText.
		ActionLiteral ratingTextLabel = new ActionLiteral(ratingText);
		new PauseStep(ratingTextLabel);
		HideStep ratingField = new HideStep(ratingTextLabel);
		ActionLiteral ratingFieldName = new ActionLiteral(ratingText);
		ratingFieldName.setValue("RATING");
		ratingField.addArgument(new ActionArgument(ratingFieldName));
		ratingTextLabel.setValue((String) null);
		ratingText.setText(ratingTextLabel);
		ratingText.setTextVAlign(DirectionMode.CENTER);
		ratingText.setTextColor(16777215);
		ratingText.setItalic(false);
		ratingText.setTextAlign(WrapMode.LEFT);
		ratingText.setMaxLines(-1);
		ratingText.setMaxCharacters(-1);
		ratingPanel.addControl(ratingText);
		// After ratingPanel joins infoRow, the remaining nesting closes in one run. infoRow goes
		// into infoColumn, infoColumn goes into the driver panel after the image, and the driver
		// panel goes into the content layer as its second control. The order runs from the
		// innermost container to the outermost, so each parent is attached only after it holds its
		// children.
		infoRow.addContainer((Component) ratingPanel);
		infoColumn.addContainer((Component) infoRow);
		driverPanel.addContainer((Component) infoColumn);
		contentLayer.addControl(driverPanel);

		// The form is a FlowDesc with MAX width and MIN height that holds only the arrival button.
		// It is the last control added to the content layer.
		FlowDesc form = new FlowDesc("form140854990578512");
		form.setName("form140854990578512");
		form.setAlign(JustifyMode.LEFT);
		form.setVAlign(GravityMode.BOTTOM);
		ActionLiteral formBackground = new ActionLiteral(form);
		formBackground.setValue((String) null);
		form.setBackgroundSource(formBackground);
		form.setBackgroundColor(-1);
		form.setBorder(new SizeDesc(0, UnitMode.KPX));
		form.setBorderColor(11184810);
		form.setHeight(new SizeDesc(0, UnitMode.MIN));
		form.setWidth(new SizeDesc(0, UnitMode.MAX));
		form.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		form.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		form.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		form.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		form.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		form.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		form.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		form.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		form.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		form.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		form.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		form.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		form.setTransparency(0);
		form.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
		form.setExcludedFromCalc(false);
		form.setScrollable(false);

		// The arrival button is a GroupItem 120 KPX high and 96 PERCENT wide, with a 30 KPX left
		// margin, a 50 KPX right margin and 20 KPX corner radii. It takes its look from a
		// stretched source image, an active image and an active color, and its label is a fixed
		// string.
		GroupItem arrivedButton = new GroupItem("form140854990578512button");
		arrivedButton.setName("form140854990578512button");
		arrivedButton.setAlign(JustifyMode.LEFT);
		arrivedButton.setVAlign(GravityMode.BOTTOM);
		ActionLiteral arrivedButtonBackground = new ActionLiteral(arrivedButton);
		arrivedButtonBackground.setValue((String) null);
		arrivedButton.setBackgroundSource(arrivedButtonBackground);
		arrivedButton.setBackgroundColor(-1);
		arrivedButton.setBorder(new SizeDesc(0, UnitMode.KPX));
		arrivedButton.setBorderColor(11184810);
		arrivedButton.setHeight(new SizeDesc(120, UnitMode.KPX));
		arrivedButton.setWidth(new SizeDesc(96, UnitMode.PERCENT));
		arrivedButton.setMarginLeft(new SizeDesc(30, UnitMode.KPX));
		arrivedButton.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		arrivedButton.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		arrivedButton.setMarginRight(new SizeDesc(50, UnitMode.KPX));
		arrivedButton.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		arrivedButton.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		arrivedButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		arrivedButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		arrivedButton.setRadiusTopLeft(new SizeDesc(20, UnitMode.KPX));
		arrivedButton.setRadiusTopRight(new SizeDesc(20, UnitMode.KPX));
		arrivedButton.setRadiusBottomLeft(new SizeDesc(20, UnitMode.KPX));
		arrivedButton.setRadiusBottomRight(new SizeDesc(20, UnitMode.KPX));
		arrivedButton.setTransparency(0);
		// The click behaviour is an ActionGroup owned by the button with a single ParseStep. The
		// step receives four literals in this order: a request address, an empty string, a
		// follow-up expression and a parameter list. The group is assigned with setOnClick only
		// after all four arguments are added.
		ActionGroup arrivedAction = new ActionGroup(arrivedButton);
		ParseStep arrivedRequest = new ParseStep(arrivedAction);
		// The first argument is a fixed address string for the arrival request. It is on the same
		// host as the logout address further down, and both are literals, so a host change means
		// editing both.
		ActionLiteral arrivedUrl = new ActionLiteral(arrivedButton);
		arrivedUrl.setValue("http://backend.example/alterapi/rider/driver-arrived");
		arrivedRequest.addArgument(new ActionArgument(arrivedUrl));
		// The second argument is an empty string literal placed between the address and the
		// follow-up expression. Removing it would move the later two arguments one place earlier
		// in the order they are added.
		ActionLiteral arrivedEmpty = new ActionLiteral(arrivedButton);
		arrivedEmpty.setValue("");
		arrivedRequest.addArgument(new ActionArgument(arrivedEmpty));
		// In Java source, "\\[" is a backslash followed by a bracket and "\\'" is a backslash
		// followed by a quote. The stored value therefore holds backslash-escaped [d] and [/d]
		// markers around a goToScreen call naming "Main screen". The home button's SubmitStep uses
		// that same name, so renaming that screen means changing both strings.
		ActionLiteral arrivedNext = new ActionLiteral(arrivedButton);
		arrivedNext.setValue("\\[d\\]goToScreen(\\'Main screen\\');\\[/d\\]");
		arrivedRequest.addArgument(new ActionArgument(arrivedNext));
		// The fourth argument is a JSON-shaped array that uses &quot; entities in place of double
		// quotes and backslash-escaped brackets. It lists two entries, sessionId and context,
		// whose values are getSessionId() and getAlterApiContext() expressions wrapped in the same
		// [d] markers. The logout button's list carries only the sessionId entry.
		ActionLiteral arrivedParams = new ActionLiteral(arrivedButton);
		arrivedParams.setValue("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;context&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getAlterApiContext();\\[/d\\]&quot;}\\]");
		arrivedRequest.addArgument(new ActionArgument(arrivedParams));
		// setOnClick receives the group once its step and arguments exist. The button is still not
		// attached at this point, so the whole action is in place before the button enters the
		// form.
		arrivedButton.setOnClick(arrivedAction);
		arrivedButton.setFontSize(new SizeDesc(60, UnitMode.KPX));
		arrivedButton.setExcludedFromCalc(false);
		arrivedButton.setBold(true);
		ActionLiteral arrivedLabel = new ActionLiteral(arrivedButton);
		arrivedLabel.setValue("Driver arrived");
		arrivedButton.setText(arrivedLabel);
		arrivedButton.setTextVAlign(DirectionMode.CENTER);
		arrivedButton.setTextColor(16777215);
		arrivedButton.setItalic(false);
		arrivedButton.setTextAlign(WrapMode.CENTER);
		arrivedButton.setMaxLines(-1);
		arrivedButton.setMaxCharacters(-1);
		// This source image string is identical to the header row's background asset. STRETCH
		// sizing applies it to the button's 120 KPX by 96 PERCENT box. A separate active source
		// and the active color 14540253 are set right after it.
		ActionLiteral arrivedSource = new ActionLiteral(arrivedButton);
		arrivedSource.setValue("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
		arrivedButton.setSource(arrivedSource);
		arrivedButton.setSizeMode(OverflowMode.STRETCH);
		ActionLiteral arrivedActiveSource = new ActionLiteral(arrivedButton);
		arrivedActiveSource.setValue("assets://53cfab2e-8300-4df1-874e-6bcaac140178.png");
		arrivedButton.setActiveSource(arrivedActiveSource);
		arrivedButton.setActiveColor(14540253);
		form.addControl(arrivedButton);
		contentLayer.addControl(form);
		// Scrolling is switched off on the content layer before it is handed to the screen. The
		// content is the first of the screen's three regions to be set, ahead of the header and
		// the navigation.
		contentLayer.setScrollable(false);
		screen.setContent(contentLayer);

		// The header is a visible ContainerList with a single row, 160 KPX high and MAX wide. The
		// row's background is the same asset used as the arrival button's source, and it receives
		// the logo first and the logout button second.
		ContainerList header = new ContainerList();
		header.setVisible(true);
		PanelDesc headerRow = new PanelDesc("containerhorizontal138667341054415");
		headerRow.setName("containerhorizontal138667341054415");
		headerRow.setAlign(JustifyMode.LEFT);
		headerRow.setVAlign(GravityMode.CENTER);
		ActionLiteral headerRowBackground = new ActionLiteral(headerRow);
		headerRowBackground.setValue("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
		headerRow.setBackgroundSource(headerRowBackground);
		headerRow.setBackgroundColor(-1);
		headerRow.setBorder(new SizeDesc(0, UnitMode.KPX));
		headerRow.setBorderColor(11184810);
		headerRow.setHeight(new SizeDesc(160, UnitMode.KPX));
		headerRow.setWidth(new SizeDesc(0, UnitMode.MAX));
		headerRow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		headerRow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		headerRow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		headerRow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		headerRow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		headerRow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		headerRow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		headerRow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		headerRow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		headerRow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		headerRow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		headerRow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		headerRow.setTransparency(0);
		headerRow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
		headerRow.setExcludedFromCalc(false);
		headerRow.setScrollable(false);

		// The logo is a fixed 300 by 200 KPX image aligned LEFT, with FIT sizing. Unlike the
		// driver and system images, its source literal has no steps and a non-null asset value.
		ImageWidget logoImage = new ImageWidget("image140611920212712");
		logoImage.setName("image140611920212712");
		logoImage.setAlign(JustifyMode.LEFT);
		logoImage.setVAlign(GravityMode.TOP);
		ActionLiteral logoBackground = new ActionLiteral(logoImage);
		logoBackground.setValue((String) null);
		logoImage.setBackgroundSource(logoBackground);
		logoImage.setBackgroundColor(-1);
		logoImage.setBorder(new SizeDesc(0, UnitMode.KPX));
		logoImage.setBorderColor(11184810);
		logoImage.setHeight(new SizeDesc(200, UnitMode.KPX));
		logoImage.setWidth(new SizeDesc(300, UnitMode.KPX));
		logoImage.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		logoImage.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		logoImage.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		logoImage.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		logoImage.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		logoImage.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		logoImage.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		logoImage.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		logoImage.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		logoImage.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		logoImage.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		logoImage.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		logoImage.setTransparency(0);
		logoImage.setFontSize(new SizeDesc(60, UnitMode.KPX));
		logoImage.setExcludedFromCalc(false);
		logoImage.setBold(false);
		ActionLiteral logoLabel = new ActionLiteral(logoImage);
		logoLabel.setValue((String) null);
		logoImage.setText(logoLabel);
		logoImage.setTextVAlign(DirectionMode.CENTER);
		logoImage.setTextColor(0);
		logoImage.setItalic(false);
		logoImage.setTextAlign(WrapMode.CENTER);
		logoImage.setMaxLines(-1);
		logoImage.setMaxCharacters(-1);
		ActionLiteral logoSource = new ActionLiteral(logoImage);
		logoSource.setValue("assets://53cfb9a1-1248-4100-8a93-69b0ac140179.png");
		logoImage.setSource(logoSource);
		logoImage.setSizeMode(OverflowMode.FIT);
		headerRow.addControl(logoImage);

		// The logout button is a 180 by 90 KPX GroupItem aligned RIGHT in the header row. It has a
		// 20 KPX bottom margin, 20 KPX radii and a 55 KPX "Logout" label in color 2014671, the
		// same value as the driver image's border color.
		GroupItem logoutButton = new GroupItem("image140473030093367");
		logoutButton.setName("image140473030093367");
		logoutButton.setAlign(JustifyMode.RIGHT);
		logoutButton.setVAlign(GravityMode.TOP);
		ActionLiteral logoutBackground = new ActionLiteral(logoutButton);
		logoutBackground.setValue((String) null);
		logoutButton.setBackgroundSource(logoutBackground);
		logoutButton.setBackgroundColor(-1);
		logoutButton.setBorder(new SizeDesc(0, UnitMode.KPX));
		logoutButton.setBorderColor(11184810);
		logoutButton.setHeight(new SizeDesc(90, UnitMode.KPX));
		logoutButton.setWidth(new SizeDesc(180, UnitMode.KPX));
		logoutButton.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		logoutButton.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		logoutButton.setMarginBottom(new SizeDesc(20, UnitMode.KPX));
		logoutButton.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		logoutButton.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		logoutButton.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		logoutButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		logoutButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		logoutButton.setRadiusTopLeft(new SizeDesc(20, UnitMode.KPX));
		logoutButton.setRadiusTopRight(new SizeDesc(20, UnitMode.KPX));
		logoutButton.setRadiusBottomLeft(new SizeDesc(20, UnitMode.KPX));
		logoutButton.setRadiusBottomRight(new SizeDesc(20, UnitMode.KPX));
		logoutButton.setTransparency(0);
		// Logout uses a ReturnStep instead of the arrival button's ParseStep. It gets two
		// arguments in this order, the logout address and a parameter list, with no empty-string
		// or follow-up argument between them.
		ActionGroup logoutAction = new ActionGroup(logoutButton);
		ReturnStep logoutRequest = new ReturnStep(logoutAction);
		ActionLiteral logoutUrl = new ActionLiteral(logoutButton);
		logoutUrl.setValue("http://backend.example/logout");
		logoutRequest.addArgument(new ActionArgument(logoutUrl));
		ActionLiteral logoutParams = new ActionLiteral(logoutButton);
		// The parameter list uses the same &quot; and backslash-bracket encoding as the arrival
		// button's list. It has a single sessionId entry whose value is the getSessionId()
		// expression inside [d] markers.
		logoutParams.setValue("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;}\\]");
		logoutRequest.addArgument(new ActionArgument(logoutParams));
		logoutButton.setOnClick(logoutAction);
		logoutButton.setFontSize(new SizeDesc(55, UnitMode.KPX));
		logoutButton.setExcludedFromCalc(false);
		logoutButton.setBold(false);
		ActionLiteral logoutLabel = new ActionLiteral(logoutButton);
		logoutLabel.setValue("Logout");
		logoutButton.setText(logoutLabel);
		logoutButton.setTextVAlign(DirectionMode.CENTER);
		logoutButton.setTextColor(2014671);
		logoutButton.setItalic(false);
		logoutButton.setTextAlign(WrapMode.CENTER);
		logoutButton.setMaxLines(-1);
		logoutButton.setMaxCharacters(-1);
		ActionLiteral logoutSource = new ActionLiteral(logoutButton);
		logoutSource.setValue("assets://53cfb9ee-7220-4e16-ada6-5264ac140179.png");
		logoutButton.setSource(logoutSource);
		// As on the arrival button, STRETCH sizing, an active source and an active color are all
		// set. Here the active color is 16777215, the same value set as the active color on all
		// five footer buttons.
		logoutButton.setSizeMode(OverflowMode.STRETCH);
		ActionLiteral logoutActiveSource = new ActionLiteral(logoutButton);
		logoutActiveSource.setValue("assets://53cfb9f0-dfa4-4d82-9937-0a48ac140179.png");
		logoutButton.setActiveSource(logoutActiveSource);
		logoutButton.setActiveColor(16777215);
		headerRow.addControl(logoutButton);
		// The finished row is added to the header list, and the list is then set on the screen,
		// making the header the second region attached.
		header.addControl(headerRow);
		screen.setHeader(header);

		// The navigation region is a visible BottomPanel holding one row, footerRow. The row uses
		// a background color instead of an image, is 160 KPX high and has 10 KPX of padding at top
		// and bottom. That padding leaves 160 - 10 - 10 = 140 KPX inside the row, while each of
		// its five buttons is 160 KPX tall. The row is marked scrollable and uses DISTRIBUTED
		// inner alignment for its children.
		BottomPanel bottomPanel = new BottomPanel();
		bottomPanel.setVisible(true);
		PanelDesc footerRow = new PanelDesc("containerhorizontal138667365402118");
		footerRow.setName("containerhorizontal138667365402118");
		footerRow.setAlign(JustifyMode.LEFT);
		footerRow.setVAlign(GravityMode.CENTER);
		ActionLiteral footerRowBackground = new ActionLiteral(footerRow);
		footerRowBackground.setValue((String) null);
		footerRow.setBackgroundSource(footerRowBackground);
		footerRow.setBackgroundColor(16777215);
		footerRow.setBorder(new SizeDesc(0, UnitMode.KPX));
		footerRow.setBorderColor(11184810);
		footerRow.setHeight(new SizeDesc(160, UnitMode.KPX));
		footerRow.setWidth(new SizeDesc(0, UnitMode.MAX));
		footerRow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		footerRow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		footerRow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		footerRow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		footerRow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		footerRow.setPaddingTop(new SizeDesc(10, UnitMode.KPX));
		footerRow.setPaddingBottom(new SizeDesc(10, UnitMode.KPX));
		footerRow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		footerRow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
		footerRow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
		footerRow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
		footerRow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
		footerRow.setTransparency(0);
		footerRow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
		footerRow.setInnerAlign(JustifyMode.DISTRIBUTED);
		footerRow.setInnerVAlign(GravityMode.TOP);
		footerRow.setExcludedFromCalc(false);
		footerRow.setScrollable(true);

		// The first footer button is a 160 by 160 KPX GroupItem with 20 KPX side padding and 30
		// KPX radii. It is the only one of the five with a 30 KPX top margin. Its click group
		// holds one SubmitStep whose only argument is a screen id string.
		GroupItem tabButton1 = new GroupItem("image140897494845552");
		tabButton1.setName("image140897494845552");
		tabButton1.setAlign(JustifyMode.CENTER);
		tabButton1.setVAlign(GravityMode.BOTTOM);
		ActionLiteral tab1Background = new ActionLiteral(tabButton1);
		tab1Background.setValue((String) null);
		tabButton1.setBackgroundSource(tab1Background);
		tabButton1.setBackgroundColor(-1);
		tabButton1.setBorder(new SizeDesc(0, UnitMode.KPX));
		tabButton1.setBorderColor(11184810);
		tabButton1.setHeight(new SizeDesc(160, UnitMode.KPX));
		tabButton1.setWidth(new SizeDesc(160, UnitMode.KPX));
		tabButton1.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		tabButton1.setMarginTop(new SizeDesc(30, UnitMode.KPX));
		tabButton1.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		tabButton1.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		tabButton1.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
		tabButton1.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		tabButton1.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		tabButton1.setPaddingRight(new SizeDesc(20, UnitMode.KPX));
		tabButton1.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
		tabButton1.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
		tabButton1.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
		tabButton1.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
		tabButton1.setTransparency(0);
		ActionGroup tab1Action = new ActionGroup(tabButton1);
		SubmitStep tab1Step = new SubmitStep(tab1Action);
		ActionLiteral tab1Target = new ActionLiteral(tabButton1);
		tab1Target.setValue("screen140472497378610");
		tab1Step.addArgument(new ActionArgument(tab1Target));
		tabButton1.setOnClick(tab1Action);
		tabButton1.setFontSize(new SizeDesc(60, UnitMode.KPX));
		tabButton1.setExcludedFromCalc(false);
		tabButton1.setBold(true);
		ActionLiteral tab1Label = new ActionLiteral(tabButton1);
		tab1Label.setValue((String) null);
		tabButton1.setText(tab1Label);
		tabButton1.setTextVAlign(DirectionMode.CENTER);
		tabButton1.setTextColor(13421772);
		tabButton1.setItalic(false);
		tabButton1.setTextAlign(WrapMode.CENTER);
		tabButton1.setMaxLines(-1);
		tabButton1.setMaxCharacters(-1);
		ActionLiteral tab1Source = new ActionLiteral(tabButton1);
		// This button's source and active source are the same asset string. Buttons two to four
		// and the home button each use two different strings, so giving this button a distinct
		// active look means changing the second literal's value.
		tab1Source.setValue("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
		tabButton1.setSource(tab1Source);
		tabButton1.setSizeMode(OverflowMode.FIT);
		ActionLiteral tab1ActiveSource = new ActionLiteral(tabButton1);
		tab1ActiveSource.setValue("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
		tabButton1.setActiveSource(tab1ActiveSource);
		tabButton1.setActiveColor(16777215);
		footerRow.addControl(tabButton1);

		// Buttons two, three and four match the first except that their top margin is zero. They
		// differ from one another only in id, target screen id and their two asset strings.
		GroupItem tabButton2 = new GroupItem("image140897494845551");
		tabButton2.setName("image140897494845551");
		tabButton2.setAlign(JustifyMode.CENTER);
		tabButton2.setVAlign(GravityMode.BOTTOM);
		ActionLiteral tab2Background = new ActionLiteral(tabButton2);
		tab2Background.setValue((String) null);
		tabButton2.setBackgroundSource(tab2Background);
		tabButton2.setBackgroundColor(-1);
		tabButton2.setBorder(new SizeDesc(0, UnitMode.KPX));
		tabButton2.setBorderColor(11184810);
		tabButton2.setHeight(new SizeDesc(160, UnitMode.KPX));
		tabButton2.setWidth(new SizeDesc(160, UnitMode.KPX));
		tabButton2.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		tabButton2.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		tabButton2.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		tabButton2.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		tabButton2.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
		tabButton2.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		tabButton2.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		tabButton2.setPaddingRight(new SizeDesc(20, UnitMode.KPX));
		tabButton2.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
		tabButton2.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
		tabButton2.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
		tabButton2.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
		tabButton2.setTransparency(0);
		ActionGroup tab2Action = new ActionGroup(tabButton2);
		SubmitStep tab2Step = new SubmitStep(tab2Action);
		ActionLiteral tab2Target = new ActionLiteral(tabButton2);
		tab2Target.setValue("screen140472499639412");
		tab2Step.addArgument(new ActionArgument(tab2Target));
		tabButton2.setOnClick(tab2Action);
		tabButton2.setFontSize(new SizeDesc(60, UnitMode.KPX));
		tabButton2.setExcludedFromCalc(false);
		tabButton2.setBold(true);
		ActionLiteral tab2Label = new ActionLiteral(tabButton2);
		tab2Label.setValue((String) null);
		tabButton2.setText(tab2Label);
		tabButton2.setTextVAlign(DirectionMode.CENTER);
		tabButton2.setTextColor(13421772);
		tabButton2.setItalic(false);
		tabButton2.setTextAlign(WrapMode.CENTER);
		tabButton2.setMaxLines(-1);
		tabButton2.setMaxCharacters(-1);
		ActionLiteral tab2Source = new ActionLiteral(tabButton2);
		tab2Source.setValue("assets://53d0cc8f-806c-46b9-920c-1ef7ac140178.png");
		tabButton2.setSource(tab2Source);
		tabButton2.setSizeMode(OverflowMode.FIT);
		ActionLiteral tab2ActiveSource = new ActionLiteral(tabButton2);
		tab2ActiveSource.setValue("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
		tabButton2.setActiveSource(tab2ActiveSource);
		tabButton2.setActiveColor(16777215);
		footerRow.addControl(tabButton2);

		GroupItem tabButton3 = new GroupItem("image140897494845450");
		tabButton3.setName("image140897494845450");
		tabButton3.setAlign(JustifyMode.CENTER);
		tabButton3.setVAlign(GravityMode.BOTTOM);
		ActionLiteral tab3Background = new ActionLiteral(tabButton3);
		tab3Background.setValue((String) null);
		tabButton3.setBackgroundSource(tab3Background);
		tabButton3.setBackgroundColor(-1);
		tabButton3.setBorder(new SizeDesc(0, UnitMode.KPX));
		tabButton3.setBorderColor(11184810);
		tabButton3.setHeight(new SizeDesc(160, UnitMode.KPX));
		tabButton3.setWidth(new SizeDesc(160, UnitMode.KPX));
		tabButton3.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		tabButton3.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		tabButton3.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		tabButton3.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		tabButton3.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
		tabButton3.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		tabButton3.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		tabButton3.setPaddingRight(new SizeDesc(20, UnitMode.KPX));
		tabButton3.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
		tabButton3.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
		tabButton3.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
		tabButton3.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
		tabButton3.setTransparency(0);
		ActionGroup tab3Action = new ActionGroup(tabButton3);
		SubmitStep tab3Step = new SubmitStep(tab3Action);
		ActionLiteral tab3Target = new ActionLiteral(tabButton3);
		tab3Target.setValue("screen140472500361114");
		tab3Step.addArgument(new ActionArgument(tab3Target));
		tabButton3.setOnClick(tab3Action);
		tabButton3.setFontSize(new SizeDesc(60, UnitMode.KPX));
		tabButton3.setExcludedFromCalc(false);
		tabButton3.setBold(true);
		ActionLiteral tab3Label = new ActionLiteral(tabButton3);
		tab3Label.setValue((String) null);
		tabButton3.setText(tab3Label);
		tabButton3.setTextVAlign(DirectionMode.CENTER);
		tabButton3.setTextColor(13421772);
		tabButton3.setItalic(false);
		tabButton3.setTextAlign(WrapMode.CENTER);
		tabButton3.setMaxLines(-1);
		tabButton3.setMaxCharacters(-1);
		ActionLiteral tab3Source = new ActionLiteral(tabButton3);
		tab3Source.setValue("assets://53d0ccb6-c72c-4b7d-bb83-1ed8ac140178.png");
		tabButton3.setSource(tab3Source);
		tabButton3.setSizeMode(OverflowMode.FIT);
		ActionLiteral tab3ActiveSource = new ActionLiteral(tabButton3);
		tab3ActiveSource.setValue("assets://53d0ccb9-71a0-4afe-ba95-1f57ac140178.png");
		tabButton3.setActiveSource(tab3ActiveSource);
		tabButton3.setActiveColor(16777215);
		footerRow.addControl(tabButton3);

		GroupItem tabButton4 = new GroupItem("image140897494845349");
		tabButton4.setName("image140897494845349");
		tabButton4.setAlign(JustifyMode.CENTER);
		tabButton4.setVAlign(GravityMode.BOTTOM);
		ActionLiteral tab4Background = new ActionLiteral(tabButton4);
		tab4Background.setValue((String) null);
		tabButton4.setBackgroundSource(tab4Background);
		tabButton4.setBackgroundColor(-1);
		tabButton4.setBorder(new SizeDesc(0, UnitMode.KPX));
		tabButton4.setBorderColor(11184810);
		tabButton4.setHeight(new SizeDesc(160, UnitMode.KPX));
		tabButton4.setWidth(new SizeDesc(160, UnitMode.KPX));
		tabButton4.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		tabButton4.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		tabButton4.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		tabButton4.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		tabButton4.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
		tabButton4.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		tabButton4.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		tabButton4.setPaddingRight(new SizeDesc(20, UnitMode.KPX));
		tabButton4.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
		tabButton4.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
		tabButton4.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
		tabButton4.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
		tabButton4.setTransparency(0);
		ActionGroup tab4Action = new ActionGroup(tabButton4);
		SubmitStep tab4Step = new SubmitStep(tab4Action);
		ActionLiteral tab4Target = new ActionLiteral(tabButton4);
		tab4Target.setValue("screen14080229875019");
		tab4Step.addArgument(new ActionArgument(tab4Target));
		tabButton4.setOnClick(tab4Action);
		tabButton4.setFontSize(new SizeDesc(60, UnitMode.KPX));
		tabButton4.setExcludedFromCalc(false);
		tabButton4.setBold(true);
		ActionLiteral tab4Label = new ActionLiteral(tabButton4);
		tab4Label.setValue((String) null);
		tabButton4.setText(tab4Label);
		tabButton4.setTextVAlign(DirectionMode.CENTER);
		tabButton4.setTextColor(13421772);
		tabButton4.setItalic(false);
		tabButton4.setTextAlign(WrapMode.CENTER);
		tabButton4.setMaxLines(-1);
		tabButton4.setMaxCharacters(-1);
		ActionLiteral tab4Source = new ActionLiteral(tabButton4);
		tab4Source.setValue("assets://54046bde-426c-4c9b-a1ee-37d1ac140179.png");
		tabButton4.setSource(tab4Source);
		tabButton4.setSizeMode(OverflowMode.FIT);
		ActionLiteral tab4ActiveSource = new ActionLiteral(tabButton4);
		tab4ActiveSource.setValue("assets://54046be2-9b04-4deb-9a3a-37d1ac140179.png");
		tabButton4.setActiveSource(tab4ActiveSource);
		tabButton4.setActiveColor(16777215);
		footerRow.addControl(tabButton4);

		// The home button is the last in the row and differs from the four before it. Its vertical
		// alignment is TOP rather than BOTTOM, and it has a 30 KPX bottom margin in place of a top
		// margin. Its SubmitStep argument is the name "Main screen" rather than an id string, the
		// same name used in the arrival button's follow-up expression.
		GroupItem homeButton = new GroupItem("image14061928386379");
		homeButton.setName("image14061928386379");
		homeButton.setAlign(JustifyMode.CENTER);
		homeButton.setVAlign(GravityMode.TOP);
		ActionLiteral homeBackground = new ActionLiteral(homeButton);
		homeBackground.setValue((String) null);
		homeButton.setBackgroundSource(homeBackground);
		homeButton.setBackgroundColor(-1);
		homeButton.setBorder(new SizeDesc(0, UnitMode.KPX));
		homeButton.setBorderColor(11184810);
		homeButton.setHeight(new SizeDesc(160, UnitMode.KPX));
		homeButton.setWidth(new SizeDesc(160, UnitMode.KPX));
		homeButton.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		homeButton.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		homeButton.setMarginBottom(new SizeDesc(30, UnitMode.KPX));
		homeButton.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		homeButton.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
		homeButton.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		homeButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		homeButton.setPaddingRight(new SizeDesc(20, UnitMode.KPX));
		homeButton.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
		homeButton.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
		homeButton.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
		homeButton.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
		homeButton.setTransparency(0);
		ActionGroup homeAction = new ActionGroup(homeButton);
		SubmitStep homeStep = new SubmitStep(homeAction);
		ActionLiteral homeTarget = new ActionLiteral(homeButton);
		homeTarget.setValue("Main screen");
		homeStep.addArgument(new ActionArgument(homeTarget));
		homeButton.setOnClick(homeAction);
		homeButton.setFontSize(new SizeDesc(60, UnitMode.KPX));
		homeButton.setExcludedFromCalc(false);
		homeButton.setBold(true);
		ActionLiteral homeLabel = new ActionLiteral(homeButton);
		homeLabel.setValue((String) null);
		homeButton.setText(homeLabel);
		homeButton.setTextVAlign(DirectionMode.CENTER);
		homeButton.setTextColor(13421772);
		homeButton.setItalic(false);
		homeButton.setTextAlign(WrapMode.CENTER);
		homeButton.setMaxLines(-1);
		homeButton.setMaxCharacters(-1);
		ActionLiteral homeSource = new ActionLiteral(homeButton);
		homeSource.setValue("assets://53d0ccf0-d3a0-4dea-8bd4-6da1ac140179.png");
		homeButton.setSource(homeSource);
		homeButton.setSizeMode(OverflowMode.FIT);
		ActionLiteral homeActiveSource = new ActionLiteral(homeButton);
		homeActiveSource.setValue("assets://53d0ccf5-338c-4fca-b67a-6da1ac140179.png");
		homeButton.setActiveSource(homeActiveSource);
		homeButton.setActiveColor(16777215);
		footerRow.addControl(homeButton);
		// The row joins the bottom panel, which becomes the screen's navigation region.
		// Orientation, the protected flag and the refresh interval are set only after all three
		// regions are attached, and then the root screen is returned.
		bottomPanel.addControl(footerRow);
		screen.setNavigation(bottomPanel);
		screen.setOrientation(LayoutMode.PORTRAIT);
		screen.setProtected(false);
		screen.setRefreshInterval(0);
		return screen;
	}
}
