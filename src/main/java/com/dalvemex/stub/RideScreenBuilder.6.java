/*
 * Builds the full description tree of a ride-request screen and returns it, without reading or
 * writing any field. The content layer gets four things. First is a map that loads items over HTTP
 * with GPS and session parameters and shows each item through a popup template. Then come a
 * location strip, a divider, and a form whose button posts named fields. The header holds back,
 * logo and logout controls, and the navigation layer holds five image buttons. The pieces are
 * linked only by matching strings: the map's id, the item keys of its content block, and the field
 * names in the send-form step.
 */
package com.dalvemex.stub;

import android.text.Html;

import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.ParamList;
import com.dalvemex.data.tree.Parameter;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.step.ValidateStep;
import com.dalvemex.data.action.node.step.TerminalStep;
import com.dalvemex.data.action.node.step.StopStep;
import com.dalvemex.data.action.node.step.SubmitStep;
import com.dalvemex.data.action.node.step.DisableStep;
import com.dalvemex.data.action.node.step.FocusStep;
import com.dalvemex.data.action.node.step.BlurStep;
import com.dalvemex.data.action.node.step.ReturnStep;
import com.dalvemex.data.action.node.step.RefreshStep;
import com.dalvemex.data.action.node.step.ResetStep;
import com.dalvemex.data.action.node.step.ParseStep;
import com.dalvemex.data.action.node.step.OpenStep;
import com.dalvemex.data.description.GroupItem;
import com.dalvemex.data.description.TextDesc;
import com.dalvemex.data.description.FlowDesc;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.description.MapWidget;
import com.dalvemex.data.description.PanelDesc;
import com.dalvemex.data.description.ItemGroup;
import com.dalvemex.data.description.ItemGroup;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.model.Binding;
import com.dalvemex.data.model.CopyableNode;
import com.dalvemex.data.model.NameValuePair;
import com.dalvemex.data.model.ReferenceMap;
import com.dalvemex.data.model.Style;
import com.dalvemex.data.model.TextBlock;
import com.dalvemex.data.enums.DirectionMode;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.tree.enums.MapMode;
import com.dalvemex.data.enums.OverflowMode;
import com.dalvemex.data.enums.LayoutMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.enums.WrapMode;

/**
 * Describes the screens of the generated application.
 */
public class RideScreenBuilder implements DataRepository {

