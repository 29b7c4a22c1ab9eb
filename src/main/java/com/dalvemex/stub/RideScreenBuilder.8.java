/*
 * Builds, in one long method, the whole description tree of one screen: a scrollable data feed as
 * content, a header row of three items and a bottom row of five navigation buttons. Every widget
 * is configured with the same fixed run of setters and is handed to its parent only when finished,
 * so each subtree is complete before it is linked upward. The feed's rows come from an item
 * template whose value texts refer to the feed's field keys, plus a separate load-more button
 * template. Cross-links are plain string ids, so the feed id and field keys must be spelled
 * identically everywhere.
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
import com.dalvemex.data.action.node.step.ConfirmStep;
import com.dalvemex.data.action.node.step.LogStep;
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
import com.dalvemex.data.model.CopyableSubNode;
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
 * Declares no fields and keeps no state between calls. All the work is in the one private builder
 * method, so every call allocates a fresh tree that shares no object with any earlier result.
 */
public class RideScreenBuilder implements DataRepository {

    /**
     * Takes no input and returns a new Screen on each call. It never reads or changes anything
     * outside the objects it creates itself. The work runs top-down in a fixed order: screen
     * basics, the content layer with the feed and its two templates, the header container, the
     * bottom navigation panel, and last the screen-wide layout flags. Each section goes onto the
     * screen through its own setter as soon as it is complete: the content layer first, then the
     * header, then the navigation panel.
     */
    private Screen buildHistoryScreen() {
        // The screen id is passed only to the constructor; the screen gets no separate setId call,
        // unlike the id-bearing widgets further on. The confirm step and the bottom buttons name
        // other screens with ids of the same word-plus-digits shape, and those links exist only as
        // matching string literals.
        Screen screen = new Screen("screen140472500361114");
        // The index is a fixed literal. It is not derived from anything else in this method, and
        // nothing else here reads it back.
        screen.setIndex(40888);
        // The screen's background image is an asset path held in an ActionLiteral owned by the
        // screen itself. It is installed through setHandler, not through the setBackground call
        // that every widget in the tree uses for the same kind of literal.
        ActionLiteral screenBackground = new ActionLiteral(screen);
        screenBackground.setText("assets://53cfbbb3-8220-42ed-b8ac-64bcac140179.png");
        screen.setHandler(screenBackground);
        ContentLayer contentLayer;
        // The layer is created and marked visible here, but its content and checked flag are set
        // only after the feed subtree, both templates and both parameter lists are finished. The
        // layer is the last piece of the content section to reach the screen.
        contentLayer = new ContentLayer();
        contentLayer.setVisible(true);
        TabDesc tabdesc;
        // The feed id is passed to both the constructor and setId, and the two must match. The
        // same literal appears in the confirm step argument, the refresh targets of both value
        // texts in the row template, the load-more refresh target and the prefix of the load-more
        // button id. Renaming the feed means changing every one of these strings, because no
        // shared constant ties them together.
        tabdesc = new TabDesc("datafeed140473108149178");
        tabdesc.setId("datafeed140473108149178");
        tabdesc.setAlign(JustifyMode.LEFT);
        tabdesc.setVAlign(GravityMode.DISTRIBUTED);
        // Each widget gets a background literal even when it shows no image, and here its text is
        // null. The same null-text background is repeated for almost every widget in the method.
        // Only the screen, the row's value flow flowdesc2 and the header panel paneldesc4 are
        // given an asset path as their background.
        ActionLiteral tabdescBackground;
        tabdescBackground = new ActionLiteral(tabdesc);
        tabdescBackground.setText(null);
        tabdesc.setBackground(tabdescBackground);
        // As an int, -1 has all 32 bits set, while the six-digit hex colours used elsewhere have a
        // zero top byte; for example, 0xAAAAAA is 11184810. Nearly every widget passes -1 as its
        // background colour. Only the row strip paneldesc3 and the bottom panel paneldesc5 pass
        // explicit hex values instead.
        tabdesc.setBackgroundColor(-1);
        SizeDesc tabdescBorder;
        // Every widget in this method pairs a border of 0 in PIXELS with a border colour. Most
        // colours are 0xAAAAAA, and only the row root paneldesc uses a different one. Giving any
        // widget a non-zero border width is the change that makes these colour settings matter.
        tabdescBorder = new SizeDesc(0, UnitMode.PIXELS);
        tabdesc.setBorder(tabdescBorder);
        tabdesc.setBorderColor(0xAAAAAA);
        SizeDesc tabdescWidth;
        // The width uses the MAX unit and the height the MIN unit, each with a value of 0.
        // Wherever MAX or MIN appears in this method the number is 0, while PIXELS and PERCENT
        // sizes carry real values. This MAX-wide, MIN-high pair is the most common size setting in
        // the tree.
        tabdescWidth = new SizeDesc(0, UnitMode.MAX);
        tabdesc.setLayoutWidth(tabdescWidth);
        SizeDesc tabdescHeight;
        tabdescHeight = new SizeDesc(0, UnitMode.MIN);
        tabdesc.setLayoutHeight(tabdescHeight);
        SizeDesc tabdescMarginLeft;
        tabdescMarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        tabdesc.setMarginLeft(tabdescMarginLeft);
        SizeDesc tabdescMarginTop;
        tabdescMarginTop = new SizeDesc(0, UnitMode.PIXELS);
        tabdesc.setMarginTop(tabdescMarginTop);
        SizeDesc tabdescMarginRight;
        tabdescMarginRight = new SizeDesc(0, UnitMode.PIXELS);
        tabdesc.setMarginRight(tabdescMarginRight);
        SizeDesc tabdescMarginBottom;
        // Of the four margins only the bottom one is non-zero, at 30 px. Every side gets its own
        // new SizeDesc, and no SizeDesc instance is shared between two setters anywhere in the
        // method, so changing one object in place can only affect the single property it was
        // passed to.
        tabdescMarginBottom = new SizeDesc(30, UnitMode.PIXELS);
        tabdesc.setMarginBottom(tabdescMarginBottom);
        SizeDesc tabdescPaddingLeft;
        tabdescPaddingLeft = new SizeDesc(0, UnitMode.PIXELS);
        tabdesc.setPaddingLeft(tabdescPaddingLeft);
        SizeDesc tabdescPaddingTop;
        tabdescPaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        tabdesc.setPaddingTop(tabdescPaddingTop);
        SizeDesc tabdescPaddingRight;
        tabdescPaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        tabdesc.setPaddingRight(tabdescPaddingRight);
        SizeDesc tabdescPaddingBottom;
        tabdescPaddingBottom = new SizeDesc(0, UnitMode.PIXELS);
        tabdesc.setPaddingBottom(tabdescPaddingBottom);
        SizeDesc tabdescRadiusTopLeft;
        tabdescRadiusTopLeft = new SizeDesc(0, UnitMode.PIXELS);
        tabdesc.setRadiusTopLeft(tabdescRadiusTopLeft);
        SizeDesc tabdescRadiusTopRight;
        tabdescRadiusTopRight = new SizeDesc(0, UnitMode.PIXELS);
        tabdesc.setRadiusTopRight(tabdescRadiusTopRight);
        SizeDesc tabdescRadiusBottomLeft;
        tabdescRadiusBottomLeft = new SizeDesc(0, UnitMode.PIXELS);
        tabdesc.setRadiusBottomLeft(tabdescRadiusBottomLeft);
        SizeDesc tabdescRadiusBottomRight;
        tabdescRadiusBottomRight = new SizeDesc(0, UnitMode.PIXELS);
        tabdesc.setRadiusBottomRight(tabdescRadiusBottomRight);
        tabdesc.setBorderStyle(0);
        SizeDesc tabdescSpacing;
        tabdescSpacing = new SizeDesc(0, UnitMode.PIXELS);
        tabdesc.setInnerSpacing(tabdescSpacing);
        // The feed is the only widget in the method set scrollable. It also sets equal cells,
        // which every panel and flow inside the row template leaves false. In the whole method,
        // only the bottom panel paneldesc5 shares the equal-cells setting.
        tabdesc.setScrollable(true);
        tabdesc.setEqualCells(true);
        // Paging starts from offset 0 with page size 10, both plain literals. The load-more button
        // template attached further on holds the one click action that refreshes this same feed
        // id.
        tabdesc.setPageOffset(0);
        tabdesc.setPageSize(10);
        Binding binding0;
        // This is the only Binding built in the method. Its single setting is this slash-separated
        // name; nothing else is configured on it before it is attached to the feed.
        binding0 = new Binding();
        binding0.setName("/rss/channel/item");
        tabdesc.setBinding(binding0);
        // The source type is a fixed string. Nothing in this method branches on it or reads it
        // back.
        tabdesc.setSourceType("ALTERAPI");
        ActionLiteral tabdescSource;
        tabdescSource = new ActionLiteral(tabdesc);
        // The request address is an ActionLiteral owned by the feed, the same wrapper used for
        // every text, image and argument value in the tree.
        tabdescSource.setText("http://trips.example/api/rider/history");
        // Runs the text through Html.fromHtml and keeps only the plain string, so HTML entities
        // typed into the address are turned back into characters; for example, a&amp;b becomes
        // a&b. An address with no markup or entities, like this one, comes out unchanged. The null
        // check means a source left null stays null and is never handed to Html.fromHtml.
        if (tabdescSource.getText() != null) {
            tabdescSource.setText(Html.fromHtml(tabdescSource.getText()).toString());
        }
        // The literal is installed on the feed only after the decoding step, so the feed never
        // holds the undecoded text.
        tabdesc.setSource(tabdescSource);
        Style style0;
        style0 = new Style();
        Attribute attribute0;
        // The attribute is built with two empty strings, and both are then replaced by the value
        // and name setters. The style ends up with a single attribute named k whose value is a
        // namespace address.
        attribute0 = new Attribute("", "");
        attribute0.setValue("http://namespace.example");
        attribute0.setName("k");
        style0.addAttribute(attribute0);
        tabdesc.setStyle(style0);
        ReferenceMap referencemap0;
        // The map gets two entries in this order. The first is named not_found and carries a null
        // action group. The second is named normal and carries the group that holds the confirm
        // step built next.
        referencemap0 = new ReferenceMap();
        Reference reference1;
        reference1 = new Reference("not_found", null);
        referencemap0.addReference(reference1);
        // reference2 is declared here but assigned only after normalActions and its confirm step
        // exist. This way, the Reference is built around a group whose step and arguments are
        // already in place.
        Reference reference2;
        ActionGroup normalActions;
        normalActions = new ActionGroup(tabdesc);
        ConfirmStep confirmstep1;
        // The confirm step is constructed with normalActions as its parent and gets two ordered
        // arguments: a screen id first, then this feed's own id. Both literals are owned by the
        // feed, not by the step. Swapping the two addArgument calls would swap which position each
        // id occupies.
        confirmstep1 = new ConfirmStep(normalActions);
        ActionLiteral confirmScreen;
        confirmScreen = new ActionLiteral(tabdesc);
        confirmScreen.setText("screen140473107489376");
        confirmstep1.addArgument(new ActionArgument(confirmScreen));
        ActionLiteral confirmFeed;
        confirmFeed = new ActionLiteral(tabdesc);
        confirmFeed.setText("datafeed140473108149178");
        confirmstep1.addArgument(new ActionArgument(confirmFeed));
        reference2 = new Reference("normal", normalActions);
        referencemap0.addReference(reference2);
        // The map is attached only after both references have been added.
        tabdesc.setReferences(referencemap0);
        TextBlock textblock0;
        textblock0 = new TextBlock();
        // Declares six field keys, each an uppercase key paired with a lowercase name. The row
        // template's reset steps name DESTINATION and DATE as their arguments, so those two keys
        // must keep exactly this spelling and case for the template's literals to keep matching
        // them.
        textblock0.addPair(new NameValuePair("NAME", "name"));
        textblock0.addPair(new NameValuePair("IMAGE", "image"));
        textblock0.addPair(new NameValuePair("DESTINATION", "destination"));
        textblock0.addPair(new NameValuePair("DATE", "date"));
        textblock0.addPair(new NameValuePair("CAR", "car"));
        textblock0.addPair(new NameValuePair("RATING", "rating"));
        tabdesc.setFields(textblock0);
        CopyableNode copyablenode0;
        // The row template's root is a panel with an empty name and a null id, and so is every
        // widget inside it. Only widgets outside the template (the feed, the load-more button, and
        // the header and bottom items) get real ids of the word-plus-digits kind.
        copyablenode0 = new CopyableNode();
        PanelDesc paneldesc;
        paneldesc = new PanelDesc("");
        paneldesc.setId(null);
        paneldesc.setAlign(JustifyMode.LEFT);
        paneldesc.setVAlign(GravityMode.DISTRIBUTED);
        ActionLiteral paneldescBackground;
        paneldescBackground = new ActionLiteral(paneldesc);
        paneldescBackground.setText(null);
        paneldesc.setBackground(paneldescBackground);
        paneldesc.setBackgroundColor(-1);
        SizeDesc paneldescBorder;
        paneldescBorder = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc.setBorder(paneldescBorder);
        // 0xFFC200 is the only border colour in the method other than 0xAAAAAA. Its border width
        // is still 0 px, like every other border here.
        paneldesc.setBorderColor(0xFFC200);
        SizeDesc paneldescWidth;
        paneldescWidth = new SizeDesc(0, UnitMode.MAX);
        paneldesc.setLayoutWidth(paneldescWidth);
        SizeDesc paneldescHeight;
        paneldescHeight = new SizeDesc(0, UnitMode.MIN);
        paneldesc.setLayoutHeight(paneldescHeight);
        SizeDesc paneldescMarginLeft;
        paneldescMarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc.setMarginLeft(paneldescMarginLeft);
        SizeDesc paneldescMarginTop;
        paneldescMarginTop = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc.setMarginTop(paneldescMarginTop);
        SizeDesc paneldescMarginRight;
        paneldescMarginRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc.setMarginRight(paneldescMarginRight);
        SizeDesc paneldescMarginBottom;
        // Each row root gets a 10-px bottom margin and no other margin. This and the feed's own
        // 30-px bottom margin are the only non-zero margins in the content section outside the
        // label texts.
        paneldescMarginBottom = new SizeDesc(10, UnitMode.PIXELS);
        paneldesc.setMarginBottom(paneldescMarginBottom);
        SizeDesc paneldescPaddingLeft;
        paneldescPaddingLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc.setPaddingLeft(paneldescPaddingLeft);
        SizeDesc paneldescPaddingTop;
        paneldescPaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc.setPaddingTop(paneldescPaddingTop);
        SizeDesc paneldescPaddingRight;
        paneldescPaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc.setPaddingRight(paneldescPaddingRight);
        SizeDesc paneldescPaddingBottom;
        paneldescPaddingBottom = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc.setPaddingBottom(paneldescPaddingBottom);
        SizeDesc paneldescRadiusTopLeft;
        paneldescRadiusTopLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc.setRadiusTopLeft(paneldescRadiusTopLeft);
        SizeDesc paneldescRadiusTopRight;
        paneldescRadiusTopRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc.setRadiusTopRight(paneldescRadiusTopRight);
        SizeDesc paneldescRadiusBottomLeft;
        paneldescRadiusBottomLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc.setRadiusBottomLeft(paneldescRadiusBottomLeft);
        SizeDesc paneldescRadiusBottomRight;
        paneldescRadiusBottomRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc.setRadiusBottomRight(paneldescRadiusBottomRight);
        paneldesc.setBorderStyle(0);
        SizeDesc paneldescSpacing;
        paneldescSpacing = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc.setInnerSpacing(paneldescSpacing);
        paneldesc.setScrollable(false);
        paneldesc.setEqualCells(false);
        FlowDesc flowdesc3;
        // flowdesc3 is the row's outer flow, right-aligned and top-aligned. It receives two
        // children in order, the content panel paneldesc2 and then the narrow strip paneldesc3,
        // and is itself added to the row root last, once both are inside.
        flowdesc3 = new FlowDesc("");
        flowdesc3.setId(null);
        flowdesc3.setAlign(JustifyMode.RIGHT);
        flowdesc3.setVAlign(GravityMode.TOP);
        ActionLiteral flowdesc3Background;
        flowdesc3Background = new ActionLiteral(flowdesc3);
        flowdesc3Background.setText(null);
        flowdesc3.setBackground(flowdesc3Background);
        flowdesc3.setBackgroundColor(-1);
        SizeDesc flowdesc3Border;
        flowdesc3Border = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc3.setBorder(flowdesc3Border);
        flowdesc3.setBorderColor(0xAAAAAA);
        SizeDesc flowdesc3Width;
        flowdesc3Width = new SizeDesc(0, UnitMode.MAX);
        flowdesc3.setLayoutWidth(flowdesc3Width);
        SizeDesc flowdesc3Height;
        flowdesc3Height = new SizeDesc(0, UnitMode.MIN);
        flowdesc3.setLayoutHeight(flowdesc3Height);
        SizeDesc flowdesc3MarginLeft;
        flowdesc3MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc3.setMarginLeft(flowdesc3MarginLeft);
        SizeDesc flowdesc3MarginTop;
        flowdesc3MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc3.setMarginTop(flowdesc3MarginTop);
        SizeDesc flowdesc3MarginRight;
        flowdesc3MarginRight = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc3.setMarginRight(flowdesc3MarginRight);
        SizeDesc flowdesc3MarginBottom;
        flowdesc3MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc3.setMarginBottom(flowdesc3MarginBottom);
        SizeDesc flowdesc3PaddingLeft;
        flowdesc3PaddingLeft = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc3.setPaddingLeft(flowdesc3PaddingLeft);
        SizeDesc flowdesc3PaddingTop;
        flowdesc3PaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc3.setPaddingTop(flowdesc3PaddingTop);
        SizeDesc flowdesc3PaddingRight;
        flowdesc3PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc3.setPaddingRight(flowdesc3PaddingRight);
        SizeDesc flowdesc3PaddingBottom;
        flowdesc3PaddingBottom = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc3.setPaddingBottom(flowdesc3PaddingBottom);
        SizeDesc flowdesc3RadiusTopLeft;
        flowdesc3RadiusTopLeft = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc3.setRadiusTopLeft(flowdesc3RadiusTopLeft);
        SizeDesc flowdesc3RadiusTopRight;
        flowdesc3RadiusTopRight = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc3.setRadiusTopRight(flowdesc3RadiusTopRight);
        SizeDesc flowdesc3RadiusBottomLeft;
        flowdesc3RadiusBottomLeft = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc3.setRadiusBottomLeft(flowdesc3RadiusBottomLeft);
        SizeDesc flowdesc3RadiusBottomRight;
        flowdesc3RadiusBottomRight = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc3.setRadiusBottomRight(flowdesc3RadiusBottomRight);
        flowdesc3.setBorderStyle(0);
        SizeDesc flowdesc3Spacing;
        flowdesc3Spacing = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc3.setInnerSpacing(flowdesc3Spacing);
        flowdesc3.setScrollable(false);
        flowdesc3.setEqualCells(false);
        PanelDesc paneldesc2;
        // paneldesc2 holds the row's two inner flows. The label flow flowdesc7 goes in first and
        // the value flow flowdesc2 second, matching the order of their addChild calls.
        paneldesc2 = new PanelDesc("");
        paneldesc2.setId(null);
        paneldesc2.setAlign(JustifyMode.LEFT);
        paneldesc2.setVAlign(GravityMode.TOP);
        ActionLiteral paneldesc2Background;
        paneldesc2Background = new ActionLiteral(paneldesc2);
        paneldesc2Background.setText(null);
        paneldesc2.setBackground(paneldesc2Background);
        paneldesc2.setBackgroundColor(-1);
        SizeDesc paneldesc2Border;
        paneldesc2Border = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc2.setBorder(paneldesc2Border);
        paneldesc2.setBorderColor(0xAAAAAA);
        SizeDesc paneldesc2Width;
        paneldesc2Width = new SizeDesc(0, UnitMode.MAX);
        paneldesc2.setLayoutWidth(paneldesc2Width);
        SizeDesc paneldesc2Height;
        paneldesc2Height = new SizeDesc(0, UnitMode.MIN);
        paneldesc2.setLayoutHeight(paneldesc2Height);
        SizeDesc paneldesc2MarginLeft;
        paneldesc2MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc2.setMarginLeft(paneldesc2MarginLeft);
        SizeDesc paneldesc2MarginTop;
        paneldesc2MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc2.setMarginTop(paneldesc2MarginTop);
        SizeDesc paneldesc2MarginRight;
        paneldesc2MarginRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc2.setMarginRight(paneldesc2MarginRight);
        SizeDesc paneldesc2MarginBottom;
        paneldesc2MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc2.setMarginBottom(paneldesc2MarginBottom);
        SizeDesc paneldesc2PaddingLeft;
        paneldesc2PaddingLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc2.setPaddingLeft(paneldesc2PaddingLeft);
        SizeDesc paneldesc2PaddingTop;
        paneldesc2PaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc2.setPaddingTop(paneldesc2PaddingTop);
        SizeDesc paneldesc2PaddingRight;
        paneldesc2PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc2.setPaddingRight(paneldesc2PaddingRight);
        SizeDesc paneldesc2PaddingBottom;
        paneldesc2PaddingBottom = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc2.setPaddingBottom(paneldesc2PaddingBottom);
        SizeDesc paneldesc2RadiusTopLeft;
        paneldesc2RadiusTopLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc2.setRadiusTopLeft(paneldesc2RadiusTopLeft);
        SizeDesc paneldesc2RadiusTopRight;
        paneldesc2RadiusTopRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc2.setRadiusTopRight(paneldesc2RadiusTopRight);
        SizeDesc paneldesc2RadiusBottomLeft;
        paneldesc2RadiusBottomLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc2.setRadiusBottomLeft(paneldesc2RadiusBottomLeft);
        SizeDesc paneldesc2RadiusBottomRight;
        paneldesc2RadiusBottomRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc2.setRadiusBottomRight(paneldesc2RadiusBottomRight);
        paneldesc2.setBorderStyle(0);
        SizeDesc paneldesc2Spacing;
        paneldesc2Spacing = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc2.setInnerSpacing(paneldesc2Spacing);
        paneldesc2.setScrollable(false);
        paneldesc2.setEqualCells(false);
        FlowDesc flowdesc7;
        // The label flow holds the two static texts. It is right-aligned like the other flows in
        // the row.
        flowdesc7 = new FlowDesc("");
        flowdesc7.setId(null);
        flowdesc7.setAlign(JustifyMode.RIGHT);
        flowdesc7.setVAlign(GravityMode.TOP);
        ActionLiteral flowdesc7Background;
        flowdesc7Background = new ActionLiteral(flowdesc7);
        flowdesc7Background.setText(null);
        flowdesc7.setBackground(flowdesc7Background);
        flowdesc7.setBackgroundColor(-1);
        SizeDesc flowdesc7Border;
        flowdesc7Border = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc7.setBorder(flowdesc7Border);
        flowdesc7.setBorderColor(0xAAAAAA);
        SizeDesc flowdesc7Width;
        flowdesc7Width = new SizeDesc(0, UnitMode.MAX);
        flowdesc7.setLayoutWidth(flowdesc7Width);
        SizeDesc flowdesc7Height;
        // 300 px is the only fixed pixel height on a container inside the row template. Both text
        // widgets inside it use MAX for width and height, where the value texts elsewhere in the
        // row use MIN for height.
        flowdesc7Height = new SizeDesc(300, UnitMode.PIXELS);
        flowdesc7.setLayoutHeight(flowdesc7Height);
        SizeDesc flowdesc7MarginLeft;
        flowdesc7MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc7.setMarginLeft(flowdesc7MarginLeft);
        SizeDesc flowdesc7MarginTop;
        flowdesc7MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc7.setMarginTop(flowdesc7MarginTop);
        SizeDesc flowdesc7MarginRight;
        flowdesc7MarginRight = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc7.setMarginRight(flowdesc7MarginRight);
        SizeDesc flowdesc7MarginBottom;
        flowdesc7MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc7.setMarginBottom(flowdesc7MarginBottom);
        SizeDesc flowdesc7PaddingLeft;
        flowdesc7PaddingLeft = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc7.setPaddingLeft(flowdesc7PaddingLeft);
        SizeDesc flowdesc7PaddingTop;
        flowdesc7PaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc7.setPaddingTop(flowdesc7PaddingTop);
        SizeDesc flowdesc7PaddingRight;
        flowdesc7PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc7.setPaddingRight(flowdesc7PaddingRight);
        SizeDesc flowdesc7PaddingBottom;
        flowdesc7PaddingBottom = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc7.setPaddingBottom(flowdesc7PaddingBottom);
        SizeDesc flowdesc7RadiusTopLeft;
        flowdesc7RadiusTopLeft = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc7.setRadiusTopLeft(flowdesc7RadiusTopLeft);
        SizeDesc flowdesc7RadiusTopRight;
        flowdesc7RadiusTopRight = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc7.setRadiusTopRight(flowdesc7RadiusTopRight);
        SizeDesc flowdesc7RadiusBottomLeft;
        flowdesc7RadiusBottomLeft = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc7.setRadiusBottomLeft(flowdesc7RadiusBottomLeft);
        SizeDesc flowdesc7RadiusBottomRight;
        flowdesc7RadiusBottomRight = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc7.setRadiusBottomRight(flowdesc7RadiusBottomRight);
        flowdesc7.setBorderStyle(0);
        SizeDesc flowdesc7Spacing;
        flowdesc7Spacing = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc7.setInnerSpacing(flowdesc7Spacing);
        flowdesc7.setScrollable(false);
        flowdesc7.setEqualCells(false);
        TextWidget textwidget;
        // First label. It is built completely before being added to flowdesc7. It differs from the
        // second label only in font size (60 px against 50 px) and in its text. Alignment, right
        // margin, colour and wrap mode are the same for both.
        textwidget = new TextWidget("");
        textwidget.setId(null);
        textwidget.setAlign(JustifyMode.DISTRIBUTED);
        textwidget.setVAlign(GravityMode.TOP);
        ActionLiteral textwidgetBackground;
        textwidgetBackground = new ActionLiteral(textwidget);
        textwidgetBackground.setText(null);
        textwidget.setBackground(textwidgetBackground);
        textwidget.setBackgroundColor(-1);
        SizeDesc textwidgetBorder;
        textwidgetBorder = new SizeDesc(0, UnitMode.PIXELS);
        textwidget.setBorder(textwidgetBorder);
        textwidget.setBorderColor(0xAAAAAA);
        SizeDesc textwidgetWidth;
        textwidgetWidth = new SizeDesc(0, UnitMode.MAX);
        textwidget.setLayoutWidth(textwidgetWidth);
        SizeDesc textwidgetHeight;
        textwidgetHeight = new SizeDesc(0, UnitMode.MAX);
        textwidget.setLayoutHeight(textwidgetHeight);
        SizeDesc textwidgetMarginLeft;
        textwidgetMarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        textwidget.setMarginLeft(textwidgetMarginLeft);
        SizeDesc textwidgetMarginTop;
        textwidgetMarginTop = new SizeDesc(0, UnitMode.PIXELS);
        textwidget.setMarginTop(textwidgetMarginTop);
        SizeDesc textwidgetMarginRight;
        // Each label gets a 20-px right margin, the only non-zero spacing on either label.
        textwidgetMarginRight = new SizeDesc(20, UnitMode.PIXELS);
        textwidget.setMarginRight(textwidgetMarginRight);
        SizeDesc textwidgetMarginBottom;
        textwidgetMarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        textwidget.setMarginBottom(textwidgetMarginBottom);
        SizeDesc textwidgetPaddingLeft;
        textwidgetPaddingLeft = new SizeDesc(0, UnitMode.PIXELS);
        textwidget.setPaddingLeft(textwidgetPaddingLeft);
        SizeDesc textwidgetPaddingTop;
        textwidgetPaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        textwidget.setPaddingTop(textwidgetPaddingTop);
        SizeDesc textwidgetPaddingRight;
        textwidgetPaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        textwidget.setPaddingRight(textwidgetPaddingRight);
        SizeDesc textwidgetPaddingBottom;
        textwidgetPaddingBottom = new SizeDesc(0, UnitMode.PIXELS);
        textwidget.setPaddingBottom(textwidgetPaddingBottom);
        SizeDesc textwidgetRadiusTopLeft;
        textwidgetRadiusTopLeft = new SizeDesc(0, UnitMode.PIXELS);
        textwidget.setRadiusTopLeft(textwidgetRadiusTopLeft);
        SizeDesc textwidgetRadiusTopRight;
        textwidgetRadiusTopRight = new SizeDesc(0, UnitMode.PIXELS);
        textwidget.setRadiusTopRight(textwidgetRadiusTopRight);
        SizeDesc textwidgetRadiusBottomLeft;
        textwidgetRadiusBottomLeft = new SizeDesc(0, UnitMode.PIXELS);
        textwidget.setRadiusBottomLeft(textwidgetRadiusBottomLeft);
        SizeDesc textwidgetRadiusBottomRight;
        textwidgetRadiusBottomRight = new SizeDesc(0, UnitMode.PIXELS);
        textwidget.setRadiusBottomRight(textwidgetRadiusBottomRight);
        textwidget.setBorderStyle(0);
        SizeDesc textwidgetFontSize;
        textwidgetFontSize = new SizeDesc(60, UnitMode.PIXELS);
        textwidget.setFontSize(textwidgetFontSize);
        textwidget.setScrollable(false);
        textwidget.setBold(false);
        ActionLiteral textwidgetText;
        textwidgetText = new ActionLiteral(textwidget);
        // The label text is a fixed literal owned by this widget. Unlike the feed source, it is
        // not passed through Html.fromHtml, so any entity written here would stay in the text
        // exactly as typed.
        textwidgetText.setText("Trip to:");
        textwidget.setText(textwidgetText);
        textwidget.setTextAlign(DirectionMode.LEFT);
        // 0x9FB8 has only four hex digits, so it is the same int as 0x009FB8; Java fills the
        // missing high digits with zeros. The second label uses the same colour value.
        textwidget.setTextColor(0x9FB8);
        textwidget.setItalic(false);
        // Wrapping is off for both labels. Their height and width are -1, the value passed by
        // every widget in the method except the two value texts in flowdesc2, which pass 2 as
        // their height.
        textwidget.setWrapMode(WrapMode.NONE);
        textwidget.setHeight(-1);
        textwidget.setWidth(-1);
        // A child is added only after its last setter has run. No widget in this method is changed
        // after being handed to its parent, so each parent always receives a finished child.
        flowdesc7.addChild(textwidget);
        TextWidget textwidget2;
        textwidget2 = new TextWidget("");
        textwidget2.setId(null);
        textwidget2.setAlign(JustifyMode.DISTRIBUTED);
        textwidget2.setVAlign(GravityMode.TOP);
        ActionLiteral textwidget2Background;
        textwidget2Background = new ActionLiteral(textwidget2);
        textwidget2Background.setText(null);
        textwidget2.setBackground(textwidget2Background);
        textwidget2.setBackgroundColor(-1);
        SizeDesc textwidget2Border;
        textwidget2Border = new SizeDesc(0, UnitMode.PIXELS);
        textwidget2.setBorder(textwidget2Border);
        textwidget2.setBorderColor(0xAAAAAA);
        SizeDesc textwidget2Width;
        textwidget2Width = new SizeDesc(0, UnitMode.MAX);
        textwidget2.setLayoutWidth(textwidget2Width);
        SizeDesc textwidget2Height;
        textwidget2Height = new SizeDesc(0, UnitMode.MAX);
        textwidget2.setLayoutHeight(textwidget2Height);
        SizeDesc textwidget2MarginLeft;
        textwidget2MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        textwidget2.setMarginLeft(textwidget2MarginLeft);
        SizeDesc textwidget2MarginTop;
        textwidget2MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        textwidget2.setMarginTop(textwidget2MarginTop);
        SizeDesc textwidget2MarginRight;
        textwidget2MarginRight = new SizeDesc(20, UnitMode.PIXELS);
        textwidget2.setMarginRight(textwidget2MarginRight);
        SizeDesc textwidget2MarginBottom;
        textwidget2MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        textwidget2.setMarginBottom(textwidget2MarginBottom);
        SizeDesc textwidget2PaddingLeft;
        textwidget2PaddingLeft = new SizeDesc(0, UnitMode.PIXELS);
        textwidget2.setPaddingLeft(textwidget2PaddingLeft);
        SizeDesc textwidget2PaddingTop;
        textwidget2PaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        textwidget2.setPaddingTop(textwidget2PaddingTop);
        SizeDesc textwidget2PaddingRight;
        textwidget2PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        textwidget2.setPaddingRight(textwidget2PaddingRight);
        SizeDesc textwidget2PaddingBottom;
        textwidget2PaddingBottom = new SizeDesc(0, UnitMode.PIXELS);
        textwidget2.setPaddingBottom(textwidget2PaddingBottom);
        SizeDesc textwidget2RadiusTopLeft;
        textwidget2RadiusTopLeft = new SizeDesc(0, UnitMode.PIXELS);
        textwidget2.setRadiusTopLeft(textwidget2RadiusTopLeft);
        SizeDesc textwidget2RadiusTopRight;
        textwidget2RadiusTopRight = new SizeDesc(0, UnitMode.PIXELS);
        textwidget2.setRadiusTopRight(textwidget2RadiusTopRight);
        SizeDesc textwidget2RadiusBottomLeft;
        textwidget2RadiusBottomLeft = new SizeDesc(0, UnitMode.PIXELS);
        textwidget2.setRadiusBottomLeft(textwidget2RadiusBottomLeft);
        SizeDesc textwidget2RadiusBottomRight;
        textwidget2RadiusBottomRight = new SizeDesc(0, UnitMode.PIXELS);
        textwidget2.setRadiusBottomRight(textwidget2RadiusBottomRight);
        textwidget2.setBorderStyle(0);
        SizeDesc textwidget2FontSize;
        textwidget2FontSize = new SizeDesc(50, UnitMode.PIXELS);
        textwidget2.setFontSize(textwidget2FontSize);
        textwidget2.setScrollable(false);
        textwidget2.setBold(false);
        ActionLiteral textwidget2Text;
        textwidget2Text = new ActionLiteral(textwidget2);
        textwidget2Text.setText("on:");
        textwidget2.setText(textwidget2Text);
        textwidget2.setTextAlign(DirectionMode.LEFT);
        textwidget2.setTextColor(0x9FB8);
        textwidget2.setItalic(false);
        textwidget2.setWrapMode(WrapMode.NONE);
        textwidget2.setHeight(-1);
        textwidget2.setWidth(-1);
        flowdesc7.addChild(textwidget2);
        // flowdesc7 is added before flowdesc2 is even created, so the label flow comes first among
        // paneldesc2's children and the value flow second.
        paneldesc2.addChild((Component) flowdesc7);
        FlowDesc flowdesc2;
        // The value flow, right-aligned and top-aligned. It holds the destination and date texts
        // in that order.
        flowdesc2 = new FlowDesc("");
        flowdesc2.setId(null);
        flowdesc2.setAlign(JustifyMode.RIGHT);
        flowdesc2.setVAlign(GravityMode.TOP);
        ActionLiteral flowdesc2Background;
        flowdesc2Background = new ActionLiteral(flowdesc2);
        // This is the only image background inside the row template. The header panel's background
        // and the load-more button's image use the same asset path, so replacing that asset
        // changes all three.
        flowdesc2Background.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        flowdesc2.setBackground(flowdesc2Background);
        flowdesc2.setBackgroundColor(-1);
        SizeDesc flowdesc2Border;
        flowdesc2Border = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc2.setBorder(flowdesc2Border);
        flowdesc2.setBorderColor(0xAAAAAA);
        SizeDesc flowdesc2Width;
        flowdesc2Width = new SizeDesc(0, UnitMode.MAX);
        flowdesc2.setLayoutWidth(flowdesc2Width);
        SizeDesc flowdesc2Height;
        flowdesc2Height = new SizeDesc(0, UnitMode.MIN);
        flowdesc2.setLayoutHeight(flowdesc2Height);
        SizeDesc flowdesc2MarginLeft;
        flowdesc2MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc2.setMarginLeft(flowdesc2MarginLeft);
        SizeDesc flowdesc2MarginTop;
        flowdesc2MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc2.setMarginTop(flowdesc2MarginTop);
        SizeDesc flowdesc2MarginRight;
        flowdesc2MarginRight = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc2.setMarginRight(flowdesc2MarginRight);
        SizeDesc flowdesc2MarginBottom;
        flowdesc2MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc2.setMarginBottom(flowdesc2MarginBottom);
        SizeDesc flowdesc2PaddingLeft;
        // Padding is 20 px on the left, top and bottom but 0 on the right. Both value texts inside
        // align RIGHT, so the zero-padding edge is the one they are aligned toward.
        flowdesc2PaddingLeft = new SizeDesc(20, UnitMode.PIXELS);
        flowdesc2.setPaddingLeft(flowdesc2PaddingLeft);
        SizeDesc flowdesc2PaddingTop;
        flowdesc2PaddingTop = new SizeDesc(20, UnitMode.PIXELS);
        flowdesc2.setPaddingTop(flowdesc2PaddingTop);
        SizeDesc flowdesc2PaddingRight;
        flowdesc2PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc2.setPaddingRight(flowdesc2PaddingRight);
        SizeDesc flowdesc2PaddingBottom;
        flowdesc2PaddingBottom = new SizeDesc(20, UnitMode.PIXELS);
        flowdesc2.setPaddingBottom(flowdesc2PaddingBottom);
        SizeDesc flowdesc2RadiusTopLeft;
        flowdesc2RadiusTopLeft = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc2.setRadiusTopLeft(flowdesc2RadiusTopLeft);
        SizeDesc flowdesc2RadiusTopRight;
        flowdesc2RadiusTopRight = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc2.setRadiusTopRight(flowdesc2RadiusTopRight);
        SizeDesc flowdesc2RadiusBottomLeft;
        flowdesc2RadiusBottomLeft = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc2.setRadiusBottomLeft(flowdesc2RadiusBottomLeft);
        SizeDesc flowdesc2RadiusBottomRight;
        flowdesc2RadiusBottomRight = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc2.setRadiusBottomRight(flowdesc2RadiusBottomRight);
        flowdesc2.setBorderStyle(0);
        SizeDesc flowdesc2Spacing;
        flowdesc2Spacing = new SizeDesc(0, UnitMode.PIXELS);
        flowdesc2.setInnerSpacing(flowdesc2Spacing);
        flowdesc2.setScrollable(false);
        flowdesc2.setEqualCells(false);
        TextWidget textwidget3;
        // Destination value text, right-aligned with DISTRIBUTED vertical alignment. Unlike the
        // labels, its text literal carries steps instead of a fixed string, and it takes MIN as
        // its height unit.
        textwidget3 = new TextWidget("");
        textwidget3.setId(null);
        textwidget3.setAlign(JustifyMode.RIGHT);
        textwidget3.setVAlign(GravityMode.DISTRIBUTED);
        ActionLiteral textwidget3Background;
        textwidget3Background = new ActionLiteral(textwidget3);
        textwidget3Background.setText(null);
        textwidget3.setBackground(textwidget3Background);
        textwidget3.setBackgroundColor(-1);
        SizeDesc textwidget3Border;
        textwidget3Border = new SizeDesc(0, UnitMode.PIXELS);
        textwidget3.setBorder(textwidget3Border);
        textwidget3.setBorderColor(0xAAAAAA);
        SizeDesc textwidget3Width;
        textwidget3Width = new SizeDesc(0, UnitMode.MAX);
        textwidget3.setLayoutWidth(textwidget3Width);
        SizeDesc textwidget3Height;
        textwidget3Height = new SizeDesc(0, UnitMode.MIN);
        textwidget3.setLayoutHeight(textwidget3Height);
        SizeDesc textwidget3MarginLeft;
        textwidget3MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        textwidget3.setMarginLeft(textwidget3MarginLeft);
        SizeDesc textwidget3MarginTop;
        textwidget3MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        textwidget3.setMarginTop(textwidget3MarginTop);
        SizeDesc textwidget3MarginRight;
        textwidget3MarginRight = new SizeDesc(0, UnitMode.PIXELS);
        textwidget3.setMarginRight(textwidget3MarginRight);
        SizeDesc textwidget3MarginBottom;
        textwidget3MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        textwidget3.setMarginBottom(textwidget3MarginBottom);
        SizeDesc textwidget3PaddingLeft;
        textwidget3PaddingLeft = new SizeDesc(0, UnitMode.PIXELS);
        textwidget3.setPaddingLeft(textwidget3PaddingLeft);
        SizeDesc textwidget3PaddingTop;
        textwidget3PaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        textwidget3.setPaddingTop(textwidget3PaddingTop);
        SizeDesc textwidget3PaddingRight;
        textwidget3PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        textwidget3.setPaddingRight(textwidget3PaddingRight);
        SizeDesc textwidget3PaddingBottom;
        // The destination text gets 20 px of bottom padding. The date text beside it swaps this
        // for 20 px of left padding.
        textwidget3PaddingBottom = new SizeDesc(20, UnitMode.PIXELS);
        textwidget3.setPaddingBottom(textwidget3PaddingBottom);
        SizeDesc textwidget3RadiusTopLeft;
        textwidget3RadiusTopLeft = new SizeDesc(0, UnitMode.PIXELS);
        textwidget3.setRadiusTopLeft(textwidget3RadiusTopLeft);
        SizeDesc textwidget3RadiusTopRight;
        textwidget3RadiusTopRight = new SizeDesc(0, UnitMode.PIXELS);
        textwidget3.setRadiusTopRight(textwidget3RadiusTopRight);
        SizeDesc textwidget3RadiusBottomLeft;
        textwidget3RadiusBottomLeft = new SizeDesc(0, UnitMode.PIXELS);
        textwidget3.setRadiusBottomLeft(textwidget3RadiusBottomLeft);
        SizeDesc textwidget3RadiusBottomRight;
        textwidget3RadiusBottomRight = new SizeDesc(0, UnitMode.PIXELS);
        textwidget3.setRadiusBottomRight(textwidget3RadiusBottomRight);
        textwidget3.setBorderStyle(0);
        SizeDesc textwidget3FontSize;
        textwidget3FontSize = new SizeDesc(60, UnitMode.PIXELS);
        textwidget3.setFontSize(textwidget3FontSize);
        textwidget3.setScrollable(false);
        // Destination is the only bold text in the row template. The date text beside it keeps
        // bold off.
        textwidget3.setBold(true);
        ActionLiteral destinationValue;
        destinationValue = new ActionLiteral(textwidget3);
        RefreshStep destinationRefresh;
        // Two steps are constructed with destinationValue as their parent. The refresh step gets
        // one argument, the feed id, and the reset step gets one argument, the field key
        // DESTINATION. All the literals involved are owned by textwidget3. Both strings must match
        // the feed id and the TextBlock key exactly, since they are plain literals with no shared
        // constant.
        destinationRefresh = new RefreshStep(destinationValue);
        ActionLiteral destinationRefreshTarget;
        destinationRefreshTarget = new ActionLiteral(textwidget3);
        destinationRefreshTarget.setText("datafeed140473108149178");
        destinationRefresh.addArgument(new ActionArgument(destinationRefreshTarget));
        ResetStep destinationReset;
        destinationReset = new ResetStep(destinationValue);
        ActionLiteral destinationResetTarget;
        destinationResetTarget = new ActionLiteral(textwidget3);
        destinationResetTarget.setText("DESTINATION");
        destinationReset.addArgument(new ActionArgument(destinationResetTarget));
        // The literal's own text is set to null only after both steps are attached. So, unlike the
        // label literals, this value text carries no fixed string of its own.
        destinationValue.setText(null);
        textwidget3.setText(destinationValue);
        textwidget3.setTextAlign(DirectionMode.RIGHT);
        // Both value texts are drawn in 0xFFFFFF, while the labels use 0x9FB8.
        textwidget3.setTextColor(0xFFFFFF);
        textwidget3.setItalic(false);
        textwidget3.setWrapMode(WrapMode.NONE);
        // Height 2 is shared only with the date text. Every other widget in the method passes -1.
        textwidget3.setHeight(2);
        textwidget3.setWidth(-1);
        flowdesc2.addChild(textwidget3);
        TextWidget textwidget4;
        // Date value text. It is built exactly like the destination text except that bold is off,
        // the 20-px padding sits on the left instead of the bottom, and its reset key is DATE.
        textwidget4 = new TextWidget("");
        textwidget4.setId(null);
        textwidget4.setAlign(JustifyMode.RIGHT);
        textwidget4.setVAlign(GravityMode.DISTRIBUTED);
        ActionLiteral textwidget4Background;
        textwidget4Background = new ActionLiteral(textwidget4);
        textwidget4Background.setText(null);
        textwidget4.setBackground(textwidget4Background);
        textwidget4.setBackgroundColor(-1);
        SizeDesc textwidget4Border;
        textwidget4Border = new SizeDesc(0, UnitMode.PIXELS);
        textwidget4.setBorder(textwidget4Border);
        textwidget4.setBorderColor(0xAAAAAA);
        SizeDesc textwidget4Width;
        textwidget4Width = new SizeDesc(0, UnitMode.MAX);
        textwidget4.setLayoutWidth(textwidget4Width);
        SizeDesc textwidget4Height;
        textwidget4Height = new SizeDesc(0, UnitMode.MIN);
        textwidget4.setLayoutHeight(textwidget4Height);
        SizeDesc textwidget4MarginLeft;
        textwidget4MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        textwidget4.setMarginLeft(textwidget4MarginLeft);
        SizeDesc textwidget4MarginTop;
        textwidget4MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        textwidget4.setMarginTop(textwidget4MarginTop);
        SizeDesc textwidget4MarginRight;
        textwidget4MarginRight = new SizeDesc(0, UnitMode.PIXELS);
        textwidget4.setMarginRight(textwidget4MarginRight);
        SizeDesc textwidget4MarginBottom;
        textwidget4MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        textwidget4.setMarginBottom(textwidget4MarginBottom);
        SizeDesc textwidget4PaddingLeft;
        textwidget4PaddingLeft = new SizeDesc(20, UnitMode.PIXELS);
        textwidget4.setPaddingLeft(textwidget4PaddingLeft);
        SizeDesc textwidget4PaddingTop;
        textwidget4PaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        textwidget4.setPaddingTop(textwidget4PaddingTop);
        SizeDesc textwidget4PaddingRight;
        textwidget4PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        textwidget4.setPaddingRight(textwidget4PaddingRight);
        SizeDesc textwidget4PaddingBottom;
        textwidget4PaddingBottom = new SizeDesc(0, UnitMode.PIXELS);
        textwidget4.setPaddingBottom(textwidget4PaddingBottom);
        SizeDesc textwidget4RadiusTopLeft;
        textwidget4RadiusTopLeft = new SizeDesc(0, UnitMode.PIXELS);
        textwidget4.setRadiusTopLeft(textwidget4RadiusTopLeft);
        SizeDesc textwidget4RadiusTopRight;
        textwidget4RadiusTopRight = new SizeDesc(0, UnitMode.PIXELS);
        textwidget4.setRadiusTopRight(textwidget4RadiusTopRight);
        SizeDesc textwidget4RadiusBottomLeft;
        textwidget4RadiusBottomLeft = new SizeDesc(0, UnitMode.PIXELS);
        textwidget4.setRadiusBottomLeft(textwidget4RadiusBottomLeft);
        SizeDesc textwidget4RadiusBottomRight;
        textwidget4RadiusBottomRight = new SizeDesc(0, UnitMode.PIXELS);
        textwidget4.setRadiusBottomRight(textwidget4RadiusBottomRight);
        textwidget4.setBorderStyle(0);
        SizeDesc textwidget4FontSize;
        textwidget4FontSize = new SizeDesc(60, UnitMode.PIXELS);
        textwidget4.setFontSize(textwidget4FontSize);
        textwidget4.setScrollable(false);
        textwidget4.setBold(false);
        ActionLiteral dateValue;
        dateValue = new ActionLiteral(textwidget4);
        RefreshStep dateRefresh;
        // The same two steps as on the destination text, parented to dateValue. The refresh
        // argument repeats the feed id and only the reset key literal changes, to DATE.
        dateRefresh = new RefreshStep(dateValue);
        ActionLiteral dateRefreshTarget;
        dateRefreshTarget = new ActionLiteral(textwidget4);
        dateRefreshTarget.setText("datafeed140473108149178");
        dateRefresh.addArgument(new ActionArgument(dateRefreshTarget));
        ResetStep dateReset;
        dateReset = new ResetStep(dateValue);
        ActionLiteral dateResetTarget;
        dateResetTarget = new ActionLiteral(textwidget4);
        dateResetTarget.setText("DATE");
        dateReset.addArgument(new ActionArgument(dateResetTarget));
        dateValue.setText(null);
        textwidget4.setText(dateValue);
        textwidget4.setTextAlign(DirectionMode.RIGHT);
        textwidget4.setTextColor(0xFFFFFF);
        textwidget4.setItalic(false);
        textwidget4.setWrapMode(WrapMode.NONE);
        textwidget4.setHeight(2);
        textwidget4.setWidth(-1);
        flowdesc2.addChild(textwidget4);
        // The value flow goes into paneldesc2 after the label flow. The finished paneldesc2 then
        // goes into flowdesc3 ahead of the strip panel, so the content comes first and the strip
        // second within flowdesc3.
        paneldesc2.addChild((Component) flowdesc2);
        flowdesc3.addChild((Component) paneldesc2);
        PanelDesc paneldesc3;
        // A panel with no children, aligned RIGHT and BOTTOM. It is the only widget inside the row
        // template that has an explicit background colour, 0x27C4D6.
        paneldesc3 = new PanelDesc("");
        paneldesc3.setId(null);
        paneldesc3.setAlign(JustifyMode.RIGHT);
        paneldesc3.setVAlign(GravityMode.BOTTOM);
        ActionLiteral paneldesc3Background;
        paneldesc3Background = new ActionLiteral(paneldesc3);
        paneldesc3Background.setText(null);
        paneldesc3.setBackground(paneldesc3Background);
        paneldesc3.setBackgroundColor(0x27C4D6);
        SizeDesc paneldesc3Border;
        paneldesc3Border = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc3.setBorder(paneldesc3Border);
        paneldesc3.setBorderColor(0xAAAAAA);
        SizeDesc paneldesc3Width;
        // The strip's width is a fixed 5 px with a MIN height, the narrowest fixed width in the
        // method.
        paneldesc3Width = new SizeDesc(5, UnitMode.PIXELS);
        paneldesc3.setLayoutWidth(paneldesc3Width);
        SizeDesc paneldesc3Height;
        paneldesc3Height = new SizeDesc(0, UnitMode.MIN);
        paneldesc3.setLayoutHeight(paneldesc3Height);
        SizeDesc paneldesc3MarginLeft;
        paneldesc3MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc3.setMarginLeft(paneldesc3MarginLeft);
        SizeDesc paneldesc3MarginTop;
        paneldesc3MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc3.setMarginTop(paneldesc3MarginTop);
        SizeDesc paneldesc3MarginRight;
        paneldesc3MarginRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc3.setMarginRight(paneldesc3MarginRight);
        SizeDesc paneldesc3MarginBottom;
        paneldesc3MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc3.setMarginBottom(paneldesc3MarginBottom);
        SizeDesc paneldesc3PaddingLeft;
        paneldesc3PaddingLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc3.setPaddingLeft(paneldesc3PaddingLeft);
        SizeDesc paneldesc3PaddingTop;
        paneldesc3PaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc3.setPaddingTop(paneldesc3PaddingTop);
        SizeDesc paneldesc3PaddingRight;
        paneldesc3PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc3.setPaddingRight(paneldesc3PaddingRight);
        SizeDesc paneldesc3PaddingBottom;
        paneldesc3PaddingBottom = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc3.setPaddingBottom(paneldesc3PaddingBottom);
        SizeDesc paneldesc3RadiusTopLeft;
        paneldesc3RadiusTopLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc3.setRadiusTopLeft(paneldesc3RadiusTopLeft);
        SizeDesc paneldesc3RadiusTopRight;
        paneldesc3RadiusTopRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc3.setRadiusTopRight(paneldesc3RadiusTopRight);
        SizeDesc paneldesc3RadiusBottomLeft;
        paneldesc3RadiusBottomLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc3.setRadiusBottomLeft(paneldesc3RadiusBottomLeft);
        SizeDesc paneldesc3RadiusBottomRight;
        paneldesc3RadiusBottomRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc3.setRadiusBottomRight(paneldesc3RadiusBottomRight);
        paneldesc3.setBorderStyle(0);
        SizeDesc paneldesc3Spacing;
        paneldesc3Spacing = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc3.setInnerSpacing(paneldesc3Spacing);
        paneldesc3.setScrollable(false);
        paneldesc3.setEqualCells(false);
        // The strip is added last to flowdesc3. Then flowdesc3 closes the tree inside the row
        // root, and only then is the finished root wrapped in a CopyableNode and set as the feed's
        // item template. Nothing after this point touches any widget of the template again.
        flowdesc3.addChild((Component) paneldesc3);
        paneldesc.addChild((Component) flowdesc3);
        copyablenode0.setTemplate(paneldesc);
        tabdesc.setItemTemplate(copyablenode0);
        CopyableSubNode copyablesubnode0;
        // The load-more button is wrapped in a CopyableSubNode through setDescription, not
        // setTemplate. Its id is the feed id followed by _loadmore_0, so it must be renamed
        // together with the feed.
        copyablesubnode0 = new CopyableSubNode();
        GroupItem groupitem0;
        groupitem0 = new GroupItem("datafeed140473108149178_loadmore_0");
        groupitem0.setId("datafeed140473108149178_loadmore_0");
        groupitem0.setAlign(JustifyMode.LEFT);
        groupitem0.setVAlign(GravityMode.TOP);
        ActionLiteral groupitem0Background;
        groupitem0Background = new ActionLiteral(groupitem0);
        groupitem0Background.setText(null);
        groupitem0.setBackground(groupitem0Background);
        groupitem0.setBackgroundColor(-1);
        SizeDesc groupitem0Border;
        groupitem0Border = new SizeDesc(0, UnitMode.PIXELS);
        groupitem0.setBorder(groupitem0Border);
        groupitem0.setBorderColor(0xAAAAAA);
        SizeDesc groupitem0Width;
        // Width is a fixed 130 px. Height is 96 with the PERCENT unit, the only PERCENT size
        // anywhere in the method.
        groupitem0Width = new SizeDesc(130, UnitMode.PIXELS);
        groupitem0.setLayoutWidth(groupitem0Width);
        SizeDesc groupitem0Height;
        groupitem0Height = new SizeDesc(96, UnitMode.PERCENT);
        groupitem0.setLayoutHeight(groupitem0Height);
        SizeDesc groupitem0MarginLeft;
        groupitem0MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        groupitem0.setMarginLeft(groupitem0MarginLeft);
        SizeDesc groupitem0MarginTop;
        groupitem0MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        groupitem0.setMarginTop(groupitem0MarginTop);
        SizeDesc groupitem0MarginRight;
        groupitem0MarginRight = new SizeDesc(0, UnitMode.PIXELS);
        groupitem0.setMarginRight(groupitem0MarginRight);
        SizeDesc groupitem0MarginBottom;
        // The 30-px bottom margin matches the feed's own bottom margin value.
        groupitem0MarginBottom = new SizeDesc(30, UnitMode.PIXELS);
        groupitem0.setMarginBottom(groupitem0MarginBottom);
        SizeDesc groupitem0PaddingLeft;
        groupitem0PaddingLeft = new SizeDesc(0, UnitMode.PIXELS);
        groupitem0.setPaddingLeft(groupitem0PaddingLeft);
        SizeDesc groupitem0PaddingTop;
        groupitem0PaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        groupitem0.setPaddingTop(groupitem0PaddingTop);
        SizeDesc groupitem0PaddingRight;
        groupitem0PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        groupitem0.setPaddingRight(groupitem0PaddingRight);
        SizeDesc groupitem0PaddingBottom;
        groupitem0PaddingBottom = new SizeDesc(0, UnitMode.PIXELS);
        groupitem0.setPaddingBottom(groupitem0PaddingBottom);
        SizeDesc groupitem0RadiusTopLeft;
        // All four corners are 20 px. On the 130-px width this leaves 130 − 2 × 20 = 90 px of
        // straight edge along the top and bottom.
        groupitem0RadiusTopLeft = new SizeDesc(20, UnitMode.PIXELS);
        groupitem0.setRadiusTopLeft(groupitem0RadiusTopLeft);
        SizeDesc groupitem0RadiusTopRight;
        groupitem0RadiusTopRight = new SizeDesc(20, UnitMode.PIXELS);
        groupitem0.setRadiusTopRight(groupitem0RadiusTopRight);
        SizeDesc groupitem0RadiusBottomLeft;
        groupitem0RadiusBottomLeft = new SizeDesc(20, UnitMode.PIXELS);
        groupitem0.setRadiusBottomLeft(groupitem0RadiusBottomLeft);
        SizeDesc groupitem0RadiusBottomRight;
        groupitem0RadiusBottomRight = new SizeDesc(20, UnitMode.PIXELS);
        groupitem0.setRadiusBottomRight(groupitem0RadiusBottomRight);
        groupitem0.setBorderStyle(0);
        ActionGroup loadMoreActions;
        // Tapping the button runs loadMoreActions. Within it, a refresh step whose single argument
        // is the feed id is constructed first, then a log step with no arguments. Both steps are
        // created with the group as their parent before setOnClick attaches the group, so the
        // handler is complete when it reaches the button.
        loadMoreActions = new ActionGroup(groupitem0);
        RefreshStep loadMoreRefresh;
        loadMoreRefresh = new RefreshStep(loadMoreActions);
        ActionLiteral loadMoreTarget;
        loadMoreTarget = new ActionLiteral(groupitem0);
        loadMoreTarget.setText("datafeed140473108149178");
        loadMoreRefresh.addArgument(new ActionArgument(loadMoreTarget));
        LogStep loadMoreLog;
        loadMoreLog = new LogStep(loadMoreActions);
        groupitem0.setOnClick(loadMoreActions);
        SizeDesc groupitem0FontSize;
        // At 70 px this is the largest font size in the method; the other sizes are 50, 55 and 60.
        groupitem0FontSize = new SizeDesc(70, UnitMode.PIXELS);
        groupitem0.setFontSize(groupitem0FontSize);
        groupitem0.setScrollable(false);
        groupitem0.setBold(false);
        ActionLiteral groupitem0Text;
        groupitem0Text = new ActionLiteral(groupitem0);
        // The caption is centred and set to wrap, unlike the row labels, which do not wrap.
        groupitem0Text.setText("Load More");
        groupitem0.setText(groupitem0Text);
        groupitem0.setTextAlign(DirectionMode.CENTER);
        groupitem0.setTextColor(0xFFFFFF);
        groupitem0.setItalic(false);
        groupitem0.setWrapMode(WrapMode.WRAP);
        groupitem0.setHeight(-1);
        groupitem0.setWidth(-1);
        ActionLiteral groupitem0Image;
        // The button gets both an image and an active image, each an asset path in its own
        // literal, with overflow HIDDEN, a mode only the logout button shares.
        groupitem0Image = new ActionLiteral(groupitem0);
        groupitem0Image.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        groupitem0.setImage(groupitem0Image);
        groupitem0.setOverflowMode(OverflowMode.HIDDEN);
        ActionLiteral groupitem0ActiveImage;
        groupitem0ActiveImage = new ActionLiteral(groupitem0);
        groupitem0ActiveImage.setText("assets://53cfad89-40ac-40e1-9ffe-4327ac140178.png");
        groupitem0.setActiveImage(groupitem0ActiveImage);
        // 0xDDDDDD is the only active colour in the method that is not 0xFFFFFF.
        groupitem0.setActiveColor(0xDDDDDD);
        copyablesubnode0.setDescription(groupitem0);
        // The load-more template is attached after the item template, and both are in place before
        // the parameter lists are added.
        tabdesc.setLoadMoreTemplate(copyablesubnode0);
        ParamList paramlist0;
        // Two request parameters are declared for the feed, sessionId first and context second, in
        // the order of their addParameter calls. Each value is a feed-owned literal whose text is
        // null by the time it is stored.
        paramlist0 = new ParamList();
        Parameter parameter1;
        parameter1 = new Parameter();
        parameter1.setName("sessionId");
        ActionLiteral sessionIdValue;
        sessionIdValue = new ActionLiteral(tabdesc);
        OpenStep sessionIdOpen;
        sessionIdOpen = new OpenStep(sessionIdValue);
        sessionIdValue.setText(null);
        parameter1.setValue(sessionIdValue);
        paramlist0.addParameter(parameter1);
        Parameter parameter2;
        parameter2 = new Parameter();
        parameter2.setName("context");
        ActionLiteral contextValue;
        contextValue = new ActionLiteral(tabdesc);
        StopStep contextStop;
        contextStop = new StopStep(contextValue);
        contextValue.setText(null);
        parameter2.setValue(contextValue);
        paramlist0.addParameter(parameter2);
        tabdesc.setHttpParams(paramlist0);
        ParamList paramlist1;
        // Header parameters get an empty ParamList instead of being left unset, so the feed is
        // given a list object for both kinds of parameter.
        paramlist1 = new ParamList();
        tabdesc.setHeaderParams(paramlist1);
        // Visibility is the last setting on the feed. Then the feed becomes the layer's content,
        // the layer is marked checked, and the layer is attached to the screen.
        tabdesc.setVisibility(VisibilityMode.VISIBLE);
        contentLayer.setContent(tabdesc);
        contentLayer.setChecked(true);
        screen.setContentLayer(contentLayer);
        ContainerList containerlist0;
        // Header section: a visible ContainerList whose single content is paneldesc4, a row
        // aligned LEFT and BOTTOM that holds three items in order, an image button, a plain image
        // and the logout button.
        containerlist0 = new ContainerList();
        containerlist0.setVisible(true);
        PanelDesc paneldesc4;
        paneldesc4 = new PanelDesc("containerhorizontal138667341054415");
        paneldesc4.setId("containerhorizontal138667341054415");
        paneldesc4.setAlign(JustifyMode.LEFT);
        paneldesc4.setVAlign(GravityMode.BOTTOM);
        ActionLiteral paneldesc4Background;
        paneldesc4Background = new ActionLiteral(paneldesc4);
        paneldesc4Background.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        paneldesc4.setBackground(paneldesc4Background);
        paneldesc4.setBackgroundColor(-1);
        SizeDesc paneldesc4Border;
        paneldesc4Border = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc4.setBorder(paneldesc4Border);
        paneldesc4.setBorderColor(0xAAAAAA);
        SizeDesc paneldesc4Width;
        // The header panel's width is a fixed 160 px with a MIN height. Its background uses the
        // same asset as the row template's value flow.
        paneldesc4Width = new SizeDesc(160, UnitMode.PIXELS);
        paneldesc4.setLayoutWidth(paneldesc4Width);
        SizeDesc paneldesc4Height;
        paneldesc4Height = new SizeDesc(0, UnitMode.MIN);
        paneldesc4.setLayoutHeight(paneldesc4Height);
        SizeDesc paneldesc4MarginLeft;
        paneldesc4MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc4.setMarginLeft(paneldesc4MarginLeft);
        SizeDesc paneldesc4MarginTop;
        paneldesc4MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc4.setMarginTop(paneldesc4MarginTop);
        SizeDesc paneldesc4MarginRight;
        paneldesc4MarginRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc4.setMarginRight(paneldesc4MarginRight);
        SizeDesc paneldesc4MarginBottom;
        paneldesc4MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc4.setMarginBottom(paneldesc4MarginBottom);
        SizeDesc paneldesc4PaddingLeft;
        paneldesc4PaddingLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc4.setPaddingLeft(paneldesc4PaddingLeft);
        SizeDesc paneldesc4PaddingTop;
        paneldesc4PaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc4.setPaddingTop(paneldesc4PaddingTop);
        SizeDesc paneldesc4PaddingRight;
        paneldesc4PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc4.setPaddingRight(paneldesc4PaddingRight);
        SizeDesc paneldesc4PaddingBottom;
        paneldesc4PaddingBottom = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc4.setPaddingBottom(paneldesc4PaddingBottom);
        SizeDesc paneldesc4RadiusTopLeft;
        paneldesc4RadiusTopLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc4.setRadiusTopLeft(paneldesc4RadiusTopLeft);
        SizeDesc paneldesc4RadiusTopRight;
        paneldesc4RadiusTopRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc4.setRadiusTopRight(paneldesc4RadiusTopRight);
        SizeDesc paneldesc4RadiusBottomLeft;
        paneldesc4RadiusBottomLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc4.setRadiusBottomLeft(paneldesc4RadiusBottomLeft);
        SizeDesc paneldesc4RadiusBottomRight;
        paneldesc4RadiusBottomRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc4.setRadiusBottomRight(paneldesc4RadiusBottomRight);
        paneldesc4.setBorderStyle(0);
        SizeDesc paneldesc4Spacing;
        paneldesc4Spacing = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc4.setInnerSpacing(paneldesc4Spacing);
        paneldesc4.setScrollable(false);
        paneldesc4.setEqualCells(false);
        GroupItem groupitem1;
        // First header item: a 100 × 140 px button with null text, an image and a separate active
        // image. Its click group holds a single step, a ValidateStep, which is given no arguments.
        groupitem1 = new GroupItem("image140612248361311");
        groupitem1.setId("image140612248361311");
        groupitem1.setAlign(JustifyMode.RIGHT);
        groupitem1.setVAlign(GravityMode.TOP);
        ActionLiteral groupitem1Background;
        groupitem1Background = new ActionLiteral(groupitem1);
        groupitem1Background.setText(null);
        groupitem1.setBackground(groupitem1Background);
        groupitem1.setBackgroundColor(-1);
        SizeDesc groupitem1Border;
        groupitem1Border = new SizeDesc(0, UnitMode.PIXELS);
        groupitem1.setBorder(groupitem1Border);
        groupitem1.setBorderColor(0xAAAAAA);
        SizeDesc groupitem1Width;
        groupitem1Width = new SizeDesc(100, UnitMode.PIXELS);
        groupitem1.setLayoutWidth(groupitem1Width);
        SizeDesc groupitem1Height;
        groupitem1Height = new SizeDesc(140, UnitMode.PIXELS);
        groupitem1.setLayoutHeight(groupitem1Height);
        SizeDesc groupitem1MarginLeft;
        groupitem1MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        groupitem1.setMarginLeft(groupitem1MarginLeft);
        SizeDesc groupitem1MarginTop;
        groupitem1MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        groupitem1.setMarginTop(groupitem1MarginTop);
        SizeDesc groupitem1MarginRight;
        groupitem1MarginRight = new SizeDesc(0, UnitMode.PIXELS);
        groupitem1.setMarginRight(groupitem1MarginRight);
        SizeDesc groupitem1MarginBottom;
        groupitem1MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        groupitem1.setMarginBottom(groupitem1MarginBottom);
        SizeDesc groupitem1PaddingLeft;
        groupitem1PaddingLeft = new SizeDesc(0, UnitMode.PIXELS);
        groupitem1.setPaddingLeft(groupitem1PaddingLeft);
        SizeDesc groupitem1PaddingTop;
        groupitem1PaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        groupitem1.setPaddingTop(groupitem1PaddingTop);
        SizeDesc groupitem1PaddingRight;
        groupitem1PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        groupitem1.setPaddingRight(groupitem1PaddingRight);
        SizeDesc groupitem1PaddingBottom;
        groupitem1PaddingBottom = new SizeDesc(0, UnitMode.PIXELS);
        groupitem1.setPaddingBottom(groupitem1PaddingBottom);
        SizeDesc groupitem1RadiusTopLeft;
        groupitem1RadiusTopLeft = new SizeDesc(0, UnitMode.PIXELS);
        groupitem1.setRadiusTopLeft(groupitem1RadiusTopLeft);
        SizeDesc groupitem1RadiusTopRight;
        groupitem1RadiusTopRight = new SizeDesc(0, UnitMode.PIXELS);
        groupitem1.setRadiusTopRight(groupitem1RadiusTopRight);
        SizeDesc groupitem1RadiusBottomLeft;
        groupitem1RadiusBottomLeft = new SizeDesc(0, UnitMode.PIXELS);
        groupitem1.setRadiusBottomLeft(groupitem1RadiusBottomLeft);
        SizeDesc groupitem1RadiusBottomRight;
        groupitem1RadiusBottomRight = new SizeDesc(0, UnitMode.PIXELS);
        groupitem1.setRadiusBottomRight(groupitem1RadiusBottomRight);
        groupitem1.setBorderStyle(0);
        ActionGroup groupitem1Actions;
        groupitem1Actions = new ActionGroup(groupitem1);
        ValidateStep validatestep1;
        validatestep1 = new ValidateStep(groupitem1Actions);
        groupitem1.setOnClick(groupitem1Actions);
        SizeDesc groupitem1FontSize;
        groupitem1FontSize = new SizeDesc(60, UnitMode.PIXELS);
        groupitem1.setFontSize(groupitem1FontSize);
        groupitem1.setScrollable(false);
        groupitem1.setBold(false);
        ActionLiteral groupitem1Text;
        groupitem1Text = new ActionLiteral(groupitem1);
        groupitem1Text.setText(null);
        groupitem1.setText(groupitem1Text);
        groupitem1.setTextAlign(DirectionMode.CENTER);
        groupitem1.setTextColor(0x000000);
        groupitem1.setItalic(false);
        groupitem1.setWrapMode(WrapMode.WRAP);
        groupitem1.setHeight(-1);
        groupitem1.setWidth(-1);
        ActionLiteral groupitem1Image;
        groupitem1Image = new ActionLiteral(groupitem1);
        groupitem1Image.setText("assets://53cfba01-5fd0-4336-81a3-4327ac140178.png");
        groupitem1.setImage(groupitem1Image);
        // Overflow is SCROLL here, the mode used by every image-bearing item except the load-more
        // and logout buttons.
        groupitem1.setOverflowMode(OverflowMode.SCROLL);
        ActionLiteral groupitem1ActiveImage;
        groupitem1ActiveImage = new ActionLiteral(groupitem1);
        groupitem1ActiveImage.setText("assets://53cfb625-e268-42bd-aeb1-5337ac140178.png");
        groupitem1.setActiveImage(groupitem1ActiveImage);
        groupitem1.setActiveColor(0xFFFFFF);
        paneldesc4.addChild(groupitem1);
        ImageWidget imagewidget;
        // A 200 × 300 px ImageWidget with no click handler. It carries the same text setters as
        // the buttons (font 60, centred, colour 0x000000, null text), but it has only an image and
        // no active image or active colour.
        imagewidget = new ImageWidget("image140611920212712");
        imagewidget.setId("image140611920212712");
        imagewidget.setAlign(JustifyMode.LEFT);
        imagewidget.setVAlign(GravityMode.TOP);
        ActionLiteral imagewidgetBackground;
        imagewidgetBackground = new ActionLiteral(imagewidget);
        imagewidgetBackground.setText(null);
        imagewidget.setBackground(imagewidgetBackground);
        imagewidget.setBackgroundColor(-1);
        SizeDesc imagewidgetBorder;
        imagewidgetBorder = new SizeDesc(0, UnitMode.PIXELS);
        imagewidget.setBorder(imagewidgetBorder);
        imagewidget.setBorderColor(0xAAAAAA);
        SizeDesc imagewidgetWidth;
        imagewidgetWidth = new SizeDesc(200, UnitMode.PIXELS);
        imagewidget.setLayoutWidth(imagewidgetWidth);
        SizeDesc imagewidgetHeight;
        imagewidgetHeight = new SizeDesc(300, UnitMode.PIXELS);
        imagewidget.setLayoutHeight(imagewidgetHeight);
        SizeDesc imagewidgetMarginLeft;
        imagewidgetMarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        imagewidget.setMarginLeft(imagewidgetMarginLeft);
        SizeDesc imagewidgetMarginTop;
        imagewidgetMarginTop = new SizeDesc(0, UnitMode.PIXELS);
        imagewidget.setMarginTop(imagewidgetMarginTop);
        SizeDesc imagewidgetMarginRight;
        imagewidgetMarginRight = new SizeDesc(0, UnitMode.PIXELS);
        imagewidget.setMarginRight(imagewidgetMarginRight);
        SizeDesc imagewidgetMarginBottom;
        imagewidgetMarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        imagewidget.setMarginBottom(imagewidgetMarginBottom);
        SizeDesc imagewidgetPaddingLeft;
        imagewidgetPaddingLeft = new SizeDesc(0, UnitMode.PIXELS);
        imagewidget.setPaddingLeft(imagewidgetPaddingLeft);
        SizeDesc imagewidgetPaddingTop;
        imagewidgetPaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        imagewidget.setPaddingTop(imagewidgetPaddingTop);
        SizeDesc imagewidgetPaddingRight;
        imagewidgetPaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        imagewidget.setPaddingRight(imagewidgetPaddingRight);
        SizeDesc imagewidgetPaddingBottom;
        imagewidgetPaddingBottom = new SizeDesc(0, UnitMode.PIXELS);
        imagewidget.setPaddingBottom(imagewidgetPaddingBottom);
        SizeDesc imagewidgetRadiusTopLeft;
        imagewidgetRadiusTopLeft = new SizeDesc(0, UnitMode.PIXELS);
        imagewidget.setRadiusTopLeft(imagewidgetRadiusTopLeft);
        SizeDesc imagewidgetRadiusTopRight;
        imagewidgetRadiusTopRight = new SizeDesc(0, UnitMode.PIXELS);
        imagewidget.setRadiusTopRight(imagewidgetRadiusTopRight);
        SizeDesc imagewidgetRadiusBottomLeft;
        imagewidgetRadiusBottomLeft = new SizeDesc(0, UnitMode.PIXELS);
        imagewidget.setRadiusBottomLeft(imagewidgetRadiusBottomLeft);
        SizeDesc imagewidgetRadiusBottomRight;
        imagewidgetRadiusBottomRight = new SizeDesc(0, UnitMode.PIXELS);
        imagewidget.setRadiusBottomRight(imagewidgetRadiusBottomRight);
        imagewidget.setBorderStyle(0);
        SizeDesc imagewidgetFontSize;
        imagewidgetFontSize = new SizeDesc(60, UnitMode.PIXELS);
        imagewidget.setFontSize(imagewidgetFontSize);
        imagewidget.setScrollable(false);
        imagewidget.setBold(false);
        ActionLiteral imagewidgetText;
        imagewidgetText = new ActionLiteral(imagewidget);
        imagewidgetText.setText(null);
        imagewidget.setText(imagewidgetText);
        imagewidget.setTextAlign(DirectionMode.CENTER);
        imagewidget.setTextColor(0x000000);
        imagewidget.setItalic(false);
        imagewidget.setWrapMode(WrapMode.WRAP);
        imagewidget.setHeight(-1);
        imagewidget.setWidth(-1);
        ActionLiteral imagewidgetImage;
        imagewidgetImage = new ActionLiteral(imagewidget);
        imagewidgetImage.setText("assets://53cfb9a1-1248-4100-8a93-69b0ac140179.png");
        imagewidget.setImage(imagewidgetImage);
        imagewidget.setOverflowMode(OverflowMode.SCROLL);
        paneldesc4.addChild(imagewidget);
        GroupItem groupitem2;
        // Logout button: 90 × 180 px with a 20-px right margin and 20-px corners. Its text Logout
        // is drawn in 0x1EBDCF at 55 px, a colour and a size used nowhere else in the method.
        groupitem2 = new GroupItem("image140473030093367");
        groupitem2.setId("image140473030093367");
        groupitem2.setAlign(JustifyMode.DISTRIBUTED);
        groupitem2.setVAlign(GravityMode.TOP);
        ActionLiteral groupitem2Background;
        groupitem2Background = new ActionLiteral(groupitem2);
        groupitem2Background.setText(null);
        groupitem2.setBackground(groupitem2Background);
        groupitem2.setBackgroundColor(-1);
        SizeDesc groupitem2Border;
        groupitem2Border = new SizeDesc(0, UnitMode.PIXELS);
        groupitem2.setBorder(groupitem2Border);
        groupitem2.setBorderColor(0xAAAAAA);
        SizeDesc groupitem2Width;
        groupitem2Width = new SizeDesc(90, UnitMode.PIXELS);
        groupitem2.setLayoutWidth(groupitem2Width);
        SizeDesc groupitem2Height;
        groupitem2Height = new SizeDesc(180, UnitMode.PIXELS);
        groupitem2.setLayoutHeight(groupitem2Height);
        SizeDesc groupitem2MarginLeft;
        groupitem2MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        groupitem2.setMarginLeft(groupitem2MarginLeft);
        SizeDesc groupitem2MarginTop;
        groupitem2MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        groupitem2.setMarginTop(groupitem2MarginTop);
        SizeDesc groupitem2MarginRight;
        groupitem2MarginRight = new SizeDesc(20, UnitMode.PIXELS);
        groupitem2.setMarginRight(groupitem2MarginRight);
        SizeDesc groupitem2MarginBottom;
        groupitem2MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        groupitem2.setMarginBottom(groupitem2MarginBottom);
        SizeDesc groupitem2PaddingLeft;
        groupitem2PaddingLeft = new SizeDesc(0, UnitMode.PIXELS);
        groupitem2.setPaddingLeft(groupitem2PaddingLeft);
        SizeDesc groupitem2PaddingTop;
        groupitem2PaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        groupitem2.setPaddingTop(groupitem2PaddingTop);
        SizeDesc groupitem2PaddingRight;
        groupitem2PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        groupitem2.setPaddingRight(groupitem2PaddingRight);
        SizeDesc groupitem2PaddingBottom;
        groupitem2PaddingBottom = new SizeDesc(0, UnitMode.PIXELS);
        groupitem2.setPaddingBottom(groupitem2PaddingBottom);
        SizeDesc groupitem2RadiusTopLeft;
        groupitem2RadiusTopLeft = new SizeDesc(20, UnitMode.PIXELS);
        groupitem2.setRadiusTopLeft(groupitem2RadiusTopLeft);
        SizeDesc groupitem2RadiusTopRight;
        groupitem2RadiusTopRight = new SizeDesc(20, UnitMode.PIXELS);
        groupitem2.setRadiusTopRight(groupitem2RadiusTopRight);
        SizeDesc groupitem2RadiusBottomLeft;
        groupitem2RadiusBottomLeft = new SizeDesc(20, UnitMode.PIXELS);
        groupitem2.setRadiusBottomLeft(groupitem2RadiusBottomLeft);
        SizeDesc groupitem2RadiusBottomRight;
        groupitem2RadiusBottomRight = new SizeDesc(20, UnitMode.PIXELS);
        groupitem2.setRadiusBottomRight(groupitem2RadiusBottomRight);
        groupitem2.setBorderStyle(0);
        ActionGroup logoutActions;
        // The logout group holds one ReturnStep with two ordered arguments, the logout address
        // first and a parameter list string second. Both literals are owned by the button, and the
        // group is attached with setOnClick only after both arguments are in place.
        logoutActions = new ActionGroup(groupitem2);
        ReturnStep returnstep1;
        returnstep1 = new ReturnStep(logoutActions);
        ActionLiteral logoutUrl;
        logoutUrl = new ActionLiteral(groupitem2);
        logoutUrl.setText("http://trips.example/logout");
        returnstep1.addArgument(new ActionArgument(logoutUrl));
        ActionLiteral logoutParams;
        logoutParams = new ActionLiteral(groupitem2);
        // In Java source each \\[ becomes a backslash followed by a bracket, so the stored text
        // starts with the two characters \[. The &quot; sequences stay as written too, because
        // unlike the feed source this literal is never passed through Html.fromHtml.
        logoutParams.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;}\\]");
        returnstep1.addArgument(new ActionArgument(logoutParams));
        groupitem2.setOnClick(logoutActions);
        SizeDesc groupitem2FontSize;
        groupitem2FontSize = new SizeDesc(55, UnitMode.PIXELS);
        groupitem2.setFontSize(groupitem2FontSize);
        groupitem2.setScrollable(false);
        groupitem2.setBold(false);
        ActionLiteral groupitem2Text;
        groupitem2Text = new ActionLiteral(groupitem2);
        groupitem2Text.setText("Logout");
        groupitem2.setText(groupitem2Text);
        groupitem2.setTextAlign(DirectionMode.CENTER);
        groupitem2.setTextColor(0x1EBDCF);
        groupitem2.setItalic(false);
        groupitem2.setWrapMode(WrapMode.WRAP);
        groupitem2.setHeight(-1);
        groupitem2.setWidth(-1);
        ActionLiteral groupitem2Image;
        groupitem2Image = new ActionLiteral(groupitem2);
        groupitem2Image.setText("assets://53cfb9ee-7220-4e16-ada6-5264ac140179.png");
        groupitem2.setImage(groupitem2Image);
        groupitem2.setOverflowMode(OverflowMode.HIDDEN);
        ActionLiteral groupitem2ActiveImage;
        groupitem2ActiveImage = new ActionLiteral(groupitem2);
        groupitem2ActiveImage.setText("assets://53cfb9f0-dfa4-4d82-9937-0a48ac140179.png");
        groupitem2.setActiveImage(groupitem2ActiveImage);
        groupitem2.setActiveColor(0xFFFFFF);
        paneldesc4.addChild(groupitem2);
        // paneldesc4 becomes the header's content once all three children are in, and the header
        // is attached to the screen after the content layer.
        containerlist0.setContent(paneldesc4);
        screen.setHeader(containerlist0);
        BottomPanel bottompanel0;
        // Bottom navigation: a visible BottomPanel whose content is paneldesc5, a white-backed row
        // of five 160 × 160 px buttons added in the order groupitem3, groupitem4, groupitem5,
        // groupitem6, groupitem7.
        bottompanel0 = new BottomPanel();
        bottompanel0.setVisible(true);
        PanelDesc paneldesc5;
        paneldesc5 = new PanelDesc("containerhorizontal138667365402118");
        paneldesc5.setId("containerhorizontal138667365402118");
        paneldesc5.setAlign(JustifyMode.LEFT);
        paneldesc5.setVAlign(GravityMode.BOTTOM);
        ActionLiteral paneldesc5Background;
        paneldesc5Background = new ActionLiteral(paneldesc5);
        paneldesc5Background.setText(null);
        paneldesc5.setBackground(paneldesc5Background);
        paneldesc5.setBackgroundColor(0xFFFFFF);
        SizeDesc paneldesc5Border;
        paneldesc5Border = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc5.setBorder(paneldesc5Border);
        paneldesc5.setBorderColor(0xAAAAAA);
        SizeDesc paneldesc5Width;
        paneldesc5Width = new SizeDesc(160, UnitMode.PIXELS);
        paneldesc5.setLayoutWidth(paneldesc5Width);
        SizeDesc paneldesc5Height;
        paneldesc5Height = new SizeDesc(0, UnitMode.MIN);
        paneldesc5.setLayoutHeight(paneldesc5Height);
        SizeDesc paneldesc5MarginLeft;
        paneldesc5MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc5.setMarginLeft(paneldesc5MarginLeft);
        SizeDesc paneldesc5MarginTop;
        paneldesc5MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc5.setMarginTop(paneldesc5MarginTop);
        SizeDesc paneldesc5MarginRight;
        paneldesc5MarginRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc5.setMarginRight(paneldesc5MarginRight);
        SizeDesc paneldesc5MarginBottom;
        paneldesc5MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc5.setMarginBottom(paneldesc5MarginBottom);
        SizeDesc paneldesc5PaddingLeft;
        paneldesc5PaddingLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc5.setPaddingLeft(paneldesc5PaddingLeft);
        SizeDesc paneldesc5PaddingTop;
        // The panel pads 10 px at the top and right only; the left and bottom padding are 0.
        paneldesc5PaddingTop = new SizeDesc(10, UnitMode.PIXELS);
        paneldesc5.setPaddingTop(paneldesc5PaddingTop);
        SizeDesc paneldesc5PaddingRight;
        paneldesc5PaddingRight = new SizeDesc(10, UnitMode.PIXELS);
        paneldesc5.setPaddingRight(paneldesc5PaddingRight);
        SizeDesc paneldesc5PaddingBottom;
        paneldesc5PaddingBottom = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc5.setPaddingBottom(paneldesc5PaddingBottom);
        SizeDesc paneldesc5RadiusTopLeft;
        paneldesc5RadiusTopLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc5.setRadiusTopLeft(paneldesc5RadiusTopLeft);
        SizeDesc paneldesc5RadiusTopRight;
        paneldesc5RadiusTopRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc5.setRadiusTopRight(paneldesc5RadiusTopRight);
        SizeDesc paneldesc5RadiusBottomLeft;
        paneldesc5RadiusBottomLeft = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc5.setRadiusBottomLeft(paneldesc5RadiusBottomLeft);
        SizeDesc paneldesc5RadiusBottomRight;
        paneldesc5RadiusBottomRight = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc5.setRadiusBottomRight(paneldesc5RadiusBottomRight);
        paneldesc5.setBorderStyle(0);
        SizeDesc paneldesc5Spacing;
        paneldesc5Spacing = new SizeDesc(0, UnitMode.PIXELS);
        paneldesc5.setInnerSpacing(paneldesc5Spacing);
        // paneldesc5 is the only widget that sets inner alignment, CENTER horizontally and TOP
        // vertically. It turns equal cells on while staying non-scrollable.
        paneldesc5.setInnerAlign(JustifyMode.CENTER);
        paneldesc5.setInnerVAlign(GravityMode.TOP);
        paneldesc5.setScrollable(false);
        paneldesc5.setEqualCells(true);
        GroupItem groupitem3;
        // First navigation button. Its click group submits to one screen id. groupitem4,
        // groupitem6 and groupitem7 repeat the same build, each with its own target literal, id,
        // image pair and alignment.
        groupitem3 = new GroupItem("autonavipanelbutton140472497380011");
        groupitem3.setId("autonavipanelbutton140472497380011");
        groupitem3.setAlign(JustifyMode.RIGHT);
        groupitem3.setVAlign(GravityMode.DISTRIBUTED);
        ActionLiteral groupitem3Background;
        groupitem3Background = new ActionLiteral(groupitem3);
        groupitem3Background.setText(null);
        groupitem3.setBackground(groupitem3Background);
        groupitem3.setBackgroundColor(-1);
        SizeDesc groupitem3Border;
        groupitem3Border = new SizeDesc(0, UnitMode.PIXELS);
        groupitem3.setBorder(groupitem3Border);
        groupitem3.setBorderColor(0xAAAAAA);
        SizeDesc groupitem3Width;
        groupitem3Width = new SizeDesc(160, UnitMode.PIXELS);
        groupitem3.setLayoutWidth(groupitem3Width);
        SizeDesc groupitem3Height;
        groupitem3Height = new SizeDesc(160, UnitMode.PIXELS);
        groupitem3.setLayoutHeight(groupitem3Height);
        SizeDesc groupitem3MarginLeft;
        groupitem3MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        groupitem3.setMarginLeft(groupitem3MarginLeft);
        SizeDesc groupitem3MarginTop;
        // groupitem3 is the only bottom button with a 30-px top margin; the other four use 0.
        groupitem3MarginTop = new SizeDesc(30, UnitMode.PIXELS);
        groupitem3.setMarginTop(groupitem3MarginTop);
        SizeDesc groupitem3MarginRight;
        groupitem3MarginRight = new SizeDesc(0, UnitMode.PIXELS);
        groupitem3.setMarginRight(groupitem3MarginRight);
        SizeDesc groupitem3MarginBottom;
        groupitem3MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        groupitem3.setMarginBottom(groupitem3MarginBottom);
        SizeDesc groupitem3PaddingLeft;
        // Every bottom button pads 20 px on the left and bottom and 0 on the top and right.
        groupitem3PaddingLeft = new SizeDesc(20, UnitMode.PIXELS);
        groupitem3.setPaddingLeft(groupitem3PaddingLeft);
        SizeDesc groupitem3PaddingTop;
        groupitem3PaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        groupitem3.setPaddingTop(groupitem3PaddingTop);
        SizeDesc groupitem3PaddingRight;
        groupitem3PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        groupitem3.setPaddingRight(groupitem3PaddingRight);
        SizeDesc groupitem3PaddingBottom;
        groupitem3PaddingBottom = new SizeDesc(20, UnitMode.PIXELS);
        groupitem3.setPaddingBottom(groupitem3PaddingBottom);
        SizeDesc groupitem3RadiusTopLeft;
        // 30 px on every corner of a 160-px square leaves 160 − 2 × 30 = 100 px of straight edge
        // per side. All five bottom buttons use these same numbers.
        groupitem3RadiusTopLeft = new SizeDesc(30, UnitMode.PIXELS);
        groupitem3.setRadiusTopLeft(groupitem3RadiusTopLeft);
        SizeDesc groupitem3RadiusTopRight;
        groupitem3RadiusTopRight = new SizeDesc(30, UnitMode.PIXELS);
        groupitem3.setRadiusTopRight(groupitem3RadiusTopRight);
        SizeDesc groupitem3RadiusBottomLeft;
        groupitem3RadiusBottomLeft = new SizeDesc(30, UnitMode.PIXELS);
        groupitem3.setRadiusBottomLeft(groupitem3RadiusBottomLeft);
        SizeDesc groupitem3RadiusBottomRight;
        groupitem3RadiusBottomRight = new SizeDesc(30, UnitMode.PIXELS);
        groupitem3.setRadiusBottomRight(groupitem3RadiusBottomRight);
        groupitem3.setBorderStyle(0);
        ActionGroup groupitem3Actions;
        // The SubmitStep is constructed with the button's group as its parent and given exactly
        // one argument, the target screen id. setOnClick runs only after that argument is in
        // place.
        groupitem3Actions = new ActionGroup(groupitem3);
        SubmitStep groupitem3Submit;
        groupitem3Submit = new SubmitStep(groupitem3Actions);
        ActionLiteral groupitem3Target;
        groupitem3Target = new ActionLiteral(groupitem3);
        groupitem3Target.setText("screen140472497378610");
        groupitem3Submit.addArgument(new ActionArgument(groupitem3Target));
        groupitem3.setOnClick(groupitem3Actions);
        SizeDesc groupitem3FontSize;
        groupitem3FontSize = new SizeDesc(60, UnitMode.PIXELS);
        groupitem3.setFontSize(groupitem3FontSize);
        groupitem3.setScrollable(false);
        groupitem3.setBold(true);
        ActionLiteral groupitem3Text;
        groupitem3Text = new ActionLiteral(groupitem3);
        groupitem3Text.setText(null);
        groupitem3.setText(groupitem3Text);
        groupitem3.setTextAlign(DirectionMode.CENTER);
        // The caption text is null, so 0xCCCCCC applies to no visible string at build time. Four
        // of the bottom buttons share this colour.
        groupitem3.setTextColor(0xCCCCCC);
        groupitem3.setItalic(false);
        groupitem3.setWrapMode(WrapMode.WRAP);
        groupitem3.setHeight(-1);
        groupitem3.setWidth(-1);
        ActionLiteral groupitem3Image;
        groupitem3Image = new ActionLiteral(groupitem3);
        // The image and the active image are separate asset paths, each in its own literal owned
        // by the button.
        groupitem3Image.setText("assets://53d0cc6e-1be8-4871-b29d-20ddac140178.png");
        groupitem3.setImage(groupitem3Image);
        groupitem3.setOverflowMode(OverflowMode.SCROLL);
        ActionLiteral groupitem3ActiveImage;
        groupitem3ActiveImage = new ActionLiteral(groupitem3);
        groupitem3ActiveImage.setText("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
        groupitem3.setActiveImage(groupitem3ActiveImage);
        groupitem3.setActiveColor(0xFFFFFF);
        paneldesc5.addChild(groupitem3);
        GroupItem groupitem4;
        groupitem4 = new GroupItem("autonavipanelbutton140472499640013");
        groupitem4.setId("autonavipanelbutton140472499640013");
        groupitem4.setAlign(JustifyMode.RIGHT);
        groupitem4.setVAlign(GravityMode.DISTRIBUTED);
        ActionLiteral groupitem4Background;
        groupitem4Background = new ActionLiteral(groupitem4);
        groupitem4Background.setText(null);
        groupitem4.setBackground(groupitem4Background);
        groupitem4.setBackgroundColor(-1);
        SizeDesc groupitem4Border;
        groupitem4Border = new SizeDesc(0, UnitMode.PIXELS);
        groupitem4.setBorder(groupitem4Border);
        groupitem4.setBorderColor(0xAAAAAA);
        SizeDesc groupitem4Width;
        groupitem4Width = new SizeDesc(160, UnitMode.PIXELS);
        groupitem4.setLayoutWidth(groupitem4Width);
        SizeDesc groupitem4Height;
        groupitem4Height = new SizeDesc(160, UnitMode.PIXELS);
        groupitem4.setLayoutHeight(groupitem4Height);
        SizeDesc groupitem4MarginLeft;
        groupitem4MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        groupitem4.setMarginLeft(groupitem4MarginLeft);
        SizeDesc groupitem4MarginTop;
        groupitem4MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        groupitem4.setMarginTop(groupitem4MarginTop);
        SizeDesc groupitem4MarginRight;
        groupitem4MarginRight = new SizeDesc(0, UnitMode.PIXELS);
        groupitem4.setMarginRight(groupitem4MarginRight);
        SizeDesc groupitem4MarginBottom;
        groupitem4MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        groupitem4.setMarginBottom(groupitem4MarginBottom);
        SizeDesc groupitem4PaddingLeft;
        groupitem4PaddingLeft = new SizeDesc(20, UnitMode.PIXELS);
        groupitem4.setPaddingLeft(groupitem4PaddingLeft);
        SizeDesc groupitem4PaddingTop;
        groupitem4PaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        groupitem4.setPaddingTop(groupitem4PaddingTop);
        SizeDesc groupitem4PaddingRight;
        groupitem4PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        groupitem4.setPaddingRight(groupitem4PaddingRight);
        SizeDesc groupitem4PaddingBottom;
        groupitem4PaddingBottom = new SizeDesc(20, UnitMode.PIXELS);
        groupitem4.setPaddingBottom(groupitem4PaddingBottom);
        SizeDesc groupitem4RadiusTopLeft;
        groupitem4RadiusTopLeft = new SizeDesc(30, UnitMode.PIXELS);
        groupitem4.setRadiusTopLeft(groupitem4RadiusTopLeft);
        SizeDesc groupitem4RadiusTopRight;
        groupitem4RadiusTopRight = new SizeDesc(30, UnitMode.PIXELS);
        groupitem4.setRadiusTopRight(groupitem4RadiusTopRight);
        SizeDesc groupitem4RadiusBottomLeft;
        groupitem4RadiusBottomLeft = new SizeDesc(30, UnitMode.PIXELS);
        groupitem4.setRadiusBottomLeft(groupitem4RadiusBottomLeft);
        SizeDesc groupitem4RadiusBottomRight;
        groupitem4RadiusBottomRight = new SizeDesc(30, UnitMode.PIXELS);
        groupitem4.setRadiusBottomRight(groupitem4RadiusBottomRight);
        groupitem4.setBorderStyle(0);
        ActionGroup groupitem4Actions;
        // Same submit pattern with its own target screen id. Nothing in this method checks that
        // the id names an existing screen, because the link is only a string.
        groupitem4Actions = new ActionGroup(groupitem4);
        SubmitStep groupitem4Submit;
        groupitem4Submit = new SubmitStep(groupitem4Actions);
        ActionLiteral groupitem4Target;
        groupitem4Target = new ActionLiteral(groupitem4);
        groupitem4Target.setText("screen140472499639412");
        groupitem4Submit.addArgument(new ActionArgument(groupitem4Target));
        groupitem4.setOnClick(groupitem4Actions);
        SizeDesc groupitem4FontSize;
        groupitem4FontSize = new SizeDesc(60, UnitMode.PIXELS);
        groupitem4.setFontSize(groupitem4FontSize);
        groupitem4.setScrollable(false);
        groupitem4.setBold(true);
        ActionLiteral groupitem4Text;
        groupitem4Text = new ActionLiteral(groupitem4);
        groupitem4Text.setText(null);
        groupitem4.setText(groupitem4Text);
        groupitem4.setTextAlign(DirectionMode.CENTER);
        groupitem4.setTextColor(0xCCCCCC);
        groupitem4.setItalic(false);
        groupitem4.setWrapMode(WrapMode.WRAP);
        groupitem4.setHeight(-1);
        groupitem4.setWidth(-1);
        ActionLiteral groupitem4Image;
        groupitem4Image = new ActionLiteral(groupitem4);
        groupitem4Image.setText("assets://53d0cc8f-806c-46b9-920c-1ef7ac140178.png");
        groupitem4.setImage(groupitem4Image);
        groupitem4.setOverflowMode(OverflowMode.SCROLL);
        ActionLiteral groupitem4ActiveImage;
        groupitem4ActiveImage = new ActionLiteral(groupitem4);
        groupitem4ActiveImage.setText("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
        groupitem4.setActiveImage(groupitem4ActiveImage);
        groupitem4.setActiveColor(0xFFFFFF);
        paneldesc5.addChild(groupitem4);
        GroupItem groupitem5;
        // groupitem5 is built with no ActionGroup and no setOnClick call. Its text colour is
        // 0xFFFFFF where groupitem3, groupitem4, groupitem6 and groupitem7 use 0xCCCCCC, and its
        // image and active image hold the same asset path.
        groupitem5 = new GroupItem("autonavipanelbutton140472500362415");
        groupitem5.setId("autonavipanelbutton140472500362415");
        groupitem5.setAlign(JustifyMode.RIGHT);
        groupitem5.setVAlign(GravityMode.DISTRIBUTED);
        ActionLiteral groupitem5Background;
        groupitem5Background = new ActionLiteral(groupitem5);
        groupitem5Background.setText(null);
        groupitem5.setBackground(groupitem5Background);
        groupitem5.setBackgroundColor(-1);
        SizeDesc groupitem5Border;
        groupitem5Border = new SizeDesc(0, UnitMode.PIXELS);
        groupitem5.setBorder(groupitem5Border);
        groupitem5.setBorderColor(0xAAAAAA);
        SizeDesc groupitem5Width;
        groupitem5Width = new SizeDesc(160, UnitMode.PIXELS);
        groupitem5.setLayoutWidth(groupitem5Width);
        SizeDesc groupitem5Height;
        groupitem5Height = new SizeDesc(160, UnitMode.PIXELS);
        groupitem5.setLayoutHeight(groupitem5Height);
        SizeDesc groupitem5MarginLeft;
        groupitem5MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        groupitem5.setMarginLeft(groupitem5MarginLeft);
        SizeDesc groupitem5MarginTop;
        groupitem5MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        groupitem5.setMarginTop(groupitem5MarginTop);
        SizeDesc groupitem5MarginRight;
        groupitem5MarginRight = new SizeDesc(0, UnitMode.PIXELS);
        groupitem5.setMarginRight(groupitem5MarginRight);
        SizeDesc groupitem5MarginBottom;
        groupitem5MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        groupitem5.setMarginBottom(groupitem5MarginBottom);
        SizeDesc groupitem5PaddingLeft;
        groupitem5PaddingLeft = new SizeDesc(20, UnitMode.PIXELS);
        groupitem5.setPaddingLeft(groupitem5PaddingLeft);
        SizeDesc groupitem5PaddingTop;
        groupitem5PaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        groupitem5.setPaddingTop(groupitem5PaddingTop);
        SizeDesc groupitem5PaddingRight;
        groupitem5PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        groupitem5.setPaddingRight(groupitem5PaddingRight);
        SizeDesc groupitem5PaddingBottom;
        groupitem5PaddingBottom = new SizeDesc(20, UnitMode.PIXELS);
        groupitem5.setPaddingBottom(groupitem5PaddingBottom);
        SizeDesc groupitem5RadiusTopLeft;
        groupitem5RadiusTopLeft = new SizeDesc(30, UnitMode.PIXELS);
        groupitem5.setRadiusTopLeft(groupitem5RadiusTopLeft);
        SizeDesc groupitem5RadiusTopRight;
        groupitem5RadiusTopRight = new SizeDesc(30, UnitMode.PIXELS);
        groupitem5.setRadiusTopRight(groupitem5RadiusTopRight);
        SizeDesc groupitem5RadiusBottomLeft;
        groupitem5RadiusBottomLeft = new SizeDesc(30, UnitMode.PIXELS);
        groupitem5.setRadiusBottomLeft(groupitem5RadiusBottomLeft);
        SizeDesc groupitem5RadiusBottomRight;
        groupitem5RadiusBottomRight = new SizeDesc(30, UnitMode.PIXELS);
        groupitem5.setRadiusBottomRight(groupitem5RadiusBottomRight);
        groupitem5.setBorderStyle(0);
        SizeDesc groupitem5FontSize;
        groupitem5FontSize = new SizeDesc(60, UnitMode.PIXELS);
        groupitem5.setFontSize(groupitem5FontSize);
        groupitem5.setScrollable(false);
        groupitem5.setBold(true);
        ActionLiteral groupitem5Text;
        groupitem5Text = new ActionLiteral(groupitem5);
        groupitem5Text.setText(null);
        groupitem5.setText(groupitem5Text);
        groupitem5.setTextAlign(DirectionMode.CENTER);
        groupitem5.setTextColor(0xFFFFFF);
        groupitem5.setItalic(false);
        groupitem5.setWrapMode(WrapMode.WRAP);
        groupitem5.setHeight(-1);
        groupitem5.setWidth(-1);
        ActionLiteral groupitem5Image;
        groupitem5Image = new ActionLiteral(groupitem5);
        groupitem5Image.setText("assets://53d0ccb9-71a0-4afe-ba95-1f57ac140178.png");
        groupitem5.setImage(groupitem5Image);
        groupitem5.setOverflowMode(OverflowMode.SCROLL);
        ActionLiteral groupitem5ActiveImage;
        groupitem5ActiveImage = new ActionLiteral(groupitem5);
        groupitem5ActiveImage.setText("assets://53d0ccb9-71a0-4afe-ba95-1f57ac140178.png");
        groupitem5.setActiveImage(groupitem5ActiveImage);
        groupitem5.setActiveColor(0xFFFFFF);
        paneldesc5.addChild(groupitem5);
        GroupItem groupitem6;
        // groupitem6 and groupitem7 use TOP as their vertical alignment, while the first three
        // bottom buttons use DISTRIBUTED.
        groupitem6 = new GroupItem("autonavipanelbutton140802298751910");
        groupitem6.setId("autonavipanelbutton140802298751910");
        groupitem6.setAlign(JustifyMode.RIGHT);
        groupitem6.setVAlign(GravityMode.TOP);
        ActionLiteral groupitem6Background;
        groupitem6Background = new ActionLiteral(groupitem6);
        groupitem6Background.setText(null);
        groupitem6.setBackground(groupitem6Background);
        groupitem6.setBackgroundColor(-1);
        SizeDesc groupitem6Border;
        groupitem6Border = new SizeDesc(0, UnitMode.PIXELS);
        groupitem6.setBorder(groupitem6Border);
        groupitem6.setBorderColor(0xAAAAAA);
        SizeDesc groupitem6Width;
        groupitem6Width = new SizeDesc(160, UnitMode.PIXELS);
        groupitem6.setLayoutWidth(groupitem6Width);
        SizeDesc groupitem6Height;
        groupitem6Height = new SizeDesc(160, UnitMode.PIXELS);
        groupitem6.setLayoutHeight(groupitem6Height);
        SizeDesc groupitem6MarginLeft;
        groupitem6MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        groupitem6.setMarginLeft(groupitem6MarginLeft);
        SizeDesc groupitem6MarginTop;
        groupitem6MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        groupitem6.setMarginTop(groupitem6MarginTop);
        SizeDesc groupitem6MarginRight;
        groupitem6MarginRight = new SizeDesc(0, UnitMode.PIXELS);
        groupitem6.setMarginRight(groupitem6MarginRight);
        SizeDesc groupitem6MarginBottom;
        groupitem6MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        groupitem6.setMarginBottom(groupitem6MarginBottom);
        SizeDesc groupitem6PaddingLeft;
        groupitem6PaddingLeft = new SizeDesc(20, UnitMode.PIXELS);
        groupitem6.setPaddingLeft(groupitem6PaddingLeft);
        SizeDesc groupitem6PaddingTop;
        groupitem6PaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        groupitem6.setPaddingTop(groupitem6PaddingTop);
        SizeDesc groupitem6PaddingRight;
        groupitem6PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        groupitem6.setPaddingRight(groupitem6PaddingRight);
        SizeDesc groupitem6PaddingBottom;
        groupitem6PaddingBottom = new SizeDesc(20, UnitMode.PIXELS);
        groupitem6.setPaddingBottom(groupitem6PaddingBottom);
        SizeDesc groupitem6RadiusTopLeft;
        groupitem6RadiusTopLeft = new SizeDesc(30, UnitMode.PIXELS);
        groupitem6.setRadiusTopLeft(groupitem6RadiusTopLeft);
        SizeDesc groupitem6RadiusTopRight;
        groupitem6RadiusTopRight = new SizeDesc(30, UnitMode.PIXELS);
        groupitem6.setRadiusTopRight(groupitem6RadiusTopRight);
        SizeDesc groupitem6RadiusBottomLeft;
        groupitem6RadiusBottomLeft = new SizeDesc(30, UnitMode.PIXELS);
        groupitem6.setRadiusBottomLeft(groupitem6RadiusBottomLeft);
        SizeDesc groupitem6RadiusBottomRight;
        groupitem6RadiusBottomRight = new SizeDesc(30, UnitMode.PIXELS);
        groupitem6.setRadiusBottomRight(groupitem6RadiusBottomRight);
        groupitem6.setBorderStyle(0);
        ActionGroup groupitem6Actions;
        // Submits to this button's own screen id through the same one-argument step.
        groupitem6Actions = new ActionGroup(groupitem6);
        SubmitStep groupitem6Submit;
        groupitem6Submit = new SubmitStep(groupitem6Actions);
        ActionLiteral groupitem6Target;
        groupitem6Target = new ActionLiteral(groupitem6);
        groupitem6Target.setText("screen14080229875019");
        groupitem6Submit.addArgument(new ActionArgument(groupitem6Target));
        groupitem6.setOnClick(groupitem6Actions);
        SizeDesc groupitem6FontSize;
        groupitem6FontSize = new SizeDesc(60, UnitMode.PIXELS);
        groupitem6.setFontSize(groupitem6FontSize);
        groupitem6.setScrollable(false);
        groupitem6.setBold(true);
        ActionLiteral groupitem6Text;
        groupitem6Text = new ActionLiteral(groupitem6);
        groupitem6Text.setText(null);
        groupitem6.setText(groupitem6Text);
        groupitem6.setTextAlign(DirectionMode.CENTER);
        groupitem6.setTextColor(0xCCCCCC);
        groupitem6.setItalic(false);
        groupitem6.setWrapMode(WrapMode.WRAP);
        groupitem6.setHeight(-1);
        groupitem6.setWidth(-1);
        ActionLiteral groupitem6Image;
        groupitem6Image = new ActionLiteral(groupitem6);
        groupitem6Image.setText("assets://54046bde-426c-4c9b-a1ee-37d1ac140179.png");
        groupitem6.setImage(groupitem6Image);
        groupitem6.setOverflowMode(OverflowMode.SCROLL);
        ActionLiteral groupitem6ActiveImage;
        groupitem6ActiveImage = new ActionLiteral(groupitem6);
        groupitem6ActiveImage.setText("assets://54046be2-9b04-4deb-9a3a-37d1ac140179.png");
        groupitem6.setActiveImage(groupitem6ActiveImage);
        groupitem6.setActiveColor(0xFFFFFF);
        paneldesc5.addChild(groupitem6);
        GroupItem groupitem7;
        // Last bottom button. Its id begins with image instead of autonavipanelbutton, and its
        // 30-px right margin is the only non-zero right margin among the five bottom buttons.
        groupitem7 = new GroupItem("image14061928386379");
        groupitem7.setId("image14061928386379");
        groupitem7.setAlign(JustifyMode.RIGHT);
        groupitem7.setVAlign(GravityMode.TOP);
        ActionLiteral groupitem7Background;
        groupitem7Background = new ActionLiteral(groupitem7);
        groupitem7Background.setText(null);
        groupitem7.setBackground(groupitem7Background);
        groupitem7.setBackgroundColor(-1);
        SizeDesc groupitem7Border;
        groupitem7Border = new SizeDesc(0, UnitMode.PIXELS);
        groupitem7.setBorder(groupitem7Border);
        groupitem7.setBorderColor(0xAAAAAA);
        SizeDesc groupitem7Width;
        groupitem7Width = new SizeDesc(160, UnitMode.PIXELS);
        groupitem7.setLayoutWidth(groupitem7Width);
        SizeDesc groupitem7Height;
        groupitem7Height = new SizeDesc(160, UnitMode.PIXELS);
        groupitem7.setLayoutHeight(groupitem7Height);
        SizeDesc groupitem7MarginLeft;
        groupitem7MarginLeft = new SizeDesc(0, UnitMode.PIXELS);
        groupitem7.setMarginLeft(groupitem7MarginLeft);
        SizeDesc groupitem7MarginTop;
        groupitem7MarginTop = new SizeDesc(0, UnitMode.PIXELS);
        groupitem7.setMarginTop(groupitem7MarginTop);
        SizeDesc groupitem7MarginRight;
        groupitem7MarginRight = new SizeDesc(30, UnitMode.PIXELS);
        groupitem7.setMarginRight(groupitem7MarginRight);
        SizeDesc groupitem7MarginBottom;
        groupitem7MarginBottom = new SizeDesc(0, UnitMode.PIXELS);
        groupitem7.setMarginBottom(groupitem7MarginBottom);
        SizeDesc groupitem7PaddingLeft;
        groupitem7PaddingLeft = new SizeDesc(20, UnitMode.PIXELS);
        groupitem7.setPaddingLeft(groupitem7PaddingLeft);
        SizeDesc groupitem7PaddingTop;
        groupitem7PaddingTop = new SizeDesc(0, UnitMode.PIXELS);
        groupitem7.setPaddingTop(groupitem7PaddingTop);
        SizeDesc groupitem7PaddingRight;
        groupitem7PaddingRight = new SizeDesc(0, UnitMode.PIXELS);
        groupitem7.setPaddingRight(groupitem7PaddingRight);
        SizeDesc groupitem7PaddingBottom;
        groupitem7PaddingBottom = new SizeDesc(20, UnitMode.PIXELS);
        groupitem7.setPaddingBottom(groupitem7PaddingBottom);
        SizeDesc groupitem7RadiusTopLeft;
        groupitem7RadiusTopLeft = new SizeDesc(30, UnitMode.PIXELS);
        groupitem7.setRadiusTopLeft(groupitem7RadiusTopLeft);
        SizeDesc groupitem7RadiusTopRight;
        groupitem7RadiusTopRight = new SizeDesc(30, UnitMode.PIXELS);
        groupitem7.setRadiusTopRight(groupitem7RadiusTopRight);
        SizeDesc groupitem7RadiusBottomLeft;
        groupitem7RadiusBottomLeft = new SizeDesc(30, UnitMode.PIXELS);
        groupitem7.setRadiusBottomLeft(groupitem7RadiusBottomLeft);
        SizeDesc groupitem7RadiusBottomRight;
        groupitem7RadiusBottomRight = new SizeDesc(30, UnitMode.PIXELS);
        groupitem7.setRadiusBottomRight(groupitem7RadiusBottomRight);
        groupitem7.setBorderStyle(0);
        ActionGroup groupitem7Actions;
        groupitem7Actions = new ActionGroup(groupitem7);
        SubmitStep groupitem7Submit;
        groupitem7Submit = new SubmitStep(groupitem7Actions);
        ActionLiteral groupitem7Target;
        groupitem7Target = new ActionLiteral(groupitem7);
        // Unlike the other submit targets, this argument is a readable name containing a space,
        // not a screen-plus-digits id. The step receives the string exactly as written.
        groupitem7Target.setText("Main screen");
        groupitem7Submit.addArgument(new ActionArgument(groupitem7Target));
        groupitem7.setOnClick(groupitem7Actions);
        SizeDesc groupitem7FontSize;
        groupitem7FontSize = new SizeDesc(60, UnitMode.PIXELS);
        groupitem7.setFontSize(groupitem7FontSize);
        groupitem7.setScrollable(false);
        groupitem7.setBold(true);
        ActionLiteral groupitem7Text;
        groupitem7Text = new ActionLiteral(groupitem7);
        groupitem7Text.setText(null);
        groupitem7.setText(groupitem7Text);
        groupitem7.setTextAlign(DirectionMode.CENTER);
        groupitem7.setTextColor(0xCCCCCC);
        groupitem7.setItalic(false);
        groupitem7.setWrapMode(WrapMode.WRAP);
        groupitem7.setHeight(-1);
        groupitem7.setWidth(-1);
        ActionLiteral groupitem7Image;
        groupitem7Image = new ActionLiteral(groupitem7);
        groupitem7Image.setText("assets://53d0ccf0-d3a0-4dea-8bd4-6da1ac140179.png");
        groupitem7.setImage(groupitem7Image);
        groupitem7.setOverflowMode(OverflowMode.SCROLL);
        ActionLiteral groupitem7ActiveImage;
        groupitem7ActiveImage = new ActionLiteral(groupitem7);
        groupitem7ActiveImage.setText("assets://53d0ccf5-338c-4fca-b67a-6da1ac140179.png");
        groupitem7.setActiveImage(groupitem7ActiveImage);
        groupitem7.setActiveColor(0xFFFFFF);
        paneldesc5.addChild(groupitem7);
        // paneldesc5 becomes the panel's content, and the navigation panel is the last of the
        // three sections attached to the screen.
        bottompanel0.setContent(paneldesc5);
        screen.setNaviPanel(bottompanel0);
        // Screen-wide settings are applied only after all three sections are attached: a vertical
        // layout, protection off and status bar mode 0. The finished screen is then returned to
        // the caller.
        screen.setLayout(LayoutMode.VERTICAL);
        screen.setProtected(false);
        screen.setStatusBarMode(0);
        return screen;
    }
}
