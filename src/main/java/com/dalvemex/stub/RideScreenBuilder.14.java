/*
 * Builds the complete description tree of one app screen in code: a Screen with a background
 * image, a scrollable content layer holding a single vertical column of twelve rows, and a header
 * layer holding a logo and a logout button. Each node is created, given its id, alignment, colours
 * and SizeDesc sizes through setters, and given ActionLiteral texts for background, caption and
 * images. Each node is then handed to its parent with addChild, so every subtree is finished
 * before it is attached one level up. Two TabDesc data feeds name a backend URL, map response
 * fields to upper-case keys in a TextBlock, and fill a CopyableNode template whose captions name
 * those keys through RefreshStep and ResetStep arguments. Buttons, icons and links carry
 * ActionGroups holding ParseStep, SubmitStep or ReturnStep entries whose arguments are all literal
 * strings, and every object is created new inside the one method, so no state is shared between
 * calls.
 */
package com.dalvemex.stub;

import android.text.Html;

import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.ParamList;
import com.dalvemex.data.tree.Parameter;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.step.BlurStep;
import com.dalvemex.data.action.node.step.StopStep;
import com.dalvemex.data.action.node.step.DisableStep;
import com.dalvemex.data.action.node.step.FocusStep;
import com.dalvemex.data.action.node.step.ReturnStep;
import com.dalvemex.data.action.node.step.OpenStep;
import com.dalvemex.data.action.node.step.ParseStep;
import com.dalvemex.data.action.node.step.RefreshStep;
import com.dalvemex.data.action.node.step.ResetStep;
import com.dalvemex.data.action.node.step.SubmitStep;
import com.dalvemex.data.description.FlowDesc;
import com.dalvemex.data.description.GroupItem;
import com.dalvemex.data.description.HyperlinkNode;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.description.PanelDesc;
import com.dalvemex.data.description.TabDesc;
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
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.LayoutMode;
import com.dalvemex.data.enums.OverflowMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.enums.VisibilityMode;
import com.dalvemex.data.enums.WrapMode;

/**
 * Declared as a DataRepository, but the only member shown is the private builder below. That
 * builder reads no fields and builds every object new inside its own body, so each call returns a
 * separate tree that shares no node, literal or step with a tree from an earlier call.
 */
public class RideScreenBuilder implements DataRepository {