    /**
     * Builds the ride request screen: a map of the current location, the request form,
     * the header and the navigation panel.
     */
    private Screen buildRideScreen2() {
        // Each call starts a fresh tree from this new Screen, so nothing built in this method is
        // shared between calls or cached anywhere. The id string and the integer index are stored
        // as given. Nothing later in the method derives anything from either value or reads it
        // back.
        Screen screen = new Screen("screen140472497378610");
        screen.setIndex(15592941);
        // Every ActionLiteral in this method is built with the node that will receive it and is
        // never given to a second node, even where texts repeat. The first navigation button's two
        // identical image literals are one example. Here the screen's literal carries an asset
        // path and goes to setHandler rather than to setAction.
        ActionLiteral holder4 = new ActionLiteral(screen);
        holder4.setText("assets://53cfbbb3-8220-42ed-b8ac-64bcac140179.png");
        screen.setHandler(holder4);
        // The content layer collects four children in call order: the map, the location strip, the
        // first divider and the form. Its scroll flag is set only after the last child is added,
        // just before the layer is attached to the screen as its content.
        ContentLayer layer = new ContentLayer();
        layer.setSelectable(true);
        // The map's id and name are the same string. That string reappears word for word as the
        // argument of the three refresh steps inside the item template, on the caption, the image
        // and the description. Renaming the map means changing all four places, because nothing
        // derives one from another.
        MapWidget component = new MapWidget("map140472605393816");
        component.setName("map140472605393816");
        component.setJustify(JustifyMode.LEFT);
        component.setGravity(GravityMode.NONE);
        // Every widget in this method passes a non-null literal to setAction; only the literal's
        // text varies. Most widgets, the map among them, leave that text null. A few containers
        // carry an asset path in it: the popup panel, the title panel, the location strip and the
        // header panel.
        ActionLiteral holder5 = new ActionLiteral(component);
        holder5.setText((String) null);
        component.setAction(holder5);
        component.setBackground(-1);
        // From padding through spacing, the map runs through the same block of layout setters that
        // every widget here repeats in the same order. Only the border width (32 percent) and the
        // line height (0 in the MAX unit) differ from a plain zero-pixel value. On later widgets,
        // the values that differ from zero pixels are the ones that set each widget apart.
        component.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        component.setBorderColor(11184810);
        component.setBorderWidth(new SizeDesc(32, UnitMode.PERCENT));
        component.setLineHeight(new SizeDesc(0, UnitMode.MAX));
        component.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        component.setTop(new SizeDesc(0, UnitMode.PIXELS));
        component.setRight(new SizeDesc(0, UnitMode.PIXELS));
        component.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        component.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        component.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        component.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        component.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        component.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        component.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        component.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        component.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        component.setSpacing(0);
        component.setSelectedColor(0);
        // The refresh interval is passed as a bare int with no SizeDesc or unit, unlike every size
        // above. It is the only timing value in the whole method.
        component.setRefreshInterval(50);
        // The binding name is the slash path /rss/channel/item, the only data path set on the map.
        // The content block set further down maps six upper-case keys to lower-case names. The
        // template's reset steps use three of those upper-case keys as plain strings.
        Binding binding = new Binding();
        binding.setName("/rss/channel/item");
        component.setBinding(binding);
        component.setTag("ALTERAPI");
        // The load action is a separate literal from the setAction literal above, and it carries
        // the HTTPS address the map loads from. Before the literal is handed to setLoadAction, its
        // text goes through Html.fromHtml and the result is stored back on the same literal.
        ActionLiteral holder6 = new ActionLiteral(component);
        holder6.setText("https://app.service.example/alterapi/rider/my-location");
        // The null check keeps a null text out of Html.fromHtml; here the text was just set to a
        // non-null address, so the branch always runs. fromHtml turns entities into characters and
        // drops tags, and toString discards the styling. For example, a=1&amp;b=2 would come out
        // as a=1&b=2. The address used here contains no entity or tag, so its text comes back
        // unchanged. In this method, the send-form and logout literals never pass through this
        // step.
        if (holder6.getText() != null) {
            holder6.setText(Html.fromHtml(holder6.getText()).toString());
        }
        component.setLoadAction(holder6);
        // The map receives a newly built Style with no property set on it in this method.
        component.setStyle(new Style());
        new ReferenceMap();
        // Six pairs in fixed order: X, Y, PIN, IMAGE, TITLE and DESCRIPTION, each mapped to the
        // same word in lower case. TITLE, IMAGE and DESCRIPTION appear again as plain strings in
        // the template's three reset steps, so renaming a key here means changing the matching
        // string there too. X, Y and PIN are not mentioned again in this method.
        TextBlock content = new TextBlock();
        content.addPair(new NameValuePair("X", "x"));
        content.addPair(new NameValuePair("Y", "y"));
        content.addPair(new NameValuePair("PIN", "pin"));
        content.addPair(new NameValuePair("IMAGE", "image"));
        content.addPair(new NameValuePair("TITLE", "title"));
        content.addPair(new NameValuePair("DESCRIPTION", "description"));
        component.setContent(content);
        // The CopyableNode receives its tree only at the end of the template section, once the
        // whole subtree exists, and is then set as the map's item template. Every widget inside
        // the template is built with an empty id and a null name. The widgets placed directly on
        // the three layers all carry id strings.
        CopyableNode node = new CopyableNode();
        // Root of the item template. Its only child is the popup panel. Beyond the common setter
        // block it also sets text justify LEFT and text gravity TOP. Like every container here
        // except the description's flow panel, it is disabled. Like every container except the
        // navigation row, it is not scrollable.
        FlowDesc targetBoxPanel = new FlowDesc("");
        targetBoxPanel.setName((String) null);
        targetBoxPanel.setJustify(JustifyMode.LEFT);
        targetBoxPanel.setGravity(GravityMode.TOP);
        ActionLiteral holder7 = new ActionLiteral(targetBoxPanel);
        holder7.setText((String) null);
        targetBoxPanel.setAction(holder7);
        targetBoxPanel.setBackground(-1);
        targetBoxPanel.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxPanel.setBorderColor(11184810);
        // The root's border width is 0 in the MAX unit. The popup, title, target and description
        // flow panels below all use 0 in the MIN unit for the same setter, and the close panel
        // uses 170 px.
        targetBoxPanel.setBorderWidth(new SizeDesc(0, UnitMode.MAX));
        targetBoxPanel.setLineHeight(new SizeDesc(0, UnitMode.MAX));
        targetBoxPanel.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxPanel.setTop(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxPanel.setRight(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxPanel.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxPanel.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxPanel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxPanel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxPanel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxPanel.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxPanel.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxPanel.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxPanel.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxPanel.setSpacing(0);
        targetBoxPanel.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxPanel.setTextJustify(JustifyMode.LEFT);
        targetBoxPanel.setTextGravity(GravityMode.TOP);
        targetBoxPanel.setEnabled(false);
        targetBoxPanel.setScrollable(false);
        // The popup panel's setAction literal carries an asset path. It is the only template
        // container with 10 px padding, a 200 px left and a 200 px bottom offset, and 30 px text,
        // letter, corner and radius values. Its three children are added in order: the title
        // panel, the target panel and the close panel.
        FlowDesc popupPanel = new FlowDesc("");
        popupPanel.setName((String) null);
        popupPanel.setJustify(JustifyMode.LEFT);
        popupPanel.setGravity(GravityMode.TOP);
        ActionLiteral popupBackground = new ActionLiteral(popupPanel);
        popupBackground.setText("assets://popupbackground.png");
        popupPanel.setAction(popupBackground);
        popupPanel.setBackground(-1);
        popupPanel.setPadding(new SizeDesc(10, UnitMode.PIXELS));
        popupPanel.setBorderColor(15132390);
        popupPanel.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        popupPanel.setLineHeight(new SizeDesc(90, UnitMode.PERCENT));
        popupPanel.setLeft(new SizeDesc(200, UnitMode.PIXELS));
        popupPanel.setTop(new SizeDesc(0, UnitMode.PIXELS));
        popupPanel.setRight(new SizeDesc(0, UnitMode.PIXELS));
        popupPanel.setBottom(new SizeDesc(200, UnitMode.PIXELS));
        popupPanel.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        popupPanel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        popupPanel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        popupPanel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        popupPanel.setTextSize(new SizeDesc(30, UnitMode.PIXELS));
        popupPanel.setLetterSpacing(new SizeDesc(30, UnitMode.PIXELS));
        popupPanel.setCornerSize(new SizeDesc(30, UnitMode.PIXELS));
        popupPanel.setBorderRadius(new SizeDesc(30, UnitMode.PIXELS));
        popupPanel.setSpacing(0);
        popupPanel.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        popupPanel.setEnabled(false);
        popupPanel.setScrollable(false);
        // The title panel wraps only the caption text. Its setAction literal holds an asset path
        // different from the popup's, so the two nested containers each name their own asset.
        FlowDesc titlePanel = new FlowDesc("");
        titlePanel.setName((String) null);
        titlePanel.setJustify(JustifyMode.LEFT);
        titlePanel.setGravity(GravityMode.NONE);
        ActionLiteral titleBackground = new ActionLiteral(titlePanel);
        titleBackground.setText("assets://light.png");
        titlePanel.setAction(titleBackground);
        titlePanel.setBackground(-1);
        titlePanel.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        titlePanel.setBorderColor(11184810);
        titlePanel.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        titlePanel.setLineHeight(new SizeDesc(0, UnitMode.MAX));
        titlePanel.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        titlePanel.setTop(new SizeDesc(0, UnitMode.PIXELS));
        titlePanel.setRight(new SizeDesc(0, UnitMode.PIXELS));
        titlePanel.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        titlePanel.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        titlePanel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        titlePanel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        titlePanel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        titlePanel.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        titlePanel.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        titlePanel.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        titlePanel.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        titlePanel.setSpacing(0);
        titlePanel.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        titlePanel.setEnabled(false);
        titlePanel.setScrollable(false);
        // The caption is the only widget in the method with a height of 2 and a width of 1000;
        // every other widget passes -1 for both. It is also clickable, with size 70 px, the
        // largest size among the template's text widgets.
        TextWidget targetCaptionText = new TextWidget("");
        targetCaptionText.setName((String) null);
        targetCaptionText.setJustify(JustifyMode.LEFT);
        targetCaptionText.setGravity(GravityMode.TOP);
        ActionLiteral holder9 = new ActionLiteral(targetCaptionText);
        holder9.setText((String) null);
        targetCaptionText.setAction(holder9);
        targetCaptionText.setBackground(-1);
        targetCaptionText.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        targetCaptionText.setBorderColor(11184810);
        targetCaptionText.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        targetCaptionText.setLineHeight(new SizeDesc(0, UnitMode.MIN));
        targetCaptionText.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        targetCaptionText.setTop(new SizeDesc(0, UnitMode.PIXELS));
        targetCaptionText.setRight(new SizeDesc(0, UnitMode.PIXELS));
        targetCaptionText.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        targetCaptionText.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        targetCaptionText.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        targetCaptionText.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        targetCaptionText.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        targetCaptionText.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        targetCaptionText.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        targetCaptionText.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        targetCaptionText.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        targetCaptionText.setSpacing(0);
        targetCaptionText.setSize(new SizeDesc(70, UnitMode.PIXELS));
        targetCaptionText.setEnabled(false);
        targetCaptionText.setClickable(true);
        // holder10 becomes the caption's text literal. Two steps are built on it first: a
        // RefreshStep whose single argument is the map's id string, and a ResetStep whose single
        // argument is the key TITLE. Neither step variable is used after its argument is added.
        // The steps' only tie to the holder is the constructor argument.
        ActionLiteral holder10 = new ActionLiteral(targetCaptionText);
        RefreshStep refreshNode = new RefreshStep(holder10);
        ActionLiteral refreshTargetLiteralHolder = new ActionLiteral(targetCaptionText);
        refreshTargetLiteralHolder.setText("map140472605393816");
        refreshNode.addArgument(new ActionArgument(refreshTargetLiteralHolder));
        ResetStep resetNode = new ResetStep(holder10);
        ActionLiteral resetTargetLiteralHolder = new ActionLiteral(targetCaptionText);
        resetTargetLiteralHolder.setText("TITLE");
        resetNode.addArgument(new ActionArgument(resetTargetLiteralHolder));
        // The holder's own text is set to null only after both steps are built on it. The caption
        // therefore carries no fixed text of its own. The same order repeats for the image and the
        // description: steps first, then null text, then handing the holder to the widget.
        holder10.setText((String) null);
        targetCaptionText.setText(holder10);
        // The caption uses CENTER direction, TOP wrap and highlight 16777215, all matching the
        // description text below. The item image uses CENTER wrap and highlight 0 instead.
        targetCaptionText.setDirection(DirectionMode.CENTER);
        targetCaptionText.setHighlightColor(16777215);
        targetCaptionText.setFocusable(false);
        targetCaptionText.setWrap(WrapMode.TOP);
        targetCaptionText.setHeight(2);
        targetCaptionText.setWidth(1000);
        // The caption goes into the title panel before the title panel goes into the popup. The
        // (Component) cast appears wherever a panel is added to another panel; leaf widgets, and
        // panels added to a layer, are added without it.
        titlePanel.addChild(targetCaptionText);
        popupPanel.addChild((Component) titlePanel);
        // The popup's middle block holds the item image followed by the flow panel with the
        // description. Both children are fully configured before being added.
        PanelDesc targetPanel = new PanelDesc("");
        targetPanel.setName((String) null);
        targetPanel.setJustify(JustifyMode.LEFT);
        targetPanel.setGravity(GravityMode.TOP);
        ActionLiteral holder11 = new ActionLiteral(targetPanel);
        holder11.setText((String) null);
        targetPanel.setAction(holder11);
        targetPanel.setBackground(-1);
        targetPanel.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        targetPanel.setBorderColor(11184810);
        targetPanel.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        targetPanel.setLineHeight(new SizeDesc(0, UnitMode.MAX));
        targetPanel.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        targetPanel.setTop(new SizeDesc(0, UnitMode.PIXELS));
        targetPanel.setRight(new SizeDesc(0, UnitMode.PIXELS));
        targetPanel.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        targetPanel.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        targetPanel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        targetPanel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        targetPanel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        targetPanel.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        targetPanel.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        targetPanel.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        targetPanel.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        targetPanel.setSpacing(0);
        targetPanel.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        targetPanel.setEnabled(false);
        targetPanel.setScrollable(false);
        // The item image has 10 px padding, 40 px offsets on all four sides, size 50 px and FILL
        // as its image mode. It still receives a null text literal, while its setImage literal is
        // the one that carries steps.
        ImageWidget targetImage = new ImageWidget("");
        targetImage.setName((String) null);
        targetImage.setJustify(JustifyMode.LEFT);
        targetImage.setGravity(GravityMode.NONE);
        ActionLiteral holder12 = new ActionLiteral(targetImage);
        holder12.setText((String) null);
        targetImage.setAction(holder12);
        targetImage.setBackground(-1);
        targetImage.setPadding(new SizeDesc(10, UnitMode.PIXELS));
        targetImage.setBorderColor(15132390);
        // The image's border width and line height are both 250 px. Its 30 px text, letter, corner
        // and radius values match the popup panel's.
        targetImage.setBorderWidth(new SizeDesc(250, UnitMode.PIXELS));
        targetImage.setLineHeight(new SizeDesc(250, UnitMode.PIXELS));
        targetImage.setLeft(new SizeDesc(40, UnitMode.PIXELS));
        targetImage.setTop(new SizeDesc(40, UnitMode.PIXELS));
        targetImage.setRight(new SizeDesc(40, UnitMode.PIXELS));
        targetImage.setBottom(new SizeDesc(40, UnitMode.PIXELS));
        targetImage.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        targetImage.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        targetImage.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        targetImage.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        targetImage.setTextSize(new SizeDesc(30, UnitMode.PIXELS));
        targetImage.setLetterSpacing(new SizeDesc(30, UnitMode.PIXELS));
        targetImage.setCornerSize(new SizeDesc(30, UnitMode.PIXELS));
        targetImage.setBorderRadius(new SizeDesc(30, UnitMode.PIXELS));
        targetImage.setSpacing(0);
        targetImage.setSize(new SizeDesc(50, UnitMode.PIXELS));
        targetImage.setEnabled(false);
        targetImage.setClickable(false);
        ActionLiteral holder13 = new ActionLiteral(targetImage);
        holder13.setText((String) null);
        targetImage.setText(holder13);
        targetImage.setDirection(DirectionMode.CENTER);
        targetImage.setHighlightColor(0);
        targetImage.setFocusable(false);
        targetImage.setWrap(WrapMode.CENTER);
        targetImage.setHeight(-1);
        targetImage.setWidth(-1);
        // Same refresh-then-reset pattern as the caption, but the steps hang on the literal given
        // to setImage, and the reset argument is the key IMAGE instead of TITLE. The refresh
        // argument is again the map's id string.
        ActionLiteral holder14 = new ActionLiteral(targetImage);
        RefreshStep actionsTagHead = new RefreshStep(holder14);
        ActionLiteral resetTargetLiteralHolder2 = new ActionLiteral(targetImage);
        resetTargetLiteralHolder2.setText("map140472605393816");
        actionsTagHead.addArgument(new ActionArgument(resetTargetLiteralHolder2));
        ResetStep resetNode2 = new ResetStep(holder14);
        ActionLiteral resetTargetLiteralHolder3 = new ActionLiteral(targetImage);
        resetTargetLiteralHolder3.setText("IMAGE");
        resetNode2.addArgument(new ActionArgument(resetTargetLiteralHolder3));
        holder14.setText((String) null);
        targetImage.setImage(holder14);
        targetImage.setImageSource(OverflowMode.FILL);
        targetPanel.addChild(targetImage);
        FlowDesc targetFlowPanel2 = new FlowDesc("");
        targetFlowPanel2.setName((String) null);
        targetFlowPanel2.setJustify(JustifyMode.LEFT);
        targetFlowPanel2.setGravity(GravityMode.TOP);
        ActionLiteral holder15 = new ActionLiteral(targetFlowPanel2);
        holder15.setText((String) null);
        targetFlowPanel2.setAction(holder15);
        targetFlowPanel2.setBackground(-1);
        targetFlowPanel2.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        targetFlowPanel2.setBorderColor(11184810);
        targetFlowPanel2.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        targetFlowPanel2.setLineHeight(new SizeDesc(0, UnitMode.MAX));
        targetFlowPanel2.setLeft(new SizeDesc(20, UnitMode.PIXELS));
        targetFlowPanel2.setTop(new SizeDesc(0, UnitMode.PIXELS));
        targetFlowPanel2.setRight(new SizeDesc(40, UnitMode.PIXELS));
        targetFlowPanel2.setBottom(new SizeDesc(20, UnitMode.PIXELS));
        targetFlowPanel2.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        targetFlowPanel2.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        targetFlowPanel2.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        targetFlowPanel2.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        targetFlowPanel2.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        targetFlowPanel2.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        targetFlowPanel2.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        targetFlowPanel2.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        targetFlowPanel2.setSpacing(0);
        targetFlowPanel2.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        // This flow panel is the only node in the method passed setEnabled(true); every other
        // widget and container is disabled. It also has a 20 px left, 40 px right and 20 px bottom
        // offset inside the target panel.
        targetFlowPanel2.setEnabled(true);
        targetFlowPanel2.setScrollable(false);
        // The description text is size 60 px and not clickable. It uses the common setter block
        // with -1 for height and width, in place of the caption's 2 and 1000.
        TextWidget targetBoxText = new TextWidget("");
        targetBoxText.setName((String) null);
        targetBoxText.setJustify(JustifyMode.LEFT);
        targetBoxText.setGravity(GravityMode.TOP);
        ActionLiteral holder16 = new ActionLiteral(targetBoxText);
        holder16.setText((String) null);
        targetBoxText.setAction(holder16);
        targetBoxText.setBackground(-1);
        targetBoxText.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxText.setBorderColor(11184810);
        targetBoxText.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        targetBoxText.setLineHeight(new SizeDesc(0, UnitMode.MAX));
        targetBoxText.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxText.setTop(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxText.setRight(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxText.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxText.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxText.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxText.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxText.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxText.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxText.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxText.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxText.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        targetBoxText.setSpacing(0);
        targetBoxText.setSize(new SizeDesc(60, UnitMode.PIXELS));
        targetBoxText.setEnabled(false);
        targetBoxText.setClickable(false);
        // The third refresh-and-reset pair: the refresh argument is the map's id and the reset
        // argument is the key DESCRIPTION. A change to the map's id, or to the content keys, must
        // be made by hand in all three pairs.
        ActionLiteral holder17 = new ActionLiteral(targetBoxText);
        RefreshStep actionsListTagHead = new RefreshStep(holder17);
        ActionLiteral resetTargetLiteralHolder4 = new ActionLiteral(targetBoxText);
        resetTargetLiteralHolder4.setText("map140472605393816");
        actionsListTagHead.addArgument(new ActionArgument(resetTargetLiteralHolder4));
        ResetStep resetNode3 = new ResetStep(holder17);
        ActionLiteral resetTargetLiteralHolder5 = new ActionLiteral(targetBoxText);
        resetTargetLiteralHolder5.setText("DESCRIPTION");
        resetNode3.addArgument(new ActionArgument(resetTargetLiteralHolder5));
        holder17.setText((String) null);
        targetBoxText.setText(holder17);
        targetBoxText.setDirection(DirectionMode.CENTER);
        targetBoxText.setHighlightColor(16777215);
        targetBoxText.setFocusable(false);
        targetBoxText.setWrap(WrapMode.TOP);
        targetBoxText.setHeight(-1);
        targetBoxText.setWidth(-1);
        // The description goes into its flow panel, that panel into the target panel, and the
        // target panel into the popup. This completes the popup's second child before the close
        // panel is started.
        targetFlowPanel2.addChild(targetBoxText);
        targetPanel.addChild((Component) targetFlowPanel2);
        popupPanel.addChild((Component) targetPanel);
        // The close panel is the popup's last block and holds only the close button. It uses
        // CENTER gravity and a 15 px minimum width, the only nonzero minimum width among the
        // template containers.
        FlowDesc closePanel = new FlowDesc("");
        closePanel.setName((String) null);
        closePanel.setJustify(JustifyMode.LEFT);
        closePanel.setGravity(GravityMode.CENTER);
        ActionLiteral closePanelBackground = new ActionLiteral(closePanel);
        closePanelBackground.setText((String) null);
        closePanel.setAction(closePanelBackground);
        closePanel.setBackground(-1);
        closePanel.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        closePanel.setBorderColor(11184810);
        closePanel.setBorderWidth(new SizeDesc(170, UnitMode.PIXELS));
        closePanel.setLineHeight(new SizeDesc(0, UnitMode.MAX));
        closePanel.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        closePanel.setTop(new SizeDesc(0, UnitMode.PIXELS));
        closePanel.setRight(new SizeDesc(0, UnitMode.PIXELS));
        closePanel.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        closePanel.setMinWidth(new SizeDesc(15, UnitMode.PIXELS));
        closePanel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        closePanel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        closePanel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        closePanel.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        closePanel.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        closePanel.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        closePanel.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        closePanel.setSpacing(0);
        closePanel.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        closePanel.setEnabled(false);
        closePanel.setScrollable(false);
        // The close button's click handler is an ActionGroup rather than a literal. Its text and
        // both images still use ActionLiterals, each built with the button as owner.
        GroupItem closeButton = new GroupItem("");
        closeButton.setName((String) null);
        closeButton.setJustify(JustifyMode.LEFT);
        closeButton.setGravity(GravityMode.TOP);
        ActionLiteral closeButtonBackground = new ActionLiteral(closeButton);
        closeButtonBackground.setText((String) null);
        closeButton.setAction(closeButtonBackground);
        closeButton.setBackground(-1);
        closeButton.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        closeButton.setBorderColor(11184810);
        // Border width 140 px and line height 400 px. The 30 px text, letter, corner and radius
        // values repeat those of the popup panel and the item image.
        closeButton.setBorderWidth(new SizeDesc(140, UnitMode.PIXELS));
        closeButton.setLineHeight(new SizeDesc(400, UnitMode.PIXELS));
        closeButton.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        closeButton.setTop(new SizeDesc(0, UnitMode.PIXELS));
        closeButton.setRight(new SizeDesc(0, UnitMode.PIXELS));
        closeButton.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        closeButton.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        closeButton.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        closeButton.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        closeButton.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        closeButton.setTextSize(new SizeDesc(30, UnitMode.PIXELS));
        closeButton.setLetterSpacing(new SizeDesc(30, UnitMode.PIXELS));
        closeButton.setCornerSize(new SizeDesc(30, UnitMode.PIXELS));
        closeButton.setBorderRadius(new SizeDesc(30, UnitMode.PIXELS));
        closeButton.setSpacing(0);
        // The TerminalStep is built on the group and not kept in a variable, so its only tie to
        // the group is the constructor argument. The group is then installed as the click handler.
        // The header's back button uses the same one-step pattern with ValidateStep.
        ActionGroup closeActions = new ActionGroup(closeButton);
        new TerminalStep(closeActions);
        closeButton.setOnClick(closeActions);
        closeButton.setSize(new SizeDesc(60, UnitMode.PIXELS));
        closeButton.setEnabled(false);
        closeButton.setClickable(true);
        // A fixed label, then two asset paths: one for the normal image and one for the active
        // image. Its image mode is STRETCH, which no other widget in the method uses.
        ActionLiteral closeButtonText = new ActionLiteral(closeButton);
        closeButtonText.setText("Close popup");
        closeButton.setText(closeButtonText);
        closeButton.setDirection(DirectionMode.CENTER);
        closeButton.setHighlightColor(16777215);
        closeButton.setFocusable(false);
        closeButton.setWrap(WrapMode.CENTER);
        closeButton.setHeight(-1);
        closeButton.setWidth(-1);
        ActionLiteral closeButtonImage = new ActionLiteral(closeButton);
        closeButtonImage.setText("assets://popup-button-off.png");
        closeButton.setImage(closeButtonImage);
        closeButton.setImageSource(OverflowMode.STRETCH);
        ActionLiteral closeButtonActiveImage = new ActionLiteral(closeButton);
        closeButtonActiveImage.setText("assets://popup-button-on.png");
        closeButton.setActiveImage(closeButtonActiveImage);
        closeButton.setActiveColor(16777215);
        // The template is closed from the inside out: close panel into popup, popup into root,
        // root into the CopyableNode, node onto the map. Only after these four calls is the
        // subtree reachable from the map.
        closePanel.addChild(closeButton);
        popupPanel.addChild((Component) closePanel);
        targetBoxPanel.addChild((Component) popupPanel);
        node.setNode(targetBoxPanel);
        component.setItemTemplate(node);
        // The parameters sent with the map's HTTP request are, in order: accuracy, latitude,
        // longitude, sessionId and context. Each value is a literal owned by the map, with a step
        // built on it and its own text left null.
        ParamList params = new ParamList();
        Parameter accuracyParam = new Parameter();
        accuracyParam.setName("accuracy");
        ActionLiteral accuracyValue = new ActionLiteral(component);
        // As everywhere in this method, the step is built on the literal before the literal's text
        // is cleared and before the literal is handed to the Parameter. The step is not kept in a
        // variable.
        new DisableStep(accuracyValue);
        accuracyValue.setText((String) null);
        accuracyParam.setValue(accuracyValue);
        params.add(accuracyParam);
        // Latitude follows the same recipe: name the parameter, build the step on a fresh literal
        // owned by the map, clear the text, set the value, then append the parameter to the list.
        Parameter latitudeParam = new Parameter();
        latitudeParam.setName("latitude");
        ActionLiteral latitudeValue = new ActionLiteral(component);
        new FocusStep(latitudeValue);
        latitudeValue.setText((String) null);
        latitudeParam.setValue(latitudeValue);
        params.add(latitudeParam);
        Parameter longitudeParam = new Parameter();
        longitudeParam.setName("longitude");
        ActionLiteral longitudeValue = new ActionLiteral(component);
        new BlurStep(longitudeValue);
        longitudeValue.setText((String) null);
        longitudeParam.setValue(longitudeValue);
        params.add(longitudeParam);
        // The session parameter follows the same recipe. The form's send-form step and the logout
        // step pass the session value in a different way, as an escaped call inside a text
        // literal.
        Parameter sessionParam = new Parameter();
        sessionParam.setName("sessionId");
        ActionLiteral sessionValue = new ActionLiteral(component);
        new OpenStep(sessionValue);
        sessionValue.setText((String) null);
        sessionParam.setValue(sessionValue);
        params.add(sessionParam);
        // Context is the last entry, and only the map's list has it. The send-form parameter
        // literal carries sessionId, latitude, longitude and accuracy but no context, and the
        // logout literal carries sessionId alone.
        Parameter contextParam = new Parameter();
        contextParam.setName("context");
        ActionLiteral contextValue = new ActionLiteral(component);
        new StopStep(contextValue);
        contextValue.setText((String) null);
        contextParam.setValue(contextValue);
        params.add(contextParam);
        // The filled list becomes the map's HTTP parameters. The header parameters receive a newly
        // built empty list rather than null.
        component.setHttpParams(params);
        component.setHeaderParams(new ParamList());
        // STANDARD map mode is the last setting on the map. The map then becomes the content
        // layer's first child, ahead of the location strip.
        component.setMapMode(MapMode.STANDARD);
        layer.addChild(component);
        // The location strip is a horizontal container with an asset path in its setAction
        // literal, 1 px border width, 94 percent line height and a 30 px bottom offset. It holds
        // an icon followed by a vertical text panel.
        PanelDesc locationPanel = new PanelDesc("containerhorizontal140612293726612");
        locationPanel.setName("containerhorizontal140612293726612");
        locationPanel.setJustify(JustifyMode.LEFT);
        locationPanel.setGravity(GravityMode.NONE);
        ActionLiteral locationPanelBackground = new ActionLiteral(locationPanel);
        locationPanelBackground.setText("assets://53cfbbce-2538-40a3-a626-7014ac140178.png");
        locationPanel.setAction(locationPanelBackground);
        locationPanel.setBackground(-1);
        locationPanel.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        locationPanel.setBorderColor(11184810);
        locationPanel.setBorderWidth(new SizeDesc(1, UnitMode.PIXELS));
        locationPanel.setLineHeight(new SizeDesc(94, UnitMode.PERCENT));
        locationPanel.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        locationPanel.setTop(new SizeDesc(0, UnitMode.PIXELS));
        locationPanel.setRight(new SizeDesc(0, UnitMode.PIXELS));
        locationPanel.setBottom(new SizeDesc(30, UnitMode.PIXELS));
        locationPanel.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        locationPanel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        locationPanel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        locationPanel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        locationPanel.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        locationPanel.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        locationPanel.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        locationPanel.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        locationPanel.setSpacing(0);
        locationPanel.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        locationPanel.setEnabled(false);
        locationPanel.setScrollable(false);
        // A static icon: its image literal points at a fixed asset and carries no steps, unlike
        // the template image. FIT is its image mode and its size is 60 px.
        ImageWidget locationIcon = new ImageWidget("image140612298134513");
        locationIcon.setName("image140612298134513");
        locationIcon.setJustify(JustifyMode.NONE);
        locationIcon.setGravity(GravityMode.TOP);
        ActionLiteral locationIconBackground = new ActionLiteral(locationIcon);
        locationIconBackground.setText((String) null);
        locationIcon.setAction(locationIconBackground);
        locationIcon.setBackground(-1);
        locationIcon.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        locationIcon.setBorderColor(11184810);
        locationIcon.setBorderWidth(new SizeDesc(1610, UnitMode.PIXELS));
        locationIcon.setLineHeight(new SizeDesc(150, UnitMode.PIXELS));
        locationIcon.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        locationIcon.setTop(new SizeDesc(0, UnitMode.PIXELS));
        locationIcon.setRight(new SizeDesc(0, UnitMode.PIXELS));
        locationIcon.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        locationIcon.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        locationIcon.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        locationIcon.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        locationIcon.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        locationIcon.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        locationIcon.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        locationIcon.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        locationIcon.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        locationIcon.setSpacing(0);
        locationIcon.setSize(new SizeDesc(60, UnitMode.PIXELS));
        locationIcon.setEnabled(false);
        locationIcon.setClickable(false);
        ActionLiteral locationIconText = new ActionLiteral(locationIcon);
        locationIconText.setText((String) null);
        locationIcon.setText(locationIconText);
        locationIcon.setDirection(DirectionMode.CENTER);
        locationIcon.setHighlightColor(0);
        locationIcon.setFocusable(false);
        locationIcon.setWrap(WrapMode.CENTER);
        locationIcon.setHeight(-1);
        locationIcon.setWidth(-1);
        ActionLiteral locationIconImage = new ActionLiteral(locationIcon);
        locationIconImage.setText("assets://53cfbbf8-1dd4-4855-83d4-700fac140178.png");
        locationIcon.setImage(locationIconImage);
        locationIcon.setImageSource(OverflowMode.FIT);
        locationPanel.addChild(locationIcon);
        // The vertical panel holds the two location labels and sits 20 px down from the top of the
        // strip.
        FlowDesc locationTextPanel = new FlowDesc("containervertical140612304614416");
        locationTextPanel.setName("containervertical140612304614416");
        locationTextPanel.setJustify(JustifyMode.NONE);
        locationTextPanel.setGravity(GravityMode.TOP);
        ActionLiteral locationTextPanelBackground = new ActionLiteral(locationTextPanel);
        locationTextPanelBackground.setText((String) null);
        locationTextPanel.setAction(locationTextPanelBackground);
        locationTextPanel.setBackground(-1);
        locationTextPanel.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        locationTextPanel.setBorderColor(11184810);
        locationTextPanel.setBorderWidth(new SizeDesc(200, UnitMode.PIXELS));
        locationTextPanel.setLineHeight(new SizeDesc(0, UnitMode.MAX));
        locationTextPanel.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        locationTextPanel.setTop(new SizeDesc(20, UnitMode.PIXELS));
        locationTextPanel.setRight(new SizeDesc(0, UnitMode.PIXELS));
        locationTextPanel.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        locationTextPanel.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        locationTextPanel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        locationTextPanel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        locationTextPanel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        locationTextPanel.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        locationTextPanel.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        locationTextPanel.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        locationTextPanel.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        locationTextPanel.setSpacing(0);
        locationTextPanel.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        locationTextPanel.setEnabled(false);
        locationTextPanel.setScrollable(false);
        // The first label has fixed text, size 55 px, LEFT direction and highlight 2014671, which
        // is the highlight value used by every form label.
        TextWidget locationLabel = new TextWidget("text140612301841114");
        locationLabel.setName("text140612301841114");
        locationLabel.setJustify(JustifyMode.NONE);
        locationLabel.setGravity(GravityMode.TOP);
        ActionLiteral locationLabelBackground = new ActionLiteral(locationLabel);
        locationLabelBackground.setText((String) null);
        locationLabel.setAction(locationLabelBackground);
        locationLabel.setBackground(-1);
        locationLabel.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        locationLabel.setBorderColor(11184810);
        locationLabel.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        locationLabel.setLineHeight(new SizeDesc(0, UnitMode.MIN));
        locationLabel.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        locationLabel.setTop(new SizeDesc(0, UnitMode.PIXELS));
        locationLabel.setRight(new SizeDesc(0, UnitMode.PIXELS));
        locationLabel.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        locationLabel.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        locationLabel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        locationLabel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        locationLabel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        locationLabel.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        locationLabel.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        locationLabel.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        locationLabel.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        locationLabel.setSpacing(0);
        locationLabel.setSize(new SizeDesc(55, UnitMode.PIXELS));
        locationLabel.setEnabled(false);
        locationLabel.setClickable(false);
        ActionLiteral locationLabelText = new ActionLiteral(locationLabel);
        locationLabelText.setText("Now you're on the");
        locationLabel.setText(locationLabelText);
        locationLabel.setDirection(DirectionMode.LEFT);
        locationLabel.setHighlightColor(2014671);
        locationLabel.setFocusable(false);
        locationLabel.setWrap(WrapMode.TOP);
        locationLabel.setHeight(-1);
        locationLabel.setWidth(-1);
        locationTextPanel.addChild(locationLabel);
        // The second label has fixed text and size 60 px. Like the first label, no step is
        // attached to its literal, so nothing in this method fills it from the map's data.
        TextWidget streetLabel = new TextWidget("text140612305365517");
        streetLabel.setName("text140612305365517");
        streetLabel.setJustify(JustifyMode.NONE);
        streetLabel.setGravity(GravityMode.TOP);
        ActionLiteral streetLabelBackground = new ActionLiteral(streetLabel);
        streetLabelBackground.setText((String) null);
        streetLabel.setAction(streetLabelBackground);
        streetLabel.setBackground(-1);
        streetLabel.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        streetLabel.setBorderColor(11184810);
        streetLabel.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        streetLabel.setLineHeight(new SizeDesc(0, UnitMode.MIN));
        streetLabel.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        streetLabel.setTop(new SizeDesc(0, UnitMode.PIXELS));
        streetLabel.setRight(new SizeDesc(0, UnitMode.PIXELS));
        streetLabel.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        streetLabel.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        streetLabel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        streetLabel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        streetLabel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        streetLabel.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        streetLabel.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        streetLabel.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        streetLabel.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        streetLabel.setSpacing(0);
        streetLabel.setSize(new SizeDesc(60, UnitMode.PIXELS));
        streetLabel.setEnabled(false);
        streetLabel.setClickable(true);
        ActionLiteral streetLabelText = new ActionLiteral(streetLabel);
        streetLabelText.setText("street Lorem Ipsum 12");
        streetLabel.setText(streetLabelText);
        streetLabel.setDirection(DirectionMode.LEFT);
        streetLabel.setHighlightColor(2014671);
        streetLabel.setFocusable(false);
        streetLabel.setWrap(WrapMode.TOP);
        streetLabel.setHeight(-1);
        streetLabel.setWidth(-1);
        locationTextPanel.addChild(streetLabel);
        // The text panel joins the icon inside the strip, and the strip becomes the content
        // layer's second child.
        locationPanel.addChild((Component) locationTextPanel);
        layer.addChild(locationPanel);
        // This is the first of three dividers with the same settings: an empty panel with
        // background value 9299696, 5 px border width, 96 percent line height, and 10 px left and
        // bottom offsets. The other two differ only in id, so a change to one has to be copied to
        // the others.
        PanelDesc firstDivider = new PanelDesc("containerhorizontal140957586795140");
        firstDivider.setName("containerhorizontal140957586795140");
        firstDivider.setJustify(JustifyMode.LEFT);
        firstDivider.setGravity(GravityMode.NONE);
        ActionLiteral firstDividerBackground = new ActionLiteral(firstDivider);
        firstDividerBackground.setText((String) null);
        firstDivider.setAction(firstDividerBackground);
        firstDivider.setBackground(9299696);
        firstDivider.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        firstDivider.setBorderColor(11184810);
        firstDivider.setBorderWidth(new SizeDesc(5, UnitMode.PIXELS));
        firstDivider.setLineHeight(new SizeDesc(96, UnitMode.PERCENT));
        firstDivider.setLeft(new SizeDesc(10, UnitMode.PIXELS));
        firstDivider.setTop(new SizeDesc(0, UnitMode.PIXELS));
        firstDivider.setRight(new SizeDesc(0, UnitMode.PIXELS));
        firstDivider.setBottom(new SizeDesc(10, UnitMode.PIXELS));
        firstDivider.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        firstDivider.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        firstDivider.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        firstDivider.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        firstDivider.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        firstDivider.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        firstDivider.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        firstDivider.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        firstDivider.setSpacing(0);
        firstDivider.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        firstDivider.setEnabled(false);
        firstDivider.setScrollable(false);
        layer.addChild(firstDivider);
        // The form's id also prefixes the request button's id: appending button to
        // form140472623120826 gives form140472623120826button. The form collects eleven children
        // in order: destination label and input, time row, second divider, pickup label and input,
        // tip row, third divider, checkbox label, checkbox row and request button.
        FlowDesc form = new FlowDesc("form140472623120826");
        form.setName("form140472623120826");
        form.setJustify(JustifyMode.LEFT);
        form.setGravity(GravityMode.NONE);
        ActionLiteral formBackground = new ActionLiteral(form);
        formBackground.setText((String) null);
        form.setAction(formBackground);
        form.setBackground(-1);
        form.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        form.setBorderColor(11184810);
        form.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        form.setLineHeight(new SizeDesc(0, UnitMode.MAX));
        form.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        form.setTop(new SizeDesc(0, UnitMode.PIXELS));
        form.setRight(new SizeDesc(0, UnitMode.PIXELS));
        form.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        form.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        form.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        form.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        form.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        form.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        form.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        form.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        form.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        form.setSpacing(0);
        form.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        form.setEnabled(false);
        form.setScrollable(false);
        // The prompt above the destination input has fixed text, LEFT direction, size 60 px, and
        // 30 px offsets above and below.
        TextWidget destinationLabel = new TextWidget("text140472626790527");
        destinationLabel.setName("text140472626790527");
        destinationLabel.setJustify(JustifyMode.LEFT);
        destinationLabel.setGravity(GravityMode.NONE);
        ActionLiteral destinationLabelBackground = new ActionLiteral(destinationLabel);
        destinationLabelBackground.setText((String) null);
        destinationLabel.setAction(destinationLabelBackground);
        destinationLabel.setBackground(-1);
        destinationLabel.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        destinationLabel.setBorderColor(11184810);
        destinationLabel.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        destinationLabel.setLineHeight(new SizeDesc(0, UnitMode.MAX));
        destinationLabel.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        destinationLabel.setTop(new SizeDesc(30, UnitMode.PIXELS));
        destinationLabel.setRight(new SizeDesc(0, UnitMode.PIXELS));
        destinationLabel.setBottom(new SizeDesc(30, UnitMode.PIXELS));
        destinationLabel.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        destinationLabel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        destinationLabel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        destinationLabel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        destinationLabel.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        destinationLabel.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        destinationLabel.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        destinationLabel.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        destinationLabel.setSpacing(0);
        destinationLabel.setSize(new SizeDesc(60, UnitMode.PIXELS));
        destinationLabel.setEnabled(false);
        destinationLabel.setClickable(false);
        ActionLiteral destinationLabelText = new ActionLiteral(destinationLabel);
        destinationLabelText.setText("Write where you want to drive:");
        destinationLabel.setText(destinationLabelText);
        destinationLabel.setDirection(DirectionMode.LEFT);
        destinationLabel.setHighlightColor(2014671);
        destinationLabel.setFocusable(false);
        destinationLabel.setWrap(WrapMode.TOP);
        destinationLabel.setHeight(-1);
        destinationLabel.setWidth(-1);
        form.addChild(destinationLabel);
        // The input's id and name are both destination, and that name is the first entry in the
        // send-form field list. The two strings must be changed together.
        ItemGroup destinationInput = new ItemGroup("destination");
        destinationInput.setName("destination");
        destinationInput.setJustify(JustifyMode.LEFT);
        destinationInput.setGravity(GravityMode.NONE);
        ActionLiteral destinationInputBackground = new ActionLiteral(destinationInput);
        destinationInputBackground.setText((String) null);
        destinationInput.setAction(destinationInputBackground);
        // The inputs and pickers share background 16777215, border color 14281195, 5 px padding,
        // and 20 px text, letter, corner and radius values. Labels and containers use none of
        // these values.
        destinationInput.setBackground(16777215);
        destinationInput.setPadding(new SizeDesc(5, UnitMode.PIXELS));
        destinationInput.setBorderColor(14281195);
        destinationInput.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        // A line height of 94 percent is shared with the location strip, the time and tip rows,
        // the pickup input and the request button. The pickers use 0 in the MAX unit instead.
        destinationInput.setLineHeight(new SizeDesc(94, UnitMode.PERCENT));
        destinationInput.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        destinationInput.setTop(new SizeDesc(0, UnitMode.PIXELS));
        destinationInput.setRight(new SizeDesc(0, UnitMode.PIXELS));
        destinationInput.setBottom(new SizeDesc(20, UnitMode.PIXELS));
        // The limits are min width 10 px, max width 20 px, and min and max height 10 px each.
        // Every input and picker on the form repeats these four values.
        destinationInput.setMinWidth(new SizeDesc(10, UnitMode.PIXELS));
        destinationInput.setMaxWidth(new SizeDesc(20, UnitMode.PIXELS));
        destinationInput.setMinHeight(new SizeDesc(10, UnitMode.PIXELS));
        destinationInput.setMaxHeight(new SizeDesc(10, UnitMode.PIXELS));
        destinationInput.setTextSize(new SizeDesc(20, UnitMode.PIXELS));
        destinationInput.setLetterSpacing(new SizeDesc(20, UnitMode.PIXELS));
        destinationInput.setCornerSize(new SizeDesc(20, UnitMode.PIXELS));
        destinationInput.setBorderRadius(new SizeDesc(20, UnitMode.PIXELS));
        destinationInput.setSpacing(0);
        destinationInput.setSize(new SizeDesc(60, UnitMode.PIXELS));
        destinationInput.setEnabled(false);
        destinationInput.setClickable(false);
        destinationInput.setDirection(DirectionMode.LEFT);
        destinationInput.setHighlightColor(2014671);
        destinationInput.setFocusable(false);
        // The initial value is the empty string, not null. The hint text and the hint color
        // -5592406 are set explicitly, and input type 2 is also given to the pickup location
        // input.
        destinationInput.setInitValue("");
        destinationInput.setHint("I will tell driver");
        destinationInput.setHintColor(-5592406);
        destinationInput.setInputType(2);
        form.addChild(destinationInput);
        // This row pairs the pickup time label with its picker. It has 200 px border width and 94
        // percent line height, the same as the tip row.
        PanelDesc pickupTimeRow = new PanelDesc("containerhorizontal140845207762925");
        pickupTimeRow.setName("containerhorizontal140845207762925");
        pickupTimeRow.setJustify(JustifyMode.LEFT);
        pickupTimeRow.setGravity(GravityMode.NONE);
        ActionLiteral pickupTimeRowBackground = new ActionLiteral(pickupTimeRow);
        pickupTimeRowBackground.setText((String) null);
        pickupTimeRow.setAction(pickupTimeRowBackground);
        pickupTimeRow.setBackground(-1);
        pickupTimeRow.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeRow.setBorderColor(11184810);
        pickupTimeRow.setBorderWidth(new SizeDesc(200, UnitMode.PIXELS));
        pickupTimeRow.setLineHeight(new SizeDesc(94, UnitMode.PERCENT));
        pickupTimeRow.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeRow.setTop(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeRow.setRight(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeRow.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeRow.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeRow.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeRow.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeRow.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeRow.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeRow.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeRow.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeRow.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeRow.setSpacing(0);
        pickupTimeRow.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeRow.setEnabled(false);
        pickupTimeRow.setScrollable(false);
        // A fixed label with a 30 px bottom offset and size 60 px, built like the tip row's label.
        TextWidget pickupTimeLabel = new TextWidget("text140845173604022");
        pickupTimeLabel.setName("text140845173604022");
        pickupTimeLabel.setJustify(JustifyMode.NONE);
        pickupTimeLabel.setGravity(GravityMode.TOP);
        ActionLiteral pickupTimeLabelBackground = new ActionLiteral(pickupTimeLabel);
        pickupTimeLabelBackground.setText((String) null);
        pickupTimeLabel.setAction(pickupTimeLabelBackground);
        pickupTimeLabel.setBackground(-1);
        pickupTimeLabel.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeLabel.setBorderColor(11184810);
        pickupTimeLabel.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        pickupTimeLabel.setLineHeight(new SizeDesc(0, UnitMode.MIN));
        pickupTimeLabel.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeLabel.setTop(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeLabel.setRight(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeLabel.setBottom(new SizeDesc(30, UnitMode.PIXELS));
        pickupTimeLabel.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeLabel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeLabel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeLabel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeLabel.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeLabel.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeLabel.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeLabel.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeLabel.setSpacing(0);
        pickupTimeLabel.setSize(new SizeDesc(60, UnitMode.PIXELS));
        pickupTimeLabel.setEnabled(false);
        pickupTimeLabel.setClickable(false);
        ActionLiteral pickupTimeLabelText = new ActionLiteral(pickupTimeLabel);
        pickupTimeLabelText.setText("When (optionally):");
        pickupTimeLabel.setText(pickupTimeLabelText);
        pickupTimeLabel.setDirection(DirectionMode.LEFT);
        pickupTimeLabel.setHighlightColor(2014671);
        pickupTimeLabel.setFocusable(false);
        pickupTimeLabel.setWrap(WrapMode.TOP);
        pickupTimeLabel.setHeight(-1);
        pickupTimeLabel.setWidth(-1);
        pickupTimeRow.addChild(pickupTimeLabel);
        // The picker is named pickuptime, the second name in the send-form field list. Like the
        // tip picker, it has an empty initial value and a hint, but no input type. Its line height
        // is 0 in the MAX unit, where the text inputs use 94 percent.
        ItemGroup pickupTimeInput = new ItemGroup("pickuptime");
        pickupTimeInput.setName("pickuptime");
        pickupTimeInput.setJustify(JustifyMode.LEFT);
        pickupTimeInput.setGravity(GravityMode.TOP);
        ActionLiteral pickupTimeInputBackground = new ActionLiteral(pickupTimeInput);
        pickupTimeInputBackground.setText((String) null);
        pickupTimeInput.setAction(pickupTimeInputBackground);
        pickupTimeInput.setBackground(16777215);
        pickupTimeInput.setPadding(new SizeDesc(5, UnitMode.PIXELS));
        pickupTimeInput.setBorderColor(14281195);
        pickupTimeInput.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        pickupTimeInput.setLineHeight(new SizeDesc(0, UnitMode.MAX));
        pickupTimeInput.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeInput.setTop(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeInput.setRight(new SizeDesc(0, UnitMode.PIXELS));
        pickupTimeInput.setBottom(new SizeDesc(20, UnitMode.PIXELS));
        pickupTimeInput.setMinWidth(new SizeDesc(10, UnitMode.PIXELS));
        pickupTimeInput.setMaxWidth(new SizeDesc(20, UnitMode.PIXELS));
        pickupTimeInput.setMinHeight(new SizeDesc(10, UnitMode.PIXELS));
        pickupTimeInput.setMaxHeight(new SizeDesc(10, UnitMode.PIXELS));
        pickupTimeInput.setTextSize(new SizeDesc(20, UnitMode.PIXELS));
        pickupTimeInput.setLetterSpacing(new SizeDesc(20, UnitMode.PIXELS));
        pickupTimeInput.setCornerSize(new SizeDesc(20, UnitMode.PIXELS));
        pickupTimeInput.setBorderRadius(new SizeDesc(20, UnitMode.PIXELS));
        pickupTimeInput.setSpacing(0);
        pickupTimeInput.setSize(new SizeDesc(60, UnitMode.PIXELS));
        pickupTimeInput.setEnabled(false);
        pickupTimeInput.setClickable(false);
        pickupTimeInput.setDirection(DirectionMode.CENTER);
        pickupTimeInput.setHighlightColor(2014671);
        pickupTimeInput.setFocusable(false);
        pickupTimeInput.setInitValue("");
        pickupTimeInput.setHint("Now");
        pickupTimeInput.setHintColor(-5592406);
        pickupTimeRow.addChild(pickupTimeInput);
        form.addChild((Component) pickupTimeRow);
        // The second divider has the same settings as the first, apart from its id. It is added to
        // the form, while the first divider sits directly on the content layer.
        PanelDesc secondDivider = new PanelDesc("containerhorizontal140957412158217");
        secondDivider.setName("containerhorizontal140957412158217");
        secondDivider.setJustify(JustifyMode.LEFT);
        secondDivider.setGravity(GravityMode.NONE);
        ActionLiteral secondDividerBackground = new ActionLiteral(secondDivider);
        secondDividerBackground.setText((String) null);
        secondDivider.setAction(secondDividerBackground);
        secondDivider.setBackground(9299696);
        secondDivider.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        secondDivider.setBorderColor(11184810);
        secondDivider.setBorderWidth(new SizeDesc(5, UnitMode.PIXELS));
        secondDivider.setLineHeight(new SizeDesc(96, UnitMode.PERCENT));
        secondDivider.setLeft(new SizeDesc(10, UnitMode.PIXELS));
        secondDivider.setTop(new SizeDesc(0, UnitMode.PIXELS));
        secondDivider.setRight(new SizeDesc(0, UnitMode.PIXELS));
        secondDivider.setBottom(new SizeDesc(10, UnitMode.PIXELS));
        secondDivider.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        secondDivider.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        secondDivider.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        secondDivider.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        secondDivider.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        secondDivider.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        secondDivider.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        secondDivider.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        secondDivider.setSpacing(0);
        secondDivider.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        secondDivider.setEnabled(false);
        secondDivider.setScrollable(false);
        form.addChild((Component) secondDivider);
        // The pickup location prompt has the same 30 px top and bottom offsets as the destination
        // prompt, but size 55 px.
        TextWidget pickupLocationLabel = new TextWidget("text140852597621316");
        pickupLocationLabel.setName("text140852597621316");
        pickupLocationLabel.setJustify(JustifyMode.NONE);
        pickupLocationLabel.setGravity(GravityMode.NONE);
        ActionLiteral pickupLocationLabelBackground = new ActionLiteral(pickupLocationLabel);
        pickupLocationLabelBackground.setText((String) null);
        pickupLocationLabel.setAction(pickupLocationLabelBackground);
        pickupLocationLabel.setBackground(-1);
        pickupLocationLabel.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        pickupLocationLabel.setBorderColor(11184810);
        pickupLocationLabel.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        pickupLocationLabel.setLineHeight(new SizeDesc(0, UnitMode.MIN));
        pickupLocationLabel.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        pickupLocationLabel.setTop(new SizeDesc(30, UnitMode.PIXELS));
        pickupLocationLabel.setRight(new SizeDesc(0, UnitMode.PIXELS));
        pickupLocationLabel.setBottom(new SizeDesc(30, UnitMode.PIXELS));
        pickupLocationLabel.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        pickupLocationLabel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        pickupLocationLabel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        pickupLocationLabel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        pickupLocationLabel.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        pickupLocationLabel.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        pickupLocationLabel.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        pickupLocationLabel.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        pickupLocationLabel.setSpacing(0);
        pickupLocationLabel.setSize(new SizeDesc(55, UnitMode.PIXELS));
        pickupLocationLabel.setEnabled(false);
        pickupLocationLabel.setClickable(false);
        ActionLiteral pickupLocationLabelText = new ActionLiteral(pickupLocationLabel);
        pickupLocationLabelText.setText("From where you want to be picked up");
        pickupLocationLabel.setText(pickupLocationLabelText);
        pickupLocationLabel.setDirection(DirectionMode.LEFT);
        pickupLocationLabel.setHighlightColor(2014671);
        pickupLocationLabel.setFocusable(false);
        pickupLocationLabel.setWrap(WrapMode.TOP);
        pickupLocationLabel.setHeight(-1);
        pickupLocationLabel.setWidth(-1);
        form.addChild(pickupLocationLabel);
        // This input is named pickuplocation, the third name in the field list. It mirrors the
        // destination input except for its 55 px size and its hint text.
        ItemGroup pickupLocationInput = new ItemGroup("pickuplocation");
        pickupLocationInput.setName("pickuplocation");
        pickupLocationInput.setJustify(JustifyMode.LEFT);
        pickupLocationInput.setGravity(GravityMode.NONE);
        ActionLiteral pickupLocationInputBackground = new ActionLiteral(pickupLocationInput);
        pickupLocationInputBackground.setText((String) null);
        pickupLocationInput.setAction(pickupLocationInputBackground);
        pickupLocationInput.setBackground(16777215);
        pickupLocationInput.setPadding(new SizeDesc(5, UnitMode.PIXELS));
        pickupLocationInput.setBorderColor(14281195);
        pickupLocationInput.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        pickupLocationInput.setLineHeight(new SizeDesc(94, UnitMode.PERCENT));
        pickupLocationInput.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        pickupLocationInput.setTop(new SizeDesc(0, UnitMode.PIXELS));
        pickupLocationInput.setRight(new SizeDesc(0, UnitMode.PIXELS));
        pickupLocationInput.setBottom(new SizeDesc(20, UnitMode.PIXELS));
        pickupLocationInput.setMinWidth(new SizeDesc(10, UnitMode.PIXELS));
        pickupLocationInput.setMaxWidth(new SizeDesc(20, UnitMode.PIXELS));
        pickupLocationInput.setMinHeight(new SizeDesc(10, UnitMode.PIXELS));
        pickupLocationInput.setMaxHeight(new SizeDesc(10, UnitMode.PIXELS));
        pickupLocationInput.setTextSize(new SizeDesc(20, UnitMode.PIXELS));
        pickupLocationInput.setLetterSpacing(new SizeDesc(20, UnitMode.PIXELS));
        pickupLocationInput.setCornerSize(new SizeDesc(20, UnitMode.PIXELS));
        pickupLocationInput.setBorderRadius(new SizeDesc(20, UnitMode.PIXELS));
        pickupLocationInput.setSpacing(0);
        pickupLocationInput.setSize(new SizeDesc(55, UnitMode.PIXELS));
        pickupLocationInput.setEnabled(false);
        pickupLocationInput.setClickable(false);
        pickupLocationInput.setDirection(DirectionMode.LEFT);
        pickupLocationInput.setHighlightColor(2014671);
        pickupLocationInput.setFocusable(false);
        pickupLocationInput.setInitValue("");
        pickupLocationInput.setHint("My current Location");
        pickupLocationInput.setHintColor(-5592406);
        pickupLocationInput.setInputType(2);
        form.addChild(pickupLocationInput);
        // The tip row holds a label and a picker, and is built exactly like the pickup time row
        // apart from ids and text.
        PanelDesc tipRow = new PanelDesc("containerhorizontal140931136143419");
        tipRow.setName("containerhorizontal140931136143419");
        tipRow.setJustify(JustifyMode.LEFT);
        tipRow.setGravity(GravityMode.NONE);
        ActionLiteral tipRowBackground = new ActionLiteral(tipRow);
        tipRowBackground.setText((String) null);
        tipRow.setAction(tipRowBackground);
        tipRow.setBackground(-1);
        tipRow.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        tipRow.setBorderColor(11184810);
        tipRow.setBorderWidth(new SizeDesc(200, UnitMode.PIXELS));
        tipRow.setLineHeight(new SizeDesc(94, UnitMode.PERCENT));
        tipRow.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        tipRow.setTop(new SizeDesc(0, UnitMode.PIXELS));
        tipRow.setRight(new SizeDesc(0, UnitMode.PIXELS));
        tipRow.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        tipRow.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        tipRow.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        tipRow.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        tipRow.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        tipRow.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        tipRow.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        tipRow.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        tipRow.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        tipRow.setSpacing(0);
        tipRow.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        tipRow.setEnabled(false);
        tipRow.setScrollable(false);
        TextWidget tipLabel = new TextWidget("text140931136143420");
        tipLabel.setName("text140931136143420");
        tipLabel.setJustify(JustifyMode.NONE);
        tipLabel.setGravity(GravityMode.TOP);
        ActionLiteral tipLabelBackground = new ActionLiteral(tipLabel);
        tipLabelBackground.setText((String) null);
        tipLabel.setAction(tipLabelBackground);
        tipLabel.setBackground(-1);
        tipLabel.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        tipLabel.setBorderColor(11184810);
        tipLabel.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        tipLabel.setLineHeight(new SizeDesc(0, UnitMode.MIN));
        tipLabel.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        tipLabel.setTop(new SizeDesc(0, UnitMode.PIXELS));
        tipLabel.setRight(new SizeDesc(0, UnitMode.PIXELS));
        tipLabel.setBottom(new SizeDesc(30, UnitMode.PIXELS));
        tipLabel.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        tipLabel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        tipLabel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        tipLabel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        tipLabel.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        tipLabel.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        tipLabel.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        tipLabel.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        tipLabel.setSpacing(0);
        tipLabel.setSize(new SizeDesc(60, UnitMode.PIXELS));
        tipLabel.setEnabled(false);
        tipLabel.setClickable(false);
        ActionLiteral tipLabelText = new ActionLiteral(tipLabel);
        tipLabelText.setText("Tip (optionally):");
        tipLabel.setText(tipLabelText);
        tipLabel.setDirection(DirectionMode.LEFT);
        tipLabel.setHighlightColor(2014671);
        tipLabel.setFocusable(false);
        tipLabel.setWrap(WrapMode.TOP);
        tipLabel.setHeight(-1);
        tipLabel.setWidth(-1);
        tipRow.addChild(tipLabel);
        // The picker is named tip, the fourth name in the field list. It has an empty initial
        // value and the same hint color and limits as the time picker.
        ItemGroup tipInput = new ItemGroup("tip");
        tipInput.setName("tip");
        tipInput.setJustify(JustifyMode.LEFT);
        tipInput.setGravity(GravityMode.TOP);
        ActionLiteral tipInputBackground = new ActionLiteral(tipInput);
        tipInputBackground.setText((String) null);
        tipInput.setAction(tipInputBackground);
        tipInput.setBackground(16777215);
        tipInput.setPadding(new SizeDesc(5, UnitMode.PIXELS));
        tipInput.setBorderColor(14281195);
        tipInput.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        tipInput.setLineHeight(new SizeDesc(0, UnitMode.MAX));
        tipInput.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        tipInput.setTop(new SizeDesc(0, UnitMode.PIXELS));
        tipInput.setRight(new SizeDesc(0, UnitMode.PIXELS));
        tipInput.setBottom(new SizeDesc(20, UnitMode.PIXELS));
        tipInput.setMinWidth(new SizeDesc(10, UnitMode.PIXELS));
        tipInput.setMaxWidth(new SizeDesc(20, UnitMode.PIXELS));
        tipInput.setMinHeight(new SizeDesc(10, UnitMode.PIXELS));
        tipInput.setMaxHeight(new SizeDesc(10, UnitMode.PIXELS));
        tipInput.setTextSize(new SizeDesc(20, UnitMode.PIXELS));
        tipInput.setLetterSpacing(new SizeDesc(20, UnitMode.PIXELS));
        tipInput.setCornerSize(new SizeDesc(20, UnitMode.PIXELS));
        tipInput.setBorderRadius(new SizeDesc(20, UnitMode.PIXELS));
        tipInput.setSpacing(0);
        tipInput.setSize(new SizeDesc(60, UnitMode.PIXELS));
        tipInput.setEnabled(false);
        tipInput.setClickable(false);
        tipInput.setDirection(DirectionMode.CENTER);
        tipInput.setHighlightColor(2014671);
        tipInput.setFocusable(false);
        tipInput.setInitValue("");
        tipInput.setHint("No tip");
        tipInput.setHintColor(-5592406);
        tipRow.addChild(tipInput);
        form.addChild((Component) tipRow);
        // The third divider is identical to the second apart from its id, and sits between the tip
        // row and the checkbox prompt.
        PanelDesc thirdDivider = new PanelDesc("containerhorizontal140957410026414");
        thirdDivider.setName("containerhorizontal140957410026414");
        thirdDivider.setJustify(JustifyMode.LEFT);
        thirdDivider.setGravity(GravityMode.NONE);
        ActionLiteral thirdDividerBackground = new ActionLiteral(thirdDivider);
        thirdDividerBackground.setText((String) null);
        thirdDivider.setAction(thirdDividerBackground);
        thirdDivider.setBackground(9299696);
        thirdDivider.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        thirdDivider.setBorderColor(11184810);
        thirdDivider.setBorderWidth(new SizeDesc(5, UnitMode.PIXELS));
        thirdDivider.setLineHeight(new SizeDesc(96, UnitMode.PERCENT));
        thirdDivider.setLeft(new SizeDesc(10, UnitMode.PIXELS));
        thirdDivider.setTop(new SizeDesc(0, UnitMode.PIXELS));
        thirdDivider.setRight(new SizeDesc(0, UnitMode.PIXELS));
        thirdDivider.setBottom(new SizeDesc(10, UnitMode.PIXELS));
        thirdDivider.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        thirdDivider.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        thirdDivider.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        thirdDivider.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        thirdDivider.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        thirdDivider.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        thirdDivider.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        thirdDivider.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        thirdDivider.setSpacing(0);
        thirdDivider.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        thirdDivider.setEnabled(false);
        thirdDivider.setScrollable(false);
        form.addChild((Component) thirdDivider);
        // The prompt above the two checkboxes has the same 30 px top and bottom offsets and 55 px
        // size as the pickup prompt.
        TextWidget appLabel = new TextWidget("text140852617479218");
        appLabel.setName("text140852617479218");
        appLabel.setJustify(JustifyMode.NONE);
        appLabel.setGravity(GravityMode.NONE);
        ActionLiteral appLabelBackground = new ActionLiteral(appLabel);
        appLabelBackground.setText((String) null);
        appLabel.setAction(appLabelBackground);
        appLabel.setBackground(-1);
        appLabel.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        appLabel.setBorderColor(11184810);
        appLabel.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        appLabel.setLineHeight(new SizeDesc(0, UnitMode.MIN));
        appLabel.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        appLabel.setTop(new SizeDesc(30, UnitMode.PIXELS));
        appLabel.setRight(new SizeDesc(0, UnitMode.PIXELS));
        appLabel.setBottom(new SizeDesc(30, UnitMode.PIXELS));
        appLabel.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        appLabel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        appLabel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        appLabel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        appLabel.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        appLabel.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        appLabel.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        appLabel.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        appLabel.setSpacing(0);
        appLabel.setSize(new SizeDesc(55, UnitMode.PIXELS));
        appLabel.setEnabled(false);
        appLabel.setClickable(false);
        ActionLiteral appLabelText = new ActionLiteral(appLabel);
        appLabelText.setText("Which Drive App you want to use");
        appLabel.setText(appLabelText);
        appLabel.setDirection(DirectionMode.LEFT);
        appLabel.setHighlightColor(2014671);
        appLabel.setFocusable(false);
        appLabel.setWrap(WrapMode.TOP);
        appLabel.setHeight(-1);
        appLabel.setWidth(-1);
        form.addChild(appLabel);
        // The checkbox row uses justify NONE and text justify NONE. It is the only child of the
        // form that sets text justify.
        PanelDesc appRow = new PanelDesc("containerhorizontal140852615559517");
        appRow.setName("containerhorizontal140852615559517");
        appRow.setJustify(JustifyMode.NONE);
        appRow.setGravity(GravityMode.NONE);
        ActionLiteral appRowBackground = new ActionLiteral(appRow);
        appRowBackground.setText((String) null);
        appRow.setAction(appRowBackground);
        appRow.setBackground(-1);
        appRow.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        appRow.setBorderColor(11184810);
        appRow.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        appRow.setLineHeight(new SizeDesc(0, UnitMode.MAX));
        appRow.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        appRow.setTop(new SizeDesc(0, UnitMode.PIXELS));
        appRow.setRight(new SizeDesc(0, UnitMode.PIXELS));
        appRow.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        appRow.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        appRow.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        appRow.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        appRow.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        appRow.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        appRow.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        appRow.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        appRow.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        appRow.setSpacing(0);
        appRow.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        appRow.setTextJustify(JustifyMode.NONE);
        appRow.setEnabled(false);
        appRow.setScrollable(false);
        // For the first checkbox, the id, name, label text and form value are all the same string,
        // and that string is the fifth name in the send-form field list. setChecked(false) makes
        // it start unchecked.
        TextDesc lyftCheckBox = new TextDesc("Lyft");
        lyftCheckBox.setName("Lyft");
        lyftCheckBox.setJustify(JustifyMode.NONE);
        lyftCheckBox.setGravity(GravityMode.TOP);
        ActionLiteral lyftCheckBoxBackground = new ActionLiteral(lyftCheckBox);
        lyftCheckBoxBackground.setText((String) null);
        lyftCheckBox.setAction(lyftCheckBoxBackground);
        lyftCheckBox.setBackground(-1);
        lyftCheckBox.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        lyftCheckBox.setBorderColor(11184810);
        lyftCheckBox.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        lyftCheckBox.setLineHeight(new SizeDesc(0, UnitMode.MIN));
        lyftCheckBox.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        lyftCheckBox.setTop(new SizeDesc(30, UnitMode.PIXELS));
        lyftCheckBox.setRight(new SizeDesc(50, UnitMode.PIXELS));
        lyftCheckBox.setBottom(new SizeDesc(30, UnitMode.PIXELS));
        lyftCheckBox.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        lyftCheckBox.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        lyftCheckBox.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        lyftCheckBox.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        lyftCheckBox.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        lyftCheckBox.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        lyftCheckBox.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        lyftCheckBox.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        lyftCheckBox.setSpacing(0);
        lyftCheckBox.setSize(new SizeDesc(60, UnitMode.PIXELS));
        lyftCheckBox.setEnabled(false);
        lyftCheckBox.setClickable(false);
        ActionLiteral lyftCheckBoxText = new ActionLiteral(lyftCheckBox);
        lyftCheckBoxText.setText("Lyft");
        lyftCheckBox.setText(lyftCheckBoxText);
        lyftCheckBox.setDirection(DirectionMode.LEFT);
        lyftCheckBox.setHighlightColor(2014671);
        lyftCheckBox.setFocusable(false);
        lyftCheckBox.setWrap(WrapMode.TOP);
        lyftCheckBox.setHeight(-1);
        lyftCheckBox.setWidth(-1);
        // The check mark is 80 by 80 px with 10 px spacing. The checked and unchecked images are
        // plain asset strings rather than ActionLiterals, and both checkboxes use the same two
        // paths.
        lyftCheckBox.setCheckWidth(new SizeDesc(80, UnitMode.PIXELS));
        lyftCheckBox.setUncheckedImage("assets://5404644e-e25c-40de-9e9a-63e5ac140178.png");
        lyftCheckBox.setCheckHeight(new SizeDesc(80, UnitMode.PIXELS));
        lyftCheckBox.setCheckSpacing(new SizeDesc(10, UnitMode.PIXELS));
        lyftCheckBox.setCheckedImage("assets://54046445-78c8-4929-a2bb-09dbac140178.png");
        lyftCheckBox.setChecked(false);
        lyftCheckBox.setImageSource(OverflowMode.FIT);
        // setInitValue receives the four-letter string null, not a null reference. The text inputs
        // and pickers receive the empty string instead.
        lyftCheckBox.setInitValue("null");
        lyftCheckBox.setFormValue("Lyft");
        appRow.addChild(lyftCheckBox);
        // The second checkbox carries the sixth name in the field list. It repeats the first
        // checkbox except for three values: justify LEFT instead of NONE, a 0 px top offset
        // instead of 30, and a 0 px right offset instead of 50.
        TextDesc uberCheckBox = new TextDesc("Uber");
        uberCheckBox.setName("Uber");
        uberCheckBox.setJustify(JustifyMode.LEFT);
        uberCheckBox.setGravity(GravityMode.TOP);
        ActionLiteral uberCheckBoxBackground = new ActionLiteral(uberCheckBox);
        uberCheckBoxBackground.setText((String) null);
        uberCheckBox.setAction(uberCheckBoxBackground);
        uberCheckBox.setBackground(-1);
        uberCheckBox.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        uberCheckBox.setBorderColor(11184810);
        uberCheckBox.setBorderWidth(new SizeDesc(0, UnitMode.MIN));
        uberCheckBox.setLineHeight(new SizeDesc(0, UnitMode.MIN));
        uberCheckBox.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        uberCheckBox.setTop(new SizeDesc(0, UnitMode.PIXELS));
        uberCheckBox.setRight(new SizeDesc(0, UnitMode.PIXELS));
        uberCheckBox.setBottom(new SizeDesc(30, UnitMode.PIXELS));
        uberCheckBox.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        uberCheckBox.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        uberCheckBox.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        uberCheckBox.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        uberCheckBox.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        uberCheckBox.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        uberCheckBox.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        uberCheckBox.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        uberCheckBox.setSpacing(0);
        uberCheckBox.setSize(new SizeDesc(60, UnitMode.PIXELS));
        uberCheckBox.setEnabled(false);
        uberCheckBox.setClickable(false);
        ActionLiteral uberCheckBoxText = new ActionLiteral(uberCheckBox);
        uberCheckBoxText.setText("Uber");
        uberCheckBox.setText(uberCheckBoxText);
        uberCheckBox.setDirection(DirectionMode.LEFT);
        uberCheckBox.setHighlightColor(2014671);
        uberCheckBox.setFocusable(false);
        uberCheckBox.setWrap(WrapMode.TOP);
        uberCheckBox.setHeight(-1);
        uberCheckBox.setWidth(-1);
        uberCheckBox.setCheckWidth(new SizeDesc(80, UnitMode.PIXELS));
        uberCheckBox.setUncheckedImage("assets://5404644e-e25c-40de-9e9a-63e5ac140178.png");
        uberCheckBox.setCheckHeight(new SizeDesc(80, UnitMode.PIXELS));
        uberCheckBox.setCheckSpacing(new SizeDesc(10, UnitMode.PIXELS));
        uberCheckBox.setCheckedImage("assets://54046445-78c8-4929-a2bb-09dbac140178.png");
        uberCheckBox.setChecked(false);
        uberCheckBox.setImageSource(OverflowMode.FIT);
        uberCheckBox.setInitValue("null");
        uberCheckBox.setFormValue("Uber");
        appRow.addChild(uberCheckBox);
        form.addChild((Component) appRow);
        // The request button's id is the form's id with button appended. Its name is the same
        // string.
        GroupItem requestButton = new GroupItem("form140472623120826button");
        requestButton.setName("form140472623120826button");
        requestButton.setJustify(JustifyMode.LEFT);
        requestButton.setGravity(GravityMode.NONE);
        ActionLiteral requestButtonBackground = new ActionLiteral(requestButton);
        requestButtonBackground.setText((String) null);
        requestButton.setAction(requestButtonBackground);
        requestButton.setBackground(-1);
        requestButton.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        requestButton.setBorderColor(11184810);
        // Border width 130 px, 94 percent line height, a 50 px left offset and a 30 px bottom
        // offset, with 20 px text, letter, corner and radius values matching the inputs.
        requestButton.setBorderWidth(new SizeDesc(130, UnitMode.PIXELS));
        requestButton.setLineHeight(new SizeDesc(94, UnitMode.PERCENT));
        requestButton.setLeft(new SizeDesc(50, UnitMode.PIXELS));
        requestButton.setTop(new SizeDesc(0, UnitMode.PIXELS));
        requestButton.setRight(new SizeDesc(0, UnitMode.PIXELS));
        requestButton.setBottom(new SizeDesc(30, UnitMode.PIXELS));
        requestButton.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        requestButton.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        requestButton.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        requestButton.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        requestButton.setTextSize(new SizeDesc(20, UnitMode.PIXELS));
        requestButton.setLetterSpacing(new SizeDesc(20, UnitMode.PIXELS));
        requestButton.setCornerSize(new SizeDesc(20, UnitMode.PIXELS));
        requestButton.setBorderRadius(new SizeDesc(20, UnitMode.PIXELS));
        requestButton.setSpacing(0);
        // The click handler is one ParseStep whose four arguments are added in this order:
        // target address, field list, success expression, extra parameters. The logout step below
        // also puts its address before its parameters.
        ActionGroup requestActions = new ActionGroup(requestButton);
        ParseStep sendFormNode = new ParseStep(requestActions);
        ActionLiteral requestUrl = new ActionLiteral(requestButton);
        requestUrl.setText("https://app.service.example/alterapi/rider/request-ride");
        sendFormNode.addArgument(new ActionArgument(requestUrl));
        // Six names separated by comma and space. Each equals a name set on a form widget:
        // destination, pickuptime, pickuplocation and tip, then the two checkbox names. The
        // labels, dividers and rows are not listed.
        ActionLiteral requestFields = new ActionLiteral(requestButton);
        requestFields.setText("destination, pickuptime, pickuplocation, tip, Lyft, Uber");
        sendFormNode.addArgument(new ActionArgument(requestFields));
        // In the Java source, \\[d\\] yields a backslash, an opening bracket, d, a backslash and a
        // closing bracket in the stored text, and \\' yields a backslash followed by an
        // apostrophe. The stored string therefore wraps a goToScreen call on another screen's id
        // between escaped [d] and [/d] markers.
        ActionLiteral requestOnSuccess = new ActionLiteral(requestButton);
        requestOnSuccess.setText("\\[d\\]goToScreen(\\'screen140610907676013\\');\\[/d\\]");
        sendFormNode.addArgument(new ActionArgument(requestOnSuccess));
        // A bracketed list of four objects, sessionId, latitude, longitude and accuracy, each with
        // paramName and paramValue keys. The &quot; entities stand where double quotes would be,
        // and each value is an escaped [d]...[/d] call such as getSessionId(). This literal is not
        // passed through Html.fromHtml in this method.
        ActionLiteral requestParams = new ActionLiteral(requestButton);
        requestParams.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;latitude&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getGpsLatitude();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;longitude&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getGpsLongitude();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;accuracy&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getGpsAccuracy();\\[/d\\]&quot;}\\]");
        sendFormNode.addArgument(new ActionArgument(requestParams));
        requestButton.setOnClick(requestActions);
        // Size 70 px, clickable and a centered label, with FILL as image mode. Its normal image
        // path is the same asset the header panel carries in its setAction literal.
        requestButton.setSize(new SizeDesc(70, UnitMode.PIXELS));
        requestButton.setEnabled(false);
        requestButton.setClickable(true);
        ActionLiteral requestButtonText = new ActionLiteral(requestButton);
        requestButtonText.setText("Request Ride");
        requestButton.setText(requestButtonText);
        requestButton.setDirection(DirectionMode.CENTER);
        requestButton.setHighlightColor(16777215);
        requestButton.setFocusable(false);
        requestButton.setWrap(WrapMode.CENTER);
        requestButton.setHeight(-1);
        requestButton.setWidth(-1);
        ActionLiteral requestButtonImage = new ActionLiteral(requestButton);
        requestButtonImage.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        requestButton.setImage(requestButtonImage);
        requestButton.setImageSource(OverflowMode.FILL);
        ActionLiteral requestButtonActiveImage = new ActionLiteral(requestButton);
        requestButtonActiveImage.setText("assets://53cfad89-40ac-40e1-9ffe-4327ac140178.png");
        requestButton.setActiveImage(requestButtonActiveImage);
        // Active color 14540253 sets this button apart: the close, back, logout and all five
        // navigation buttons use 16777215.
        requestButton.setActiveColor(14540253);
        // The button closes the form. The form becomes the content layer's last child, the layer
        // is made non-scrollable, and only then is the layer attached to the screen.
        form.addChild(requestButton);
        layer.addChild(form);
        layer.setScrollable(false);
        screen.setContent(layer);
        // The header layer is selectable, like the content and navigation layers. It holds one
        // horizontal panel with the back button, logo and logout button, in that order.
        ContainerList header = new ContainerList();
        header.setSelectable(true);
        // The header panel uses CENTER gravity and a 160 px border width. Its setAction literal
        // carries the same asset path as the request button's normal image.
        PanelDesc headerPanel = new PanelDesc("containerhorizontal138667341054415");
        headerPanel.setName("containerhorizontal138667341054415");
        headerPanel.setJustify(JustifyMode.LEFT);
        headerPanel.setGravity(GravityMode.CENTER);
        ActionLiteral headerPanelBackground = new ActionLiteral(headerPanel);
        headerPanelBackground.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        headerPanel.setAction(headerPanelBackground);
        headerPanel.setBackground(-1);
        headerPanel.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        headerPanel.setBorderColor(11184810);
        headerPanel.setBorderWidth(new SizeDesc(160, UnitMode.PIXELS));
        headerPanel.setLineHeight(new SizeDesc(0, UnitMode.MAX));
        headerPanel.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        headerPanel.setTop(new SizeDesc(0, UnitMode.PIXELS));
        headerPanel.setRight(new SizeDesc(0, UnitMode.PIXELS));
        headerPanel.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        headerPanel.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        headerPanel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        headerPanel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        headerPanel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        headerPanel.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        headerPanel.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        headerPanel.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        headerPanel.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        headerPanel.setSpacing(0);
        headerPanel.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        headerPanel.setEnabled(false);
        headerPanel.setScrollable(false);
        // The back button has no text, a fixed image and active image, FIT mode, a 100 px border
        // width and a 140 px line height.
        GroupItem backButton = new GroupItem("image140612248361311");
        backButton.setName("image140612248361311");
        backButton.setJustify(JustifyMode.NONE);
        backButton.setGravity(GravityMode.TOP);
        ActionLiteral backButtonBackground = new ActionLiteral(backButton);
        backButtonBackground.setText((String) null);
        backButton.setAction(backButtonBackground);
        backButton.setBackground(-1);
        backButton.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setBorderColor(11184810);
        backButton.setBorderWidth(new SizeDesc(100, UnitMode.PIXELS));
        backButton.setLineHeight(new SizeDesc(140, UnitMode.PIXELS));
        backButton.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setTop(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setRight(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        backButton.setSpacing(0);
        // One ValidateStep built on the click group and not kept in a variable, the same pattern as
        // the popup's close button.
        ActionGroup backActions = new ActionGroup(backButton);
        new ValidateStep(backActions);
        backButton.setOnClick(backActions);
        backButton.setSize(new SizeDesc(60, UnitMode.PIXELS));
        backButton.setEnabled(false);
        backButton.setClickable(false);
        ActionLiteral backButtonText = new ActionLiteral(backButton);
        backButtonText.setText((String) null);
        backButton.setText(backButtonText);
        backButton.setDirection(DirectionMode.CENTER);
        backButton.setHighlightColor(0);
        backButton.setFocusable(false);
        backButton.setWrap(WrapMode.CENTER);
        backButton.setHeight(-1);
        backButton.setWidth(-1);
        ActionLiteral backButtonImage = new ActionLiteral(backButton);
        backButtonImage.setText("assets://53cfba01-5fd0-4336-81a3-4327ac140178.png");
        backButton.setImage(backButtonImage);
        backButton.setImageSource(OverflowMode.FIT);
        ActionLiteral backButtonActiveImage = new ActionLiteral(backButton);
        backButtonActiveImage.setText("assets://53cfb625-e268-42bd-aeb1-5337ac140178.png");
        backButton.setActiveImage(backButtonActiveImage);
        backButton.setActiveColor(16777215);
        headerPanel.addChild(backButton);
        // The logo is a static image with FIT mode and no steps, with a 200 px border width and a
        // 300 px line height.
        ImageWidget logoImage = new ImageWidget("image140611920212712");
        logoImage.setName("image140611920212712");
        logoImage.setJustify(JustifyMode.LEFT);
        logoImage.setGravity(GravityMode.TOP);
        ActionLiteral logoImageBackground = new ActionLiteral(logoImage);
        logoImageBackground.setText((String) null);
        logoImage.setAction(logoImageBackground);
        logoImage.setBackground(-1);
        logoImage.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        logoImage.setBorderColor(11184810);
        logoImage.setBorderWidth(new SizeDesc(200, UnitMode.PIXELS));
        logoImage.setLineHeight(new SizeDesc(300, UnitMode.PIXELS));
        logoImage.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        logoImage.setTop(new SizeDesc(0, UnitMode.PIXELS));
        logoImage.setRight(new SizeDesc(0, UnitMode.PIXELS));
        logoImage.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        logoImage.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        logoImage.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        logoImage.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        logoImage.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        logoImage.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        logoImage.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        logoImage.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        logoImage.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        logoImage.setSpacing(0);
        logoImage.setSize(new SizeDesc(60, UnitMode.PIXELS));
        logoImage.setEnabled(false);
        logoImage.setClickable(false);
        ActionLiteral logoImageText = new ActionLiteral(logoImage);
        logoImageText.setText((String) null);
        logoImage.setText(logoImageText);
        logoImage.setDirection(DirectionMode.CENTER);
        logoImage.setHighlightColor(0);
        logoImage.setFocusable(false);
        logoImage.setWrap(WrapMode.CENTER);
        logoImage.setHeight(-1);
        logoImage.setWidth(-1);
        ActionLiteral logoImageSource = new ActionLiteral(logoImage);
        logoImageSource.setText("assets://53cfb9a1-1248-4100-8a93-69b0ac140179.png");
        logoImage.setImage(logoImageSource);
        logoImage.setImageSource(OverflowMode.FIT);
        headerPanel.addChild(logoImage);
        // The logout button is the only widget set to justify RIGHT, and sits 20 px in from the
        // right. It uses highlight 2014671 like the form labels, and size 55 px.
        GroupItem logoutButton = new GroupItem("image140473030093367");
        logoutButton.setName("image140473030093367");
        logoutButton.setJustify(JustifyMode.RIGHT);
        logoutButton.setGravity(GravityMode.TOP);
        ActionLiteral logoutButtonBackground = new ActionLiteral(logoutButton);
        logoutButtonBackground.setText((String) null);
        logoutButton.setAction(logoutButtonBackground);
        logoutButton.setBackground(-1);
        logoutButton.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setBorderColor(11184810);
        logoutButton.setBorderWidth(new SizeDesc(90, UnitMode.PIXELS));
        logoutButton.setLineHeight(new SizeDesc(180, UnitMode.PIXELS));
        logoutButton.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setTop(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setRight(new SizeDesc(20, UnitMode.PIXELS));
        logoutButton.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setTextSize(new SizeDesc(20, UnitMode.PIXELS));
        logoutButton.setLetterSpacing(new SizeDesc(20, UnitMode.PIXELS));
        logoutButton.setCornerSize(new SizeDesc(20, UnitMode.PIXELS));
        logoutButton.setBorderRadius(new SizeDesc(20, UnitMode.PIXELS));
        logoutButton.setSpacing(0);
        // The ReturnStep takes two arguments, in order: the logout address, then a parameter
        // literal.
        ActionGroup logoutActions = new ActionGroup(logoutButton);
        ReturnStep logoutNode = new ReturnStep(logoutActions);
        ActionLiteral logoutUrl = new ActionLiteral(logoutButton);
        logoutUrl.setText("https://app.service.example/logout");
        logoutNode.addArgument(new ActionArgument(logoutUrl));
        // The parameter literal is a list with one object whose value is the escaped
        // getSessionId() call, using the same \\[ and &quot; escaping as the send-form parameters.
        ActionLiteral logoutParams = new ActionLiteral(logoutButton);
        logoutParams.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;}\\]");
        logoutNode.addArgument(new ActionArgument(logoutParams));
        logoutButton.setOnClick(logoutActions);
        logoutButton.setSize(new SizeDesc(55, UnitMode.PIXELS));
        logoutButton.setEnabled(false);
        logoutButton.setClickable(false);
        ActionLiteral logoutButtonText = new ActionLiteral(logoutButton);
        logoutButtonText.setText("Logout");
        logoutButton.setText(logoutButtonText);
        logoutButton.setDirection(DirectionMode.CENTER);
        logoutButton.setHighlightColor(2014671);
        logoutButton.setFocusable(false);
        logoutButton.setWrap(WrapMode.CENTER);
        logoutButton.setHeight(-1);
        logoutButton.setWidth(-1);
        ActionLiteral logoutButtonImage = new ActionLiteral(logoutButton);
        logoutButtonImage.setText("assets://53cfb9ee-7220-4e16-ada6-5264ac140179.png");
        logoutButton.setImage(logoutButtonImage);
        logoutButton.setImageSource(OverflowMode.FILL);
        ActionLiteral logoutButtonActiveImage = new ActionLiteral(logoutButton);
        logoutButtonActiveImage.setText("assets://53cfb9f0-dfa4-4d82-9937-0a48ac140179.png");
        logoutButton.setActiveImage(logoutButtonActiveImage);
        logoutButton.setActiveColor(16777215);
        headerPanel.addChild(logoutButton);
        // The header panel goes into the header layer, and the header layer onto the screen, after
        // the content has been set.
        header.addChild(headerPanel);
        screen.setHeader(header);
        // The navigation layer holds a single row of five image buttons.
        BottomPanel naviPanel = new BottomPanel();
        naviPanel.setSelectable(true);
        // The row is the only container in the method with setScrollable(true). It also sets text
        // justify CENTER and text gravity TOP, background 16777215, a 10 px maximum width and a 10
        // px minimum height.
        PanelDesc naviPanelRow = new PanelDesc("containerhorizontal138667365402118");
        naviPanelRow.setName("containerhorizontal138667365402118");
        naviPanelRow.setJustify(JustifyMode.LEFT);
        naviPanelRow.setGravity(GravityMode.CENTER);
        ActionLiteral naviPanelRowBackground = new ActionLiteral(naviPanelRow);
        naviPanelRowBackground.setText((String) null);
        naviPanelRow.setAction(naviPanelRowBackground);
        naviPanelRow.setBackground(16777215);
        naviPanelRow.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        naviPanelRow.setBorderColor(11184810);
        naviPanelRow.setBorderWidth(new SizeDesc(160, UnitMode.PIXELS));
        naviPanelRow.setLineHeight(new SizeDesc(0, UnitMode.MAX));
        naviPanelRow.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        naviPanelRow.setTop(new SizeDesc(0, UnitMode.PIXELS));
        naviPanelRow.setRight(new SizeDesc(0, UnitMode.PIXELS));
        naviPanelRow.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        naviPanelRow.setMinWidth(new SizeDesc(0, UnitMode.PIXELS));
        naviPanelRow.setMaxWidth(new SizeDesc(10, UnitMode.PIXELS));
        naviPanelRow.setMinHeight(new SizeDesc(10, UnitMode.PIXELS));
        naviPanelRow.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        naviPanelRow.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        naviPanelRow.setLetterSpacing(new SizeDesc(0, UnitMode.PIXELS));
        naviPanelRow.setCornerSize(new SizeDesc(0, UnitMode.PIXELS));
        naviPanelRow.setBorderRadius(new SizeDesc(0, UnitMode.PIXELS));
        naviPanelRow.setSpacing(0);
        naviPanelRow.setMargin(new SizeDesc(0, UnitMode.PIXELS));
        naviPanelRow.setTextJustify(JustifyMode.CENTER);
        naviPanelRow.setTextGravity(GravityMode.TOP);
        naviPanelRow.setEnabled(false);
        naviPanelRow.setScrollable(true);
        // The first button has no click group, only images, and its normal and active image
        // literals carry the same path. It is the only navigation button with a 30 px top offset
        // and highlight 16777215; the other four use 13421772.
        GroupItem firstNaviButton = new GroupItem("autonavipanelbutton140472497380011");
        firstNaviButton.setName("autonavipanelbutton140472497380011");
        firstNaviButton.setJustify(JustifyMode.NONE);
        firstNaviButton.setGravity(GravityMode.NONE);
        ActionLiteral firstNaviButtonBackground = new ActionLiteral(firstNaviButton);
        firstNaviButtonBackground.setText((String) null);
        firstNaviButton.setAction(firstNaviButtonBackground);
        firstNaviButton.setBackground(-1);
        firstNaviButton.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        firstNaviButton.setBorderColor(11184810);
        firstNaviButton.setBorderWidth(new SizeDesc(160, UnitMode.PIXELS));
        // All five navigation buttons share a 160 px border width and line height, a 20 px minimum
        // width, a 20 px maximum height, 30 px text, letter, corner and radius values, and size 60
        // px.
        firstNaviButton.setLineHeight(new SizeDesc(160, UnitMode.PIXELS));
        firstNaviButton.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        firstNaviButton.setTop(new SizeDesc(30, UnitMode.PIXELS));
        firstNaviButton.setRight(new SizeDesc(0, UnitMode.PIXELS));
        firstNaviButton.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        firstNaviButton.setMinWidth(new SizeDesc(20, UnitMode.PIXELS));
        firstNaviButton.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        firstNaviButton.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        firstNaviButton.setMaxHeight(new SizeDesc(20, UnitMode.PIXELS));
        firstNaviButton.setTextSize(new SizeDesc(30, UnitMode.PIXELS));
        firstNaviButton.setLetterSpacing(new SizeDesc(30, UnitMode.PIXELS));
        firstNaviButton.setCornerSize(new SizeDesc(30, UnitMode.PIXELS));
        firstNaviButton.setBorderRadius(new SizeDesc(30, UnitMode.PIXELS));
        firstNaviButton.setSpacing(0);
        firstNaviButton.setSize(new SizeDesc(60, UnitMode.PIXELS));
        firstNaviButton.setEnabled(false);
        firstNaviButton.setClickable(true);
        ActionLiteral firstNaviButtonText = new ActionLiteral(firstNaviButton);
        firstNaviButtonText.setText((String) null);
        firstNaviButton.setText(firstNaviButtonText);
        firstNaviButton.setDirection(DirectionMode.CENTER);
        firstNaviButton.setHighlightColor(16777215);
        firstNaviButton.setFocusable(false);
        firstNaviButton.setWrap(WrapMode.CENTER);
        firstNaviButton.setHeight(-1);
        firstNaviButton.setWidth(-1);
        ActionLiteral firstNaviButtonImage = new ActionLiteral(firstNaviButton);
        firstNaviButtonImage.setText("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
        firstNaviButton.setImage(firstNaviButtonImage);
        firstNaviButton.setImageSource(OverflowMode.FIT);
        ActionLiteral firstNaviButtonActiveImage = new ActionLiteral(firstNaviButton);
        firstNaviButtonActiveImage.setText("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
        firstNaviButton.setActiveImage(firstNaviButtonActiveImage);
        firstNaviButton.setActiveColor(16777215);
        naviPanelRow.addChild(firstNaviButton);
        // The second button has one SubmitStep with a single argument, a target screen id. Its
        // normal and active images use different paths, unlike the first button's.
        GroupItem secondNaviButton = new GroupItem("autonavipanelbutton140472499640013");
        secondNaviButton.setName("autonavipanelbutton140472499640013");
        secondNaviButton.setJustify(JustifyMode.NONE);
        secondNaviButton.setGravity(GravityMode.NONE);
        ActionLiteral secondNaviButtonBackground = new ActionLiteral(secondNaviButton);
        secondNaviButtonBackground.setText((String) null);
        secondNaviButton.setAction(secondNaviButtonBackground);
        secondNaviButton.setBackground(-1);
        secondNaviButton.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        secondNaviButton.setBorderColor(11184810);
        secondNaviButton.setBorderWidth(new SizeDesc(160, UnitMode.PIXELS));
        secondNaviButton.setLineHeight(new SizeDesc(160, UnitMode.PIXELS));
        secondNaviButton.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        secondNaviButton.setTop(new SizeDesc(0, UnitMode.PIXELS));
        secondNaviButton.setRight(new SizeDesc(0, UnitMode.PIXELS));
        secondNaviButton.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        secondNaviButton.setMinWidth(new SizeDesc(20, UnitMode.PIXELS));
        secondNaviButton.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        secondNaviButton.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        secondNaviButton.setMaxHeight(new SizeDesc(20, UnitMode.PIXELS));
        secondNaviButton.setTextSize(new SizeDesc(30, UnitMode.PIXELS));
        secondNaviButton.setLetterSpacing(new SizeDesc(30, UnitMode.PIXELS));
        secondNaviButton.setCornerSize(new SizeDesc(30, UnitMode.PIXELS));
        secondNaviButton.setBorderRadius(new SizeDesc(30, UnitMode.PIXELS));
        secondNaviButton.setSpacing(0);
        // The target literal is built with the button as owner, while the step is built on the
        // group. The third, fourth and fifth buttons repeat this wiring with their own targets.
        ActionGroup secondNaviActions = new ActionGroup(secondNaviButton);
        SubmitStep secondNaviGoTo = new SubmitStep(secondNaviActions);
        ActionLiteral secondNaviTarget = new ActionLiteral(secondNaviButton);
        secondNaviTarget.setText("screen140472499639412");
        secondNaviGoTo.addArgument(new ActionArgument(secondNaviTarget));
        secondNaviButton.setOnClick(secondNaviActions);
        secondNaviButton.setSize(new SizeDesc(60, UnitMode.PIXELS));
        secondNaviButton.setEnabled(false);
        secondNaviButton.setClickable(true);
        ActionLiteral secondNaviButtonText = new ActionLiteral(secondNaviButton);
        secondNaviButtonText.setText((String) null);
        secondNaviButton.setText(secondNaviButtonText);
        secondNaviButton.setDirection(DirectionMode.CENTER);
        secondNaviButton.setHighlightColor(13421772);
        secondNaviButton.setFocusable(false);
        secondNaviButton.setWrap(WrapMode.CENTER);
        secondNaviButton.setHeight(-1);
        secondNaviButton.setWidth(-1);
        ActionLiteral secondNaviButtonImage = new ActionLiteral(secondNaviButton);
        secondNaviButtonImage.setText("assets://53d0cc8f-806c-46b9-920c-1ef7ac140178.png");
        secondNaviButton.setImage(secondNaviButtonImage);
        secondNaviButton.setImageSource(OverflowMode.FIT);
        ActionLiteral secondNaviButtonActiveImage = new ActionLiteral(secondNaviButton);
        secondNaviButtonActiveImage.setText("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
        secondNaviButton.setActiveImage(secondNaviButtonActiveImage);
        secondNaviButton.setActiveColor(16777215);
        naviPanelRow.addChild(secondNaviButton);
        // The third button follows the same recipe as the second, with its own screen id and image
        // pair.
        GroupItem thirdNaviButton = new GroupItem("autonavipanelbutton140472500362415");
        thirdNaviButton.setName("autonavipanelbutton140472500362415");
        thirdNaviButton.setJustify(JustifyMode.NONE);
        thirdNaviButton.setGravity(GravityMode.NONE);
        ActionLiteral thirdNaviButtonBackground = new ActionLiteral(thirdNaviButton);
        thirdNaviButtonBackground.setText((String) null);
        thirdNaviButton.setAction(thirdNaviButtonBackground);
        thirdNaviButton.setBackground(-1);
        thirdNaviButton.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        thirdNaviButton.setBorderColor(11184810);
        thirdNaviButton.setBorderWidth(new SizeDesc(160, UnitMode.PIXELS));
        thirdNaviButton.setLineHeight(new SizeDesc(160, UnitMode.PIXELS));
        thirdNaviButton.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        thirdNaviButton.setTop(new SizeDesc(0, UnitMode.PIXELS));
        thirdNaviButton.setRight(new SizeDesc(0, UnitMode.PIXELS));
        thirdNaviButton.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        thirdNaviButton.setMinWidth(new SizeDesc(20, UnitMode.PIXELS));
        thirdNaviButton.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        thirdNaviButton.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        thirdNaviButton.setMaxHeight(new SizeDesc(20, UnitMode.PIXELS));
        thirdNaviButton.setTextSize(new SizeDesc(30, UnitMode.PIXELS));
        thirdNaviButton.setLetterSpacing(new SizeDesc(30, UnitMode.PIXELS));
        thirdNaviButton.setCornerSize(new SizeDesc(30, UnitMode.PIXELS));
        thirdNaviButton.setBorderRadius(new SizeDesc(30, UnitMode.PIXELS));
        thirdNaviButton.setSpacing(0);
        ActionGroup thirdNaviActions = new ActionGroup(thirdNaviButton);
        SubmitStep thirdNaviGoTo = new SubmitStep(thirdNaviActions);
        ActionLiteral thirdNaviTarget = new ActionLiteral(thirdNaviButton);
        thirdNaviTarget.setText("screen140472500361114");
        thirdNaviGoTo.addArgument(new ActionArgument(thirdNaviTarget));
        thirdNaviButton.setOnClick(thirdNaviActions);
        thirdNaviButton.setSize(new SizeDesc(60, UnitMode.PIXELS));
        thirdNaviButton.setEnabled(false);
        thirdNaviButton.setClickable(true);
        ActionLiteral thirdNaviButtonText = new ActionLiteral(thirdNaviButton);
        thirdNaviButtonText.setText((String) null);
        thirdNaviButton.setText(thirdNaviButtonText);
        thirdNaviButton.setDirection(DirectionMode.CENTER);
        thirdNaviButton.setHighlightColor(13421772);
        thirdNaviButton.setFocusable(false);
        thirdNaviButton.setWrap(WrapMode.CENTER);
        thirdNaviButton.setHeight(-1);
        thirdNaviButton.setWidth(-1);
        ActionLiteral thirdNaviButtonImage = new ActionLiteral(thirdNaviButton);
        thirdNaviButtonImage.setText("assets://53d0ccb6-c72c-4b7d-bb83-1ed8ac140178.png");
        thirdNaviButton.setImage(thirdNaviButtonImage);
        thirdNaviButton.setImageSource(OverflowMode.FIT);
        ActionLiteral thirdNaviButtonActiveImage = new ActionLiteral(thirdNaviButton);
        thirdNaviButtonActiveImage.setText("assets://53d0ccb9-71a0-4afe-ba95-1f57ac140178.png");
        thirdNaviButton.setActiveImage(thirdNaviButtonActiveImage);
        thirdNaviButton.setActiveColor(16777215);
        naviPanelRow.addChild(thirdNaviButton);
        // The fourth button has TOP gravity instead of NONE; otherwise it follows the recipe of
        // the second and third buttons.
        GroupItem fourthNaviButton = new GroupItem("autonavipanelbutton140802298751910");
        fourthNaviButton.setName("autonavipanelbutton140802298751910");
        fourthNaviButton.setJustify(JustifyMode.NONE);
        fourthNaviButton.setGravity(GravityMode.TOP);
        ActionLiteral fourthNaviButtonBackground = new ActionLiteral(fourthNaviButton);
        fourthNaviButtonBackground.setText((String) null);
        fourthNaviButton.setAction(fourthNaviButtonBackground);
        fourthNaviButton.setBackground(-1);
        fourthNaviButton.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        fourthNaviButton.setBorderColor(11184810);
        fourthNaviButton.setBorderWidth(new SizeDesc(160, UnitMode.PIXELS));
        fourthNaviButton.setLineHeight(new SizeDesc(160, UnitMode.PIXELS));
        fourthNaviButton.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        fourthNaviButton.setTop(new SizeDesc(0, UnitMode.PIXELS));
        fourthNaviButton.setRight(new SizeDesc(0, UnitMode.PIXELS));
        fourthNaviButton.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        fourthNaviButton.setMinWidth(new SizeDesc(20, UnitMode.PIXELS));
        fourthNaviButton.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        fourthNaviButton.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        fourthNaviButton.setMaxHeight(new SizeDesc(20, UnitMode.PIXELS));
        fourthNaviButton.setTextSize(new SizeDesc(30, UnitMode.PIXELS));
        fourthNaviButton.setLetterSpacing(new SizeDesc(30, UnitMode.PIXELS));
        fourthNaviButton.setCornerSize(new SizeDesc(30, UnitMode.PIXELS));
        fourthNaviButton.setBorderRadius(new SizeDesc(30, UnitMode.PIXELS));
        fourthNaviButton.setSpacing(0);
        ActionGroup fourthNaviActions = new ActionGroup(fourthNaviButton);
        SubmitStep fourthNaviGoTo = new SubmitStep(fourthNaviActions);
        ActionLiteral fourthNaviTarget = new ActionLiteral(fourthNaviButton);
        fourthNaviTarget.setText("screen14080229875019");
        fourthNaviGoTo.addArgument(new ActionArgument(fourthNaviTarget));
        fourthNaviButton.setOnClick(fourthNaviActions);
        fourthNaviButton.setSize(new SizeDesc(60, UnitMode.PIXELS));
        fourthNaviButton.setEnabled(false);
        fourthNaviButton.setClickable(true);
        ActionLiteral fourthNaviButtonText = new ActionLiteral(fourthNaviButton);
        fourthNaviButtonText.setText((String) null);
        fourthNaviButton.setText(fourthNaviButtonText);
        fourthNaviButton.setDirection(DirectionMode.CENTER);
        fourthNaviButton.setHighlightColor(13421772);
        fourthNaviButton.setFocusable(false);
        fourthNaviButton.setWrap(WrapMode.CENTER);
        fourthNaviButton.setHeight(-1);
        fourthNaviButton.setWidth(-1);
        ActionLiteral fourthNaviButtonImage = new ActionLiteral(fourthNaviButton);
        fourthNaviButtonImage.setText("assets://54046bde-426c-4c9b-a1ee-37d1ac140179.png");
        fourthNaviButton.setImage(fourthNaviButtonImage);
        fourthNaviButton.setImageSource(OverflowMode.FIT);
        ActionLiteral fourthNaviButtonActiveImage = new ActionLiteral(fourthNaviButton);
        fourthNaviButtonActiveImage.setText("assets://54046be2-9b04-4deb-9a3a-37d1ac140179.png");
        fourthNaviButton.setActiveImage(fourthNaviButtonActiveImage);
        fourthNaviButton.setActiveColor(16777215);
        naviPanelRow.addChild(fourthNaviButton);
        // The last button is the only navigation button with a 30 px right offset. It also uses
        // TOP gravity.
        GroupItem mainScreenButton = new GroupItem("image14061928386379");
        mainScreenButton.setName("image14061928386379");
        mainScreenButton.setJustify(JustifyMode.NONE);
        mainScreenButton.setGravity(GravityMode.TOP);
        ActionLiteral mainScreenButtonBackground = new ActionLiteral(mainScreenButton);
        mainScreenButtonBackground.setText((String) null);
        mainScreenButton.setAction(mainScreenButtonBackground);
        mainScreenButton.setBackground(-1);
        mainScreenButton.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        mainScreenButton.setBorderColor(11184810);
        mainScreenButton.setBorderWidth(new SizeDesc(160, UnitMode.PIXELS));
        mainScreenButton.setLineHeight(new SizeDesc(160, UnitMode.PIXELS));
        mainScreenButton.setLeft(new SizeDesc(0, UnitMode.PIXELS));
        mainScreenButton.setTop(new SizeDesc(0, UnitMode.PIXELS));
        mainScreenButton.setRight(new SizeDesc(30, UnitMode.PIXELS));
        mainScreenButton.setBottom(new SizeDesc(0, UnitMode.PIXELS));
        mainScreenButton.setMinWidth(new SizeDesc(20, UnitMode.PIXELS));
        mainScreenButton.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        mainScreenButton.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        mainScreenButton.setMaxHeight(new SizeDesc(20, UnitMode.PIXELS));
        mainScreenButton.setTextSize(new SizeDesc(30, UnitMode.PIXELS));
        mainScreenButton.setLetterSpacing(new SizeDesc(30, UnitMode.PIXELS));
        mainScreenButton.setCornerSize(new SizeDesc(30, UnitMode.PIXELS));
        mainScreenButton.setBorderRadius(new SizeDesc(30, UnitMode.PIXELS));
        mainScreenButton.setSpacing(0);
        ActionGroup mainScreenActions = new ActionGroup(mainScreenButton);
        SubmitStep mainScreenGoTo = new SubmitStep(mainScreenActions);
        ActionLiteral mainScreenTarget = new ActionLiteral(mainScreenButton);
        // The other three targets have the form screen followed by digits, while this target is a
        // readable name. No other line in this method refers to it.
        mainScreenTarget.setText("Main screen");
        mainScreenGoTo.addArgument(new ActionArgument(mainScreenTarget));
        mainScreenButton.setOnClick(mainScreenActions);
        mainScreenButton.setSize(new SizeDesc(60, UnitMode.PIXELS));
        mainScreenButton.setEnabled(false);
        mainScreenButton.setClickable(true);
        ActionLiteral mainScreenButtonText = new ActionLiteral(mainScreenButton);
        mainScreenButtonText.setText((String) null);
        mainScreenButton.setText(mainScreenButtonText);
        mainScreenButton.setDirection(DirectionMode.CENTER);
        mainScreenButton.setHighlightColor(13421772);
        mainScreenButton.setFocusable(false);
        mainScreenButton.setWrap(WrapMode.CENTER);
        mainScreenButton.setHeight(-1);
        mainScreenButton.setWidth(-1);
        ActionLiteral mainScreenButtonImage = new ActionLiteral(mainScreenButton);
        mainScreenButtonImage.setText("assets://53d0ccf0-d3a0-4dea-8bd4-6da1ac140179.png");
        mainScreenButton.setImage(mainScreenButtonImage);
        mainScreenButton.setImageSource(OverflowMode.FIT);
        ActionLiteral mainScreenButtonActiveImage = new ActionLiteral(mainScreenButton);
        mainScreenButtonActiveImage.setText("assets://53d0ccf5-338c-4fca-b67a-6da1ac140179.png");
        mainScreenButton.setActiveImage(mainScreenButtonActiveImage);
        mainScreenButton.setActiveColor(16777215);
        naviPanelRow.addChild(mainScreenButton);
        // The row goes into the navigation layer, and the navigation layer onto the screen, as the
        // third and last layer.
        naviPanel.addChild(naviPanelRow);
        screen.setNaviPanel(naviPanel);
        // The screen-wide settings come last: portrait mode, no animation and transition type 0,
        // applied after all three layers are attached.
        screen.setScreenMode(LayoutMode.PORTRAIT);
        screen.setAnimated(false);
        screen.setTransitionType(0);
        // The caller receives the finished tree. Because every node is created inside this call,
        // repeated calls return independent trees.
        return screen;
    }
}
