/*
 * Builds the full screen tree in one call. The content layer holds a feed whose items all show one
 * fixed waiting notice, a "Your driver" caption, and a driver feed whose template lays out one row
 * per returned item. A header carries back, logo and logout controls, and a footer carries five
 * navigation tabs. Each widget is created, styled setter by setter, given ActionLiteral values
 * owned by that widget, and attached to its parent only after its own children. The driver feed's
 * id string and its TextBlock keys reappear in every bound widget, so they must change together.
 */
package com.dalvemex.stub;

import android.text.Html;
import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.ParamList;
import com.dalvemex.data.tree.Parameter;
import com.dalvemex.data.tree.Screen;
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
import com.dalvemex.data.action.node.step.ValidateStep;
import com.dalvemex.data.description.FlowDesc;
import com.dalvemex.data.description.GroupItem;
import com.dalvemex.data.description.ImageWidget;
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
 * Declares DataRepository, but the only member shown is the private builder below. It keeps
 * everything in local variables and reads or writes no instance state. Calling it twice therefore
 * yields two separate trees that share no objects, and nothing from one build carries over into
 * the next.
 */
public class RideScreenBuilder implements DataRepository {

    // Builds the screen that lists the drivers available for the rider's destination.
    private Screen buildScreen4() {
        // The string passed to the constructor is the screen's identity. Actions in this method
        // refer to screens by strings of the same screenNNN form: the driver feed's normal
        // response names "screen140472782192339" and the footer tabs name several more. A change
        // here could break any action elsewhere that points at this screen by its id.
        Screen screen140472633593228 = new Screen("screen140472633593228");
        screen140472633593228.setIndex(40888);
        // The screen's handler is an ActionLiteral built with the screen as its owner and given an
        // asset path as its text. Nearly every literal in this method follows the same three
        // steps: construct it with the widget or feed the value belongs to, set its text, then
        // pass it to a setter on that node.
        ActionLiteral screenBackground = new ActionLiteral(screen140472633593228);
        screenBackground.setText("assets://53cfbbb3-8220-42ed-b8ac-64bcac140179.png");
        screen140472633593228.setHandler(screenBackground);
        // The content layer is set on the screen by setContent, apart from the header and footer
        // set later. Its children are added in this order: the waiting-notice feed, the "Your
        // driver" caption, then the driver feed. Moving one of the three addControl calls changes
        // the position of that child in the layer.
        ContentLayer contentLayer140472882581062 = new ContentLayer();
        contentLayer140472882581062.setEnabled(true);
        // The same string serves as both the constructor id and the control id. This feed's id
        // appears nowhere else in the method. The driver feed's id is different: every bound
        // widget in its template repeats it as text.
        TabDesc feed_rideSelectTop = new TabDesc("datafeed140610981158742");
        feed_rideSelectTop.setControlId("datafeed140610981158742");
        // The feed is centred horizontally and aligned to the top. The caption and the driver feed
        // that follow it use the same CENTER and TOP pair, so all three children of the content
        // layer share one alignment.
        feed_rideSelectTop.setAlign(JustifyMode.CENTER);
        feed_rideSelectTop.setVAlign(GravityMode.TOP);
        ActionLiteral topFeedBackground = new ActionLiteral(feed_rideSelectTop);
        topFeedBackground.setText(null);
        feed_rideSelectTop.setBackground(topFeedBackground);
        feed_rideSelectTop.setBackgroundColor(-1);
        feed_rideSelectTop.setBorder(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectTop.setBorderColor(11184810);
        // Sizes are a value plus a UnitMode. Wherever the unit is MAX or MIN in this method, the
        // value passed is 0. KPX and PERCENT sizes carry real numbers, such as 160 KPX for the
        // driver photo or 94 PERCENT for the driver row. Changing a size usually means changing
        // the unit as well as the number.
        feed_rideSelectTop.setControlWidth(new SizeDesc(0, UnitMode.MAX));
        feed_rideSelectTop.setControlHeight(new SizeDesc(0, UnitMode.MIN));
        feed_rideSelectTop.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectTop.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectTop.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectTop.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectTop.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectTop.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectTop.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectTop.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectTop.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectTop.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectTop.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectTop.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectTop.setBorderStyle(0);
        feed_rideSelectTop.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        // Both feeds use the same settings here: both scroll flags on, a refresh interval of 0 and
        // a page size of 1. The two feeds differ in their source, namespace attribute, field keys,
        // reference map and parameters, not in these values.
        feed_rideSelectTop.setScrollVertical(true);
        feed_rideSelectTop.setScrollHorizontal(true);
        feed_rideSelectTop.setRefreshInterval(0);
        feed_rideSelectTop.setPageSize(1);
        // The item path selects which elements of the response count as items, and items are drawn
        // from the template set below. The driver feed uses the identical path /rss/channel/item
        // and the same ALTERAPI format. A response from either source must therefore put its
        // records under rss, channel and item for them to be picked up as items.
        Binding topFeedItemPath = new Binding();
        topFeedItemPath.setPath("/rss/channel/item");
        feed_rideSelectTop.setItemPath(topFeedItemPath);
        feed_rideSelectTop.setFeedFormat("ALTERAPI");
        ActionLiteral topFeedSource = new ActionLiteral(feed_rideSelectTop);
        // The source text goes through Html.fromHtml and toString. This turns HTML entities such
        // as &amp; into plain characters and strips markup, so a plain URL with neither passes
        // through unchanged. The null check keeps fromHtml from being called on a null text if the
        // literal is ever left empty; the literal is then stored as it is.
        topFeedSource.setText("http://www.feeds.example/rss/feed/latest-apps");
        if (topFeedSource.getText() != null) {
            topFeedSource.setText(Html.fromHtml(topFeedSource.getText()).toString());
        }
        feed_rideSelectTop.setSource(topFeedSource);
        Style topFeedStyle = new Style();
        // The Attribute is constructed with two empty strings, and the values that count are the
        // ones given by the two setters right after. The name media declares the prefix used by
        // the MEDIA:THUMBNAIL keys and the media:thumbnail paths in the TextBlock below. Renaming
        // the prefix here without renaming those paths leaves them using a prefix that is not
        // declared.
        Attribute mediaNamespace = new Attribute("", "");
        mediaNamespace.setValue("http://search.yahoo.com/mrss/");
        mediaNamespace.setName("media");
        topFeedStyle.addAttribute(mediaNamespace);
        feed_rideSelectTop.setStyle(topFeedStyle);
        new ReferenceMap();
        // Each NameValuePair maps an upper-case key to a path inside one item. TITLE reads title.
        // MEDIA:THUMBNAIL/@URL reads the url attribute of media:thumbnail, while MEDIA:THUMBNAIL
        // reads the element itself. These keys are the names by which widgets would read an item.
        // The template built below for this feed reads none of them, because its only text is
        // fixed.
        TextBlock topFeedFields = new TextBlock();
        topFeedFields.addPair(new NameValuePair("TITLE", "title"));
        topFeedFields.addPair(new NameValuePair("DESCRIPTION", "description"));
        topFeedFields.addPair(new NameValuePair("PUBDATE", "pubDate"));
        topFeedFields.addPair(new NameValuePair("LINK", "link"));
        topFeedFields.addPair(new NameValuePair("MEDIA:THUMBNAIL/@URL", "media:thumbnail/@url"));
        topFeedFields.addPair(new NameValuePair("MEDIA:THUMBNAIL", "media:thumbnail"));
        feed_rideSelectTop.setTextBlock(topFeedFields);
        // The template is assembled inside out. The text goes into the flow, the flow into the
        // panel, and only the finished panel is passed to addTemplate and then to
        // setItemTemplates. This order keeps each node complete by the time its parent receives
        // it.
        CopyableNode topFeedTemplate = new CopyableNode();
        PanelDesc topItemPanel = new PanelDesc("");
        topItemPanel.setControlId(null);
        topItemPanel.setAlign(JustifyMode.CENTER);
        topItemPanel.setVAlign(GravityMode.TOP);
        ActionLiteral topItemPanelBackground = new ActionLiteral(topItemPanel);
        topItemPanelBackground.setText(null);
        topItemPanel.setBackground(topItemPanelBackground);
        topItemPanel.setBackgroundColor(-1);
        topItemPanel.setBorder(new SizeDesc(0, UnitMode.KPX));
        topItemPanel.setBorderColor(16761344);
        topItemPanel.setControlWidth(new SizeDesc(0, UnitMode.MAX));
        topItemPanel.setControlHeight(new SizeDesc(0, UnitMode.MIN));
        topItemPanel.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        topItemPanel.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        topItemPanel.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        // The item panel has a 10 KPX left margin and its inner flow has a 30 KPX right margin.
        // The notice text therefore sits in a band 40 KPX narrower in total than the full width,
        // set off more on the right than on the left.
        topItemPanel.setMarginLeft(new SizeDesc(10, UnitMode.KPX));
        topItemPanel.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        topItemPanel.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        topItemPanel.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        topItemPanel.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        topItemPanel.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        topItemPanel.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        topItemPanel.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        topItemPanel.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        topItemPanel.setBorderStyle(0);
        topItemPanel.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        topItemPanel.setScrollVertical(false);
        topItemPanel.setScrollHorizontal(false);
        FlowDesc topItemFlow = new FlowDesc("");
        topItemFlow.setControlId(null);
        topItemFlow.setAlign(JustifyMode.LEFT);
        topItemFlow.setVAlign(GravityMode.CENTER);
        ActionLiteral topItemFlowBackground = new ActionLiteral(topItemFlow);
        topItemFlowBackground.setText(null);
        topItemFlow.setBackground(topItemFlowBackground);
        topItemFlow.setBackgroundColor(-1);
        topItemFlow.setBorder(new SizeDesc(0, UnitMode.KPX));
        topItemFlow.setBorderColor(11184810);
        topItemFlow.setControlWidth(new SizeDesc(0, UnitMode.MAX));
        topItemFlow.setControlHeight(new SizeDesc(0, UnitMode.MIN));
        topItemFlow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        topItemFlow.setMarginRight(new SizeDesc(30, UnitMode.KPX));
        topItemFlow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        topItemFlow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        topItemFlow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        topItemFlow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        topItemFlow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        topItemFlow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        topItemFlow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        topItemFlow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        topItemFlow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        topItemFlow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        topItemFlow.setBorderStyle(0);
        topItemFlow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        topItemFlow.setScrollVertical(false);
        topItemFlow.setScrollHorizontal(false);
        // The waiting notice is a word-wrapped text at 60 KPX, centred, with a caption that is a
        // fixed literal and has no feed binding. Every item this feed returns therefore shows the
        // same sentence, whatever the item's own fields hold.
        TextWidget waitText = new TextWidget("");
        waitText.setControlId(null);
        waitText.setAlign(JustifyMode.LEFT);
        waitText.setVAlign(GravityMode.TOP);
        ActionLiteral waitTextBackground = new ActionLiteral(waitText);
        waitTextBackground.setText(null);
        waitText.setBackground(waitTextBackground);
        waitText.setBackgroundColor(-1);
        waitText.setBorder(new SizeDesc(0, UnitMode.KPX));
        waitText.setBorderColor(11184810);
        waitText.setControlWidth(new SizeDesc(0, UnitMode.MAX));
        waitText.setControlHeight(new SizeDesc(0, UnitMode.MIN));
        waitText.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        waitText.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        waitText.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        waitText.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        waitText.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        waitText.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        waitText.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        waitText.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        waitText.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        waitText.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        waitText.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        waitText.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        waitText.setBorderStyle(0);
        waitText.setFontSize(new SizeDesc(60, UnitMode.KPX));
        waitText.setBold(false);
        waitText.setWordWrap(true);
        ActionLiteral waitTextCaption = new ActionLiteral(waitText);
        waitTextCaption.setText("Until a driver responds to your request , wait a while and perform pull to refresh to see updated list");
        waitText.setCaption(waitTextCaption);
        waitText.setTextAlign(DirectionMode.CENTER);
        waitText.setTextColor(5811128);
        waitText.setItalic(false);
        waitText.setWrapMode(WrapMode.WRAP);
        waitText.setHeight(-1);
        waitText.setWidth(-1);
        topItemFlow.addControl(waitText);
        topItemPanel.addControl((Component) topItemFlow);
        topFeedTemplate.addTemplate(topItemPanel);
        feed_rideSelectTop.setItemTemplates(topFeedTemplate);
        // Each feed parameter pairs a name with an ActionLiteral owned by the feed, not by the
        // Parameter. A step object is constructed on that literal and never stored in a variable,
        // so any link it has to the literal comes from its constructor alone. The literal's text
        // is then set to null, so the parameter carries no fixed text of its own. This feed adds
        // context first and sessionId second.
        ParamList topFeedParams = new ParamList();
        Parameter topContextParam = new Parameter();
        topContextParam.setParamName("context");
        ActionLiteral topContextValue = new ActionLiteral(feed_rideSelectTop);
        // context is paired with a StopStep, the same step class the driver feed uses for its own
        // context parameter. The step is created before the text is nulled and before bindTo, so
        // it already exists when the parameter takes the literal.
        new StopStep(topContextValue);
        topContextValue.setText(null);
        topContextParam.bindTo(topContextValue);
        topFeedParams.addParameter(topContextParam);
        Parameter topSessionParam = new Parameter();
        topSessionParam.setParamName("sessionId");
        ActionLiteral topSessionValue = new ActionLiteral(feed_rideSelectTop);
        // sessionId is paired with an OpenStep, here and in the driver feed. The driver feed adds
        // this parameter first among its five; this feed adds it second of two.
        new OpenStep(topSessionValue);
        topSessionValue.setText(null);
        topSessionParam.bindTo(topSessionValue);
        topFeedParams.addParameter(topSessionParam);
        feed_rideSelectTop.setParams(topFeedParams);
        // Both feeds get an empty ParamList for headers, so no request headers are configured in
        // this method. Values meant to go with a request are set only through setParams.
        feed_rideSelectTop.setHeaders(new ParamList());
        // The feed is fully configured before addControl places it in the content layer as its
        // first child: template, params, headers and visibility are all set by then.
        feed_rideSelectTop.setVisibilityMode(VisibilityMode.VISIBLE);
        contentLayer140472882581062.addControl(feed_rideSelectTop);
        // The "Your driver" caption sits between the two feeds as the second child of the content
        // layer. It is the only text with a non-zero right padding (20 KPX). It is also the only
        // widget in the content layer whose background colour is set to something other than the
        // -1 used everywhere else there.
        TextWidget text140472778259737 = new TextWidget("text140472778259737");
        text140472778259737.setControlId("text140472778259737");
        text140472778259737.setAlign(JustifyMode.CENTER);
        text140472778259737.setVAlign(GravityMode.TOP);
        ActionLiteral yourDriverBackground = new ActionLiteral(text140472778259737);
        yourDriverBackground.setText(null);
        text140472778259737.setBackground(yourDriverBackground);
        text140472778259737.setBackgroundColor(40888);
        text140472778259737.setBorder(new SizeDesc(0, UnitMode.KPX));
        text140472778259737.setBorderColor(11184810);
        text140472778259737.setControlWidth(new SizeDesc(0, UnitMode.MAX));
        text140472778259737.setControlHeight(new SizeDesc(0, UnitMode.MIN));
        text140472778259737.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        text140472778259737.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        text140472778259737.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        text140472778259737.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        text140472778259737.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        text140472778259737.setPaddingRight(new SizeDesc(20, UnitMode.KPX));
        text140472778259737.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        text140472778259737.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        text140472778259737.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        text140472778259737.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        text140472778259737.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        text140472778259737.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        text140472778259737.setBorderStyle(0);
        text140472778259737.setFontSize(new SizeDesc(60, UnitMode.KPX));
        text140472778259737.setBold(false);
        text140472778259737.setWordWrap(true);
        ActionLiteral yourDriverCaption = new ActionLiteral(text140472778259737);
        yourDriverCaption.setText("Your driver");
        text140472778259737.setCaption(yourDriverCaption);
        text140472778259737.setTextAlign(DirectionMode.LEFT);
        text140472778259737.setTextColor(16777215);
        text140472778259737.setItalic(false);
        text140472778259737.setWrapMode(WrapMode.WRAP);
        text140472778259737.setHeight(-1);
        text140472778259737.setWidth(-1);
        contentLayer140472882581062.addControl(text140472778259737);
        // The driver feed's id, datafeed140621258319913, is repeated as text in two places: the
        // normal-response action, and the RefreshStep of every bound widget in its template
        // (photo, name, car, the three system icons and the rating). Renaming the feed means
        // changing every one of those literals too, or those widgets will name a feed id that no
        // longer exists.
        TabDesc feed_rideSelectDriver = new TabDesc("datafeed140621258319913");
        feed_rideSelectDriver.setControlId("datafeed140621258319913");
        feed_rideSelectDriver.setAlign(JustifyMode.CENTER);
        feed_rideSelectDriver.setVAlign(GravityMode.TOP);
        ActionLiteral driverFeedBackground = new ActionLiteral(feed_rideSelectDriver);
        driverFeedBackground.setText(null);
        feed_rideSelectDriver.setBackground(driverFeedBackground);
        feed_rideSelectDriver.setBackgroundColor(-1);
        feed_rideSelectDriver.setBorder(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectDriver.setBorderColor(11184810);
        feed_rideSelectDriver.setControlWidth(new SizeDesc(0, UnitMode.MAX));
        feed_rideSelectDriver.setControlHeight(new SizeDesc(0, UnitMode.MIN));
        feed_rideSelectDriver.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectDriver.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectDriver.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectDriver.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectDriver.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectDriver.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectDriver.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectDriver.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectDriver.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectDriver.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectDriver.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectDriver.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectDriver.setBorderStyle(0);
        feed_rideSelectDriver.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        feed_rideSelectDriver.setScrollVertical(true);
        feed_rideSelectDriver.setScrollHorizontal(true);
        feed_rideSelectDriver.setRefreshInterval(0);
        feed_rideSelectDriver.setPageSize(1);
        Binding driverFeedItemPath = new Binding();
        driverFeedItemPath.setPath("/rss/channel/item");
        feed_rideSelectDriver.setItemPath(driverFeedItemPath);
        feed_rideSelectDriver.setFeedFormat("ALTERAPI");
        ActionLiteral driverFeedSource = new ActionLiteral(feed_rideSelectDriver);
        // The driver list comes from this backend URL and goes through the same Html.fromHtml
        // decoding as the top feed's source. The sessionId, context, longitude, latitude and
        // accuracy parameters added near the end of the method are attached to this feed with
        // setParams.
        driverFeedSource.setText("http://backend.example/alterapi/rider/get-driver-for-destination");
        if (driverFeedSource.getText() != null) {
            driverFeedSource.setText(Html.fromHtml(driverFeedSource.getText()).toString());
        }
        feed_rideSelectDriver.setSource(driverFeedSource);
        Style driverFeedStyle = new Style();
        // This feed declares the prefix k instead of media. As with the top feed, the Attribute's
        // empty constructor strings are followed by the name and value that count.
        Attribute kNamespace = new Attribute("", "");
        kNamespace.setValue("http://dalvemex.com");
        kNamespace.setName("k");
        driverFeedStyle.addAttribute(kNamespace);
        feed_rideSelectDriver.setStyle(driverFeedStyle);
        // The reference map holds entries by name. not_found is paired with null, so no action is
        // attached to it. normal is paired with the group built next, and that group goes into the
        // map only after its ConfirmStep and both arguments are in place.
        ReferenceMap driverFeedReferences = new ReferenceMap();
        driverFeedReferences.addReference(new Reference("not_found", null));
        // The ConfirmStep belongs to the normal group and takes two arguments in the order of the
        // addArgument calls: the target screen id screen140472782192339 first, then this feed's
        // own id. Both literals are owned by the feed, not by the group or the step.
        ActionGroup normalResponseAction = new ActionGroup(feed_rideSelectDriver);
        ConfirmStep openDriverScreen = new ConfirmStep(normalResponseAction);
        ActionLiteral targetScreenId = new ActionLiteral(feed_rideSelectDriver);
        targetScreenId.setText("screen140472782192339");
        openDriverScreen.addArgument(new ActionArgument(targetScreenId));
        ActionLiteral contextFeedId = new ActionLiteral(feed_rideSelectDriver);
        contextFeedId.setText("datafeed140621258319913");
        openDriverScreen.addArgument(new ActionArgument(contextFeedId));
        driverFeedReferences.addReference(new Reference("normal", normalResponseAction));
        feed_rideSelectDriver.setReferenceMap(driverFeedReferences);
        // The template below reads the keys NAME, CAR, IMAGE, RATING, SYSTEM1, SYSTEM2 and
        // SYSTEM3. The widgets pass the key itself, not the lower-case path. For example, "NAME"
        // is mapped here to the item's name element. A key renamed here needs the same rename in
        // the literal of the widget that reads it, matching case as well as spelling.
        TextBlock driverFeedFields = new TextBlock();
        driverFeedFields.addPair(new NameValuePair("NAME", "name"));
        driverFeedFields.addPair(new NameValuePair("CITY", "city"));
        driverFeedFields.addPair(new NameValuePair("DISTANCE", "distance"));
        driverFeedFields.addPair(new NameValuePair("IMAGE", "image"));
        driverFeedFields.addPair(new NameValuePair("RATING", "rating"));
        driverFeedFields.addPair(new NameValuePair("CAR", "car"));
        driverFeedFields.addPair(new NameValuePair("SYSTEM1", "system1"));
        driverFeedFields.addPair(new NameValuePair("SYSTEM2", "system2"));
        driverFeedFields.addPair(new NameValuePair("SYSTEM3", "system3"));
        driverFeedFields.addPair(new NameValuePair("TOGGLEFAVOURITEBUTTONCAPTION", "toggleFavouriteButtonCaption"));
        feed_rideSelectDriver.setTextBlock(driverFeedFields);
        CopyableNode driverFeedTemplate = new CopyableNode();
        // Each driver row is a panel with its own asset background, full width, and vertical
        // alignment CENTER. It holds four children in order: the photo, the name and car flow, the
        // row of three system icons, and the rating box. The panel has a 10 KPX left margin, the
        // same as the top feed's item panel.
        PanelDesc driverItemPanel = new PanelDesc("");
        driverItemPanel.setControlId(null);
        driverItemPanel.setAlign(JustifyMode.CENTER);
        driverItemPanel.setVAlign(GravityMode.CENTER);
        ActionLiteral driverItemPanelBackground = new ActionLiteral(driverItemPanel);
        driverItemPanelBackground.setText("assets://53cfbbce-2538-40a3-a626-7014ac140178.png");
        driverItemPanel.setBackground(driverItemPanelBackground);
        driverItemPanel.setBackgroundColor(-1);
        driverItemPanel.setBorder(new SizeDesc(0, UnitMode.KPX));
        driverItemPanel.setBorderColor(16761344);
        driverItemPanel.setControlWidth(new SizeDesc(0, UnitMode.MAX));
        // The row height is given as 94 PERCENT. This is the only percentage size in the method;
        // every other fixed size is in KPX.
        driverItemPanel.setControlHeight(new SizeDesc(94, UnitMode.PERCENT));
        driverItemPanel.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        driverItemPanel.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        driverItemPanel.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        driverItemPanel.setMarginLeft(new SizeDesc(10, UnitMode.KPX));
        driverItemPanel.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        driverItemPanel.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        driverItemPanel.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        driverItemPanel.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        driverItemPanel.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        driverItemPanel.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        driverItemPanel.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        driverItemPanel.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        driverItemPanel.setBorderStyle(0);
        driverItemPanel.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        driverItemPanel.setScrollVertical(false);
        driverItemPanel.setScrollHorizontal(false);
        // The photo is a 160 by 160 KPX image with a 10 KPX border. Its corner radii are 1000 KPX
        // on all four corners, far larger than the 80 KPX half side. Its caption literal is null.
        // It is the first child of the row and is left-aligned.
        ImageWidget driverPhoto = new ImageWidget("");
        driverPhoto.setControlId(null);
        driverPhoto.setAlign(JustifyMode.LEFT);
        driverPhoto.setVAlign(GravityMode.CENTER);
        ActionLiteral driverPhotoBackground = new ActionLiteral(driverPhoto);
        driverPhotoBackground.setText(null);
        driverPhoto.setBackground(driverPhotoBackground);
        driverPhoto.setBackgroundColor(-1);
        driverPhoto.setBorder(new SizeDesc(10, UnitMode.KPX));
        driverPhoto.setBorderColor(2014671);
        driverPhoto.setControlWidth(new SizeDesc(160, UnitMode.KPX));
        driverPhoto.setControlHeight(new SizeDesc(160, UnitMode.KPX));
        driverPhoto.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        driverPhoto.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        driverPhoto.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        driverPhoto.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        driverPhoto.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        driverPhoto.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        driverPhoto.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        driverPhoto.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        driverPhoto.setRadiusTopLeft(new SizeDesc(1000, UnitMode.KPX));
        driverPhoto.setRadiusTopRight(new SizeDesc(1000, UnitMode.KPX));
        driverPhoto.setRadiusBottomRight(new SizeDesc(1000, UnitMode.KPX));
        driverPhoto.setRadiusBottomLeft(new SizeDesc(1000, UnitMode.KPX));
        driverPhoto.setBorderStyle(0);
        driverPhoto.setFontSize(new SizeDesc(60, UnitMode.KPX));
        driverPhoto.setBold(false);
        driverPhoto.setWordWrap(false);
        ActionLiteral driverPhotoCaption = new ActionLiteral(driverPhoto);
        driverPhotoCaption.setText(null);
        driverPhoto.setCaption(driverPhotoCaption);
        driverPhoto.setTextAlign(DirectionMode.CENTER);
        driverPhoto.setTextColor(0);
        driverPhoto.setItalic(false);
        driverPhoto.setWrapMode(WrapMode.NO_WRAP);
        driverPhoto.setHeight(-1);
        driverPhoto.setWidth(-1);
        // The image source is bound to the IMAGE field of the driver feed item.
        ActionLiteral driverPhotoSource = new ActionLiteral(driverPhoto);
        // The source literal gets two steps before its text is nulled: a RefreshStep whose one
        // argument is the driver feed id, and a ResetStep whose one argument is the key IMAGE.
        // Name, car, the three system icons and the rating repeat this exact shape with their own
        // key, changing only the key literal and the owning widget. A new bound widget would copy
        // all five steps in the same order.
        RefreshStep driverPhotoFeed = new RefreshStep(driverPhotoSource);
        ActionLiteral driverPhotoFeedId = new ActionLiteral(driverPhoto);
        driverPhotoFeedId.setText("datafeed140621258319913");
        driverPhotoFeed.addArgument(new ActionArgument(driverPhotoFeedId));
        ResetStep driverPhotoField = new ResetStep(driverPhotoSource);
        ActionLiteral driverPhotoFieldName = new ActionLiteral(driverPhoto);
        driverPhotoFieldName.setText("IMAGE");
        driverPhotoField.addArgument(new ActionArgument(driverPhotoFieldName));
        driverPhotoSource.setText(null);
        // The bound literal is attached as the image source only after both steps exist. The
        // system icons attach theirs the same way with setImageSource, while name, car and rating
        // attach theirs with setCaption.
        driverPhoto.setImageSource(driverPhotoSource);
        // Three overflow modes appear in this method: FILL for the photo, STRETCH for the system
        // icons, the back button, the logo and the tab images, and FIT for the logout image. Each
        // is set on its own widget.
        driverPhoto.setOverflowMode(OverflowMode.FILL);
        driverItemPanel.addControl(driverPhoto);
        // The info flow takes MAX for both width and height and has a 30 KPX right margin. It
        // holds the name and then the car text, and it is the second child of the row, between the
        // photo and the system icons.
        FlowDesc driverInfoFlow = new FlowDesc("");
        driverInfoFlow.setControlId(null);
        driverInfoFlow.setAlign(JustifyMode.LEFT);
        driverInfoFlow.setVAlign(GravityMode.CENTER);
        ActionLiteral driverInfoBackground = new ActionLiteral(driverInfoFlow);
        driverInfoBackground.setText(null);
        driverInfoFlow.setBackground(driverInfoBackground);
        driverInfoFlow.setBackgroundColor(-1);
        driverInfoFlow.setBorder(new SizeDesc(0, UnitMode.KPX));
        driverInfoFlow.setBorderColor(11184810);
        driverInfoFlow.setControlWidth(new SizeDesc(0, UnitMode.MAX));
        driverInfoFlow.setControlHeight(new SizeDesc(0, UnitMode.MAX));
        driverInfoFlow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        driverInfoFlow.setMarginRight(new SizeDesc(30, UnitMode.KPX));
        driverInfoFlow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        driverInfoFlow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        driverInfoFlow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        driverInfoFlow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        driverInfoFlow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        driverInfoFlow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        driverInfoFlow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        driverInfoFlow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        driverInfoFlow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        driverInfoFlow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        driverInfoFlow.setBorderStyle(0);
        driverInfoFlow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        driverInfoFlow.setScrollVertical(false);
        driverInfoFlow.setScrollHorizontal(false);
        // The name is drawn at 55 KPX and the car at 50 KPX, both left-aligned and wrapped.
        // setHeight is 3 for the name and 2 for the car, while every other text and image widget
        // in the method passes -1.
        TextWidget driverNameText = new TextWidget("");
        driverNameText.setControlId(null);
        driverNameText.setAlign(JustifyMode.LEFT);
        driverNameText.setVAlign(GravityMode.TOP);
        ActionLiteral driverNameBackground = new ActionLiteral(driverNameText);
        driverNameBackground.setText(null);
        driverNameText.setBackground(driverNameBackground);
        driverNameText.setBackgroundColor(-1);
        driverNameText.setBorder(new SizeDesc(0, UnitMode.KPX));
        driverNameText.setBorderColor(11184810);
        driverNameText.setControlWidth(new SizeDesc(0, UnitMode.MAX));
        driverNameText.setControlHeight(new SizeDesc(0, UnitMode.MIN));
        driverNameText.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        driverNameText.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        driverNameText.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        driverNameText.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        driverNameText.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        driverNameText.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        driverNameText.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        driverNameText.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        driverNameText.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        driverNameText.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        driverNameText.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        driverNameText.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        driverNameText.setBorderStyle(0);
        driverNameText.setFontSize(new SizeDesc(55, UnitMode.KPX));
        driverNameText.setBold(false);
        driverNameText.setWordWrap(true);
        ActionLiteral driverNameCaption = new ActionLiteral(driverNameText);
        // The caption literal is bound the same way as the photo's source: the feed id via
        // RefreshStep, then the key NAME via ResetStep, then its text is set to null. Only after
        // that is it passed to setCaption.
        RefreshStep driverNameFeed = new RefreshStep(driverNameCaption);
        ActionLiteral driverNameFeedId = new ActionLiteral(driverNameText);
        driverNameFeedId.setText("datafeed140621258319913");
        driverNameFeed.addArgument(new ActionArgument(driverNameFeedId));
        ResetStep driverNameField = new ResetStep(driverNameCaption);
        ActionLiteral driverNameFieldName = new ActionLiteral(driverNameText);
        driverNameFieldName.setText("NAME");
        driverNameField.addArgument(new ActionArgument(driverNameFieldName));
        driverNameCaption.setText(null);
        driverNameText.setCaption(driverNameCaption);
        driverNameText.setTextAlign(DirectionMode.LEFT);
        driverNameText.setTextColor(6856099);
        driverNameText.setItalic(false);
        driverNameText.setWrapMode(WrapMode.WRAP);
        driverNameText.setHeight(3);
        driverNameText.setWidth(-1);
        driverInfoFlow.addControl(driverNameText);
        // The car text differs from the name in four ways: size (50 KPX), height MAX instead of
        // MIN, setHeight 2, and a different text colour. Its value comes from the key CAR, which
        // the TextBlock maps to car.
        TextWidget driverCarText = new TextWidget("");
        driverCarText.setControlId(null);
        driverCarText.setAlign(JustifyMode.LEFT);
        driverCarText.setVAlign(GravityMode.TOP);
        ActionLiteral driverCarBackground = new ActionLiteral(driverCarText);
        driverCarBackground.setText(null);
        driverCarText.setBackground(driverCarBackground);
        driverCarText.setBackgroundColor(-1);
        driverCarText.setBorder(new SizeDesc(0, UnitMode.KPX));
        driverCarText.setBorderColor(11184810);
        driverCarText.setControlWidth(new SizeDesc(0, UnitMode.MAX));
        driverCarText.setControlHeight(new SizeDesc(0, UnitMode.MAX));
        driverCarText.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        driverCarText.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        driverCarText.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        driverCarText.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        driverCarText.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        driverCarText.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        driverCarText.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        driverCarText.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        driverCarText.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        driverCarText.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        driverCarText.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        driverCarText.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        driverCarText.setBorderStyle(0);
        driverCarText.setFontSize(new SizeDesc(50, UnitMode.KPX));
        driverCarText.setBold(false);
        driverCarText.setWordWrap(true);
        ActionLiteral driverCarCaption = new ActionLiteral(driverCarText);
        RefreshStep driverCarFeed = new RefreshStep(driverCarCaption);
        ActionLiteral driverCarFeedId = new ActionLiteral(driverCarText);
        driverCarFeedId.setText("datafeed140621258319913");
        driverCarFeed.addArgument(new ActionArgument(driverCarFeedId));
        ResetStep driverCarField = new ResetStep(driverCarCaption);
        ActionLiteral driverCarFieldName = new ActionLiteral(driverCarText);
        driverCarFieldName.setText("CAR");
        driverCarField.addArgument(new ActionArgument(driverCarFieldName));
        driverCarCaption.setText(null);
        driverCarText.setCaption(driverCarCaption);
        driverCarText.setTextAlign(DirectionMode.LEFT);
        driverCarText.setTextColor(6184542);
        driverCarText.setItalic(false);
        driverCarText.setWrapMode(WrapMode.WRAP);
        driverCarText.setHeight(2);
        driverCarText.setWidth(-1);
        driverInfoFlow.addControl(driverCarText);
        driverItemPanel.addControl((Component) driverInfoFlow);
        // The system icons row is right-aligned and 80 KPX tall, with margins of 10 KPX top, 20
        // KPX bottom and 10 KPX left. Its three 60 by 60 KPX images have left margins of 0, 10 and
        // 10. They take 60 + 10 + 60 + 10 + 60 = 200 KPX across and leave 80 − 60 = 20 KPX of the
        // row's height unused.
        FlowDesc driverSystemsFlow = new FlowDesc("");
        driverSystemsFlow.setControlId(null);
        driverSystemsFlow.setAlign(JustifyMode.RIGHT);
        driverSystemsFlow.setVAlign(GravityMode.CENTER);
        ActionLiteral systemsBackground = new ActionLiteral(driverSystemsFlow);
        systemsBackground.setText(null);
        driverSystemsFlow.setBackground(systemsBackground);
        driverSystemsFlow.setBackgroundColor(-1);
        driverSystemsFlow.setBorder(new SizeDesc(0, UnitMode.KPX));
        driverSystemsFlow.setBorderColor(11184810);
        driverSystemsFlow.setControlWidth(new SizeDesc(0, UnitMode.MAX));
        driverSystemsFlow.setControlHeight(new SizeDesc(80, UnitMode.KPX));
        driverSystemsFlow.setMarginTop(new SizeDesc(10, UnitMode.KPX));
        driverSystemsFlow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        driverSystemsFlow.setMarginBottom(new SizeDesc(20, UnitMode.KPX));
        driverSystemsFlow.setMarginLeft(new SizeDesc(10, UnitMode.KPX));
        driverSystemsFlow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        driverSystemsFlow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        driverSystemsFlow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        driverSystemsFlow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        driverSystemsFlow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        driverSystemsFlow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        driverSystemsFlow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        driverSystemsFlow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        driverSystemsFlow.setBorderStyle(0);
        driverSystemsFlow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        driverSystemsFlow.setScrollVertical(false);
        driverSystemsFlow.setScrollHorizontal(false);
        // The first icon reads SYSTEM1. It is identical to the next two apart from its key and a
        // left margin of 0 instead of 10. An edit meant for all three icons has to be made in
        // three places.
        ImageWidget system1Image = new ImageWidget("");
        system1Image.setControlId(null);
        system1Image.setAlign(JustifyMode.CENTER);
        system1Image.setVAlign(GravityMode.TOP);
        ActionLiteral system1Background = new ActionLiteral(system1Image);
        system1Background.setText(null);
        system1Image.setBackground(system1Background);
        system1Image.setBackgroundColor(-1);
        system1Image.setBorder(new SizeDesc(0, UnitMode.KPX));
        system1Image.setBorderColor(11184810);
        system1Image.setControlWidth(new SizeDesc(60, UnitMode.KPX));
        system1Image.setControlHeight(new SizeDesc(60, UnitMode.KPX));
        system1Image.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        system1Image.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        system1Image.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        system1Image.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        system1Image.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        system1Image.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        system1Image.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        system1Image.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        system1Image.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        system1Image.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        system1Image.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        system1Image.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        system1Image.setBorderStyle(0);
        system1Image.setFontSize(new SizeDesc(60, UnitMode.KPX));
        system1Image.setBold(false);
        system1Image.setWordWrap(false);
        ActionLiteral system1Caption = new ActionLiteral(system1Image);
        system1Caption.setText(null);
        system1Image.setCaption(system1Caption);
        system1Image.setTextAlign(DirectionMode.CENTER);
        system1Image.setTextColor(0);
        system1Image.setItalic(false);
        system1Image.setWrapMode(WrapMode.NO_WRAP);
        system1Image.setHeight(-1);
        system1Image.setWidth(-1);
        ActionLiteral system1Source = new ActionLiteral(system1Image);
        RefreshStep system1Feed = new RefreshStep(system1Source);
        ActionLiteral system1FeedId = new ActionLiteral(system1Image);
        system1FeedId.setText("datafeed140621258319913");
        system1Feed.addArgument(new ActionArgument(system1FeedId));
        ResetStep system1Field = new ResetStep(system1Source);
        ActionLiteral system1FieldName = new ActionLiteral(system1Image);
        system1FieldName.setText("SYSTEM1");
        system1Field.addArgument(new ActionArgument(system1FieldName));
        system1Source.setText(null);
        system1Image.setImageSource(system1Source);
        system1Image.setOverflowMode(OverflowMode.STRETCH);
        driverSystemsFlow.addControl(system1Image);
        // The second icon reads SYSTEM2. Its 10 KPX left margin separates it from the first icon.
        ImageWidget system2Image = new ImageWidget("");
        system2Image.setControlId(null);
        system2Image.setAlign(JustifyMode.CENTER);
        system2Image.setVAlign(GravityMode.TOP);
        ActionLiteral system2Background = new ActionLiteral(system2Image);
        system2Background.setText(null);
        system2Image.setBackground(system2Background);
        system2Image.setBackgroundColor(-1);
        system2Image.setBorder(new SizeDesc(0, UnitMode.KPX));
        system2Image.setBorderColor(11184810);
        system2Image.setControlWidth(new SizeDesc(60, UnitMode.KPX));
        system2Image.setControlHeight(new SizeDesc(60, UnitMode.KPX));
        system2Image.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        system2Image.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        system2Image.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        system2Image.setMarginLeft(new SizeDesc(10, UnitMode.KPX));
        system2Image.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        system2Image.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        system2Image.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        system2Image.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        system2Image.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        system2Image.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        system2Image.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        system2Image.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        system2Image.setBorderStyle(0);
        system2Image.setFontSize(new SizeDesc(60, UnitMode.KPX));
        system2Image.setBold(false);
        system2Image.setWordWrap(false);
        ActionLiteral system2Caption = new ActionLiteral(system2Image);
        system2Caption.setText(null);
        system2Image.setCaption(system2Caption);
        system2Image.setTextAlign(DirectionMode.CENTER);
        system2Image.setTextColor(0);
        system2Image.setItalic(false);
        system2Image.setWrapMode(WrapMode.NO_WRAP);
        system2Image.setHeight(-1);
        system2Image.setWidth(-1);
        ActionLiteral system2Source = new ActionLiteral(system2Image);
        RefreshStep system2Feed = new RefreshStep(system2Source);
        ActionLiteral system2FeedId = new ActionLiteral(system2Image);
        system2FeedId.setText("datafeed140621258319913");
        system2Feed.addArgument(new ActionArgument(system2FeedId));
        ResetStep system2Field = new ResetStep(system2Source);
        ActionLiteral system2FieldName = new ActionLiteral(system2Image);
        system2FieldName.setText("SYSTEM2");
        system2Field.addArgument(new ActionArgument(system2FieldName));
        system2Source.setText(null);
        system2Image.setImageSource(system2Source);
        system2Image.setOverflowMode(OverflowMode.STRETCH);
        driverSystemsFlow.addControl(system2Image);
        // The third icon reads SYSTEM3 and closes the row. The row is added to the driver panel
        // right after it, as the panel's third child.
        ImageWidget system3Image = new ImageWidget("");
        system3Image.setControlId(null);
        system3Image.setAlign(JustifyMode.CENTER);
        system3Image.setVAlign(GravityMode.TOP);
        ActionLiteral system3Background = new ActionLiteral(system3Image);
        system3Background.setText(null);
        system3Image.setBackground(system3Background);
        system3Image.setBackgroundColor(-1);
        system3Image.setBorder(new SizeDesc(0, UnitMode.KPX));
        system3Image.setBorderColor(11184810);
        system3Image.setControlWidth(new SizeDesc(60, UnitMode.KPX));
        system3Image.setControlHeight(new SizeDesc(60, UnitMode.KPX));
        system3Image.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        system3Image.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        system3Image.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        system3Image.setMarginLeft(new SizeDesc(10, UnitMode.KPX));
        system3Image.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        system3Image.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        system3Image.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        system3Image.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        system3Image.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        system3Image.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        system3Image.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        system3Image.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        system3Image.setBorderStyle(0);
        system3Image.setFontSize(new SizeDesc(60, UnitMode.KPX));
        system3Image.setBold(false);
        system3Image.setWordWrap(false);
        ActionLiteral system3Caption = new ActionLiteral(system3Image);
        system3Caption.setText(null);
        system3Image.setCaption(system3Caption);
        system3Image.setTextAlign(DirectionMode.CENTER);
        system3Image.setTextColor(0);
        system3Image.setItalic(false);
        system3Image.setWrapMode(WrapMode.NO_WRAP);
        system3Image.setHeight(-1);
        system3Image.setWidth(-1);
        ActionLiteral system3Source = new ActionLiteral(system3Image);
        RefreshStep system3Feed = new RefreshStep(system3Source);
        ActionLiteral system3FeedId = new ActionLiteral(system3Image);
        system3FeedId.setText("datafeed140621258319913");
        system3Feed.addArgument(new ActionArgument(system3FeedId));
        ResetStep system3Field = new ResetStep(system3Source);
        ActionLiteral system3FieldName = new ActionLiteral(system3Image);
        system3FieldName.setText("SYSTEM3");
        system3Field.addArgument(new ActionArgument(system3FieldName));
        system3Source.setText(null);
        system3Image.setImageSource(system3Source);
        system3Image.setOverflowMode(OverflowMode.STRETCH);
        driverSystemsFlow.addControl(system3Image);
        driverItemPanel.addControl((Component) driverSystemsFlow);
        // The rating box is a 140 by 160 KPX flow with its own asset background, right-aligned.
        // Its 160 KPX height equals the photo's, so the first and last children of the row share
        // one height.
        FlowDesc ratingFlow = new FlowDesc("");
        ratingFlow.setControlId(null);
        ratingFlow.setAlign(JustifyMode.RIGHT);
        ratingFlow.setVAlign(GravityMode.CENTER);
        ActionLiteral ratingFlowBackground = new ActionLiteral(ratingFlow);
        ratingFlowBackground.setText("assets://53d0d6c3-b3a0-4976-9713-3156ac140178.png");
        ratingFlow.setBackground(ratingFlowBackground);
        ratingFlow.setBackgroundColor(-1);
        ratingFlow.setBorder(new SizeDesc(0, UnitMode.KPX));
        ratingFlow.setBorderColor(11184810);
        ratingFlow.setControlWidth(new SizeDesc(140, UnitMode.KPX));
        ratingFlow.setControlHeight(new SizeDesc(160, UnitMode.KPX));
        ratingFlow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        ratingFlow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        ratingFlow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        ratingFlow.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        ratingFlow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        ratingFlow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        ratingFlow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        ratingFlow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        ratingFlow.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        ratingFlow.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        ratingFlow.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        ratingFlow.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        ratingFlow.setBorderStyle(0);
        ratingFlow.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        ratingFlow.setScrollVertical(false);
        ratingFlow.setScrollHorizontal(false);
        // The rating text fills the box (MAX by MAX), is centred both ways, and is drawn at 50 KPX
        // with word wrap off. Left padding moves it 20 KPX in from the left. Its value is bound to
        // the key RATING, which the TextBlock maps to rating.
        TextWidget ratingText = new TextWidget("");
        ratingText.setControlId(null);
        ratingText.setAlign(JustifyMode.CENTER);
        ratingText.setVAlign(GravityMode.CENTER);
        ActionLiteral ratingTextBackground = new ActionLiteral(ratingText);
        ratingTextBackground.setText(null);
        ratingText.setBackground(ratingTextBackground);
        ratingText.setBackgroundColor(-1);
        ratingText.setBorder(new SizeDesc(0, UnitMode.KPX));
        ratingText.setBorderColor(11184810);
        ratingText.setControlWidth(new SizeDesc(0, UnitMode.MAX));
        ratingText.setControlHeight(new SizeDesc(0, UnitMode.MAX));
        ratingText.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        ratingText.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        ratingText.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        ratingText.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        ratingText.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        ratingText.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        ratingText.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        ratingText.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
        ratingText.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        ratingText.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        ratingText.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        ratingText.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        ratingText.setBorderStyle(0);
        ratingText.setFontSize(new SizeDesc(50, UnitMode.KPX));
        ratingText.setBold(false);
        ratingText.setWordWrap(false);
        ActionLiteral ratingCaption = new ActionLiteral(ratingText);
        RefreshStep ratingFeed = new RefreshStep(ratingCaption);
        ActionLiteral ratingFeedId = new ActionLiteral(ratingText);
        ratingFeedId.setText("datafeed140621258319913");
        ratingFeed.addArgument(new ActionArgument(ratingFeedId));
        ResetStep ratingField = new ResetStep(ratingCaption);
        ActionLiteral ratingFieldName = new ActionLiteral(ratingText);
        ratingFieldName.setText("RATING");
        ratingField.addArgument(new ActionArgument(ratingFieldName));
        ratingCaption.setText(null);
        ratingText.setCaption(ratingCaption);
        ratingText.setTextAlign(DirectionMode.CENTER);
        ratingText.setTextColor(16777215);
        ratingText.setItalic(false);
        ratingText.setWrapMode(WrapMode.WRAP);
        ratingText.setHeight(-1);
        ratingText.setWidth(-1);
        ratingFlow.addControl(ratingText);
        driverItemPanel.addControl((Component) ratingFlow);
        // Only now, with all four children in place, is the panel registered as this feed's single
        // template and the template set on the feed.
        driverFeedTemplate.addTemplate(driverItemPanel);
        feed_rideSelectDriver.setItemTemplates(driverFeedTemplate);
        // The driver feed declares five parameters in this order: sessionId, context, longitude,
        // latitude, accuracy. Each follows the same pattern as the top feed's: a literal owned by
        // the feed, a step constructed on it and not kept, then setText(null) before bindTo.
        ParamList driverFeedParams = new ParamList();
        Parameter driverSessionParam = new Parameter();
        driverSessionParam.setParamName("sessionId");
        ActionLiteral driverSessionValue = new ActionLiteral(feed_rideSelectDriver);
        new OpenStep(driverSessionValue);
        driverSessionValue.setText(null);
        driverSessionParam.bindTo(driverSessionValue);
        driverFeedParams.addParameter(driverSessionParam);
        Parameter driverContextParam = new Parameter();
        driverContextParam.setParamName("context");
        ActionLiteral driverContextValue = new ActionLiteral(feed_rideSelectDriver);
        new StopStep(driverContextValue);
        driverContextValue.setText(null);
        driverContextParam.bindTo(driverContextValue);
        driverFeedParams.addParameter(driverContextParam);
        // longitude pairs with a BlurStep, latitude with a FocusStep, and accuracy with a
        // DisableStep. Apart from the parameter name, the step class is the only thing that
        // differs between these three blocks.
        Parameter longitudeParam = new Parameter();
        longitudeParam.setParamName("longitude");
        ActionLiteral longitudeValue = new ActionLiteral(feed_rideSelectDriver);
        new BlurStep(longitudeValue);
        longitudeValue.setText(null);
        longitudeParam.bindTo(longitudeValue);
        driverFeedParams.addParameter(longitudeParam);
        Parameter latitudeParam = new Parameter();
        latitudeParam.setParamName("latitude");
        ActionLiteral latitudeValue = new ActionLiteral(feed_rideSelectDriver);
        new FocusStep(latitudeValue);
        latitudeValue.setText(null);
        latitudeParam.bindTo(latitudeValue);
        driverFeedParams.addParameter(latitudeParam);
        Parameter accuracyParam = new Parameter();
        accuracyParam.setParamName("accuracy");
        ActionLiteral accuracyValue = new ActionLiteral(feed_rideSelectDriver);
        new DisableStep(accuracyValue);
        accuracyValue.setText(null);
        accuracyParam.bindTo(accuracyValue);
        driverFeedParams.addParameter(accuracyParam);
        feed_rideSelectDriver.setParams(driverFeedParams);
        feed_rideSelectDriver.setHeaders(new ParamList());
        feed_rideSelectDriver.setVisibilityMode(VisibilityMode.VISIBLE);
        contentLayer140472882581062.addControl(feed_rideSelectDriver);
        // Pull to refresh is enabled on the layer only after all three children are added. The
        // waiting notice in the top feed's template tells the user to pull to refresh.
        contentLayer140472882581062.setPullToRefresh(true);
        // The content layer is attached to the screen before the header and footer are built.
        // setContent, setHeader and setFooter each set one region, and each is called only once
        // its region is complete.
        screen140472633593228.setContent(contentLayer140472882581062);
        // The header is a ContainerList holding one PanelDesc. Its children are added in this
        // order: the back button (100 by 140 KPX, left-aligned), the logo (200 by 300 KPX,
        // centred) and the logout button (90 by 180 KPX, right-aligned). Their widths add up to
        // 100 + 200 + 90 = 390 KPX.
        ContainerList panelHorizontal140611052888685 = new ContainerList();
        panelHorizontal140611052888685.setEnabled(true);
        PanelDesc containerhorizontal138667341054415 = new PanelDesc("containerhorizontal138667341054415");
        containerhorizontal138667341054415.setControlId("containerhorizontal138667341054415");
        containerhorizontal138667341054415.setAlign(JustifyMode.CENTER);
        containerhorizontal138667341054415.setVAlign(GravityMode.BOTTOM);
        ActionLiteral headerBackground = new ActionLiteral(containerhorizontal138667341054415);
        headerBackground.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        containerhorizontal138667341054415.setBackground(headerBackground);
        containerhorizontal138667341054415.setBackgroundColor(-1);
        containerhorizontal138667341054415.setBorder(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667341054415.setBorderColor(11184810);
        containerhorizontal138667341054415.setControlWidth(new SizeDesc(160, UnitMode.KPX));
        containerhorizontal138667341054415.setControlHeight(new SizeDesc(0, UnitMode.MIN));
        containerhorizontal138667341054415.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667341054415.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667341054415.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667341054415.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667341054415.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667341054415.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667341054415.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667341054415.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667341054415.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667341054415.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667341054415.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667341054415.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667341054415.setBorderStyle(0);
        containerhorizontal138667341054415.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667341054415.setScrollVertical(false);
        containerhorizontal138667341054415.setScrollHorizontal(false);
        // The back button is a GroupItem. In this method, GroupItem is the type that receives
        // setOnClick, setActiveImageSource and setActiveColor, while the ImageWidget elements get
        // none of them. Its caption literal is null.
        GroupItem image140612248361311 = new GroupItem("image140612248361311");
        image140612248361311.setControlId("image140612248361311");
        image140612248361311.setAlign(JustifyMode.LEFT);
        image140612248361311.setVAlign(GravityMode.CENTER);
        ActionLiteral backButtonBackground = new ActionLiteral(image140612248361311);
        backButtonBackground.setText(null);
        image140612248361311.setBackground(backButtonBackground);
        image140612248361311.setBackgroundColor(-1);
        image140612248361311.setBorder(new SizeDesc(0, UnitMode.KPX));
        image140612248361311.setBorderColor(11184810);
        image140612248361311.setControlWidth(new SizeDesc(100, UnitMode.KPX));
        image140612248361311.setControlHeight(new SizeDesc(140, UnitMode.KPX));
        image140612248361311.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        image140612248361311.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        image140612248361311.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        image140612248361311.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        image140612248361311.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        image140612248361311.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        image140612248361311.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        image140612248361311.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        image140612248361311.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        image140612248361311.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        image140612248361311.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        image140612248361311.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        image140612248361311.setBorderStyle(0);
        // The click action is a group holding one ValidateStep built with no arguments. As with
        // the feed parameters, the step is not stored in a variable, so its constructor alone ties
        // it to the group.
        ActionGroup backAction = new ActionGroup(image140612248361311);
        new ValidateStep(backAction);
        image140612248361311.setOnClick(backAction);
        image140612248361311.setFontSize(new SizeDesc(60, UnitMode.KPX));
        image140612248361311.setBold(false);
        image140612248361311.setWordWrap(false);
        ActionLiteral backButtonCaption = new ActionLiteral(image140612248361311);
        backButtonCaption.setText(null);
        image140612248361311.setCaption(backButtonCaption);
        image140612248361311.setTextAlign(DirectionMode.CENTER);
        image140612248361311.setTextColor(0);
        image140612248361311.setItalic(false);
        image140612248361311.setWrapMode(WrapMode.NO_WRAP);
        image140612248361311.setHeight(-1);
        image140612248361311.setWidth(-1);
        // Two separate literals, both owned by the button, supply the normal image and the active
        // image, and the active colour is set next to them. The logout button and all five footer
        // tabs repeat this trio.
        ActionLiteral backButtonImage = new ActionLiteral(image140612248361311);
        backButtonImage.setText("assets://53cfba01-5fd0-4336-81a3-4327ac140178.png");
        image140612248361311.setImageSource(backButtonImage);
        image140612248361311.setOverflowMode(OverflowMode.STRETCH);
        ActionLiteral backButtonActiveImage = new ActionLiteral(image140612248361311);
        backButtonActiveImage.setText("assets://53cfb625-e268-42bd-aeb1-5337ac140178.png");
        image140612248361311.setActiveImageSource(backButtonActiveImage);
        image140612248361311.setActiveColor(16777215);
        containerhorizontal138667341054415.addControl(image140612248361311);
        // The logo is an ImageWidget with no click action, sized 200 by 300 KPX and stretched. At
        // 300 KPX it is the tallest of the three header children.
        ImageWidget image140611920212712 = new ImageWidget("image140611920212712");
        image140611920212712.setControlId("image140611920212712");
        image140611920212712.setAlign(JustifyMode.CENTER);
        image140611920212712.setVAlign(GravityMode.CENTER);
        ActionLiteral logoBackground = new ActionLiteral(image140611920212712);
        logoBackground.setText(null);
        image140611920212712.setBackground(logoBackground);
        image140611920212712.setBackgroundColor(-1);
        image140611920212712.setBorder(new SizeDesc(0, UnitMode.KPX));
        image140611920212712.setBorderColor(11184810);
        image140611920212712.setControlWidth(new SizeDesc(200, UnitMode.KPX));
        image140611920212712.setControlHeight(new SizeDesc(300, UnitMode.KPX));
        image140611920212712.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        image140611920212712.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        image140611920212712.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        image140611920212712.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        image140611920212712.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        image140611920212712.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        image140611920212712.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        image140611920212712.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        image140611920212712.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        image140611920212712.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        image140611920212712.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        image140611920212712.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        image140611920212712.setBorderStyle(0);
        image140611920212712.setFontSize(new SizeDesc(60, UnitMode.KPX));
        image140611920212712.setBold(false);
        image140611920212712.setWordWrap(false);
        ActionLiteral logoCaption = new ActionLiteral(image140611920212712);
        logoCaption.setText(null);
        image140611920212712.setCaption(logoCaption);
        image140611920212712.setTextAlign(DirectionMode.CENTER);
        image140611920212712.setTextColor(0);
        image140611920212712.setItalic(false);
        image140611920212712.setWrapMode(WrapMode.NO_WRAP);
        image140611920212712.setHeight(-1);
        image140611920212712.setWidth(-1);
        ActionLiteral logoImage = new ActionLiteral(image140611920212712);
        logoImage.setText("assets://53cfb9a1-1248-4100-8a93-69b0ac140179.png");
        image140611920212712.setImageSource(logoImage);
        image140611920212712.setOverflowMode(OverflowMode.STRETCH);
        containerhorizontal138667341054415.addControl(image140611920212712);
        GroupItem image140473030093367 = new GroupItem("image140473030093367");
        image140473030093367.setControlId("image140473030093367");
        image140473030093367.setAlign(JustifyMode.RIGHT);
        image140473030093367.setVAlign(GravityMode.CENTER);
        ActionLiteral logoutBackground = new ActionLiteral(image140473030093367);
        logoutBackground.setText(null);
        image140473030093367.setBackground(logoutBackground);
        image140473030093367.setBackgroundColor(-1);
        image140473030093367.setBorder(new SizeDesc(0, UnitMode.KPX));
        image140473030093367.setBorderColor(11184810);
        image140473030093367.setControlWidth(new SizeDesc(90, UnitMode.KPX));
        image140473030093367.setControlHeight(new SizeDesc(180, UnitMode.KPX));
        image140473030093367.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        image140473030093367.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        image140473030093367.setMarginBottom(new SizeDesc(20, UnitMode.KPX));
        image140473030093367.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        image140473030093367.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        image140473030093367.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        image140473030093367.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        image140473030093367.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        image140473030093367.setRadiusTopLeft(new SizeDesc(20, UnitMode.KPX));
        image140473030093367.setRadiusTopRight(new SizeDesc(20, UnitMode.KPX));
        image140473030093367.setRadiusBottomRight(new SizeDesc(20, UnitMode.KPX));
        image140473030093367.setRadiusBottomLeft(new SizeDesc(20, UnitMode.KPX));
        image140473030093367.setBorderStyle(0);
        // The logout action is a group with one ReturnStep taking two arguments in order: the
        // logout URL, then a parameter list given as text. That list names sessionId, so the entry
        // is changed by editing the string, not through a Parameter object as the feeds do.
        ActionGroup logoutAction = new ActionGroup(image140473030093367);
        ReturnStep logoutRequest = new ReturnStep(logoutAction);
        ActionLiteral logoutUrl = new ActionLiteral(image140473030093367);
        logoutUrl.setText("http://backend.example/logout");
        logoutRequest.addArgument(new ActionArgument(logoutUrl));
        ActionLiteral logoutParams = new ActionLiteral(image140473030093367);
        // The text is stored exactly as written, with HTML entity escapes and backslash-escaped
        // brackets. In this method only the two feed sources go through Html.fromHtml, so this
        // string reaches the ReturnStep without that decoding.
        logoutParams.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;}\\]");
        logoutRequest.addArgument(new ActionArgument(logoutParams));
        image140473030093367.setOnClick(logoutAction);
        // The logout button is the only header control with a caption ("Logout"), drawn at 55 KPX
        // without wrapping. It also has a 20 KPX bottom margin and 20 KPX corner radii. Its image
        // uses FIT, while the other two header images use STRETCH.
        image140473030093367.setFontSize(new SizeDesc(55, UnitMode.KPX));
        image140473030093367.setBold(false);
        image140473030093367.setWordWrap(false);
        ActionLiteral logoutCaption = new ActionLiteral(image140473030093367);
        logoutCaption.setText("Logout");
        image140473030093367.setCaption(logoutCaption);
        image140473030093367.setTextAlign(DirectionMode.CENTER);
        image140473030093367.setTextColor(2014671);
        image140473030093367.setItalic(false);
        image140473030093367.setWrapMode(WrapMode.NO_WRAP);
        image140473030093367.setHeight(-1);
        image140473030093367.setWidth(-1);
        ActionLiteral logoutImage = new ActionLiteral(image140473030093367);
        logoutImage.setText("assets://53cfb9ee-7220-4e16-ada6-5264ac140179.png");
        image140473030093367.setImageSource(logoutImage);
        image140473030093367.setOverflowMode(OverflowMode.FIT);
        ActionLiteral logoutActiveImage = new ActionLiteral(image140473030093367);
        logoutActiveImage.setText("assets://53cfb9f0-dfa4-4d82-9937-0a48ac140179.png");
        image140473030093367.setActiveImageSource(logoutActiveImage);
        image140473030093367.setActiveColor(16777215);
        containerhorizontal138667341054415.addControl(image140473030093367);
        panelHorizontal140611052888685.addControl(containerhorizontal138667341054415);
        screen140472633593228.setHeader(panelHorizontal140611052888685);
        // The footer is a BottomPanel holding one PanelDesc. That panel has 10 KPX padding on the
        // right and bottom, a background colour set directly, and inner alignment DISTRIBUTED
        // across and CENTER vertically.
        BottomPanel bottom140472846953173 = new BottomPanel();
        bottom140472846953173.setEnabled(true);
        PanelDesc containerhorizontal138667365402118 = new PanelDesc("containerhorizontal138667365402118");
        containerhorizontal138667365402118.setControlId("containerhorizontal138667365402118");
        containerhorizontal138667365402118.setAlign(JustifyMode.CENTER);
        containerhorizontal138667365402118.setVAlign(GravityMode.BOTTOM);
        ActionLiteral bottomContainerBackground = new ActionLiteral(containerhorizontal138667365402118);
        bottomContainerBackground.setText(null);
        containerhorizontal138667365402118.setBackground(bottomContainerBackground);
        containerhorizontal138667365402118.setBackgroundColor(16777215);
        containerhorizontal138667365402118.setBorder(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667365402118.setBorderColor(11184810);
        containerhorizontal138667365402118.setControlWidth(new SizeDesc(160, UnitMode.KPX));
        containerhorizontal138667365402118.setControlHeight(new SizeDesc(0, UnitMode.MIN));
        containerhorizontal138667365402118.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667365402118.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667365402118.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667365402118.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667365402118.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667365402118.setPaddingRight(new SizeDesc(10, UnitMode.KPX));
        containerhorizontal138667365402118.setPaddingBottom(new SizeDesc(10, UnitMode.KPX));
        containerhorizontal138667365402118.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667365402118.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667365402118.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667365402118.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667365402118.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        containerhorizontal138667365402118.setBorderStyle(0);
        containerhorizontal138667365402118.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        // Five tabs of 160 KPX each, plus the first tab's 30 KPX right margin, need 5 × 160 + 30 =
        // 830 KPX across. Horizontal scrolling is on for this panel, and vertical scrolling is
        // off.
        containerhorizontal138667365402118.setInnerAlign(JustifyMode.DISTRIBUTED);
        containerhorizontal138667365402118.setInnerVAlign(GravityMode.CENTER);
        containerhorizontal138667365402118.setScrollVertical(false);
        containerhorizontal138667365402118.setScrollHorizontal(true);
        // Each tab is a 160 KPX square GroupItem with 20 KPX top and left padding, 30 KPX corner
        // radii and a null caption. Its click group holds one SubmitStep with a single screen
        // argument. This first tab uses the same asset path for both its normal and active images.
        GroupItem image140897486959448 = new GroupItem("image140897486959448");
        image140897486959448.setControlId("image140897486959448");
        image140897486959448.setAlign(JustifyMode.LEFT);
        image140897486959448.setVAlign(GravityMode.TOP);
        ActionLiteral tab1Background = new ActionLiteral(image140897486959448);
        tab1Background.setText(null);
        image140897486959448.setBackground(tab1Background);
        image140897486959448.setBackgroundColor(-1);
        image140897486959448.setBorder(new SizeDesc(0, UnitMode.KPX));
        image140897486959448.setBorderColor(11184810);
        image140897486959448.setControlWidth(new SizeDesc(160, UnitMode.KPX));
        image140897486959448.setControlHeight(new SizeDesc(160, UnitMode.KPX));
        image140897486959448.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        image140897486959448.setMarginRight(new SizeDesc(30, UnitMode.KPX));
        image140897486959448.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        image140897486959448.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        image140897486959448.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        image140897486959448.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        image140897486959448.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        image140897486959448.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
        image140897486959448.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        image140897486959448.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        image140897486959448.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        image140897486959448.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        image140897486959448.setBorderStyle(0);
        ActionGroup tab1Action = new ActionGroup(image140897486959448);
        SubmitStep tab1GoTo = new SubmitStep(tab1Action);
        ActionLiteral tab1Target = new ActionLiteral(image140897486959448);
        // This is the first tab's target screen. The other four tabs follow with their own
        // targets, and none of the five is this screen's own id.
        tab1Target.setText("screen140472497378610");
        tab1GoTo.addArgument(new ActionArgument(tab1Target));
        image140897486959448.setOnClick(tab1Action);
        image140897486959448.setFontSize(new SizeDesc(60, UnitMode.KPX));
        image140897486959448.setBold(false);
        image140897486959448.setWordWrap(true);
        ActionLiteral tab1Caption = new ActionLiteral(image140897486959448);
        tab1Caption.setText(null);
        image140897486959448.setCaption(tab1Caption);
        image140897486959448.setTextAlign(DirectionMode.CENTER);
        image140897486959448.setTextColor(13421772);
        image140897486959448.setItalic(false);
        image140897486959448.setWrapMode(WrapMode.NO_WRAP);
        image140897486959448.setHeight(-1);
        image140897486959448.setWidth(-1);
        ActionLiteral tab1Image = new ActionLiteral(image140897486959448);
        tab1Image.setText("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
        image140897486959448.setImageSource(tab1Image);
        image140897486959448.setOverflowMode(OverflowMode.STRETCH);
        ActionLiteral tab1ActiveImage = new ActionLiteral(image140897486959448);
        tab1ActiveImage.setText("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
        image140897486959448.setActiveImageSource(tab1ActiveImage);
        image140897486959448.setActiveColor(16777215);
        containerhorizontal138667365402118.addControl(image140897486959448);
        // Unlike the first tab, the second has no right margin. Its two image paths are repeated
        // as separate literals in the fifth tab, so changing the paths here does not change the
        // fifth tab.
        GroupItem image140897486959347 = new GroupItem("image140897486959347");
        image140897486959347.setControlId("image140897486959347");
        image140897486959347.setAlign(JustifyMode.LEFT);
        image140897486959347.setVAlign(GravityMode.TOP);
        ActionLiteral tab2Background = new ActionLiteral(image140897486959347);
        tab2Background.setText(null);
        image140897486959347.setBackground(tab2Background);
        image140897486959347.setBackgroundColor(-1);
        image140897486959347.setBorder(new SizeDesc(0, UnitMode.KPX));
        image140897486959347.setBorderColor(11184810);
        image140897486959347.setControlWidth(new SizeDesc(160, UnitMode.KPX));
        image140897486959347.setControlHeight(new SizeDesc(160, UnitMode.KPX));
        image140897486959347.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        image140897486959347.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        image140897486959347.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        image140897486959347.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        image140897486959347.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        image140897486959347.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        image140897486959347.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        image140897486959347.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
        image140897486959347.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        image140897486959347.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        image140897486959347.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        image140897486959347.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        image140897486959347.setBorderStyle(0);
        ActionGroup tab2Action = new ActionGroup(image140897486959347);
        SubmitStep tab2GoTo = new SubmitStep(tab2Action);
        ActionLiteral tab2Target = new ActionLiteral(image140897486959347);
        tab2Target.setText("screen140472499639412");
        tab2GoTo.addArgument(new ActionArgument(tab2Target));
        image140897486959347.setOnClick(tab2Action);
        image140897486959347.setFontSize(new SizeDesc(60, UnitMode.KPX));
        image140897486959347.setBold(false);
        image140897486959347.setWordWrap(true);
        ActionLiteral tab2Caption = new ActionLiteral(image140897486959347);
        tab2Caption.setText(null);
        image140897486959347.setCaption(tab2Caption);
        image140897486959347.setTextAlign(DirectionMode.CENTER);
        image140897486959347.setTextColor(13421772);
        image140897486959347.setItalic(false);
        image140897486959347.setWrapMode(WrapMode.NO_WRAP);
        image140897486959347.setHeight(-1);
        image140897486959347.setWidth(-1);
        ActionLiteral tab2Image = new ActionLiteral(image140897486959347);
        tab2Image.setText("assets://53d0cc8f-806c-46b9-920c-1ef7ac140178.png");
        image140897486959347.setImageSource(tab2Image);
        image140897486959347.setOverflowMode(OverflowMode.STRETCH);
        ActionLiteral tab2ActiveImage = new ActionLiteral(image140897486959347);
        tab2ActiveImage.setText("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
        image140897486959347.setActiveImageSource(tab2ActiveImage);
        image140897486959347.setActiveColor(16777215);
        containerhorizontal138667365402118.addControl(image140897486959347);
        // The third tab matches the second in every setting except its target screen and its two
        // asset paths.
        GroupItem image140897486959246 = new GroupItem("image140897486959246");
        image140897486959246.setControlId("image140897486959246");
        image140897486959246.setAlign(JustifyMode.LEFT);
        image140897486959246.setVAlign(GravityMode.TOP);
        ActionLiteral tab3Background = new ActionLiteral(image140897486959246);
        tab3Background.setText(null);
        image140897486959246.setBackground(tab3Background);
        image140897486959246.setBackgroundColor(-1);
        image140897486959246.setBorder(new SizeDesc(0, UnitMode.KPX));
        image140897486959246.setBorderColor(11184810);
        image140897486959246.setControlWidth(new SizeDesc(160, UnitMode.KPX));
        image140897486959246.setControlHeight(new SizeDesc(160, UnitMode.KPX));
        image140897486959246.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        image140897486959246.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        image140897486959246.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        image140897486959246.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        image140897486959246.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        image140897486959246.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        image140897486959246.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        image140897486959246.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
        image140897486959246.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        image140897486959246.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        image140897486959246.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        image140897486959246.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        image140897486959246.setBorderStyle(0);
        ActionGroup tab3Action = new ActionGroup(image140897486959246);
        SubmitStep tab3GoTo = new SubmitStep(tab3Action);
        ActionLiteral tab3Target = new ActionLiteral(image140897486959246);
        tab3Target.setText("screen140472500361114");
        tab3GoTo.addArgument(new ActionArgument(tab3Target));
        image140897486959246.setOnClick(tab3Action);
        image140897486959246.setFontSize(new SizeDesc(60, UnitMode.KPX));
        image140897486959246.setBold(false);
        image140897486959246.setWordWrap(true);
        ActionLiteral tab3Caption = new ActionLiteral(image140897486959246);
        tab3Caption.setText(null);
        image140897486959246.setCaption(tab3Caption);
        image140897486959246.setTextAlign(DirectionMode.CENTER);
        image140897486959246.setTextColor(13421772);
        image140897486959246.setItalic(false);
        image140897486959246.setWrapMode(WrapMode.NO_WRAP);
        image140897486959246.setHeight(-1);
        image140897486959246.setWidth(-1);
        ActionLiteral tab3Image = new ActionLiteral(image140897486959246);
        tab3Image.setText("assets://53d0ccb6-c72c-4b7d-bb83-1ed8ac140178.png");
        image140897486959246.setImageSource(tab3Image);
        image140897486959246.setOverflowMode(OverflowMode.STRETCH);
        ActionLiteral tab3ActiveImage = new ActionLiteral(image140897486959246);
        tab3ActiveImage.setText("assets://53d0ccb9-71a0-4afe-ba95-1f57ac140178.png");
        image140897486959246.setActiveImageSource(tab3ActiveImage);
        image140897486959246.setActiveColor(16777215);
        containerhorizontal138667365402118.addControl(image140897486959246);
        // The fourth tab is vertically aligned CENTER instead of TOP. Like the fifth tab, it has a
        // 30 KPX bottom margin.
        GroupItem image14061928386379 = new GroupItem("image14061928386379");
        image14061928386379.setControlId("image14061928386379");
        image14061928386379.setAlign(JustifyMode.LEFT);
        image14061928386379.setVAlign(GravityMode.CENTER);
        ActionLiteral tab4Background = new ActionLiteral(image14061928386379);
        tab4Background.setText(null);
        image14061928386379.setBackground(tab4Background);
        image14061928386379.setBackgroundColor(-1);
        image14061928386379.setBorder(new SizeDesc(0, UnitMode.KPX));
        image14061928386379.setBorderColor(11184810);
        image14061928386379.setControlWidth(new SizeDesc(160, UnitMode.KPX));
        image14061928386379.setControlHeight(new SizeDesc(160, UnitMode.KPX));
        image14061928386379.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        image14061928386379.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        image14061928386379.setMarginBottom(new SizeDesc(30, UnitMode.KPX));
        image14061928386379.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        image14061928386379.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        image14061928386379.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        image14061928386379.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        image14061928386379.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
        image14061928386379.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        image14061928386379.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        image14061928386379.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        image14061928386379.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        image14061928386379.setBorderStyle(0);
        ActionGroup tab4Action = new ActionGroup(image14061928386379);
        SubmitStep tab4GoTo = new SubmitStep(tab4Action);
        ActionLiteral tab4Target = new ActionLiteral(image14061928386379);
        // This target is a plain name rather than an id of the screenNNN form used by the other
        // four tabs. A search for screen ids alone will not find this link.
        tab4Target.setText("Main screen");
        tab4GoTo.addArgument(new ActionArgument(tab4Target));
        image14061928386379.setOnClick(tab4Action);
        image14061928386379.setFontSize(new SizeDesc(60, UnitMode.KPX));
        image14061928386379.setBold(false);
        image14061928386379.setWordWrap(true);
        ActionLiteral tab4Caption = new ActionLiteral(image14061928386379);
        tab4Caption.setText(null);
        image14061928386379.setCaption(tab4Caption);
        image14061928386379.setTextAlign(DirectionMode.CENTER);
        image14061928386379.setTextColor(13421772);
        image14061928386379.setItalic(false);
        image14061928386379.setWrapMode(WrapMode.NO_WRAP);
        image14061928386379.setHeight(-1);
        image14061928386379.setWidth(-1);
        ActionLiteral tab4Image = new ActionLiteral(image14061928386379);
        tab4Image.setText("assets://53d0ccf0-d3a0-4dea-8bd4-6da1ac140179.png");
        image14061928386379.setImageSource(tab4Image);
        image14061928386379.setOverflowMode(OverflowMode.STRETCH);
        ActionLiteral tab4ActiveImage = new ActionLiteral(image14061928386379);
        tab4ActiveImage.setText("assets://53d0ccf5-338c-4fca-b67a-6da1ac140179.png");
        image14061928386379.setActiveImageSource(tab4ActiveImage);
        image14061928386379.setActiveColor(16777215);
        containerhorizontal138667365402118.addControl(image14061928386379);
        // The fifth tab targets screen14080229875019. It repeats the second tab's normal and
        // active image paths as its own literals and takes the last position in the row.
        GroupItem image140897486959145 = new GroupItem("image140897486959145");
        image140897486959145.setControlId("image140897486959145");
        image140897486959145.setAlign(JustifyMode.LEFT);
        image140897486959145.setVAlign(GravityMode.TOP);
        ActionLiteral tab5Background = new ActionLiteral(image140897486959145);
        tab5Background.setText(null);
        image140897486959145.setBackground(tab5Background);
        image140897486959145.setBackgroundColor(-1);
        image140897486959145.setBorder(new SizeDesc(0, UnitMode.KPX));
        image140897486959145.setBorderColor(11184810);
        image140897486959145.setControlWidth(new SizeDesc(160, UnitMode.KPX));
        image140897486959145.setControlHeight(new SizeDesc(160, UnitMode.KPX));
        image140897486959145.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        image140897486959145.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        image140897486959145.setMarginBottom(new SizeDesc(30, UnitMode.KPX));
        image140897486959145.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        image140897486959145.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        image140897486959145.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        image140897486959145.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        image140897486959145.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
        image140897486959145.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        image140897486959145.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        image140897486959145.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        image140897486959145.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        image140897486959145.setBorderStyle(0);
        ActionGroup tab5Action = new ActionGroup(image140897486959145);
        SubmitStep tab5GoTo = new SubmitStep(tab5Action);
        ActionLiteral tab5Target = new ActionLiteral(image140897486959145);
        tab5Target.setText("screen14080229875019");
        tab5GoTo.addArgument(new ActionArgument(tab5Target));
        image140897486959145.setOnClick(tab5Action);
        image140897486959145.setFontSize(new SizeDesc(60, UnitMode.KPX));
        image140897486959145.setBold(false);
        image140897486959145.setWordWrap(true);
        ActionLiteral tab5Caption = new ActionLiteral(image140897486959145);
        tab5Caption.setText(null);
        image140897486959145.setCaption(tab5Caption);
        image140897486959145.setTextAlign(DirectionMode.CENTER);
        image140897486959145.setTextColor(13421772);
        image140897486959145.setItalic(false);
        image140897486959145.setWrapMode(WrapMode.NO_WRAP);
        image140897486959145.setHeight(-1);
        image140897486959145.setWidth(-1);
        ActionLiteral tab5Image = new ActionLiteral(image140897486959145);
        tab5Image.setText("assets://53d0cc8f-806c-46b9-920c-1ef7ac140178.png");
        image140897486959145.setImageSource(tab5Image);
        image140897486959145.setOverflowMode(OverflowMode.STRETCH);
        ActionLiteral tab5ActiveImage = new ActionLiteral(image140897486959145);
        tab5ActiveImage.setText("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
        image140897486959145.setActiveImageSource(tab5ActiveImage);
        image140897486959145.setActiveColor(16777215);
        containerhorizontal138667365402118.addControl(image140897486959145);
        // The tab panel is added to the footer only after all five tabs, and the footer is set on
        // the screen right after that.
        bottom140472846953173.addControl(containerhorizontal138667365402118);
        screen140472633593228.setFooter(bottom140472846953173);
        // The final settings are a portrait layout, visibility set to false and depth 0. The
        // screen is returned without being shown or registered anywhere in this method, so what
        // happens to it next is up to whatever calls the builder.
        screen140472633593228.setMode(LayoutMode.PORTRAIT);
        screen140472633593228.setVisible(false);
        screen140472633593228.setDepth(0);
        return screen140472633593228;
    }
}
