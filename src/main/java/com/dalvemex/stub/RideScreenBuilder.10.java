/*
 * Builds one fixed screen description tree in code. The Screen's content layer holds a vertical
 * section with a large bold text and a thin bar, and its bottom panel holds a row of five image
 * buttons, each of which submits a screen reference when clicked. Every node follows the same
 * pattern: it is constructed with an id, the same id is repeated through setId, every layout and
 * style property is set explicitly, and only then is it attached to its parent with addChild or
 * setRoot. ActionLiteral objects carry all text values, image paths and click arguments, and each
 * is owned by the node it decorates. Nothing is shared between calls, so each call returns a
 * brand-new tree.
 */
package com.dalvemex.stub;

import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.step.SubmitStep;
import com.dalvemex.data.description.FlowDesc;
import com.dalvemex.data.description.GroupItem;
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
 * Declares the DataRepository type but holds no fields. All screen data lives inside the builder
 * method, so every build starts from scratch and no state carries over between calls.
 */
public class RideScreenBuilder implements DataRepository {

    /**
     * Assembles the screen in three stages: first the content layer, then the bottom panel, then
     * the screen-wide settings, and returns the finished Screen. A child is attached only after it
     * is fully configured. Each subtree is built in its own brace block, so local names such as
     * groupItem, step and action1 can be reused without clashing. Nothing is cached, so two calls
     * give two independent trees with equal ids.
     */
    private Screen buildMainScreen2() {
        // The constructor takes the identifier form, while setLabel below holds the readable name.
        // The fifth panel button passes that readable name, not this id, as its step argument.
        Screen screen = new Screen("screen14061087178328");
        screen.setLabel("Main screen");
        screen.setIndex(15592941);
        // The screen's handler literal is owned by the screen itself and holds an asset path
        // instead of an action step; how it is used is up to Screen.
        ActionLiteral handler = new ActionLiteral(screen);
        handler.setText("assets://53d22ede-b654-4550-b059-01fdac140178.png");
        screen.setHandler(handler);
        // The layer gets its root and overlay flag further down, before setContentLayer, so the
        // screen receives a layer that is already complete.
        ContentLayer layer = new ContentLayer();
        layer.setChecked(true);
        // The constructor argument and setId repeat the same string, as every node in this method
        // does; change both together when renaming.
        FlowDesc container = new FlowDesc("containervertical140628351329416");
        container.setId("containervertical140628351329416");
        container.setJustifyMode(JustifyMode.START);
        container.setGravityMode(GravityMode.NONE);
        // A literal with null text is still created and attached, so this element, like most
        // others here, carries an action object even when it has nothing to hold.
        ActionLiteral action = new ActionLiteral(container);
        action.setText((String) null);
        container.setAction(action);
        // Colors are plain int literals. Most nodes use -1 for the background, while the bar and
        // the panel use 16777215, so follow the neighbouring nodes when changing one.
        container.setBackgroundColor(-1);
        container.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        container.setBorderColor(11184810);
        // Height is FILL and width is WRAP. The only child asks for FILL width, so the final width
        // depends on how the layout resolves a FILL child inside a WRAP parent.
        container.setHeight(new SizeDesc(0,UnitMode.FILL));
        container.setWidth(new SizeDesc(0,UnitMode.WRAP));
        container.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
        container.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
        container.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
        container.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
        container.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
        container.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
        container.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
        container.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
        container.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
        container.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
        container.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
        container.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
        container.setBorderStyle(0);
        container.setChildSpacing(new SizeDesc(0,UnitMode.PIXELS));
        container.setHidden(false);
        // Neither the root nor its inner section scrolls; the bottom panel is the only scrollable
        // node in this method.
        container.setScrollable(false);
        {
            // The root's only child is a section that wraps its height around the text and the bar
            // and fills the root's width.
            FlowDesc internalContainer1 = new FlowDesc("containervertical140628378752720");
            internalContainer1.setId("containervertical140628378752720");
            internalContainer1.setJustifyMode(JustifyMode.START);
            // Gravity is TOP here, while the root and both of this section's children use NONE.
            internalContainer1.setGravityMode(GravityMode.TOP);
            ActionLiteral internalAction1 = new ActionLiteral(internalContainer1);
            // Unlike the null actions around it, this section's action literal holds an asset
            // path.
            internalAction1.setText("assets://53d230fb-59d8-4297-8654-267bac140179.png");
            internalContainer1.setAction(internalAction1);
            internalContainer1.setBackgroundColor(-1);
            internalContainer1.setMargin(new SizeDesc(0, UnitMode.PIXELS));
            internalContainer1.setBorderColor(11184810);
            internalContainer1.setHeight(new SizeDesc(0,UnitMode.WRAP));
            internalContainer1.setWidth(new SizeDesc(0,UnitMode.FILL));
            internalContainer1.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
            internalContainer1.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
            internalContainer1.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
            internalContainer1.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
            // Vertical padding totals 50 + 50 = 100 pixels. With zero child spacing and a height
            // that wraps its children, the section is about 100 pixels plus the text height plus
            // the 10-pixel bar.
            internalContainer1.setPaddingTop(new SizeDesc(50,UnitMode.PIXELS));
            internalContainer1.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
            internalContainer1.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
            internalContainer1.setPaddingBottom(new SizeDesc(50,UnitMode.PIXELS));
            internalContainer1.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
            internalContainer1.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
            internalContainer1.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
            internalContainer1.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
            internalContainer1.setBorderStyle(0);
            internalContainer1.setChildSpacing(new SizeDesc(0,UnitMode.PIXELS));
            internalContainer1.setHidden(false);
            internalContainer1.setScrollable(false);
            {
                // This is the text leaf. The displayed string is supplied through setContent as
                // its own ActionLiteral owned by the widget; the null-text literal set through
                // setAction is a separate object.
                TextWidget internalText = new TextWidget("text140628360464417");
                internalText.setId("text140628360464417");
                internalText.setJustifyMode(JustifyMode.START);
                internalText.setGravityMode(GravityMode.NONE);
                ActionLiteral internalTextAction = new ActionLiteral(internalText);
                internalTextAction.setText((String) null);
                internalText.setAction(internalTextAction);
                internalText.setBackgroundColor(-1);
                internalText.setMargin(new SizeDesc(0, UnitMode.PIXELS));
                internalText.setBorderColor(11184810);
                // Both dimensions wrap, so the 150-pixel bold font drives this widget's size. Word
                // wrap lets the text break between words if it reaches the section's width.
                internalText.setHeight(new SizeDesc(0,UnitMode.WRAP));
                internalText.setWidth(new SizeDesc(0,UnitMode.WRAP));
                internalText.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
                internalText.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
                internalText.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
                internalText.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
                internalText.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
                internalText.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
                internalText.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
                internalText.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
                internalText.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
                internalText.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
                internalText.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
                internalText.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
                internalText.setBorderStyle(0);
                // This font size is 150 pixels, much larger than the 60-pixel size on the panel
                // buttons.
                internalText.setFontSize(new SizeDesc(150, UnitMode.PIXELS));
                internalText.setHidden(false);
                internalText.setBold(true);
                ActionLiteral internalTextHandler = new ActionLiteral(internalText);
                internalTextHandler.setText("Thank You");
                internalText.setContent(internalTextHandler);
                // HORIZONTAL direction is set on every text-bearing node in this method, including
                // the five panel buttons.
                internalText.setDirectionMode(DirectionMode.HORIZONTAL);
                // The text color uses the same literal as the bar's background and the panel's
                // background.
                internalText.setTextColor(16777215);
                internalText.setItalic(false);
                internalText.setWrapMode(WrapMode.WORD);
                // Both limits are -1 on every text-bearing node here, so use the same value on new
                // nodes so they behave alike.
                internalText.setMaxLines(-1);
                internalText.setMaxCharacters(-1);
                // The text is added before the bar, so it comes first in the section's child
                // order.
                internalContainer1.addChild(internalText);
            }
            {
                // The section's second child is a fixed 880 by 10 pixel bar with no content and no
                // children. Its width of 880 equals the total content width of the panel row
                // worked out below.
                FlowDesc internalContainer2 = new FlowDesc("containervertical140628364058618");
                internalContainer2.setId("containervertical140628364058618");
                internalContainer2.setJustifyMode(JustifyMode.START);
                internalContainer2.setGravityMode(GravityMode.NONE);
                ActionLiteral internalAction2 = new ActionLiteral(internalContainer2);
                internalAction2.setText((String) null);
                internalContainer2.setAction(internalAction2);
                // This is the only node in the content layer whose background is not -1.
                internalContainer2.setBackgroundColor(16777215);
                internalContainer2.setMargin(new SizeDesc(0, UnitMode.PIXELS));
                internalContainer2.setBorderColor(11184810);
                internalContainer2.setHeight(new SizeDesc(10,UnitMode.PIXELS));
                internalContainer2.setWidth(new SizeDesc(880,UnitMode.PIXELS));
                internalContainer2.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
                internalContainer2.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
                internalContainer2.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
                internalContainer2.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
                internalContainer2.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
                internalContainer2.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
                internalContainer2.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
                internalContainer2.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
                internalContainer2.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
                internalContainer2.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
                internalContainer2.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
                internalContainer2.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
                internalContainer2.setBorderStyle(0);
                internalContainer2.setChildSpacing(new SizeDesc(0,UnitMode.PIXELS));
                internalContainer2.setHidden(false);
                internalContainer2.setScrollable(false);
                // Attached after the text, so the bar follows it in the section's child list.
                internalContainer1.addChild((Component)internalContainer2);
            }
            // The section joins the root only after both of its children are added, so the root
            // receives a complete subtree.
            container.addChild((Component)internalContainer1);
        }
        // The root is in place before the overlay flag is set and before the layer is handed to
        // the screen.
        layer.setRoot(container);
        layer.setOverlay(false);
        screen.setContentLayer(layer);
        // Bottom navigation panel; each button's step argument names the screen it leads to
        BottomPanel panel = new BottomPanel();
        // Marked checked, the same as the content layer.
        panel.setChecked(true);
        {
            // The panel root is a strip 160 pixels high that fills the width and holds the five
            // buttons in the order they are added.
            PanelDesc panelDesc = new PanelDesc("containerhorizontal138667365402118");
            panelDesc.setId("containerhorizontal138667365402118");
            panelDesc.setJustifyMode(JustifyMode.START);
            // The outer gravity is BOTTOM, while the inner justify CENTER and inner gravity TOP
            // set further down govern how the buttons sit inside the strip.
            panelDesc.setGravityMode(GravityMode.BOTTOM);
            ActionLiteral panelAction = new ActionLiteral(panelDesc);
            panelAction.setText((String) null);
            panelDesc.setAction(panelAction);
            panelDesc.setBackgroundColor(16777215);
            panelDesc.setMargin(new SizeDesc(0, UnitMode.PIXELS));
            panelDesc.setBorderColor(11184810);
            // The height of 160 equals each button's height, and the panel has zero top and bottom
            // padding, so the buttons take up the strip's full height.
            panelDesc.setHeight(new SizeDesc(160,UnitMode.PIXELS));
            panelDesc.setWidth(new SizeDesc(0,UnitMode.FILL));
            panelDesc.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
            panelDesc.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
            panelDesc.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
            panelDesc.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
            panelDesc.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
            // Horizontal content width: 10 padding + 30 first-button left margin + 5 × 160 buttons
            // + 30 last-button right margin + 10 padding = 880 pixels, with zero child spacing.
            panelDesc.setPaddingLeft(new SizeDesc(10,UnitMode.PIXELS));
            panelDesc.setPaddingRight(new SizeDesc(10,UnitMode.PIXELS));
            panelDesc.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
            panelDesc.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
            panelDesc.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
            panelDesc.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
            panelDesc.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
            panelDesc.setBorderStyle(0);
            panelDesc.setChildSpacing(new SizeDesc(0,UnitMode.PIXELS));
            panelDesc.setInnerJustifyMode(JustifyMode.CENTER);
            panelDesc.setInnerGravityMode(GravityMode.TOP);
            panelDesc.setHidden(false);
            // This is the only node in the method set as scrollable; it is what the 880-pixel
            // button row sits in when the row is wider than the panel.
            panelDesc.setScrollable(true);
            {
                // The first button is the only one with a 30-pixel left margin. Together with the
                // last button's 30-pixel right margin, it frames the row evenly on both sides.
                GroupItem groupItem = new GroupItem("autonavipanelbutton140472497380011");
                groupItem.setId("autonavipanelbutton140472497380011");
                groupItem.setJustifyMode(JustifyMode.END);
                groupItem.setGravityMode(GravityMode.NONE);
                ActionLiteral itemAction = new ActionLiteral(groupItem);
                itemAction.setText((String) null);
                groupItem.setAction(itemAction);
                groupItem.setBackgroundColor(-1);
                groupItem.setMargin(new SizeDesc(0, UnitMode.PIXELS));
                groupItem.setBorderColor(11184810);
                // Each button is a 160 by 160 square. The 20-pixel top and bottom padding leave
                // 160 − 40 = 120 pixels of height inside.
                groupItem.setHeight(new SizeDesc(160,UnitMode.PIXELS));
                groupItem.setWidth(new SizeDesc(160,UnitMode.PIXELS));
                groupItem.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setMarginLeft(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setPaddingTop(new SizeDesc(20,UnitMode.PIXELS));
                groupItem.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setPaddingBottom(new SizeDesc(20,UnitMode.PIXELS));
                // A 30-pixel radius on a 160-pixel square rounds the corners only; a circle would
                // need half the side, which is 80.
                groupItem.setRadiusTopLeft(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setRadiusTopRight(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setRadiusBottomLeft(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setRadiusBottomRight(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setBorderStyle(0);
                // The click chain is an ActionGroup owned by the button, a SubmitStep built on
                // that group, and one argument. The step is tied to the group only through this
                // constructor argument, and the local step is not referenced again after its
                // argument block.
                ActionGroup groupHandler = new ActionGroup(groupItem);
                SubmitStep step = new SubmitStep(groupHandler);
                {
                    // The argument literal is owned by the button, not by the step or the group,
                    // just as every literal in this method takes its visible node as owner.
                    ActionLiteral action1 = new ActionLiteral(groupItem);
                    action1.setText("screen140472497378610");
                    step.addArgument(new ActionArgument(action1));
                }
                // The group is set as the click handler only after its step and argument are in
                // place.
                groupItem.setOnClick(groupHandler);
                groupItem.setFontSize(new SizeDesc(60, UnitMode.PIXELS));
                groupItem.setHidden(false);
                groupItem.setBold(true);
                // The content text is null, so the button holds no caption in this method, and the
                // font size, bold and text color settings have no text to style here.
                ActionLiteral groupText = new ActionLiteral(groupItem);
                groupText.setText((String) null);
                groupItem.setContent(groupText);
                groupItem.setDirectionMode(DirectionMode.HORIZONTAL);
                groupItem.setTextColor(13421772);
                groupItem.setItalic(false);
                groupItem.setWrapMode(WrapMode.NONE);
                groupItem.setMaxLines(-1);
                groupItem.setMaxCharacters(-1);
                // The image literal and the active-image literal below are separate objects, each
                // owned by the button; setActiveTextColor is the active-state counterpart of
                // setTextColor.
                ActionLiteral groupImage = new ActionLiteral(groupItem);
                groupImage.setText("assets://53d0cc6e-1be8-4871-b29d-20ddac140178.png");
                groupItem.setImage(groupImage);
                // Overflow is HIDDEN on every button, so nothing drawn past the 160-pixel box is
                // shown.
                groupItem.setOverflowMode(OverflowMode.HIDDEN);
                ActionLiteral groupSelected = new ActionLiteral(groupItem);
                groupSelected.setText("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
                groupItem.setActiveImage(groupSelected);
                groupItem.setActiveTextColor(16777215);
                // Insertion order is row order, so this button comes first.
                panelDesc.addChild(groupItem);
            }
            {
                // The second button has the same settings as the first except a zero left margin,
                // its own target and its own images.
                GroupItem groupItem = new GroupItem("autonavipanelbutton140472499640013");
                groupItem.setId("autonavipanelbutton140472499640013");
                groupItem.setJustifyMode(JustifyMode.END);
                groupItem.setGravityMode(GravityMode.NONE);
                ActionLiteral itemAction = new ActionLiteral(groupItem);
                itemAction.setText((String) null);
                groupItem.setAction(itemAction);
                groupItem.setBackgroundColor(-1);
                groupItem.setMargin(new SizeDesc(0, UnitMode.PIXELS));
                groupItem.setBorderColor(11184810);
                groupItem.setHeight(new SizeDesc(160,UnitMode.PIXELS));
                groupItem.setWidth(new SizeDesc(160,UnitMode.PIXELS));
                groupItem.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setPaddingTop(new SizeDesc(20,UnitMode.PIXELS));
                groupItem.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setPaddingBottom(new SizeDesc(20,UnitMode.PIXELS));
                groupItem.setRadiusTopLeft(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setRadiusTopRight(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setRadiusBottomLeft(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setRadiusBottomRight(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setBorderStyle(0);
                ActionGroup groupHandler = new ActionGroup(groupItem);
                SubmitStep step = new SubmitStep(groupHandler);
                {
                    ActionLiteral action1 = new ActionLiteral(groupItem);
                    // A different target string from the first button, so each button leads to its
                    // own screen.
                    action1.setText("screen140472499639412");
                    step.addArgument(new ActionArgument(action1));
                }
                groupItem.setOnClick(groupHandler);
                groupItem.setFontSize(new SizeDesc(60, UnitMode.PIXELS));
                groupItem.setHidden(false);
                groupItem.setBold(true);
                ActionLiteral groupText = new ActionLiteral(groupItem);
                groupText.setText((String) null);
                groupItem.setContent(groupText);
                groupItem.setDirectionMode(DirectionMode.HORIZONTAL);
                groupItem.setTextColor(13421772);
                groupItem.setItalic(false);
                groupItem.setWrapMode(WrapMode.NONE);
                groupItem.setMaxLines(-1);
                groupItem.setMaxCharacters(-1);
                ActionLiteral groupImage = new ActionLiteral(groupItem);
                groupImage.setText("assets://53d0cc8f-806c-46b9-920c-1ef7ac140178.png");
                groupItem.setImage(groupImage);
                groupItem.setOverflowMode(OverflowMode.HIDDEN);
                ActionLiteral groupSelected = new ActionLiteral(groupItem);
                groupSelected.setText("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
                groupItem.setActiveImage(groupSelected);
                groupItem.setActiveTextColor(16777215);
                panelDesc.addChild(groupItem);
            }
            {
                // The third button matches the second apart from its id, target and images.
                GroupItem groupItem = new GroupItem("autonavipanelbutton140472500362415");
                groupItem.setId("autonavipanelbutton140472500362415");
                groupItem.setJustifyMode(JustifyMode.END);
                groupItem.setGravityMode(GravityMode.NONE);
                ActionLiteral itemAction = new ActionLiteral(groupItem);
                itemAction.setText((String) null);
                groupItem.setAction(itemAction);
                groupItem.setBackgroundColor(-1);
                groupItem.setMargin(new SizeDesc(0, UnitMode.PIXELS));
                groupItem.setBorderColor(11184810);
                groupItem.setHeight(new SizeDesc(160,UnitMode.PIXELS));
                groupItem.setWidth(new SizeDesc(160,UnitMode.PIXELS));
                groupItem.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setPaddingTop(new SizeDesc(20,UnitMode.PIXELS));
                groupItem.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setPaddingBottom(new SizeDesc(20,UnitMode.PIXELS));
                groupItem.setRadiusTopLeft(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setRadiusTopRight(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setRadiusBottomLeft(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setRadiusBottomRight(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setBorderStyle(0);
                ActionGroup groupHandler = new ActionGroup(groupItem);
                SubmitStep step = new SubmitStep(groupHandler);
                {
                    ActionLiteral action1 = new ActionLiteral(groupItem);
                    // This button's own target string; the argument is still owned by the button.
                    action1.setText("screen140472500361114");
                    step.addArgument(new ActionArgument(action1));
                }
                groupItem.setOnClick(groupHandler);
                groupItem.setFontSize(new SizeDesc(60, UnitMode.PIXELS));
                groupItem.setHidden(false);
                groupItem.setBold(true);
                ActionLiteral groupText = new ActionLiteral(groupItem);
                groupText.setText((String) null);
                groupItem.setContent(groupText);
                groupItem.setDirectionMode(DirectionMode.HORIZONTAL);
                groupItem.setTextColor(13421772);
                groupItem.setItalic(false);
                groupItem.setWrapMode(WrapMode.NONE);
                groupItem.setMaxLines(-1);
                groupItem.setMaxCharacters(-1);
                ActionLiteral groupImage = new ActionLiteral(groupItem);
                groupImage.setText("assets://53d0ccb6-c72c-4b7d-bb83-1ed8ac140178.png");
                groupItem.setImage(groupImage);
                groupItem.setOverflowMode(OverflowMode.HIDDEN);
                ActionLiteral groupSelected = new ActionLiteral(groupItem);
                groupSelected.setText("assets://53d0ccb9-71a0-4afe-ba95-1f57ac140178.png");
                groupItem.setActiveImage(groupSelected);
                groupItem.setActiveTextColor(16777215);
                panelDesc.addChild(groupItem);
            }
            {
                // The fourth button matches the middle ones except its gravity, which is TOP
                // instead of NONE.
                GroupItem groupItem = new GroupItem("autonavipanelbutton140802298751910");
                groupItem.setId("autonavipanelbutton140802298751910");
                groupItem.setJustifyMode(JustifyMode.END);
                groupItem.setGravityMode(GravityMode.TOP);
                ActionLiteral itemAction = new ActionLiteral(groupItem);
                itemAction.setText((String) null);
                groupItem.setAction(itemAction);
                groupItem.setBackgroundColor(-1);
                groupItem.setMargin(new SizeDesc(0, UnitMode.PIXELS));
                groupItem.setBorderColor(11184810);
                groupItem.setHeight(new SizeDesc(160,UnitMode.PIXELS));
                groupItem.setWidth(new SizeDesc(160,UnitMode.PIXELS));
                groupItem.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setPaddingTop(new SizeDesc(20,UnitMode.PIXELS));
                groupItem.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setPaddingBottom(new SizeDesc(20,UnitMode.PIXELS));
                groupItem.setRadiusTopLeft(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setRadiusTopRight(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setRadiusBottomLeft(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setRadiusBottomRight(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setBorderStyle(0);
                ActionGroup groupHandler = new ActionGroup(groupItem);
                SubmitStep step = new SubmitStep(groupHandler);
                {
                    ActionLiteral action1 = new ActionLiteral(groupItem);
                    action1.setText("screen14080229875019");
                    step.addArgument(new ActionArgument(action1));
                }
                groupItem.setOnClick(groupHandler);
                groupItem.setFontSize(new SizeDesc(60, UnitMode.PIXELS));
                groupItem.setHidden(false);
                groupItem.setBold(true);
                ActionLiteral groupText = new ActionLiteral(groupItem);
                groupText.setText((String) null);
                groupItem.setContent(groupText);
                groupItem.setDirectionMode(DirectionMode.HORIZONTAL);
                groupItem.setTextColor(13421772);
                groupItem.setItalic(false);
                groupItem.setWrapMode(WrapMode.NONE);
                groupItem.setMaxLines(-1);
                groupItem.setMaxCharacters(-1);
                ActionLiteral groupImage = new ActionLiteral(groupItem);
                groupImage.setText("assets://54046bde-426c-4c9b-a1ee-37d1ac140179.png");
                groupItem.setImage(groupImage);
                groupItem.setOverflowMode(OverflowMode.HIDDEN);
                ActionLiteral groupSelected = new ActionLiteral(groupItem);
                groupSelected.setText("assets://54046be2-9b04-4deb-9a3a-37d1ac140179.png");
                groupItem.setActiveImage(groupSelected);
                groupItem.setActiveTextColor(16777215);
                panelDesc.addChild(groupItem);
            }
            {
                // The fifth button's id starts with a different prefix from the other four. Like
                // the fourth, it uses gravity TOP, and it carries the row's closing 30-pixel right
                // margin.
                GroupItem groupItem = new GroupItem("image14061928386379");
                groupItem.setId("image14061928386379");
                groupItem.setJustifyMode(JustifyMode.END);
                groupItem.setGravityMode(GravityMode.TOP);
                ActionLiteral itemAction = new ActionLiteral(groupItem);
                itemAction.setText((String) null);
                groupItem.setAction(itemAction);
                groupItem.setBackgroundColor(-1);
                groupItem.setMargin(new SizeDesc(0, UnitMode.PIXELS));
                groupItem.setBorderColor(11184810);
                groupItem.setHeight(new SizeDesc(160,UnitMode.PIXELS));
                groupItem.setWidth(new SizeDesc(160,UnitMode.PIXELS));
                groupItem.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
                // This 30-pixel right margin balances the first button's left margin in the
                // 880-pixel total.
                groupItem.setMarginRight(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setPaddingTop(new SizeDesc(20,UnitMode.PIXELS));
                groupItem.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
                groupItem.setPaddingBottom(new SizeDesc(20,UnitMode.PIXELS));
                groupItem.setRadiusTopLeft(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setRadiusTopRight(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setRadiusBottomLeft(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setRadiusBottomRight(new SizeDesc(30,UnitMode.PIXELS));
                groupItem.setBorderStyle(0);
                ActionGroup groupHandler = new ActionGroup(groupItem);
                SubmitStep step = new SubmitStep(groupHandler);
                {
                    ActionLiteral action1 = new ActionLiteral(groupItem);
                    // Unlike the four id-style arguments, this one is the readable label set on
                    // this same screen. Renaming the label without updating this string makes the
                    // two diverge.
                    action1.setText("Main screen");
                    step.addArgument(new ActionArgument(action1));
                }
                groupItem.setOnClick(groupHandler);
                groupItem.setFontSize(new SizeDesc(60, UnitMode.PIXELS));
                groupItem.setHidden(false);
                groupItem.setBold(true);
                ActionLiteral groupText = new ActionLiteral(groupItem);
                groupText.setText((String) null);
                groupItem.setContent(groupText);
                groupItem.setDirectionMode(DirectionMode.HORIZONTAL);
                groupItem.setTextColor(13421772);
                groupItem.setItalic(false);
                groupItem.setWrapMode(WrapMode.NONE);
                groupItem.setMaxLines(-1);
                groupItem.setMaxCharacters(-1);
                ActionLiteral groupImage = new ActionLiteral(groupItem);
                groupImage.setText("assets://53d0ccf0-d3a0-4dea-8bd4-6da1ac140179.png");
                groupItem.setImage(groupImage);
                groupItem.setOverflowMode(OverflowMode.HIDDEN);
                ActionLiteral groupSelected = new ActionLiteral(groupItem);
                groupSelected.setText("assets://53d0ccf5-338c-4fca-b67a-6da1ac140179.png");
                groupItem.setActiveImage(groupSelected);
                groupItem.setActiveTextColor(16777215);
                panelDesc.addChild(groupItem);
            }
            // The panel root is set only after all five buttons have been added, so the panel
            // receives the full row.
            panel.setRoot(panelDesc);
        }
        // The bottom panel is attached after the content layer, so both are in place before the
        // screen-wide settings below.
        screen.setBottomPanel(panel);
        // The layout mode is set on the screen as a whole, separately from the layout settings of
        // the nodes inside it.
        screen.setLayoutMode(LayoutMode.VERTICAL);
        screen.setProtected(false);
        screen.setTimeout(5000);
        // Returns the new tree; no reference to it is kept in this class, so the caller alone
        // holds it.
        return screen;
    }
}
