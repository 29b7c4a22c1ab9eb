/*
 * Builds the full description tree for one portrait screen whose body shows two lists of items
 * read from the same remote feed. The first list is a map-style widget whose per-item view is a
 * popup card; the second is a scrolling list whose per-item view is a row with a round picture and
 * two lines of text. A header strip carries three image controls and a bottom bar carries five
 * navigation buttons. Every node is created, given explicit sizes, spacing, radii and colours,
 * wired to its ActionLiteral or ActionGroup objects, and then attached to its parent, so each
 * subtree is complete before it joins the tree. Only locals are used, so each call returns a new
 * Screen that shares no objects with an earlier build.
 */
package com.dalvemex.stub;

import android.text.Html;
import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.ParamList;
import com.dalvemex.data.tree.Parameter;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.step.BlurStep;
import com.dalvemex.data.action.node.step.ConfirmStep;
import com.dalvemex.data.action.node.step.DisableStep;
import com.dalvemex.data.action.node.step.FocusStep;
import com.dalvemex.data.action.node.step.OpenStep;
import com.dalvemex.data.action.node.step.RefreshStep;
import com.dalvemex.data.action.node.step.ResetStep;
import com.dalvemex.data.action.node.step.ReturnStep;
import com.dalvemex.data.action.node.step.StopStep;
import com.dalvemex.data.action.node.step.SubmitStep;
import com.dalvemex.data.action.node.step.TerminalStep;
import com.dalvemex.data.action.node.step.ValidateStep;
import com.dalvemex.data.description.FlowDesc;
import com.dalvemex.data.description.GroupItem;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.description.MapWidget;
import com.dalvemex.data.description.PanelDesc;
import com.dalvemex.data.description.TabDesc;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.model.Attribute;
import com.dalvemex.data.model.Binding;
import com.dalvemex.data.model.CopyableNode;
import com.dalvemex.data.model.NameValuePair;
import com.dalvemex.data.model.Reference;
import com.dalvemex.data.model.ReferenceMap;
import com.dalvemex.data.model.Style;
import com.dalvemex.data.model.TextBlock;
import com.dalvemex.data.enums.DirectionMode;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.LayoutMode;
import com.dalvemex.data.enums.OverflowMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.enums.VisibilityMode;
import com.dalvemex.data.enums.WrapMode;

/**
 * Holds the screen-building method; it reads no instance fields, so nothing in the class's own
 * state affects the tree it returns.
 */
public class RideScreenBuilder implements DataRepository
{

