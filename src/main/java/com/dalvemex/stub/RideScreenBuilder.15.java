/*
 * Builds, in one private method, the whole description tree of a portrait ride-request screen and
 * returns it as a Screen. Widgets are created, configured and attached from the inside out: each
 * leaf goes into its row or flow, rows go into the content layer, and the screen then receives the
 * content layer, a header container list and a bottom panel, in that order. The map at the top is
 * configured with the ALTERAPI data source, a GET method, sessionId and context parameters and the
 * /rss/channel/item binding, and its feed context pairs upper-case keys with item field names.
 * Every data-driven text and image below passes one of those keys as a step argument, so the keys
 * bind the map to the rest of the tree.
 */
package com.dalvemex.stub;

import android.text.Html;

import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.step.RefreshStep;
import com.dalvemex.data.action.node.step.TerminalStep;
import com.dalvemex.data.action.node.step.ContextStep;
import com.dalvemex.data.action.node.step.HideStep;
import com.dalvemex.data.action.node.step.OpenStep;
import com.dalvemex.data.action.node.step.ParseStep;
import com.dalvemex.data.action.node.step.PauseStep;
import com.dalvemex.data.action.node.step.ResetStep;
import com.dalvemex.data.action.node.step.ReturnStep;
import com.dalvemex.data.action.node.step.SubmitStep;
import com.dalvemex.data.action.node.step.ValidateStep;
import com.dalvemex.data.description.GroupItem;
import com.dalvemex.data.description.FlowDesc;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.description.MapWidget;
import com.dalvemex.data.description.PanelDesc;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.model.Attribute;
import com.dalvemex.data.model.Binding;
import com.dalvemex.data.model.CopyableNode;
import com.dalvemex.data.model.NameValuePair;
import com.dalvemex.data.model.ReferenceMap;
import com.dalvemex.data.model.Style;
import com.dalvemex.data.model.TextBlock;
import com.dalvemex.data.enums.DirectionMode;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.HttpMethod;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.LayoutMode;
import com.dalvemex.data.enums.OverflowMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.enums.WrapMode;
import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.ParamList;
import com.dalvemex.data.tree.Parameter;
import com.dalvemex.data.tree.Screen;

/**
 * Holds no fields. createRideScreen constructs every node afresh on each call, so two calls return
 * two independent trees and no state is carried from one call to the next. The class declares
 * DataRepository, but the building work is done entirely inside the private method below.
 */
public class RideScreenBuilder implements DataRepository {