    /**
     * Returns a new Screen built in a fixed sequence: the screen background, then the outer column
     * and its twelve rows in the order they are added, then the content layer, then the header,
     * and last the screen-level flags. Nested children are always attached to their direct parent
     * before that parent is attached further up, so the tree is complete when the return runs. No
     * argument is read. The only nulls are texts and names that are set to null on purpose.
     */
    private Screen buildMainScreen() {
        Screen screen = new Screen("Main screen");
        // Colours are passed as plain ints here and in every setBackgroundColor, setBorderColor,
        // setHighlightColor and setTextColor call below. Most containers pass -1 for the
        // background, and a few inner panels pass a different constant. Keep any changed colour in
        // the same int form, because each call stands alone and nothing derives one colour from
        // another.
        screen.setBackgroundColor(15592941);
        // The screen background is an ActionLiteral owned by the screen, holding an assets path.
        // It is attached with setHandler. Every component below instead attaches its background
        // literal with setLiteral and leaves that literal's text null.
        ActionLiteral screenBackground = new ActionLiteral(screen);
        screenBackground.setText("assets://53cfaa95-8068-4772-813c-0304ac140179.png");
        screen.setHandler(screenBackground);
        // The content layer and the outer column are the first containers marked focusable. Among
        // the containers below, only the profile feed also passes true, and every other container
        // passes false.
        ContentLayer content = new ContentLayer();
        content.setFocusable(true);
        // The outer vertical column that becomes the content layer's only content. The generated
        // id is passed to the constructor and repeated in setName, so the id and the name stay
        // equal. Every named node below follows the same rule. When renaming one, change both
        // strings, and also change any literal elsewhere that quotes the id.
        FlowDesc mainColumn = new FlowDesc("containervertical140612169977357");
        mainColumn.setName("containervertical140612169977357");
        mainColumn.setJustify(JustifyMode.LEFT);
        mainColumn.setGravity(GravityMode.NONE);
        ActionLiteral mainColumnBackground = new ActionLiteral(mainColumn);
        // The (String) cast fixes the static type of the null argument, so the call resolves to a
        // setText that takes a String even if other overloads exist. The same cast appears on
        // every null setText and null setName below, and leaving it off could make an overloaded
        // call ambiguous at compile time.
        mainColumnBackground.setText((String) null);
        mainColumn.setLiteral(mainColumnBackground);
        // The long run of setters that follows repeats, in the same order, for nearly every
        // container in this method. Margins and paddings are mostly 0 pixels, and setBorder and
        // setMinWidth often take 0 with FILL or WRAP. Only a few entries differ from node to node,
        // and those are what give a container its own look.
        mainColumn.setBackgroundColor(-1);
        mainColumn.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        mainColumn.setBorderColor(11184810);
        mainColumn.setBorder(new SizeDesc(0, UnitMode.FILL));
        mainColumn.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        mainColumn.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        mainColumn.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        mainColumn.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        mainColumn.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        mainColumn.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        mainColumn.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        mainColumn.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        mainColumn.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        mainColumn.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        mainColumn.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        mainColumn.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        mainColumn.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        mainColumn.setWeight(0);
        mainColumn.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        mainColumn.setFocusable(true);
        // The column is focusable but passes false to setEnabled, the same value every container
        // passes except the profile feed.
        mainColumn.setEnabled(false);
        // First child of the column: a horizontal panel whose only child is the inner panel below.
        // It passes 60 pixels to setBorder, where most rows pass 0 with WRAP.
        PanelDesc topBar = new PanelDesc("containerhorizontal140611950669121");
        topBar.setName("containerhorizontal140611950669121");
        topBar.setJustify(JustifyMode.LEFT);
        topBar.setGravity(GravityMode.NONE);
        ActionLiteral topBarBackground = new ActionLiteral(topBar);
        topBarBackground.setText((String) null);
        topBar.setLiteral(topBarBackground);
        topBar.setBackgroundColor(-1);
        topBar.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        topBar.setBorderColor(11184810);
        topBar.setBorder(new SizeDesc(60, UnitMode.PIXELS));
        topBar.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        topBar.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        topBar.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        topBar.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        topBar.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        topBar.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        topBar.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        topBar.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        topBar.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        topBar.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        topBar.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        topBar.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        topBar.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        topBar.setWeight(0);
        topBar.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        topBar.setFocusable(false);
        topBar.setEnabled(false);
        // Inner panel of the top bar. It uses CENTER justify, TOP gravity, a different background
        // constant, 0 with FILL for setBorder, a 10 pixel minimum width and a 230 pixel right
        // margin. The same combination recurs in the ride status spacer and in the inner line of
        // every separator further down. Each copy is set on its own, so changing one does not
        // change the others.
        PanelDesc topBarInner = new PanelDesc("containerhorizontal140611952014422");
        topBarInner.setName("containerhorizontal140611952014422");
        topBarInner.setJustify(JustifyMode.CENTER);
        topBarInner.setGravity(GravityMode.TOP);
        ActionLiteral topBarInnerBackground = new ActionLiteral(topBarInner);
        topBarInnerBackground.setText((String) null);
        topBarInner.setLiteral(topBarInnerBackground);
        topBarInner.setBackgroundColor(16777215);
        topBarInner.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        topBarInner.setBorderColor(11184810);
        topBarInner.setBorder(new SizeDesc(0, UnitMode.FILL));
        topBarInner.setMinWidth(new SizeDesc(10, UnitMode.PIXELS));
        topBarInner.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        topBarInner.setMarginRight(new SizeDesc(230, UnitMode.PIXELS));
        topBarInner.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        topBarInner.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        topBarInner.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        topBarInner.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        topBarInner.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        topBarInner.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        topBarInner.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        topBarInner.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        topBarInner.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        topBarInner.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        topBarInner.setWeight(0);
        topBarInner.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        topBarInner.setFocusable(false);
        topBarInner.setEnabled(false);
        // Attaching the inner panel before its parent is attached keeps each subtree complete at
        // the moment it is handed up. This order is used for every subtree in the method.
        topBar.addChild((Component) topBarInner);
        mainColumn.addChild((Component) topBar);
        // Second child of the column: a data-bound TabDesc that loads items from the profile URL,
        // maps fields by key, and renders each item with the template built below. Together with
        // the outer column and the content layer, it is the only node passed true for
        // setFocusable. It is the only container passed true for setEnabled.
        TabDesc profileFeed = new TabDesc("datafeed140621304539125");
        profileFeed.setName("datafeed140621304539125");
        profileFeed.setJustify(JustifyMode.LEFT);
        profileFeed.setGravity(GravityMode.NONE);
        ActionLiteral profileFeedBackground = new ActionLiteral(profileFeed);
        profileFeedBackground.setText((String) null);
        profileFeed.setLiteral(profileFeedBackground);
        profileFeed.setBackgroundColor(-1);
        profileFeed.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        profileFeed.setBorderColor(11184810);
        // The feed passes 0 with WRAP to setBorder, where the outer column passes 0 with FILL. The
        // rows added later mostly follow the feed's WRAP form.
        profileFeed.setBorder(new SizeDesc(0, UnitMode.WRAP));
        profileFeed.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        profileFeed.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        profileFeed.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        profileFeed.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        profileFeed.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        profileFeed.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        profileFeed.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        profileFeed.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        profileFeed.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        profileFeed.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        profileFeed.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        profileFeed.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        profileFeed.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        profileFeed.setWeight(0);
        profileFeed.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        profileFeed.setFocusable(true);
        profileFeed.setEnabled(true);
        // A refresh rate of 0 and a page size of 1 are passed as plain ints. The ride requests
        // feed further down passes the same pair, so the two feeds stay alike only while both
        // calls are kept in step.
        profileFeed.setRefreshRate(0);
        profileFeed.setPageSize(1);
        // The binding name is an XPath-style path to the repeated item element. Both feeds in this
        // method bind to the same path.
        Binding profileBinding = new Binding();
        profileBinding.setName("/rss/channel/item");
        profileFeed.setBinding(profileBinding);
        // The data source name is the same string on both feeds. It is set before the URL literal,
        // separately from it.
        profileFeed.setDataSourceName("ALTERAPI");
        // The data source is an ActionLiteral owned by the feed, holding the profile URL.
        ActionLiteral profileSource = new ActionLiteral(profileFeed);
        profileSource.setText("http://backend.example/alterapi/rider/profile");
        // The URL text goes through Android's Html.fromHtml and back to a String, which turns HTML
        // entities into characters; for example a&amp;b would become a&b. The shown URL has no
        // entities, so it comes out unchanged. The text was just set to a non-null value, so the
        // branch always runs here. The null check only matters if the text ever becomes null, as
        // most literal texts in this method are.
        if (profileSource.getText() != null) {
            profileSource.setText(Html.fromHtml(profileSource.getText()).toString());
        }
        // The feed receives the literal after conversion, so it never sees the entity-encoded
        // form.
        profileFeed.setDataSource(profileSource);
        // The profile feed's Style carries one attribute named k whose value is a namespace URI.
        // The Attribute is constructed with two empty strings, then both its value and its name
        // are set. The ride requests feed gets a Style with no attributes.
        Style profileStyle = new Style();
        Attribute namespaceAttribute = new Attribute("", "");
        namespaceAttribute.setValue("http://dalvemex.com");
        namespaceAttribute.setName("k");
        profileStyle.addAttribute(namespaceAttribute);
        profileFeed.setStyle(profileStyle);
        new ReferenceMap();
        // Each pair maps an upper-case key to a lower-case field name. A ResetStep argument in the
        // template must name one of these keys exactly as spelled. For example, the avatar names
        // IMAGEURL, the name text names NAME, and the rating text names RATING, each matching a
        // pair added here.
        TextBlock profileFields = new TextBlock();
        profileFields.addPair(new NameValuePair("NAME", "name"));
        profileFields.addPair(new NameValuePair("IMAGEURL", "imageUrl"));
        profileFields.addPair(new NameValuePair("CITY", "city"));
        profileFields.addPair(new NameValuePair("CAR", "car"));
        profileFields.addPair(new NameValuePair("RATING", "rating"));
        profileFields.addPair(new NameValuePair("SYSTEM1", "system1"));
        profileFields.addPair(new NameValuePair("SYSTEM2", "system2"));
        profileFields.addPair(new NameValuePair("SYSTEM3", "system3"));
        profileFields.addPair(new NameValuePair("GIVERIDEBUTTONCAPTION", "giveRideButtonCaption"));
        profileFeed.setTextBlock(profileFields);
        // Template repeated for each item of the profile feed
        CopyableNode profileItem = new CopyableNode();
        // Root of the item template: a horizontal panel with an empty id and a null name. All
        // nodes inside both feed templates follow this rule, while the top-level nodes carry
        // generated ids. Its children are the avatar, then a details column.
        PanelDesc profileRow = new PanelDesc("");
        profileRow.setName((String) null);
        profileRow.setJustify(JustifyMode.LEFT);
        profileRow.setGravity(GravityMode.NONE);
        ActionLiteral profileRowBackground = new ActionLiteral(profileRow);
        profileRowBackground.setText((String) null);
        profileRow.setLiteral(profileRowBackground);
        profileRow.setBackgroundColor(-1);
        profileRow.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        profileRow.setBorderColor(11184810);
        profileRow.setBorder(new SizeDesc(0, UnitMode.WRAP));
        profileRow.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        profileRow.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        profileRow.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        profileRow.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        profileRow.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        profileRow.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        profileRow.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        profileRow.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        profileRow.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        profileRow.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        profileRow.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        profileRow.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        profileRow.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        profileRow.setWeight(0);
        profileRow.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        profileRow.setFocusable(false);
        profileRow.setEnabled(false);
        // The avatar image. Its picture comes from the feed item rather than from an asset: the
        // source literal gets no text and instead carries a refresh step and a reset step that
        // name the profile feed and the IMAGEURL key.
        ImageWidget avatar = new ImageWidget("");
        avatar.setName((String) null);
        avatar.setJustify(JustifyMode.CENTER);
        avatar.setGravity(GravityMode.TOP);
        ActionLiteral avatarBackground = new ActionLiteral(avatar);
        avatarBackground.setText((String) null);
        avatar.setLiteral(avatarBackground);
        avatar.setBackgroundColor(-1);
        // The avatar's setters differ from the zero-heavy pattern. They pass a 10 pixel padding, a
        // 16777215 border colour, 360 pixels to setBorder and setMinWidth, a 40 pixel right
        // margin, and 600 pixels to each of the four setters from setMaxWidth through setTextSize.
        avatar.setPadding(new SizeDesc(10, UnitMode.PIXELS));
        avatar.setBorderColor(16777215);
        avatar.setBorder(new SizeDesc(360, UnitMode.PIXELS));
        avatar.setMinWidth(new SizeDesc(360, UnitMode.PIXELS));
        avatar.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        avatar.setMarginRight(new SizeDesc(40, UnitMode.PIXELS));
        avatar.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        avatar.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        avatar.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        avatar.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        avatar.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        avatar.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        avatar.setMaxWidth(new SizeDesc(600, UnitMode.PIXELS));
        avatar.setMinHeight(new SizeDesc(600, UnitMode.PIXELS));
        avatar.setMaxHeight(new SizeDesc(600, UnitMode.PIXELS));
        avatar.setTextSize(new SizeDesc(600, UnitMode.PIXELS));
        avatar.setWeight(0);
        // Widgets use setCornerRadius where containers use setOffset at this point in the setter
        // run. The avatar passes 60 pixels.
        avatar.setCornerRadius(new SizeDesc(60, UnitMode.PIXELS));
        avatar.setFocusable(false);
        avatar.setClickable(false);
        ActionLiteral avatarCaption = new ActionLiteral(avatar);
        avatarCaption.setText((String) null);
        avatar.setCaption(avatarCaption);
        avatar.setDirection(DirectionMode.LEFT);
        avatar.setHighlightColor(0);
        avatar.setSelected(false);
        avatar.setWrap(WrapMode.NO_WRAP);
        avatar.setHeight(-1);
        avatar.setWidth(-1);
        // The source literal is created first. The RefreshStep and ResetStep are then constructed
        // with it as their parent, their arguments are added, and only then is the text set to
        // null and the literal passed to setAction2. The step variables are not used again, so
        // each step is linked to the tree only through the literal given to its constructor.
        ActionLiteral avatarSource = new ActionLiteral(avatar);
        RefreshStep avatarRefresh = new RefreshStep(avatarSource);
        ActionLiteral avatarFeedName = new ActionLiteral(avatar);
        // The refresh argument must equal the id given to the profile feed above, character for
        // character. If the feed's id is renamed, this literal and the matching ones in the name
        // and rating captions must be renamed with it.
        avatarFeedName.setText("datafeed140621304539125");
        avatarRefresh.addArgument(new ActionArgument(avatarFeedName));
        ResetStep avatarReset = new ResetStep(avatarSource);
        ActionLiteral avatarField = new ActionLiteral(avatar);
        // The reset argument is a TextBlock key. Replacing IMAGEURL with a key that is not among
        // the feed's pairs would leave the avatar pointing at a field that the feed never maps.
        avatarField.setText("IMAGEURL");
        avatarReset.addArgument(new ActionArgument(avatarField));
        avatarSource.setText((String) null);
        avatar.setAction2(avatarSource);
        // The avatar passes OverflowMode.FILL to setImageSource. The header logo and the row icons
        // pass FIT, and the buttons pass STRETCH.
        avatar.setImageSource(OverflowMode.FILL);
        profileRow.addChild(avatar);
        // Details column inside the template. It holds a greeting row and then a rating row, and
        // it passes CENTER justify with TOP gravity, where the template root passes LEFT with
        // NONE.
        FlowDesc profileDetails = new FlowDesc("");
        profileDetails.setName((String) null);
        profileDetails.setJustify(JustifyMode.CENTER);
        profileDetails.setGravity(GravityMode.TOP);
        ActionLiteral profileDetailsBackground = new ActionLiteral(profileDetails);
        profileDetailsBackground.setText((String) null);
        profileDetails.setLiteral(profileDetailsBackground);
        profileDetails.setBackgroundColor(-1);
        profileDetails.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        profileDetails.setBorderColor(11184810);
        profileDetails.setBorder(new SizeDesc(0, UnitMode.WRAP));
        profileDetails.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        profileDetails.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        profileDetails.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        profileDetails.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        profileDetails.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        profileDetails.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        profileDetails.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        profileDetails.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        profileDetails.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        profileDetails.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        profileDetails.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        profileDetails.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        profileDetails.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        profileDetails.setWeight(0);
        profileDetails.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        profileDetails.setFocusable(false);
        profileDetails.setEnabled(false);
        // The greeting row holds a fixed "Hello," text followed by the bound name text.
        PanelDesc greetingRow = new PanelDesc("");
        greetingRow.setName((String) null);
        greetingRow.setJustify(JustifyMode.LEFT);
        greetingRow.setGravity(GravityMode.NONE);
        ActionLiteral greetingRowBackground = new ActionLiteral(greetingRow);
        greetingRowBackground.setText((String) null);
        greetingRow.setLiteral(greetingRowBackground);
        greetingRow.setBackgroundColor(-1);
        greetingRow.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        greetingRow.setBorderColor(11184810);
        greetingRow.setBorder(new SizeDesc(0, UnitMode.WRAP));
        greetingRow.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        greetingRow.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        greetingRow.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        greetingRow.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        greetingRow.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        greetingRow.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        greetingRow.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        greetingRow.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        greetingRow.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        greetingRow.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        greetingRow.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        greetingRow.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        greetingRow.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        greetingRow.setWeight(0);
        greetingRow.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        greetingRow.setFocusable(false);
        greetingRow.setEnabled(false);
        // A static caption. Its literal carries fixed text and no steps, and the widget passes
        // false to setClickable, unlike the bound name text next to it.
        TextWidget helloText = new TextWidget("");
        helloText.setName((String) null);
        helloText.setJustify(JustifyMode.CENTER);
        helloText.setGravity(GravityMode.TOP);
        ActionLiteral helloTextBackground = new ActionLiteral(helloText);
        helloTextBackground.setText((String) null);
        helloText.setLiteral(helloTextBackground);
        helloText.setBackgroundColor(-1);
        helloText.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        helloText.setBorderColor(11184810);
        helloText.setBorder(new SizeDesc(0, UnitMode.WRAP));
        helloText.setMinWidth(new SizeDesc(0, UnitMode.WRAP));
        helloText.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        helloText.setMarginRight(new SizeDesc(30, UnitMode.PIXELS));
        helloText.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        helloText.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        helloText.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        helloText.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        helloText.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        helloText.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        helloText.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        helloText.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        helloText.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        helloText.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        helloText.setWeight(0);
        // The text widgets pass different corner radii: 70 here, 90 on the name text, 50 on the
        // rating label and 60 on the rating value. Each value is set on its own widget.
        helloText.setCornerRadius(new SizeDesc(70, UnitMode.PIXELS));
        helloText.setFocusable(false);
        helloText.setClickable(false);
        ActionLiteral helloTextCaption = new ActionLiteral(helloText);
        helloTextCaption.setText("Hello,");
        helloText.setCaption(helloTextCaption);
        helloText.setDirection(DirectionMode.CENTER);
        // The two greeting texts share this highlight constant. The two rating texts share a
        // different one.
        helloText.setHighlightColor(15790320);
        helloText.setSelected(false);
        helloText.setWrap(WrapMode.WRAP);
        helloText.setHeight(-1);
        helloText.setWidth(-1);
        greetingRow.addChild(helloText);
        // The name text is bound to the NAME key of the profile feed. It uses the same
        // steps-then-null sequence as the avatar source, applied to its caption literal.
        TextWidget nameText = new TextWidget("");
        nameText.setName((String) null);
        nameText.setJustify(JustifyMode.CENTER);
        nameText.setGravity(GravityMode.TOP);
        ActionLiteral nameTextBackground = new ActionLiteral(nameText);
        nameTextBackground.setText((String) null);
        nameText.setLiteral(nameTextBackground);
        nameText.setBackgroundColor(-1);
        nameText.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        nameText.setBorderColor(11184810);
        nameText.setBorder(new SizeDesc(0, UnitMode.WRAP));
        nameText.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        nameText.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        nameText.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        nameText.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        nameText.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        nameText.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        nameText.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        nameText.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        nameText.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        nameText.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        nameText.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        nameText.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        nameText.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        nameText.setWeight(0);
        nameText.setCornerRadius(new SizeDesc(90, UnitMode.PIXELS));
        nameText.setFocusable(false);
        // Only four nodes in this method pass true to setClickable: this name text, the rating
        // value, the ride request count, and the ride status button. Every icon and link that
        // carries a SubmitStep passes false.
        nameText.setClickable(true);
        ActionLiteral nameTextCaption = new ActionLiteral(nameText);
        // The refresh step names the profile feed id, and the reset step names NAME. The caption
        // literal is then cleared and set as the caption, so the widget has no fixed text of its
        // own.
        RefreshStep nameRefresh = new RefreshStep(nameTextCaption);
        ActionLiteral nameFeedName = new ActionLiteral(nameText);
        nameFeedName.setText("datafeed140621304539125");
        nameRefresh.addArgument(new ActionArgument(nameFeedName));
        ResetStep nameReset = new ResetStep(nameTextCaption);
        ActionLiteral nameField = new ActionLiteral(nameText);
        nameField.setText("NAME");
        nameReset.addArgument(new ActionArgument(nameField));
        nameTextCaption.setText((String) null);
        nameText.setCaption(nameTextCaption);
        nameText.setDirection(DirectionMode.CENTER);
        nameText.setHighlightColor(15790320);
        nameText.setSelected(false);
        nameText.setWrap(WrapMode.WRAP);
        // This text passes 1 to setHeight where most widgets pass -1. The only other widget doing
        // so is the ride request count text.
        nameText.setHeight(1);
        nameText.setWidth(-1);
        greetingRow.addChild(nameText);
        profileDetails.addChild((Component) greetingRow);
        // The rating row. It pads 10 pixels on the right, bottom and left but 0 on top, has a 30
        // pixel right margin, and passes 20 pixels to each of the four setters from setMaxWidth
        // through setTextSize.
        PanelDesc ratingRow = new PanelDesc("");
        ratingRow.setName((String) null);
        ratingRow.setJustify(JustifyMode.CENTER);
        ratingRow.setGravity(GravityMode.TOP);
        ActionLiteral ratingRowBackground = new ActionLiteral(ratingRow);
        ratingRowBackground.setText((String) null);
        ratingRow.setLiteral(ratingRowBackground);
        ratingRow.setBackgroundColor(16777215);
        ratingRow.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        ratingRow.setBorderColor(11184810);
        ratingRow.setBorder(new SizeDesc(0, UnitMode.WRAP));
        ratingRow.setMinWidth(new SizeDesc(0, UnitMode.WRAP));
        ratingRow.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingRow.setMarginRight(new SizeDesc(30, UnitMode.PIXELS));
        ratingRow.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        ratingRow.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingRow.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingRow.setPaddingRight(new SizeDesc(10, UnitMode.PIXELS));
        ratingRow.setPaddingBottom(new SizeDesc(10, UnitMode.PIXELS));
        ratingRow.setPaddingLeft(new SizeDesc(10, UnitMode.PIXELS));
        ratingRow.setMaxWidth(new SizeDesc(20, UnitMode.PIXELS));
        ratingRow.setMinHeight(new SizeDesc(20, UnitMode.PIXELS));
        ratingRow.setMaxHeight(new SizeDesc(20, UnitMode.PIXELS));
        ratingRow.setTextSize(new SizeDesc(20, UnitMode.PIXELS));
        ratingRow.setWeight(0);
        ratingRow.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        ratingRow.setFocusable(false);
        ratingRow.setEnabled(false);
        // A fixed label, "Your rating:", placed before the bound rating value in the same row.
        TextWidget ratingLabel = new TextWidget("");
        ratingLabel.setName((String) null);
        ratingLabel.setJustify(JustifyMode.CENTER);
        ratingLabel.setGravity(GravityMode.TOP);
        ActionLiteral ratingLabelBackground = new ActionLiteral(ratingLabel);
        ratingLabelBackground.setText((String) null);
        ratingLabel.setLiteral(ratingLabelBackground);
        ratingLabel.setBackgroundColor(-1);
        ratingLabel.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setBorderColor(11184810);
        ratingLabel.setBorder(new SizeDesc(0, UnitMode.WRAP));
        ratingLabel.setMinWidth(new SizeDesc(0, UnitMode.WRAP));
        ratingLabel.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        ratingLabel.setWeight(0);
        ratingLabel.setCornerRadius(new SizeDesc(50, UnitMode.PIXELS));
        ratingLabel.setFocusable(false);
        ratingLabel.setClickable(false);
        ActionLiteral ratingLabelCaption = new ActionLiteral(ratingLabel);
        ratingLabelCaption.setText("Your rating:");
        ratingLabel.setCaption(ratingLabelCaption);
        ratingLabel.setDirection(DirectionMode.LEFT);
        // The rating label and the rating value share this highlight constant. Changing it on one
        // does not change the other.
        ratingLabel.setHighlightColor(2014671);
        ratingLabel.setSelected(false);
        ratingLabel.setWrap(WrapMode.WRAP);
        ratingLabel.setHeight(-1);
        ratingLabel.setWidth(-1);
        ratingRow.addChild(ratingLabel);
        // The rating value is bound to the RATING key of the profile feed in the same way as the
        // name text. It uses LEFT justify, where the label uses CENTER.
        TextWidget ratingText = new TextWidget("");
        ratingText.setName((String) null);
        ratingText.setJustify(JustifyMode.LEFT);
        ratingText.setGravity(GravityMode.TOP);
        ActionLiteral ratingTextBackground = new ActionLiteral(ratingText);
        ratingTextBackground.setText((String) null);
        ratingText.setLiteral(ratingTextBackground);
        ratingText.setBackgroundColor(-1);
        ratingText.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        ratingText.setBorderColor(11184810);
        ratingText.setBorder(new SizeDesc(0, UnitMode.WRAP));
        ratingText.setMinWidth(new SizeDesc(0, UnitMode.WRAP));
        ratingText.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingText.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingText.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        ratingText.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingText.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        ratingText.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        ratingText.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        ratingText.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        ratingText.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        ratingText.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingText.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        ratingText.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        ratingText.setWeight(0);
        ratingText.setCornerRadius(new SizeDesc(60, UnitMode.PIXELS));
        ratingText.setFocusable(false);
        ratingText.setClickable(true);
        ActionLiteral ratingTextCaption = new ActionLiteral(ratingText);
        // The refresh argument is the same profile feed id used by the avatar and the name text.
        // The reset argument is RATING, a key registered in the feed's TextBlock.
        RefreshStep ratingRefresh = new RefreshStep(ratingTextCaption);
        ActionLiteral ratingFeedName = new ActionLiteral(ratingText);
        ratingFeedName.setText("datafeed140621304539125");
        ratingRefresh.addArgument(new ActionArgument(ratingFeedName));
        ResetStep ratingReset = new ResetStep(ratingTextCaption);
        ActionLiteral ratingField = new ActionLiteral(ratingText);
        ratingField.setText("RATING");
        ratingReset.addArgument(new ActionArgument(ratingField));
        ratingTextCaption.setText((String) null);
        ratingText.setCaption(ratingTextCaption);
        ratingText.setDirection(DirectionMode.LEFT);
        ratingText.setHighlightColor(2014671);
        ratingText.setSelected(false);
        ratingText.setWrap(WrapMode.WRAP);
        ratingText.setHeight(-1);
        ratingText.setWidth(-1);
        ratingRow.addChild(ratingText);
        profileDetails.addChild((Component) ratingRow);
        // The details column is attached to the template root only after both of its rows are
        // complete, so the root is finished before it is wrapped.
        profileRow.addChild((Component) profileDetails);
        // The finished row is wrapped in the CopyableNode, and that node is set as the feed's
        // item. The template is therefore complete before the feed holds it.
        profileItem.setComponent(profileRow);
        profileFeed.setItem(profileItem);
        // The feed's request parameters are sessionId, longitude, latitude and accuracy, in the
        // order they are added. Each value is an ActionLiteral owned by the feed.
        ParamList profileParams = new ParamList();
        Parameter sessionIdParam = new Parameter();
        sessionIdParam.setName("sessionId");
        // Each parameter value follows the same sequence. A step is constructed around the literal
        // without being stored, the literal's text is set to null, the literal is bound to the
        // Parameter, and the Parameter is added to the list. Here the step is an OpenStep.
        ActionLiteral sessionIdValue = new ActionLiteral(profileFeed);
        new OpenStep(sessionIdValue);
        sessionIdValue.setText((String) null);
        sessionIdParam.bindTo(sessionIdValue);
        profileParams.addParameter(sessionIdParam);
        Parameter longitudeParam = new Parameter();
        longitudeParam.setName("longitude");
        ActionLiteral longitudeValue = new ActionLiteral(profileFeed);
        // For longitude the step constructed around the value literal is a BlurStep. Apart from
        // the parameter name, that step type is what sets this value apart from the other three,
        // since all four texts are null.
        new BlurStep(longitudeValue);
        longitudeValue.setText((String) null);
        longitudeParam.bindTo(longitudeValue);
        profileParams.addParameter(longitudeParam);
        Parameter latitudeParam = new Parameter();
        latitudeParam.setName("latitude");
        ActionLiteral latitudeValue = new ActionLiteral(profileFeed);
        // For latitude the step is a FocusStep, built in the same sequence as the other values.
        new FocusStep(latitudeValue);
        latitudeValue.setText((String) null);
        latitudeParam.bindTo(latitudeValue);
        profileParams.addParameter(latitudeParam);
        Parameter accuracyParam = new Parameter();
        accuracyParam.setName("accuracy");
        ActionLiteral accuracyValue = new ActionLiteral(profileFeed);
        // For accuracy the step is a DisableStep. The list is complete after this addition, with
        // four entries.
        new DisableStep(accuracyValue);
        accuracyValue.setText((String) null);
        accuracyParam.bindTo(accuracyValue);
        profileParams.addParameter(accuracyParam);
        // The list is set on the feed only after all four parameters are added.
        profileFeed.setParamList(profileParams);
        // The filters get a new, empty ParamList, so the feed holds a filter list with zero
        // entries rather than none. The ride requests feed does the same.
        profileFeed.setFilters(new ParamList());
        // Visibility is set last, just before the feed becomes the column's second child.
        profileFeed.setVisibility(VisibilityMode.VISIBLE);
        mainColumn.addChild((Component) profileFeed);
        // Third child of the column: a horizontal row holding a spacer column and then a form with
        // one button that sends a ride-status request.
        PanelDesc rideStatusRow = new PanelDesc("containerhorizontal140612013715431");
        rideStatusRow.setName("containerhorizontal140612013715431");
        rideStatusRow.setJustify(JustifyMode.LEFT);
        rideStatusRow.setGravity(GravityMode.NONE);
        ActionLiteral rideStatusRowBackground = new ActionLiteral(rideStatusRow);
        rideStatusRowBackground.setText((String) null);
        rideStatusRow.setLiteral(rideStatusRowBackground);
        rideStatusRow.setBackgroundColor(-1);
        rideStatusRow.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusRow.setBorderColor(11184810);
        rideStatusRow.setBorder(new SizeDesc(0, UnitMode.WRAP));
        rideStatusRow.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        rideStatusRow.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusRow.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusRow.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusRow.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusRow.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusRow.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusRow.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusRow.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusRow.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusRow.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusRow.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusRow.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusRow.setWeight(0);
        rideStatusRow.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusRow.setFocusable(false);
        rideStatusRow.setEnabled(false);
        // The spacer repeats the top bar inner panel's background constant, 10 pixel minimum width
        // and 230 pixel right margin, but passes 110 pixels to setBorder instead of 0 with FILL.
        FlowDesc rideStatusSpacer = new FlowDesc("containervertical140612013982532");
        rideStatusSpacer.setName("containervertical140612013982532");
        rideStatusSpacer.setJustify(JustifyMode.CENTER);
        rideStatusSpacer.setGravity(GravityMode.TOP);
        ActionLiteral rideStatusSpacerBackground = new ActionLiteral(rideStatusSpacer);
        rideStatusSpacerBackground.setText((String) null);
        rideStatusSpacer.setLiteral(rideStatusSpacerBackground);
        rideStatusSpacer.setBackgroundColor(16777215);
        rideStatusSpacer.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusSpacer.setBorderColor(11184810);
        rideStatusSpacer.setBorder(new SizeDesc(110, UnitMode.PIXELS));
        rideStatusSpacer.setMinWidth(new SizeDesc(10, UnitMode.PIXELS));
        rideStatusSpacer.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusSpacer.setMarginRight(new SizeDesc(230, UnitMode.PIXELS));
        rideStatusSpacer.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusSpacer.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusSpacer.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusSpacer.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusSpacer.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusSpacer.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusSpacer.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusSpacer.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusSpacer.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusSpacer.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusSpacer.setWeight(0);
        rideStatusSpacer.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusSpacer.setFocusable(false);
        rideStatusSpacer.setEnabled(false);
        rideStatusRow.addChild((Component) rideStatusSpacer);
        // A form container holding only the ride status button. It passes 0 with WRAP to both
        // setBorder and setMinWidth, so nothing here is fixed in pixels.
        FlowDesc rideStatusForm = new FlowDesc("form140860941027613");
        rideStatusForm.setName("form140860941027613");
        rideStatusForm.setJustify(JustifyMode.LEFT);
        rideStatusForm.setGravity(GravityMode.NONE);
        ActionLiteral rideStatusFormBackground = new ActionLiteral(rideStatusForm);
        rideStatusFormBackground.setText((String) null);
        rideStatusForm.setLiteral(rideStatusFormBackground);
        rideStatusForm.setBackgroundColor(-1);
        rideStatusForm.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusForm.setBorderColor(11184810);
        rideStatusForm.setBorder(new SizeDesc(0, UnitMode.WRAP));
        rideStatusForm.setMinWidth(new SizeDesc(0, UnitMode.WRAP));
        rideStatusForm.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusForm.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusForm.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusForm.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusForm.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusForm.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusForm.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusForm.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusForm.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusForm.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusForm.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusForm.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusForm.setWeight(0);
        rideStatusForm.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusForm.setFocusable(false);
        rideStatusForm.setEnabled(false);
        // The ride status button passes 100 pixels to setBorder, 700 to setMinWidth, a 30 pixel
        // right margin, and 30 to each of the four setters from setMaxWidth through setTextSize.
        GroupItem rideStatusButton = new GroupItem("form140860941027613button");
        rideStatusButton.setName("form140860941027613button");
        rideStatusButton.setJustify(JustifyMode.LEFT);
        rideStatusButton.setGravity(GravityMode.NONE);
        ActionLiteral rideStatusButtonBackground = new ActionLiteral(rideStatusButton);
        rideStatusButtonBackground.setText((String) null);
        rideStatusButton.setLiteral(rideStatusButtonBackground);
        rideStatusButton.setBackgroundColor(-1);
        rideStatusButton.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusButton.setBorderColor(11184810);
        rideStatusButton.setBorder(new SizeDesc(100, UnitMode.PIXELS));
        rideStatusButton.setMinWidth(new SizeDesc(700, UnitMode.PIXELS));
        rideStatusButton.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusButton.setMarginRight(new SizeDesc(30, UnitMode.PIXELS));
        rideStatusButton.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusButton.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusButton.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusButton.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusButton.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusButton.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        rideStatusButton.setMaxWidth(new SizeDesc(30, UnitMode.PIXELS));
        rideStatusButton.setMinHeight(new SizeDesc(30, UnitMode.PIXELS));
        rideStatusButton.setMaxHeight(new SizeDesc(30, UnitMode.PIXELS));
        rideStatusButton.setTextSize(new SizeDesc(30, UnitMode.PIXELS));
        rideStatusButton.setWeight(0);
        // The button's ActionGroup holds one ParseStep. Its four arguments are added in a fixed
        // sequence: the ride-status URL, an empty text, an on-success expression, and the
        // parameter list. Nothing but their order tells the arguments apart, so swapping two
        // addArgument calls moves a text into another slot. The two driver ParseSteps below use
        // the same four-slot sequence.
        ActionGroup rideStatusActions = new ActionGroup(rideStatusButton);
        ParseStep rideStatusRequest = new ParseStep(rideStatusActions);
        ActionLiteral rideStatusUrl = new ActionLiteral(rideStatusButton);
        rideStatusUrl.setText("http://backend.example/alterapi/rider/get-ride-status");
        rideStatusRequest.addArgument(new ActionArgument(rideStatusUrl));
        ActionLiteral rideStatusBody = new ActionLiteral(rideStatusButton);
        // The second slot is an empty string rather than null, and the driver ParseSteps below do
        // the same.
        rideStatusBody.setText("");
        rideStatusRequest.addArgument(new ActionArgument(rideStatusBody));
        ActionLiteral rideStatusOnSuccess = new ActionLiteral(rideStatusButton);
        // In the Java literal, each bracket and each single quote is preceded by a backslash, so
        // the stored text keeps those backslashes. Between the [d] and [/d] markers, the
        // expression calls goToScreen with a screen id. The driver ParseSteps use the same
        // escaping with a different screen id.
        rideStatusOnSuccess.setText("\\[d\\]goToScreen(\\'screen140472633593228\\');\\[/d\\]");
        rideStatusRequest.addArgument(new ActionArgument(rideStatusOnSuccess));
        ActionLiteral rideStatusParams = new ActionLiteral(rideStatusButton);
        // The parameter list is stored as escaped text and is not parsed here. It is a JSON-like
        // array between backslash-bracket delimiters, with its quotes written as &quot; entities.
        // It names sessionId and context, whose values are [d] expressions calling getSessionId()
        // and getAlterApiContext(). Unlike the feed URLs, this text does not go through
        // Html.fromHtml in this method, so the entities stay as written.
        rideStatusParams.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;context&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getAlterApiContext();\\[/d\\]&quot;}\\]");
        rideStatusRequest.addArgument(new ActionArgument(rideStatusParams));
        // The actions are attached only after all four arguments are in place.
        rideStatusButton.setActions(rideStatusActions);
        rideStatusButton.setCornerRadius(new SizeDesc(60, UnitMode.PIXELS));
        rideStatusButton.setFocusable(false);
        // This is the only button or icon in the method passed true for setClickable.
        rideStatusButton.setClickable(true);
        ActionLiteral rideStatusButtonCaption = new ActionLiteral(rideStatusButton);
        // The visible caption. It is the only text on this button, since the background literal
        // stays null.
        rideStatusButtonCaption.setText("Check your ride status");
        rideStatusButton.setCaption(rideStatusButtonCaption);
        rideStatusButton.setDirection(DirectionMode.LEFT);
        rideStatusButton.setHighlightColor(16777215);
        rideStatusButton.setSelected(false);
        rideStatusButton.setWrap(WrapMode.NO_WRAP);
        rideStatusButton.setHeight(-1);
        rideStatusButton.setWidth(-1);
        // The image literal set through setAction2 and the one set through setImage name the same
        // asset. Changing only one of them makes the two differ.
        ActionLiteral rideStatusButtonImage = new ActionLiteral(rideStatusButton);
        rideStatusButtonImage.setText("assets://53f3169a-61dc-45e0-a019-50bbac140179.png");
        rideStatusButton.setAction2(rideStatusButtonImage);
        // The button passes OverflowMode.STRETCH, as do the driver button and the logout button.
        rideStatusButton.setImageSource(OverflowMode.STRETCH);
        ActionLiteral rideStatusButtonActiveImage = new ActionLiteral(rideStatusButton);
        rideStatusButtonActiveImage.setText("assets://53f3169a-61dc-45e0-a019-50bbac140179.png");
        rideStatusButton.setImage(rideStatusButtonActiveImage);
        // This caption colour constant is used only here. The links and the driver button share a
        // different one.
        rideStatusButton.setTextColor(14540253);
        // The button goes into its form, the form into the row, and the row into the column,
        // always innermost first.
        rideStatusForm.addChild(rideStatusButton);
        rideStatusRow.addChild((Component) rideStatusForm);
        mainColumn.addChild((Component) rideStatusRow);
        // Fourth child of the column: an icon and a text link. Both carry a SubmitStep whose only
        // argument is the same screen id. The my-drivers, history and edit-profile rows repeat
        // this structure, each with its own id.
        PanelDesc needRideRow = new PanelDesc("containerhorizontal140612015556933");
        needRideRow.setName("containerhorizontal140612015556933");
        needRideRow.setJustify(JustifyMode.LEFT);
        needRideRow.setGravity(GravityMode.NONE);
        ActionLiteral needRideRowBackground = new ActionLiteral(needRideRow);
        needRideRowBackground.setText((String) null);
        needRideRow.setLiteral(needRideRowBackground);
        needRideRow.setBackgroundColor(-1);
        needRideRow.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        needRideRow.setBorderColor(11184810);
        needRideRow.setBorder(new SizeDesc(0, UnitMode.WRAP));
        needRideRow.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        needRideRow.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        needRideRow.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        needRideRow.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        needRideRow.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        needRideRow.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        needRideRow.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        needRideRow.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        needRideRow.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        needRideRow.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        needRideRow.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        needRideRow.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        needRideRow.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        needRideRow.setWeight(0);
        needRideRow.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        needRideRow.setFocusable(false);
        needRideRow.setEnabled(false);
        GroupItem needRideIcon = new GroupItem("image140612016124234");
        needRideIcon.setName("image140612016124234");
        needRideIcon.setJustify(JustifyMode.CENTER);
        needRideIcon.setGravity(GravityMode.TOP);
        ActionLiteral needRideIconBackground = new ActionLiteral(needRideIcon);
        needRideIconBackground.setText((String) null);
        needRideIcon.setLiteral(needRideIconBackground);
        needRideIcon.setBackgroundColor(-1);
        needRideIcon.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        needRideIcon.setBorderColor(11184810);
        // Every row icon passes 160 pixels to setBorder and 200 to setMinWidth. All of them except
        // the driver icon also take a 135 pixel right margin; the driver icon's margin is on its
        // wrapping form instead. Each icon is set on its own, so keeping them matched means
        // editing each one.
        needRideIcon.setBorder(new SizeDesc(160, UnitMode.PIXELS));
        needRideIcon.setMinWidth(new SizeDesc(200, UnitMode.PIXELS));
        needRideIcon.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        needRideIcon.setMarginRight(new SizeDesc(135, UnitMode.PIXELS));
        needRideIcon.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        needRideIcon.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        needRideIcon.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        needRideIcon.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        needRideIcon.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        needRideIcon.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        needRideIcon.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        needRideIcon.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        needRideIcon.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        needRideIcon.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        needRideIcon.setWeight(0);
        // A single SubmitStep whose one argument is the target screen id. The link below must
        // carry the same id, or the icon and the link will point at different screens.
        ActionGroup needRideIconActions = new ActionGroup(needRideIcon);
        SubmitStep needRideIconSubmit = new SubmitStep(needRideIconActions);
        ActionLiteral needRideIconTarget = new ActionLiteral(needRideIcon);
        needRideIconTarget.setText("screen140472497378610");
        needRideIconSubmit.addArgument(new ActionArgument(needRideIconTarget));
        needRideIcon.setActions(needRideIconActions);
        needRideIcon.setCornerRadius(new SizeDesc(60, UnitMode.PIXELS));
        needRideIcon.setFocusable(false);
        // The icon passes false to setClickable even though it carries actions, as every
        // SubmitStep icon and link in this method does.
        needRideIcon.setClickable(false);
        ActionLiteral needRideIconCaption = new ActionLiteral(needRideIcon);
        needRideIconCaption.setText((String) null);
        needRideIcon.setCaption(needRideIconCaption);
        needRideIcon.setDirection(DirectionMode.LEFT);
        needRideIcon.setHighlightColor(0);
        needRideIcon.setSelected(false);
        needRideIcon.setWrap(WrapMode.NO_WRAP);
        needRideIcon.setHeight(-1);
        needRideIcon.setWidth(-1);
        // The two image literals name different assets. The first is set through setAction2 and
        // the second through setImage, and setImageSource passes FIT.
        ActionLiteral needRideIconImage = new ActionLiteral(needRideIcon);
        needRideIconImage.setText("assets://53cfb102-daec-46b8-b875-126fac140178.png");
        needRideIcon.setAction2(needRideIconImage);
        needRideIcon.setImageSource(OverflowMode.FIT);
        ActionLiteral needRideIconActiveImage = new ActionLiteral(needRideIcon);
        needRideIconActiveImage.setText("assets://53cfb10f-c72c-41c6-bb9a-6bcaac140178.png");
        needRideIcon.setImage(needRideIconActiveImage);
        needRideIcon.setTextColor(16777215);
        needRideRow.addChild(needRideIcon);
        // A text link with the caption "need a ride". It carries its own ActionGroup that
        // duplicates the icon's SubmitStep target instead of sharing it.
        HyperlinkNode needRideLink = new HyperlinkNode("text140612016470435");
        needRideLink.setName("text140612016470435");
        needRideLink.setJustify(JustifyMode.CENTER);
        needRideLink.setGravity(GravityMode.TOP);
        ActionLiteral needRideLinkBackground = new ActionLiteral(needRideLink);
        needRideLinkBackground.setText((String) null);
        needRideLink.setLiteral(needRideLinkBackground);
        needRideLink.setBackgroundColor(-1);
        needRideLink.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        needRideLink.setBorderColor(11184810);
        needRideLink.setBorder(new SizeDesc(0, UnitMode.WRAP));
        needRideLink.setMinWidth(new SizeDesc(0, UnitMode.WRAP));
        needRideLink.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        needRideLink.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        needRideLink.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        needRideLink.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        needRideLink.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        needRideLink.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        needRideLink.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        needRideLink.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        needRideLink.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        needRideLink.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        needRideLink.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        needRideLink.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        needRideLink.setWeight(0);
        ActionGroup needRideLinkActions = new ActionGroup(needRideLink);
        SubmitStep needRideLinkSubmit = new SubmitStep(needRideLinkActions);
        ActionLiteral needRideLinkTarget = new ActionLiteral(needRideLink);
        // This must equal the icon's target id above. Both literals hold the same screen id and
        // are set separately.
        needRideLinkTarget.setText("screen140472497378610");
        needRideLinkSubmit.addArgument(new ActionArgument(needRideLinkTarget));
        needRideLink.setActions(needRideLinkActions);
        needRideLink.setCornerRadius(new SizeDesc(70, UnitMode.PIXELS));
        needRideLink.setFocusable(false);
        needRideLink.setClickable(false);
        ActionLiteral needRideLinkCaption = new ActionLiteral(needRideLink);
        needRideLinkCaption.setText("need a ride");
        needRideLink.setCaption(needRideLinkCaption);
        needRideLink.setDirection(DirectionMode.LEFT);
        needRideLink.setHighlightColor(16777215);
        needRideLink.setSelected(false);
        needRideLink.setWrap(WrapMode.WRAP);
        needRideLink.setHeight(-1);
        needRideLink.setWidth(-1);
        // The four links and the driver button share this text colour constant, set on each one
        // separately.
        needRideLink.setTextColor(14281195);
        needRideRow.addChild(needRideLink);
        mainColumn.addChild((Component) needRideRow);
        // Fifth child of the column: a separator made of an outer panel that passes 50 pixels to
        // setBorder and an inner panel with the shared inner-panel settings. The same two-level
        // structure follows the my-drivers, history and driver rows.
        PanelDesc needRideSeparator = new PanelDesc("containerhorizontal140612027727136");
        needRideSeparator.setName("containerhorizontal140612027727136");
        needRideSeparator.setJustify(JustifyMode.LEFT);
        needRideSeparator.setGravity(GravityMode.NONE);
        ActionLiteral needRideSeparatorBackground = new ActionLiteral(needRideSeparator);
        needRideSeparatorBackground.setText((String) null);
        needRideSeparator.setLiteral(needRideSeparatorBackground);
        needRideSeparator.setBackgroundColor(-1);
        needRideSeparator.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparator.setBorderColor(11184810);
        needRideSeparator.setBorder(new SizeDesc(50, UnitMode.PIXELS));
        needRideSeparator.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        needRideSeparator.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparator.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparator.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparator.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparator.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparator.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparator.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparator.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparator.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparator.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparator.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparator.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparator.setWeight(0);
        needRideSeparator.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparator.setFocusable(false);
        needRideSeparator.setEnabled(false);
        // The separator's inner panel repeats the top bar inner panel's settings: 0 with FILL for
        // setBorder, a 10 pixel minimum width and a 230 pixel right margin.
        PanelDesc needRideSeparatorLine = new PanelDesc("containerhorizontal140612027914337");
        needRideSeparatorLine.setName("containerhorizontal140612027914337");
        needRideSeparatorLine.setJustify(JustifyMode.CENTER);
        needRideSeparatorLine.setGravity(GravityMode.TOP);
        ActionLiteral needRideSeparatorLineBackground = new ActionLiteral(needRideSeparatorLine);
        needRideSeparatorLineBackground.setText((String) null);
        needRideSeparatorLine.setLiteral(needRideSeparatorLineBackground);
        needRideSeparatorLine.setBackgroundColor(16777215);
        needRideSeparatorLine.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparatorLine.setBorderColor(11184810);
        needRideSeparatorLine.setBorder(new SizeDesc(0, UnitMode.FILL));
        needRideSeparatorLine.setMinWidth(new SizeDesc(10, UnitMode.PIXELS));
        needRideSeparatorLine.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparatorLine.setMarginRight(new SizeDesc(230, UnitMode.PIXELS));
        needRideSeparatorLine.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparatorLine.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparatorLine.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparatorLine.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparatorLine.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparatorLine.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparatorLine.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparatorLine.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparatorLine.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparatorLine.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparatorLine.setWeight(0);
        needRideSeparatorLine.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        needRideSeparatorLine.setFocusable(false);
        needRideSeparatorLine.setEnabled(false);
        needRideSeparator.addChild((Component) needRideSeparatorLine);
        mainColumn.addChild((Component) needRideSeparator);
        // Sixth child of the column: the my-drivers icon and link. Both submit to one screen id
        // that differs from the need-a-ride target.
        PanelDesc myDriversRow = new PanelDesc("containerhorizontal140612030040438");
        myDriversRow.setName("containerhorizontal140612030040438");
        myDriversRow.setJustify(JustifyMode.LEFT);
        myDriversRow.setGravity(GravityMode.NONE);
        ActionLiteral myDriversRowBackground = new ActionLiteral(myDriversRow);
        myDriversRowBackground.setText((String) null);
        myDriversRow.setLiteral(myDriversRowBackground);
        myDriversRow.setBackgroundColor(-1);
        myDriversRow.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        myDriversRow.setBorderColor(11184810);
        myDriversRow.setBorder(new SizeDesc(0, UnitMode.WRAP));
        myDriversRow.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        myDriversRow.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        myDriversRow.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversRow.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        myDriversRow.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        myDriversRow.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        myDriversRow.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversRow.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        myDriversRow.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        myDriversRow.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        myDriversRow.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversRow.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversRow.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        myDriversRow.setWeight(0);
        myDriversRow.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        myDriversRow.setFocusable(false);
        myDriversRow.setEnabled(false);
        // The my-drivers icon. It repeats the icon sizes above, with its own pair of assets and
        // its own target id.
        GroupItem myDriversIcon = new GroupItem("image140612030410139");
        myDriversIcon.setName("image140612030410139");
        myDriversIcon.setJustify(JustifyMode.CENTER);
        myDriversIcon.setGravity(GravityMode.TOP);
        ActionLiteral myDriversIconBackground = new ActionLiteral(myDriversIcon);
        myDriversIconBackground.setText((String) null);
        myDriversIcon.setLiteral(myDriversIconBackground);
        myDriversIcon.setBackgroundColor(-1);
        myDriversIcon.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        myDriversIcon.setBorderColor(11184810);
        myDriversIcon.setBorder(new SizeDesc(160, UnitMode.PIXELS));
        myDriversIcon.setMinWidth(new SizeDesc(200, UnitMode.PIXELS));
        myDriversIcon.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        myDriversIcon.setMarginRight(new SizeDesc(135, UnitMode.PIXELS));
        myDriversIcon.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        myDriversIcon.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        myDriversIcon.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        myDriversIcon.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversIcon.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        myDriversIcon.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        myDriversIcon.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        myDriversIcon.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversIcon.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversIcon.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        myDriversIcon.setWeight(0);
        ActionGroup myDriversIconActions = new ActionGroup(myDriversIcon);
        SubmitStep myDriversIconSubmit = new SubmitStep(myDriversIconActions);
        ActionLiteral myDriversIconTarget = new ActionLiteral(myDriversIcon);
        // The target id is repeated in the link's SubmitStep below. Both literals must change
        // together.
        myDriversIconTarget.setText("screen140472499639412");
        myDriversIconSubmit.addArgument(new ActionArgument(myDriversIconTarget));
        myDriversIcon.setActions(myDriversIconActions);
        myDriversIcon.setCornerRadius(new SizeDesc(60, UnitMode.PIXELS));
        myDriversIcon.setFocusable(false);
        myDriversIcon.setClickable(false);
        ActionLiteral myDriversIconCaption = new ActionLiteral(myDriversIcon);
        myDriversIconCaption.setText((String) null);
        myDriversIcon.setCaption(myDriversIconCaption);
        myDriversIcon.setDirection(DirectionMode.LEFT);
        myDriversIcon.setHighlightColor(0);
        myDriversIcon.setSelected(false);
        myDriversIcon.setWrap(WrapMode.NO_WRAP);
        myDriversIcon.setHeight(-1);
        myDriversIcon.setWidth(-1);
        ActionLiteral myDriversIconImage = new ActionLiteral(myDriversIcon);
        myDriversIconImage.setText("assets://53cfb1c9-279c-4334-803b-2e79ac140179.png");
        myDriversIcon.setAction2(myDriversIconImage);
        myDriversIcon.setImageSource(OverflowMode.FIT);
        ActionLiteral myDriversIconActiveImage = new ActionLiteral(myDriversIcon);
        myDriversIconActiveImage.setText("assets://53cfb21b-28c0-4aa0-ae9a-506bac140179.png");
        myDriversIcon.setImage(myDriversIconActiveImage);
        myDriversIcon.setTextColor(16777215);
        myDriversRow.addChild(myDriversIcon);
        // The my-drivers link, with the caption "my drivers" and the same target id as the icon.
        HyperlinkNode myDriversLink = new HyperlinkNode("text140612030724540");
        myDriversLink.setName("text140612030724540");
        myDriversLink.setJustify(JustifyMode.CENTER);
        myDriversLink.setGravity(GravityMode.TOP);
        ActionLiteral myDriversLinkBackground = new ActionLiteral(myDriversLink);
        myDriversLinkBackground.setText((String) null);
        myDriversLink.setLiteral(myDriversLinkBackground);
        myDriversLink.setBackgroundColor(-1);
        myDriversLink.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        myDriversLink.setBorderColor(11184810);
        myDriversLink.setBorder(new SizeDesc(0, UnitMode.WRAP));
        myDriversLink.setMinWidth(new SizeDesc(0, UnitMode.WRAP));
        myDriversLink.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        myDriversLink.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversLink.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        myDriversLink.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        myDriversLink.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        myDriversLink.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversLink.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        myDriversLink.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        myDriversLink.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        myDriversLink.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversLink.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversLink.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        myDriversLink.setWeight(0);
        ActionGroup myDriversLinkActions = new ActionGroup(myDriversLink);
        SubmitStep myDriversLinkSubmit = new SubmitStep(myDriversLinkActions);
        ActionLiteral myDriversLinkTarget = new ActionLiteral(myDriversLink);
        myDriversLinkTarget.setText("screen140472499639412");
        myDriversLinkSubmit.addArgument(new ActionArgument(myDriversLinkTarget));
        myDriversLink.setActions(myDriversLinkActions);
        myDriversLink.setCornerRadius(new SizeDesc(70, UnitMode.PIXELS));
        myDriversLink.setFocusable(false);
        myDriversLink.setClickable(false);
        ActionLiteral myDriversLinkCaption = new ActionLiteral(myDriversLink);
        myDriversLinkCaption.setText("my drivers");
        myDriversLink.setCaption(myDriversLinkCaption);
        myDriversLink.setDirection(DirectionMode.LEFT);
        myDriversLink.setHighlightColor(16777215);
        myDriversLink.setSelected(false);
        myDriversLink.setWrap(WrapMode.WRAP);
        myDriversLink.setHeight(-1);
        myDriversLink.setWidth(-1);
        myDriversLink.setTextColor(14281195);
        myDriversRow.addChild(myDriversLink);
        mainColumn.addChild((Component) myDriversRow);
        // Seventh child of the column: the separator after the my-drivers row, with the same 50
        // pixel setBorder value as the other separators.
        PanelDesc myDriversSeparator = new PanelDesc("containerhorizontal140612094270341");
        myDriversSeparator.setName("containerhorizontal140612094270341");
        myDriversSeparator.setJustify(JustifyMode.LEFT);
        myDriversSeparator.setGravity(GravityMode.NONE);
        ActionLiteral myDriversSeparatorBackground = new ActionLiteral(myDriversSeparator);
        myDriversSeparatorBackground.setText((String) null);
        myDriversSeparator.setLiteral(myDriversSeparatorBackground);
        myDriversSeparator.setBackgroundColor(-1);
        myDriversSeparator.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparator.setBorderColor(11184810);
        myDriversSeparator.setBorder(new SizeDesc(50, UnitMode.PIXELS));
        myDriversSeparator.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        myDriversSeparator.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparator.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparator.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparator.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparator.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparator.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparator.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparator.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparator.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparator.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparator.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparator.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparator.setWeight(0);
        myDriversSeparator.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparator.setFocusable(false);
        myDriversSeparator.setEnabled(false);
        // The inner line here is a FlowDesc, while the other separators use a PanelDesc. Every
        // setter it receives matches theirs.
        FlowDesc myDriversSeparatorLine = new FlowDesc("containervertical140612094715242");
        myDriversSeparatorLine.setName("containervertical140612094715242");
        myDriversSeparatorLine.setJustify(JustifyMode.CENTER);
        myDriversSeparatorLine.setGravity(GravityMode.TOP);
        ActionLiteral myDriversSeparatorLineBackground = new ActionLiteral(myDriversSeparatorLine);
        myDriversSeparatorLineBackground.setText((String) null);
        myDriversSeparatorLine.setLiteral(myDriversSeparatorLineBackground);
        myDriversSeparatorLine.setBackgroundColor(16777215);
        myDriversSeparatorLine.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparatorLine.setBorderColor(11184810);
        myDriversSeparatorLine.setBorder(new SizeDesc(0, UnitMode.FILL));
        myDriversSeparatorLine.setMinWidth(new SizeDesc(10, UnitMode.PIXELS));
        myDriversSeparatorLine.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparatorLine.setMarginRight(new SizeDesc(230, UnitMode.PIXELS));
        myDriversSeparatorLine.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparatorLine.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparatorLine.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparatorLine.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparatorLine.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparatorLine.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparatorLine.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparatorLine.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparatorLine.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparatorLine.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparatorLine.setWeight(0);
        myDriversSeparatorLine.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        myDriversSeparatorLine.setFocusable(false);
        myDriversSeparatorLine.setEnabled(false);
        myDriversSeparator.addChild((Component) myDriversSeparatorLine);
        mainColumn.addChild((Component) myDriversSeparator);
        // Eighth child of the column: the history icon and link. Both submit to the same history
        // screen id.
        PanelDesc historyRow = new PanelDesc("containerhorizontal140612096203843");
        historyRow.setName("containerhorizontal140612096203843");
        historyRow.setJustify(JustifyMode.LEFT);
        historyRow.setGravity(GravityMode.NONE);
        ActionLiteral historyRowBackground = new ActionLiteral(historyRow);
        historyRowBackground.setText((String) null);
        historyRow.setLiteral(historyRowBackground);
        historyRow.setBackgroundColor(-1);
        historyRow.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        historyRow.setBorderColor(11184810);
        historyRow.setBorder(new SizeDesc(0, UnitMode.WRAP));
        historyRow.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        historyRow.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        historyRow.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        historyRow.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        historyRow.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        historyRow.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        historyRow.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        historyRow.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        historyRow.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        historyRow.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        historyRow.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        historyRow.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        historyRow.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        historyRow.setWeight(0);
        historyRow.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        historyRow.setFocusable(false);
        historyRow.setEnabled(false);
        // The history icon, using the shared icon sizes and FIT, with its own two assets.
        GroupItem historyIcon = new GroupItem("image140612096469544");
        historyIcon.setName("image140612096469544");
        historyIcon.setJustify(JustifyMode.CENTER);
        historyIcon.setGravity(GravityMode.TOP);
        ActionLiteral historyIconBackground = new ActionLiteral(historyIcon);
        historyIconBackground.setText((String) null);
        historyIcon.setLiteral(historyIconBackground);
        historyIcon.setBackgroundColor(-1);
        historyIcon.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        historyIcon.setBorderColor(11184810);
        historyIcon.setBorder(new SizeDesc(160, UnitMode.PIXELS));
        historyIcon.setMinWidth(new SizeDesc(200, UnitMode.PIXELS));
        historyIcon.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        historyIcon.setMarginRight(new SizeDesc(135, UnitMode.PIXELS));
        historyIcon.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        historyIcon.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        historyIcon.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        historyIcon.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        historyIcon.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        historyIcon.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        historyIcon.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        historyIcon.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        historyIcon.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        historyIcon.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        historyIcon.setWeight(0);
        ActionGroup historyIconActions = new ActionGroup(historyIcon);
        SubmitStep historyIconSubmit = new SubmitStep(historyIconActions);
        ActionLiteral historyIconTarget = new ActionLiteral(historyIcon);
        // The history target id. The link's SubmitStep below repeats it.
        historyIconTarget.setText("screen140472500361114");
        historyIconSubmit.addArgument(new ActionArgument(historyIconTarget));
        historyIcon.setActions(historyIconActions);
        historyIcon.setCornerRadius(new SizeDesc(60, UnitMode.PIXELS));
        historyIcon.setFocusable(false);
        historyIcon.setClickable(false);
        ActionLiteral historyIconCaption = new ActionLiteral(historyIcon);
        historyIconCaption.setText((String) null);
        historyIcon.setCaption(historyIconCaption);
        historyIcon.setDirection(DirectionMode.LEFT);
        historyIcon.setHighlightColor(0);
        historyIcon.setSelected(false);
        historyIcon.setWrap(WrapMode.NO_WRAP);
        historyIcon.setHeight(-1);
        historyIcon.setWidth(-1);
        ActionLiteral historyIconImage = new ActionLiteral(historyIcon);
        historyIconImage.setText("assets://53cfb42f-2a28-4887-960a-5953ac140178.png");
        historyIcon.setAction2(historyIconImage);
        historyIcon.setImageSource(OverflowMode.FIT);
        ActionLiteral historyIconActiveImage = new ActionLiteral(historyIcon);
        historyIconActiveImage.setText("assets://53cfb436-d47c-4abd-9d68-126fac140178.png");
        historyIcon.setImage(historyIconActiveImage);
        historyIcon.setTextColor(16777215);
        historyRow.addChild(historyIcon);
        // The history link, with the caption "history" and the same target id as the icon.
        HyperlinkNode historyLink = new HyperlinkNode("text140612096638045");
        historyLink.setName("text140612096638045");
        historyLink.setJustify(JustifyMode.CENTER);
        historyLink.setGravity(GravityMode.TOP);
        ActionLiteral historyLinkBackground = new ActionLiteral(historyLink);
        historyLinkBackground.setText((String) null);
        historyLink.setLiteral(historyLinkBackground);
        historyLink.setBackgroundColor(-1);
        historyLink.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        historyLink.setBorderColor(11184810);
        historyLink.setBorder(new SizeDesc(0, UnitMode.WRAP));
        historyLink.setMinWidth(new SizeDesc(0, UnitMode.WRAP));
        historyLink.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        historyLink.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        historyLink.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        historyLink.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        historyLink.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        historyLink.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        historyLink.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        historyLink.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        historyLink.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        historyLink.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        historyLink.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        historyLink.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        historyLink.setWeight(0);
        ActionGroup historyLinkActions = new ActionGroup(historyLink);
        SubmitStep historyLinkSubmit = new SubmitStep(historyLinkActions);
        ActionLiteral historyLinkTarget = new ActionLiteral(historyLink);
        historyLinkTarget.setText("screen140472500361114");
        historyLinkSubmit.addArgument(new ActionArgument(historyLinkTarget));
        historyLink.setActions(historyLinkActions);
        historyLink.setCornerRadius(new SizeDesc(70, UnitMode.PIXELS));
        historyLink.setFocusable(false);
        historyLink.setClickable(false);
        ActionLiteral historyLinkCaption = new ActionLiteral(historyLink);
        historyLinkCaption.setText("history");
        historyLink.setCaption(historyLinkCaption);
        historyLink.setDirection(DirectionMode.LEFT);
        historyLink.setHighlightColor(16777215);
        historyLink.setSelected(false);
        historyLink.setWrap(WrapMode.WRAP);
        historyLink.setHeight(-1);
        historyLink.setWidth(-1);
        historyLink.setTextColor(14281195);
        historyRow.addChild(historyLink);
        mainColumn.addChild((Component) historyRow);
        // Ninth child of the column: the separator after the history row, an outer panel with an
        // inner line panel as before.
        PanelDesc historySeparator = new PanelDesc("containerhorizontal140612100931046");
        historySeparator.setName("containerhorizontal140612100931046");
        historySeparator.setJustify(JustifyMode.LEFT);
        historySeparator.setGravity(GravityMode.NONE);
        ActionLiteral historySeparatorBackground = new ActionLiteral(historySeparator);
        historySeparatorBackground.setText((String) null);
        historySeparator.setLiteral(historySeparatorBackground);
        historySeparator.setBackgroundColor(-1);
        historySeparator.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        historySeparator.setBorderColor(11184810);
        historySeparator.setBorder(new SizeDesc(50, UnitMode.PIXELS));
        historySeparator.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        historySeparator.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        historySeparator.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        historySeparator.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        historySeparator.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        historySeparator.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        historySeparator.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        historySeparator.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        historySeparator.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        historySeparator.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        historySeparator.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        historySeparator.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        historySeparator.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        historySeparator.setWeight(0);
        historySeparator.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        historySeparator.setFocusable(false);
        historySeparator.setEnabled(false);
        PanelDesc historySeparatorLine = new PanelDesc("containerhorizontal140612101204047");
        historySeparatorLine.setName("containerhorizontal140612101204047");
        historySeparatorLine.setJustify(JustifyMode.CENTER);
        historySeparatorLine.setGravity(GravityMode.TOP);
        ActionLiteral historySeparatorLineBackground = new ActionLiteral(historySeparatorLine);
        historySeparatorLineBackground.setText((String) null);
        historySeparatorLine.setLiteral(historySeparatorLineBackground);
        historySeparatorLine.setBackgroundColor(16777215);
        historySeparatorLine.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        historySeparatorLine.setBorderColor(11184810);
        historySeparatorLine.setBorder(new SizeDesc(0, UnitMode.FILL));
        historySeparatorLine.setMinWidth(new SizeDesc(10, UnitMode.PIXELS));
        historySeparatorLine.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        historySeparatorLine.setMarginRight(new SizeDesc(230, UnitMode.PIXELS));
        historySeparatorLine.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        historySeparatorLine.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        historySeparatorLine.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        historySeparatorLine.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        historySeparatorLine.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        historySeparatorLine.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        historySeparatorLine.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        historySeparatorLine.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        historySeparatorLine.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        historySeparatorLine.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        historySeparatorLine.setWeight(0);
        historySeparatorLine.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        historySeparatorLine.setFocusable(false);
        historySeparatorLine.setEnabled(false);
        historySeparator.addChild((Component) historySeparatorLine);
        mainColumn.addChild((Component) historySeparator);
        // Tenth child of the column, nested in four levels: row, inner panel, then an icon form
        // and a driver column. The driver column holds a form with the availability button and a
        // second data feed that shows the number of ride requests.
        PanelDesc driverRow = new PanelDesc("containerhorizontal140612117000253");
        driverRow.setName("containerhorizontal140612117000253");
        driverRow.setJustify(JustifyMode.LEFT);
        driverRow.setGravity(GravityMode.NONE);
        ActionLiteral driverRowBackground = new ActionLiteral(driverRow);
        driverRowBackground.setText((String) null);
        driverRow.setLiteral(driverRowBackground);
        driverRow.setBackgroundColor(-1);
        driverRow.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setBorderColor(11184810);
        driverRow.setBorder(new SizeDesc(0, UnitMode.WRAP));
        driverRow.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        driverRow.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setWeight(0);
        driverRow.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        driverRow.setFocusable(false);
        driverRow.setEnabled(false);
        // The inner panel holds the icon form first and the driver column second. Both are added
        // to it before it is added to the row.
        PanelDesc driverInner = new PanelDesc("containerhorizontal140792175040064");
        driverInner.setName("containerhorizontal140792175040064");
        driverInner.setJustify(JustifyMode.LEFT);
        driverInner.setGravity(GravityMode.NONE);
        ActionLiteral driverInnerBackground = new ActionLiteral(driverInner);
        driverInnerBackground.setText((String) null);
        driverInner.setLiteral(driverInnerBackground);
        driverInner.setBackgroundColor(-1);
        driverInner.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        driverInner.setBorderColor(11184810);
        driverInner.setBorder(new SizeDesc(0, UnitMode.WRAP));
        driverInner.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        driverInner.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        driverInner.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        driverInner.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverInner.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverInner.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverInner.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverInner.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverInner.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverInner.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        driverInner.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverInner.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverInner.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        driverInner.setWeight(0);
        driverInner.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        driverInner.setFocusable(false);
        driverInner.setEnabled(false);
        // This form wraps the driver icon and carries the 135 pixel right margin that the other
        // icons set on themselves.
        FlowDesc driverIconForm = new FlowDesc("form140843949778218");
        driverIconForm.setName("form140843949778218");
        driverIconForm.setJustify(JustifyMode.CENTER);
        driverIconForm.setGravity(GravityMode.TOP);
        ActionLiteral driverIconFormBackground = new ActionLiteral(driverIconForm);
        driverIconFormBackground.setText((String) null);
        driverIconForm.setLiteral(driverIconFormBackground);
        driverIconForm.setBackgroundColor(-1);
        driverIconForm.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        driverIconForm.setBorderColor(11184810);
        driverIconForm.setBorder(new SizeDesc(0, UnitMode.WRAP));
        driverIconForm.setMinWidth(new SizeDesc(0, UnitMode.WRAP));
        driverIconForm.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        driverIconForm.setMarginRight(new SizeDesc(135, UnitMode.PIXELS));
        driverIconForm.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverIconForm.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverIconForm.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverIconForm.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverIconForm.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverIconForm.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverIconForm.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        driverIconForm.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverIconForm.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverIconForm.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        driverIconForm.setWeight(0);
        driverIconForm.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        driverIconForm.setFocusable(false);
        driverIconForm.setEnabled(false);
        // The driver icon. Unlike the other row icons it sends a ParseStep rather than a
        // SubmitStep, and it has a 0 right margin because its form holds the 135 pixels.
        GroupItem driverIconButton = new GroupItem("form140843949778218button");
        driverIconButton.setName("form140843949778218button");
        driverIconButton.setJustify(JustifyMode.LEFT);
        driverIconButton.setGravity(GravityMode.NONE);
        ActionLiteral driverIconButtonBackground = new ActionLiteral(driverIconButton);
        driverIconButtonBackground.setText((String) null);
        driverIconButton.setLiteral(driverIconButtonBackground);
        driverIconButton.setBackgroundColor(-1);
        driverIconButton.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        driverIconButton.setBorderColor(11184810);
        driverIconButton.setBorder(new SizeDesc(160, UnitMode.PIXELS));
        driverIconButton.setMinWidth(new SizeDesc(200, UnitMode.PIXELS));
        driverIconButton.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        driverIconButton.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        driverIconButton.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverIconButton.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverIconButton.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverIconButton.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverIconButton.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverIconButton.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverIconButton.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        driverIconButton.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverIconButton.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverIconButton.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        driverIconButton.setWeight(0);
        // This ParseStep is identical to the one on the availability button below: the same URL,
        // an empty second text, the same goToScreen target and the same parameter list. A change
        // to the request must be made in both places, because the two groups are built separately.
        ActionGroup driverIconActions = new ActionGroup(driverIconButton);
        ParseStep driverIconRequest = new ParseStep(driverIconActions);
        ActionLiteral driverIconUrl = new ActionLiteral(driverIconButton);
        driverIconUrl.setText("http://backend.example/alterapi/driver/assert-user-is-driver");
        driverIconRequest.addArgument(new ActionArgument(driverIconUrl));
        ActionLiteral driverIconBody = new ActionLiteral(driverIconButton);
        driverIconBody.setText("");
        driverIconRequest.addArgument(new ActionArgument(driverIconBody));
        ActionLiteral driverIconOnSuccess = new ActionLiteral(driverIconButton);
        driverIconOnSuccess.setText("\\[d\\]goToScreen(\\'screen140481056364827\\');\\[/d\\]");
        driverIconRequest.addArgument(new ActionArgument(driverIconOnSuccess));
        ActionLiteral driverIconParams = new ActionLiteral(driverIconButton);
        // The same escaped two-parameter list, naming sessionId and context, that the ride status
        // ParseStep uses.
        driverIconParams.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;context&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getAlterApiContext();\\[/d\\]&quot;}\\]");
        driverIconRequest.addArgument(new ActionArgument(driverIconParams));
        driverIconButton.setActions(driverIconActions);
        driverIconButton.setCornerRadius(new SizeDesc(60, UnitMode.PIXELS));
        driverIconButton.setFocusable(false);
        driverIconButton.setClickable(false);
        ActionLiteral driverIconButtonCaption = new ActionLiteral(driverIconButton);
        driverIconButtonCaption.setText((String) null);
        driverIconButton.setCaption(driverIconButtonCaption);
        driverIconButton.setDirection(DirectionMode.LEFT);
        driverIconButton.setHighlightColor(0);
        driverIconButton.setSelected(false);
        driverIconButton.setWrap(WrapMode.NO_WRAP);
        driverIconButton.setHeight(-1);
        driverIconButton.setWidth(-1);
        ActionLiteral driverIconButtonImage = new ActionLiteral(driverIconButton);
        // The icon's two image literals name different assets, with FIT passed to setImageSource.
        driverIconButtonImage.setText("assets://53eb2e90-f4bc-404a-b998-38f2ac140178.png");
        driverIconButton.setAction2(driverIconButtonImage);
        driverIconButton.setImageSource(OverflowMode.FIT);
        ActionLiteral driverIconButtonActiveImage = new ActionLiteral(driverIconButton);
        driverIconButtonActiveImage.setText("assets://5404a4f5-8930-4f6f-aaa9-206bac140179.png");
        driverIconButton.setImage(driverIconButtonActiveImage);
        driverIconButton.setTextColor(16777215);
        driverIconForm.addChild(driverIconButton);
        driverInner.addChild((Component) driverIconForm);
        // The driver column passes 160 pixels to setBorder, the same value as the driver icon, and
        // its minimum width is 0 with FILL. It holds the button form and then the ride requests
        // feed.
        FlowDesc driverColumn = new FlowDesc("containervertical140853363356872");
        driverColumn.setName("containervertical140853363356872");
        driverColumn.setJustify(JustifyMode.LEFT);
        driverColumn.setGravity(GravityMode.NONE);
        ActionLiteral driverColumnBackground = new ActionLiteral(driverColumn);
        driverColumnBackground.setText((String) null);
        driverColumn.setLiteral(driverColumnBackground);
        driverColumn.setBackgroundColor(-1);
        driverColumn.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        driverColumn.setBorderColor(11184810);
        driverColumn.setBorder(new SizeDesc(160, UnitMode.PIXELS));
        driverColumn.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        driverColumn.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        driverColumn.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        driverColumn.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverColumn.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverColumn.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverColumn.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverColumn.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverColumn.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverColumn.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        driverColumn.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverColumn.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverColumn.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        driverColumn.setWeight(0);
        driverColumn.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        driverColumn.setFocusable(false);
        driverColumn.setEnabled(false);
        // The form holds the availability button only. It uses TOP gravity with LEFT justify.
        FlowDesc driverForm = new FlowDesc("form14084397964809");
        driverForm.setName("form14084397964809");
        driverForm.setJustify(JustifyMode.LEFT);
        driverForm.setGravity(GravityMode.TOP);
        ActionLiteral driverFormBackground = new ActionLiteral(driverForm);
        driverFormBackground.setText((String) null);
        driverForm.setLiteral(driverFormBackground);
        driverForm.setBackgroundColor(-1);
        driverForm.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        driverForm.setBorderColor(11184810);
        driverForm.setBorder(new SizeDesc(0, UnitMode.WRAP));
        driverForm.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        driverForm.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        driverForm.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        driverForm.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverForm.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverForm.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverForm.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverForm.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverForm.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverForm.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        driverForm.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverForm.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverForm.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        driverForm.setWeight(0);
        driverForm.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        driverForm.setFocusable(false);
        driverForm.setEnabled(false);
        // The availability button passes 70 pixels to setBorder, 650 to setMinWidth, a 20 pixel
        // left margin, and 30 to each of the four setters from setMaxWidth through setTextSize.
        GroupItem driverButton = new GroupItem("form14084397964809button");
        driverButton.setName("form14084397964809button");
        driverButton.setJustify(JustifyMode.CENTER);
        driverButton.setGravity(GravityMode.TOP);
        ActionLiteral driverButtonBackground = new ActionLiteral(driverButton);
        driverButtonBackground.setText((String) null);
        driverButton.setLiteral(driverButtonBackground);
        driverButton.setBackgroundColor(-1);
        driverButton.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        driverButton.setBorderColor(11184810);
        driverButton.setBorder(new SizeDesc(70, UnitMode.PIXELS));
        driverButton.setMinWidth(new SizeDesc(650, UnitMode.PIXELS));
        driverButton.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        driverButton.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        driverButton.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverButton.setMarginLeft(new SizeDesc(20, UnitMode.PIXELS));
        driverButton.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverButton.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverButton.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverButton.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverButton.setMaxWidth(new SizeDesc(30, UnitMode.PIXELS));
        driverButton.setMinHeight(new SizeDesc(30, UnitMode.PIXELS));
        driverButton.setMaxHeight(new SizeDesc(30, UnitMode.PIXELS));
        driverButton.setTextSize(new SizeDesc(30, UnitMode.PIXELS));
        driverButton.setWeight(0);
        // A four-argument ParseStep in the same slot sequence as the ride status button: URL,
        // empty text, on-success expression, parameter list.
        ActionGroup driverActions = new ActionGroup(driverButton);
        ParseStep driverRequest = new ParseStep(driverActions);
        ActionLiteral driverUrl = new ActionLiteral(driverButton);
        driverUrl.setText("http://backend.example/alterapi/driver/assert-user-is-driver");
        driverRequest.addArgument(new ActionArgument(driverUrl));
        ActionLiteral driverBody = new ActionLiteral(driverButton);
        driverBody.setText("");
        driverRequest.addArgument(new ActionArgument(driverBody));
        ActionLiteral driverOnSuccess = new ActionLiteral(driverButton);
        // The target screen id inside the expression equals the one on the driver icon's
        // ParseStep, so both lead to the same goToScreen call.
        driverOnSuccess.setText("\\[d\\]goToScreen(\\'screen140481056364827\\');\\[/d\\]");
        driverRequest.addArgument(new ActionArgument(driverOnSuccess));
        ActionLiteral driverParams = new ActionLiteral(driverButton);
        driverParams.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;context&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getAlterApiContext();\\[/d\\]&quot;}\\]");
        driverRequest.addArgument(new ActionArgument(driverParams));
        driverButton.setActions(driverActions);
        driverButton.setCornerRadius(new SizeDesc(70, UnitMode.PIXELS));
        driverButton.setFocusable(false);
        driverButton.setClickable(false);
        ActionLiteral driverButtonCaption = new ActionLiteral(driverButton);
        // The button's caption. Its colour comes from the shared link constant, and its image
        // literals repeat the ride status button's single asset.
        driverButtonCaption.setText("I'm available to drive");
        driverButton.setCaption(driverButtonCaption);
        driverButton.setDirection(DirectionMode.CENTER);
        driverButton.setHighlightColor(16777215);
        driverButton.setSelected(false);
        driverButton.setWrap(WrapMode.NO_WRAP);
        driverButton.setHeight(-1);
        driverButton.setWidth(-1);
        ActionLiteral driverButtonImage = new ActionLiteral(driverButton);
        // The same asset appears four times: in both image literals here and in both on the ride
        // status button. Each literal is set on its own.
        driverButtonImage.setText("assets://53f3169a-61dc-45e0-a019-50bbac140179.png");
        driverButton.setAction2(driverButtonImage);
        driverButton.setImageSource(OverflowMode.STRETCH);
        ActionLiteral driverButtonActiveImage = new ActionLiteral(driverButton);
        driverButtonActiveImage.setText("assets://53f3169a-61dc-45e0-a019-50bbac140179.png");
        driverButton.setImage(driverButtonActiveImage);
        driverButton.setTextColor(14281195);
        driverForm.addChild(driverButton);
        driverColumn.addChild((Component) driverForm);
        // Second data feed, placed in the driver column after the button form. Unlike the profile
        // feed, it passes false to both setFocusable and setEnabled, uses an empty Style, maps a
        // single key, sends sessionId and context parameters, and has a 600 pixel minimum width.
        TabDesc requestsFeed = new TabDesc("datafeed140853292021311");
        requestsFeed.setName("datafeed140853292021311");
        requestsFeed.setJustify(JustifyMode.CENTER);
        requestsFeed.setGravity(GravityMode.TOP);
        ActionLiteral requestsFeedBackground = new ActionLiteral(requestsFeed);
        requestsFeedBackground.setText((String) null);
        requestsFeed.setLiteral(requestsFeedBackground);
        requestsFeed.setBackgroundColor(-1);
        requestsFeed.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        requestsFeed.setBorderColor(11184810);
        requestsFeed.setBorder(new SizeDesc(0, UnitMode.WRAP));
        requestsFeed.setMinWidth(new SizeDesc(600, UnitMode.PIXELS));
        requestsFeed.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        requestsFeed.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        requestsFeed.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        requestsFeed.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        requestsFeed.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        requestsFeed.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        requestsFeed.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        requestsFeed.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        requestsFeed.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        requestsFeed.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        requestsFeed.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        requestsFeed.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        requestsFeed.setWeight(0);
        requestsFeed.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        requestsFeed.setFocusable(false);
        requestsFeed.setEnabled(false);
        // The same refresh rate and page size pair as the profile feed.
        requestsFeed.setRefreshRate(0);
        requestsFeed.setPageSize(1);
        Binding requestsBinding = new Binding();
        // The same binding path as the profile feed, so both feeds select items from the same
        // element path in their responses.
        requestsBinding.setName("/rss/channel/item");
        requestsFeed.setBinding(requestsBinding);
        requestsFeed.setDataSourceName("ALTERAPI");
        // The URL literal for the ride request count. It is converted through Html.fromHtml under
        // the same null guard as the profile feed.
        ActionLiteral requestsSource = new ActionLiteral(requestsFeed);
        requestsSource.setText("http://backend.example/alterapi/driver/get-ride-requests-number");
        // The text was just set non-null, so the branch runs. A URL with no entities passes
        // through unchanged.
        if (requestsSource.getText() != null) {
            requestsSource.setText(Html.fromHtml(requestsSource.getText()).toString());
        }
        requestsFeed.setDataSource(requestsSource);
        // A new Style with no attributes, where the profile feed adds the k namespace attribute.
        requestsFeed.setStyle(new Style());
        new ReferenceMap();
        // The single key NUMBEROFREQUESTS maps to numberOfRequests. The count text's reset
        // argument below must name this key exactly.
        TextBlock requestsFields = new TextBlock();
        requestsFields.addPair(new NameValuePair("NUMBEROFREQUESTS", "numberOfRequests"));
        requestsFeed.setTextBlock(requestsFields);
        // Template repeated for each item of the ride requests feed
        CopyableNode requestsItem = new CopyableNode();
        // The template root of this feed. It uses a border colour constant that appears nowhere
        // else in the method, a 10 pixel left margin, and an empty id with a null name.
        PanelDesc requestsBadge = new PanelDesc("");
        requestsBadge.setName((String) null);
        requestsBadge.setJustify(JustifyMode.CENTER);
        requestsBadge.setGravity(GravityMode.NONE);
        ActionLiteral requestsBadgeBackground = new ActionLiteral(requestsBadge);
        requestsBadgeBackground.setText((String) null);
        requestsBadge.setLiteral(requestsBadgeBackground);
        requestsBadge.setBackgroundColor(-1);
        requestsBadge.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadge.setBorderColor(16761344);
        requestsBadge.setBorder(new SizeDesc(0, UnitMode.WRAP));
        requestsBadge.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        requestsBadge.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadge.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadge.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadge.setMarginLeft(new SizeDesc(10, UnitMode.PIXELS));
        requestsBadge.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadge.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadge.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadge.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadge.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadge.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadge.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadge.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadge.setWeight(0);
        requestsBadge.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadge.setFocusable(false);
        requestsBadge.setEnabled(false);
        // A vertical column inside the badge holding only the count text. It has a 30 pixel right
        // margin.
        FlowDesc requestsBadgeColumn = new FlowDesc("");
        requestsBadgeColumn.setName((String) null);
        requestsBadgeColumn.setJustify(JustifyMode.CENTER);
        requestsBadgeColumn.setGravity(GravityMode.TOP);
        ActionLiteral requestsBadgeColumnBackground = new ActionLiteral(requestsBadgeColumn);
        requestsBadgeColumnBackground.setText((String) null);
        requestsBadgeColumn.setLiteral(requestsBadgeColumnBackground);
        requestsBadgeColumn.setBackgroundColor(-1);
        requestsBadgeColumn.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadgeColumn.setBorderColor(11184810);
        requestsBadgeColumn.setBorder(new SizeDesc(0, UnitMode.WRAP));
        requestsBadgeColumn.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        requestsBadgeColumn.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadgeColumn.setMarginRight(new SizeDesc(30, UnitMode.PIXELS));
        requestsBadgeColumn.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadgeColumn.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadgeColumn.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadgeColumn.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadgeColumn.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadgeColumn.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadgeColumn.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadgeColumn.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadgeColumn.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadgeColumn.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadgeColumn.setWeight(0);
        requestsBadgeColumn.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        requestsBadgeColumn.setFocusable(false);
        requestsBadgeColumn.setEnabled(false);
        // The count text is bound to the NUMBEROFREQUESTS key of this feed. It follows the same
        // steps-then-null sequence as the profile template's captions.
        TextWidget requestsCountText = new TextWidget("");
        requestsCountText.setName((String) null);
        requestsCountText.setJustify(JustifyMode.CENTER);
        requestsCountText.setGravity(GravityMode.NONE);
        ActionLiteral requestsCountTextBackground = new ActionLiteral(requestsCountText);
        requestsCountTextBackground.setText((String) null);
        requestsCountText.setLiteral(requestsCountTextBackground);
        requestsCountText.setBackgroundColor(-1);
        requestsCountText.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        requestsCountText.setBorderColor(11184810);
        requestsCountText.setBorder(new SizeDesc(0, UnitMode.WRAP));
        requestsCountText.setMinWidth(new SizeDesc(0, UnitMode.WRAP));
        requestsCountText.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        requestsCountText.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        requestsCountText.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        requestsCountText.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        requestsCountText.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        requestsCountText.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        requestsCountText.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        requestsCountText.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        requestsCountText.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        requestsCountText.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        requestsCountText.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        requestsCountText.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        requestsCountText.setWeight(0);
        requestsCountText.setCornerRadius(new SizeDesc(50, UnitMode.PIXELS));
        requestsCountText.setFocusable(false);
        requestsCountText.setClickable(true);
        ActionLiteral requestsCountCaption = new ActionLiteral(requestsCountText);
        RefreshStep requestsRefresh = new RefreshStep(requestsCountCaption);
        ActionLiteral requestsFeedName = new ActionLiteral(requestsCountText);
        // This literal must equal the requests feed's id set in its constructor above. A mismatch
        // would point the refresh step at a different feed from the one whose template holds this
        // text.
        requestsFeedName.setText("datafeed140853292021311");
        requestsRefresh.addArgument(new ActionArgument(requestsFeedName));
        ResetStep requestsReset = new ResetStep(requestsCountCaption);
        ActionLiteral requestsField = new ActionLiteral(requestsCountText);
        requestsField.setText("NUMBEROFREQUESTS");
        requestsReset.addArgument(new ActionArgument(requestsField));
        requestsCountCaption.setText((String) null);
        requestsCountText.setCaption(requestsCountCaption);
        requestsCountText.setDirection(DirectionMode.CENTER);
        requestsCountText.setHighlightColor(16777215);
        requestsCountText.setSelected(false);
        requestsCountText.setWrap(WrapMode.WRAP);
        // Like the name text in the profile template, this widget passes 1 to setHeight, where
        // most widgets pass -1.
        requestsCountText.setHeight(1);
        requestsCountText.setWidth(-1);
        requestsBadgeColumn.addChild(requestsCountText);
        requestsBadge.addChild((Component) requestsBadgeColumn);
        // The badge is wrapped in the CopyableNode only after its column and text are attached,
        // and the CopyableNode is then set as the feed's item.
        requestsItem.setComponent(requestsBadge);
        requestsFeed.setItem(requestsItem);
        // Two parameters, sessionId and context. Their names match the two entries in the escaped
        // lists that the ParseSteps send.
        ParamList requestsParams = new ParamList();
        Parameter requestsSessionIdParam = new Parameter();
        requestsSessionIdParam.setName("sessionId");
        ActionLiteral requestsSessionIdValue = new ActionLiteral(requestsFeed);
        // The sessionId value gets an OpenStep, as the profile feed's sessionId value does, before
        // its text is set to null and it is bound.
        new OpenStep(requestsSessionIdValue);
        requestsSessionIdValue.setText((String) null);
        requestsSessionIdParam.bindTo(requestsSessionIdValue);
        requestsParams.addParameter(requestsSessionIdParam);
        Parameter requestsContextParam = new Parameter();
        requestsContextParam.setName("context");
        ActionLiteral requestsContextValue = new ActionLiteral(requestsFeed);
        // The context value gets a StopStep, which comes from a different package than the
        // other steps, then follows the same null-then-bind sequence.
        new StopStep(requestsContextValue);
        requestsContextValue.setText((String) null);
        requestsContextParam.bindTo(requestsContextValue);
        requestsParams.addParameter(requestsContextParam);
        requestsFeed.setParamList(requestsParams);
        // An empty filter list, as on the profile feed.
        requestsFeed.setFilters(new ParamList());
        requestsFeed.setVisibility(VisibilityMode.VISIBLE);
        // The attachment runs upward: the feed into the driver column, the column into the inner
        // panel, the inner panel into the row, and the row into the outer column.
        driverColumn.addChild((Component) requestsFeed);
        driverInner.addChild((Component) driverColumn);
        driverRow.addChild((Component) driverInner);
        mainColumn.addChild((Component) driverRow);
        // Eleventh child of the column: the separator after the driver row, using the same 50
        // pixel outer panel and inner line settings.
        PanelDesc driverSeparator = new PanelDesc("containerhorizontal140802416695962");
        driverSeparator.setName("containerhorizontal140802416695962");
        driverSeparator.setJustify(JustifyMode.LEFT);
        driverSeparator.setGravity(GravityMode.NONE);
        ActionLiteral driverSeparatorBackground = new ActionLiteral(driverSeparator);
        driverSeparatorBackground.setText((String) null);
        driverSeparator.setLiteral(driverSeparatorBackground);
        driverSeparator.setBackgroundColor(-1);
        driverSeparator.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparator.setBorderColor(11184810);
        driverSeparator.setBorder(new SizeDesc(50, UnitMode.PIXELS));
        driverSeparator.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        driverSeparator.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparator.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparator.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparator.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparator.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparator.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparator.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparator.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparator.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparator.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparator.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparator.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparator.setWeight(0);
        driverSeparator.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparator.setFocusable(false);
        driverSeparator.setEnabled(false);
        PanelDesc driverSeparatorLine = new PanelDesc("containerhorizontal140802416696063");
        driverSeparatorLine.setName("containerhorizontal140802416696063");
        driverSeparatorLine.setJustify(JustifyMode.CENTER);
        driverSeparatorLine.setGravity(GravityMode.TOP);
        ActionLiteral driverSeparatorLineBackground = new ActionLiteral(driverSeparatorLine);
        driverSeparatorLineBackground.setText((String) null);
        driverSeparatorLine.setLiteral(driverSeparatorLineBackground);
        driverSeparatorLine.setBackgroundColor(16777215);
        driverSeparatorLine.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparatorLine.setBorderColor(11184810);
        driverSeparatorLine.setBorder(new SizeDesc(0, UnitMode.FILL));
        driverSeparatorLine.setMinWidth(new SizeDesc(10, UnitMode.PIXELS));
        driverSeparatorLine.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparatorLine.setMarginRight(new SizeDesc(230, UnitMode.PIXELS));
        driverSeparatorLine.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparatorLine.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparatorLine.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparatorLine.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparatorLine.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparatorLine.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparatorLine.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparatorLine.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparatorLine.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparatorLine.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparatorLine.setWeight(0);
        driverSeparatorLine.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        driverSeparatorLine.setFocusable(false);
        driverSeparatorLine.setEnabled(false);
        driverSeparator.addChild((Component) driverSeparatorLine);
        mainColumn.addChild((Component) driverSeparator);
        // Twelfth and last child of the column. The outer row passes 250 pixels to setBorder, the
        // largest value any row uses, and holds one inner panel with the edit-profile icon and
        // link.
        PanelDesc editProfileRow = new PanelDesc("containerhorizontal140802411057746");
        editProfileRow.setName("containerhorizontal140802411057746");
        editProfileRow.setJustify(JustifyMode.LEFT);
        editProfileRow.setGravity(GravityMode.NONE);
        ActionLiteral editProfileRowBackground = new ActionLiteral(editProfileRow);
        editProfileRowBackground.setText((String) null);
        editProfileRow.setLiteral(editProfileRowBackground);
        editProfileRow.setBackgroundColor(-1);
        editProfileRow.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        editProfileRow.setBorderColor(11184810);
        editProfileRow.setBorder(new SizeDesc(250, UnitMode.PIXELS));
        editProfileRow.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        editProfileRow.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        editProfileRow.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        editProfileRow.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        editProfileRow.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        editProfileRow.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        editProfileRow.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        editProfileRow.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        editProfileRow.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        editProfileRow.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        editProfileRow.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        editProfileRow.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        editProfileRow.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        editProfileRow.setWeight(0);
        editProfileRow.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        editProfileRow.setFocusable(false);
        editProfileRow.setEnabled(false);
        PanelDesc editProfileInner = new PanelDesc("containerhorizontal140802411057847");
        editProfileInner.setName("containerhorizontal140802411057847");
        editProfileInner.setJustify(JustifyMode.LEFT);
        editProfileInner.setGravity(GravityMode.NONE);
        ActionLiteral editProfileInnerBackground = new ActionLiteral(editProfileInner);
        editProfileInnerBackground.setText((String) null);
        editProfileInner.setLiteral(editProfileInnerBackground);
        editProfileInner.setBackgroundColor(-1);
        editProfileInner.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        editProfileInner.setBorderColor(11184810);
        editProfileInner.setBorder(new SizeDesc(0, UnitMode.WRAP));
        editProfileInner.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        editProfileInner.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        editProfileInner.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        editProfileInner.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        editProfileInner.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        editProfileInner.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        editProfileInner.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        editProfileInner.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        editProfileInner.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        editProfileInner.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        editProfileInner.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        editProfileInner.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        editProfileInner.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        editProfileInner.setWeight(0);
        editProfileInner.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        editProfileInner.setFocusable(false);
        editProfileInner.setEnabled(false);
        // The edit-profile icon, using the shared icon sizes. It submits to the same screen id as
        // the link below.
        GroupItem editProfileIcon = new GroupItem("image140802411057848");
        editProfileIcon.setName("image140802411057848");
        editProfileIcon.setJustify(JustifyMode.CENTER);
        editProfileIcon.setGravity(GravityMode.TOP);
        ActionLiteral editProfileIconBackground = new ActionLiteral(editProfileIcon);
        editProfileIconBackground.setText((String) null);
        editProfileIcon.setLiteral(editProfileIconBackground);
        editProfileIcon.setBackgroundColor(-1);
        editProfileIcon.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        editProfileIcon.setBorderColor(11184810);
        editProfileIcon.setBorder(new SizeDesc(160, UnitMode.PIXELS));
        editProfileIcon.setMinWidth(new SizeDesc(200, UnitMode.PIXELS));
        editProfileIcon.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        editProfileIcon.setMarginRight(new SizeDesc(135, UnitMode.PIXELS));
        editProfileIcon.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        editProfileIcon.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        editProfileIcon.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        editProfileIcon.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        editProfileIcon.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        editProfileIcon.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        editProfileIcon.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        editProfileIcon.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        editProfileIcon.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        editProfileIcon.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        editProfileIcon.setWeight(0);
        ActionGroup editProfileIconActions = new ActionGroup(editProfileIcon);
        SubmitStep editProfileIconSubmit = new SubmitStep(editProfileIconActions);
        ActionLiteral editProfileIconTarget = new ActionLiteral(editProfileIcon);
        // The edit-profile target id. It appears again in the link's SubmitStep and must stay
        // equal there.
        editProfileIconTarget.setText("screen14080229875019");
        editProfileIconSubmit.addArgument(new ActionArgument(editProfileIconTarget));
        editProfileIcon.setActions(editProfileIconActions);
        editProfileIcon.setCornerRadius(new SizeDesc(60, UnitMode.PIXELS));
        editProfileIcon.setFocusable(false);
        editProfileIcon.setClickable(false);
        ActionLiteral editProfileIconCaption = new ActionLiteral(editProfileIcon);
        editProfileIconCaption.setText((String) null);
        editProfileIcon.setCaption(editProfileIconCaption);
        editProfileIcon.setDirection(DirectionMode.LEFT);
        editProfileIcon.setHighlightColor(0);
        editProfileIcon.setSelected(false);
        editProfileIcon.setWrap(WrapMode.NO_WRAP);
        editProfileIcon.setHeight(-1);
        editProfileIcon.setWidth(-1);
        ActionLiteral editProfileIconImage = new ActionLiteral(editProfileIcon);
        editProfileIconImage.setText("assets://5404630e-3e74-4302-ae12-3103ac140178.png");
        editProfileIcon.setAction2(editProfileIconImage);
        editProfileIcon.setImageSource(OverflowMode.FIT);
        ActionLiteral editProfileIconActiveImage = new ActionLiteral(editProfileIcon);
        editProfileIconActiveImage.setText("assets://54046311-3478-42a9-9371-642eac140178.png");
        editProfileIcon.setImage(editProfileIconActiveImage);
        editProfileIcon.setTextColor(16777215);
        editProfileInner.addChild(editProfileIcon);
        // The edit-profile link, with the caption "Edit my profile". It passes CENTER for
        // setDirection, where the other links pass LEFT.
        HyperlinkNode editProfileLink = new HyperlinkNode("text140802411057849");
        editProfileLink.setName("text140802411057849");
        editProfileLink.setJustify(JustifyMode.CENTER);
        editProfileLink.setGravity(GravityMode.TOP);
        ActionLiteral editProfileLinkBackground = new ActionLiteral(editProfileLink);
        editProfileLinkBackground.setText((String) null);
        editProfileLink.setLiteral(editProfileLinkBackground);
        editProfileLink.setBackgroundColor(-1);
        editProfileLink.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        editProfileLink.setBorderColor(11184810);
        editProfileLink.setBorder(new SizeDesc(0, UnitMode.WRAP));
        editProfileLink.setMinWidth(new SizeDesc(0, UnitMode.WRAP));
        editProfileLink.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        editProfileLink.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        editProfileLink.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        editProfileLink.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        editProfileLink.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        editProfileLink.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        editProfileLink.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        editProfileLink.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        editProfileLink.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        editProfileLink.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        editProfileLink.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        editProfileLink.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        editProfileLink.setWeight(0);
        ActionGroup editProfileLinkActions = new ActionGroup(editProfileLink);
        SubmitStep editProfileLinkSubmit = new SubmitStep(editProfileLinkActions);
        ActionLiteral editProfileLinkTarget = new ActionLiteral(editProfileLink);
        editProfileLinkTarget.setText("screen14080229875019");
        editProfileLinkSubmit.addArgument(new ActionArgument(editProfileLinkTarget));
        editProfileLink.setActions(editProfileLinkActions);
        editProfileLink.setCornerRadius(new SizeDesc(70, UnitMode.PIXELS));
        editProfileLink.setFocusable(false);
        editProfileLink.setClickable(false);
        ActionLiteral editProfileLinkCaption = new ActionLiteral(editProfileLink);
        editProfileLinkCaption.setText("Edit my profile");
        editProfileLink.setCaption(editProfileLinkCaption);
        editProfileLink.setDirection(DirectionMode.CENTER);
        editProfileLink.setHighlightColor(16777215);
        editProfileLink.setSelected(false);
        editProfileLink.setWrap(WrapMode.WRAP);
        editProfileLink.setHeight(-1);
        editProfileLink.setWidth(-1);
        editProfileLink.setTextColor(14281195);
        editProfileInner.addChild(editProfileLink);
        // The inner panel joins the row, and the row becomes the last child of the column,
        // completing the content tree.
        editProfileRow.addChild((Component) editProfileInner);
        mainColumn.addChild((Component) editProfileRow);
        // The column becomes the content layer's content, and the layer is marked scrollable. Only
        // then is the layer set on the screen, so the content tree is linked to the screen only
        // after all twelve rows exist.
        content.setContent(mainColumn);
        content.setScrollable(true);
        screen.setContent(content);
        // The header is a separate layer from the content. It is marked visible and holds one
        // horizontal bar.
        ContainerList header = new ContainerList();
        header.setVisible(true);
        // The header bar passes CENTER gravity, unlike the LEFT/NONE rows in the content. It also
        // passes a non-default background constant and 160 pixels to setBorder.
        PanelDesc headerBar = new PanelDesc("containerhorizontal138667341054415");
        headerBar.setName("containerhorizontal138667341054415");
        headerBar.setJustify(JustifyMode.LEFT);
        headerBar.setGravity(GravityMode.CENTER);
        ActionLiteral headerBarBackground = new ActionLiteral(headerBar);
        headerBarBackground.setText((String) null);
        headerBar.setLiteral(headerBarBackground);
        headerBar.setBackgroundColor(16777215);
        headerBar.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        headerBar.setBorderColor(11184810);
        headerBar.setBorder(new SizeDesc(160, UnitMode.PIXELS));
        headerBar.setMinWidth(new SizeDesc(0, UnitMode.FILL));
        headerBar.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        headerBar.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        headerBar.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        headerBar.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        headerBar.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        headerBar.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        headerBar.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        headerBar.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        headerBar.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        headerBar.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        headerBar.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        headerBar.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        headerBar.setWeight(0);
        headerBar.setOffset(new SizeDesc(0, UnitMode.PIXELS));
        headerBar.setFocusable(false);
        headerBar.setEnabled(false);
        // The logo takes its picture from a fixed asset through setAction2, with FIT. It passes
        // 200 pixels to setBorder and 300 to setMinWidth, and it has no actions.
        ImageWidget logo = new ImageWidget("image140611920212712");
        logo.setName("image140611920212712");
        logo.setJustify(JustifyMode.LEFT);
        logo.setGravity(GravityMode.TOP);
        ActionLiteral logoBackground = new ActionLiteral(logo);
        logoBackground.setText((String) null);
        logo.setLiteral(logoBackground);
        logo.setBackgroundColor(-1);
        logo.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        logo.setBorderColor(11184810);
        logo.setBorder(new SizeDesc(200, UnitMode.PIXELS));
        logo.setMinWidth(new SizeDesc(300, UnitMode.PIXELS));
        logo.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        logo.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        logo.setMarginBottom(new SizeDesc(0, UnitMode.PIXELS));
        logo.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        logo.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        logo.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        logo.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        logo.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        logo.setMaxWidth(new SizeDesc(0, UnitMode.PIXELS));
        logo.setMinHeight(new SizeDesc(0, UnitMode.PIXELS));
        logo.setMaxHeight(new SizeDesc(0, UnitMode.PIXELS));
        logo.setTextSize(new SizeDesc(0, UnitMode.PIXELS));
        logo.setWeight(0);
        logo.setCornerRadius(new SizeDesc(60, UnitMode.PIXELS));
        logo.setFocusable(false);
        logo.setClickable(false);
        ActionLiteral logoCaption = new ActionLiteral(logo);
        logoCaption.setText((String) null);
        logo.setCaption(logoCaption);
        logo.setDirection(DirectionMode.LEFT);
        logo.setHighlightColor(0);
        logo.setSelected(false);
        logo.setWrap(WrapMode.NO_WRAP);
        logo.setHeight(-1);
        logo.setWidth(-1);
        ActionLiteral logoSource = new ActionLiteral(logo);
        logoSource.setText("assets://53cfad2e-5b20-4d14-bd4d-1ca9ac140178.png");
        logo.setAction2(logoSource);
        logo.setImageSource(OverflowMode.FIT);
        headerBar.addChild(logo);
        // The logout button is the only node in the method passed RIGHT justify. It passes 90
        // pixels to setBorder, 180 to setMinWidth, a 20 pixel bottom margin, and 20 to each of the
        // four setters from setMaxWidth through setTextSize.
        GroupItem logoutButton = new GroupItem("image140473030093367");
        logoutButton.setName("image140473030093367");
        logoutButton.setJustify(JustifyMode.RIGHT);
        logoutButton.setGravity(GravityMode.TOP);
        ActionLiteral logoutButtonBackground = new ActionLiteral(logoutButton);
        logoutButtonBackground.setText((String) null);
        logoutButton.setLiteral(logoutButtonBackground);
        logoutButton.setBackgroundColor(-1);
        logoutButton.setPadding(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setBorderColor(11184810);
        logoutButton.setBorder(new SizeDesc(90, UnitMode.PIXELS));
        logoutButton.setMinWidth(new SizeDesc(180, UnitMode.PIXELS));
        logoutButton.setMarginTop(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setMarginRight(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setMarginBottom(new SizeDesc(20, UnitMode.PIXELS));
        logoutButton.setMarginLeft(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setPaddingTop(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setPaddingRight(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setPaddingBottom(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setPaddingLeft(new SizeDesc(0, UnitMode.PIXELS));
        logoutButton.setMaxWidth(new SizeDesc(20, UnitMode.PIXELS));
        logoutButton.setMinHeight(new SizeDesc(20, UnitMode.PIXELS));
        logoutButton.setMaxHeight(new SizeDesc(20, UnitMode.PIXELS));
        logoutButton.setTextSize(new SizeDesc(20, UnitMode.PIXELS));
        logoutButton.setWeight(0);
        // A ReturnStep with two arguments in sequence: the logout URL, then the parameter list. It
        // has no empty second text and no on-success expression, unlike the four-slot ParseSteps.
        ActionGroup logoutActions = new ActionGroup(logoutButton);
        ReturnStep logout = new ReturnStep(logoutActions);
        ActionLiteral logoutUrl = new ActionLiteral(logoutButton);
        logoutUrl.setText("http://backend.example/logout");
        logout.addArgument(new ActionArgument(logoutUrl));
        ActionLiteral logoutParams = new ActionLiteral(logoutButton);
        // The escaped parameter list here names only sessionId, whose value is a [d] expression
        // calling getSessionId(). It has no context entry, unlike the ParseStep lists.
        logoutParams.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;}\\]");
        logout.addArgument(new ActionArgument(logoutParams));
        logoutButton.setActions(logoutActions);
        logoutButton.setCornerRadius(new SizeDesc(55, UnitMode.PIXELS));
        logoutButton.setFocusable(false);
        logoutButton.setClickable(false);
        ActionLiteral logoutButtonCaption = new ActionLiteral(logoutButton);
        logoutButtonCaption.setText("Logout");
        logoutButton.setCaption(logoutButtonCaption);
        logoutButton.setDirection(DirectionMode.LEFT);
        logoutButton.setHighlightColor(16777215);
        logoutButton.setSelected(false);
        logoutButton.setWrap(WrapMode.NO_WRAP);
        logoutButton.setHeight(-1);
        logoutButton.setWidth(-1);
        // The two image literals name different assets, with STRETCH passed to setImageSource.
        ActionLiteral logoutButtonImage = new ActionLiteral(logoutButton);
        logoutButtonImage.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        logoutButton.setAction2(logoutButtonImage);
        logoutButton.setImageSource(OverflowMode.STRETCH);
        ActionLiteral logoutButtonActiveImage = new ActionLiteral(logoutButton);
        logoutButtonActiveImage.setText("assets://53cfad89-40ac-40e1-9ffe-4327ac140178.png");
        logoutButton.setImage(logoutButtonActiveImage);
        logoutButton.setTextColor(16777215);
        // The logo is added first and the logout button second. The finished bar becomes the
        // header's content before the header is set on the screen.
        headerBar.addChild(logoutButton);
        header.setContent(headerBar);
        screen.setHeader(header);
        // The screen-level flags are set last: portrait orientation, not protected, and a
        // transition value of 0 passed as a plain int.
        screen.setOrientation(LayoutMode.PORTRAIT);
        screen.setProtected(false);
        screen.setTransition(0);
        // The screen now holds the background handler, the content layer and the header, and each
        // call returns a new tree.
        return screen;
    }
}
