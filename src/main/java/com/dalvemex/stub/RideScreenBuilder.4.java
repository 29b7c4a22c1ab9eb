/*
 * Builds, in one long method, the whole descriptor tree for one ride screen: a scrollable content
 * layer, a header layer and a bottom panel, filled with panels, flows, text, image, radio and
 * button descriptors. Every element follows the same recipe: construct it with an id, give it that
 * same string as its name, attach an ActionLiteral as its action, set alignment, colors, sizes,
 * padding and margins, then add it to its parent. Each parent is added to its own parent only
 * after its last child is in, so the tree is assembled bottom-up. Captions keyed by strings such
 * as DESTINATION, and the button behaviours, are step objects attached to literals or action
 * groups; nothing in the method runs them. The finished Screen is returned with visible set to
 * false and depth 0.
 */
package com.dalvemex.stub;

import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.step.HideStep;
import com.dalvemex.data.action.node.step.ParseStep;
import com.dalvemex.data.action.node.step.PauseStep;
import com.dalvemex.data.action.node.step.ReturnStep;
import com.dalvemex.data.action.node.step.SubmitStep;
import com.dalvemex.data.action.node.step.ValidateStep;
import com.dalvemex.data.description.ControlRadioButton;
import com.dalvemex.data.description.FlowDesc;
import com.dalvemex.data.description.GradientFrame;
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
 * The builder below takes no input and reads no fields, so each call constructs a brand-new set of
 * objects; two calls never share descriptor instances, only the immutable string literals.
 */
public class RideScreenBuilder implements DataRepository {