    // Builds the ride request screen: a map of requests whose items open a detail popup, the ride
    // details with accept and decline buttons, a header with logout and a bottom navigation panel.
    private Screen createRideScreen() {
        // The identifier string given to the Screen constructor has the same shape as the screen
        // targets used by the accept button's success expression and the navigation buttons
        // further down. The index passed next is a fixed number that nothing in this method reads
        // or derives.
        Screen screen = new Screen("screen140792692337172");
        screen.setIndex(40888);
        // The screen's own literal is owned by the screen and holds an asset path. It goes to
        // setHandler, the only place in this method where the screen itself takes an
        // ActionLiteral. Child widgets instead get their background literals through
        // setBackground.
        ActionLiteral screenBackground = new ActionLiteral(screen);
        screenBackground.setText("assets://53cfbbb3-8220-42ed-b8ac-64bcac140179.png");
        screen.setHandler(screenBackground);
        // The content layer collects the map, the top separator, the ride row, the bottom
        // separator, the system-image row and the button row, in the order their addChild calls
        // run below. It is handed to the screen through setContent only after the last of them has
        // been added.
        ContentLayer content = new ContentLayer();
        content.setChecked(true);

        // map of ride requests
        MapWidget map = new MapWidget("map140792696445673");
        // The map's name repeats its constructor id. That same string is also written into the
        // RefreshStep arguments of the popup title, image and description in the item template,
        // so the constructor id, this name and those three literals must change together.
        // Otherwise the popup widgets would name a map id that no longer matches.
        map.setName("map140792696445673");
        // Justify takes LEFT, CENTER, RIGHT or DISTRIBUTED across this method, and gravity takes
        // TOP, CENTER or BOTTOM. Each node sets both explicitly rather than relying on a default.
        map.setJustify(JustifyMode.CENTER);
        map.setGravity(GravityMode.TOP);
        // Each node gets its own ActionLiteral for the background, constructed with that node as
        // owner, even when its text is set to null. No literal is shared between two nodes
        // anywhere in the method, so editing one node's literal cannot affect another node.
        ActionLiteral mapBackground = new ActionLiteral(map);
        mapBackground.setText(null);
        map.setBackground(mapBackground);
        // Nearly every node here passes -1 as its background color. Only the two separators, the
        // button row, the form, the Not interested button and the navigation row pass a hex color
        // value instead.
        map.setBackgroundColor(-1);
        // A border width of 0 kpx comes together with a border color on almost every node. Only
        // three nodes have a nonzero width: the popup box and the popup's rider image at 10 kpx,
        // and the ride-row avatar at 5 kpx.
        map.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        map.setBorderColor(0xaaaaaa);
        // The height is 40 PERCENT, while the width uses the MAX unit with 0 as its number.
        // Throughout this method every MAX or MIN size is given 0, and only KPX and PERCENT sizes
        // carry other numbers.
        map.setHeight(new SizeDesc(40, UnitMode.PERCENT));
        map.setWidth(new SizeDesc(0, UnitMode.MAX));
        // Margins, paddings and corner radii are each set on all four sides even when every value
        // is 0 kpx. Every node in the method sets all twelve values explicitly, so none of them is
        // left to a default.
        map.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        map.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        map.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        map.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        map.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        map.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        map.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        map.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        map.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        map.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        map.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        map.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        // Z-order is 0 on every node in the method, so no node differs from another by z-order.
        // The highlight color is set only on the map.
        map.setZOrder(0);
        map.setHighlightColor(0);
        // setMaxItems caps the map at 50 entries. The binding names /rss/channel/item, the
        // repeating item element of an RSS channel, as the node each entry is taken from. The
        // upper-case keys in the feed context further down are what other widgets use to refer to
        // fields of those entries.
        map.setMaxItems(50);
        Binding binding = new Binding();
        binding.setName("/rss/channel/item");
        map.setBinding(binding);
        // The data source is the literal ALTERAPI. The rest of the request setup, meaning the
        // parameters, an empty header list and the GET method, is attached only after the whole
        // item template has been built and set on the map.
        map.setDataSource("ALTERAPI");
        // The map's action literal gets a HideStep and a PauseStep, both built with the literal as
        // their constructor argument. The HideStep object is not kept in any variable, and the
        // PauseStep variable is used only to add its argument. Any link between step and literal
        // therefore comes from what the step constructors do with the literal. The PauseStep's
        // single argument is DETAILMAP, a key declared in the feed context below.
        ActionLiteral mapSource = new ActionLiteral(map);
        new HideStep(mapSource);
        PauseStep detailMapStep = new PauseStep(mapSource);
        ActionLiteral detailMapField = new ActionLiteral(map);
        detailMapField.setText("DETAILMAP");
        detailMapStep.addArgument(new ActionArgument(detailMapField));
        // The text is cleared only after the steps have been built on the literal. Every
        // data-driven literal in this method follows the same order: construct the literal, build
        // its steps and their arguments, then set its text to null.
        mapSource.setText(null);
        // Html.fromHtml parses HTML markup and entities into a Spanned, and toString then yields
        // the plain text. The null check keeps fromHtml from being handed a null value when the
        // literal has no text.
        if (mapSource.getText() != null) {
            mapSource.setText(Html.fromHtml(mapSource.getText()).toString());
        }
        map.setAction(mapSource);
        // The Attribute's two constructor arguments are overwritten at once by setValue and
        // setName. Only those two calls decide what the map's style carries, and the style holds
        // this single attribute named k.
        Style style = new Style();
        Attribute attribute = new Attribute("", "");
        attribute.setValue("http://dalvemex.com");
        attribute.setName("k");
        style.addAttribute(attribute);
        map.setStyle(style);
        new ReferenceMap();
        // The feed context pairs each upper-case key with a camel-case field name. The keys are
        // the strings that steps elsewhere in this method pass as arguments: TITLE, IMAGE,
        // DESCRIPTION, PICKUPLOCATION, PICKUPTIME, TIP, DETAILMAP and SYSTEM1 to SYSTEM3. Renaming
        // a key here therefore means renaming every argument literal that spells it.
        TextBlock textBlock = new TextBlock();
        textBlock.addPair(new NameValuePair("TITLE", "title"));
        textBlock.addPair(new NameValuePair("IMAGE", "image"));
        textBlock.addPair(new NameValuePair("RIDERIMAGE", "riderImage"));
        textBlock.addPair(new NameValuePair("PIN", "pin"));
        textBlock.addPair(new NameValuePair("DESTINATION", "destination"));
        textBlock.addPair(new NameValuePair("DESCRIPTION", "description"));
        textBlock.addPair(new NameValuePair("DISTANCE", "distance"));
        textBlock.addPair(new NameValuePair("PICKUPTIME", "pickupTime"));
        textBlock.addPair(new NameValuePair("PICKUPLOCATION", "pickupLocation"));
        textBlock.addPair(new NameValuePair("X", "x"));
        textBlock.addPair(new NameValuePair("Y", "y"));
        textBlock.addPair(new NameValuePair("DETAILMAP", "detailMap"));
        textBlock.addPair(new NameValuePair("TIP", "tip"));
        textBlock.addPair(new NameValuePair("SYSTEM1", "system1"));
        textBlock.addPair(new NameValuePair("SYSTEM2", "system2"));
        textBlock.addPair(new NameValuePair("SYSTEM3", "system3"));
        map.setFeedContext(textBlock);
        // The CopyableNode is the template for map items. The itemFlow tree built next is added to
        // it at the very end of the popup section, and only then is the template set on the map,
        // so the map receives a tree that is already complete.
        CopyableNode itemTemplate = new CopyableNode();

        // item template: popup shown for a map item
        FlowDesc itemFlow = new FlowDesc("");
        // The outermost template flow uses MAX height and width and centres itself both ways. Its
        // single child is the popup box. Its name is null, like every node inside the template,
        // while the nodes outside the template carry their id string as their name.
        itemFlow.setName(null);
        itemFlow.setJustify(JustifyMode.CENTER);
        itemFlow.setGravity(GravityMode.CENTER);
        ActionLiteral itemFlowBackground = new ActionLiteral(itemFlow);
        itemFlowBackground.setText(null);
        itemFlow.setBackground(itemFlowBackground);
        itemFlow.setBackgroundColor(-1);
        itemFlow.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        itemFlow.setBorderColor(0xaaaaaa);
        itemFlow.setHeight(new SizeDesc(0, UnitMode.MAX));
        itemFlow.setWidth(new SizeDesc(0, UnitMode.MAX));
        itemFlow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        itemFlow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        itemFlow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        itemFlow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        itemFlow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        itemFlow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        itemFlow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        itemFlow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        itemFlow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        itemFlow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        itemFlow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        itemFlow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        itemFlow.setZOrder(0);
        // Inner space is 0 kpx on every flow and panel in this method.
        itemFlow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        // Only this flow and the navigation row at the bottom set content justify and content
        // gravity. Every other container sets only its own justify and gravity.
        itemFlow.setContentJustify(JustifyMode.CENTER);
        itemFlow.setContentGravity(GravityMode.CENTER);
        itemFlow.setEnabled(false);
        itemFlow.setFocusable(false);

        // The visible popup box has 90 PERCENT width and MIN height, with 200 kpx margins above
        // and below, a 10 kpx border and a 30 kpx radius on every corner. The two margins alone
        // take 200 + 200 = 400 kpx of vertical space around it. Its children, in order, are the
        // title band, the detail panel and the close band.
        FlowDesc popupFlow = new FlowDesc("");
        popupFlow.setName(null);
        popupFlow.setJustify(JustifyMode.CENTER);
        popupFlow.setGravity(GravityMode.CENTER);
        ActionLiteral popupFlowBackground = new ActionLiteral(popupFlow);
        popupFlowBackground.setText("assets://popupbackground.png");
        popupFlow.setBackground(popupFlowBackground);
        popupFlow.setBackgroundColor(-1);
        popupFlow.setBorderWidth(new SizeDesc(10, UnitMode.KPX));
        popupFlow.setBorderColor(0xe6e6e6);
        popupFlow.setHeight(new SizeDesc(0, UnitMode.MIN));
        popupFlow.setWidth(new SizeDesc(90, UnitMode.PERCENT));
        popupFlow.setMarginTop(new SizeDesc(200, UnitMode.KPX));
        popupFlow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        popupFlow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        popupFlow.setMarginBottom(new SizeDesc(200, UnitMode.KPX));
        popupFlow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        popupFlow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        popupFlow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        popupFlow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        popupFlow.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        popupFlow.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        popupFlow.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        popupFlow.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        popupFlow.setZOrder(0);
        popupFlow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        popupFlow.setEnabled(false);
        popupFlow.setFocusable(false);

        // The band at the top of the popup holds only the title text. It has its own asset
        // background and TOP gravity, MIN height and MAX width.
        FlowDesc titleFlow = new FlowDesc("");
        titleFlow.setName(null);
        titleFlow.setJustify(JustifyMode.CENTER);
        titleFlow.setGravity(GravityMode.TOP);
        ActionLiteral titleFlowBackground = new ActionLiteral(titleFlow);
        titleFlowBackground.setText("assets://light.png");
        titleFlow.setBackground(titleFlowBackground);
        titleFlow.setBackgroundColor(-1);
        titleFlow.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        titleFlow.setBorderColor(0xaaaaaa);
        titleFlow.setHeight(new SizeDesc(0, UnitMode.MIN));
        titleFlow.setWidth(new SizeDesc(0, UnitMode.MAX));
        titleFlow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        titleFlow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        titleFlow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        titleFlow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        titleFlow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        titleFlow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        titleFlow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        titleFlow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        titleFlow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        titleFlow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        titleFlow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        titleFlow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        titleFlow.setZOrder(0);
        titleFlow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        titleFlow.setEnabled(false);
        titleFlow.setFocusable(false);

        // The popup title is nameless like the rest of the template. Its 70 kpx font is the
        // largest in the method; the other texts and buttons use 50, 55 or 60 kpx.
        TextWidget titleText = new TextWidget("");
        titleText.setName(null);
        titleText.setJustify(JustifyMode.CENTER);
        titleText.setGravity(GravityMode.CENTER);
        ActionLiteral titleTextBackground = new ActionLiteral(titleText);
        titleTextBackground.setText(null);
        titleText.setBackground(titleTextBackground);
        titleText.setBackgroundColor(-1);
        titleText.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        titleText.setBorderColor(0xaaaaaa);
        titleText.setHeight(new SizeDesc(0, UnitMode.MIN));
        titleText.setWidth(new SizeDesc(0, UnitMode.MIN));
        titleText.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        titleText.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        titleText.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        titleText.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        titleText.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        titleText.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        titleText.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        titleText.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        titleText.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        titleText.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        titleText.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        titleText.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        titleText.setZOrder(0);
        titleText.setFontSize(new SizeDesc(70, UnitMode.KPX));
        titleText.setEnabled(false);
        titleText.setBold(true);
        // The title's value literal carries two steps. The first is an RefreshStep whose
        // argument is the map's id string; the second is a ResetStep whose argument is the TITLE
        // key. The popup image and description use the same pair of steps. Widgets outside the
        // popup use a HideStep and PauseStep pair instead, and never name the map.
        ActionLiteral titleValue = new ActionLiteral(titleText);
        RefreshStep titleItemStep = new RefreshStep(titleValue);
        ActionLiteral titleMapId = new ActionLiteral(titleText);
        // This string must stay equal to the id passed to the MapWidget constructor and to setName
        // above. It is the only reference from this popup widget back to the map whose item it
        // describes.
        titleMapId.setText("map140792696445673");
        titleItemStep.addArgument(new ActionArgument(titleMapId));
        ResetStep titleFieldStep = new ResetStep(titleValue);
        ActionLiteral titleField = new ActionLiteral(titleText);
        titleField.setText("TITLE");
        titleFieldStep.addArgument(new ActionArgument(titleField));
        titleValue.setText(null);
        titleText.setText(titleValue);
        // Direction is CENTER for the popup title. The ride-detail texts outside the popup use
        // LEFT direction together with LEFT justify.
        titleText.setDirection(DirectionMode.CENTER);
        titleText.setTextColor(0xffffff);
        titleText.setMultiline(false);
        titleText.setWrap(WrapMode.WRAP);
        // The other text widgets pass -1 to both of these limits. The popup title passes 2 for
        // maximum lines and 1000 for maximum characters, and uses WRAP.
        titleText.setMaxLines(2);
        titleText.setMaxCharacters(1000);
        titleFlow.addChild(titleText);
        // The Component cast appears each time a flow or panel is added to another flow or
        // panel. Leaf widgets are added without it, and so are the containers added to the content
        // layer, the header list and the bottom panel.
        popupFlow.addChild((Component) titleFlow);

        // The detail panel holds the rider image followed by the description flow. The image is a
        // 250 kpx square with 40 kpx margins on every side, so with its margins it spans 250 + 40
        // + 40 = 330 kpx each way. The description flow beside it takes MAX width.
        PanelDesc detailPanel = new PanelDesc("");
        detailPanel.setName(null);
        detailPanel.setJustify(JustifyMode.CENTER);
        detailPanel.setGravity(GravityMode.CENTER);
        ActionLiteral detailPanelBackground = new ActionLiteral(detailPanel);
        detailPanelBackground.setText(null);
        detailPanel.setBackground(detailPanelBackground);
        detailPanel.setBackgroundColor(-1);
        detailPanel.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        detailPanel.setBorderColor(0xaaaaaa);
        detailPanel.setHeight(new SizeDesc(0, UnitMode.MIN));
        detailPanel.setWidth(new SizeDesc(0, UnitMode.MAX));
        detailPanel.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        detailPanel.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        detailPanel.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        detailPanel.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        detailPanel.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        detailPanel.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        detailPanel.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        detailPanel.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        detailPanel.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        detailPanel.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        detailPanel.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        detailPanel.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        detailPanel.setZOrder(0);
        detailPanel.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        detailPanel.setEnabled(false);
        detailPanel.setFocusable(false);

        ImageWidget riderImage = new ImageWidget("");
        riderImage.setName(null);
        riderImage.setJustify(JustifyMode.CENTER);
        riderImage.setGravity(GravityMode.TOP);
        ActionLiteral riderImageBackground = new ActionLiteral(riderImage);
        riderImageBackground.setText(null);
        riderImage.setBackground(riderImageBackground);
        riderImage.setBackgroundColor(-1);
        // The rider image has a 10 kpx border in the same color as the popup box's border, and 30
        // kpx corner radii matching the popup's corners.
        riderImage.setBorderWidth(new SizeDesc(10, UnitMode.KPX));
        riderImage.setBorderColor(0xe6e6e6);
        riderImage.setHeight(new SizeDesc(250, UnitMode.KPX));
        riderImage.setWidth(new SizeDesc(250, UnitMode.KPX));
        riderImage.setMarginTop(new SizeDesc(40, UnitMode.KPX));
        riderImage.setMarginLeft(new SizeDesc(40, UnitMode.KPX));
        riderImage.setMarginRight(new SizeDesc(40, UnitMode.KPX));
        riderImage.setMarginBottom(new SizeDesc(40, UnitMode.KPX));
        riderImage.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        riderImage.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        riderImage.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        riderImage.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        riderImage.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        riderImage.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        riderImage.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        riderImage.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        riderImage.setZOrder(0);
        riderImage.setFontSize(new SizeDesc(50, UnitMode.KPX));
        riderImage.setEnabled(false);
        riderImage.setBold(false);
        // ImageWidget is given the same text properties as a text widget, meaning font size, bold,
        // direction, color, wrap and limits, but its text literal is null. The picture itself
        // comes from the separate literal passed to setImage a few lines below.
        ActionLiteral riderImageText = new ActionLiteral(riderImage);
        riderImageText.setText(null);
        riderImage.setText(riderImageText);
        riderImage.setDirection(DirectionMode.CENTER);
        riderImage.setTextColor(0);
        riderImage.setMultiline(false);
        riderImage.setWrap(WrapMode.NO_WRAP);
        riderImage.setMaxLines(-1);
        riderImage.setMaxCharacters(-1);
        // This is the same RefreshStep and ResetStep pair as the title, here naming the map id
        // and the IMAGE key. IMAGE is also the key named by the avatar in the ride row outside the
        // popup.
        ActionLiteral riderImageSource = new ActionLiteral(riderImage);
        RefreshStep riderImageItemStep = new RefreshStep(riderImageSource);
        ActionLiteral riderImageMapId = new ActionLiteral(riderImage);
        riderImageMapId.setText("map140792696445673");
        riderImageItemStep.addArgument(new ActionArgument(riderImageMapId));
        ResetStep riderImageFieldStep = new ResetStep(riderImageSource);
        ActionLiteral riderImageField = new ActionLiteral(riderImage);
        riderImageField.setText("IMAGE");
        riderImageFieldStep.addArgument(new ActionArgument(riderImageField));
        riderImageSource.setText(null);
        riderImage.setImage(riderImageSource);
        // The popup image uses STRETCH overflow. The avatar, the system images, the header logo,
        // the header left button and the navigation buttons use FIT. The accept, Not interested
        // and logout buttons use STRETCH, and the close button uses FILL.
        riderImage.setOverflowMode(OverflowMode.STRETCH);
        detailPanel.addChild(riderImage);

        // The description flow has 20 kpx margins above and below and a 40 kpx margin on the
        // right, with no margin on the left. It holds a single MAX-width text.
        FlowDesc descriptionFlow = new FlowDesc("");
        descriptionFlow.setName(null);
        descriptionFlow.setJustify(JustifyMode.CENTER);
        descriptionFlow.setGravity(GravityMode.CENTER);
        ActionLiteral descriptionFlowBackground = new ActionLiteral(descriptionFlow);
        descriptionFlowBackground.setText(null);
        descriptionFlow.setBackground(descriptionFlowBackground);
        descriptionFlow.setBackgroundColor(-1);
        descriptionFlow.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        descriptionFlow.setBorderColor(0xaaaaaa);
        descriptionFlow.setHeight(new SizeDesc(0, UnitMode.MIN));
        descriptionFlow.setWidth(new SizeDesc(0, UnitMode.MAX));
        descriptionFlow.setMarginTop(new SizeDesc(20, UnitMode.KPX));
        descriptionFlow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        descriptionFlow.setMarginRight(new SizeDesc(40, UnitMode.KPX));
        descriptionFlow.setMarginBottom(new SizeDesc(20, UnitMode.KPX));
        descriptionFlow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        descriptionFlow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        descriptionFlow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        descriptionFlow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        descriptionFlow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        descriptionFlow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        descriptionFlow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        descriptionFlow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        descriptionFlow.setZOrder(0);
        descriptionFlow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        // This is the only flow or panel in the method whose enabled flag is true. The text inside
        // it is still disabled, like every other widget here.
        descriptionFlow.setEnabled(true);
        descriptionFlow.setFocusable(false);

        TextWidget descriptionText = new TextWidget("");
        descriptionText.setName(null);
        descriptionText.setJustify(JustifyMode.CENTER);
        descriptionText.setGravity(GravityMode.CENTER);
        ActionLiteral descriptionTextBackground = new ActionLiteral(descriptionText);
        descriptionTextBackground.setText(null);
        descriptionText.setBackground(descriptionTextBackground);
        descriptionText.setBackgroundColor(-1);
        descriptionText.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        descriptionText.setBorderColor(0xaaaaaa);
        descriptionText.setHeight(new SizeDesc(0, UnitMode.MIN));
        descriptionText.setWidth(new SizeDesc(0, UnitMode.MAX));
        descriptionText.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        descriptionText.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        descriptionText.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        descriptionText.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        descriptionText.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        descriptionText.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        descriptionText.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        descriptionText.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        descriptionText.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        descriptionText.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        descriptionText.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        descriptionText.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        descriptionText.setZOrder(0);
        descriptionText.setFontSize(new SizeDesc(60, UnitMode.KPX));
        descriptionText.setEnabled(false);
        descriptionText.setBold(false);
        // The description uses the map id and the DESCRIPTION key. The To: row outside the popup
        // names the same DESCRIPTION key in its PauseStep, so changing that key's pairing in the
        // feed context affects both places.
        ActionLiteral descriptionValue = new ActionLiteral(descriptionText);
        RefreshStep descriptionItemStep = new RefreshStep(descriptionValue);
        ActionLiteral descriptionMapId = new ActionLiteral(descriptionText);
        descriptionMapId.setText("map140792696445673");
        descriptionItemStep.addArgument(new ActionArgument(descriptionMapId));
        ResetStep descriptionFieldStep = new ResetStep(descriptionValue);
        ActionLiteral descriptionField = new ActionLiteral(descriptionText);
        descriptionField.setText("DESCRIPTION");
        descriptionFieldStep.addArgument(new ActionArgument(descriptionField));
        descriptionValue.setText(null);
        descriptionText.setText(descriptionValue);
        descriptionText.setDirection(DirectionMode.CENTER);
        descriptionText.setTextColor(0xffffff);
        descriptionText.setMultiline(false);
        descriptionText.setWrap(WrapMode.WRAP);
        descriptionText.setMaxLines(-1);
        descriptionText.setMaxCharacters(-1);
        descriptionFlow.addChild(descriptionText);
        detailPanel.addChild((Component) descriptionFlow);
        popupFlow.addChild((Component) detailPanel);

        // The band at the foot of the popup is 170 kpx tall with 15 kpx top padding. The 140 kpx
        // close button therefore leaves 170 - 15 - 140 = 15 kpx of the band below it.
        FlowDesc closeFlow = new FlowDesc("");
        closeFlow.setName(null);
        closeFlow.setJustify(JustifyMode.CENTER);
        closeFlow.setGravity(GravityMode.BOTTOM);
        ActionLiteral closeFlowBackground = new ActionLiteral(closeFlow);
        closeFlowBackground.setText(null);
        closeFlow.setBackground(closeFlowBackground);
        closeFlow.setBackgroundColor(-1);
        closeFlow.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        closeFlow.setBorderColor(0xaaaaaa);
        closeFlow.setHeight(new SizeDesc(170, UnitMode.KPX));
        closeFlow.setWidth(new SizeDesc(0, UnitMode.MAX));
        closeFlow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        closeFlow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        closeFlow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        closeFlow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        closeFlow.setPaddingTop(new SizeDesc(15, UnitMode.KPX));
        closeFlow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        closeFlow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        closeFlow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        closeFlow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        closeFlow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        closeFlow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        closeFlow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        closeFlow.setZOrder(0);
        closeFlow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        closeFlow.setEnabled(false);
        closeFlow.setFocusable(false);

        GroupItem closeButton = new GroupItem("");
        closeButton.setName(null);
        closeButton.setJustify(JustifyMode.CENTER);
        closeButton.setGravity(GravityMode.CENTER);
        ActionLiteral closeButtonBackground = new ActionLiteral(closeButton);
        closeButtonBackground.setText(null);
        closeButton.setBackground(closeButtonBackground);
        closeButton.setBackgroundColor(-1);
        closeButton.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        closeButton.setBorderColor(0xaaaaaa);
        closeButton.setHeight(new SizeDesc(140, UnitMode.KPX));
        closeButton.setWidth(new SizeDesc(400, UnitMode.KPX));
        closeButton.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        closeButton.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        closeButton.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        closeButton.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        closeButton.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        closeButton.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        closeButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        closeButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        closeButton.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        closeButton.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        closeButton.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        closeButton.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        closeButton.setZOrder(0);
        // The click handler is an ActionGroup rather than an ActionLiteral. It gets a single
        // TerminalStep, built with the handler as its constructor argument, given no arguments
        // and not kept in a variable. The handler is attached with setOnClick only after that step
        // exists.
        ActionGroup closeAction = new ActionGroup(closeButton);
        new TerminalStep(closeAction);
        closeButton.setOnClick(closeAction);
        closeButton.setFontSize(new SizeDesc(60, UnitMode.KPX));
        closeButton.setEnabled(false);
        closeButton.setBold(true);
        ActionLiteral closeButtonText = new ActionLiteral(closeButton);
        closeButtonText.setText("Close popup");
        closeButton.setText(closeButtonText);
        closeButton.setDirection(DirectionMode.CENTER);
        closeButton.setTextColor(0xffffff);
        closeButton.setMultiline(false);
        closeButton.setWrap(WrapMode.NO_WRAP);
        closeButton.setMaxLines(-1);
        closeButton.setMaxCharacters(-1);
        // The close button gets a plain image and an active image from two separate literals.
        // setActiveImage and setActiveTextColor pair with setImage and setTextColor, and for this
        // button both text colors are 0xffffff.
        ActionLiteral closeButtonImage = new ActionLiteral(closeButton);
        closeButtonImage.setText("assets://popup-button-off.png");
        closeButton.setImage(closeButtonImage);
        closeButton.setOverflowMode(OverflowMode.FILL);
        ActionLiteral closeButtonActiveImage = new ActionLiteral(closeButton);
        closeButtonActiveImage.setText("assets://popup-button-on.png");
        closeButton.setActiveImage(closeButtonActiveImage);
        closeButton.setActiveTextColor(0xffffff);
        closeFlow.addChild(closeButton);
        popupFlow.addChild((Component) closeFlow);
        itemFlow.addChild((Component) popupFlow);
        // The template is closed from the inside out: the close band goes into the popup, the
        // popup into the outer item flow, the item flow into the CopyableNode, and the node onto
        // the map. Each container is complete before it is attached.
        itemTemplate.addChild(itemFlow);
        map.setTemplate(itemTemplate);

        // request parameters of the map feed
        ParamList params = new ParamList();
        // Each request parameter of the map feed holds an ActionLiteral owned by the map, with one
        // step built on it, and its text is then cleared. sessionId gets an OpenStep and context
        // gets a ContextStep. The accept and logout buttons also send sessionId, but inside their
        // encoded parameter strings rather than as Parameter objects.
        Parameter sessionIdParam = new Parameter();
        sessionIdParam.setName("sessionId");
        ActionLiteral sessionIdValue = new ActionLiteral(map);
        new OpenStep(sessionIdValue);
        sessionIdValue.setText(null);
        sessionIdParam.setValue(sessionIdValue);
        params.addParameter(sessionIdParam);
        Parameter contextParam = new Parameter();
        contextParam.setName("context");
        ActionLiteral contextValue = new ActionLiteral(map);
        new ContextStep(contextValue);
        contextValue.setText(null);
        contextParam.setValue(contextValue);
        params.addParameter(contextParam);
        map.setParams(params);
        // The headers are an empty ParamList rather than null, and the HTTP method is set
        // explicitly to GET. This completes the request setup begun with setDataSource before the
        // map is added to the content layer.
        map.setHeaders(new ParamList());
        map.setHttpMethod(HttpMethod.GET);
        content.addChild(map);

        // separator line below the map
        PanelDesc separatorTop = new PanelDesc("containerhorizontal140957655371514");
        // The top separator is a 5 kpx, full-width panel with a fill color and no children. The
        // value 0x1ebdcf is also used for the avatar border and the logout button's text.
        separatorTop.setName("containerhorizontal140957655371514");
        separatorTop.setJustify(JustifyMode.CENTER);
        separatorTop.setGravity(GravityMode.TOP);
        ActionLiteral separatorTopBackground = new ActionLiteral(separatorTop);
        separatorTopBackground.setText(null);
        separatorTop.setBackground(separatorTopBackground);
        separatorTop.setBackgroundColor(0x1ebdcf);
        separatorTop.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        separatorTop.setBorderColor(0xaaaaaa);
        separatorTop.setHeight(new SizeDesc(5, UnitMode.KPX));
        separatorTop.setWidth(new SizeDesc(0, UnitMode.MAX));
        separatorTop.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        separatorTop.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        separatorTop.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        separatorTop.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        separatorTop.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        separatorTop.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        separatorTop.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        separatorTop.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        separatorTop.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        separatorTop.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        separatorTop.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        separatorTop.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        separatorTop.setZOrder(0);
        separatorTop.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        separatorTop.setEnabled(false);
        separatorTop.setFocusable(false);
        content.addChild(separatorTop);

        // ride details row
        PanelDesc rideRow = new PanelDesc("containerhorizontal140792696859274");
        // The ride row is fixed at 440 kpx tall. The 200 kpx avatar plus its 20 kpx bottom margin
        // takes 220 kpx of that. The info flow beside it uses MAX height and holds the ride title
        // and the four label rows.
        rideRow.setName("containerhorizontal140792696859274");
        rideRow.setJustify(JustifyMode.CENTER);
        rideRow.setGravity(GravityMode.TOP);
        ActionLiteral rideRowBackground = new ActionLiteral(rideRow);
        rideRowBackground.setText(null);
        rideRow.setBackground(rideRowBackground);
        rideRow.setBackgroundColor(-1);
        rideRow.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        rideRow.setBorderColor(0xaaaaaa);
        rideRow.setHeight(new SizeDesc(440, UnitMode.KPX));
        rideRow.setWidth(new SizeDesc(0, UnitMode.MAX));
        rideRow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        rideRow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        rideRow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        rideRow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        rideRow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        rideRow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        rideRow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        rideRow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        rideRow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        rideRow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        rideRow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        rideRow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        rideRow.setZOrder(0);
        rideRow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        rideRow.setEnabled(false);
        rideRow.setFocusable(false);

        // The avatar is a 200 kpx square with a 5 kpx border and a 30 kpx left margin. Its 500 kpx
        // corner radii exceed half of the 200 kpx side, and all four corners get the same value.
        ImageWidget avatarImage = new ImageWidget("image140792737763512");
        avatarImage.setName("image140792737763512");
        avatarImage.setJustify(JustifyMode.LEFT);
        avatarImage.setGravity(GravityMode.TOP);
        ActionLiteral avatarImageBackground = new ActionLiteral(avatarImage);
        avatarImageBackground.setText(null);
        avatarImage.setBackground(avatarImageBackground);
        avatarImage.setBackgroundColor(-1);
        avatarImage.setBorderWidth(new SizeDesc(5, UnitMode.KPX));
        avatarImage.setBorderColor(0x1ebdcf);
        avatarImage.setHeight(new SizeDesc(200, UnitMode.KPX));
        avatarImage.setWidth(new SizeDesc(200, UnitMode.KPX));
        avatarImage.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        avatarImage.setMarginLeft(new SizeDesc(30, UnitMode.KPX));
        avatarImage.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        avatarImage.setMarginBottom(new SizeDesc(20, UnitMode.KPX));
        avatarImage.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        avatarImage.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        avatarImage.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        avatarImage.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        avatarImage.setRadiusTopLeft(new SizeDesc(500, UnitMode.KPX));
        avatarImage.setRadiusTopRight(new SizeDesc(500, UnitMode.KPX));
        avatarImage.setRadiusBottomLeft(new SizeDesc(500, UnitMode.KPX));
        avatarImage.setRadiusBottomRight(new SizeDesc(500, UnitMode.KPX));
        avatarImage.setZOrder(0);
        avatarImage.setFontSize(new SizeDesc(60, UnitMode.KPX));
        avatarImage.setEnabled(false);
        avatarImage.setBold(false);
        ActionLiteral avatarImageText = new ActionLiteral(avatarImage);
        avatarImageText.setText(null);
        avatarImage.setText(avatarImageText);
        avatarImage.setDirection(DirectionMode.CENTER);
        avatarImage.setTextColor(0);
        avatarImage.setMultiline(false);
        avatarImage.setWrap(WrapMode.NO_WRAP);
        avatarImage.setMaxLines(-1);
        avatarImage.setMaxCharacters(-1);
        // Outside the popup, each data-driven widget uses a HideStep followed by a PauseStep whose
        // only argument is the feed key, here IMAGE. No map id is passed, unlike the
        // RefreshStep pair inside the template. As with the map's own action, the HideStep
        // object is not kept in a variable.
        ActionLiteral avatarImageSource = new ActionLiteral(avatarImage);
        new HideStep(avatarImageSource);
        PauseStep avatarImageStep = new PauseStep(avatarImageSource);
        ActionLiteral avatarImageField = new ActionLiteral(avatarImage);
        avatarImageField.setText("IMAGE");
        avatarImageStep.addArgument(new ActionArgument(avatarImageField));
        avatarImageSource.setText(null);
        avatarImage.setImage(avatarImageSource);
        avatarImage.setOverflowMode(OverflowMode.FIT);
        rideRow.addChild(avatarImage);

        // The info flow holds, in order, the ride title and the From:, To:, For: and Tip: rows. A
        // 20 kpx left margin sits between it and the avatar, and it is added to the ride row only
        // after all five children are in it.
        FlowDesc rideInfoFlow = new FlowDesc("containervertical140792738429013");
        rideInfoFlow.setName("containervertical140792738429013");
        rideInfoFlow.setJustify(JustifyMode.CENTER);
        rideInfoFlow.setGravity(GravityMode.CENTER);
        ActionLiteral rideInfoFlowBackground = new ActionLiteral(rideInfoFlow);
        rideInfoFlowBackground.setText(null);
        rideInfoFlow.setBackground(rideInfoFlowBackground);
        rideInfoFlow.setBackgroundColor(-1);
        rideInfoFlow.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        rideInfoFlow.setBorderColor(0xaaaaaa);
        rideInfoFlow.setHeight(new SizeDesc(0, UnitMode.MAX));
        rideInfoFlow.setWidth(new SizeDesc(0, UnitMode.MAX));
        rideInfoFlow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        rideInfoFlow.setMarginLeft(new SizeDesc(20, UnitMode.KPX));
        rideInfoFlow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        rideInfoFlow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        rideInfoFlow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        rideInfoFlow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        rideInfoFlow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        rideInfoFlow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        rideInfoFlow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        rideInfoFlow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        rideInfoFlow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        rideInfoFlow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        rideInfoFlow.setZOrder(0);
        rideInfoFlow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        rideInfoFlow.setEnabled(false);
        rideInfoFlow.setFocusable(false);

        TextWidget rideTitleText = new TextWidget("text140792739863414");
        rideTitleText.setName("text140792739863414");
        rideTitleText.setJustify(JustifyMode.LEFT);
        rideTitleText.setGravity(GravityMode.CENTER);
        ActionLiteral rideTitleTextBackground = new ActionLiteral(rideTitleText);
        rideTitleTextBackground.setText(null);
        rideTitleText.setBackground(rideTitleTextBackground);
        rideTitleText.setBackgroundColor(-1);
        rideTitleText.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        rideTitleText.setBorderColor(0xaaaaaa);
        rideTitleText.setHeight(new SizeDesc(0, UnitMode.MIN));
        rideTitleText.setWidth(new SizeDesc(0, UnitMode.MIN));
        rideTitleText.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        rideTitleText.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        rideTitleText.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        rideTitleText.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        rideTitleText.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        rideTitleText.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        rideTitleText.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        rideTitleText.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        rideTitleText.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        rideTitleText.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        rideTitleText.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        rideTitleText.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        rideTitleText.setZOrder(0);
        rideTitleText.setFontSize(new SizeDesc(60, UnitMode.KPX));
        rideTitleText.setEnabled(false);
        rideTitleText.setBold(true);
        // The ride title names the TITLE key, the same key the popup title uses through its other
        // pair of steps. Its color value 0x009fb8 matches the four bold labels below.
        ActionLiteral rideTitleValue = new ActionLiteral(rideTitleText);
        new HideStep(rideTitleValue);
        PauseStep rideTitleStep = new PauseStep(rideTitleValue);
        ActionLiteral rideTitleField = new ActionLiteral(rideTitleText);
        rideTitleField.setText("TITLE");
        rideTitleStep.addArgument(new ActionArgument(rideTitleField));
        rideTitleValue.setText(null);
        rideTitleText.setText(rideTitleValue);
        rideTitleText.setDirection(DirectionMode.LEFT);
        rideTitleText.setTextColor(0x009fb8);
        rideTitleText.setMultiline(false);
        rideTitleText.setWrap(WrapMode.WRAP);
        rideTitleText.setMaxLines(-1);
        rideTitleText.setMaxCharacters(-1);
        rideInfoFlow.addChild(rideTitleText);

        // "From:" row
        PanelDesc fromRow = new PanelDesc("containerhorizontal1408537732853168");
        // Each label row is a MIN-height, full-width panel holding a bold static label and a
        // non-bold data-driven text. The four rows differ only in their ids, their label text and
        // the key their PauseStep names.
        fromRow.setName("containerhorizontal1408537732853168");
        fromRow.setJustify(JustifyMode.CENTER);
        fromRow.setGravity(GravityMode.CENTER);
        ActionLiteral fromRowBackground = new ActionLiteral(fromRow);
        fromRowBackground.setText(null);
        fromRow.setBackground(fromRowBackground);
        fromRow.setBackgroundColor(-1);
        fromRow.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        fromRow.setBorderColor(0xaaaaaa);
        fromRow.setHeight(new SizeDesc(0, UnitMode.MIN));
        fromRow.setWidth(new SizeDesc(0, UnitMode.MAX));
        fromRow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        fromRow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        fromRow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        fromRow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        fromRow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        fromRow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        fromRow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        fromRow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        fromRow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        fromRow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        fromRow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        fromRow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        fromRow.setZOrder(0);
        fromRow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        fromRow.setEnabled(false);
        fromRow.setFocusable(false);

        TextWidget fromLabel = new TextWidget("text1408537732854169");
        fromLabel.setName("text1408537732854169");
        fromLabel.setJustify(JustifyMode.LEFT);
        fromLabel.setGravity(GravityMode.CENTER);
        ActionLiteral fromLabelBackground = new ActionLiteral(fromLabel);
        fromLabelBackground.setText(null);
        fromLabel.setBackground(fromLabelBackground);
        fromLabel.setBackgroundColor(-1);
        fromLabel.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        fromLabel.setBorderColor(0xaaaaaa);
        fromLabel.setHeight(new SizeDesc(0, UnitMode.MIN));
        fromLabel.setWidth(new SizeDesc(0, UnitMode.MIN));
        fromLabel.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        fromLabel.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        fromLabel.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        fromLabel.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        fromLabel.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        fromLabel.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        fromLabel.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        fromLabel.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        fromLabel.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        fromLabel.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        fromLabel.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        fromLabel.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        fromLabel.setZOrder(0);
        fromLabel.setFontSize(new SizeDesc(60, UnitMode.KPX));
        fromLabel.setEnabled(false);
        fromLabel.setBold(true);
        // The label text is set directly on the literal and no steps are built on it. The value
        // text beside it is the opposite: its literal has steps and a null text.
        ActionLiteral fromLabelText = new ActionLiteral(fromLabel);
        fromLabelText.setText("From:");
        fromLabel.setText(fromLabelText);
        fromLabel.setDirection(DirectionMode.LEFT);
        fromLabel.setTextColor(0x009fb8);
        fromLabel.setMultiline(false);
        fromLabel.setWrap(WrapMode.WRAP);
        fromLabel.setMaxLines(-1);
        fromLabel.setMaxCharacters(-1);
        fromRow.addChild(fromLabel);

        TextWidget fromText = new TextWidget("text1408537732855170");
        fromText.setName("text1408537732855170");
        fromText.setJustify(JustifyMode.LEFT);
        fromText.setGravity(GravityMode.CENTER);
        ActionLiteral fromTextBackground = new ActionLiteral(fromText);
        fromTextBackground.setText(null);
        fromText.setBackground(fromTextBackground);
        fromText.setBackgroundColor(-1);
        fromText.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        fromText.setBorderColor(0xaaaaaa);
        fromText.setHeight(new SizeDesc(0, UnitMode.MIN));
        fromText.setWidth(new SizeDesc(0, UnitMode.MIN));
        fromText.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        fromText.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        fromText.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        fromText.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        fromText.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        fromText.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        fromText.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        fromText.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        fromText.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        fromText.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        fromText.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        fromText.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        fromText.setZOrder(0);
        fromText.setFontSize(new SizeDesc(60, UnitMode.KPX));
        fromText.setEnabled(false);
        fromText.setBold(false);
        // The PauseStep argument PICKUPLOCATION is paired with pickupLocation in the map's feed
        // context. Changing either spelling breaks the match between this text and that field.
        ActionLiteral fromValue = new ActionLiteral(fromText);
        new HideStep(fromValue);
        PauseStep fromStep = new PauseStep(fromValue);
        ActionLiteral fromField = new ActionLiteral(fromText);
        fromField.setText("PICKUPLOCATION");
        fromStep.addArgument(new ActionArgument(fromField));
        fromValue.setText(null);
        fromText.setText(fromValue);
        fromText.setDirection(DirectionMode.LEFT);
        fromText.setTextColor(0);
        fromText.setMultiline(false);
        fromText.setWrap(WrapMode.WRAP);
        fromText.setMaxLines(-1);
        fromText.setMaxCharacters(-1);
        fromRow.addChild(fromText);
        rideInfoFlow.addChild((Component) fromRow);

        // "To:" row
        PanelDesc toRow = new PanelDesc("containerhorizontal1408537686167142");
        // The To: row is the same label-and-value panel as the From: row, with its own ids and
        // label text.
        toRow.setName("containerhorizontal1408537686167142");
        toRow.setJustify(JustifyMode.CENTER);
        toRow.setGravity(GravityMode.CENTER);
        ActionLiteral toRowBackground = new ActionLiteral(toRow);
        toRowBackground.setText(null);
        toRow.setBackground(toRowBackground);
        toRow.setBackgroundColor(-1);
        toRow.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        toRow.setBorderColor(0xaaaaaa);
        toRow.setHeight(new SizeDesc(0, UnitMode.MIN));
        toRow.setWidth(new SizeDesc(0, UnitMode.MAX));
        toRow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        toRow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        toRow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        toRow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        toRow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        toRow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        toRow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        toRow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        toRow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        toRow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        toRow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        toRow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        toRow.setZOrder(0);
        toRow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        toRow.setEnabled(false);
        toRow.setFocusable(false);

        TextWidget toLabel = new TextWidget("text1408537698784143");
        toLabel.setName("text1408537698784143");
        toLabel.setJustify(JustifyMode.LEFT);
        toLabel.setGravity(GravityMode.CENTER);
        ActionLiteral toLabelBackground = new ActionLiteral(toLabel);
        toLabelBackground.setText(null);
        toLabel.setBackground(toLabelBackground);
        toLabel.setBackgroundColor(-1);
        toLabel.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        toLabel.setBorderColor(0xaaaaaa);
        toLabel.setHeight(new SizeDesc(0, UnitMode.MIN));
        toLabel.setWidth(new SizeDesc(0, UnitMode.MIN));
        toLabel.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        toLabel.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        toLabel.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        toLabel.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        toLabel.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        toLabel.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        toLabel.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        toLabel.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        toLabel.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        toLabel.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        toLabel.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        toLabel.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        toLabel.setZOrder(0);
        toLabel.setFontSize(new SizeDesc(60, UnitMode.KPX));
        toLabel.setEnabled(false);
        toLabel.setBold(true);
        ActionLiteral toLabelText = new ActionLiteral(toLabel);
        toLabelText.setText("To:");
        toLabel.setText(toLabelText);
        toLabel.setDirection(DirectionMode.LEFT);
        toLabel.setTextColor(0x009fb8);
        toLabel.setMultiline(false);
        toLabel.setWrap(WrapMode.WRAP);
        toLabel.setMaxLines(-1);
        toLabel.setMaxCharacters(-1);
        toRow.addChild(toLabel);

        TextWidget toText = new TextWidget("text140792741929015");
        toText.setName("text140792741929015");
        toText.setJustify(JustifyMode.LEFT);
        toText.setGravity(GravityMode.CENTER);
        ActionLiteral toTextBackground = new ActionLiteral(toText);
        toTextBackground.setText(null);
        toText.setBackground(toTextBackground);
        toText.setBackgroundColor(-1);
        toText.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        toText.setBorderColor(0xaaaaaa);
        toText.setHeight(new SizeDesc(0, UnitMode.MIN));
        toText.setWidth(new SizeDesc(0, UnitMode.MIN));
        toText.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        toText.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        toText.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        toText.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        toText.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        toText.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        toText.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        toText.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        toText.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        toText.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        toText.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        toText.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        toText.setZOrder(0);
        toText.setFontSize(new SizeDesc(60, UnitMode.KPX));
        toText.setEnabled(false);
        toText.setBold(false);
        // The value names DESCRIPTION, the same key used by the popup's description text.
        ActionLiteral toValue = new ActionLiteral(toText);
        new HideStep(toValue);
        PauseStep toStep = new PauseStep(toValue);
        ActionLiteral toField = new ActionLiteral(toText);
        toField.setText("DESCRIPTION");
        toStep.addArgument(new ActionArgument(toField));
        toValue.setText(null);
        toText.setText(toValue);
        toText.setDirection(DirectionMode.LEFT);
        toText.setTextColor(0);
        toText.setMultiline(false);
        toText.setWrap(WrapMode.WRAP);
        toText.setMaxLines(-1);
        toText.setMaxCharacters(-1);
        toRow.addChild(toText);
        rideInfoFlow.addChild((Component) toRow);

        // "For:" row
        PanelDesc forRow = new PanelDesc("containerhorizontal1408537812348174");
        // The For: row follows the same pattern, with its own ids and label text.
        forRow.setName("containerhorizontal1408537812348174");
        forRow.setJustify(JustifyMode.CENTER);
        forRow.setGravity(GravityMode.CENTER);
        ActionLiteral forRowBackground = new ActionLiteral(forRow);
        forRowBackground.setText(null);
        forRow.setBackground(forRowBackground);
        forRow.setBackgroundColor(-1);
        forRow.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        forRow.setBorderColor(0xaaaaaa);
        forRow.setHeight(new SizeDesc(0, UnitMode.MIN));
        forRow.setWidth(new SizeDesc(0, UnitMode.MAX));
        forRow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        forRow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        forRow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        forRow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        forRow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        forRow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        forRow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        forRow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        forRow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        forRow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        forRow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        forRow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        forRow.setZOrder(0);
        forRow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        forRow.setEnabled(false);
        forRow.setFocusable(false);

        TextWidget forLabel = new TextWidget("text1408537812349175");
        forLabel.setName("text1408537812349175");
        forLabel.setJustify(JustifyMode.LEFT);
        forLabel.setGravity(GravityMode.CENTER);
        ActionLiteral forLabelBackground = new ActionLiteral(forLabel);
        forLabelBackground.setText(null);
        forLabel.setBackground(forLabelBackground);
        forLabel.setBackgroundColor(-1);
        forLabel.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        forLabel.setBorderColor(0xaaaaaa);
        forLabel.setHeight(new SizeDesc(0, UnitMode.MIN));
        forLabel.setWidth(new SizeDesc(0, UnitMode.MIN));
        forLabel.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        forLabel.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        forLabel.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        forLabel.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        forLabel.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        forLabel.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        forLabel.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        forLabel.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        forLabel.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        forLabel.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        forLabel.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        forLabel.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        forLabel.setZOrder(0);
        forLabel.setFontSize(new SizeDesc(60, UnitMode.KPX));
        forLabel.setEnabled(false);
        forLabel.setBold(true);
        ActionLiteral forLabelText = new ActionLiteral(forLabel);
        forLabelText.setText("For:");
        forLabel.setText(forLabelText);
        forLabel.setDirection(DirectionMode.LEFT);
        forLabel.setTextColor(0x009fb8);
        forLabel.setMultiline(false);
        forLabel.setWrap(WrapMode.WRAP);
        forLabel.setMaxLines(-1);
        forLabel.setMaxCharacters(-1);
        forRow.addChild(forLabel);

        TextWidget forText = new TextWidget("text1408537812349176");
        forText.setName("text1408537812349176");
        forText.setJustify(JustifyMode.LEFT);
        forText.setGravity(GravityMode.CENTER);
        ActionLiteral forTextBackground = new ActionLiteral(forText);
        forTextBackground.setText(null);
        forText.setBackground(forTextBackground);
        forText.setBackgroundColor(-1);
        forText.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        forText.setBorderColor(0xaaaaaa);
        forText.setHeight(new SizeDesc(0, UnitMode.MIN));
        forText.setWidth(new SizeDesc(0, UnitMode.MIN));
        forText.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        forText.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        forText.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        forText.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        forText.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        forText.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        forText.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        forText.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        forText.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        forText.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        forText.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        forText.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        forText.setZOrder(0);
        forText.setFontSize(new SizeDesc(60, UnitMode.KPX));
        forText.setEnabled(false);
        forText.setBold(false);
        ActionLiteral forValue = new ActionLiteral(forText);
        new HideStep(forValue);
        // PICKUPTIME is the key for this row and is paired with pickupTime in the feed context.
        PauseStep forStep = new PauseStep(forValue);
        ActionLiteral forField = new ActionLiteral(forText);
        forField.setText("PICKUPTIME");
        forStep.addArgument(new ActionArgument(forField));
        forValue.setText(null);
        forText.setText(forValue);
        forText.setDirection(DirectionMode.LEFT);
        forText.setTextColor(0);
        forText.setMultiline(false);
        forText.setWrap(WrapMode.WRAP);
        forText.setMaxLines(-1);
        forText.setMaxCharacters(-1);
        forRow.addChild(forText);
        rideInfoFlow.addChild((Component) forRow);

        // "Tip:" row
        PanelDesc tipRow = new PanelDesc("containerhorizontal140931163264549");
        // The Tip: row is the last of the four label rows in the info flow.
        tipRow.setName("containerhorizontal140931163264549");
        tipRow.setJustify(JustifyMode.CENTER);
        tipRow.setGravity(GravityMode.CENTER);
        ActionLiteral tipRowBackground = new ActionLiteral(tipRow);
        tipRowBackground.setText(null);
        tipRow.setBackground(tipRowBackground);
        tipRow.setBackgroundColor(-1);
        tipRow.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        tipRow.setBorderColor(0xaaaaaa);
        tipRow.setHeight(new SizeDesc(0, UnitMode.MIN));
        tipRow.setWidth(new SizeDesc(0, UnitMode.MAX));
        tipRow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        tipRow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        tipRow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        tipRow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        tipRow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        tipRow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        tipRow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        tipRow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        tipRow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        tipRow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        tipRow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        tipRow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        tipRow.setZOrder(0);
        tipRow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        tipRow.setEnabled(false);
        tipRow.setFocusable(false);

        TextWidget tipLabel = new TextWidget("text140931163264650");
        tipLabel.setName("text140931163264650");
        tipLabel.setJustify(JustifyMode.LEFT);
        tipLabel.setGravity(GravityMode.CENTER);
        ActionLiteral tipLabelBackground = new ActionLiteral(tipLabel);
        tipLabelBackground.setText(null);
        tipLabel.setBackground(tipLabelBackground);
        tipLabel.setBackgroundColor(-1);
        tipLabel.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        tipLabel.setBorderColor(0xaaaaaa);
        tipLabel.setHeight(new SizeDesc(0, UnitMode.MIN));
        tipLabel.setWidth(new SizeDesc(0, UnitMode.MIN));
        tipLabel.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        tipLabel.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        tipLabel.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        tipLabel.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        tipLabel.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        tipLabel.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        tipLabel.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        tipLabel.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        tipLabel.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        tipLabel.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        tipLabel.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        tipLabel.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        tipLabel.setZOrder(0);
        tipLabel.setFontSize(new SizeDesc(60, UnitMode.KPX));
        tipLabel.setEnabled(false);
        tipLabel.setBold(true);
        ActionLiteral tipLabelText = new ActionLiteral(tipLabel);
        tipLabelText.setText("Tip:");
        tipLabel.setText(tipLabelText);
        tipLabel.setDirection(DirectionMode.LEFT);
        tipLabel.setTextColor(0x009fb8);
        tipLabel.setMultiline(false);
        tipLabel.setWrap(WrapMode.WRAP);
        tipLabel.setMaxLines(-1);
        tipLabel.setMaxCharacters(-1);
        tipRow.addChild(tipLabel);

        TextWidget tipText = new TextWidget("text140931163264751");
        tipText.setName("text140931163264751");
        tipText.setJustify(JustifyMode.LEFT);
        tipText.setGravity(GravityMode.CENTER);
        ActionLiteral tipTextBackground = new ActionLiteral(tipText);
        tipTextBackground.setText(null);
        tipText.setBackground(tipTextBackground);
        tipText.setBackgroundColor(-1);
        tipText.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        tipText.setBorderColor(0xaaaaaa);
        tipText.setHeight(new SizeDesc(0, UnitMode.MIN));
        tipText.setWidth(new SizeDesc(0, UnitMode.MIN));
        tipText.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        tipText.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        tipText.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        tipText.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        tipText.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        tipText.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        tipText.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        tipText.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        tipText.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        tipText.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        tipText.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        tipText.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        tipText.setZOrder(0);
        tipText.setFontSize(new SizeDesc(60, UnitMode.KPX));
        tipText.setEnabled(false);
        tipText.setBold(false);
        ActionLiteral tipValue = new ActionLiteral(tipText);
        new HideStep(tipValue);
        // TIP is paired with tip in the feed context. This is the last PauseStep of the ride
        // details.
        PauseStep tipStep = new PauseStep(tipValue);
        ActionLiteral tipField = new ActionLiteral(tipText);
        tipField.setText("TIP");
        tipStep.addArgument(new ActionArgument(tipField));
        tipValue.setText(null);
        tipText.setText(tipValue);
        tipText.setDirection(DirectionMode.LEFT);
        tipText.setTextColor(0);
        tipText.setMultiline(false);
        tipText.setWrap(WrapMode.WRAP);
        tipText.setMaxLines(-1);
        tipText.setMaxCharacters(-1);
        tipRow.addChild(tipText);
        rideInfoFlow.addChild((Component) tipRow);
        // The info flow is added to the ride row only after all four label rows are inside it, and
        // the ride row is added to the content layer right after that. Each container is complete
        // before it is attached.
        rideRow.addChild((Component) rideInfoFlow);
        content.addChild(rideRow);

        // separator line below the ride details
        PanelDesc separatorBottom = new PanelDesc("containerhorizontal140957656709915");
        // The bottom separator has 96 PERCENT width and 20 kpx margins above and below, so it
        // takes 20 + 5 + 20 = 45 kpx of height. The top separator, by contrast, is full width with
        // no margins.
        separatorBottom.setName("containerhorizontal140957656709915");
        separatorBottom.setJustify(JustifyMode.CENTER);
        separatorBottom.setGravity(GravityMode.TOP);
        ActionLiteral separatorBottomBackground = new ActionLiteral(separatorBottom);
        separatorBottomBackground.setText(null);
        separatorBottom.setBackground(separatorBottomBackground);
        separatorBottom.setBackgroundColor(0x8de6f0);
        separatorBottom.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        separatorBottom.setBorderColor(0xaaaaaa);
        separatorBottom.setHeight(new SizeDesc(5, UnitMode.KPX));
        separatorBottom.setWidth(new SizeDesc(96, UnitMode.PERCENT));
        separatorBottom.setMarginTop(new SizeDesc(20, UnitMode.KPX));
        separatorBottom.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        separatorBottom.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        separatorBottom.setMarginBottom(new SizeDesc(20, UnitMode.KPX));
        separatorBottom.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        separatorBottom.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        separatorBottom.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        separatorBottom.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        separatorBottom.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        separatorBottom.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        separatorBottom.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        separatorBottom.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        separatorBottom.setZOrder(0);
        separatorBottom.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        separatorBottom.setEnabled(false);
        separatorBottom.setFocusable(false);
        content.addChild(separatorBottom);

        // row of the three system images
        PanelDesc systemRow = new PanelDesc("containerhorizontal1408542395005181");
        // The system row is 150 kpx tall, exactly the height of its three 150 kpx images, and has
        // a 20 kpx top margin. The images are justified LEFT with a 30 kpx left margin, CENTER,
        // and RIGHT with a 30 kpx right margin. Across the row they need 30 + 150 + 150 + 150 + 30
        // = 510 kpx.
        systemRow.setName("containerhorizontal1408542395005181");
        systemRow.setJustify(JustifyMode.CENTER);
        systemRow.setGravity(GravityMode.TOP);
        ActionLiteral systemRowBackground = new ActionLiteral(systemRow);
        systemRowBackground.setText(null);
        systemRow.setBackground(systemRowBackground);
        systemRow.setBackgroundColor(-1);
        systemRow.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        systemRow.setBorderColor(0xaaaaaa);
        systemRow.setHeight(new SizeDesc(150, UnitMode.KPX));
        systemRow.setWidth(new SizeDesc(0, UnitMode.MAX));
        systemRow.setMarginTop(new SizeDesc(20, UnitMode.KPX));
        systemRow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        systemRow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        systemRow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        systemRow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        systemRow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        systemRow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        systemRow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        systemRow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        systemRow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        systemRow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        systemRow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        systemRow.setZOrder(0);
        systemRow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        systemRow.setEnabled(false);
        systemRow.setFocusable(false);

        ImageWidget system1Image = new ImageWidget("image1408542432582182");
        system1Image.setName("image1408542432582182");
        system1Image.setJustify(JustifyMode.LEFT);
        system1Image.setGravity(GravityMode.CENTER);
        ActionLiteral system1ImageBackground = new ActionLiteral(system1Image);
        system1ImageBackground.setText(null);
        system1Image.setBackground(system1ImageBackground);
        system1Image.setBackgroundColor(-1);
        system1Image.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        system1Image.setBorderColor(0xaaaaaa);
        system1Image.setHeight(new SizeDesc(150, UnitMode.KPX));
        system1Image.setWidth(new SizeDesc(150, UnitMode.KPX));
        system1Image.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        system1Image.setMarginLeft(new SizeDesc(30, UnitMode.KPX));
        system1Image.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        system1Image.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        system1Image.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        system1Image.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        system1Image.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        system1Image.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        system1Image.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        system1Image.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        system1Image.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        system1Image.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        system1Image.setZOrder(0);
        system1Image.setFontSize(new SizeDesc(60, UnitMode.KPX));
        system1Image.setEnabled(false);
        system1Image.setBold(false);
        ActionLiteral system1ImageText = new ActionLiteral(system1Image);
        system1ImageText.setText(null);
        system1Image.setText(system1ImageText);
        system1Image.setDirection(DirectionMode.CENTER);
        system1Image.setTextColor(0);
        system1Image.setMultiline(false);
        system1Image.setWrap(WrapMode.NO_WRAP);
        system1Image.setMaxLines(-1);
        system1Image.setMaxCharacters(-1);
        // SYSTEM1, SYSTEM2 and SYSTEM3 drive the three images in order. Each key is paired with
        // system1, system2 or system3 in the feed context, and all three images use the same
        // HideStep and PauseStep pair.
        ActionLiteral system1ImageSource = new ActionLiteral(system1Image);
        new HideStep(system1ImageSource);
        PauseStep system1ImageStep = new PauseStep(system1ImageSource);
        ActionLiteral system1Field = new ActionLiteral(system1Image);
        system1Field.setText("SYSTEM1");
        system1ImageStep.addArgument(new ActionArgument(system1Field));
        system1ImageSource.setText(null);
        system1Image.setImage(system1ImageSource);
        system1Image.setOverflowMode(OverflowMode.FIT);
        systemRow.addChild(system1Image);

        ImageWidget system2Image = new ImageWidget("image1408542437477183");
        system2Image.setName("image1408542437477183");
        system2Image.setJustify(JustifyMode.CENTER);
        system2Image.setGravity(GravityMode.CENTER);
        ActionLiteral system2ImageBackground = new ActionLiteral(system2Image);
        system2ImageBackground.setText(null);
        system2Image.setBackground(system2ImageBackground);
        system2Image.setBackgroundColor(-1);
        system2Image.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        system2Image.setBorderColor(0xaaaaaa);
        system2Image.setHeight(new SizeDesc(150, UnitMode.KPX));
        system2Image.setWidth(new SizeDesc(150, UnitMode.KPX));
        system2Image.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        system2Image.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        system2Image.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        system2Image.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        system2Image.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        system2Image.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        system2Image.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        system2Image.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        system2Image.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        system2Image.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        system2Image.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        system2Image.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        system2Image.setZOrder(0);
        system2Image.setFontSize(new SizeDesc(60, UnitMode.KPX));
        system2Image.setEnabled(false);
        system2Image.setBold(false);
        ActionLiteral system2ImageText = new ActionLiteral(system2Image);
        system2ImageText.setText(null);
        system2Image.setText(system2ImageText);
        system2Image.setDirection(DirectionMode.CENTER);
        system2Image.setTextColor(0);
        system2Image.setMultiline(false);
        system2Image.setWrap(WrapMode.NO_WRAP);
        system2Image.setMaxLines(-1);
        system2Image.setMaxCharacters(-1);
        ActionLiteral system2ImageSource = new ActionLiteral(system2Image);
        new HideStep(system2ImageSource);
        PauseStep system2ImageStep = new PauseStep(system2ImageSource);
        ActionLiteral system2Field = new ActionLiteral(system2Image);
        system2Field.setText("SYSTEM2");
        system2ImageStep.addArgument(new ActionArgument(system2Field));
        system2ImageSource.setText(null);
        system2Image.setImage(system2ImageSource);
        system2Image.setOverflowMode(OverflowMode.FIT);
        systemRow.addChild(system2Image);

        ImageWidget system3Image = new ImageWidget("image1408542440228184");
        system3Image.setName("image1408542440228184");
        system3Image.setJustify(JustifyMode.RIGHT);
        system3Image.setGravity(GravityMode.CENTER);
        ActionLiteral system3ImageBackground = new ActionLiteral(system3Image);
        system3ImageBackground.setText(null);
        system3Image.setBackground(system3ImageBackground);
        system3Image.setBackgroundColor(-1);
        system3Image.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        system3Image.setBorderColor(0xaaaaaa);
        system3Image.setHeight(new SizeDesc(150, UnitMode.KPX));
        system3Image.setWidth(new SizeDesc(150, UnitMode.KPX));
        system3Image.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        system3Image.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        system3Image.setMarginRight(new SizeDesc(30, UnitMode.KPX));
        system3Image.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        system3Image.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        system3Image.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        system3Image.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        system3Image.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        system3Image.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        system3Image.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        system3Image.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        system3Image.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        system3Image.setZOrder(0);
        system3Image.setFontSize(new SizeDesc(60, UnitMode.KPX));
        system3Image.setEnabled(false);
        system3Image.setBold(false);
        ActionLiteral system3ImageText = new ActionLiteral(system3Image);
        system3ImageText.setText(null);
        system3Image.setText(system3ImageText);
        system3Image.setDirection(DirectionMode.CENTER);
        system3Image.setTextColor(0);
        system3Image.setMultiline(false);
        system3Image.setWrap(WrapMode.NO_WRAP);
        system3Image.setMaxLines(-1);
        system3Image.setMaxCharacters(-1);
        ActionLiteral system3ImageSource = new ActionLiteral(system3Image);
        new HideStep(system3ImageSource);
        PauseStep system3ImageStep = new PauseStep(system3ImageSource);
        ActionLiteral system3Field = new ActionLiteral(system3Image);
        system3Field.setText("SYSTEM3");
        system3ImageStep.addArgument(new ActionArgument(system3Field));
        system3ImageSource.setText(null);
        system3Image.setImage(system3ImageSource);
        system3Image.setOverflowMode(OverflowMode.FIT);
        systemRow.addChild(system3Image);
        content.addChild(systemRow);

        // accept and decline buttons
        PanelDesc buttonRow = new PanelDesc("containerhorizontal140792752179516");
        // The button row uses the fill value 0xd9e9eb, the same as the form inside it. The form
        // holds the accept button, while the Not interested button sits directly in the row with
        // RIGHT justify.
        buttonRow.setName("containerhorizontal140792752179516");
        buttonRow.setJustify(JustifyMode.CENTER);
        buttonRow.setGravity(GravityMode.TOP);
        ActionLiteral buttonRowBackground = new ActionLiteral(buttonRow);
        buttonRowBackground.setText(null);
        buttonRow.setBackground(buttonRowBackground);
        buttonRow.setBackgroundColor(0xd9e9eb);
        buttonRow.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        buttonRow.setBorderColor(0xaaaaaa);
        buttonRow.setHeight(new SizeDesc(0, UnitMode.MIN));
        buttonRow.setWidth(new SizeDesc(0, UnitMode.MAX));
        buttonRow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        buttonRow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        buttonRow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        buttonRow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        buttonRow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        buttonRow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        buttonRow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        buttonRow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        buttonRow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        buttonRow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        buttonRow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        buttonRow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        buttonRow.setZOrder(0);
        buttonRow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        buttonRow.setEnabled(false);
        buttonRow.setFocusable(false);

        // The accept button is wrapped in this named form rather than added to the row directly.
        // The button's id repeats the form's id with a button suffix. The form has 50 PERCENT
        // width and holds a 600 kpx button.
        FlowDesc form = new FlowDesc("form140792912657919");
        form.setName("form140792912657919");
        form.setJustify(JustifyMode.CENTER);
        form.setGravity(GravityMode.CENTER);
        ActionLiteral formBackground = new ActionLiteral(form);
        formBackground.setText(null);
        form.setBackground(formBackground);
        form.setBackgroundColor(0xd9e9eb);
        form.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        form.setBorderColor(0xaaaaaa);
        form.setHeight(new SizeDesc(0, UnitMode.MIN));
        form.setWidth(new SizeDesc(50, UnitMode.PERCENT));
        form.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        form.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        form.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        form.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        form.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        form.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        form.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        form.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        form.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        form.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        form.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        form.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        form.setZOrder(0);
        form.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        form.setEnabled(false);
        form.setFocusable(false);

        GroupItem acceptButton = new GroupItem("form140792912657919button");
        acceptButton.setName("form140792912657919button");
        acceptButton.setJustify(JustifyMode.CENTER);
        acceptButton.setGravity(GravityMode.TOP);
        ActionLiteral acceptButtonBackground = new ActionLiteral(acceptButton);
        acceptButtonBackground.setText(null);
        acceptButton.setBackground(acceptButtonBackground);
        acceptButton.setBackgroundColor(-1);
        acceptButton.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        acceptButton.setBorderColor(0xaaaaaa);
        acceptButton.setHeight(new SizeDesc(120, UnitMode.KPX));
        acceptButton.setWidth(new SizeDesc(600, UnitMode.KPX));
        acceptButton.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        acceptButton.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        acceptButton.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        acceptButton.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        acceptButton.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        acceptButton.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        acceptButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        acceptButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        // These 200 kpx corner radii sit on a 120 kpx tall button, so each exceeds half the
        // height, as the avatar's radii do.
        acceptButton.setRadiusTopLeft(new SizeDesc(200, UnitMode.KPX));
        acceptButton.setRadiusTopRight(new SizeDesc(200, UnitMode.KPX));
        acceptButton.setRadiusBottomLeft(new SizeDesc(200, UnitMode.KPX));
        acceptButton.setRadiusBottomRight(new SizeDesc(200, UnitMode.KPX));
        acceptButton.setZOrder(0);
        // The ParseStep on the click handler gets four arguments, and the four addArgument calls
        // run in this order: the request address, a headers literal, a success expression and an
        // encoded parameter list. Keeping the calls in this order keeps each value in the same
        // place in the step's argument sequence.
        ActionGroup acceptAction = new ActionGroup(acceptButton);
        ParseStep acceptStep = new ParseStep(acceptAction);
        ActionLiteral acceptUrl = new ActionLiteral(acceptButton);
        acceptUrl.setText("http://app.example/alterapi/driver/accept-ride-request");
        acceptStep.addArgument(new ActionArgument(acceptUrl));
        ActionLiteral acceptHeaders = new ActionLiteral(acceptButton);
        acceptHeaders.setText("");
        acceptStep.addArgument(new ActionArgument(acceptHeaders));
        ActionLiteral acceptOnSuccess = new ActionLiteral(acceptButton);
        // In the Java source, each \\[ and \\' is a doubled backslash, so the text at run time
        // holds a backslash before every bracket and quote. The expression is a goToScreen call on
        // another screen's id, placed between escaped d markers.
        acceptOnSuccess.setText("\\[d\\]goToScreen(\\'screen14061087178328\\');\\[/d\\]");
        acceptStep.addArgument(new ActionArgument(acceptOnSuccess));
        ActionLiteral acceptParams = new ActionLiteral(acceptButton);
        // This is a JSON-style array written with &quot; entities in place of double quotes and
        // with backslash-escaped brackets. It lists five paramName and paramValue pairs: accuracy,
        // longitude, context, sessionId and latitude. Each value is a call, such as getSessionId()
        // or getGpsLatitude(), between the same escaped d markers. context and sessionId match the
        // names of the map feed's parameters.
        acceptParams.setText("\\[{&quot;paramName&quot;:&quot;accuracy&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getGpsAccuracy();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;longitude&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getGpsLongitude();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;context&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getAlterApiContext();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;latitude&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getGpsLatitude();\\[/d\\]&quot;}\\]");
        acceptStep.addArgument(new ActionArgument(acceptParams));
        // setOnClick runs after the ParseStep and all its arguments are built. Every button here
        // follows the same order: create the handler, build the steps and their arguments, then
        // attach the handler.
        acceptButton.setOnClick(acceptAction);
        acceptButton.setFontSize(new SizeDesc(60, UnitMode.KPX));
        acceptButton.setEnabled(false);
        acceptButton.setBold(true);
        ActionLiteral acceptButtonText = new ActionLiteral(acceptButton);
        acceptButtonText.setText("Accept ride");
        acceptButton.setText(acceptButtonText);
        acceptButton.setDirection(DirectionMode.CENTER);
        acceptButton.setTextColor(0xffffff);
        acceptButton.setMultiline(false);
        acceptButton.setWrap(WrapMode.NO_WRAP);
        acceptButton.setMaxLines(-1);
        acceptButton.setMaxCharacters(-1);
        ActionLiteral acceptButtonImage = new ActionLiteral(acceptButton);
        acceptButtonImage.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        acceptButton.setImage(acceptButtonImage);
        acceptButton.setOverflowMode(OverflowMode.STRETCH);
        ActionLiteral acceptButtonActiveImage = new ActionLiteral(acceptButton);
        // The active image path is the same one the Not interested button uses for its active
        // image. The normal image path above is also the header row's background.
        acceptButtonActiveImage.setText("assets://53cfab2a-62ec-4480-89ed-35c2ac140178.png");
        acceptButton.setActiveImage(acceptButtonActiveImage);
        // The normal text color is 0xffffff and the active one is 0xdddddd. The close and Not
        // interested buttons use 0xffffff for both, while the header and navigation buttons switch
        // to 0xffffff from other normal values.
        acceptButton.setActiveTextColor(0xdddddd);
        form.addChild(acceptButton);
        buttonRow.addChild((Component) form);

        // The Not interested button is added straight to the button row with RIGHT justify, a 500
        // kpx width and its own fill value. Its click runs a SubmitStep whose only argument is the
        // text Main screen, the same target the last navigation button uses.
        GroupItem notInterestedButton = new GroupItem("image140794006554120");
        notInterestedButton.setName("image140794006554120");
        notInterestedButton.setJustify(JustifyMode.RIGHT);
        notInterestedButton.setGravity(GravityMode.CENTER);
        ActionLiteral notInterestedButtonBackground = new ActionLiteral(notInterestedButton);
        notInterestedButtonBackground.setText(null);
        notInterestedButton.setBackground(notInterestedButtonBackground);
        notInterestedButton.setBackgroundColor(0x36d5e4);
        notInterestedButton.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        notInterestedButton.setBorderColor(0xaaaaaa);
        notInterestedButton.setHeight(new SizeDesc(120, UnitMode.KPX));
        notInterestedButton.setWidth(new SizeDesc(500, UnitMode.KPX));
        notInterestedButton.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        notInterestedButton.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        notInterestedButton.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        notInterestedButton.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        notInterestedButton.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        notInterestedButton.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        notInterestedButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        notInterestedButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        notInterestedButton.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        notInterestedButton.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        notInterestedButton.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        notInterestedButton.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        notInterestedButton.setZOrder(0);
        ActionGroup notInterestedAction = new ActionGroup(notInterestedButton);
        SubmitStep notInterestedStep = new SubmitStep(notInterestedAction);
        ActionLiteral notInterestedTarget = new ActionLiteral(notInterestedButton);
        notInterestedTarget.setText("Main screen");
        notInterestedStep.addArgument(new ActionArgument(notInterestedTarget));
        notInterestedButton.setOnClick(notInterestedAction);
        notInterestedButton.setFontSize(new SizeDesc(60, UnitMode.KPX));
        notInterestedButton.setEnabled(false);
        notInterestedButton.setBold(true);
        ActionLiteral notInterestedButtonText = new ActionLiteral(notInterestedButton);
        notInterestedButtonText.setText("Not interested");
        notInterestedButton.setText(notInterestedButtonText);
        notInterestedButton.setDirection(DirectionMode.CENTER);
        notInterestedButton.setTextColor(0xffffff);
        notInterestedButton.setMultiline(false);
        notInterestedButton.setWrap(WrapMode.NO_WRAP);
        notInterestedButton.setMaxLines(-1);
        notInterestedButton.setMaxCharacters(-1);
        ActionLiteral notInterestedButtonImage = new ActionLiteral(notInterestedButton);
        notInterestedButtonImage.setText("assets://53cfad89-40ac-40e1-9ffe-4327ac140178.png");
        notInterestedButton.setImage(notInterestedButtonImage);
        notInterestedButton.setOverflowMode(OverflowMode.STRETCH);
        ActionLiteral notInterestedButtonActiveImage = new ActionLiteral(notInterestedButton);
        notInterestedButtonActiveImage.setText("assets://53cfab2a-62ec-4480-89ed-35c2ac140178.png");
        notInterestedButton.setActiveImage(notInterestedButtonActiveImage);
        notInterestedButton.setActiveTextColor(0xffffff);
        buttonRow.addChild(notInterestedButton);
        content.addChild(buttonRow);
        // Scrolling is off for the content layer, so all its children share the space without
        // scrolling. Below the 40 PERCENT map, the fixed heights are 5 for the top separator, 440
        // for the ride row, 45 for the bottom separator with its margins and 170 for the system
        // row with its margin, giving 660 kpx. The MIN-height button row adds its 120 kpx buttons,
        // for 780 kpx in all.
        content.setScrollable(false);
        // The content layer is attached only now, after every child is in place. The header list
        // and the bottom panel are built and attached after it.
        screen.setContent(content);

        // header with logout
        ContainerList header = new ContainerList();
        // The header is a ContainerList holding one 160 kpx panel row. The row contains a left
        // button, a logo and a logout button, justified LEFT, CENTER and RIGHT, with BOTTOM
        // gravity for the row itself.
        header.setChecked(true);
        PanelDesc headerRow = new PanelDesc("containerhorizontal138667341054415");
        headerRow.setName("containerhorizontal138667341054415");
        headerRow.setJustify(JustifyMode.CENTER);
        headerRow.setGravity(GravityMode.BOTTOM);
        ActionLiteral headerRowBackground = new ActionLiteral(headerRow);
        headerRowBackground.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        headerRow.setBackground(headerRowBackground);
        headerRow.setBackgroundColor(-1);
        headerRow.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        headerRow.setBorderColor(0xaaaaaa);
        headerRow.setHeight(new SizeDesc(160, UnitMode.KPX));
        headerRow.setWidth(new SizeDesc(0, UnitMode.MAX));
        headerRow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        headerRow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        headerRow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        headerRow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        headerRow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        headerRow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        headerRow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        headerRow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        headerRow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        headerRow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        headerRow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        headerRow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        headerRow.setZOrder(0);
        headerRow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        headerRow.setEnabled(false);
        headerRow.setFocusable(false);

        GroupItem headerLeftButton = new GroupItem("image140612248361311");
        headerLeftButton.setName("image140612248361311");
        headerLeftButton.setJustify(JustifyMode.LEFT);
        headerLeftButton.setGravity(GravityMode.CENTER);
        ActionLiteral headerLeftButtonBackground = new ActionLiteral(headerLeftButton);
        headerLeftButtonBackground.setText(null);
        headerLeftButton.setBackground(headerLeftButtonBackground);
        headerLeftButton.setBackgroundColor(-1);
        headerLeftButton.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        headerLeftButton.setBorderColor(0xaaaaaa);
        headerLeftButton.setHeight(new SizeDesc(100, UnitMode.KPX));
        headerLeftButton.setWidth(new SizeDesc(140, UnitMode.KPX));
        headerLeftButton.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        headerLeftButton.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        headerLeftButton.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        headerLeftButton.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        headerLeftButton.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        headerLeftButton.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        headerLeftButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        headerLeftButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        headerLeftButton.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        headerLeftButton.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        headerLeftButton.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        headerLeftButton.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        headerLeftButton.setZOrder(0);
        // The header left button's handler carries a ValidateStep with no arguments, not kept in a
        // variable. The button's text literal is null, so it shows only its normal and active
        // images with FIT overflow.
        ActionGroup headerLeftAction = new ActionGroup(headerLeftButton);
        new ValidateStep(headerLeftAction);
        headerLeftButton.setOnClick(headerLeftAction);
        headerLeftButton.setFontSize(new SizeDesc(60, UnitMode.KPX));
        headerLeftButton.setEnabled(false);
        headerLeftButton.setBold(false);
        ActionLiteral headerLeftButtonText = new ActionLiteral(headerLeftButton);
        headerLeftButtonText.setText(null);
        headerLeftButton.setText(headerLeftButtonText);
        headerLeftButton.setDirection(DirectionMode.CENTER);
        headerLeftButton.setTextColor(0);
        headerLeftButton.setMultiline(false);
        headerLeftButton.setWrap(WrapMode.NO_WRAP);
        headerLeftButton.setMaxLines(-1);
        headerLeftButton.setMaxCharacters(-1);
        ActionLiteral headerLeftButtonImage = new ActionLiteral(headerLeftButton);
        headerLeftButtonImage.setText("assets://53cfba01-5fd0-4336-81a3-4327ac140178.png");
        headerLeftButton.setImage(headerLeftButtonImage);
        headerLeftButton.setOverflowMode(OverflowMode.FIT);
        ActionLiteral headerLeftButtonActiveImage = new ActionLiteral(headerLeftButton);
        headerLeftButtonActiveImage.setText("assets://53cfb625-e268-42bd-aeb1-5337ac140178.png");
        headerLeftButton.setActiveImage(headerLeftButtonActiveImage);
        headerLeftButton.setActiveTextColor(0xffffff);
        headerRow.addChild(headerLeftButton);

        // The logo is a plain ImageWidget with a fixed asset image and no steps. It is the only
        // image in the header that is not a button.
        ImageWidget headerLogo = new ImageWidget("image140611920212712");
        headerLogo.setName("image140611920212712");
        headerLogo.setJustify(JustifyMode.CENTER);
        headerLogo.setGravity(GravityMode.CENTER);
        ActionLiteral headerLogoBackground = new ActionLiteral(headerLogo);
        headerLogoBackground.setText(null);
        headerLogo.setBackground(headerLogoBackground);
        headerLogo.setBackgroundColor(-1);
        headerLogo.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        headerLogo.setBorderColor(0xaaaaaa);
        headerLogo.setHeight(new SizeDesc(200, UnitMode.KPX));
        headerLogo.setWidth(new SizeDesc(300, UnitMode.KPX));
        headerLogo.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        headerLogo.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        headerLogo.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        headerLogo.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        headerLogo.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        headerLogo.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        headerLogo.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        headerLogo.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        headerLogo.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        headerLogo.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        headerLogo.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        headerLogo.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        headerLogo.setZOrder(0);
        headerLogo.setFontSize(new SizeDesc(60, UnitMode.KPX));
        headerLogo.setEnabled(false);
        headerLogo.setBold(false);
        ActionLiteral headerLogoText = new ActionLiteral(headerLogo);
        headerLogoText.setText(null);
        headerLogo.setText(headerLogoText);
        headerLogo.setDirection(DirectionMode.CENTER);
        headerLogo.setTextColor(0);
        headerLogo.setMultiline(false);
        headerLogo.setWrap(WrapMode.NO_WRAP);
        headerLogo.setMaxLines(-1);
        headerLogo.setMaxCharacters(-1);
        ActionLiteral headerLogoImage = new ActionLiteral(headerLogo);
        headerLogoImage.setText("assets://53cfb9a1-1248-4100-8a93-69b0ac140179.png");
        headerLogo.setImage(headerLogoImage);
        headerLogo.setOverflowMode(OverflowMode.FIT);
        headerRow.addChild(headerLogo);

        GroupItem logoutButton = new GroupItem("image140473030093367");
        logoutButton.setName("image140473030093367");
        logoutButton.setJustify(JustifyMode.RIGHT);
        logoutButton.setGravity(GravityMode.CENTER);
        ActionLiteral logoutButtonBackground = new ActionLiteral(logoutButton);
        logoutButtonBackground.setText(null);
        logoutButton.setBackground(logoutButtonBackground);
        logoutButton.setBackgroundColor(-1);
        logoutButton.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        logoutButton.setBorderColor(0xaaaaaa);
        logoutButton.setHeight(new SizeDesc(90, UnitMode.KPX));
        logoutButton.setWidth(new SizeDesc(180, UnitMode.KPX));
        logoutButton.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        logoutButton.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        logoutButton.setMarginRight(new SizeDesc(20, UnitMode.KPX));
        logoutButton.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        logoutButton.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        logoutButton.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        logoutButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        logoutButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        logoutButton.setRadiusTopLeft(new SizeDesc(20, UnitMode.KPX));
        logoutButton.setRadiusTopRight(new SizeDesc(20, UnitMode.KPX));
        logoutButton.setRadiusBottomLeft(new SizeDesc(20, UnitMode.KPX));
        logoutButton.setRadiusBottomRight(new SizeDesc(20, UnitMode.KPX));
        logoutButton.setZOrder(0);
        // The logout button's ReturnStep gets two arguments: the logout address, then a parameter
        // list that sends only sessionId. The list uses the same &quot; entities and
        // escaped-bracket encoding as the accept button's list.
        ActionGroup logoutAction = new ActionGroup(logoutButton);
        ReturnStep logoutStep = new ReturnStep(logoutAction);
        ActionLiteral logoutUrl = new ActionLiteral(logoutButton);
        logoutUrl.setText("http://app.example/logout");
        logoutStep.addArgument(new ActionArgument(logoutUrl));
        ActionLiteral logoutParams = new ActionLiteral(logoutButton);
        logoutParams.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;}\\]");
        logoutStep.addArgument(new ActionArgument(logoutParams));
        logoutButton.setOnClick(logoutAction);
        // The logout button uses a 55 kpx font, not bold, with text color 0x1ebdcf, the same value
        // as the top separator. It has a 20 kpx right margin and 20 kpx corner radii.
        logoutButton.setFontSize(new SizeDesc(55, UnitMode.KPX));
        logoutButton.setEnabled(false);
        logoutButton.setBold(false);
        ActionLiteral logoutButtonText = new ActionLiteral(logoutButton);
        logoutButtonText.setText("Logout");
        logoutButton.setText(logoutButtonText);
        logoutButton.setDirection(DirectionMode.CENTER);
        logoutButton.setTextColor(0x1ebdcf);
        logoutButton.setMultiline(false);
        logoutButton.setWrap(WrapMode.NO_WRAP);
        logoutButton.setMaxLines(-1);
        logoutButton.setMaxCharacters(-1);
        ActionLiteral logoutButtonImage = new ActionLiteral(logoutButton);
        logoutButtonImage.setText("assets://53cfb9ee-7220-4e16-ada6-5264ac140179.png");
        logoutButton.setImage(logoutButtonImage);
        logoutButton.setOverflowMode(OverflowMode.STRETCH);
        ActionLiteral logoutButtonActiveImage = new ActionLiteral(logoutButton);
        logoutButtonActiveImage.setText("assets://53cfb9f0-dfa4-4d82-9937-0a48ac140179.png");
        logoutButton.setActiveImage(logoutButtonActiveImage);
        logoutButton.setActiveTextColor(0xffffff);
        headerRow.addChild(logoutButton);
        header.addChild(headerRow);
        // The header tree is complete, with all three children inside its row, before it is handed
        // to the screen. This call comes after setContent and before setBottomPanel.
        screen.setContainerList(header);

        // bottom navigation panel
        BottomPanel bottomPanel = new BottomPanel();
        // The bottom panel holds one 160 kpx row of five 160 kpx navigation buttons. The row's
        // content justify is DISTRIBUTED, the only use of that mode in the method. Its focusable
        // flag is true, the only container here with that setting.
        bottomPanel.setChecked(true);
        PanelDesc navigationRow = new PanelDesc("containerhorizontal138667365402118");
        navigationRow.setName("containerhorizontal138667365402118");
        navigationRow.setJustify(JustifyMode.CENTER);
        navigationRow.setGravity(GravityMode.BOTTOM);
        ActionLiteral navigationRowBackground = new ActionLiteral(navigationRow);
        navigationRowBackground.setText(null);
        navigationRow.setBackground(navigationRowBackground);
        navigationRow.setBackgroundColor(0xffffff);
        navigationRow.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        navigationRow.setBorderColor(0xaaaaaa);
        navigationRow.setHeight(new SizeDesc(160, UnitMode.KPX));
        navigationRow.setWidth(new SizeDesc(0, UnitMode.MAX));
        navigationRow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        navigationRow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        navigationRow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        navigationRow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        navigationRow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        navigationRow.setPaddingLeft(new SizeDesc(10, UnitMode.KPX));
        navigationRow.setPaddingRight(new SizeDesc(10, UnitMode.KPX));
        navigationRow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        navigationRow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        navigationRow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        navigationRow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        navigationRow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        navigationRow.setZOrder(0);
        navigationRow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        // Five buttons of 160 kpx take 800 kpx. Adding the first button's 30 kpx left margin, the
        // last button's 30 kpx right margin and the row's 10 kpx padding on each side gives 800 +
        // 60 + 20 = 880 kpx across.
        navigationRow.setContentJustify(JustifyMode.DISTRIBUTED);
        navigationRow.setContentGravity(GravityMode.CENTER);
        navigationRow.setEnabled(false);
        navigationRow.setFocusable(true);

        GroupItem navButton1 = new GroupItem("autonavipanelbutton140472497380011");
        navButton1.setName("autonavipanelbutton140472497380011");
        navButton1.setJustify(JustifyMode.LEFT);
        navButton1.setGravity(GravityMode.TOP);
        ActionLiteral navButton1Background = new ActionLiteral(navButton1);
        navButton1Background.setText(null);
        navButton1.setBackground(navButton1Background);
        navButton1.setBackgroundColor(-1);
        navButton1.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        navButton1.setBorderColor(0xaaaaaa);
        navButton1.setHeight(new SizeDesc(160, UnitMode.KPX));
        navButton1.setWidth(new SizeDesc(160, UnitMode.KPX));
        navButton1.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        navButton1.setMarginLeft(new SizeDesc(30, UnitMode.KPX));
        navButton1.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        navButton1.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        // Top and bottom padding of 20 kpx inside a 160 kpx button leaves 160 - 40 = 120 kpx for
        // the image. All five navigation buttons use this same padding.
        navButton1.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        navButton1.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        navButton1.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        navButton1.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        navButton1.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        navButton1.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        navButton1.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        navButton1.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        navButton1.setZOrder(0);
        // Each of the first four navigation buttons runs a SubmitStep with a single screen id
        // string as its target. Their text literals are null, so only their normal and active
        // images show, and their normal text color is 0xcccccc.
        ActionGroup navButton1Action = new ActionGroup(navButton1);
        SubmitStep navButton1Step = new SubmitStep(navButton1Action);
        ActionLiteral navButton1Target = new ActionLiteral(navButton1);
        navButton1Target.setText("screen140472497378610");
        navButton1Step.addArgument(new ActionArgument(navButton1Target));
        navButton1.setOnClick(navButton1Action);
        navButton1.setFontSize(new SizeDesc(60, UnitMode.KPX));
        navButton1.setEnabled(false);
        navButton1.setBold(true);
        ActionLiteral navButton1Text = new ActionLiteral(navButton1);
        navButton1Text.setText(null);
        navButton1.setText(navButton1Text);
        navButton1.setDirection(DirectionMode.CENTER);
        navButton1.setTextColor(0xcccccc);
        navButton1.setMultiline(false);
        navButton1.setWrap(WrapMode.NO_WRAP);
        navButton1.setMaxLines(-1);
        navButton1.setMaxCharacters(-1);
        ActionLiteral navButton1Image = new ActionLiteral(navButton1);
        navButton1Image.setText("assets://53d0cc6e-1be8-4871-b29d-20ddac140178.png");
        navButton1.setImage(navButton1Image);
        navButton1.setOverflowMode(OverflowMode.FIT);
        ActionLiteral navButton1ActiveImage = new ActionLiteral(navButton1);
        navButton1ActiveImage.setText("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
        navButton1.setActiveImage(navButton1ActiveImage);
        navButton1.setActiveTextColor(0xffffff);
        navigationRow.addChild(navButton1);

        GroupItem navButton2 = new GroupItem("autonavipanelbutton140472499640013");
        navButton2.setName("autonavipanelbutton140472499640013");
        navButton2.setJustify(JustifyMode.LEFT);
        navButton2.setGravity(GravityMode.TOP);
        ActionLiteral navButton2Background = new ActionLiteral(navButton2);
        navButton2Background.setText(null);
        navButton2.setBackground(navButton2Background);
        navButton2.setBackgroundColor(-1);
        navButton2.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        navButton2.setBorderColor(0xaaaaaa);
        navButton2.setHeight(new SizeDesc(160, UnitMode.KPX));
        navButton2.setWidth(new SizeDesc(160, UnitMode.KPX));
        navButton2.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        navButton2.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        navButton2.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        navButton2.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        navButton2.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        navButton2.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        navButton2.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        navButton2.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        navButton2.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        navButton2.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        navButton2.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        navButton2.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        navButton2.setZOrder(0);
        ActionGroup navButton2Action = new ActionGroup(navButton2);
        SubmitStep navButton2Step = new SubmitStep(navButton2Action);
        ActionLiteral navButton2Target = new ActionLiteral(navButton2);
        navButton2Target.setText("screen140472499639412");
        navButton2Step.addArgument(new ActionArgument(navButton2Target));
        navButton2.setOnClick(navButton2Action);
        navButton2.setFontSize(new SizeDesc(60, UnitMode.KPX));
        navButton2.setEnabled(false);
        navButton2.setBold(true);
        ActionLiteral navButton2Text = new ActionLiteral(navButton2);
        navButton2Text.setText(null);
        navButton2.setText(navButton2Text);
        navButton2.setDirection(DirectionMode.CENTER);
        navButton2.setTextColor(0xcccccc);
        navButton2.setMultiline(false);
        navButton2.setWrap(WrapMode.NO_WRAP);
        navButton2.setMaxLines(-1);
        navButton2.setMaxCharacters(-1);
        ActionLiteral navButton2Image = new ActionLiteral(navButton2);
        navButton2Image.setText("assets://53d0cc8f-806c-46b9-920c-1ef7ac140178.png");
        navButton2.setImage(navButton2Image);
        navButton2.setOverflowMode(OverflowMode.FIT);
        ActionLiteral navButton2ActiveImage = new ActionLiteral(navButton2);
        navButton2ActiveImage.setText("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
        navButton2.setActiveImage(navButton2ActiveImage);
        navButton2.setActiveTextColor(0xffffff);
        navigationRow.addChild(navButton2);

        GroupItem navButton3 = new GroupItem("autonavipanelbutton140472500362415");
        navButton3.setName("autonavipanelbutton140472500362415");
        navButton3.setJustify(JustifyMode.LEFT);
        navButton3.setGravity(GravityMode.TOP);
        ActionLiteral navButton3Background = new ActionLiteral(navButton3);
        navButton3Background.setText(null);
        navButton3.setBackground(navButton3Background);
        navButton3.setBackgroundColor(-1);
        navButton3.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        navButton3.setBorderColor(0xaaaaaa);
        navButton3.setHeight(new SizeDesc(160, UnitMode.KPX));
        navButton3.setWidth(new SizeDesc(160, UnitMode.KPX));
        navButton3.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        navButton3.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        navButton3.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        navButton3.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        navButton3.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        navButton3.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        navButton3.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        navButton3.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        navButton3.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        navButton3.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        navButton3.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        navButton3.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        navButton3.setZOrder(0);
        ActionGroup navButton3Action = new ActionGroup(navButton3);
        SubmitStep navButton3Step = new SubmitStep(navButton3Action);
        ActionLiteral navButton3Target = new ActionLiteral(navButton3);
        navButton3Target.setText("screen140472500361114");
        navButton3Step.addArgument(new ActionArgument(navButton3Target));
        navButton3.setOnClick(navButton3Action);
        navButton3.setFontSize(new SizeDesc(60, UnitMode.KPX));
        navButton3.setEnabled(false);
        navButton3.setBold(true);
        ActionLiteral navButton3Text = new ActionLiteral(navButton3);
        navButton3Text.setText(null);
        navButton3.setText(navButton3Text);
        navButton3.setDirection(DirectionMode.CENTER);
        navButton3.setTextColor(0xcccccc);
        navButton3.setMultiline(false);
        navButton3.setWrap(WrapMode.NO_WRAP);
        navButton3.setMaxLines(-1);
        navButton3.setMaxCharacters(-1);
        ActionLiteral navButton3Image = new ActionLiteral(navButton3);
        navButton3Image.setText("assets://53d0ccb6-c72c-4b7d-bb83-1ed8ac140178.png");
        navButton3.setImage(navButton3Image);
        navButton3.setOverflowMode(OverflowMode.FIT);
        ActionLiteral navButton3ActiveImage = new ActionLiteral(navButton3);
        navButton3ActiveImage.setText("assets://53d0ccb9-71a0-4afe-ba95-1f57ac140178.png");
        navButton3.setActiveImage(navButton3ActiveImage);
        navButton3.setActiveTextColor(0xffffff);
        navigationRow.addChild(navButton3);

        GroupItem navButton4 = new GroupItem("autonavipanelbutton140802298751910");
        navButton4.setName("autonavipanelbutton140802298751910");
        navButton4.setJustify(JustifyMode.LEFT);
        // Gravity is CENTER on this button and on the last one, and TOP on the first three
        // navigation buttons.
        navButton4.setGravity(GravityMode.CENTER);
        ActionLiteral navButton4Background = new ActionLiteral(navButton4);
        navButton4Background.setText(null);
        navButton4.setBackground(navButton4Background);
        navButton4.setBackgroundColor(-1);
        navButton4.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        navButton4.setBorderColor(0xaaaaaa);
        navButton4.setHeight(new SizeDesc(160, UnitMode.KPX));
        navButton4.setWidth(new SizeDesc(160, UnitMode.KPX));
        navButton4.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        navButton4.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        navButton4.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        navButton4.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        navButton4.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        navButton4.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        navButton4.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        navButton4.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        navButton4.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        navButton4.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        navButton4.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        navButton4.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        navButton4.setZOrder(0);
        ActionGroup navButton4Action = new ActionGroup(navButton4);
        SubmitStep navButton4Step = new SubmitStep(navButton4Action);
        ActionLiteral navButton4Target = new ActionLiteral(navButton4);
        navButton4Target.setText("screen14080229875019");
        navButton4Step.addArgument(new ActionArgument(navButton4Target));
        navButton4.setOnClick(navButton4Action);
        navButton4.setFontSize(new SizeDesc(60, UnitMode.KPX));
        navButton4.setEnabled(false);
        navButton4.setBold(true);
        ActionLiteral navButton4Text = new ActionLiteral(navButton4);
        navButton4Text.setText(null);
        navButton4.setText(navButton4Text);
        navButton4.setDirection(DirectionMode.CENTER);
        navButton4.setTextColor(0xcccccc);
        navButton4.setMultiline(false);
        navButton4.setWrap(WrapMode.NO_WRAP);
        navButton4.setMaxLines(-1);
        navButton4.setMaxCharacters(-1);
        ActionLiteral navButton4Image = new ActionLiteral(navButton4);
        navButton4Image.setText("assets://54046bde-426c-4c9b-a1ee-37d1ac140179.png");
        navButton4.setImage(navButton4Image);
        navButton4.setOverflowMode(OverflowMode.FIT);
        ActionLiteral navButton4ActiveImage = new ActionLiteral(navButton4);
        navButton4ActiveImage.setText("assets://54046be2-9b04-4deb-9a3a-37d1ac140179.png");
        navButton4.setActiveImage(navButton4ActiveImage);
        navButton4.setActiveTextColor(0xffffff);
        navigationRow.addChild(navButton4);

        GroupItem mainScreenButton = new GroupItem("image14061928386379");
        // The last navigation button has a 30 kpx right margin, mirroring the first button's left
        // margin. Its SubmitStep target is the text Main screen, the same target as the Not
        // interested button in the content layer.
        mainScreenButton.setName("image14061928386379");
        mainScreenButton.setJustify(JustifyMode.LEFT);
        mainScreenButton.setGravity(GravityMode.CENTER);
        ActionLiteral mainScreenButtonBackground = new ActionLiteral(mainScreenButton);
        mainScreenButtonBackground.setText(null);
        mainScreenButton.setBackground(mainScreenButtonBackground);
        mainScreenButton.setBackgroundColor(-1);
        mainScreenButton.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        mainScreenButton.setBorderColor(0xaaaaaa);
        mainScreenButton.setHeight(new SizeDesc(160, UnitMode.KPX));
        mainScreenButton.setWidth(new SizeDesc(160, UnitMode.KPX));
        mainScreenButton.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        mainScreenButton.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        mainScreenButton.setMarginRight(new SizeDesc(30, UnitMode.KPX));
        mainScreenButton.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        mainScreenButton.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        mainScreenButton.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        mainScreenButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        mainScreenButton.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        mainScreenButton.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        mainScreenButton.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        mainScreenButton.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        mainScreenButton.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        mainScreenButton.setZOrder(0);
        ActionGroup mainScreenAction = new ActionGroup(mainScreenButton);
        SubmitStep mainScreenStep = new SubmitStep(mainScreenAction);
        ActionLiteral mainScreenTarget = new ActionLiteral(mainScreenButton);
        mainScreenTarget.setText("Main screen");
        mainScreenStep.addArgument(new ActionArgument(mainScreenTarget));
        mainScreenButton.setOnClick(mainScreenAction);
        mainScreenButton.setFontSize(new SizeDesc(60, UnitMode.KPX));
        mainScreenButton.setEnabled(false);
        mainScreenButton.setBold(true);
        ActionLiteral mainScreenButtonText = new ActionLiteral(mainScreenButton);
        mainScreenButtonText.setText(null);
        mainScreenButton.setText(mainScreenButtonText);
        mainScreenButton.setDirection(DirectionMode.CENTER);
        mainScreenButton.setTextColor(0xcccccc);
        mainScreenButton.setMultiline(false);
        mainScreenButton.setWrap(WrapMode.NO_WRAP);
        mainScreenButton.setMaxLines(-1);
        mainScreenButton.setMaxCharacters(-1);
        ActionLiteral mainScreenButtonImage = new ActionLiteral(mainScreenButton);
        mainScreenButtonImage.setText("assets://53d0ccf0-d3a0-4dea-8bd4-6da1ac140179.png");
        mainScreenButton.setImage(mainScreenButtonImage);
        mainScreenButton.setOverflowMode(OverflowMode.FIT);
        ActionLiteral mainScreenButtonActiveImage = new ActionLiteral(mainScreenButton);
        mainScreenButtonActiveImage.setText("assets://53d0ccf5-338c-4fca-b67a-6da1ac140179.png");
        mainScreenButton.setActiveImage(mainScreenButtonActiveImage);
        mainScreenButton.setActiveTextColor(0xffffff);
        navigationRow.addChild(mainScreenButton);
        bottomPanel.addChild(navigationRow);
        // The bottom panel is the last of the three parts attached. The remaining setters then set
        // portrait orientation, protected to false and transition to 0 before the finished screen
        // is returned.
        screen.setBottomPanel(bottomPanel);
        screen.setOrientation(LayoutMode.PORTRAIT);
        screen.setProtected(false);
        screen.setTransition(0);
        return screen;
    }
}