    /**
     * Builds the tree in a fixed order: screen and background, then the body layer (map feed with
     * its card template and request parameters, then list feed with its row template, references
     * and parameters), then the header list, then the bottom panel, and last the layout flags.
     * Every object is created inside this call and reached only through the returned Screen, so
     * callers may change the result freely without touching a later call's output.
     */
    private Screen buildScreen3( ) {
        // The id string is an opaque key; the navigation buttons further down name other screens
        // by strings of the same form as their SubmitStep arguments.
        final Screen screen = new Screen("screen140481056364827");
        // The same value, 40888, is used later as the text colour of both lines in each list row
        // (text119 and text90), so a change to this shade has to be made in all three places.
        screen.setBackgroundColor( 40888 );

        // Every ActionLiteral is built with the node that owns it as its constructor argument,
        // here the screen itself; the same rule is kept for every widget below, including literals
        // that only feed a step's arguments.
        final ActionLiteral action2 = new ActionLiteral(screen);
        action2.setText("assets://53cfbbb3-8220-42ed-b8ac-64bcac140179.png");
        screen.setBackground(action2);

        // The body layer receives map6 first and tab97 second, and is made scrollable only after
        // both are added, just before it becomes the screen body.
        final ContentLayer contentLayer5 = new ContentLayer();
        contentLayer5.setVisible(true);

        // The same id string is passed to the constructor and to setId, and it is also the
        // argument of the RefreshStep built for each bound widget inside this map's item template
        // (text20, image52, text54); renaming the map means changing all five strings together.
        final MapWidget map6 = new MapWidget("map140792601588171");
        map6.setId("map140792601588171");
        map6.setAlign( JustifyMode.CENTER );

        map6.setVAlign(GravityMode.CENTER);

        // A literal is attached even though its text is null, so the widget always holds a
        // background ActionLiteral object whose text is empty of content; almost every node below
        // follows this pattern.
        final ActionLiteral action15 = new ActionLiteral(map6);
        action15.setText(null);
        map6.setBackground(action15);
        map6.setBackgroundColor(-1);
        // Border width 0 is paired with colour 11184810 on most nodes; the three nodes given a 10
        // KPX border (flow18, image52, image134) are the ones that get a different border colour.
        map6.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        map6.setBorderColor(11184810);
        // For MAX and MIN units the number is always 0 in this method, so the unit alone selects
        // the rule; for PERCENT and KPX the number counts, here 50 percent, half of the reference
        // length.
        map6.setHeight(new SizeDesc(50, UnitMode.PERCENT));
        map6.setWidth(new SizeDesc(0, UnitMode.MAX));
        map6.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        map6.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        map6.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        map6.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        map6.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        map6.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        map6.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        map6.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        map6.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        map6.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        map6.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        map6.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        map6.setBorderStyle(0);
        // Paging starts at index 0 with 50 items per page, so the first page covers items 0 to 49;
        // tab97 reads the same source but uses 20 per page, covering items 0 to 19.
        map6.setFirstItemIndex(0);
        map6.setItemsPerPage(50);

        // Each node the XPath matches under /rss/channel is one item of this feed; tab97 uses the
        // same path, so both feeds split the response into the same items.
        final Binding map6Binding = new Binding();
        map6Binding.setXPath("/rss/channel/item");
        map6.setItemPath(map6Binding);

        // The source type string is the same one given to tab97; both feeds share type, address,
        // item path and field map, and differ in paging, template and references.
        map6.setSourceType("ALTERAPI");

        final ActionLiteral mapUrl = new ActionLiteral(map6);
        // Html.fromHtml parses the text as HTML and toString keeps only the plain characters, so
        // an entity such as &amp; becomes & and any markup would be dropped as well; the null test
        // keeps a null address from being parsed.
        mapUrl.setText("http://rides.example/alterapi/driver/get-ride-requests");
        // The address may contain HTML entities
        if(mapUrl.getText() != null)
            mapUrl.setText(Html.fromHtml(mapUrl.getText()).toString());

        // The address is decoded before the literal is handed to setSourceUrl, so the widget
        // receives the plain form.
        map6.setSourceUrl(mapUrl);

        // A Style object serves here only as the holder of namespace declarations for this feed,
        // passed to setNamespaces below.
        final Style styles9 = new Style();

        // The Attribute is created with two empty strings and then both fields are overwritten by
        // the setters, so the constructor values never reach the namespace list.
        final Attribute k_Attribute10 = new Attribute("", "");
        k_Attribute10.setValue("http://dalvemex.com");
        k_Attribute10.setName("k");
        styles9.addAttribute(k_Attribute10);

        map6.setNamespaces(styles9);

        new ReferenceMap();

        // Sixteen field pairs map an upper-case key to a camel-case name; the keys are what the
        // ResetStep arguments inside the template name (TITLE, IMAGE, DESCRIPTION), so a key
        // renamed here must be renamed there too.
        final TextBlock textBlock13 = new TextBlock();
        final NameValuePair data8 = new NameValuePair("TITLE", "title");
        textBlock13.addPair(data8);
        final NameValuePair data9 = new NameValuePair("IMAGE", "image");
        textBlock13.addPair(data9);
        final NameValuePair data10 = new NameValuePair("RIDERIMAGE", "riderImage");
        textBlock13.addPair(data10);
        final NameValuePair data11 = new NameValuePair("PIN", "pin");
        textBlock13.addPair(data11);
        final NameValuePair data12 = new NameValuePair("DESCRIPTION", "description");
        textBlock13.addPair(data12);
        final NameValuePair data13 = new NameValuePair("DESTINATION", "destination");
        textBlock13.addPair(data13);
        final NameValuePair data14 = new NameValuePair("DISTANCE", "distance");
        textBlock13.addPair(data14);
        final NameValuePair data15 = new NameValuePair("PICKUPTIME", "pickupTime");
        textBlock13.addPair(data15);
        final NameValuePair data16 = new NameValuePair("PICKUPLOCATION", "pickupLocation");
        textBlock13.addPair(data16);
        final NameValuePair data17 = new NameValuePair("X", "x");
        textBlock13.addPair(data17);
        final NameValuePair data18 = new NameValuePair("Y", "y");
        textBlock13.addPair(data18);
        final NameValuePair data19 = new NameValuePair("DETAILMAP", "detailMap");
        textBlock13.addPair(data19);
        final NameValuePair data20 = new NameValuePair("TIP", "tip");
        textBlock13.addPair(data20);
        final NameValuePair data21 = new NameValuePair("SYSTEM1", "system1");
        textBlock13.addPair(data21);
        final NameValuePair data22 = new NameValuePair("SYSTEM2", "system2");
        textBlock13.addPair(data22);
        final NameValuePair data23 = new NameValuePair("SYSTEM3", "system3");
        textBlock13.addPair(data23);
        // tab97 gets its own TextBlock with the same sixteen pairs rather than this instance, so
        // editing one field map leaves the other feed unchanged.
        map6.setFields(textBlock13);

        // The CopyableNode wraps the whole subtree rooted at flow17 and is given to the map as its
        // item template, so everything built from here down to the setView call forms the per-item
        // view.
        final CopyableNode copyableNode16 = new CopyableNode();

        // flow17 is the outer wrapper of the item view: full size on both axes through MAX, inner
        // content centred horizontally and kept at the top, no scrolling; its only child is the
        // card flow18.
        final FlowDesc flow17 = new FlowDesc("");
        flow17.setId(null);
        flow17.setAlign( JustifyMode.CENTER );
        flow17.setVAlign(GravityMode.TOP);
        final ActionLiteral action32 = new ActionLiteral(flow17);
        action32.setText(null);
        flow17.setBackground(action32);
        flow17.setBackgroundColor(-1);
        flow17.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        flow17.setBorderColor(11184810);
        flow17.setHeight(new SizeDesc(0, UnitMode.MAX));
        flow17.setWidth(new SizeDesc(0, UnitMode.MAX));
        flow17.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        flow17.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        flow17.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        flow17.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        flow17.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        flow17.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        flow17.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        flow17.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        flow17.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        flow17.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        flow17.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        flow17.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        flow17.setBorderStyle(0);
        flow17.setSpacing(new SizeDesc(0, UnitMode.KPX));
        // flow17 is the only card container that sets inner alignment; flow18, flow19, flow53 and
        // flow56 leave it at whatever FlowDesc starts with.
        flow17.setInnerAlign( JustifyMode.CENTER );
        flow17.setInnerVAlign(GravityMode.TOP);
        flow17.setScrollVertical(false);
        flow17.setScrollHorizontal(false);

        // flow18 is the card: a background image, a 10 KPX border, 30 KPX corner radii, 90 percent
        // of the width and a height that follows its content. Its three children are added in this
        // order: title strip flow19, content panel50, button row flow56.
        final FlowDesc flow18 = new FlowDesc("");
        flow18.setId(null);
        flow18.setAlign( JustifyMode.CENTER );
        flow18.setVAlign(GravityMode.TOP);
        final ActionLiteral action35 = new ActionLiteral(flow18);
        action35.setText("assets://popupbackground.png");
        flow18.setBackground(action35);
        flow18.setBackgroundColor(-1);
        flow18.setBorderWidth(new SizeDesc(10, UnitMode.KPX));
        flow18.setBorderColor(15132390);
        flow18.setHeight(new SizeDesc(0, UnitMode.MIN));
        flow18.setWidth(new SizeDesc(90, UnitMode.PERCENT));
        // Margins of 200 KPX above and below the card are added to its content height, so the card
        // and its margins need at least 400 KPX more vertical space than the content alone.
        flow18.setMarginTop(new SizeDesc(200, UnitMode.KPX));
        flow18.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        flow18.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        flow18.setMarginBottom(new SizeDesc(200, UnitMode.KPX));
        flow18.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        flow18.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        flow18.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        flow18.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        flow18.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        flow18.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        flow18.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        flow18.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        flow18.setBorderStyle(0);
        flow18.setSpacing(new SizeDesc(0, UnitMode.KPX));
        flow18.setScrollVertical(false);
        flow18.setScrollHorizontal(false);

        // flow19 is the title strip: a background image, full width, height following the text,
        // holding only text20.
        final FlowDesc flow19 = new FlowDesc("");
        flow19.setId(null);
        flow19.setAlign( JustifyMode.CENTER );
        flow19.setVAlign(GravityMode.CENTER);
        final ActionLiteral action37 = new ActionLiteral(flow19);
        action37.setText("assets://light.png");
        flow19.setBackground(action37);
        flow19.setBackgroundColor(-1);
        flow19.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        flow19.setBorderColor(11184810);
        flow19.setHeight(new SizeDesc(0, UnitMode.MIN));
        flow19.setWidth(new SizeDesc(0, UnitMode.MAX));
        flow19.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        flow19.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        flow19.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        flow19.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        flow19.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        flow19.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        flow19.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        flow19.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        flow19.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        flow19.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        flow19.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        flow19.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        flow19.setBorderStyle(0);
        flow19.setSpacing(new SizeDesc(0, UnitMode.KPX));
        flow19.setScrollVertical(false);
        flow19.setScrollHorizontal(false);

        // text20 shows the item title in bold at 70 KPX, the largest text in the card.
        final TextWidget text20 = new TextWidget("");
        text20.setId(null);
        text20.setAlign( JustifyMode.CENTER );
        text20.setVAlign(GravityMode.TOP);
        final ActionLiteral action39 = new ActionLiteral(text20);
        action39.setText(null);
        text20.setBackground(action39);
        text20.setBackgroundColor(-1);
        text20.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        text20.setBorderColor(11184810);
        text20.setHeight(new SizeDesc(0, UnitMode.MIN));
        text20.setWidth(new SizeDesc(0, UnitMode.MIN));
        text20.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        text20.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        text20.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        text20.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        text20.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        text20.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        text20.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        text20.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        text20.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        text20.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        text20.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        text20.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        text20.setBorderStyle(0);
        text20.setFontSize(new SizeDesc(70, UnitMode.KPX));
        text20.setItalic(false);
        text20.setBold(true);
        // action12 is the title text of text20. Its own text is set to null below; the two steps
        // built on it name the map feed by its id and the TITLE field key, and these are what tie
        // the text to the current item.
        final ActionLiteral action12 = new ActionLiteral(text20);

        // Each bound widget in this method gets the same two-step pattern: a RefreshStep whose
        // argument is the feed id, then a ResetStep whose argument is a field key; only the owning
        // widget, feed id and key change.
        final RefreshStep refreshStep70 = new RefreshStep(action12);
        final ActionLiteral refresh_id22_literal24 = new ActionLiteral(text20);
        refresh_id22_literal24.setText("map140792601588171");
        refreshStep70.addArgument(new ActionArgument(refresh_id22_literal24));

        final ResetStep resetStep71 = new ResetStep(action12);
        final ActionLiteral reset_id23_literal25 = new ActionLiteral(text20);
        reset_id23_literal25.setText("TITLE");
        resetStep71.addArgument(new ActionArgument(reset_id23_literal25));
        // The literal's text is cleared after its steps are built; the steps hold their own
        // argument literals, so the null here does not touch those.
        action12.setText(null);

        text20.setText(action12);
        text20.setTextAlign( DirectionMode.CENTER );
        text20.setTextColor(16777215);
        text20.setUnderline(false);
        text20.setTextWrap(WrapMode.WRAP);
        // text20 is the only text widget given explicit limits, 2 lines and 1000 characters; the
        // others use -1 for both.
        text20.setMaxLines(2);
        text20.setMaxCharacters(1000);

        // The tree is built bottom up: the text joins its strip first, then the finished strip
        // joins the card.
        flow19.addChild(text20);
        // The cast fixes the static type to Component, so Java's overload resolution picks the
        // addChild that takes a Component; dropping it can pick a different overload for a FlowDesc
        // argument or make the call ambiguous.
        flow18.addChild((Component) flow19);

        // panel50 is the middle part of the card and holds the picture image52 followed by the
        // scrolling description flow53.
        final PanelDesc panel50 = new PanelDesc("");
        panel50.setId(null);
        panel50.setAlign( JustifyMode.CENTER );
        panel50.setVAlign(GravityMode.TOP);
        final ActionLiteral action45 = new ActionLiteral(panel50);
        action45.setText(null);
        panel50.setBackground(action45);
        panel50.setBackgroundColor(-1);
        panel50.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        panel50.setBorderColor(11184810);
        panel50.setHeight(new SizeDesc(0, UnitMode.MIN));
        panel50.setWidth(new SizeDesc(0, UnitMode.MAX));
        panel50.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        panel50.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        panel50.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        panel50.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        panel50.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        panel50.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        panel50.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        panel50.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        panel50.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        panel50.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        panel50.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        panel50.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        panel50.setBorderStyle(0);
        panel50.setSpacing(new SizeDesc(0, UnitMode.KPX));
        panel50.setScrollVertical(false);
        panel50.setScrollHorizontal(false);

        // image52 is 250 by 250 KPX with a 40 KPX margin on every side, so it takes 250 + 40 + 40
        // = 330 KPX along each axis before the 10 KPX border is counted in.
        final ImageWidget image52 = new ImageWidget("");
        image52.setId(null);
        image52.setAlign( JustifyMode.CENTER );
        image52.setVAlign(GravityMode.CENTER);
        final ActionLiteral action47 = new ActionLiteral(image52);
        action47.setText(null);
        image52.setBackground(action47);
        image52.setBackgroundColor(-1);
        image52.setBorderWidth(new SizeDesc(10, UnitMode.KPX));
        image52.setBorderColor(15132390);
        image52.setHeight(new SizeDesc(250, UnitMode.KPX));
        image52.setWidth(new SizeDesc(250, UnitMode.KPX));
        image52.setMarginTop(new SizeDesc(40, UnitMode.KPX));
        image52.setMarginLeft(new SizeDesc(40, UnitMode.KPX));
        image52.setMarginRight(new SizeDesc(40, UnitMode.KPX));
        image52.setMarginBottom(new SizeDesc(40, UnitMode.KPX));
        image52.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        image52.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        image52.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        image52.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        image52.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        image52.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        image52.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        image52.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        image52.setBorderStyle(0);
        // ImageWidget carries the same text properties as TextWidget; here the text literal is
        // null, so the font settings have no content to apply to.
        image52.setFontSize(new SizeDesc(50, UnitMode.KPX));
        image52.setItalic(false);
        image52.setBold(false);
        final ActionLiteral action26 = new ActionLiteral(image52);
        action26.setText(null);

        image52.setText(action26);
        image52.setTextAlign( DirectionMode.CENTER );
        image52.setTextColor(0);
        image52.setUnderline(false);
        image52.setTextWrap(WrapMode.NO_WRAP);
        image52.setMaxLines(-1);
        image52.setMaxCharacters(-1);
        // action27 is the picture source, tied through its steps to the map feed id and the IMAGE
        // key, in the same way as the title text.
        final ActionLiteral action27 = new ActionLiteral(image52);

        final RefreshStep refreshStep84 = new RefreshStep(action27);
        final ActionLiteral refresh_id29_literal31 = new ActionLiteral(image52);
        refresh_id29_literal31.setText("map140792601588171");
        refreshStep84.addArgument(new ActionArgument(refresh_id29_literal31));

        final ResetStep resetStep85 = new ResetStep(action27);
        final ActionLiteral reset_id30_literal32 = new ActionLiteral(image52);
        reset_id30_literal32.setText("IMAGE");
        resetStep85.addArgument(new ActionArgument(reset_id30_literal32));
        action27.setText(null);

        // The source is set only after both steps are attached and the literal's text is cleared,
        // matching the order used for every bound widget.
        image52.setSource(action27);

        // The card picture uses SHORT_EDGE, the close button LONG_EDGE and the list row picture
        // STRETCH; each sizing rule is set per widget.
        image52.setSizeMode( OverflowMode.SHORT_EDGE );

        panel50.addChild(image52);

        // flow53 is the only card container that scrolls vertically, so a long description scrolls
        // inside the card while the title strip and the button row keep their place.
        final FlowDesc flow53 = new FlowDesc("");
        flow53.setId(null);
        flow53.setAlign( JustifyMode.CENTER );
        flow53.setVAlign(GravityMode.TOP);
        final ActionLiteral action49 = new ActionLiteral(flow53);
        action49.setText(null);
        flow53.setBackground(action49);
        flow53.setBackgroundColor(-1);
        flow53.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        flow53.setBorderColor(11184810);
        flow53.setHeight(new SizeDesc(0, UnitMode.MIN));
        flow53.setWidth(new SizeDesc(0, UnitMode.MAX));
        // Top and bottom margins of 20 KPX and a right margin of 40 KPX set the description apart
        // from the picture, whose own margins are 40 KPX on every side.
        flow53.setMarginTop(new SizeDesc(20, UnitMode.KPX));
        flow53.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        flow53.setMarginRight(new SizeDesc(40, UnitMode.KPX));
        flow53.setMarginBottom(new SizeDesc(20, UnitMode.KPX));
        flow53.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        flow53.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        flow53.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        flow53.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        flow53.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        flow53.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        flow53.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        flow53.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        flow53.setBorderStyle(0);
        flow53.setSpacing(new SizeDesc(0, UnitMode.KPX));
        flow53.setScrollVertical(true);
        flow53.setScrollHorizontal(false);

        // text54 shows the description at 60 KPX, not bold, wrapping freely with no line or
        // character limit set.
        final TextWidget text54 = new TextWidget("");
        text54.setId(null);
        text54.setAlign( JustifyMode.CENTER );
        text54.setVAlign(GravityMode.TOP);
        final ActionLiteral action51 = new ActionLiteral(text54);
        action51.setText(null);
        text54.setBackground(action51);
        text54.setBackgroundColor(-1);
        text54.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        text54.setBorderColor(11184810);
        text54.setHeight(new SizeDesc(0, UnitMode.MIN));
        text54.setWidth(new SizeDesc(0, UnitMode.MAX));
        text54.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        text54.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        text54.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        text54.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        text54.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        text54.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        text54.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        text54.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        text54.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        text54.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        text54.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        text54.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        text54.setBorderStyle(0);
        text54.setFontSize(new SizeDesc(60, UnitMode.KPX));
        text54.setItalic(false);
        text54.setBold(false);
        // action40 binds the description: its steps name the map feed id and the DESCRIPTION key.
        final ActionLiteral action40 = new ActionLiteral(text54);

        final RefreshStep refreshStep98 = new RefreshStep(action40);
        final ActionLiteral refresh_id42_literal44 = new ActionLiteral(text54);
        refresh_id42_literal44.setText("map140792601588171");
        refreshStep98.addArgument(new ActionArgument(refresh_id42_literal44));

        final ResetStep resetStep99 = new ResetStep(action40);
        final ActionLiteral reset_id43_literal45 = new ActionLiteral(text54);
        reset_id43_literal45.setText("DESCRIPTION");
        resetStep99.addArgument(new ActionArgument(reset_id43_literal45));
        action40.setText(null);

        text54.setText(action40);
        text54.setTextAlign( DirectionMode.CENTER );
        text54.setTextColor(16777215);
        text54.setUnderline(false);
        text54.setTextWrap(WrapMode.WRAP);
        text54.setMaxLines(-1);
        text54.setMaxCharacters(-1);

        flow53.addChild(text54);
        panel50.addChild((Component) flow53);

        // panel50 is added after flow19, so the card's children now read title strip then content;
        // the button row comes last.
        flow18.addChild((Component) panel50);

        // flow56 is the button row: a fixed 170 KPX high with 15 KPX top padding and its content
        // held at the bottom; the 140 KPX button plus the 15 KPX padding uses 155 KPX, leaving 15
        // KPX.
        final FlowDesc flow56 = new FlowDesc("");
        flow56.setId(null);
        flow56.setAlign( JustifyMode.CENTER );
        flow56.setVAlign(GravityMode.BOTTOM);
        final ActionLiteral action53 = new ActionLiteral(flow56);
        action53.setText(null);
        flow56.setBackground(action53);
        flow56.setBackgroundColor(-1);
        flow56.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        flow56.setBorderColor(11184810);
        flow56.setHeight(new SizeDesc(170, UnitMode.KPX));
        flow56.setWidth(new SizeDesc(0, UnitMode.MAX));
        flow56.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        flow56.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        flow56.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        flow56.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        flow56.setPaddingTop(new SizeDesc(15, UnitMode.KPX));
        flow56.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        flow56.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        flow56.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        flow56.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        flow56.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        flow56.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        flow56.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        flow56.setBorderStyle(0);
        flow56.setSpacing(new SizeDesc(0, UnitMode.KPX));
        flow56.setScrollVertical(false);
        flow56.setScrollHorizontal(false);

        // button57 is the close button of the card: 400 by 140 KPX with 30 KPX corners, bold white
        // 60 KPX text, and separate images for the normal and active states.
        final GroupItem button57 = new GroupItem("");
        button57.setId(null);
        button57.setAlign( JustifyMode.CENTER );
        button57.setVAlign(GravityMode.TOP);
        final ActionLiteral action58 = new ActionLiteral(button57);
        action58.setText(null);
        button57.setBackground(action58);
        button57.setBackgroundColor(-1);
        button57.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        button57.setBorderColor(11184810);
        button57.setHeight(new SizeDesc(140, UnitMode.KPX));
        button57.setWidth(new SizeDesc(400, UnitMode.KPX));
        button57.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        button57.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        button57.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        button57.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        button57.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        button57.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        button57.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        button57.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        button57.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        button57.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        button57.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        button57.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        button57.setBorderStyle(0);
        // The click group is built on the button, gets one TerminalStep constructed on it, and
        // only then is set as the click handler.
        final ActionGroup closeGroup61 = new ActionGroup(button57);

        new TerminalStep(closeGroup61);

        button57.setOnClick(closeGroup61);
        button57.setFontSize(new SizeDesc(60, UnitMode.KPX));
        button57.setItalic(false);
        button57.setBold(true);
        final ActionLiteral action67 = new ActionLiteral(button57);
        action67.setText("Close popup");
        button57.setText(action67);
        button57.setTextAlign( DirectionMode.CENTER );
        button57.setTextColor(16777215);
        button57.setUnderline(false);
        button57.setTextWrap(WrapMode.NO_WRAP);
        button57.setMaxLines(-1);
        button57.setMaxCharacters(-1);
        // Source and active source are two separate literals, one image for the normal state and
        // one for the active state; the text colour is the same in both states.
        final ActionLiteral action68 = new ActionLiteral(button57);
        action68.setText("assets://popup-button-off.png");
        button57.setSource(action68);
        button57.setSizeMode( OverflowMode.LONG_EDGE );
        final ActionLiteral action69 = new ActionLiteral(button57);
        action69.setText("assets://popup-button-on.png");
        button57.setActiveSource(action69);
        button57.setActiveTextColor(16777215);

        flow56.addChild(button57);
        flow18.addChild((Component) flow56);

        // The card becomes the only child of flow17, completing the item view before it is wrapped
        // below.
        flow17.addChild((Component) flow18);
        // setView receives the finished flow17; nodes added to the subtree after this line would
        // still be reached through it, but all building is already done.
        copyableNode16.setView(flow17);

        // The template is set on map6 after the whole subtree is finished, so the map never holds
        // a partly built template.
        map6.setItemTemplate(copyableNode16);

        // paramList3 holds five request parameters for the map feed, in this order: sessionId,
        // context, longitude, latitude, accuracy. Each is a name plus a literal owned by map6 with
        // null text and a different step constructed on it; tab97 builds an identical list of its
        // own.
        final ParamList paramList3 = new ParamList();

        final Parameter param73 = new Parameter();
        param73.setName("sessionId");
        final ActionLiteral action87 = new ActionLiteral(map6);

        // The step is constructed with the parameter's literal as owner and kept in no variable;
        // the literal is then given null text and set as the parameter value.
        new OpenStep(action87);
        action87.setText(null);
        param73.setValue(action87);
        paramList3.add(param73);

        final Parameter param74 = new Parameter();
        param74.setName("context");
        final ActionLiteral action89 = new ActionLiteral(map6);

        new StopStep(action89);
        action89.setText(null);
        param74.setValue(action89);
        paramList3.add(param74);

        final Parameter param75 = new Parameter();
        param75.setName("longitude");
        final ActionLiteral action91 = new ActionLiteral(map6);

        new BlurStep(action91);
        action91.setText(null);
        param75.setValue(action91);
        paramList3.add(param75);

        final Parameter param76 = new Parameter();
        param76.setName("latitude");
        final ActionLiteral action93 = new ActionLiteral(map6);

        new FocusStep(action93);
        action93.setText(null);
        param76.setValue(action93);
        paramList3.add(param76);

        final Parameter param77 = new Parameter();
        param77.setName("accuracy");
        final ActionLiteral action95 = new ActionLiteral(map6);

        new DisableStep(action95);
        action95.setText(null);
        param77.setValue(action95);
        paramList3.add(param77);

        // The parameter list goes to setChildLoader; setBindingTarget gets a new empty ParamList,
        // so no binding targets are declared for this feed.
        map6.setChildLoader(paramList3);
        map6.setBindingTarget(new ParamList());

        // The map is made visible and added to the body before tab97, so it is the body layer's
        // first view.
        map6.setVisibility( VisibilityMode.VISIBLE );
        contentLayer5.addView(map6);

        // tab97 is the second feed. Its id string is also the argument of the ConfirmStep in its
        // references and of every RefreshStep in its row template (image134, text119, text90), so
        // all of these must change together.
        final TabDesc tab97 = new TabDesc("datafeed140481059064129");
        tab97.setId("datafeed140481059064129");
        tab97.setAlign( JustifyMode.CENTER );
        tab97.setVAlign(GravityMode.CENTER);
        final ActionLiteral action98 = new ActionLiteral(tab97);
        action98.setText(null);
        tab97.setBackground(action98);
        tab97.setBackgroundColor(-1);
        tab97.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        tab97.setBorderColor(11184810);
        tab97.setHeight(new SizeDesc(0, UnitMode.MIN));
        tab97.setWidth(new SizeDesc(0, UnitMode.MAX));
        tab97.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        tab97.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        tab97.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        tab97.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        tab97.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        tab97.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        tab97.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        tab97.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        tab97.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        tab97.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        tab97.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        tab97.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        tab97.setBorderStyle(0);
        tab97.setSpacing(new SizeDesc(0, UnitMode.KPX));
        // The list scrolls in both directions and shows 20 items per page from index 0, against
        // the map's 50 per page over the same source.
        tab97.setScrollVertical(true);
        tab97.setScrollHorizontal(true);
        tab97.setFirstItemIndex(0);
        tab97.setItemsPerPage(20);
        final Binding tab97Binding = new Binding();
        tab97Binding.setXPath("/rss/channel/item");
        tab97.setItemPath(tab97Binding);
        tab97.setSourceType("ALTERAPI");
        // The same address as the map feed, given its own literal owned by tab97 and decoded the
        // same way before setSourceUrl.
        final ActionLiteral action136 = new ActionLiteral(tab97);
        action136.setText("http://rides.example/alterapi/driver/get-ride-requests");
        // The address may contain HTML entities
        if(action136.getText() != null)
            action136.setText(Html.fromHtml(action136.getText()).toString());

        tab97.setSourceUrl(action136);
        // A separate Style and Attribute declare the same single k prefix for this feed; the map's
        // namespace objects are not reused.
        final Style styles101 = new Style();

        final Attribute k_Attribute102 = new Attribute("", "");
        k_Attribute102.setValue("http://dalvemex.com");
        k_Attribute102.setName("k");
        styles101.addAttribute(k_Attribute102);

        tab97.setNamespaces(styles101);
        // The reference map has two entries: not_found, mapped to null, and normal, mapped to an
        // action group built next. The group gets its ConfirmStep before the normal entry is
        // added, and setReferences is called only after both entries are in.
        final ReferenceMap references104 = new ReferenceMap();

        references104.addReference(new Reference("not_found", null));
        final ActionGroup gstep108_normal = new ActionGroup(tab97);

        // The ConfirmStep gets two arguments in order: first a screen id, then this feed's own id;
        // both literals are owned by tab97.
        final ConfirmStep confirmStep81 = new ConfirmStep(gstep108_normal);
        final ActionLiteral confirm_id106_literal109 = new ActionLiteral(tab97);
        confirm_id106_literal109.setText("screen140792692337172");
        confirmStep81.addArgument(new ActionArgument(confirm_id106_literal109));
        final ActionLiteral confirm_id107_literal110 = new ActionLiteral(tab97);
        confirm_id107_literal110.setText("datafeed140481059064129");
        confirmStep81.addArgument(new ActionArgument(confirm_id107_literal110));

        references104.addReference(new Reference("normal", gstep108_normal));
        tab97.setReferences(references104);

        // Same sixteen field pairs as the map's textBlock13, as new objects, so the two feeds keep
        // separate field maps with the same keys.
        final TextBlock textBlock105 = new TextBlock();

        final NameValuePair data111 = new NameValuePair("TITLE", "title");
        textBlock105.addPair(data111);
        final NameValuePair data112 = new NameValuePair("IMAGE", "image");
        textBlock105.addPair(data112);
        final NameValuePair data113 = new NameValuePair("RIDERIMAGE", "riderImage");
        textBlock105.addPair(data113);
        final NameValuePair data114 = new NameValuePair("PIN", "pin");
        textBlock105.addPair(data114);
        final NameValuePair data115 = new NameValuePair("DESCRIPTION", "description");
        textBlock105.addPair(data115);
        final NameValuePair data116 = new NameValuePair("DESTINATION", "destination");
        textBlock105.addPair(data116);
        final NameValuePair data117 = new NameValuePair("DISTANCE", "distance");
        textBlock105.addPair(data117);
        final NameValuePair data118 = new NameValuePair("PICKUPTIME", "pickupTime");
        textBlock105.addPair(data118);
        final NameValuePair data119 = new NameValuePair("PICKUPLOCATION", "pickupLocation");
        textBlock105.addPair(data119);
        final NameValuePair data120 = new NameValuePair("X", "x");
        textBlock105.addPair(data120);
        final NameValuePair data121 = new NameValuePair("Y", "y");
        textBlock105.addPair(data121);
        final NameValuePair data122 = new NameValuePair("DETAILMAP", "detailMap");
        textBlock105.addPair(data122);
        final NameValuePair data123 = new NameValuePair("TIP", "tip");
        textBlock105.addPair(data123);
        final NameValuePair data124 = new NameValuePair("SYSTEM1", "system1");
        textBlock105.addPair(data124);
        final NameValuePair data125 = new NameValuePair("SYSTEM2", "system2");
        textBlock105.addPair(data125);
        final NameValuePair data126 = new NameValuePair("SYSTEM3", "system3");
        textBlock105.addPair(data126);
        tab97.setFields(textBlock105);

        // The row template: panel133 holds the round rider picture image134 and the text block
        // panel136, wrapped by copyableNode132 and given to tab97 after the row is complete.
        final CopyableNode copyableNode132 = new CopyableNode();

        final PanelDesc panel133 = new PanelDesc("");
        panel133.setId(null);
        panel133.setAlign( JustifyMode.CENTER );
        panel133.setVAlign(GravityMode.CENTER);
        final ActionLiteral action131 = new ActionLiteral(panel133);
        action131.setText(null);
        panel133.setBackground(action131);
        panel133.setBackgroundColor(-1);
        panel133.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        panel133.setBorderColor(16761344);
        panel133.setHeight(new SizeDesc(0, UnitMode.MIN));
        panel133.setWidth(new SizeDesc(0, UnitMode.MAX));
        panel133.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        panel133.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        panel133.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        // A 10 KPX bottom margin is the only spacing between rows, since the panel spacing is 0.
        panel133.setMarginBottom(new SizeDesc(10, UnitMode.KPX));
        panel133.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        panel133.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        panel133.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        panel133.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        panel133.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        panel133.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        panel133.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        panel133.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        panel133.setBorderStyle(0);
        panel133.setSpacing(new SizeDesc(0, UnitMode.KPX));
        panel133.setScrollVertical(false);
        panel133.setScrollHorizontal(false);

        // image134 is a 200 by 200 KPX picture aligned left with a 10 KPX border and corner radii
        // of 500 KPX, far above half the 100 KPX side length.
        final ImageWidget image134 = new ImageWidget("");
        image134.setId(null);
        image134.setAlign( JustifyMode.LEFT );
        image134.setVAlign(GravityMode.CENTER);
        final ActionLiteral action129 = new ActionLiteral(image134);
        action129.setText(null);
        image134.setBackground(action129);
        image134.setBackgroundColor(-1);
        image134.setBorderWidth(new SizeDesc(10, UnitMode.KPX));
        image134.setBorderColor(2014671);
        image134.setHeight(new SizeDesc(200, UnitMode.KPX));
        image134.setWidth(new SizeDesc(200, UnitMode.KPX));
        image134.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        image134.setMarginLeft(new SizeDesc(30, UnitMode.KPX));
        image134.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        image134.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        image134.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        image134.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        image134.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        image134.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        image134.setRadiusTopLeft(new SizeDesc(500, UnitMode.KPX));
        image134.setRadiusTopRight(new SizeDesc(500, UnitMode.KPX));
        image134.setRadiusBottomLeft(new SizeDesc(500, UnitMode.KPX));
        image134.setRadiusBottomRight(new SizeDesc(500, UnitMode.KPX));
        image134.setBorderStyle(0);
        image134.setFontSize(new SizeDesc(60, UnitMode.KPX));
        image134.setItalic(false);
        image134.setBold(false);
        final ActionLiteral action83 = new ActionLiteral(image134);
        action83.setText(null);

        image134.setText(action83);
        image134.setTextAlign( DirectionMode.CENTER );
        image134.setTextColor(0);
        image134.setUnderline(false);
        image134.setTextWrap(WrapMode.NO_WRAP);
        image134.setMaxLines(-1);
        image134.setMaxCharacters(-1);
        // action84 is the row picture source, bound through its steps to the list feed id and the
        // RIDERIMAGE key.
        final ActionLiteral action84 = new ActionLiteral(image134);

        final RefreshStep refreshStep146 = new RefreshStep(action84);
        final ActionLiteral refresh_id86_literal88 = new ActionLiteral(image134);
        refresh_id86_literal88.setText("datafeed140481059064129");
        refreshStep146.addArgument(new ActionArgument(refresh_id86_literal88));

        final ResetStep resetStep147 = new ResetStep(action84);
        final ActionLiteral reset_id87_literal89 = new ActionLiteral(image134);
        reset_id87_literal89.setText("RIDERIMAGE");
        resetStep147.addArgument(new ActionArgument(reset_id87_literal89));
        action84.setText(null);

        image134.setSource(action84);

        image134.setSizeMode( OverflowMode.STRETCH );

        panel133.addChild(image134);

        // panel136 is the text side of the row, full width and as tall as its content; its only
        // child is flow125.
        final PanelDesc panel136 = new PanelDesc("");
        panel136.setId(null);
        panel136.setAlign( JustifyMode.LEFT );
        panel136.setVAlign(GravityMode.TOP);
        final ActionLiteral action127 = new ActionLiteral(panel136);
        action127.setText(null);
        panel136.setBackground(action127);
        panel136.setBackgroundColor(-1);
        panel136.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        panel136.setBorderColor(11184810);
        panel136.setHeight(new SizeDesc(0, UnitMode.MIN));
        panel136.setWidth(new SizeDesc(0, UnitMode.MAX));
        panel136.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        panel136.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        panel136.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        panel136.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        panel136.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        panel136.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        panel136.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        panel136.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        panel136.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        panel136.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        panel136.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        panel136.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        panel136.setBorderStyle(0);
        panel136.setSpacing(new SizeDesc(0, UnitMode.KPX));
        panel136.setScrollVertical(false);
        panel136.setScrollHorizontal(false);

        final FlowDesc flow125 = new FlowDesc("");
        flow125.setId(null);
        flow125.setAlign( JustifyMode.LEFT );
        flow125.setVAlign(GravityMode.TOP);
        final ActionLiteral action121 = new ActionLiteral(flow125);
        action121.setText(null);
        flow125.setBackground(action121);
        flow125.setBackgroundColor(-1);
        flow125.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        flow125.setBorderColor(11184810);
        flow125.setHeight(new SizeDesc(0, UnitMode.MIN));
        flow125.setWidth(new SizeDesc(0, UnitMode.MIN));
        flow125.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        // A 20 KPX left margin on flow125 separates the text lines from the picture, which itself
        // sits 30 KPX from the left edge.
        flow125.setMarginLeft(new SizeDesc(20, UnitMode.KPX));
        flow125.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        flow125.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        flow125.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        flow125.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        flow125.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        flow125.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        flow125.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        flow125.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        flow125.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        flow125.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        flow125.setBorderStyle(0);
        flow125.setSpacing(new SizeDesc(0, UnitMode.KPX));
        flow125.setScrollVertical(false);
        flow125.setScrollHorizontal(false);

        // text119 is the first row line, bold 60 KPX, left aligned, bound to the TITLE key of the
        // list feed.
        final TextWidget text119 = new TextWidget("");
        text119.setId(null);
        text119.setAlign( JustifyMode.LEFT );
        text119.setVAlign(GravityMode.TOP);
        final ActionLiteral action115 = new ActionLiteral(text119);
        action115.setText(null);
        text119.setBackground(action115);
        text119.setBackgroundColor(-1);
        text119.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        text119.setBorderColor(11184810);
        text119.setHeight(new SizeDesc(0, UnitMode.MIN));
        text119.setWidth(new SizeDesc(0, UnitMode.MIN));
        text119.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        text119.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        text119.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        text119.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        text119.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        text119.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        text119.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        text119.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        text119.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        text119.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        text119.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        text119.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        text119.setBorderStyle(0);
        text119.setFontSize(new SizeDesc(60, UnitMode.KPX));
        text119.setItalic(false);
        text119.setBold(true);
        final ActionLiteral action116 = new ActionLiteral(text119);

        final RefreshStep refreshStep125 = new RefreshStep(action116);
        final ActionLiteral refresh_id118_literal120 = new ActionLiteral(text119);
        refresh_id118_literal120.setText("datafeed140481059064129");
        refreshStep125.addArgument(new ActionArgument(refresh_id118_literal120));

        final ResetStep resetStep126 = new ResetStep(action116);
        final ActionLiteral reset_id119_literal121 = new ActionLiteral(text119);
        reset_id119_literal121.setText("TITLE");
        resetStep126.addArgument(new ActionArgument(reset_id119_literal121));
        // As in every bound widget, the fixed text is cleared after the steps are in place.
        action116.setText(null);

        text119.setText(action116);
        text119.setTextAlign( DirectionMode.LEFT );
        text119.setTextColor(40888);
        text119.setUnderline(false);
        text119.setTextWrap(WrapMode.WRAP);
        text119.setMaxLines(-1);
        text119.setMaxCharacters(-1);

        flow125.addChild(text119);

        // text90 is the second row line, with the same styling as text119, bound to the
        // DESTINATION key; both lines are added to flow125 in that order.
        final TextWidget text90 = new TextWidget("");
        text90.setId(null);
        text90.setAlign( JustifyMode.LEFT );
        text90.setVAlign(GravityMode.TOP);
        final ActionLiteral action86 = new ActionLiteral(text90);
        action86.setText(null);
        text90.setBackground(action86);
        text90.setBackgroundColor(-1);
        text90.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        text90.setBorderColor(11184810);
        text90.setHeight(new SizeDesc(0, UnitMode.MIN));
        text90.setWidth(new SizeDesc(0, UnitMode.MIN));
        text90.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        text90.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        text90.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        text90.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        text90.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        text90.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        text90.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        text90.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        text90.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        text90.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        text90.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        text90.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        text90.setBorderStyle(0);
        text90.setFontSize(new SizeDesc(60, UnitMode.KPX));
        text90.setItalic(false);
        text90.setBold(true);
        final ActionLiteral action79 = new ActionLiteral(text90);

        final RefreshStep refreshStep116 = new RefreshStep(action79);
        final ActionLiteral refresh_id81_literal91 = new ActionLiteral(text90);
        refresh_id81_literal91.setText("datafeed140481059064129");
        refreshStep116.addArgument(new ActionArgument(refresh_id81_literal91));

        final ResetStep resetStep117 = new ResetStep(action79);
        final ActionLiteral reset_id82_literal92 = new ActionLiteral(text90);
        reset_id82_literal92.setText("DESTINATION");
        resetStep117.addArgument(new ActionArgument(reset_id82_literal92));
        action79.setText(null);

        text90.setText(action79);
        text90.setTextAlign( DirectionMode.LEFT );
        text90.setTextColor(40888);
        text90.setUnderline(false);
        text90.setTextWrap(WrapMode.WRAP);
        text90.setMaxLines(-1);
        text90.setMaxCharacters(-1);

        flow125.addChild(text90);
        // The text flow joins panel136, which then joins panel133 after the picture, so the row
        // reads picture then text.
        panel136.addChild((Component) flow125);

        panel133.addChild((Component) panel136);
        copyableNode132.setView(panel133);

        tab97.setItemTemplate(copyableNode132);

        // paramList5 repeats the five parameters of paramList3 with new literals owned by tab97;
        // adding or renaming a request parameter means editing both lists.
        final ParamList paramList5 = new ParamList();

        final Parameter param155 = new Parameter();
        param155.setName("sessionId");
        final ActionLiteral action138 = new ActionLiteral(tab97);

        new OpenStep(action138);
        action138.setText(null);
        param155.setValue(action138);
        paramList5.add(param155);

        final Parameter param156 = new Parameter();
        param156.setName("context");
        final ActionLiteral action140 = new ActionLiteral(tab97);

        new StopStep(action140);
        action140.setText(null);
        param156.setValue(action140);
        paramList5.add(param156);

        final Parameter param157 = new Parameter();
        param157.setName("longitude");
        final ActionLiteral action142 = new ActionLiteral(tab97);

        new BlurStep(action142);
        action142.setText(null);
        param157.setValue(action142);
        paramList5.add(param157);

        final Parameter param158 = new Parameter();
        param158.setName("latitude");
        final ActionLiteral action144 = new ActionLiteral(tab97);

        new FocusStep(action144);
        action144.setText(null);
        param158.setValue(action144);
        paramList5.add(param158);

        final Parameter param159 = new Parameter();
        param159.setName("accuracy");
        final ActionLiteral action146 = new ActionLiteral(tab97);

        new DisableStep(action146);
        action146.setText(null);
        param159.setValue(action146);
        paramList5.add(param159);

        tab97.setChildLoader(paramList5);
        // As for the map, the binding target is a new empty ParamList.
        tab97.setBindingTarget(new ParamList());

        tab97.setVisibility( VisibilityMode.VISIBLE );

        // tab97 is the second and last view of the body layer, added after it is fully configured.
        contentLayer5.addView(tab97);
        // The layer is made scrollable after both feeds are added and before it is set as the
        // body.
        contentLayer5.setScrollable(true);
        screen.setBody(contentLayer5);

        // The header is a ContainerList with one child, panel159, a 160 KPX high strip with a
        // background image holding three controls added in order: image160 on the left, image165
        // in the centre, image170 on the right.
        final ContainerList containerList7 = new ContainerList();
        containerList7.setVisible(true);

        final PanelDesc panel159 = new PanelDesc("containerhorizontal138667341054415");
        panel159.setId("containerhorizontal138667341054415");
        panel159.setAlign( JustifyMode.CENTER );
        panel159.setVAlign(GravityMode.BOTTOM);
        final ActionLiteral action155 = new ActionLiteral(panel159);
        action155.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        panel159.setBackground(action155);
        panel159.setBackgroundColor(-1);
        panel159.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        panel159.setBorderColor(11184810);
        panel159.setHeight(new SizeDesc(160, UnitMode.KPX));
        panel159.setWidth(new SizeDesc(0, UnitMode.MAX));
        panel159.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        panel159.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        panel159.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        panel159.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        panel159.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        panel159.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        panel159.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        panel159.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        panel159.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        panel159.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        panel159.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        panel159.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        panel159.setBorderStyle(0);
        panel159.setSpacing(new SizeDesc(0, UnitMode.KPX));
        panel159.setScrollVertical(false);
        panel159.setScrollHorizontal(false);

        // image160 is a clickable GroupItem, 140 by 100 KPX, with normal and active images; its
        // click group holds one ValidateStep with no arguments.
        final GroupItem image160 = new GroupItem("image140612248361311");
        image160.setId("image140612248361311");
        image160.setAlign( JustifyMode.LEFT );
        image160.setVAlign(GravityMode.TOP);
        final ActionLiteral action156 = new ActionLiteral(image160);
        action156.setText(null);
        image160.setBackground(action156);
        image160.setBackgroundColor(-1);
        image160.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        image160.setBorderColor(11184810);
        image160.setHeight(new SizeDesc(100, UnitMode.KPX));
        image160.setWidth(new SizeDesc(140, UnitMode.KPX));
        image160.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        image160.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        image160.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        image160.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        image160.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        image160.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        image160.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        image160.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        image160.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        image160.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        image160.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        image160.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        image160.setBorderStyle(0);
        // The click group gets its step before setOnClick, the same order used for every clickable
        // item here.
        final ActionGroup imageGroup167 = new ActionGroup(image160);

        new ValidateStep(imageGroup167);

        image160.setOnClick(imageGroup167);
        image160.setFontSize(new SizeDesc(60, UnitMode.KPX));
        image160.setItalic(false);
        image160.setBold(false);
        final ActionLiteral action161 = new ActionLiteral(image160);
        action161.setText(null);
        image160.setText(action161);
        image160.setTextAlign( DirectionMode.CENTER );
        image160.setTextColor(0);
        image160.setUnderline(false);
        image160.setTextWrap(WrapMode.NO_WRAP);
        image160.setMaxLines(-1);
        image160.setMaxCharacters(-1);
        final ActionLiteral action162 = new ActionLiteral(image160);
        action162.setText("assets://53cfba01-5fd0-4336-81a3-4327ac140178.png");
        image160.setSource(action162);
        image160.setSizeMode(OverflowMode.STRETCH);
        final ActionLiteral action163 = new ActionLiteral(image160);
        action163.setText("assets://53cfb625-e268-42bd-aeb1-5337ac140178.png");
        image160.setActiveSource(action163);
        image160.setActiveTextColor(16777215);

        panel159.addChild(image160);

        // image165 is a plain ImageWidget with no click handler; at 200 KPX high it is 40 KPX
        // taller than the 160 KPX header strip.
        final ImageWidget image165 = new ImageWidget("image140611920212712");
        image165.setId("image140611920212712");
        image165.setAlign( JustifyMode.CENTER );
        image165.setVAlign(GravityMode.TOP);
        final ActionLiteral action149 = new ActionLiteral(image165);
        action149.setText(null);
        image165.setBackground(action149);
        image165.setBackgroundColor(-1);
        image165.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        image165.setBorderColor(11184810);
        image165.setHeight(new SizeDesc(200, UnitMode.KPX));
        image165.setWidth(new SizeDesc(300, UnitMode.KPX));
        image165.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        image165.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        image165.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        image165.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        image165.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        image165.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        image165.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        image165.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        image165.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        image165.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        image165.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        image165.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        image165.setBorderStyle(0);
        image165.setFontSize(new SizeDesc(60, UnitMode.KPX));
        image165.setItalic(false);
        image165.setBold(false);
        final ActionLiteral action148 = new ActionLiteral(image165);
        action148.setText(null);
        image165.setText(action148);
        image165.setTextAlign( DirectionMode.CENTER );
        image165.setTextColor(0);
        image165.setUnderline(false);
        image165.setTextWrap(WrapMode.NO_WRAP);
        image165.setMaxLines(-1);
        image165.setMaxCharacters(-1);
        final ActionLiteral action150 = new ActionLiteral(image165);
        action150.setText("assets://53cfb9a1-1248-4100-8a93-69b0ac140179.png");
        image165.setSource(action150);
        image165.setSizeMode(OverflowMode.STRETCH);

        panel159.addChild(image165);

        // image170 is the logout control: 180 by 90 KPX, aligned right with a 20 KPX right margin
        // and 20 KPX corners, showing the text Logout over its images.
        final GroupItem image170 = new GroupItem("image140473030093367");
        image170.setId("image140473030093367");
        image170.setAlign( JustifyMode.RIGHT );
        image170.setVAlign(GravityMode.TOP);
        final ActionLiteral action166 = new ActionLiteral(image170);
        action166.setText(null);
        image170.setBackground(action166);
        image170.setBackgroundColor(-1);
        image170.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        image170.setBorderColor(11184810);
        image170.setHeight(new SizeDesc(90, UnitMode.KPX));
        image170.setWidth(new SizeDesc(180, UnitMode.KPX));
        image170.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        image170.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        image170.setMarginRight(new SizeDesc(20, UnitMode.KPX));
        image170.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        image170.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        image170.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        image170.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        image170.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        image170.setRadiusTopLeft(new SizeDesc(20, UnitMode.KPX));
        image170.setRadiusTopRight(new SizeDesc(20, UnitMode.KPX));
        image170.setRadiusBottomLeft(new SizeDesc(20, UnitMode.KPX));
        image170.setRadiusBottomRight(new SizeDesc(20, UnitMode.KPX));
        image170.setBorderStyle(0);
        // The click group holds a single ReturnStep with two arguments in order: the logout
        // address, then a parameter string.
        final ActionGroup logoutButtonGroup173 = new ActionGroup(image170);

        final ReturnStep logoutButtonStep173 = new ReturnStep(logoutButtonGroup173);
        final ActionLiteral logoutButtonAction173 = new ActionLiteral(image170);
        logoutButtonAction173.setText("http://rides.example/logout");
        logoutButtonStep173.addArgument(new ActionArgument(logoutButtonAction173));
        // The parameter text is stored exactly as written; unlike the feed addresses it is not
        // passed through Html.fromHtml here.
        final ActionLiteral logoutButtonParam173 = new ActionLiteral(image170);
        logoutButtonParam173.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;}\\]");
        logoutButtonStep173.addArgument(new ActionArgument(logoutButtonParam173));

        image170.setOnClick(logoutButtonGroup173);
        image170.setFontSize(new SizeDesc(55, UnitMode.KPX));
        image170.setItalic(false);
        image170.setBold(false);
        // The label literal is built after the click group, so its number follows the step
        // literals; the visible text is the only fixed text in the header.
        final ActionLiteral action173 = new ActionLiteral(image170);
        action173.setText("Logout");
        image170.setText(action173);
        image170.setTextAlign( DirectionMode.CENTER );
        image170.setTextColor(2014671);
        image170.setUnderline(false);
        image170.setTextWrap(WrapMode.NO_WRAP);
        image170.setMaxLines(-1);
        image170.setMaxCharacters(-1);
        final ActionLiteral action174 = new ActionLiteral(image170);
        action174.setText("assets://53cfb9ee-7220-4e16-ada6-5264ac140179.png");
        image170.setSource(action174);
        image170.setSizeMode( OverflowMode.SHORT_EDGE );
        final ActionLiteral action175 = new ActionLiteral(image170);
        action175.setText("assets://53cfb9f0-dfa4-4d82-9937-0a48ac140179.png");
        image170.setActiveSource(action175);
        image170.setActiveTextColor(16777215);

        panel159.addChild(image170);
        // panel159 is the header list's only view and becomes the screen header once it holds all
        // three controls.
        containerList7.addView(panel159);
        screen.setHeader(containerList7);

        // The bottom panel holds panel179, a 160 KPX high bar with 10 KPX side padding, horizontal
        // scrolling and DISTRIBUTED inner alignment, carrying five 160 by 160 KPX buttons.
        final BottomPanel bottomPanel9 = new BottomPanel();
        bottomPanel9.setVisible(true);

        final PanelDesc panel179 = new PanelDesc("containerhorizontal138667365402118");
        panel179.setId("containerhorizontal138667365402118");
        panel179.setAlign( JustifyMode.CENTER );
        panel179.setVAlign(GravityMode.BOTTOM);
        // The trailing underscore is needed because action175 is already declared in this method,
        // and Java allows no second local of the same name in the same scope.
        final ActionLiteral action175_ = new ActionLiteral(panel179);
        action175_.setText(null);
        panel179.setBackground(action175_);
        panel179.setBackgroundColor(16777215);
        panel179.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        panel179.setBorderColor(11184810);
        panel179.setHeight(new SizeDesc(160, UnitMode.KPX));
        panel179.setWidth(new SizeDesc(0, UnitMode.MAX));
        panel179.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        panel179.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        panel179.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        panel179.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        panel179.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        panel179.setPaddingLeft(new SizeDesc(10, UnitMode.KPX));
        panel179.setPaddingRight(new SizeDesc(10, UnitMode.KPX));
        panel179.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        panel179.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        panel179.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        panel179.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        panel179.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        panel179.setBorderStyle(0);
        panel179.setSpacing(new SizeDesc(0, UnitMode.KPX));
        // Five buttons of 160 KPX plus the 30 KPX outer margins of the first and last buttons and
        // the 10 KPX paddings give 800 + 60 + 20 = 880 KPX of content width; horizontal scrolling
        // is enabled for when the bar is narrower.
        panel179.setInnerAlign( JustifyMode.DISTRIBUTED );
        panel179.setInnerVAlign(GravityMode.TOP);
        panel179.setScrollVertical(false);
        panel179.setScrollHorizontal(true);

        // Each navigation button has the same shape: a 160 KPX square with 20 KPX top and bottom
        // padding, 30 KPX corners, normal and active images, and a click group holding one
        // SubmitStep whose argument names the target screen.
        final GroupItem button180 = new GroupItem("autonavipanelbutton140472497380011");
        button180.setId("autonavipanelbutton140472497380011");
        button180.setAlign( JustifyMode.LEFT );
        button180.setVAlign(GravityMode.CENTER);
        final ActionLiteral action176 = new ActionLiteral(button180);
        action176.setText(null);
        button180.setBackground(action176);
        button180.setBackgroundColor(-1);
        button180.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        button180.setBorderColor(11184810);
        button180.setHeight(new SizeDesc(160, UnitMode.KPX));
        button180.setWidth(new SizeDesc(160, UnitMode.KPX));
        button180.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        // Only the first button has a left margin and only the last a right margin, so the 30 KPX
        // gap appears at the two ends of the row.
        button180.setMarginLeft(new SizeDesc(30, UnitMode.KPX));
        button180.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        button180.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        button180.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        button180.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        button180.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        button180.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        button180.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        button180.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        button180.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        button180.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        button180.setBorderStyle(0);
        final ActionGroup navGroup180 = new ActionGroup(button180);

        // The SubmitStep argument is the target screen's id string; the four buttons before the
        // last pass strings of the same form as this screen's id.
        final SubmitStep navStep181 = new SubmitStep(navGroup180);
        final ActionLiteral submit_id178_literal184 = new ActionLiteral(button180);
        submit_id178_literal184.setText("screen140472497378610");
        navStep181.addArgument(new ActionArgument(submit_id178_literal184));

        button180.setOnClick(navGroup180);
        button180.setFontSize(new SizeDesc(60, UnitMode.KPX));
        button180.setItalic(false);
        button180.setBold(true);
        final ActionLiteral action182 = new ActionLiteral(button180);
        action182.setText(null);
        button180.setText(action182);
        button180.setTextAlign( DirectionMode.CENTER );
        button180.setTextColor(13421772);
        button180.setUnderline(false);
        button180.setTextWrap(WrapMode.NO_WRAP);
        button180.setMaxLines(-1);
        button180.setMaxCharacters(-1);
        final ActionLiteral action183 = new ActionLiteral(button180);
        action183.setText("assets://53d0cc6e-1be8-4871-b29d-20ddac140178.png");
        button180.setSource(action183);
        button180.setSizeMode(OverflowMode.STRETCH);
        final ActionLiteral action184 = new ActionLiteral(button180);
        action184.setText("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
        button180.setActiveSource(action184);
        button180.setActiveTextColor(16777215);

        panel179.addChild(button180);

        // Second navigation button; it differs from the first only in its id, target screen and
        // images, and has no left margin.
        final GroupItem button186 = new GroupItem("autonavipanelbutton140472499640013");
        button186.setId("autonavipanelbutton140472499640013");
        button186.setAlign( JustifyMode.LEFT );
        button186.setVAlign(GravityMode.CENTER);
        final ActionLiteral action187 = new ActionLiteral(button186);
        action187.setText(null);
        button186.setBackground(action187);
        button186.setBackgroundColor(-1);
        button186.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        button186.setBorderColor(11184810);
        button186.setHeight(new SizeDesc(160, UnitMode.KPX));
        button186.setWidth(new SizeDesc(160, UnitMode.KPX));
        button186.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        button186.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        button186.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        button186.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        button186.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        button186.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        button186.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        button186.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        button186.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        button186.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        button186.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        button186.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        button186.setBorderStyle(0);
        final ActionGroup navGroup194 = new ActionGroup(button186);

        final SubmitStep navStep195 = new SubmitStep(navGroup194);
        final ActionLiteral submit_id192_literal198 = new ActionLiteral(button186);
        submit_id192_literal198.setText("screen140472499639412");
        navStep195.addArgument(new ActionArgument(submit_id192_literal198));

        button186.setOnClick(navGroup194);
        button186.setFontSize(new SizeDesc(60, UnitMode.KPX));
        button186.setItalic(false);
        button186.setBold(true);
        final ActionLiteral action196 = new ActionLiteral(button186);
        action196.setText(null);
        button186.setText(action196);
        button186.setTextAlign( DirectionMode.CENTER );
        button186.setTextColor(13421772);
        button186.setUnderline(false);
        button186.setTextWrap(WrapMode.NO_WRAP);
        button186.setMaxLines(-1);
        button186.setMaxCharacters(-1);
        final ActionLiteral action197 = new ActionLiteral(button186);
        action197.setText("assets://53d0cc8f-806c-46b9-920c-1ef7ac140178.png");
        button186.setSource(action197);
        button186.setSizeMode(OverflowMode.STRETCH);
        final ActionLiteral action198 = new ActionLiteral(button186);
        action198.setText("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
        button186.setActiveSource(action198);
        button186.setActiveTextColor(16777215);

        panel179.addChild(button186);

        // Third navigation button, same pattern; this is the only one where the child is added
        // with no blank line before it.
        final GroupItem button200 = new GroupItem("autonavipanelbutton140472500362415");
        button200.setId("autonavipanelbutton140472500362415");
        button200.setAlign( JustifyMode.LEFT );
        button200.setVAlign(GravityMode.CENTER);
        final ActionLiteral action201 = new ActionLiteral(button200);
        action201.setText(null);
        button200.setBackground(action201);
        button200.setBackgroundColor(-1);
        button200.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        button200.setBorderColor(11184810);
        button200.setHeight(new SizeDesc(160, UnitMode.KPX));
        button200.setWidth(new SizeDesc(160, UnitMode.KPX));
        button200.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        button200.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        button200.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        button200.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        button200.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        button200.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        button200.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        button200.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        button200.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        button200.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        button200.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        button200.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        button200.setBorderStyle(0);
        final ActionGroup navGroup208 = new ActionGroup(button200);

        final SubmitStep navStep209 = new SubmitStep(navGroup208);
        final ActionLiteral submit_id206_literal212 = new ActionLiteral(button200);
        submit_id206_literal212.setText("screen140472500361114");
        navStep209.addArgument(new ActionArgument(submit_id206_literal212));

        button200.setOnClick(navGroup208);
        button200.setFontSize(new SizeDesc(60, UnitMode.KPX));
        button200.setItalic(false);
        button200.setBold(true);
        final ActionLiteral action210 = new ActionLiteral(button200);
        action210.setText(null);
        button200.setText(action210);
        button200.setTextAlign( DirectionMode.CENTER );
        button200.setTextColor(13421772);
        button200.setUnderline(false);
        button200.setTextWrap(WrapMode.NO_WRAP);
        button200.setMaxLines(-1);
        button200.setMaxCharacters(-1);
        final ActionLiteral action211 = new ActionLiteral(button200);
        action211.setText("assets://53d0ccb6-c72c-4b7d-bb83-1ed8ac140178.png");
        button200.setSource(action211);
        button200.setSizeMode(OverflowMode.STRETCH);
        final ActionLiteral action212 = new ActionLiteral(button200);
        action212.setText("assets://53d0ccb9-71a0-4afe-ba95-1f57ac140178.png");
        button200.setActiveSource(action212);
        button200.setActiveTextColor(16777215);
        panel179.addChild(button200);

        // Fourth navigation button; its vertical alignment is TOP where the first three use
        // CENTER.
        final GroupItem image214 = new GroupItem("autonavipanelbutton140802298751910");
        image214.setId("autonavipanelbutton140802298751910");
        image214.setAlign( JustifyMode.LEFT );
        image214.setVAlign(GravityMode.TOP);
        final ActionLiteral action204 = new ActionLiteral(image214);
        action204.setText(null);
        image214.setBackground(action204);
        image214.setBackgroundColor(-1);
        image214.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        image214.setBorderColor(11184810);
        image214.setHeight(new SizeDesc(160, UnitMode.KPX));
        image214.setWidth(new SizeDesc(160, UnitMode.KPX));
        image214.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        image214.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        image214.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        image214.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        image214.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        image214.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        image214.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        image214.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        image214.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        image214.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        image214.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        image214.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        image214.setBorderStyle(0);
        final ActionGroup navGroup222 = new ActionGroup(image214);

        final SubmitStep navStep223 = new SubmitStep(navGroup222);
        final ActionLiteral submit_id220_literal226 = new ActionLiteral(image214);
        submit_id220_literal226.setText("screen14080229875019");
        navStep223.addArgument(new ActionArgument(submit_id220_literal226));

        image214.setOnClick(navGroup222);
        image214.setFontSize(new SizeDesc(60, UnitMode.KPX));
        image214.setItalic(false);
        image214.setBold(true);
        final ActionLiteral action224 = new ActionLiteral(image214);
        action224.setText(null);
        image214.setText(action224);
        image214.setTextAlign( DirectionMode.CENTER );
        image214.setTextColor(13421772);
        image214.setUnderline(false);
        image214.setTextWrap(WrapMode.NO_WRAP);
        image214.setMaxLines(-1);
        image214.setMaxCharacters(-1);
        final ActionLiteral action225 = new ActionLiteral(image214);
        action225.setText("assets://54046bde-426c-4c9b-a1ee-37d1ac140179.png");
        image214.setSource(action225);
        image214.setSizeMode(OverflowMode.STRETCH);
        final ActionLiteral action226 = new ActionLiteral(image214);
        action226.setText("assets://54046be2-9b04-4deb-9a3a-37d1ac140179.png");
        image214.setActiveSource(action226);
        image214.setActiveTextColor(16777215);

        panel179.addChild(image214);

        // Fifth navigation button, carrying the 30 KPX right margin that closes the row.
        final GroupItem image228 = new GroupItem("image14061928386379");
        image228.setId("image14061928386379");
        image228.setAlign( JustifyMode.LEFT );
        image228.setVAlign(GravityMode.TOP);
        final ActionLiteral action229 = new ActionLiteral(image228);
        action229.setText(null);
        image228.setBackground(action229);
        image228.setBackgroundColor(-1);
        image228.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        image228.setBorderColor(11184810);
        image228.setHeight(new SizeDesc(160, UnitMode.KPX));
        image228.setWidth(new SizeDesc(160, UnitMode.KPX));
        image228.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        image228.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        image228.setMarginRight(new SizeDesc(30, UnitMode.KPX));
        image228.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        image228.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        image228.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        image228.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        image228.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        image228.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        image228.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        image228.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        image228.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        image228.setBorderStyle(0);
        final ActionGroup navGroup236 = new ActionGroup(image228);

        final SubmitStep navStep237 = new SubmitStep(navGroup236);
        final ActionLiteral submit_id234_literal240 = new ActionLiteral(image228);
        // Unlike the other four buttons, the argument here is the text Main screen rather than a
        // screen id string.
        submit_id234_literal240.setText("Main screen");
        navStep237.addArgument(new ActionArgument(submit_id234_literal240));

        image228.setOnClick(navGroup236);
        image228.setFontSize(new SizeDesc(60, UnitMode.KPX));
        image228.setItalic(false);
        image228.setBold(true);
        final ActionLiteral action238 = new ActionLiteral(image228);
        action238.setText(null);
        image228.setText(action238);
        image228.setTextAlign( DirectionMode.CENTER );
        image228.setTextColor(13421772);
        image228.setUnderline(false);
        image228.setTextWrap(WrapMode.NO_WRAP);
        image228.setMaxLines(-1);
        image228.setMaxCharacters(-1);
        final ActionLiteral action239 = new ActionLiteral(image228);
        action239.setText("assets://53d0ccf0-d3a0-4dea-8bd4-6da1ac140179.png");
        image228.setSource(action239);
        image228.setSizeMode(OverflowMode.STRETCH);
        final ActionLiteral action240 = new ActionLiteral(image228);
        action240.setText("assets://53d0ccf5-338c-4fca-b67a-6da1ac140179.png");
        image228.setActiveSource(action240);
        image228.setActiveTextColor(16777215);

        panel179.addChild(image228);
        // panel179 is the bottom panel's only view; the panel is set on the screen after all five
        // buttons are in place.
        bottomPanel9.addView(panel179);

        screen.setNaviPanel(bottomPanel9);

        // The last three settings fix a portrait layout, leave the screen unprotected and pass 0
        // as its refresh interval.
        screen.setLayoutMode( LayoutMode.PORTRAIT );
        screen.setProtected(false);
        screen.setRefreshInterval(0);

        // The returned Screen is the only path to the tree; nothing is cached, so the next call
        // builds every node again.
        return screen;
    }
}