    /**
     * Builds the ride summary screen: ride and driver details, the driver rating form,
     * the header with logout and the bottom navigation bar.
     */
    private Screen buildRideScreen() {
        // The screen is created first because it has to exist before it can be passed as the owner
        // of its handler literal. The id string is used as given, and unlike every other element
        // in the method, the screen gets no setName call.
        Screen screen = new Screen("screen140473107489376");
        // The index is a fixed literal set once; nothing else in the method reads or derives it,
        // so it changes only by editing this value.
        screen.setIndex(40888);
        // Like every ActionLiteral in this method, the handler is constructed with its owning
        // element, then given text, then attached to that owner. The owner must already exist,
        // which is why the screen comes first. Its text is an assets-scheme image path, the same
        // kind of string used for image sources further down.
        ActionLiteral screenHandler = new ActionLiteral(screen);
        screenHandler.setText("assets://53cfbbb3-8220-42ed-b8ac-64bcac140179.png");
        screen.setHandler(screenHandler);
        // Three layers are built for the screen: this content layer, a ContainerList for the
        // header and a BottomPanel for the navigation bar. All three are set scrollable, and each
        // is added to the screen only after it is filled, in the order content, header, bottom.
        ContentLayer contentLayer = new ContentLayer();
        contentLayer.setScrollable(true);
        // First content row: a horizontal panel with two vertical flows side by side, the label
        // column first and the value column second. It is added to the content layer only after
        // both flows are complete, at the end of this block.
        PanelDesc rideInfoRow = new PanelDesc("containerhorizontal140628494336424");
        rideInfoRow.setName("containerhorizontal140628494336424");
        rideInfoRow.setJustify(JustifyMode.CENTER);
        rideInfoRow.setGravity(GravityMode.CENTER);
        // The action literal gets null text, the value used on every element that has no action;
        // only four containers carry an asset string here instead.
        ActionLiteral rideInfoRowAction = new ActionLiteral(rideInfoRow);
        rideInfoRowAction.setText((String) null);
        rideInfoRow.setAction(rideInfoRowAction);
        // Background -1 and border color 11184810 recur on almost every element in this method.
        // They are repeated literals rather than shared constants, so a style change has to be
        // made at every occurrence.
        rideInfoRow.setBackgroundColor(-1);
        // Border size is 0 pixels here and setBorderWidth is also 0 below; the driver photo is the
        // only element in the method given a non-zero border size.
        rideInfoRow.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        rideInfoRow.setBorderColor(11184810);
        // Height uses UnitMode.MIN and width UnitMode.MAX, each with an amount of 0. In these
        // modes the amount is 0 throughout the method, while fixed sizes use UnitMode.PIXELS with
        // a real amount and one width uses PERCENT.
        rideInfoRow.setHeight(new SizeDesc(0, UnitMode.MIN));
        rideInfoRow.setWidth(new SizeDesc(0, UnitMode.MAX));
        rideInfoRow.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideInfoRow.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        rideInfoRow.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        // Only the bottom padding is non-zero: 20 pixels, the one spacing this row declares below
        // its two columns.
        rideInfoRow.setPaddingBottom(new SizeDesc(20, UnitMode.PIXELS));
        rideInfoRow.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideInfoRow.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        rideInfoRow.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        rideInfoRow.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        // Min height, max width, max height and weight are all 0 pixels here, as on most elements.
        // The driver photo sets all four to 400, the rate and logout buttons to 20 and the
        // navigation buttons to 30.
        rideInfoRow.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideInfoRow.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        rideInfoRow.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideInfoRow.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        // setBorderWidth takes a plain int, separate from the SizeDesc passed to setBorder; both
        // stay at 0 on this row.
        rideInfoRow.setBorderWidth(0);
        // On containers setMargin(0 pixels) follows the four side margins; text and image widgets
        // never call it.
        rideInfoRow.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        // Every element in this method is built with setEnabled(false). Containers also get
        // setClickable, which is false everywhere except on the navigation bar at the bottom.
        rideInfoRow.setEnabled(false);
        rideInfoRow.setClickable(false);
        // Label column of the ride row, fixed at 300 by 220 pixels. The 300-pixel width is shared
        // by the label columns of the driver and rating rows, and the 220-pixel height equals that
        // of the value column placed beside it.
        FlowDesc rideLabels = new FlowDesc("containervertical140628495246125");
        rideLabels.setName("containervertical140628495246125");
        rideLabels.setJustify(JustifyMode.LEFT);
        rideLabels.setGravity(GravityMode.TOP);
        ActionLiteral rideLabelsAction = new ActionLiteral(rideLabels);
        rideLabelsAction.setText((String) null);
        rideLabels.setAction(rideLabelsAction);
        rideLabels.setBackgroundColor(-1);
        rideLabels.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        rideLabels.setBorderColor(11184810);
        // Changing this 220 without changing the value column's 220 would leave the two halves of
        // the row with different declared heights.
        rideLabels.setHeight(new SizeDesc(220, UnitMode.PIXELS));
        rideLabels.setWidth(new SizeDesc(300, UnitMode.PIXELS));
        rideLabels.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideLabels.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        rideLabels.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        rideLabels.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideLabels.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideLabels.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        rideLabels.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        rideLabels.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideLabels.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideLabels.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        rideLabels.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideLabels.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        rideLabels.setBorderWidth(0);
        rideLabels.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        rideLabels.setEnabled(false);
        rideLabels.setClickable(false);
        // Right-justified fixed caption. Its 20-pixel right margin and 20-pixel bottom margin are
        // the only spacing it declares.
        TextWidget rideToLabel = new TextWidget("text140628504982630");
        rideToLabel.setName("text140628504982630");
        rideToLabel.setJustify(JustifyMode.RIGHT);
        rideToLabel.setGravity(GravityMode.TOP);
        ActionLiteral rideToLabelAction = new ActionLiteral(rideToLabel);
        rideToLabelAction.setText((String) null);
        rideToLabel.setAction(rideToLabelAction);
        rideToLabel.setBackgroundColor(-1);
        rideToLabel.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        rideToLabel.setBorderColor(11184810);
        // Text widgets size themselves with MIN height and MIN width throughout, with 0 as the
        // amount; only containers and images use fixed pixel sizes.
        rideToLabel.setHeight(new SizeDesc(0, UnitMode.MIN));
        rideToLabel.setWidth(new SizeDesc(0, UnitMode.MIN));
        rideToLabel.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideToLabel.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        rideToLabel.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        rideToLabel.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideToLabel.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideToLabel.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        rideToLabel.setMarginRight(new SizeDesc(20, UnitMode.PIXELS));
        rideToLabel.setMarginBottom(new SizeDesc(20, UnitMode.PIXELS));
        rideToLabel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideToLabel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        rideToLabel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideToLabel.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        rideToLabel.setBorderWidth(0);
        // Icon size is 60 pixels on every text widget, image and button here except the driver
        // name (70) and the logout button (55).
        rideToLabel.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        rideToLabel.setEnabled(false);
        rideToLabel.setBold(false);
        // The caption is a second ActionLiteral owned by the same widget. Unlike the value texts
        // further on, it holds fixed words rather than a step chain, and it is attached only after
        // its text is set.
        ActionLiteral rideToLabelCaption = new ActionLiteral(rideToLabel);
        rideToLabelCaption.setText("Ride to:");
        rideToLabel.setCaption(rideToLabelCaption);
        rideToLabel.setDirection(DirectionMode.CENTER);
        // Label text color 2014671 is the same value used as background of the label-side bars and
        // the divider under the rating row, as the driver photo border, and for the logout
        // caption. The value side uses 16777215 instead.
        rideToLabel.setTextColor(2014671);
        rideToLabel.setUnderline(false);
        rideToLabel.setWrap(WrapMode.WRAP);
        // Max lines and max length are both -1 on every text-bearing element in the method; no
        // element sets a different limit.
        rideToLabel.setMaxLines(-1);
        rideToLabel.setMaxLength(-1);
        // Children are appended in the order of the addChild calls: 'Ride to:', then 'on:', then
        // the bar.
        rideLabels.addChild(rideToLabel);
        // Second label, 'on:'. It repeats the first label's settings except that its bottom margin
        // is 0 instead of 20.
        TextWidget onLabel = new TextWidget("text140628510043331");
        onLabel.setName("text140628510043331");
        onLabel.setJustify(JustifyMode.RIGHT);
        onLabel.setGravity(GravityMode.TOP);
        ActionLiteral onLabelAction = new ActionLiteral(onLabel);
        onLabelAction.setText((String) null);
        onLabel.setAction(onLabelAction);
        onLabel.setBackgroundColor(-1);
        onLabel.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        onLabel.setBorderColor(11184810);
        onLabel.setHeight(new SizeDesc(0, UnitMode.MIN));
        onLabel.setWidth(new SizeDesc(0, UnitMode.MIN));
        onLabel.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        onLabel.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        onLabel.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        onLabel.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        onLabel.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        onLabel.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        onLabel.setMarginRight(new SizeDesc(20, UnitMode.PIXELS));
        onLabel.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        onLabel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        onLabel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        onLabel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        onLabel.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        onLabel.setBorderWidth(0);
        onLabel.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        onLabel.setEnabled(false);
        onLabel.setBold(false);
        ActionLiteral onLabelCaption = new ActionLiteral(onLabel);
        onLabelCaption.setText("on:");
        onLabel.setCaption(onLabelCaption);
        onLabel.setDirection(DirectionMode.CENTER);
        onLabel.setTextColor(2014671);
        onLabel.setUnderline(false);
        onLabel.setWrap(WrapMode.WRAP);
        onLabel.setMaxLines(-1);
        onLabel.setMaxLength(-1);
        rideLabels.addChild(onLabel);
        // A childless panel 5 pixels tall and MAX wide, added last to the label column; apart from
        // its size it only has a background color, so it draws as a colored bar under the labels.
        PanelDesc rideLabelsLine = new PanelDesc("containerhorizontal140628510961832");
        rideLabelsLine.setName("containerhorizontal140628510961832");
        rideLabelsLine.setJustify(JustifyMode.CENTER);
        rideLabelsLine.setGravity(GravityMode.BOTTOM);
        ActionLiteral rideLabelsLineAction = new ActionLiteral(rideLabelsLine);
        rideLabelsLineAction.setText((String) null);
        rideLabelsLine.setAction(rideLabelsLineAction);
        // Background 2014671 equals the labels' text color, while the matching bar in the value
        // column uses 16777215, the value texts' color; keep each bar in step with its column's
        // text color.
        rideLabelsLine.setBackgroundColor(2014671);
        rideLabelsLine.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        rideLabelsLine.setBorderColor(11184810);
        rideLabelsLine.setHeight(new SizeDesc(5, UnitMode.PIXELS));
        rideLabelsLine.setWidth(new SizeDesc(0, UnitMode.MAX));
        rideLabelsLine.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideLabelsLine.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        rideLabelsLine.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        rideLabelsLine.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideLabelsLine.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideLabelsLine.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        rideLabelsLine.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        rideLabelsLine.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideLabelsLine.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideLabelsLine.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        rideLabelsLine.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideLabelsLine.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        rideLabelsLine.setBorderWidth(0);
        rideLabelsLine.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        rideLabelsLine.setEnabled(false);
        rideLabelsLine.setClickable(false);
        // A reference cast only affects which addChild signature Java picks at compile time; it
        // does not convert the object. It appears on container children, not on text or image
        // widgets.
        rideLabels.addChild((Component) rideLabelsLine);
        // The label column is complete, so it becomes the row's first child; the value column
        // follows as the second.
        rideInfoRow.addChild((Component) rideLabels);
        // Value column of the ride row: MAX width with the same fixed 220-pixel height as the
        // label column, so both halves of the row declare equal heights.
        FlowDesc rideValues = new FlowDesc("containervertical140628495452326");
        rideValues.setName("containervertical140628495452326");
        rideValues.setJustify(JustifyMode.LEFT);
        rideValues.setGravity(GravityMode.TOP);
        ActionLiteral rideValuesAction = new ActionLiteral(rideValues);
        // This action literal carries an asset image path instead of null. The same string is used
        // on the driver value column, the rating group, the header panel and as the rate button's
        // image source.
        rideValuesAction.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        rideValues.setAction(rideValuesAction);
        rideValues.setBackgroundColor(-1);
        rideValues.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        rideValues.setBorderColor(11184810);
        rideValues.setHeight(new SizeDesc(220, UnitMode.PIXELS));
        rideValues.setWidth(new SizeDesc(0, UnitMode.MAX));
        rideValues.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideValues.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        rideValues.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        rideValues.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideValues.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideValues.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        rideValues.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        rideValues.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideValues.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideValues.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        rideValues.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideValues.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        rideValues.setBorderWidth(0);
        rideValues.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        rideValues.setEnabled(false);
        rideValues.setClickable(false);
        // Destination value. Left-justified with CENTER gravity, it declares a 20-pixel top
        // margin, 20 pixels of bottom padding and a 20-pixel bottom margin: 60 pixels of vertical
        // spacing in total around its text.
        TextWidget destinationText = new TextWidget("text140628498773427");
        destinationText.setName("text140628498773427");
        destinationText.setJustify(JustifyMode.LEFT);
        destinationText.setGravity(GravityMode.CENTER);
        ActionLiteral destinationTextAction = new ActionLiteral(destinationText);
        destinationTextAction.setText((String) null);
        destinationText.setAction(destinationTextAction);
        destinationText.setBackgroundColor(-1);
        destinationText.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        destinationText.setBorderColor(11184810);
        destinationText.setHeight(new SizeDesc(0, UnitMode.MIN));
        destinationText.setWidth(new SizeDesc(0, UnitMode.MIN));
        destinationText.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        destinationText.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        destinationText.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        destinationText.setPaddingBottom(new SizeDesc(20, UnitMode.PIXELS));
        destinationText.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        destinationText.setMarginTop(new SizeDesc(20, UnitMode.PIXELS));
        destinationText.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        destinationText.setMarginBottom(new SizeDesc(20, UnitMode.PIXELS));
        destinationText.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        destinationText.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        destinationText.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        destinationText.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        destinationText.setBorderWidth(0);
        destinationText.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        destinationText.setEnabled(false);
        // Value texts such as this one are bold and the labels are not; besides color this is the
        // only font difference between the two columns.
        destinationText.setBold(true);
        // Unlike the labels, this caption gets no words. It is constructed first so the HideStep
        // and PauseStep below can take it as their parent literal, and its own text is set to null
        // only after those steps exist.
        ActionLiteral destinationCaption = new ActionLiteral(destinationText);
        // The HideStep reference is not stored, so whatever it contributes comes from its
        // constructor receiving the caption literal.
        new HideStep(destinationCaption);
        // The PauseStep is held in a variable only long enough to add its one argument, a literal
        // whose text is the key DESTINATION. That key literal is owned by the widget, not by the
        // step.
        PauseStep destinationValue = new PauseStep(destinationCaption);
        ActionLiteral destinationKey = new ActionLiteral(destinationText);
        destinationKey.setText("DESTINATION");
        destinationValue.addArgument(new ActionArgument(destinationKey));
        destinationCaption.setText((String) null);
        destinationText.setCaption(destinationCaption);
        // Direction RIGHT and text color 16777215 are shared by all five keyed value texts in this
        // method: destination, date, name, rating and car.
        destinationText.setDirection(DirectionMode.RIGHT);
        destinationText.setTextColor(16777215);
        destinationText.setUnderline(false);
        destinationText.setWrap(WrapMode.WRAP);
        destinationText.setMaxLines(-1);
        destinationText.setMaxLength(-1);
        rideValues.addChild(destinationText);
        // Date value, built on the destination's pattern with key DATE. It is not bold, uses TOP
        // gravity and has only a 20-pixel top margin, so its declared vertical spacing totals 20
        // pixels instead of 60.
        TextWidget dateText = new TextWidget("text140628499005428");
        dateText.setName("text140628499005428");
        dateText.setJustify(JustifyMode.LEFT);
        dateText.setGravity(GravityMode.TOP);
        ActionLiteral dateTextAction = new ActionLiteral(dateText);
        dateTextAction.setText((String) null);
        dateText.setAction(dateTextAction);
        dateText.setBackgroundColor(-1);
        dateText.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        dateText.setBorderColor(11184810);
        dateText.setHeight(new SizeDesc(0, UnitMode.MIN));
        dateText.setWidth(new SizeDesc(0, UnitMode.MIN));
        dateText.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        dateText.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        dateText.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        dateText.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        dateText.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        dateText.setMarginTop(new SizeDesc(20, UnitMode.PIXELS));
        dateText.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        dateText.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        dateText.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        dateText.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        dateText.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        dateText.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        dateText.setBorderWidth(0);
        dateText.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        dateText.setEnabled(false);
        dateText.setBold(false);
        ActionLiteral dateCaption = new ActionLiteral(dateText);
        // Same three-part chain as the destination caption: a HideStep, a PauseStep, then the key
        // literal DATE as the PauseStep's only argument, with the caption's text nulled
        // afterwards.
        new HideStep(dateCaption);
        PauseStep dateValue = new PauseStep(dateCaption);
        ActionLiteral dateKey = new ActionLiteral(dateText);
        dateKey.setText("DATE");
        dateValue.addArgument(new ActionArgument(dateKey));
        dateCaption.setText((String) null);
        dateText.setCaption(dateCaption);
        dateText.setDirection(DirectionMode.RIGHT);
        dateText.setTextColor(16777215);
        dateText.setUnderline(false);
        dateText.setWrap(WrapMode.WRAP);
        dateText.setMaxLines(-1);
        dateText.setMaxLength(-1);
        rideValues.addChild(dateText);
        // Value-side bar, 5 pixels tall; it mirrors the label-side bar but with background
        // 16777215 and LEFT justify instead of CENTER.
        PanelDesc rideValuesLine = new PanelDesc("containerhorizontal140628499260329");
        rideValuesLine.setName("containerhorizontal140628499260329");
        rideValuesLine.setJustify(JustifyMode.LEFT);
        rideValuesLine.setGravity(GravityMode.BOTTOM);
        ActionLiteral rideValuesLineAction = new ActionLiteral(rideValuesLine);
        rideValuesLineAction.setText((String) null);
        rideValuesLine.setAction(rideValuesLineAction);
        rideValuesLine.setBackgroundColor(16777215);
        rideValuesLine.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        rideValuesLine.setBorderColor(11184810);
        rideValuesLine.setHeight(new SizeDesc(5, UnitMode.PIXELS));
        rideValuesLine.setWidth(new SizeDesc(0, UnitMode.MAX));
        rideValuesLine.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideValuesLine.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        rideValuesLine.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        rideValuesLine.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideValuesLine.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideValuesLine.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        rideValuesLine.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        rideValuesLine.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideValuesLine.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideValuesLine.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        rideValuesLine.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideValuesLine.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        rideValuesLine.setBorderWidth(0);
        rideValuesLine.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        rideValuesLine.setEnabled(false);
        rideValuesLine.setClickable(false);
        // Assembly order: the bar closes the value column, the value column becomes the row's
        // second child, and only then is the finished row added to the content layer as its first
        // child.
        rideValues.addChild((Component) rideValuesLine);
        rideInfoRow.addChild((Component) rideValues);
        contentLayer.addChild(rideInfoRow);
        // Second content row, the driver block, on the same two-column layout as the ride row.
        // Here both columns use MIN height rather than a fixed 220 pixels, so neither column
        // declares a height the other has to match.
        PanelDesc driverRow = new PanelDesc("containerhorizontal140628528966033");
        driverRow.setName("containerhorizontal140628528966033");
        driverRow.setJustify(JustifyMode.CENTER);
        driverRow.setGravity(GravityMode.CENTER);
        ActionLiteral driverRowAction = new ActionLiteral(driverRow);
        driverRowAction.setText((String) null);
        driverRow.setAction(driverRowAction);
        driverRow.setBackgroundColor(-1);
        driverRow.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setBorderColor(11184810);
        driverRow.setHeight(new SizeDesc(0, UnitMode.MIN));
        driverRow.setWidth(new SizeDesc(0, UnitMode.MAX));
        driverRow.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setBorderWidth(0);
        driverRow.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setEnabled(false);
        driverRow.setClickable(false);
        // Driver label column, 300 pixels wide like the other label columns, holding the captions
        // 'With:', 'Rating:' and 'Car:' followed by a closing bar.
        FlowDesc driverLabels = new FlowDesc("containervertical140628530335734");
        driverLabels.setName("containervertical140628530335734");
        driverLabels.setJustify(JustifyMode.LEFT);
        driverLabels.setGravity(GravityMode.TOP);
        ActionLiteral driverLabelsAction = new ActionLiteral(driverLabels);
        driverLabelsAction.setText((String) null);
        driverLabels.setAction(driverLabelsAction);
        driverLabels.setBackgroundColor(-1);
        driverLabels.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        driverLabels.setBorderColor(11184810);
        driverLabels.setHeight(new SizeDesc(0, UnitMode.MIN));
        driverLabels.setWidth(new SizeDesc(300, UnitMode.PIXELS));
        driverLabels.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverLabels.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverLabels.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverLabels.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverLabels.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverLabels.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        driverLabels.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        driverLabels.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverLabels.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverLabels.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        driverLabels.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverLabels.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        driverLabels.setBorderWidth(0);
        driverLabels.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        driverLabels.setEnabled(false);
        driverLabels.setClickable(false);
        // 'With:' has 50 pixels of left padding and 50 of bottom padding, more than any other
        // label; with its 20-pixel bottom margin it declares 70 pixels below its text.
        TextWidget withLabel = new TextWidget("text140628538631336");
        withLabel.setName("text140628538631336");
        withLabel.setJustify(JustifyMode.RIGHT);
        withLabel.setGravity(GravityMode.CENTER);
        ActionLiteral withLabelAction = new ActionLiteral(withLabel);
        withLabelAction.setText((String) null);
        withLabel.setAction(withLabelAction);
        withLabel.setBackgroundColor(-1);
        withLabel.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        withLabel.setBorderColor(11184810);
        withLabel.setHeight(new SizeDesc(0, UnitMode.MIN));
        withLabel.setWidth(new SizeDesc(0, UnitMode.MIN));
        withLabel.setPaddingLeft(new SizeDesc(50, UnitMode.PIXELS));
        withLabel.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        withLabel.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        withLabel.setPaddingBottom(new SizeDesc(50, UnitMode.PIXELS));
        withLabel.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        withLabel.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        withLabel.setMarginRight(new SizeDesc(20, UnitMode.PIXELS));
        withLabel.setMarginBottom(new SizeDesc(20, UnitMode.PIXELS));
        withLabel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        withLabel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        withLabel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        withLabel.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        withLabel.setBorderWidth(0);
        withLabel.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        withLabel.setEnabled(false);
        withLabel.setBold(false);
        ActionLiteral withLabelCaption = new ActionLiteral(withLabel);
        withLabelCaption.setText("With:");
        withLabel.setCaption(withLabelCaption);
        withLabel.setDirection(DirectionMode.CENTER);
        withLabel.setTextColor(2014671);
        withLabel.setUnderline(false);
        withLabel.setWrap(WrapMode.WRAP);
        withLabel.setMaxLines(-1);
        withLabel.setMaxLength(-1);
        driverLabels.addChild(withLabel);
        // 'Rating:' sets 60 pixels of bottom padding plus a 20-pixel bottom margin, 80 pixels
        // below its text, the largest such gap in the label column.
        TextWidget ratingLabel = new TextWidget("text140628553553442");
        ratingLabel.setName("text140628553553442");
        ratingLabel.setJustify(JustifyMode.RIGHT);
        ratingLabel.setGravity(GravityMode.CENTER);
        ActionLiteral ratingLabelAction = new ActionLiteral(ratingLabel);
        ratingLabelAction.setText((String) null);
        ratingLabel.setAction(ratingLabelAction);
        ratingLabel.setBackgroundColor(-1);
        ratingLabel.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setBorderColor(11184810);
        ratingLabel.setHeight(new SizeDesc(0, UnitMode.MIN));
        ratingLabel.setWidth(new SizeDesc(0, UnitMode.MIN));
        ratingLabel.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setPaddingBottom(new SizeDesc(60, UnitMode.PIXELS));
        ratingLabel.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setMarginRight(new SizeDesc(20, UnitMode.PIXELS));
        ratingLabel.setMarginBottom(new SizeDesc(20, UnitMode.PIXELS));
        ratingLabel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setBorderWidth(0);
        ratingLabel.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        ratingLabel.setEnabled(false);
        ratingLabel.setBold(false);
        ActionLiteral ratingLabelCaption = new ActionLiteral(ratingLabel);
        ratingLabelCaption.setText("Rating:");
        ratingLabel.setCaption(ratingLabelCaption);
        ratingLabel.setDirection(DirectionMode.CENTER);
        ratingLabel.setTextColor(2014671);
        ratingLabel.setUnderline(false);
        ratingLabel.setWrap(WrapMode.WRAP);
        ratingLabel.setMaxLines(-1);
        ratingLabel.setMaxLength(-1);
        driverLabels.addChild(ratingLabel);
        // 'Car:' uses BOTTOM gravity where the two labels above use CENTER; it keeps the 20-pixel
        // right and bottom margins shared by this column's labels.
        TextWidget carLabel = new TextWidget("text140628555526144");
        carLabel.setName("text140628555526144");
        carLabel.setJustify(JustifyMode.RIGHT);
        carLabel.setGravity(GravityMode.BOTTOM);
        ActionLiteral carLabelAction = new ActionLiteral(carLabel);
        carLabelAction.setText((String) null);
        carLabel.setAction(carLabelAction);
        carLabel.setBackgroundColor(-1);
        carLabel.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        carLabel.setBorderColor(11184810);
        carLabel.setHeight(new SizeDesc(0, UnitMode.MIN));
        carLabel.setWidth(new SizeDesc(0, UnitMode.MIN));
        carLabel.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        carLabel.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        carLabel.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        carLabel.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        carLabel.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        carLabel.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        carLabel.setMarginRight(new SizeDesc(20, UnitMode.PIXELS));
        carLabel.setMarginBottom(new SizeDesc(20, UnitMode.PIXELS));
        carLabel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        carLabel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        carLabel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        carLabel.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        carLabel.setBorderWidth(0);
        carLabel.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        carLabel.setEnabled(false);
        carLabel.setBold(false);
        ActionLiteral carLabelCaption = new ActionLiteral(carLabel);
        carLabelCaption.setText("Car:");
        carLabel.setCaption(carLabelCaption);
        carLabel.setDirection(DirectionMode.CENTER);
        carLabel.setTextColor(2014671);
        carLabel.setUnderline(false);
        carLabel.setWrap(WrapMode.WRAP);
        carLabel.setMaxLines(-1);
        carLabel.setMaxLength(-1);
        driverLabels.addChild(carLabel);
        // The closing bar of the driver label column is a FlowDesc while the other bars are
        // PanelDescs; its height, width, color and flags match the ride label bar.
        FlowDesc driverLabelsLine = new FlowDesc("containervertical140628557845646");
        driverLabelsLine.setName("containervertical140628557845646");
        driverLabelsLine.setJustify(JustifyMode.CENTER);
        driverLabelsLine.setGravity(GravityMode.BOTTOM);
        ActionLiteral driverLabelsLineAction = new ActionLiteral(driverLabelsLine);
        driverLabelsLineAction.setText((String) null);
        driverLabelsLine.setAction(driverLabelsLineAction);
        driverLabelsLine.setBackgroundColor(2014671);
        driverLabelsLine.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        driverLabelsLine.setBorderColor(11184810);
        driverLabelsLine.setHeight(new SizeDesc(5, UnitMode.PIXELS));
        driverLabelsLine.setWidth(new SizeDesc(0, UnitMode.MAX));
        driverLabelsLine.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverLabelsLine.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverLabelsLine.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverLabelsLine.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverLabelsLine.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverLabelsLine.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        driverLabelsLine.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        driverLabelsLine.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverLabelsLine.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverLabelsLine.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        driverLabelsLine.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverLabelsLine.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        driverLabelsLine.setBorderWidth(0);
        driverLabelsLine.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        driverLabelsLine.setEnabled(false);
        driverLabelsLine.setClickable(false);
        driverLabels.addChild((Component) driverLabelsLine);
        driverRow.addChild((Component) driverLabels);
        // Driver value column: MAX width and MIN height, with the same asset string in its action
        // as the ride value column. Its children, in order, are the photo-and-name header, the
        // rating text and the car text.
        FlowDesc driverValues = new FlowDesc("containervertical140628530539035");
        driverValues.setName("containervertical140628530539035");
        driverValues.setJustify(JustifyMode.LEFT);
        driverValues.setGravity(GravityMode.TOP);
        ActionLiteral driverValuesAction = new ActionLiteral(driverValues);
        driverValuesAction.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        driverValues.setAction(driverValuesAction);
        driverValues.setBackgroundColor(-1);
        driverValues.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        driverValues.setBorderColor(11184810);
        driverValues.setHeight(new SizeDesc(0, UnitMode.MIN));
        driverValues.setWidth(new SizeDesc(0, UnitMode.MAX));
        driverValues.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverValues.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverValues.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverValues.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverValues.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverValues.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        driverValues.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        driverValues.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverValues.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverValues.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        driverValues.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverValues.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        driverValues.setBorderWidth(0);
        driverValues.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        driverValues.setEnabled(false);
        driverValues.setClickable(false);
        // Horizontal panel 250 pixels tall placing the driver photo beside the driver name; it is
        // the first child of the value column.
        PanelDesc driverHeader = new PanelDesc("containerhorizontal140844919238810");
        driverHeader.setName("containerhorizontal140844919238810");
        driverHeader.setJustify(JustifyMode.LEFT);
        driverHeader.setGravity(GravityMode.CENTER);
        ActionLiteral driverHeaderAction = new ActionLiteral(driverHeader);
        driverHeaderAction.setText((String) null);
        driverHeader.setAction(driverHeaderAction);
        driverHeader.setBackgroundColor(-1);
        driverHeader.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        driverHeader.setBorderColor(11184810);
        driverHeader.setHeight(new SizeDesc(250, UnitMode.PIXELS));
        driverHeader.setWidth(new SizeDesc(0, UnitMode.MAX));
        driverHeader.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverHeader.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverHeader.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverHeader.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverHeader.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverHeader.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        driverHeader.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        driverHeader.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverHeader.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverHeader.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        driverHeader.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverHeader.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        driverHeader.setBorderWidth(0);
        driverHeader.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        driverHeader.setEnabled(false);
        driverHeader.setClickable(false);
        // Driver photo, 220 by 220 pixels, with a 10-pixel border in the label color 2014671. Its
        // declared 220-pixel height takes all but 30 of the header's 250.
        ImageWidget driverImage = new ImageWidget("image140628540706937");
        driverImage.setName("image140628540706937");
        driverImage.setJustify(JustifyMode.LEFT);
        driverImage.setGravity(GravityMode.TOP);
        ActionLiteral driverImageAction = new ActionLiteral(driverImage);
        driverImageAction.setText((String) null);
        driverImage.setAction(driverImageAction);
        driverImage.setBackgroundColor(-1);
        driverImage.setBorder(new SizeDesc(10, UnitMode.PIXELS));
        driverImage.setBorderColor(2014671);
        driverImage.setHeight(new SizeDesc(220, UnitMode.PIXELS));
        driverImage.setWidth(new SizeDesc(220, UnitMode.PIXELS));
        driverImage.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverImage.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverImage.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverImage.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverImage.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverImage.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        driverImage.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        driverImage.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        // Min height, max width, max height and weight are all 400 pixels, the largest such values
        // in the method and larger than the 220-pixel width and height above.
        driverImage.setMinHeight(new SizeDesc(400, UnitMode.PIXELS));
        driverImage.setMaxWidth(new SizeDesc(400, UnitMode.PIXELS));
        driverImage.setMaxHeight(new SizeDesc(400, UnitMode.PIXELS));
        driverImage.setWeight(new SizeDesc(400, UnitMode.PIXELS));
        driverImage.setBorderWidth(0);
        driverImage.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        driverImage.setEnabled(false);
        driverImage.setBold(false);
        // The image widget still receives the full text configuration: a null caption, text color
        // 0 and NO_WRAP.
        ActionLiteral driverImageCaption = new ActionLiteral(driverImage);
        driverImageCaption.setText((String) null);
        driverImage.setCaption(driverImageCaption);
        driverImage.setDirection(DirectionMode.CENTER);
        driverImage.setTextColor(0);
        driverImage.setUnderline(false);
        driverImage.setWrap(WrapMode.NO_WRAP);
        driverImage.setMaxLines(-1);
        driverImage.setMaxLength(-1);
        // The image source follows the keyed caption pattern: a HideStep and a PauseStep built on
        // the source literal, a key literal IMAGE as the PauseStep's argument, then null text on
        // the source itself before it is attached.
        ActionLiteral driverImageSource = new ActionLiteral(driverImage);
        new HideStep(driverImageSource);
        PauseStep driverImageValue = new PauseStep(driverImageSource);
        ActionLiteral driverImageKey = new ActionLiteral(driverImage);
        driverImageKey.setText("IMAGE");
        driverImageValue.addArgument(new ActionArgument(driverImageKey));
        driverImageSource.setText((String) null);
        driverImage.setImageSource(driverImageSource);
        // Overflow FILL is used only here; the radio buttons, logo and navigation buttons use FIT,
        // and the rate and logout buttons STRETCH.
        driverImage.setOverflow(OverflowMode.FILL);
        driverHeader.addChild(driverImage);
        // Driver name, keyed NAME, bold and centered, with a 20-pixel top margin; its icon size of
        // 70 pixels is the only text widget not at 60.
        TextWidget driverName = new TextWidget("text140628544654438");
        driverName.setName("text140628544654438");
        driverName.setJustify(JustifyMode.CENTER);
        driverName.setGravity(GravityMode.TOP);
        ActionLiteral driverNameAction = new ActionLiteral(driverName);
        driverNameAction.setText((String) null);
        driverName.setAction(driverNameAction);
        driverName.setBackgroundColor(-1);
        driverName.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        driverName.setBorderColor(11184810);
        driverName.setHeight(new SizeDesc(0, UnitMode.MIN));
        driverName.setWidth(new SizeDesc(0, UnitMode.MIN));
        driverName.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverName.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverName.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverName.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverName.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverName.setMarginTop(new SizeDesc(20, UnitMode.PIXELS));
        driverName.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        driverName.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverName.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverName.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        driverName.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverName.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        driverName.setBorderWidth(0);
        driverName.setIconSize(new SizeDesc(70, UnitMode.PIXELS));
        driverName.setEnabled(false);
        driverName.setBold(true);
        ActionLiteral driverNameCaption = new ActionLiteral(driverName);
        new HideStep(driverNameCaption);
        PauseStep driverNameValue = new PauseStep(driverNameCaption);
        ActionLiteral driverNameKey = new ActionLiteral(driverName);
        driverNameKey.setText("NAME");
        driverNameValue.addArgument(new ActionArgument(driverNameKey));
        driverNameCaption.setText((String) null);
        driverName.setCaption(driverNameCaption);
        driverName.setDirection(DirectionMode.RIGHT);
        driverName.setTextColor(16777215);
        driverName.setUnderline(false);
        driverName.setWrap(WrapMode.WRAP);
        driverName.setMaxLines(-1);
        driverName.setMaxLength(-1);
        driverHeader.addChild(driverName);
        // The header is complete with photo then name, so it becomes the value column's first
        // child before the rating and car texts are built.
        driverValues.addChild((Component) driverHeader);
        // Driver rating value, keyed RATING and bold; its 20-pixel top padding and 30-pixel bottom
        // padding make 50 pixels of vertical padding.
        TextWidget driverRating = new TextWidget("text140628559458947");
        driverRating.setName("text140628559458947");
        driverRating.setJustify(JustifyMode.LEFT);
        driverRating.setGravity(GravityMode.CENTER);
        ActionLiteral driverRatingAction = new ActionLiteral(driverRating);
        driverRatingAction.setText((String) null);
        driverRating.setAction(driverRatingAction);
        driverRating.setBackgroundColor(-1);
        driverRating.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        driverRating.setBorderColor(11184810);
        driverRating.setHeight(new SizeDesc(0, UnitMode.MIN));
        driverRating.setWidth(new SizeDesc(0, UnitMode.MIN));
        driverRating.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverRating.setPaddingTop(new SizeDesc(20, UnitMode.PIXELS));
        driverRating.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverRating.setPaddingBottom(new SizeDesc(30, UnitMode.PIXELS));
        driverRating.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverRating.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        driverRating.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        driverRating.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverRating.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverRating.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        driverRating.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverRating.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        driverRating.setBorderWidth(0);
        driverRating.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        driverRating.setEnabled(false);
        driverRating.setBold(true);
        ActionLiteral driverRatingCaption = new ActionLiteral(driverRating);
        new HideStep(driverRatingCaption);
        PauseStep driverRatingValue = new PauseStep(driverRatingCaption);
        ActionLiteral driverRatingKey = new ActionLiteral(driverRating);
        driverRatingKey.setText("RATING");
        driverRatingValue.addArgument(new ActionArgument(driverRatingKey));
        driverRatingCaption.setText((String) null);
        driverRating.setCaption(driverRatingCaption);
        driverRating.setDirection(DirectionMode.RIGHT);
        driverRating.setTextColor(16777215);
        driverRating.setUnderline(false);
        driverRating.setWrap(WrapMode.WRAP);
        driverRating.setMaxLines(-1);
        driverRating.setMaxLength(-1);
        driverValues.addChild(driverRating);
        // Car value, keyed CAR and bold, with 20-pixel top and bottom margins, the same vertical
        // margins as the destination text.
        TextWidget driverCar = new TextWidget("text140628563636748");
        driverCar.setName("text140628563636748");
        driverCar.setJustify(JustifyMode.LEFT);
        driverCar.setGravity(GravityMode.CENTER);
        ActionLiteral driverCarAction = new ActionLiteral(driverCar);
        driverCarAction.setText((String) null);
        driverCar.setAction(driverCarAction);
        driverCar.setBackgroundColor(-1);
        driverCar.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        driverCar.setBorderColor(11184810);
        driverCar.setHeight(new SizeDesc(0, UnitMode.MIN));
        driverCar.setWidth(new SizeDesc(0, UnitMode.MIN));
        driverCar.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverCar.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverCar.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverCar.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverCar.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverCar.setMarginTop(new SizeDesc(20, UnitMode.PIXELS));
        driverCar.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        driverCar.setMarginBottom(new SizeDesc(20, UnitMode.PIXELS));
        driverCar.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverCar.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        driverCar.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverCar.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        driverCar.setBorderWidth(0);
        driverCar.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        driverCar.setEnabled(false);
        driverCar.setBold(true);
        ActionLiteral driverCarCaption = new ActionLiteral(driverCar);
        new HideStep(driverCarCaption);
        PauseStep driverCarValue = new PauseStep(driverCarCaption);
        ActionLiteral driverCarKey = new ActionLiteral(driverCar);
        driverCarKey.setText("CAR");
        driverCarValue.addArgument(new ActionArgument(driverCarKey));
        driverCarCaption.setText((String) null);
        driverCar.setCaption(driverCarCaption);
        driverCar.setDirection(DirectionMode.RIGHT);
        driverCar.setTextColor(16777215);
        driverCar.setUnderline(false);
        driverCar.setWrap(WrapMode.WRAP);
        driverCar.setMaxLines(-1);
        driverCar.setMaxLength(-1);
        driverValues.addChild(driverCar);
        // The driver value column is complete after the car text, so it becomes the row's second
        // child and the row becomes the content layer's second child.
        driverRow.addChild((Component) driverValues);
        contentLayer.addChild(driverRow);
        // Rating form: a vertical flow holding the rating row, a divider bar and the submit
        // button, in that order. The button's id below is this id with 'button' appended.
        FlowDesc rateForm = new FlowDesc("form140480793057923");
        rateForm.setName("form140480793057923");
        rateForm.setJustify(JustifyMode.CENTER);
        rateForm.setGravity(GravityMode.CENTER);
        ActionLiteral rateFormAction = new ActionLiteral(rateForm);
        rateFormAction.setText((String) null);
        rateForm.setAction(rateFormAction);
        rateForm.setBackgroundColor(-1);
        rateForm.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        rateForm.setBorderColor(11184810);
        rateForm.setHeight(new SizeDesc(0, UnitMode.MIN));
        rateForm.setWidth(new SizeDesc(0, UnitMode.MAX));
        rateForm.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        rateForm.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        rateForm.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        rateForm.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        rateForm.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        rateForm.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        rateForm.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        rateForm.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        rateForm.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        rateForm.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        rateForm.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        rateForm.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        rateForm.setBorderWidth(0);
        rateForm.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        rateForm.setEnabled(false);
        rateForm.setClickable(false);
        // Row pairing the 'Rate:' label column with the radio group, laid out like the two rows
        // above.
        PanelDesc rateRow = new PanelDesc("containerhorizontal140480799906625");
        rateRow.setName("containerhorizontal140480799906625");
        rateRow.setJustify(JustifyMode.CENTER);
        rateRow.setGravity(GravityMode.CENTER);
        ActionLiteral rateRowAction = new ActionLiteral(rateRow);
        rateRowAction.setText((String) null);
        rateRow.setAction(rateRowAction);
        rateRow.setBackgroundColor(-1);
        rateRow.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        rateRow.setBorderColor(11184810);
        rateRow.setHeight(new SizeDesc(0, UnitMode.MIN));
        rateRow.setWidth(new SizeDesc(0, UnitMode.MAX));
        rateRow.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        rateRow.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        rateRow.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        rateRow.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        rateRow.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        rateRow.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        rateRow.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        rateRow.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        rateRow.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        rateRow.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        rateRow.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        rateRow.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        rateRow.setBorderWidth(0);
        rateRow.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        rateRow.setEnabled(false);
        rateRow.setClickable(false);
        // Label column fixed at 300 pixels, the width shared with the ride and driver label
        // columns, holding only the 'Rate:' caption.
        FlowDesc rateLabelColumn = new FlowDesc("containervertical140628751503450");
        rateLabelColumn.setName("containervertical140628751503450");
        rateLabelColumn.setJustify(JustifyMode.LEFT);
        rateLabelColumn.setGravity(GravityMode.CENTER);
        ActionLiteral rateLabelColumnAction = new ActionLiteral(rateLabelColumn);
        rateLabelColumnAction.setText((String) null);
        rateLabelColumn.setAction(rateLabelColumnAction);
        rateLabelColumn.setBackgroundColor(-1);
        rateLabelColumn.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        rateLabelColumn.setBorderColor(11184810);
        rateLabelColumn.setHeight(new SizeDesc(0, UnitMode.MIN));
        rateLabelColumn.setWidth(new SizeDesc(300, UnitMode.PIXELS));
        rateLabelColumn.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        rateLabelColumn.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        rateLabelColumn.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        rateLabelColumn.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        rateLabelColumn.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        rateLabelColumn.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        rateLabelColumn.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        rateLabelColumn.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        rateLabelColumn.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        rateLabelColumn.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        rateLabelColumn.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        rateLabelColumn.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        rateLabelColumn.setBorderWidth(0);
        rateLabelColumn.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        rateLabelColumn.setEnabled(false);
        rateLabelColumn.setClickable(false);
        // Direction LEFT here, while every other label uses CENTER; its only margin is 20 pixels
        // on the right.
        TextWidget rateLabel = new TextWidget("text140628753717051");
        rateLabel.setName("text140628753717051");
        rateLabel.setJustify(JustifyMode.RIGHT);
        rateLabel.setGravity(GravityMode.CENTER);
        ActionLiteral rateLabelAction = new ActionLiteral(rateLabel);
        rateLabelAction.setText((String) null);
        rateLabel.setAction(rateLabelAction);
        rateLabel.setBackgroundColor(-1);
        rateLabel.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        rateLabel.setBorderColor(11184810);
        rateLabel.setHeight(new SizeDesc(0, UnitMode.MIN));
        rateLabel.setWidth(new SizeDesc(0, UnitMode.MIN));
        rateLabel.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        rateLabel.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        rateLabel.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        rateLabel.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        rateLabel.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        rateLabel.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        rateLabel.setMarginRight(new SizeDesc(20, UnitMode.PIXELS));
        rateLabel.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        rateLabel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        rateLabel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        rateLabel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        rateLabel.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        rateLabel.setBorderWidth(0);
        rateLabel.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        rateLabel.setEnabled(false);
        rateLabel.setBold(false);
        ActionLiteral rateLabelCaption = new ActionLiteral(rateLabel);
        rateLabelCaption.setText("Rate:");
        rateLabel.setCaption(rateLabelCaption);
        rateLabel.setDirection(DirectionMode.LEFT);
        rateLabel.setTextColor(2014671);
        rateLabel.setUnderline(false);
        rateLabel.setWrap(WrapMode.WRAP);
        rateLabel.setMaxLines(-1);
        rateLabel.setMaxLength(-1);
        rateLabelColumn.addChild(rateLabel);
        rateRow.addChild((Component) rateLabelColumn);
        // Container of the five rating options. Its id and name are both 'rating', the same text
        // later passed to the submit step as its second argument; renaming one without the other
        // would leave them different.
        GradientFrame ratingGroup = new GradientFrame("rating");
        ratingGroup.setName("rating");
        ratingGroup.setJustify(JustifyMode.LEFT);
        ratingGroup.setGravity(GravityMode.TOP);
        ActionLiteral ratingGroupAction = new ActionLiteral(ratingGroup);
        // The group's action carries the same asset string as the two value columns and the header
        // panel.
        ratingGroupAction.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        ratingGroup.setAction(ratingGroupAction);
        ratingGroup.setBackgroundColor(-1);
        ratingGroup.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        ratingGroup.setBorderColor(11184810);
        ratingGroup.setHeight(new SizeDesc(0, UnitMode.MIN));
        ratingGroup.setWidth(new SizeDesc(0, UnitMode.MAX));
        ratingGroup.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingGroup.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingGroup.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingGroup.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        // Margins are 20 pixels on the left, top and bottom and 0 on the right, where the
        // surrounding panels use 0 on every side.
        ratingGroup.setMarginLeft(new SizeDesc(20, UnitMode.PIXELS));
        ratingGroup.setMarginTop(new SizeDesc(20, UnitMode.PIXELS));
        ratingGroup.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingGroup.setMarginBottom(new SizeDesc(20, UnitMode.PIXELS));
        ratingGroup.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingGroup.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        ratingGroup.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingGroup.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingGroup.setBorderWidth(0);
        ratingGroup.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        // Inner justify LEFT is set for the group's children, separately from the group's own LEFT
        // justify above.
        ratingGroup.setInnerJustify(JustifyMode.LEFT);
        ratingGroup.setEnabled(false);
        ratingGroup.setClickable(false);
        // First rating option. Its id and name are the same string; the five options share the
        // 'radiogroup140480794854424radiobutton' prefix and differ only in the trailing digits.
        ControlRadioButton ratingOption1 = new ControlRadioButton("radiogroup140480794854424radiobutton1404807948545");
        ratingOption1.setName("radiogroup140480794854424radiobutton1404807948545");
        ratingOption1.setJustify(JustifyMode.CENTER);
        ratingOption1.setGravity(GravityMode.CENTER);
        ActionLiteral ratingOption1Action = new ActionLiteral(ratingOption1);
        ratingOption1Action.setText((String) null);
        ratingOption1.setAction(ratingOption1Action);
        ratingOption1.setBackgroundColor(-1);
        ratingOption1.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption1.setBorderColor(11184810);
        ratingOption1.setHeight(new SizeDesc(0, UnitMode.MIN));
        ratingOption1.setWidth(new SizeDesc(0, UnitMode.MIN));
        ratingOption1.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption1.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption1.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption1.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption1.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption1.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption1.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption1.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption1.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption1.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption1.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption1.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption1.setBorderWidth(0);
        ratingOption1.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        ratingOption1.setEnabled(false);
        ratingOption1.setBold(false);
        // The caption literal holds the digit '1', and setText further down gives the option the
        // same digit, so caption and text agree for each option from '1' to '5'.
        ActionLiteral ratingOption1Caption = new ActionLiteral(ratingOption1);
        ratingOption1Caption.setText("1");
        ratingOption1.setCaption(ratingOption1Caption);
        ratingOption1.setDirection(DirectionMode.RIGHT);
        ratingOption1.setTextColor(16777215);
        ratingOption1.setUnderline(false);
        ratingOption1.setWrap(WrapMode.WRAP);
        ratingOption1.setMaxLines(-1);
        ratingOption1.setMaxLength(-1);
        // Radio size and radio height are both 60 pixels with a 10-pixel offset; the unselected
        // and selected images are two assets shared by all five options.
        ratingOption1.setRadioSize(new SizeDesc(60, UnitMode.PIXELS));
        ratingOption1.setImageUrl("assets://53d23fbf-840c-4d57-8472-57d0ac140178.png");
        ratingOption1.setRadioHeight(new SizeDesc(60, UnitMode.PIXELS));
        ratingOption1.setRadioOffset(new SizeDesc(10, UnitMode.PIXELS));
        ratingOption1.setSelectedImage("assets://53d23fbb-6728-4fbe-a446-57d0ac140178.png");
        // Every option starts unchecked, so the group has no initial selection when the screen is
        // built.
        ratingOption1.setChecked(false);
        ratingOption1.setOverflow(OverflowMode.FIT);
        ratingOption1.setHint("null");
        ratingOption1.setText("1");
        // Options are added in ascending order, so the group's children run from 1 to 5.
        ratingGroup.addChild((Component) ratingOption1);
        // Second option; apart from its id and the digit '2', every setting matches option 1.
        ControlRadioButton ratingOption2 = new ControlRadioButton("radiogroup140480794854424radiobutton1404807948546");
        ratingOption2.setName("radiogroup140480794854424radiobutton1404807948546");
        ratingOption2.setJustify(JustifyMode.CENTER);
        ratingOption2.setGravity(GravityMode.CENTER);
        ActionLiteral ratingOption2Action = new ActionLiteral(ratingOption2);
        ratingOption2Action.setText((String) null);
        ratingOption2.setAction(ratingOption2Action);
        ratingOption2.setBackgroundColor(-1);
        ratingOption2.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption2.setBorderColor(11184810);
        ratingOption2.setHeight(new SizeDesc(0, UnitMode.MIN));
        ratingOption2.setWidth(new SizeDesc(0, UnitMode.MIN));
        ratingOption2.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption2.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption2.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption2.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption2.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption2.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption2.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption2.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption2.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption2.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption2.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption2.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption2.setBorderWidth(0);
        ratingOption2.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        ratingOption2.setEnabled(false);
        ratingOption2.setBold(false);
        ActionLiteral ratingOption2Caption = new ActionLiteral(ratingOption2);
        ratingOption2Caption.setText("2");
        ratingOption2.setCaption(ratingOption2Caption);
        ratingOption2.setDirection(DirectionMode.RIGHT);
        ratingOption2.setTextColor(16777215);
        ratingOption2.setUnderline(false);
        ratingOption2.setWrap(WrapMode.WRAP);
        ratingOption2.setMaxLines(-1);
        ratingOption2.setMaxLength(-1);
        ratingOption2.setRadioSize(new SizeDesc(60, UnitMode.PIXELS));
        ratingOption2.setImageUrl("assets://53d23fbf-840c-4d57-8472-57d0ac140178.png");
        ratingOption2.setRadioHeight(new SizeDesc(60, UnitMode.PIXELS));
        ratingOption2.setRadioOffset(new SizeDesc(10, UnitMode.PIXELS));
        ratingOption2.setSelectedImage("assets://53d23fbb-6728-4fbe-a446-57d0ac140178.png");
        ratingOption2.setChecked(false);
        ratingOption2.setOverflow(OverflowMode.FIT);
        ratingOption2.setHint("null");
        ratingOption2.setText("2");
        ratingGroup.addChild((Component) ratingOption2);
        // Third option, identical to the first two except for its id and the digit '3'.
        ControlRadioButton ratingOption3 = new ControlRadioButton("radiogroup140480794854424radiobutton1404807969416");
        ratingOption3.setName("radiogroup140480794854424radiobutton1404807969416");
        ratingOption3.setJustify(JustifyMode.CENTER);
        ratingOption3.setGravity(GravityMode.CENTER);
        ActionLiteral ratingOption3Action = new ActionLiteral(ratingOption3);
        ratingOption3Action.setText((String) null);
        ratingOption3.setAction(ratingOption3Action);
        ratingOption3.setBackgroundColor(-1);
        ratingOption3.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption3.setBorderColor(11184810);
        ratingOption3.setHeight(new SizeDesc(0, UnitMode.MIN));
        ratingOption3.setWidth(new SizeDesc(0, UnitMode.MIN));
        ratingOption3.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption3.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption3.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption3.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption3.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption3.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption3.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption3.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption3.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption3.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption3.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption3.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption3.setBorderWidth(0);
        ratingOption3.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        ratingOption3.setEnabled(false);
        ratingOption3.setBold(false);
        ActionLiteral ratingOption3Caption = new ActionLiteral(ratingOption3);
        ratingOption3Caption.setText("3");
        ratingOption3.setCaption(ratingOption3Caption);
        ratingOption3.setDirection(DirectionMode.RIGHT);
        ratingOption3.setTextColor(16777215);
        ratingOption3.setUnderline(false);
        ratingOption3.setWrap(WrapMode.WRAP);
        ratingOption3.setMaxLines(-1);
        ratingOption3.setMaxLength(-1);
        ratingOption3.setRadioSize(new SizeDesc(60, UnitMode.PIXELS));
        ratingOption3.setImageUrl("assets://53d23fbf-840c-4d57-8472-57d0ac140178.png");
        ratingOption3.setRadioHeight(new SizeDesc(60, UnitMode.PIXELS));
        ratingOption3.setRadioOffset(new SizeDesc(10, UnitMode.PIXELS));
        ratingOption3.setSelectedImage("assets://53d23fbb-6728-4fbe-a446-57d0ac140178.png");
        ratingOption3.setChecked(false);
        ratingOption3.setOverflow(OverflowMode.FIT);
        ratingOption3.setHint("null");
        ratingOption3.setText("3");
        ratingGroup.addChild((Component) ratingOption3);
        // Fourth option, identical except for its id and the digit '4'.
        ControlRadioButton ratingOption4 = new ControlRadioButton("radiogroup140480794854424radiobutton1404807971875");
        ratingOption4.setName("radiogroup140480794854424radiobutton1404807971875");
        ratingOption4.setJustify(JustifyMode.CENTER);
        ratingOption4.setGravity(GravityMode.CENTER);
        ActionLiteral ratingOption4Action = new ActionLiteral(ratingOption4);
        ratingOption4Action.setText((String) null);
        ratingOption4.setAction(ratingOption4Action);
        ratingOption4.setBackgroundColor(-1);
        ratingOption4.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption4.setBorderColor(11184810);
        ratingOption4.setHeight(new SizeDesc(0, UnitMode.MIN));
        ratingOption4.setWidth(new SizeDesc(0, UnitMode.MIN));
        ratingOption4.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption4.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption4.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption4.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption4.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption4.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption4.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption4.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption4.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption4.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption4.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption4.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption4.setBorderWidth(0);
        ratingOption4.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        ratingOption4.setEnabled(false);
        ratingOption4.setBold(false);
        ActionLiteral ratingOption4Caption = new ActionLiteral(ratingOption4);
        ratingOption4Caption.setText("4");
        ratingOption4.setCaption(ratingOption4Caption);
        ratingOption4.setDirection(DirectionMode.RIGHT);
        ratingOption4.setTextColor(16777215);
        ratingOption4.setUnderline(false);
        ratingOption4.setWrap(WrapMode.WRAP);
        ratingOption4.setMaxLines(-1);
        ratingOption4.setMaxLength(-1);
        ratingOption4.setRadioSize(new SizeDesc(60, UnitMode.PIXELS));
        ratingOption4.setImageUrl("assets://53d23fbf-840c-4d57-8472-57d0ac140178.png");
        ratingOption4.setRadioHeight(new SizeDesc(60, UnitMode.PIXELS));
        ratingOption4.setRadioOffset(new SizeDesc(10, UnitMode.PIXELS));
        ratingOption4.setSelectedImage("assets://53d23fbb-6728-4fbe-a446-57d0ac140178.png");
        ratingOption4.setChecked(false);
        ratingOption4.setOverflow(OverflowMode.FIT);
        ratingOption4.setHint("null");
        ratingOption4.setText("4");
        ratingGroup.addChild((Component) ratingOption4);
        // Fifth and last option, identical except for its id and the digit '5'.
        ControlRadioButton ratingOption5 = new ControlRadioButton("radiogroup140480794854424radiobutton1404807975274");
        ratingOption5.setName("radiogroup140480794854424radiobutton1404807975274");
        ratingOption5.setJustify(JustifyMode.CENTER);
        ratingOption5.setGravity(GravityMode.CENTER);
        ActionLiteral ratingOption5Action = new ActionLiteral(ratingOption5);
        ratingOption5Action.setText((String) null);
        ratingOption5.setAction(ratingOption5Action);
        ratingOption5.setBackgroundColor(-1);
        ratingOption5.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption5.setBorderColor(11184810);
        ratingOption5.setHeight(new SizeDesc(0, UnitMode.MIN));
        ratingOption5.setWidth(new SizeDesc(0, UnitMode.MIN));
        ratingOption5.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption5.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption5.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption5.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption5.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption5.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption5.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption5.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption5.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption5.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption5.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption5.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingOption5.setBorderWidth(0);
        ratingOption5.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        ratingOption5.setEnabled(false);
        ratingOption5.setBold(false);
        ActionLiteral ratingOption5Caption = new ActionLiteral(ratingOption5);
        ratingOption5Caption.setText("5");
        ratingOption5.setCaption(ratingOption5Caption);
        ratingOption5.setDirection(DirectionMode.RIGHT);
        ratingOption5.setTextColor(16777215);
        ratingOption5.setUnderline(false);
        ratingOption5.setWrap(WrapMode.WRAP);
        ratingOption5.setMaxLines(-1);
        ratingOption5.setMaxLength(-1);
        ratingOption5.setRadioSize(new SizeDesc(60, UnitMode.PIXELS));
        ratingOption5.setImageUrl("assets://53d23fbf-840c-4d57-8472-57d0ac140178.png");
        ratingOption5.setRadioHeight(new SizeDesc(60, UnitMode.PIXELS));
        ratingOption5.setRadioOffset(new SizeDesc(10, UnitMode.PIXELS));
        ratingOption5.setSelectedImage("assets://53d23fbb-6728-4fbe-a446-57d0ac140178.png");
        ratingOption5.setChecked(false);
        ratingOption5.setOverflow(OverflowMode.FIT);
        ratingOption5.setHint("null");
        ratingOption5.setText("5");
        ratingGroup.addChild((Component) ratingOption5);
        // The group's own text, hint and corner radius are set only after all five children are
        // in; the group is then added at once as the rating row's second child.
        ratingGroup.setText("");
        ratingGroup.setHint("");
        ratingGroup.setCornerRadius(0);
        rateRow.addChild((Component) ratingGroup);
        rateForm.addChild((Component) rateRow);
        // Divider between the rating row and the button, 5 pixels tall, in the label color 2014671
        // like the label-side bars.
        PanelDesc rateFormLine = new PanelDesc("containerhorizontal140628793557052");
        rateFormLine.setName("containerhorizontal140628793557052");
        rateFormLine.setJustify(JustifyMode.CENTER);
        rateFormLine.setGravity(GravityMode.CENTER);
        ActionLiteral rateFormLineAction = new ActionLiteral(rateFormLine);
        rateFormLineAction.setText((String) null);
        rateFormLine.setAction(rateFormLineAction);
        rateFormLine.setBackgroundColor(2014671);
        rateFormLine.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        rateFormLine.setBorderColor(11184810);
        rateFormLine.setHeight(new SizeDesc(5, UnitMode.PIXELS));
        rateFormLine.setWidth(new SizeDesc(0, UnitMode.MAX));
        rateFormLine.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        rateFormLine.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        rateFormLine.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        rateFormLine.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        rateFormLine.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        rateFormLine.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        rateFormLine.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        rateFormLine.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        rateFormLine.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        rateFormLine.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        rateFormLine.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        rateFormLine.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        rateFormLine.setBorderWidth(0);
        rateFormLine.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        rateFormLine.setEnabled(false);
        rateFormLine.setClickable(false);
        rateForm.addChild((Component) rateFormLine);
        // Submit button; its id is the form's id with 'button' appended, and it is the form's last
        // child.
        GroupItem rateButton = new GroupItem("form140480793057923button");
        rateButton.setName("form140480793057923button");
        rateButton.setJustify(JustifyMode.CENTER);
        rateButton.setGravity(GravityMode.CENTER);
        ActionLiteral rateButtonAction = new ActionLiteral(rateButton);
        rateButtonAction.setText((String) null);
        rateButton.setAction(rateButtonAction);
        rateButton.setBackgroundColor(-1);
        rateButton.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        rateButton.setBorderColor(11184810);
        // Height is a fixed 120 pixels while width is 94 in UnitMode.PERCENT, the only percentage
        // size in the method.
        rateButton.setHeight(new SizeDesc(120, UnitMode.PIXELS));
        rateButton.setWidth(new SizeDesc(94, UnitMode.PERCENT));
        // Padding is 30 pixels on the left and bottom only; min height, max width, max height and
        // weight below are each 20 pixels.
        rateButton.setPaddingLeft(new SizeDesc(30, UnitMode.PIXELS));
        rateButton.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        rateButton.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        rateButton.setPaddingBottom(new SizeDesc(30, UnitMode.PIXELS));
        rateButton.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        rateButton.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        rateButton.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        rateButton.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        rateButton.setMinHeight(new SizeDesc(20, UnitMode.PIXELS));
        rateButton.setMaxWidth(new SizeDesc(20, UnitMode.PIXELS));
        rateButton.setMaxHeight(new SizeDesc(20, UnitMode.PIXELS));
        rateButton.setWeight(new SizeDesc(20, UnitMode.PIXELS));
        rateButton.setBorderWidth(0);
        // The button's behaviour is an ActionGroup owned by the button, containing one ParseStep.
        // Its four arguments are added in a fixed order: endpoint address, form name, completion
        // expression, parameter list. Each is appended, so reordering these calls changes their
        // positions.
        ActionGroup rateButtonActions = new ActionGroup(rateButton);
        ParseStep rateSubmit = new ParseStep(rateButtonActions);
        ActionLiteral rateUrl = new ActionLiteral(rateButton);
        // First argument: the rate-driver endpoint address as a plain string.
        rateUrl.setText("http://api.example/alterapi/rider/rate-driver");
        rateSubmit.addArgument(new ActionArgument(rateUrl));
        ActionLiteral rateFormName = new ActionLiteral(rateButton);
        // Second argument: 'rating', the same text as the radio group's id and name.
        rateFormName.setText("rating");
        rateSubmit.addArgument(new ActionArgument(rateFormName));
        ActionLiteral rateOnSuccess = new ActionLiteral(rateButton);
        // Third argument: an expression between escaped [d] and [/d] markers calling goToScreen
        // with 'Main screen', the same text the fifth navigation button uses as its target. The
        // doubled backslashes are Java escapes, so the stored text has single backslashes before
        // the brackets and the quotes.
        rateOnSuccess.setText("\\[d\\]goToScreen(\\'Main screen\\');\\[/d\\]");
        rateSubmit.addArgument(new ActionArgument(rateOnSuccess));
        ActionLiteral rateParams = new ActionLiteral(rateButton);
        // Fourth argument: a list of paramName/paramValue pairs written with &quot; entities for
        // quotes and escaped brackets. It pairs sessionId with getSessionId() and context with
        // getAlterApiContext(); the logout step sends only the sessionId pair.
        rateParams.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;context&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getAlterApiContext();\\[/d\\]&quot;}\\]");
        rateSubmit.addArgument(new ActionArgument(rateParams));
        // The group is attached only after all four arguments are added, so within this method the
        // button never holds a half-filled group.
        rateButton.setActionGroup(rateButtonActions);
        rateButton.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        rateButton.setEnabled(false);
        rateButton.setBold(false);
        ActionLiteral rateButtonCaption = new ActionLiteral(rateButton);
        rateButtonCaption.setText("Rate Driver");
        rateButton.setCaption(rateButtonCaption);
        rateButton.setDirection(DirectionMode.CENTER);
        rateButton.setTextColor(16777215);
        rateButton.setUnderline(false);
        rateButton.setWrap(WrapMode.NO_WRAP);
        rateButton.setMaxLines(-1);
        rateButton.setMaxLength(-1);
        // The button has both an image source and a background image, each a separate literal
        // owned by the button; overflow STRETCH matches the logout button.
        ActionLiteral rateButtonImage = new ActionLiteral(rateButton);
        rateButtonImage.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        rateButton.setImageSource(rateButtonImage);
        rateButton.setOverflow(OverflowMode.STRETCH);
        ActionLiteral rateButtonBackgroundImage = new ActionLiteral(rateButton);
        rateButtonBackgroundImage.setText("assets://53cfad89-40ac-40e1-9ffe-4327ac140178.png");
        rateButton.setBackgroundImage(rateButtonBackgroundImage);
        // Active text color 14540253 differs from the 16777215 used as active text color by the
        // header and navigation buttons.
        rateButton.setActiveTextColor(14540253);
        rateForm.addChild(rateButton);
        contentLayer.addChild(rateForm);
        // The content layer is marked not hidden before it is added, and it becomes the screen's
        // first child.
        contentLayer.setHidden(false);
        screen.addChild(contentLayer);
        // Header layer: a ContainerList holding a single 160-pixel horizontal panel with the back
        // button, the logo and the logout button, left to right in the order added.
        ContainerList headerLayer = new ContainerList();
        headerLayer.setScrollable(true);
        PanelDesc header = new PanelDesc("containerhorizontal138667341054415");
        header.setName("containerhorizontal138667341054415");
        header.setJustify(JustifyMode.CENTER);
        header.setGravity(GravityMode.BOTTOM);
        ActionLiteral headerAction = new ActionLiteral(header);
        // The header panel's action carries the same asset string as the value columns and the
        // rating group.
        headerAction.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        header.setAction(headerAction);
        header.setBackgroundColor(-1);
        header.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        header.setBorderColor(11184810);
        header.setHeight(new SizeDesc(160, UnitMode.PIXELS));
        header.setWidth(new SizeDesc(0, UnitMode.MAX));
        header.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        header.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        header.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        header.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        header.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        header.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        header.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        header.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        header.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        header.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        header.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        header.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        header.setBorderWidth(0);
        header.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        header.setEnabled(false);
        header.setClickable(false);
        // Back button, 140 by 100 pixels, image only: its caption is null and its text color 0.
        GroupItem backButton = new GroupItem("image140612248361311");
        backButton.setName("image140612248361311");
        backButton.setJustify(JustifyMode.LEFT);
        backButton.setGravity(GravityMode.TOP);
        ActionLiteral backButtonAction = new ActionLiteral(backButton);
        backButtonAction.setText((String) null);
        backButton.setAction(backButtonAction);
        backButton.setBackgroundColor(-1);
        backButton.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setBorderColor(11184810);
        backButton.setHeight(new SizeDesc(100, UnitMode.PIXELS));
        backButton.setWidth(new SizeDesc(140, UnitMode.PIXELS));
        backButton.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setBorderWidth(0);
        // The ValidateStep is constructed with the group as its parent and gets no arguments; its
        // reference is not kept, and the group is attached right after.
        ActionGroup backButtonActions = new ActionGroup(backButton);
        new ValidateStep(backButtonActions);
        backButton.setActionGroup(backButtonActions);
        backButton.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        backButton.setEnabled(false);
        backButton.setBold(false);
        ActionLiteral backButtonCaption = new ActionLiteral(backButton);
        backButtonCaption.setText((String) null);
        backButton.setCaption(backButtonCaption);
        backButton.setDirection(DirectionMode.CENTER);
        backButton.setTextColor(0);
        backButton.setUnderline(false);
        backButton.setWrap(WrapMode.NO_WRAP);
        backButton.setMaxLines(-1);
        backButton.setMaxLength(-1);
        ActionLiteral backButtonImage = new ActionLiteral(backButton);
        backButtonImage.setText("assets://53cfba01-5fd0-4336-81a3-4327ac140178.png");
        backButton.setImageSource(backButtonImage);
        backButton.setOverflow(OverflowMode.FIT);
        ActionLiteral backButtonBackgroundImage = new ActionLiteral(backButton);
        backButtonBackgroundImage.setText("assets://53cfb625-e268-42bd-aeb1-5337ac140178.png");
        backButton.setBackgroundImage(backButtonBackgroundImage);
        backButton.setActiveTextColor(16777215);
        header.addChild(backButton);
        // Logo image, 300 by 200 pixels with FIT overflow; it has no action group, unlike the two
        // buttons beside it. The three header children declare 140 + 300 + 180 = 620 pixels of
        // width.
        ImageWidget logo = new ImageWidget("image140611920212712");
        logo.setName("image140611920212712");
        logo.setJustify(JustifyMode.CENTER);
        logo.setGravity(GravityMode.TOP);
        ActionLiteral logoAction = new ActionLiteral(logo);
        logoAction.setText((String) null);
        logo.setAction(logoAction);
        logo.setBackgroundColor(-1);
        logo.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        logo.setBorderColor(11184810);
        logo.setHeight(new SizeDesc(200, UnitMode.PIXELS));
        logo.setWidth(new SizeDesc(300, UnitMode.PIXELS));
        logo.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        logo.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        logo.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        logo.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        logo.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        logo.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        logo.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        logo.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        logo.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        logo.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        logo.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        logo.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        logo.setBorderWidth(0);
        logo.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        logo.setEnabled(false);
        logo.setBold(false);
        ActionLiteral logoCaption = new ActionLiteral(logo);
        logoCaption.setText((String) null);
        logo.setCaption(logoCaption);
        logo.setDirection(DirectionMode.CENTER);
        logo.setTextColor(0);
        logo.setUnderline(false);
        logo.setWrap(WrapMode.NO_WRAP);
        logo.setMaxLines(-1);
        logo.setMaxLength(-1);
        ActionLiteral logoImage = new ActionLiteral(logo);
        logoImage.setText("assets://53cfb9a1-1248-4100-8a93-69b0ac140179.png");
        logo.setImageSource(logoImage);
        logo.setOverflow(OverflowMode.FIT);
        header.addChild(logo);
        // Logout button, 180 by 90 pixels with 20 pixels of right padding; its caption 'Logout'
        // uses the label color 2014671.
        GroupItem logoutButton = new GroupItem("image140473030093367");
        logoutButton.setName("image140473030093367");
        logoutButton.setJustify(JustifyMode.RIGHT);
        logoutButton.setGravity(GravityMode.TOP);
        ActionLiteral logoutButtonAction = new ActionLiteral(logoutButton);
        logoutButtonAction.setText((String) null);
        logoutButton.setAction(logoutButtonAction);
        logoutButton.setBackgroundColor(-1);
        logoutButton.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setBorderColor(11184810);
        logoutButton.setHeight(new SizeDesc(90, UnitMode.PIXELS));
        logoutButton.setWidth(new SizeDesc(180, UnitMode.PIXELS));
        logoutButton.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setPaddingRight(new SizeDesc(20, UnitMode.PIXELS));
        logoutButton.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setMinHeight(new SizeDesc(20, UnitMode.PIXELS));
        logoutButton.setMaxWidth(new SizeDesc(20, UnitMode.PIXELS));
        logoutButton.setMaxHeight(new SizeDesc(20, UnitMode.PIXELS));
        logoutButton.setWeight(new SizeDesc(20, UnitMode.PIXELS));
        logoutButton.setBorderWidth(0);
        // One ReturnStep with two arguments, the logout endpoint address and then a parameter list
        // holding only the sessionId pair, in the same escaped format as the rate step's list.
        ActionGroup logoutButtonActions = new ActionGroup(logoutButton);
        ReturnStep logout = new ReturnStep(logoutButtonActions);
        ActionLiteral logoutUrl = new ActionLiteral(logoutButton);
        logoutUrl.setText("http://api.example/logout");
        logout.addArgument(new ActionArgument(logoutUrl));
        ActionLiteral logoutParams = new ActionLiteral(logoutButton);
        logoutParams.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;}\\]");
        logout.addArgument(new ActionArgument(logoutParams));
        logoutButton.setActionGroup(logoutButtonActions);
        logoutButton.setIconSize(new SizeDesc(55, UnitMode.PIXELS));
        logoutButton.setEnabled(false);
        logoutButton.setBold(false);
        ActionLiteral logoutButtonCaption = new ActionLiteral(logoutButton);
        logoutButtonCaption.setText("Logout");
        logoutButton.setCaption(logoutButtonCaption);
        logoutButton.setDirection(DirectionMode.CENTER);
        logoutButton.setTextColor(2014671);
        logoutButton.setUnderline(false);
        logoutButton.setWrap(WrapMode.NO_WRAP);
        logoutButton.setMaxLines(-1);
        logoutButton.setMaxLength(-1);
        ActionLiteral logoutButtonImage = new ActionLiteral(logoutButton);
        logoutButtonImage.setText("assets://53cfb9ee-7220-4e16-ada6-5264ac140179.png");
        logoutButton.setImageSource(logoutButtonImage);
        logoutButton.setOverflow(OverflowMode.STRETCH);
        ActionLiteral logoutButtonBackgroundImage = new ActionLiteral(logoutButton);
        logoutButtonBackgroundImage.setText("assets://53cfb9f0-dfa4-4d82-9937-0a48ac140179.png");
        logoutButton.setBackgroundImage(logoutButtonBackgroundImage);
        logoutButton.setActiveTextColor(16777215);
        header.addChild(logoutButton);
        // The header panel is the header layer's only child, and the layer becomes the screen's
        // second child.
        headerLayer.addChild(header);
        screen.addChild(headerLayer);
        // Bottom layer: a BottomPanel holding the navigation bar with five image buttons.
        BottomPanel bottomLayer = new BottomPanel();
        bottomLayer.setScrollable(true);
        // Navigation bar, 160 pixels tall and MAX wide, with 10-pixel top and right margins. The
        // five buttons declare 5 × 160 = 800 pixels of width plus 5 × 20 = 100 pixels of left
        // margin, 900 in all.
        PanelDesc navigationBar = new PanelDesc("containerhorizontal138667365402118");
        navigationBar.setName("containerhorizontal138667365402118");
        navigationBar.setJustify(JustifyMode.CENTER);
        navigationBar.setGravity(GravityMode.BOTTOM);
        ActionLiteral navigationBarAction = new ActionLiteral(navigationBar);
        navigationBarAction.setText((String) null);
        navigationBar.setAction(navigationBarAction);
        navigationBar.setBackgroundColor(16777215);
        navigationBar.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        navigationBar.setBorderColor(11184810);
        navigationBar.setHeight(new SizeDesc(160, UnitMode.PIXELS));
        navigationBar.setWidth(new SizeDesc(0, UnitMode.MAX));
        navigationBar.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        navigationBar.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        navigationBar.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        navigationBar.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        navigationBar.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        navigationBar.setMarginTop(new SizeDesc(10, UnitMode.PIXELS));
        navigationBar.setMarginRight(new SizeDesc(10, UnitMode.PIXELS));
        navigationBar.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        navigationBar.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        navigationBar.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        navigationBar.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        navigationBar.setWeight(new SizeDesc(0, UnitMode.PIXELS));
        navigationBar.setBorderWidth(0);
        navigationBar.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        // Inner justify DISTRIBUTED and inner gravity TOP are set for the bar's children; it is
        // the only element with an inner gravity here.
        navigationBar.setInnerJustify(JustifyMode.DISTRIBUTED);
        navigationBar.setInnerGravity(GravityMode.TOP);
        navigationBar.setEnabled(false);
        // The bar is the only element in this method marked clickable.
        navigationBar.setClickable(true);
        // First navigation button: 160 by 160 pixels, 30 pixels of top padding, 20-pixel left and
        // bottom margins, and 30 for min height, max width, max height and weight. The other four
        // repeat this except for padding, gravity and target.
        GroupItem navButton1 = new GroupItem("image140897468868744");
        navButton1.setName("image140897468868744");
        navButton1.setJustify(JustifyMode.LEFT);
        navButton1.setGravity(GravityMode.CENTER);
        ActionLiteral navButton1Action = new ActionLiteral(navButton1);
        navButton1Action.setText((String) null);
        navButton1.setAction(navButton1Action);
        navButton1.setBackgroundColor(-1);
        navButton1.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        navButton1.setBorderColor(11184810);
        navButton1.setHeight(new SizeDesc(160, UnitMode.PIXELS));
        navButton1.setWidth(new SizeDesc(160, UnitMode.PIXELS));
        navButton1.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        navButton1.setPaddingTop(new SizeDesc(30, UnitMode.PIXELS));
        navButton1.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        navButton1.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        navButton1.setMarginLeft(new SizeDesc(20, UnitMode.PIXELS));
        navButton1.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        navButton1.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        navButton1.setMarginBottom(new SizeDesc(20, UnitMode.PIXELS));
        navButton1.setMinHeight(new SizeDesc(30, UnitMode.PIXELS));
        navButton1.setMaxWidth(new SizeDesc(30, UnitMode.PIXELS));
        navButton1.setMaxHeight(new SizeDesc(30, UnitMode.PIXELS));
        navButton1.setWeight(new SizeDesc(30, UnitMode.PIXELS));
        navButton1.setBorderWidth(0);
        // The group holds one SubmitStep whose single argument is the target screen id; the first
        // four buttons target screen ids, and the last one targets the name 'Main screen'.
        ActionGroup navButton1Actions = new ActionGroup(navButton1);
        SubmitStep navButton1Step = new SubmitStep(navButton1Actions);
        ActionLiteral navButton1Target = new ActionLiteral(navButton1);
        navButton1Target.setText("screen140472497378610");
        navButton1Step.addArgument(new ActionArgument(navButton1Target));
        navButton1.setActionGroup(navButton1Actions);
        navButton1.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        navButton1.setEnabled(false);
        navButton1.setBold(true);
        ActionLiteral navButton1Caption = new ActionLiteral(navButton1);
        navButton1Caption.setText((String) null);
        navButton1.setCaption(navButton1Caption);
        navButton1.setDirection(DirectionMode.CENTER);
        // Text color 13421772 is set on all five navigation buttons, whose captions are null.
        navButton1.setTextColor(13421772);
        navButton1.setUnderline(false);
        navButton1.setWrap(WrapMode.NO_WRAP);
        navButton1.setMaxLines(-1);
        navButton1.setMaxLength(-1);
        ActionLiteral navButton1Image = new ActionLiteral(navButton1);
        navButton1Image.setText("assets://53d0cc6e-1be8-4871-b29d-20ddac140178.png");
        navButton1.setImageSource(navButton1Image);
        navButton1.setOverflow(OverflowMode.FIT);
        ActionLiteral navButton1BackgroundImage = new ActionLiteral(navButton1);
        navButton1BackgroundImage.setText("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
        navButton1.setBackgroundImage(navButton1BackgroundImage);
        navButton1.setActiveTextColor(16777215);
        navigationBar.addChild(navButton1);
        // Second button: same layout as the first but with no top padding; it targets
        // screen140472499639412.
        GroupItem navButton2 = new GroupItem("image140897468868643");
        navButton2.setName("image140897468868643");
        navButton2.setJustify(JustifyMode.LEFT);
        navButton2.setGravity(GravityMode.CENTER);
        ActionLiteral navButton2Action = new ActionLiteral(navButton2);
        navButton2Action.setText((String) null);
        navButton2.setAction(navButton2Action);
        navButton2.setBackgroundColor(-1);
        navButton2.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        navButton2.setBorderColor(11184810);
        navButton2.setHeight(new SizeDesc(160, UnitMode.PIXELS));
        navButton2.setWidth(new SizeDesc(160, UnitMode.PIXELS));
        navButton2.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        navButton2.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        navButton2.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        navButton2.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        navButton2.setMarginLeft(new SizeDesc(20, UnitMode.PIXELS));
        navButton2.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        navButton2.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        navButton2.setMarginBottom(new SizeDesc(20, UnitMode.PIXELS));
        navButton2.setMinHeight(new SizeDesc(30, UnitMode.PIXELS));
        navButton2.setMaxWidth(new SizeDesc(30, UnitMode.PIXELS));
        navButton2.setMaxHeight(new SizeDesc(30, UnitMode.PIXELS));
        navButton2.setWeight(new SizeDesc(30, UnitMode.PIXELS));
        navButton2.setBorderWidth(0);
        ActionGroup navButton2Actions = new ActionGroup(navButton2);
        SubmitStep navButton2Step = new SubmitStep(navButton2Actions);
        ActionLiteral navButton2Target = new ActionLiteral(navButton2);
        navButton2Target.setText("screen140472499639412");
        navButton2Step.addArgument(new ActionArgument(navButton2Target));
        navButton2.setActionGroup(navButton2Actions);
        navButton2.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        navButton2.setEnabled(false);
        navButton2.setBold(true);
        ActionLiteral navButton2Caption = new ActionLiteral(navButton2);
        navButton2Caption.setText((String) null);
        navButton2.setCaption(navButton2Caption);
        navButton2.setDirection(DirectionMode.CENTER);
        navButton2.setTextColor(13421772);
        navButton2.setUnderline(false);
        navButton2.setWrap(WrapMode.NO_WRAP);
        navButton2.setMaxLines(-1);
        navButton2.setMaxLength(-1);
        ActionLiteral navButton2Image = new ActionLiteral(navButton2);
        navButton2Image.setText("assets://53d0cc8f-806c-46b9-920c-1ef7ac140178.png");
        navButton2.setImageSource(navButton2Image);
        navButton2.setOverflow(OverflowMode.FIT);
        ActionLiteral navButton2BackgroundImage = new ActionLiteral(navButton2);
        navButton2BackgroundImage.setText("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
        navButton2.setBackgroundImage(navButton2BackgroundImage);
        navButton2.setActiveTextColor(16777215);
        navigationBar.addChild(navButton2);
        // Third button; its image source and background image use the same asset string, where the
        // other buttons use two different ones.
        GroupItem navButton3 = new GroupItem("image140897468868542");
        navButton3.setName("image140897468868542");
        navButton3.setJustify(JustifyMode.LEFT);
        navButton3.setGravity(GravityMode.CENTER);
        ActionLiteral navButton3Action = new ActionLiteral(navButton3);
        navButton3Action.setText((String) null);
        navButton3.setAction(navButton3Action);
        navButton3.setBackgroundColor(-1);
        navButton3.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        navButton3.setBorderColor(11184810);
        navButton3.setHeight(new SizeDesc(160, UnitMode.PIXELS));
        navButton3.setWidth(new SizeDesc(160, UnitMode.PIXELS));
        navButton3.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        navButton3.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        navButton3.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        navButton3.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        navButton3.setMarginLeft(new SizeDesc(20, UnitMode.PIXELS));
        navButton3.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        navButton3.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        navButton3.setMarginBottom(new SizeDesc(20, UnitMode.PIXELS));
        navButton3.setMinHeight(new SizeDesc(30, UnitMode.PIXELS));
        navButton3.setMaxWidth(new SizeDesc(30, UnitMode.PIXELS));
        navButton3.setMaxHeight(new SizeDesc(30, UnitMode.PIXELS));
        navButton3.setWeight(new SizeDesc(30, UnitMode.PIXELS));
        navButton3.setBorderWidth(0);
        ActionGroup navButton3Actions = new ActionGroup(navButton3);
        SubmitStep navButton3Step = new SubmitStep(navButton3Actions);
        ActionLiteral navButton3Target = new ActionLiteral(navButton3);
        navButton3Target.setText("screen140472500361114");
        navButton3Step.addArgument(new ActionArgument(navButton3Target));
        navButton3.setActionGroup(navButton3Actions);
        navButton3.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        navButton3.setEnabled(false);
        navButton3.setBold(true);
        ActionLiteral navButton3Caption = new ActionLiteral(navButton3);
        navButton3Caption.setText((String) null);
        navButton3.setCaption(navButton3Caption);
        navButton3.setDirection(DirectionMode.CENTER);
        navButton3.setTextColor(13421772);
        navButton3.setUnderline(false);
        navButton3.setWrap(WrapMode.NO_WRAP);
        navButton3.setMaxLines(-1);
        navButton3.setMaxLength(-1);
        ActionLiteral navButton3Image = new ActionLiteral(navButton3);
        navButton3Image.setText("assets://53d0ccb9-71a0-4afe-ba95-1f57ac140178.png");
        navButton3.setImageSource(navButton3Image);
        navButton3.setOverflow(OverflowMode.FIT);
        ActionLiteral navButton3BackgroundImage = new ActionLiteral(navButton3);
        navButton3BackgroundImage.setText("assets://53d0ccb9-71a0-4afe-ba95-1f57ac140178.png");
        navButton3.setBackgroundImage(navButton3BackgroundImage);
        navButton3.setActiveTextColor(16777215);
        navigationBar.addChild(navButton3);
        // Fourth button, targeting screen14080229875019, with the second button's padding.
        GroupItem navButton4 = new GroupItem("image140897468868441");
        navButton4.setName("image140897468868441");
        navButton4.setJustify(JustifyMode.LEFT);
        navButton4.setGravity(GravityMode.CENTER);
        ActionLiteral navButton4Action = new ActionLiteral(navButton4);
        navButton4Action.setText((String) null);
        navButton4.setAction(navButton4Action);
        navButton4.setBackgroundColor(-1);
        navButton4.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        navButton4.setBorderColor(11184810);
        navButton4.setHeight(new SizeDesc(160, UnitMode.PIXELS));
        navButton4.setWidth(new SizeDesc(160, UnitMode.PIXELS));
        navButton4.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        navButton4.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        navButton4.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        navButton4.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        navButton4.setMarginLeft(new SizeDesc(20, UnitMode.PIXELS));
        navButton4.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        navButton4.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        navButton4.setMarginBottom(new SizeDesc(20, UnitMode.PIXELS));
        navButton4.setMinHeight(new SizeDesc(30, UnitMode.PIXELS));
        navButton4.setMaxWidth(new SizeDesc(30, UnitMode.PIXELS));
        navButton4.setMaxHeight(new SizeDesc(30, UnitMode.PIXELS));
        navButton4.setWeight(new SizeDesc(30, UnitMode.PIXELS));
        navButton4.setBorderWidth(0);
        ActionGroup navButton4Actions = new ActionGroup(navButton4);
        SubmitStep navButton4Step = new SubmitStep(navButton4Actions);
        ActionLiteral navButton4Target = new ActionLiteral(navButton4);
        navButton4Target.setText("screen14080229875019");
        navButton4Step.addArgument(new ActionArgument(navButton4Target));
        navButton4.setActionGroup(navButton4Actions);
        navButton4.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        navButton4.setEnabled(false);
        navButton4.setBold(true);
        ActionLiteral navButton4Caption = new ActionLiteral(navButton4);
        navButton4Caption.setText((String) null);
        navButton4.setCaption(navButton4Caption);
        navButton4.setDirection(DirectionMode.CENTER);
        navButton4.setTextColor(13421772);
        navButton4.setUnderline(false);
        navButton4.setWrap(WrapMode.NO_WRAP);
        navButton4.setMaxLines(-1);
        navButton4.setMaxLength(-1);
        ActionLiteral navButton4Image = new ActionLiteral(navButton4);
        navButton4Image.setText("assets://54046bde-426c-4c9b-a1ee-37d1ac140179.png");
        navButton4.setImageSource(navButton4Image);
        navButton4.setOverflow(OverflowMode.FIT);
        ActionLiteral navButton4BackgroundImage = new ActionLiteral(navButton4);
        navButton4BackgroundImage.setText("assets://54046be2-9b04-4deb-9a3a-37d1ac140179.png");
        navButton4.setBackgroundImage(navButton4BackgroundImage);
        navButton4.setActiveTextColor(16777215);
        navigationBar.addChild(navButton4);
        // Fifth button: TOP gravity and 30 pixels of right padding, unlike the others' CENTER
        // gravity. Its target is 'Main screen', the same name the rate step's completion
        // expression passes to goToScreen.
        GroupItem navButton5 = new GroupItem("image14061928386379");
        navButton5.setName("image14061928386379");
        navButton5.setJustify(JustifyMode.LEFT);
        navButton5.setGravity(GravityMode.TOP);
        ActionLiteral navButton5Action = new ActionLiteral(navButton5);
        navButton5Action.setText((String) null);
        navButton5.setAction(navButton5Action);
        navButton5.setBackgroundColor(-1);
        navButton5.setBorder(new SizeDesc(0, UnitMode.PIXELS));
        navButton5.setBorderColor(11184810);
        navButton5.setHeight(new SizeDesc(160, UnitMode.PIXELS));
        navButton5.setWidth(new SizeDesc(160, UnitMode.PIXELS));
        navButton5.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        navButton5.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        navButton5.setPaddingRight(new SizeDesc(30, UnitMode.PIXELS));
        navButton5.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        navButton5.setMarginLeft(new SizeDesc(20, UnitMode.PIXELS));
        navButton5.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        navButton5.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        navButton5.setMarginBottom(new SizeDesc(20, UnitMode.PIXELS));
        navButton5.setMinHeight(new SizeDesc(30, UnitMode.PIXELS));
        navButton5.setMaxWidth(new SizeDesc(30, UnitMode.PIXELS));
        navButton5.setMaxHeight(new SizeDesc(30, UnitMode.PIXELS));
        navButton5.setWeight(new SizeDesc(30, UnitMode.PIXELS));
        navButton5.setBorderWidth(0);
        ActionGroup navButton5Actions = new ActionGroup(navButton5);
        SubmitStep navButton5Step = new SubmitStep(navButton5Actions);
        ActionLiteral navButton5Target = new ActionLiteral(navButton5);
        navButton5Target.setText("Main screen");
        navButton5Step.addArgument(new ActionArgument(navButton5Target));
        navButton5.setActionGroup(navButton5Actions);
        navButton5.setIconSize(new SizeDesc(60, UnitMode.PIXELS));
        navButton5.setEnabled(false);
        navButton5.setBold(true);
        ActionLiteral navButton5Caption = new ActionLiteral(navButton5);
        navButton5Caption.setText((String) null);
        navButton5.setCaption(navButton5Caption);
        navButton5.setDirection(DirectionMode.CENTER);
        navButton5.setTextColor(13421772);
        navButton5.setUnderline(false);
        navButton5.setWrap(WrapMode.NO_WRAP);
        navButton5.setMaxLines(-1);
        navButton5.setMaxLength(-1);
        ActionLiteral navButton5Image = new ActionLiteral(navButton5);
        navButton5Image.setText("assets://53d0ccf0-d3a0-4dea-8bd4-6da1ac140179.png");
        navButton5.setImageSource(navButton5Image);
        navButton5.setOverflow(OverflowMode.FIT);
        ActionLiteral navButton5BackgroundImage = new ActionLiteral(navButton5);
        navButton5BackgroundImage.setText("assets://53d0ccf5-338c-4fca-b67a-6da1ac140179.png");
        navButton5.setBackgroundImage(navButton5BackgroundImage);
        navButton5.setActiveTextColor(16777215);
        navigationBar.addChild(navButton5);
        // The bar goes into the bottom layer, and the bottom layer into the screen as its third
        // and last child.
        bottomLayer.addChild(navigationBar);
        screen.addChild(bottomLayer);
        // Screen-level settings come only after all three layers are added: vertical mode, not
        // visible, depth 0. The screen is returned with visible set to false.
        screen.setMode(LayoutMode.VERTICAL);
        screen.setVisible(false);
        screen.setDepth(0);
        return screen;
    }
}
