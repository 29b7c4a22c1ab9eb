/*
 * Assembles the full element tree for one screen in a single long method and returns it. The
 * header layer holds a paged data feed, whose repeated card is filled from item fields named in a
 * TextBlock (NAME, CAR, RATING, SYSTEM1-3 and others), followed by a row with an image button and
 * a link. The footer holds a logout button, and a row of navigation buttons is passed to
 * setSidebar. Each element is created, styled through setters, given ActionLiteral values and
 * action groups that take it as parent, and then appended to its container with addControl.
 * Elements point at the feed and at other screens only by matching string ids.
 */
package com.dalvemex.stub;

import android.text.Html;
import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ParamList;
import com.dalvemex.data.tree.Parameter;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.step.BlurStep;
import com.dalvemex.data.action.node.step.ConfirmStep;
import com.dalvemex.data.action.node.step.StopStep;
import com.dalvemex.data.action.node.step.DisableStep;
import com.dalvemex.data.action.node.step.FocusStep;
import com.dalvemex.data.action.node.step.LogStep;
import com.dalvemex.data.action.node.step.OpenStep;
import com.dalvemex.data.action.node.step.RefreshStep;
import com.dalvemex.data.action.node.step.ResetStep;
import com.dalvemex.data.action.node.step.ReturnStep;
import com.dalvemex.data.action.node.step.SubmitStep;
import com.dalvemex.data.action.node.step.ValidateStep;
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
 * Implements DataRepository. The only code in it is the private builder below, which keeps no
 * fields, so each call builds a fresh, independent Screen.
 */
public class RideScreenBuilder implements DataRepository {

	/*
	 * Builds the drivers screen, with its containers, panels, text, images,
	 * buttons and the actions attached to them, and returns it.
	 */
	private Screen buildDriversScreen(){

        // The screen id string is the name other code uses for this screen. Keep it in step with
        // any string that targets it, because nothing at compile time links the two.
        Screen screen = new Screen("screen140472499639412");
		screen.setIndex(15592941);

		// Every value slot here, including backgrounds, is an ActionLiteral built with its owning
		// element as parent. That lets the same type carry either fixed text, such as this asset
		// path, or null.
		ActionLiteral screenBackground = new ActionLiteral(screen);
		screenBackground.setText("assets://53cfbbb3-8220-42ed-b8ac-64bcac140179.png");
		screen.setBackground(screenBackground);
		// The content layer set visible here becomes the screen header near the end of the method.
		// Both the data feed and the horizontal button row are added to it, in that order.
		ContentLayer contentLayer1 = new ContentLayer();
		contentLayer1.setVisible(true);

        // The feed's constructor name and its setId value are the same string. The same string
        // appears again below as the argument of every refresh step and in the load-more item id,
        // so renaming the feed means changing all of those literals together.
        TabDesc tabDesc1 = new TabDesc("datafeed140472932433760");
		tabDesc1.setId("datafeed140472932433760");
		tabDesc1.setHorizontalAlign(JustifyMode.CENTER);
		tabDesc1.setVerticalAlign(GravityMode.CENTER);

		// A background literal with null text is the pattern used for every element that has no
		// background image. Only the card panel, the rating panel and the screen itself get an
		// asset path instead.
		ActionLiteral bautoSelectActionLiteral2 = new ActionLiteral(tabDesc1);
		bautoSelectActionLiteral2.setText(null);
		tabDesc1.setBackground(bautoSelectActionLiteral2);
		tabDesc1.setBackgroundColor(-1);
		tabDesc1.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		tabDesc1.setBorderColor(11184810);
		// Height uses UnitMode.MIN and width UnitMode.MAX, each with 0 as the number. Every PIXEL
		// margin, padding and radius on the feed is also 0, so the feed adds no spacing of its own
		// around its cards.
		tabDesc1.setHeight(new SizeDesc(0, UnitMode.MIN));
		tabDesc1.setWidth(new SizeDesc(0, UnitMode.MAX));
		tabDesc1.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		tabDesc1.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		tabDesc1.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		tabDesc1.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		tabDesc1.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		tabDesc1.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		tabDesc1.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		tabDesc1.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		tabDesc1.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		tabDesc1.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		tabDesc1.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		tabDesc1.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		tabDesc1.setBorderStyle(0);
		tabDesc1.setInnerSpacing(new SizeDesc(0, UnitMode.PIXEL));
		// The feed scrolls both ways. The card panel and its children below all turn scrolling
		// off, so any scrolling inside this subtree belongs to the feed alone.
		tabDesc1.setScrollVertical(true);
		tabDesc1.setScrollHorizontal(true);
		// Start index 0 and page size 6 define paging. The first request starts at item 0, and the
		// load-more item appended later refreshes this same feed by id.
		tabDesc1.setStartIndex(0);
		tabDesc1.setPageSize(6);

        // The binding path "/rss/channel/item" selects the repeated item nodes in the response.
        // Each match is paired with one copy of the card template set further down.
        Binding urlLoadAction = new Binding();
		urlLoadAction.setPath("/rss/channel/item");
		tabDesc1.setBinding(urlLoadAction);
		// The feed format is given as a plain string rather than an enum. It is read elsewhere to
		// decide how the response is parsed, so its spelling must match exactly.
		tabDesc1.setFeedFormat("ALTERAPI");

		// The source URL literal is created first and has its text set before the null check, so
		// the check below always sees the non-null URL in this code.
		ActionLiteral urlActionLiteral2 = new ActionLiteral(tabDesc1);

		urlActionLiteral2.setText("http://rides.example/api/rider/get-drivers?favourite=1");
		// Html.fromHtml parses the text as HTML and turns entities into plain characters. This URL
		// has none, so its text is unchanged. The step matters only if the literal is later edited
		// to contain entities such as &amp;.
		if(urlActionLiteral2.getText() != null)
			urlActionLiteral2.setText(Html.fromHtml(urlActionLiteral2.getText()).toString());
		tabDesc1.setSourceUrl(urlActionLiteral2);


        // The feed's Style carries one Attribute. The empty strings passed to the constructor are
        // overwritten at once by setValue and setName, so the constructor arguments have no effect
        // on what is stored.
        Style datafeed140472932433760StyleMap3 = new Style();
        Attribute datafeed140472932433760StyleMap3Attr4 = new Attribute("", "");
        datafeed140472932433760StyleMap3Attr4.setValue("http://namespace.example");
        datafeed140472932433760StyleMap3Attr4.setName("k");
        datafeed140472932433760StyleMap3.addAttribute(datafeed140472932433760StyleMap3Attr4);
        tabDesc1.setStyle(datafeed140472932433760StyleMap3);

        // The reference map keys action groups by name. "not_found" is mapped to null, meaning no
        // group, and "normal" is added after the confirm step is filled in.
        ReferenceMap referenceMap = new ReferenceMap();
        referenceMap.addReference(new Reference("not_found", null));
        // The confirm step is attached to actionGroup2 through its constructor and is not stored
        // anywhere else. It gets two arguments in order: first a target screen id, then this
        // feed's own id.
        ActionGroup actionGroup2 = new ActionGroup(tabDesc1);
        ConfirmStep confirmStep = new ConfirmStep(actionGroup2);

		ActionLiteral actionLiteral5 = new ActionLiteral(tabDesc1);
		actionLiteral5.setText("screen140473016407064");
        confirmStep.addArgument(new ActionArgument(actionLiteral5));

		ActionLiteral actionLiteral6 = new ActionLiteral(tabDesc1);
		actionLiteral6.setText("datafeed140472932433760");
        confirmStep.addArgument(new ActionArgument(actionLiteral6));
        // The "normal" reference is registered only after both confirm arguments exist. The group
        // object is shared, though, so later changes to it would still be seen through the map.
        referenceMap.addReference(new Reference("normal", actionGroup2));

        tabDesc1.setReferenceMap(referenceMap);

        // Each pair maps an upper-case key to a field name in the feed items. The reset steps in
        // the card template use these same keys (IMAGE, NAME, CAR, RATING, SYSTEM1-3), so a key
        // renamed here must be renamed there too. CITY, DISTANCE and TOGGLEFAVOURITEBUTTONCAPTION
        // have no widget in this template.
        TextBlock textBlock7 = new TextBlock();
        textBlock7.addPair(new NameValuePair("NAME", "name"));
        textBlock7.addPair(new NameValuePair("CITY", "city"));
        textBlock7.addPair(new NameValuePair("DISTANCE", "distance"));
        textBlock7.addPair(new NameValuePair("IMAGE", "image"));
        textBlock7.addPair(new NameValuePair("RATING", "rating"));
        textBlock7.addPair(new NameValuePair("CAR", "car"));
        textBlock7.addPair(new NameValuePair("SYSTEM1", "system1"));
        textBlock7.addPair(new NameValuePair("SYSTEM2", "system2"));
        textBlock7.addPair(new NameValuePair("SYSTEM3", "system3"));
        textBlock7.addPair(new NameValuePair("TOGGLEFAVOURITEBUTTONCAPTION", "toggleFavouriteButtonCaption"));
        tabDesc1.setTextBlock(textBlock7);

        // The CopyableNode holds the card template: panelDesc9 and everything nested under it. The
        // template is handed to the feed only after the whole subtree is built, just before the
        // load-more item.
        CopyableNode copyableNode8 = new CopyableNode();

        // The card panel is built with an empty name and a null id. The same holds for every
        // element inside the template, so none of the copies can be addressed by id.
        PanelDesc panelDesc9 = new PanelDesc("");

		panelDesc9.setId(null);
		panelDesc9.setHorizontalAlign(JustifyMode.LEFT);
		panelDesc9.setVerticalAlign(GravityMode.CENTER);

		ActionLiteral bautoSelectActionLiteral10 = new ActionLiteral(panelDesc9);
		bautoSelectActionLiteral10.setText("assets://53cfbbce-2538-40a3-a626-7014ac140178.png");
		panelDesc9.setBackground(bautoSelectActionLiteral10);
		panelDesc9.setBackgroundColor(-1);
		panelDesc9.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc9.setBorderColor(16761344);
		panelDesc9.setHeight(new SizeDesc(0, UnitMode.MIN));
		// The card is 94 percent of the feed width. Vertically it adds 20 px top padding, 20 px
		// bottom padding and a 10 px bottom margin, so each card takes 50 px more height than its
		// tallest content.
		panelDesc9.setWidth(new SizeDesc(94, UnitMode.PERCENT));
		panelDesc9.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc9.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc9.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc9.setMarginBottom(new SizeDesc(10, UnitMode.PIXEL));
		panelDesc9.setPaddingTop(new SizeDesc(20, UnitMode.PIXEL));
		panelDesc9.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc9.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc9.setPaddingBottom(new SizeDesc(20, UnitMode.PIXEL));
		panelDesc9.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc9.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc9.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc9.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc9.setBorderStyle(0);
		panelDesc9.setInnerSpacing(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc9.setScrollVertical(false);
		panelDesc9.setScrollHorizontal(false);

        // The card's first child is a 200 by 200 px image. It is added before the flow and the
        // rating panel, so it comes first in the card's child order.
        ImageWidget imageWidget11 = new ImageWidget("");

		imageWidget11.setId(null);
		imageWidget11.setHorizontalAlign(JustifyMode.CENTER);
		imageWidget11.setVerticalAlign(GravityMode.TOP);

		ActionLiteral bautoSelectActionLiteral12 = new ActionLiteral(imageWidget11);
		bautoSelectActionLiteral12.setText(null);
		imageWidget11.setBackground(bautoSelectActionLiteral12);
		imageWidget11.setBackgroundColor(-1);
		// A 10 px border surrounds the image, and every corner radius is 500 px, more than half of
		// either 200 px side. Any change to the size should be checked against these radii.
		imageWidget11.setBorderWidth(new SizeDesc(10, UnitMode.PIXEL));
		imageWidget11.setBorderColor(2014671);
		imageWidget11.setHeight(new SizeDesc(200, UnitMode.PIXEL));
		imageWidget11.setWidth(new SizeDesc(200, UnitMode.PIXEL));
		imageWidget11.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget11.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget11.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget11.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget11.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget11.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget11.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget11.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget11.setRadiusTopLeft(new SizeDesc(500, UnitMode.PIXEL));
		imageWidget11.setRadiusTopRight(new SizeDesc(500, UnitMode.PIXEL));
		imageWidget11.setRadiusBottomLeft(new SizeDesc(500, UnitMode.PIXEL));
		imageWidget11.setRadiusBottomRight(new SizeDesc(500, UnitMode.PIXEL));
		imageWidget11.setBorderStyle(0);
		imageWidget11.setFontSize(new SizeDesc(60, UnitMode.PIXEL));
		imageWidget11.setItalic(false);
		imageWidget11.setBold(false);

		// Image widgets still get a text literal, here with null text, along with text settings
		// such as LTR direction and unlimited lines (-1). These fill every field of the shared
		// widget setup even though no caption is set.
		ActionLiteral fullUrlActionLiteral13 = new ActionLiteral(imageWidget11);

		fullUrlActionLiteral13.setText(null);
		imageWidget11.setText(fullUrlActionLiteral13);
		imageWidget11.setTextDirection(DirectionMode.LTR);
		imageWidget11.setTextColor(0);
		imageWidget11.setUppercase(false);
		imageWidget11.setWrapMode(WrapMode.NONE);
		imageWidget11.setMaxLines(-1);
		imageWidget11.setMaxCharacters(-1);

		// The image source literal is given a refresh step naming the feed and a reset step naming
		// the IMAGE key, both with the literal as parent. The same three-part pattern binds every
		// data-driven widget in the card.
		ActionLiteral imageUrl14 = new ActionLiteral(imageWidget11);

		RefreshStep refreshStep15 = new RefreshStep(imageUrl14);

		ActionLiteral actionLiteral16 = new ActionLiteral(imageWidget11);
		actionLiteral16.setText("datafeed140472932433760");
		refreshStep15.addArgument(new ActionArgument(actionLiteral16));

		ResetStep resetStep17 = new ResetStep(imageUrl14);

		ActionLiteral actionLiteral18 = new ActionLiteral(imageWidget11);
		actionLiteral18.setText("IMAGE");
		resetStep17.addArgument(new ActionArgument(actionLiteral18));
		// The source text is nulled only after both steps are attached. The literal therefore
		// holds no fixed path; the image comes through the steps and the IMAGE field of each feed
		// item.
		imageUrl14.setText(null);
		imageWidget11.setImageSource(imageUrl14);
		// CROP is used only for this image. The three small icons below use FIT, and the buttons
		// elsewhere use FIT or STRETCH.
		imageWidget11.setOverflowMode(OverflowMode.CROP);
		panelDesc9.addControl(imageWidget11);

        // The flow groups the name text, the car text and the icon row. It is built completely and
        // then added to the card after the image, giving a left-image, right-details arrangement
        // by child order.
        FlowDesc flowDesc19 = new FlowDesc("");

		flowDesc19.setId(null);
		flowDesc19.setHorizontalAlign(JustifyMode.CENTER);
		flowDesc19.setVerticalAlign(GravityMode.TOP);

		ActionLiteral bautoSelectActionLiteral20 = new ActionLiteral(flowDesc19);
		bautoSelectActionLiteral20.setText(null);
		flowDesc19.setBackground(bautoSelectActionLiteral20);
		flowDesc19.setBackgroundColor(-1);
		flowDesc19.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		flowDesc19.setBorderColor(11184810);
		flowDesc19.setHeight(new SizeDesc(0, UnitMode.MIN));
		flowDesc19.setWidth(new SizeDesc(0, UnitMode.MIN));
		flowDesc19.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		// The 30 px left margin is the only spacing between the 200 px image and the text block.
		// The flow itself has no padding, so its children sit right against that margin.
		flowDesc19.setMarginLeft(new SizeDesc(30, UnitMode.PIXEL));
		flowDesc19.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		flowDesc19.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		flowDesc19.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		flowDesc19.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		flowDesc19.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		flowDesc19.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		flowDesc19.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		flowDesc19.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		flowDesc19.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		flowDesc19.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		flowDesc19.setBorderStyle(0);
		flowDesc19.setInnerSpacing(new SizeDesc(0, UnitMode.PIXEL));
		flowDesc19.setScrollVertical(false);
		flowDesc19.setScrollHorizontal(false);

        // The name text is bold, 60 px, and centred. Its content is bound to the NAME key through
        // the literal built below.
        TextWidget textWidget21 = new TextWidget("");

		textWidget21.setId(null);
		textWidget21.setHorizontalAlign(JustifyMode.CENTER);
		textWidget21.setVerticalAlign(GravityMode.CENTER);

		ActionLiteral bautoSelectActionLiteral22 = new ActionLiteral(textWidget21);
		bautoSelectActionLiteral22.setText(null);
		textWidget21.setBackground(bautoSelectActionLiteral22);
		textWidget21.setBackgroundColor(-1);
		textWidget21.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		textWidget21.setBorderColor(11184810);
		textWidget21.setHeight(new SizeDesc(0, UnitMode.MIN));
		textWidget21.setWidth(new SizeDesc(0, UnitMode.MIN));
		textWidget21.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		textWidget21.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		textWidget21.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		textWidget21.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		textWidget21.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		textWidget21.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		textWidget21.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		textWidget21.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		textWidget21.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		textWidget21.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		textWidget21.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		textWidget21.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		textWidget21.setBorderStyle(0);
		textWidget21.setFontSize(new SizeDesc(60, UnitMode.PIXEL));
		textWidget21.setItalic(false);
		textWidget21.setBold(true);

		// The text literal gets a refresh step naming the feed and a reset step naming NAME, and
		// is then nulled. This is the same binding pattern as the card image, so the shown name
		// comes from each item's name field.
		ActionLiteral secondUrlActionLiteral23 = new ActionLiteral(textWidget21);

		RefreshStep refreshStep24 = new RefreshStep(secondUrlActionLiteral23);

		ActionLiteral actionLiteral25 = new ActionLiteral(textWidget21);
		actionLiteral25.setText("datafeed140472932433760");
		refreshStep24.addArgument(new ActionArgument(actionLiteral25));

		ResetStep resetStep26 = new ResetStep(secondUrlActionLiteral23);

		ActionLiteral actionLiteral27 = new ActionLiteral(textWidget21);
		actionLiteral27.setText("NAME");
		resetStep26.addArgument(new ActionArgument(actionLiteral27));
		secondUrlActionLiteral23.setText(null);
		textWidget21.setText(secondUrlActionLiteral23);
		// Right-to-left direction, word wrap and a two-line cap are set here. Longer names are cut
		// after two lines, and -1 for max characters leaves the length otherwise unbounded.
		textWidget21.setTextDirection(DirectionMode.RTL);
		textWidget21.setTextColor(40888);
		textWidget21.setUppercase(false);
		textWidget21.setWrapMode(WrapMode.WRAP);
		textWidget21.setMaxLines(2);
		textWidget21.setMaxCharacters(-1);
		flowDesc19.addControl(textWidget21);

        // The car text follows the name in the flow. It is slightly smaller (50 px) but shares the
        // same colour and RTL direction, and it is bound to the CAR key.
        TextWidget textWidget28 = new TextWidget("");

		textWidget28.setId(null);
		textWidget28.setHorizontalAlign(JustifyMode.CENTER);
		textWidget28.setVerticalAlign(GravityMode.CENTER);

		ActionLiteral bautoSelectActionLiteral29 = new ActionLiteral(textWidget28);
		bautoSelectActionLiteral29.setText(null);
		textWidget28.setBackground(bautoSelectActionLiteral29);
		textWidget28.setBackgroundColor(-1);
		textWidget28.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		textWidget28.setBorderColor(11184810);
		textWidget28.setHeight(new SizeDesc(0, UnitMode.MIN));
		textWidget28.setWidth(new SizeDesc(0, UnitMode.MIN));
		textWidget28.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		textWidget28.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		textWidget28.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		textWidget28.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		textWidget28.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		textWidget28.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		textWidget28.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		textWidget28.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		textWidget28.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		textWidget28.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		textWidget28.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		textWidget28.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		textWidget28.setBorderStyle(0);
		textWidget28.setFontSize(new SizeDesc(50, UnitMode.PIXEL));
		textWidget28.setItalic(false);
		textWidget28.setBold(true);

		ActionLiteral thirdUrlActionLiteral30 = new ActionLiteral(textWidget28);

		RefreshStep refreshStep31 = new RefreshStep(thirdUrlActionLiteral30);

		ActionLiteral actionLiteral32 = new ActionLiteral(textWidget28);
		actionLiteral32.setText("datafeed140472932433760");
		refreshStep31.addArgument(new ActionArgument(actionLiteral32));

		ResetStep resetStep33 = new ResetStep(thirdUrlActionLiteral30);

		ActionLiteral actionLiteral34 = new ActionLiteral(textWidget28);
		actionLiteral34.setText("CAR");
		resetStep33.addArgument(new ActionArgument(actionLiteral34));
		thirdUrlActionLiteral30.setText(null);
		textWidget28.setText(thirdUrlActionLiteral30);
		textWidget28.setTextDirection(DirectionMode.RTL);
		textWidget28.setTextColor(40888);
		textWidget28.setUppercase(false);
		textWidget28.setWrapMode(WrapMode.WRAP);
		// A one-line cap with wrapping on means only the first wrapped line of the car field is
		// kept.
		textWidget28.setMaxLines(1);
		textWidget28.setMaxCharacters(-1);
		flowDesc19.addControl(textWidget28);

        // This panel holds the three 80 px icons. It is bottom-aligned and has a 20 px top margin
        // separating it from the car text above.
        PanelDesc panelDesc35 = new PanelDesc("");

		panelDesc35.setId(null);
		panelDesc35.setHorizontalAlign(JustifyMode.CENTER);
		panelDesc35.setVerticalAlign(GravityMode.BOTTOM);

		ActionLiteral bautoSelectActionLiteral36 = new ActionLiteral(panelDesc35);
		bautoSelectActionLiteral36.setText(null);
		panelDesc35.setBackground(bautoSelectActionLiteral36);
		panelDesc35.setBackgroundColor(-1);
		panelDesc35.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc35.setBorderColor(11184810);
		panelDesc35.setHeight(new SizeDesc(0, UnitMode.MIN));
		panelDesc35.setWidth(new SizeDesc(0, UnitMode.MIN));
		panelDesc35.setMarginTop(new SizeDesc(20, UnitMode.PIXEL));
		panelDesc35.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc35.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc35.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc35.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc35.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc35.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc35.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc35.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc35.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc35.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc35.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc35.setBorderStyle(0);
		panelDesc35.setInnerSpacing(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc35.setScrollVertical(false);
		panelDesc35.setScrollHorizontal(false);

        // First of three identical 80 by 80 px icons. Each is bound to one of SYSTEM1, SYSTEM2 and
        // SYSTEM3, and each scales its image with FIT.
        ImageWidget imageWidget37 = new ImageWidget("");

		imageWidget37.setId(null);
		imageWidget37.setHorizontalAlign(JustifyMode.CENTER);
		imageWidget37.setVerticalAlign(GravityMode.TOP);

		ActionLiteral bautoSelectActionLiteral38 = new ActionLiteral(imageWidget37);
		bautoSelectActionLiteral38.setText(null);
		imageWidget37.setBackground(bautoSelectActionLiteral38);
		imageWidget37.setBackgroundColor(-1);
		imageWidget37.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget37.setBorderColor(11184810);
		imageWidget37.setHeight(new SizeDesc(80, UnitMode.PIXEL));
		imageWidget37.setWidth(new SizeDesc(80, UnitMode.PIXEL));
		imageWidget37.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget37.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget37.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget37.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget37.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget37.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget37.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget37.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget37.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget37.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget37.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget37.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget37.setBorderStyle(0);
		imageWidget37.setFontSize(new SizeDesc(60, UnitMode.PIXEL));
		imageWidget37.setItalic(false);
		imageWidget37.setBold(false);

		ActionLiteral fourthUrlActionLiteral39 = new ActionLiteral(imageWidget37);

		fourthUrlActionLiteral39.setText(null);
		imageWidget37.setText(fourthUrlActionLiteral39);
		imageWidget37.setTextDirection(DirectionMode.LTR);
		imageWidget37.setTextColor(0);
		imageWidget37.setUppercase(false);
		imageWidget37.setWrapMode(WrapMode.NONE);
		imageWidget37.setMaxLines(-1);
		imageWidget37.setMaxCharacters(-1);

		// This source literal follows the card pattern: a refresh step on the feed, then a reset
		// step on SYSTEM1, then its text is nulled.
		ActionLiteral thirdUrl40 = new ActionLiteral(imageWidget37);

		RefreshStep refreshStep41 = new RefreshStep(thirdUrl40);

		ActionLiteral actionLiteral42 = new ActionLiteral(imageWidget37);
		actionLiteral42.setText("datafeed140472932433760");
		refreshStep41.addArgument(new ActionArgument(actionLiteral42));

		ResetStep resetStep43 = new ResetStep(thirdUrl40);

		ActionLiteral actionLiteral44 = new ActionLiteral(imageWidget37);
		actionLiteral44.setText("SYSTEM1");
		resetStep43.addArgument(new ActionArgument(actionLiteral44));
		thirdUrl40.setText(null);
		imageWidget37.setImageSource(thirdUrl40);
		imageWidget37.setOverflowMode(OverflowMode.FIT);
		panelDesc35.addControl(imageWidget37);

        // The second icon matches the first in size and styling. It adds a 20 px left margin and
        // is bound to SYSTEM2.
        ImageWidget imageWidget45 = new ImageWidget("");

		imageWidget45.setId(null);
		imageWidget45.setHorizontalAlign(JustifyMode.CENTER);
		imageWidget45.setVerticalAlign(GravityMode.TOP);

		ActionLiteral bautoSelectActionLiteral46 = new ActionLiteral(imageWidget45);
		bautoSelectActionLiteral46.setText(null);
		imageWidget45.setBackground(bautoSelectActionLiteral46);
		imageWidget45.setBackgroundColor(-1);
		imageWidget45.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget45.setBorderColor(11184810);
		imageWidget45.setHeight(new SizeDesc(80, UnitMode.PIXEL));
		imageWidget45.setWidth(new SizeDesc(80, UnitMode.PIXEL));
		imageWidget45.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		// With 20 px left margins on the second and third icons only, the row is 80 + 20 + 80 + 20
		// + 80 = 280 px wide.
		imageWidget45.setMarginLeft(new SizeDesc(20, UnitMode.PIXEL));
		imageWidget45.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget45.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget45.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget45.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget45.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget45.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget45.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget45.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget45.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget45.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget45.setBorderStyle(0);
		imageWidget45.setFontSize(new SizeDesc(60, UnitMode.PIXEL));
		imageWidget45.setItalic(false);
		imageWidget45.setBold(false);

		ActionLiteral fifthUrlActionLiteral47 = new ActionLiteral(imageWidget45);

		fifthUrlActionLiteral47.setText(null);
		imageWidget45.setText(fifthUrlActionLiteral47);
		imageWidget45.setTextDirection(DirectionMode.LTR);
		imageWidget45.setTextColor(0);
		imageWidget45.setUppercase(false);
		imageWidget45.setWrapMode(WrapMode.NONE);
		imageWidget45.setMaxLines(-1);
		imageWidget45.setMaxCharacters(-1);

		ActionLiteral forthUrl48 = new ActionLiteral(imageWidget45);

		RefreshStep refreshStep49 = new RefreshStep(forthUrl48);

		ActionLiteral actionLiteral50 = new ActionLiteral(imageWidget45);
		actionLiteral50.setText("datafeed140472932433760");
		refreshStep49.addArgument(new ActionArgument(actionLiteral50));

		ResetStep resetStep51 = new ResetStep(forthUrl48);

		ActionLiteral actionLiteral52 = new ActionLiteral(imageWidget45);
		actionLiteral52.setText("SYSTEM2");
		resetStep51.addArgument(new ActionArgument(actionLiteral52));
		forthUrl48.setText(null);
		imageWidget45.setImageSource(forthUrl48);
		imageWidget45.setOverflowMode(OverflowMode.FIT);
		panelDesc35.addControl(imageWidget45);

        // The third icon repeats the second, with the reset step naming SYSTEM3. It is the last
        // child added to the icon panel.
        ImageWidget imageWidget53 = new ImageWidget("");

		imageWidget53.setId(null);
		imageWidget53.setHorizontalAlign(JustifyMode.CENTER);
		imageWidget53.setVerticalAlign(GravityMode.TOP);

		ActionLiteral bautoSelectActionLiteral54 = new ActionLiteral(imageWidget53);
		bautoSelectActionLiteral54.setText(null);
		imageWidget53.setBackground(bautoSelectActionLiteral54);
		imageWidget53.setBackgroundColor(-1);
		imageWidget53.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget53.setBorderColor(11184810);
		imageWidget53.setHeight(new SizeDesc(80, UnitMode.PIXEL));
		imageWidget53.setWidth(new SizeDesc(80, UnitMode.PIXEL));
		imageWidget53.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget53.setMarginLeft(new SizeDesc(20, UnitMode.PIXEL));
		imageWidget53.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget53.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget53.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget53.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget53.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget53.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget53.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget53.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget53.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget53.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget53.setBorderStyle(0);
		imageWidget53.setFontSize(new SizeDesc(60, UnitMode.PIXEL));
		imageWidget53.setItalic(false);
		imageWidget53.setBold(false);

		ActionLiteral sixthUrlActionLiteral55 = new ActionLiteral(imageWidget53);

		sixthUrlActionLiteral55.setText(null);
		imageWidget53.setText(sixthUrlActionLiteral55);
		imageWidget53.setTextDirection(DirectionMode.LTR);
		imageWidget53.setTextColor(0);
		imageWidget53.setUppercase(false);
		imageWidget53.setWrapMode(WrapMode.NONE);
		imageWidget53.setMaxLines(-1);
		imageWidget53.setMaxCharacters(-1);

		ActionLiteral fifthUrl56 = new ActionLiteral(imageWidget53);

		RefreshStep refreshStep57 = new RefreshStep(fifthUrl56);

		ActionLiteral actionLiteral58 = new ActionLiteral(imageWidget53);
		actionLiteral58.setText("datafeed140472932433760");
		refreshStep57.addArgument(new ActionArgument(actionLiteral58));

		ResetStep resetStep59 = new ResetStep(fifthUrl56);

		ActionLiteral actionLiteral60 = new ActionLiteral(imageWidget53);
		actionLiteral60.setText("SYSTEM3");
		resetStep59.addArgument(new ActionArgument(actionLiteral60));
		fifthUrl56.setText(null);
		imageWidget53.setImageSource(fifthUrl56);
		imageWidget53.setOverflowMode(OverflowMode.FIT);
		panelDesc35.addControl(imageWidget53);

		// The icon panel is added to the flow only after all three icons are in it, and the flow
		// is then added to the card. The casts to Component choose the general addControl form
		// for container children.
		flowDesc19.addControl((Component) panelDesc35);
		panelDesc9.addControl((Component) flowDesc19);

        // The rating panel is the card's third child. It is right-aligned, has its own asset
        // background, and holds a single text widget.
        PanelDesc panelDesc61 = new PanelDesc("");

		panelDesc61.setId(null);
		panelDesc61.setHorizontalAlign(JustifyMode.RIGHT);
		panelDesc61.setVerticalAlign(GravityMode.TOP);

		ActionLiteral bautoSelectActionLiteral62 = new ActionLiteral(panelDesc61);
		bautoSelectActionLiteral62.setText("assets://53d0d6c3-b3a0-4976-9713-3156ac140178.png");
		panelDesc61.setBackground(bautoSelectActionLiteral62);
		panelDesc61.setBackgroundColor(-1);
		panelDesc61.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc61.setBorderColor(11184810);
		// The size is fixed at 160 by 140 px, while the card itself takes MIN height. The panel
		// therefore takes 140 px of the card height regardless of how long the rating text is.
		panelDesc61.setHeight(new SizeDesc(140, UnitMode.PIXEL));
		panelDesc61.setWidth(new SizeDesc(160, UnitMode.PIXEL));
		panelDesc61.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc61.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc61.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc61.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc61.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc61.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc61.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc61.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc61.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc61.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc61.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc61.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc61.setBorderStyle(0);
		panelDesc61.setInnerSpacing(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc61.setScrollVertical(false);
		panelDesc61.setScrollHorizontal(false);

        // The rating text is bold, 50 px and wrapped with no line limit. A 15 px bottom margin
        // keeps it off the panel's lower edge, and it is bound to the RATING key.
        TextWidget textWidget63 = new TextWidget("");

		textWidget63.setId(null);
		textWidget63.setHorizontalAlign(JustifyMode.LEFT);
		textWidget63.setVerticalAlign(GravityMode.TOP);

		ActionLiteral bautoSelectActionLiteral64 = new ActionLiteral(textWidget63);
		bautoSelectActionLiteral64.setText(null);
		textWidget63.setBackground(bautoSelectActionLiteral64);
		textWidget63.setBackgroundColor(-1);
		textWidget63.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		textWidget63.setBorderColor(11184810);
		textWidget63.setHeight(new SizeDesc(0, UnitMode.MIN));
		textWidget63.setWidth(new SizeDesc(0, UnitMode.MIN));
		textWidget63.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		textWidget63.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		textWidget63.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		textWidget63.setMarginBottom(new SizeDesc(15, UnitMode.PIXEL));
		textWidget63.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		textWidget63.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		textWidget63.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		textWidget63.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		textWidget63.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		textWidget63.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		textWidget63.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		textWidget63.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		textWidget63.setBorderStyle(0);
		textWidget63.setFontSize(new SizeDesc(50, UnitMode.PIXEL));
		textWidget63.setItalic(false);
		textWidget63.setBold(true);

		ActionLiteral seventhUrlActionLiteral65 = new ActionLiteral(textWidget63);

		RefreshStep refreshStep66 = new RefreshStep(seventhUrlActionLiteral65);

		ActionLiteral actionLiteral67 = new ActionLiteral(textWidget63);
		actionLiteral67.setText("datafeed140472932433760");
		refreshStep66.addArgument(new ActionArgument(actionLiteral67));

		ResetStep resetStep68 = new ResetStep(seventhUrlActionLiteral65);

		ActionLiteral actionLiteral69 = new ActionLiteral(textWidget63);
		actionLiteral69.setText("RATING");
		resetStep68.addArgument(new ActionArgument(actionLiteral69));
		seventhUrlActionLiteral65.setText(null);
		textWidget63.setText(seventhUrlActionLiteral65);
		textWidget63.setTextDirection(DirectionMode.LTR);
		// This text colour differs from the name and car texts. It is the same value used for the
		// load-more caption, which is also shown over an image.
		textWidget63.setTextColor(16777215);
		textWidget63.setUppercase(false);
		textWidget63.setWrapMode(WrapMode.WRAP);
		textWidget63.setMaxLines(-1);
		textWidget63.setMaxCharacters(-1);
		panelDesc61.addControl(textWidget63);
		// The rating panel is the last child added. Only after that is the whole card handed to
		// the CopyableNode and then to the feed, so the template is complete before it is
		// attached.
		panelDesc9.addControl((Component) panelDesc61);
		copyableNode8.setControl(panelDesc9);
		tabDesc1.setCopyableNode(copyableNode8);

        // The CopyableSubNode holds one extra element for the feed: a load-more button. It is
        // separate from the per-item card template.
        CopyableSubNode copyableSubNode70 = new CopyableSubNode();

        // The id is the feed id followed by "_loadmore_0". Renaming the feed leaves this id stale
        // unless it is changed too.
        GroupItem groupItem71 = new GroupItem("datafeed140472932433760_loadmore_0");

		groupItem71.setId("datafeed140472932433760_loadmore_0");
		groupItem71.setHorizontalAlign(JustifyMode.LEFT);
		groupItem71.setVerticalAlign(GravityMode.TOP);

		ActionLiteral bautoSelectActionLiteral72 = new ActionLiteral(groupItem71);
		bautoSelectActionLiteral72.setText(null);
		groupItem71.setBackground(bautoSelectActionLiteral72);
		groupItem71.setBackgroundColor(-1);
		groupItem71.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		groupItem71.setBorderColor(11184810);
		// The button is 120 px tall with 50 px margins above and below, so it takes 220 px of
		// height. It is 96 percent wide, slightly wider than the 94 percent cards.
		groupItem71.setHeight(new SizeDesc(120, UnitMode.PIXEL));
		groupItem71.setWidth(new SizeDesc(96, UnitMode.PERCENT));
		groupItem71.setMarginTop(new SizeDesc(50, UnitMode.PIXEL));
		groupItem71.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem71.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem71.setMarginBottom(new SizeDesc(50, UnitMode.PIXEL));
		groupItem71.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		groupItem71.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem71.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem71.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		groupItem71.setRadiusTopLeft(new SizeDesc(20, UnitMode.PIXEL));
		groupItem71.setRadiusTopRight(new SizeDesc(20, UnitMode.PIXEL));
		groupItem71.setRadiusBottomLeft(new SizeDesc(20, UnitMode.PIXEL));
		groupItem71.setRadiusBottomRight(new SizeDesc(20, UnitMode.PIXEL));
		groupItem71.setBorderStyle(0);

		// The click group holds a refresh step whose single argument is this feed's id, so tapping
		// the button reloads the same feed that set the page size of 6.
		ActionGroup actionGroup74 = new ActionGroup(groupItem71);

		RefreshStep refreshStep73 = new RefreshStep(actionGroup74);

		ActionLiteral actionLiteral75 = new ActionLiteral(groupItem71);
		actionLiteral75.setText("datafeed140472932433760");
        refreshStep73.addArgument(new ActionArgument(actionLiteral75));

		// A log step is also added to the click group. The object is built only for its
		// constructor's effect on actionGroup74; nothing here keeps a reference to it.
		new LogStep(actionGroup74);
		groupItem71.setOnClick(actionGroup74);
		groupItem71.setFontSize(new SizeDesc(60, UnitMode.PIXEL));
		groupItem71.setItalic(false);
		groupItem71.setBold(true);

		// Load More is the only caption set as fixed text in the card area. Every other text there
		// is filled from feed fields.
		ActionLiteral eightthUrlActionLiteral77 = new ActionLiteral(groupItem71);
		eightthUrlActionLiteral77.setText("Load More");
		groupItem71.setText(eightthUrlActionLiteral77);
		groupItem71.setTextDirection(DirectionMode.LTR);
		groupItem71.setTextColor(16777215);
		groupItem71.setUppercase(false);
		groupItem71.setWrapMode(WrapMode.NONE);
		groupItem71.setMaxLines(-1);
		groupItem71.setMaxCharacters(-1);

		// Normal and active image sources are two different assets, and STRETCH scales them to the
		// full 120 px by 96 percent box.
		ActionLiteral sixthUrl78 = new ActionLiteral(groupItem71);
		sixthUrl78.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
		groupItem71.setImageSource(sixthUrl78);
		groupItem71.setOverflowMode(OverflowMode.STRETCH);

		ActionLiteral seventhUrl79 = new ActionLiteral(groupItem71);
		seventhUrl79.setText("assets://53cfad89-40ac-40e1-9ffe-4327ac140178.png");
		groupItem71.setActiveImageSource(seventhUrl79);
		groupItem71.setActiveColor(14540253);
		copyableSubNode70.setControl(groupItem71);
		tabDesc1.setCopyableSubNode(copyableSubNode70);

        // Query parameters are added in order: sessionId, accuracy, latitude, longitude, context.
        // Each value is an ActionLiteral with null text that has a step attached with the literal
        // as parent.
        ParamList paramList80 = new ParamList();

        Parameter parameter81 = new Parameter();
		parameter81.setName("sessionId");

		// The OpenStep is created only for its effect on the literal passed to it. No step
		// arguments are added, and the literal's text is then set to null.
		ActionLiteral eightthUrl82 = new ActionLiteral(tabDesc1);

		new OpenStep(eightthUrl82);
		eightthUrl82.setText(null);
        parameter81.setValue(eightthUrl82);
        paramList80.addParam(parameter81);

        Parameter parameter84 = new Parameter();
		parameter84.setName("accuracy");

		// The accuracy value uses the same shape with a DisableStep, so the parameter carries no
		// fixed text of its own.
		ActionLiteral ninethUrl85 = new ActionLiteral(tabDesc1);

		new DisableStep(ninethUrl85);
		ninethUrl85.setText(null);
        parameter84.setValue(ninethUrl85);
        paramList80.addParam(parameter84);

        Parameter parameter87 = new Parameter();
		parameter87.setName("latitude");

		// latitude is valued through a FocusStep attached to its literal. As with the others, the
		// step object is not kept.
		ActionLiteral tenthUrl88 = new ActionLiteral(tabDesc1);

		new FocusStep(tenthUrl88);
		tenthUrl88.setText(null);
        parameter87.setValue(tenthUrl88);
        paramList80.addParam(parameter87);

        Parameter parameter90 = new Parameter();
		parameter90.setName("longitude");

		// longitude is valued through a BlurStep in the same way.
		ActionLiteral eleventhUrl91 = new ActionLiteral(tabDesc1);

		new BlurStep(eleventhUrl91);
		eleventhUrl91.setText(null);
        parameter90.setValue(eleventhUrl91);
        paramList80.addParam(parameter90);

        Parameter parameter93 = new Parameter();
		parameter93.setName("context");

		// The context parameter uses a StopStep, which is imported from a different package
		// from the other steps. The construction pattern is the same.
		ActionLiteral twelvethUrl94 = new ActionLiteral(tabDesc1);

		new StopStep(twelvethUrl94);
		twelvethUrl94.setText(null);
		parameter93.setValue(twelvethUrl94);
        paramList80.addParam(parameter93);
        tabDesc1.setQueryParams(paramList80);

        // An empty ParamList is still set for headers, so the feed always has a non-null header
        // list to read.
        ParamList paramList96 = new ParamList();
        tabDesc1.setHeaderParams(paramList96);
		// Visibility is set last, after every child, template and parameter list is attached. Then
		// the feed becomes the content layer's first child.
		tabDesc1.setVisibility(VisibilityMode.VISIBLE);
		contentLayer1.addControl(tabDesc1);

        // A full-width horizontal row placed under the feed in the header. It holds the image
        // button and the link that both open the same screen.
        PanelDesc panelDesc97 = new PanelDesc("containerhorizontal140852840339630");

		panelDesc97.setId("containerhorizontal140852840339630");
		panelDesc97.setHorizontalAlign(JustifyMode.LEFT);
		panelDesc97.setVerticalAlign(GravityMode.CENTER);

		ActionLiteral firstUrl98 = new ActionLiteral(panelDesc97);

		firstUrl98.setText(null);
		panelDesc97.setBackground(firstUrl98);
		panelDesc97.setBackgroundColor(-1);
		panelDesc97.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc97.setBorderColor(11184810);
		panelDesc97.setHeight(new SizeDesc(0, UnitMode.MIN));
		panelDesc97.setWidth(new SizeDesc(0, UnitMode.MAX));
		panelDesc97.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc97.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc97.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc97.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc97.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc97.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc97.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc97.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc97.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc97.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc97.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc97.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc97.setBorderStyle(0);
		panelDesc97.setInnerSpacing(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc97.setScrollVertical(false);
		panelDesc97.setScrollHorizontal(false);

        // A 100 by 100 px image button with a 5 px border and 900 px corner radii. The border
        // colour matches the link text colour set below.
        GroupItem groupItem99 = new GroupItem("image140852834506629");

		groupItem99.setId("image140852834506629");
		groupItem99.setHorizontalAlign(JustifyMode.CENTER);
		groupItem99.setVerticalAlign(GravityMode.TOP);

		ActionLiteral bautoSelectActionLiteral100 = new ActionLiteral(groupItem99);
		bautoSelectActionLiteral100.setText(null);
		groupItem99.setBackground(bautoSelectActionLiteral100);
		groupItem99.setBackgroundColor(-1);
		groupItem99.setBorderWidth(new SizeDesc(5, UnitMode.PIXEL));
		groupItem99.setBorderColor(3593700);
		// Padding of 30 px on every side leaves 100 - 30 - 30 = 40 px each way for the image
		// inside.
		groupItem99.setHeight(new SizeDesc(100, UnitMode.PIXEL));
		groupItem99.setWidth(new SizeDesc(100, UnitMode.PIXEL));
		groupItem99.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		groupItem99.setMarginLeft(new SizeDesc(20, UnitMode.PIXEL));
		groupItem99.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem99.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		groupItem99.setPaddingTop(new SizeDesc(30, UnitMode.PIXEL));
		groupItem99.setPaddingLeft(new SizeDesc(30, UnitMode.PIXEL));
		groupItem99.setPaddingRight(new SizeDesc(30, UnitMode.PIXEL));
		groupItem99.setPaddingBottom(new SizeDesc(30, UnitMode.PIXEL));
		groupItem99.setRadiusTopLeft(new SizeDesc(900, UnitMode.PIXEL));
		groupItem99.setRadiusTopRight(new SizeDesc(900, UnitMode.PIXEL));
		groupItem99.setRadiusBottomLeft(new SizeDesc(900, UnitMode.PIXEL));
		groupItem99.setRadiusBottomRight(new SizeDesc(900, UnitMode.PIXEL));
		groupItem99.setBorderStyle(0);

		// The submit step takes one argument, a target screen id. The link below submits the same
		// id, so these two controls must be changed together.
		ActionGroup actionGroup103 = new ActionGroup(groupItem99);

		SubmitStep submitStep102 = new SubmitStep(actionGroup103);

		ActionLiteral actionLiteral104 = new ActionLiteral(groupItem99);
		actionLiteral104.setText("screen140852853013634");
        submitStep102.addArgument(new ActionArgument(actionLiteral104));
		groupItem99.setOnClick(actionGroup103);
		groupItem99.setFontSize(new SizeDesc(60, UnitMode.PIXEL));
		groupItem99.setItalic(false);
		groupItem99.setBold(false);

		ActionLiteral secondUrl105 = new ActionLiteral(groupItem99);
		secondUrl105.setText(null);
		groupItem99.setText(secondUrl105);
		groupItem99.setTextDirection(DirectionMode.LTR);
		groupItem99.setTextColor(0);
		groupItem99.setUppercase(false);
		groupItem99.setWrapMode(WrapMode.NONE);
		groupItem99.setMaxLines(-1);
		groupItem99.setMaxCharacters(-1);

		// The FIT image has a separate active-state asset. The caption literal above is null, so
		// the button shows only images.
		ActionLiteral ninethUrl106 = new ActionLiteral(groupItem99);
		ninethUrl106.setText("assets://53f4700e-9e08-47d9-ad55-2b2eac140178.png");
		groupItem99.setImageSource(ninethUrl106);
		groupItem99.setOverflowMode(OverflowMode.FIT);

		ActionLiteral tenthUrl107 = new ActionLiteral(groupItem99);
		tenthUrl107.setText("assets://53f471ad-d4c0-4e7c-9682-2fb4ac140179.png");
		groupItem99.setActiveImageSource(tenthUrl107);
		groupItem99.setActiveColor(16777215);
		panelDesc97.addControl(groupItem99);

        // The link sits 20 px to the right of the image button and sizes itself with MIN. Its id,
        // unlike the card elements, is a fixed string.
        HyperlinkNode hyperlinkNode108 = new HyperlinkNode("text140852842598531");

		hyperlinkNode108.setId("text140852842598531");
		hyperlinkNode108.setHorizontalAlign(JustifyMode.CENTER);
		hyperlinkNode108.setVerticalAlign(GravityMode.TOP);

		ActionLiteral bautoSelectActionLiteral109 = new ActionLiteral(hyperlinkNode108);
		bautoSelectActionLiteral109.setText(null);
		hyperlinkNode108.setBackground(bautoSelectActionLiteral109);
		hyperlinkNode108.setBackgroundColor(-1);
		hyperlinkNode108.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		hyperlinkNode108.setBorderColor(11184810);
		hyperlinkNode108.setHeight(new SizeDesc(0, UnitMode.MIN));
		hyperlinkNode108.setWidth(new SizeDesc(0, UnitMode.MIN));
		hyperlinkNode108.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		hyperlinkNode108.setMarginLeft(new SizeDesc(20, UnitMode.PIXEL));
		hyperlinkNode108.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		hyperlinkNode108.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		hyperlinkNode108.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		hyperlinkNode108.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		hyperlinkNode108.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		hyperlinkNode108.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		hyperlinkNode108.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		hyperlinkNode108.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		hyperlinkNode108.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		hyperlinkNode108.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		hyperlinkNode108.setBorderStyle(0);

		// Its click group submits screen140852853013634, the same target as the image button, so
		// both controls lead to one place.
		ActionGroup actionGroup112 = new ActionGroup(hyperlinkNode108);

		SubmitStep submitStep111 = new SubmitStep(actionGroup112);

		ActionLiteral actionLiteral113 = new ActionLiteral(hyperlinkNode108);
		actionLiteral113.setText("screen140852853013634");
        submitStep111.addArgument(new ActionArgument(actionLiteral113));
		hyperlinkNode108.setOnClick(actionGroup112);
		hyperlinkNode108.setFontSize(new SizeDesc(60, UnitMode.PIXEL));
		hyperlinkNode108.setItalic(false);
		hyperlinkNode108.setBold(false);

		// The link shows the fixed text "Add drivers", right-to-left, wrapped and with no line
		// limit.
		ActionLiteral tentUrl114 = new ActionLiteral(hyperlinkNode108);
		tentUrl114.setText("Add drivers");
		hyperlinkNode108.setText(tentUrl114);
		hyperlinkNode108.setTextDirection(DirectionMode.RTL);
		hyperlinkNode108.setTextColor(3593700);
		hyperlinkNode108.setUppercase(false);
		hyperlinkNode108.setWrapMode(WrapMode.WRAP);
		hyperlinkNode108.setMaxLines(-1);
		hyperlinkNode108.setMaxCharacters(-1);
		// The active colour replaces the text colour for the pressed state. The value equals the
		// colour of the card's name and car texts.
		hyperlinkNode108.setActiveColor(40888);
		panelDesc97.addControl(hyperlinkNode108);
		contentLayer1.addControl(panelDesc97);
		// The layer is made scrollable only after both children are added, and only then is it
		// installed as the screen header.
		contentLayer1.setScrollable(true);
		screen.setHeader(contentLayer1);

        // The footer is a ContainerList made visible before any control is added. It holds one
        // horizontal panel.
        ContainerList containerList115 = new ContainerList();
        containerList115.setVisible(true);

        // The footer panel is 160 px tall, full width and bottom-aligned. Its background reuses
        // the same asset as the load-more button's normal image.
        PanelDesc panelDesc116 = new PanelDesc("containerhorizontal138667341054415");

		panelDesc116.setId("containerhorizontal138667341054415");
		panelDesc116.setHorizontalAlign(JustifyMode.LEFT);
		panelDesc116.setVerticalAlign(GravityMode.BOTTOM);

		ActionLiteral bautoSelectActionLiteral117 = new ActionLiteral(panelDesc116);
		bautoSelectActionLiteral117.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
		panelDesc116.setBackground(bautoSelectActionLiteral117);
		panelDesc116.setBackgroundColor(-1);
		panelDesc116.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc116.setBorderColor(11184810);
		panelDesc116.setHeight(new SizeDesc(160, UnitMode.PIXEL));
		panelDesc116.setWidth(new SizeDesc(0, UnitMode.MAX));
		panelDesc116.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc116.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc116.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc116.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc116.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc116.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc116.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc116.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc116.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc116.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc116.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc116.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc116.setBorderStyle(0);
		panelDesc116.setInnerSpacing(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc116.setScrollVertical(false);
		panelDesc116.setScrollHorizontal(false);

        // A 140 by 100 px image button whose only action is a validate step.
        GroupItem groupItem118 = new GroupItem("image140612248361311");

		groupItem118.setId("image140612248361311");
		groupItem118.setHorizontalAlign(JustifyMode.CENTER);
		groupItem118.setVerticalAlign(GravityMode.TOP);

		ActionLiteral bautoSelectActionLiteral119 = new ActionLiteral(groupItem118);
		bautoSelectActionLiteral119.setText(null);
		groupItem118.setBackground(bautoSelectActionLiteral119);
		groupItem118.setBackgroundColor(-1);
		groupItem118.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		groupItem118.setBorderColor(11184810);
		groupItem118.setHeight(new SizeDesc(100, UnitMode.PIXEL));
		groupItem118.setWidth(new SizeDesc(140, UnitMode.PIXEL));
		groupItem118.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		groupItem118.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem118.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem118.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		groupItem118.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		groupItem118.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem118.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem118.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		groupItem118.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem118.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem118.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem118.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem118.setBorderStyle(0);

		// The ValidateStep gets no arguments and is attached through its constructor alone before
		// the group is set as onClick.
		ActionGroup actionGroup122 = new ActionGroup(groupItem118);

		new ValidateStep(actionGroup122);
		groupItem118.setOnClick(actionGroup122);
		groupItem118.setFontSize(new SizeDesc(60, UnitMode.PIXEL));
		groupItem118.setItalic(false);
		groupItem118.setBold(false);

		ActionLiteral tenthUrl123 = new ActionLiteral(groupItem118);
		tenthUrl123.setText(null);
		groupItem118.setText(tenthUrl123);
		groupItem118.setTextDirection(DirectionMode.LTR);
		groupItem118.setTextColor(0);
		groupItem118.setUppercase(false);
		groupItem118.setWrapMode(WrapMode.NONE);
		groupItem118.setMaxLines(-1);
		groupItem118.setMaxCharacters(-1);

		// Normal and active images are set as separate assets with FIT, and the caption literal
		// stays null.
		ActionLiteral eleventh124 = new ActionLiteral(groupItem118);
		eleventh124.setText("assets://53cfba01-5fd0-4336-81a3-4327ac140178.png");
		groupItem118.setImageSource(eleventh124);
		groupItem118.setOverflowMode(OverflowMode.FIT);

		ActionLiteral twelveth125 = new ActionLiteral(groupItem118);
		twelveth125.setText("assets://53cfb625-e268-42bd-aeb1-5337ac140178.png");
		groupItem118.setActiveImageSource(twelveth125);
		groupItem118.setActiveColor(16777215);
		panelDesc116.addControl(groupItem118);

        // A plain 300 by 200 px image with a fixed asset source. It has no action and no binding
        // steps, unlike the card images.
        ImageWidget imageWidget126 = new ImageWidget("image140611920212712");

		imageWidget126.setId("image140611920212712");
		imageWidget126.setHorizontalAlign(JustifyMode.LEFT);
		imageWidget126.setVerticalAlign(GravityMode.TOP);

		ActionLiteral bautoSelectActionLiteral127 = new ActionLiteral(imageWidget126);
		bautoSelectActionLiteral127.setText(null);
		imageWidget126.setBackground(bautoSelectActionLiteral127);
		imageWidget126.setBackgroundColor(-1);
		imageWidget126.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget126.setBorderColor(11184810);
		imageWidget126.setHeight(new SizeDesc(200, UnitMode.PIXEL));
		imageWidget126.setWidth(new SizeDesc(300, UnitMode.PIXEL));
		imageWidget126.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget126.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget126.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget126.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget126.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget126.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget126.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget126.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget126.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget126.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget126.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget126.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		imageWidget126.setBorderStyle(0);
		imageWidget126.setFontSize(new SizeDesc(60, UnitMode.PIXEL));
		imageWidget126.setItalic(false);
		imageWidget126.setBold(false);

		ActionLiteral thirteenth128 = new ActionLiteral(imageWidget126);

		thirteenth128.setText(null);
		imageWidget126.setText(thirteenth128);
		imageWidget126.setTextDirection(DirectionMode.LTR);
		imageWidget126.setTextColor(0);
		imageWidget126.setUppercase(false);
		imageWidget126.setWrapMode(WrapMode.NONE);
		imageWidget126.setMaxLines(-1);
		imageWidget126.setMaxCharacters(-1);

		ActionLiteral thirteenth129 = new ActionLiteral(imageWidget126);
		thirteenth129.setText("assets://53cfb9a1-1248-4100-8a93-69b0ac140179.png");
		imageWidget126.setImageSource(thirteenth129);
		imageWidget126.setOverflowMode(OverflowMode.FIT);
		panelDesc116.addControl(imageWidget126);

        // The logout button is right-aligned with a 20 px right margin, 180 by 90 px with 20 px
        // rounded corners, and shows the fixed caption "Logout" over a stretched image.
        GroupItem groupItem130 = new GroupItem("image140473030093367");

		groupItem130.setId("image140473030093367");
		groupItem130.setHorizontalAlign(JustifyMode.RIGHT);
		groupItem130.setVerticalAlign(GravityMode.TOP);

		ActionLiteral bautoSelectActionLiteral131 = new ActionLiteral(groupItem130);
		bautoSelectActionLiteral131.setText(null);
		groupItem130.setBackground(bautoSelectActionLiteral131);
		groupItem130.setBackgroundColor(-1);
		groupItem130.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		groupItem130.setBorderColor(11184810);
		groupItem130.setHeight(new SizeDesc(90, UnitMode.PIXEL));
		groupItem130.setWidth(new SizeDesc(180, UnitMode.PIXEL));
		groupItem130.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		groupItem130.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem130.setMarginRight(new SizeDesc(20, UnitMode.PIXEL));
		groupItem130.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		groupItem130.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		groupItem130.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem130.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem130.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		groupItem130.setRadiusTopLeft(new SizeDesc(20, UnitMode.PIXEL));
		groupItem130.setRadiusTopRight(new SizeDesc(20, UnitMode.PIXEL));
		groupItem130.setRadiusBottomLeft(new SizeDesc(20, UnitMode.PIXEL));
		groupItem130.setRadiusBottomRight(new SizeDesc(20, UnitMode.PIXEL));
		groupItem130.setBorderStyle(0);

		// The return step takes two ordered arguments: first a URL, then a parameter list string.
		// Their order is what the step receives, so swapping them changes its input.
		ActionGroup actionGroup134 = new ActionGroup(groupItem130);

		ReturnStep returnStep133 = new ReturnStep(actionGroup134);

		ActionLiteral actionLiteral135 = new ActionLiteral(groupItem130);
		actionLiteral135.setText("http://rides.example/logout");
        returnStep133.addArgument(new ActionArgument(actionLiteral135));

		// The parameter string is stored exactly as written, with HTML entities and
		// backslash-escaped brackets. Unlike the feed URL it is not passed through Html.fromHtml
		// here.
		ActionLiteral actionLiteral136 = new ActionLiteral(groupItem130);
		actionLiteral136.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;}\\]");
        returnStep133.addArgument(new ActionArgument(actionLiteral136));
		groupItem130.setOnClick(actionGroup134);
		groupItem130.setFontSize(new SizeDesc(55, UnitMode.PIXEL));
		groupItem130.setItalic(false);
		groupItem130.setBold(false);

		ActionLiteral fourteenth137 = new ActionLiteral(groupItem130);
		fourteenth137.setText("Logout");
		groupItem130.setText(fourteenth137);
		groupItem130.setTextDirection(DirectionMode.LTR);
		groupItem130.setTextColor(2014671);
		groupItem130.setUppercase(false);
		groupItem130.setWrapMode(WrapMode.NONE);
		groupItem130.setMaxLines(-1);
		groupItem130.setMaxCharacters(-1);

		// Normal and active images differ, and STRETCH fills the 180 by 90 px box.
		ActionLiteral fourteenth138 = new ActionLiteral(groupItem130);
		fourteenth138.setText("assets://53cfb9ee-7220-4e16-ada6-5264ac140179.png");
		groupItem130.setImageSource(fourteenth138);
		groupItem130.setOverflowMode(OverflowMode.STRETCH);

		ActionLiteral fifthteenth139 = new ActionLiteral(groupItem130);
		fifthteenth139.setText("assets://53cfb9f0-dfa4-4d82-9937-0a48ac140179.png");
		groupItem130.setActiveImageSource(fifthteenth139);
		groupItem130.setActiveColor(16777215);
		panelDesc116.addControl(groupItem130);
		// The panel joins the footer list only after its three children are added, and the list
		// then becomes the screen footer.
		containerList115.addControl(panelDesc116);
		screen.setFooter(containerList115);

        // This BottomPanel is visible and holds one row of five navigation buttons. It is passed
        // to setSidebar at the end of the method.
        BottomPanel bottomPanel140 = new BottomPanel();
        bottomPanel140.setVisible(true);

        // The row is 160 px tall and full width, with 10 px side padding. It is the only panel
        // that sets inner alignment, using DISTRIBUTED horizontally and TOP vertically.
        PanelDesc panelDesc141 = new PanelDesc("containerhorizontal138667365402118");

		panelDesc141.setId("containerhorizontal138667365402118");
		panelDesc141.setHorizontalAlign(JustifyMode.LEFT);
		panelDesc141.setVerticalAlign(GravityMode.BOTTOM);

		ActionLiteral bautoSelectActionLiteral142 = new ActionLiteral(panelDesc141);
		bautoSelectActionLiteral142.setText(null);
		panelDesc141.setBackground(bautoSelectActionLiteral142);
		panelDesc141.setBackgroundColor(16777215);
		panelDesc141.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc141.setBorderColor(11184810);
		panelDesc141.setHeight(new SizeDesc(160, UnitMode.PIXEL));
		panelDesc141.setWidth(new SizeDesc(0, UnitMode.MAX));
		panelDesc141.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc141.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc141.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc141.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc141.setPaddingTop(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc141.setPaddingLeft(new SizeDesc(10, UnitMode.PIXEL));
		panelDesc141.setPaddingRight(new SizeDesc(10, UnitMode.PIXEL));
		panelDesc141.setPaddingBottom(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc141.setRadiusTopLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc141.setRadiusTopRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc141.setRadiusBottomLeft(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc141.setRadiusBottomRight(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc141.setBorderStyle(0);
		panelDesc141.setInnerSpacing(new SizeDesc(0, UnitMode.PIXEL));
		panelDesc141.setInnerHorizontalAlign(JustifyMode.DISTRIBUTED);
		panelDesc141.setInnerVerticalAlign(GravityMode.TOP);
		panelDesc141.setScrollVertical(false);
		// Horizontal scrolling is on because the content can exceed the screen width. Five 160 px
		// buttons plus a 30 px margin at each end make 5 x 160 + 60 = 860 px, or 880 px with the
		// 10 px padding on each side.
		panelDesc141.setScrollHorizontal(true);

        // The first navigation button carries the 30 px left margin for the row. Its 20 px top and
        // bottom padding leave 160 - 40 = 120 px for the image height.
        GroupItem groupItem143 = new GroupItem("autonavipanelbutton140472497380011");

		groupItem143.setId("autonavipanelbutton140472497380011");
		groupItem143.setHorizontalAlign(JustifyMode.CENTER);
		groupItem143.setVerticalAlign(GravityMode.CENTER);

		ActionLiteral bautoSelectActionLiteral144 = new ActionLiteral(groupItem143);
		bautoSelectActionLiteral144.setText(null);
		groupItem143.setBackground(bautoSelectActionLiteral144);
		groupItem143.setBackgroundColor(-1);
		groupItem143.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		groupItem143.setBorderColor(11184810);
		groupItem143.setHeight(new SizeDesc(160, UnitMode.PIXEL));
		groupItem143.setWidth(new SizeDesc(160, UnitMode.PIXEL));
		groupItem143.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		groupItem143.setMarginLeft(new SizeDesc(30, UnitMode.PIXEL));
		groupItem143.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem143.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		groupItem143.setPaddingTop(new SizeDesc(20, UnitMode.PIXEL));
		groupItem143.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem143.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem143.setPaddingBottom(new SizeDesc(20, UnitMode.PIXEL));
		groupItem143.setRadiusTopLeft(new SizeDesc(30, UnitMode.PIXEL));
		groupItem143.setRadiusTopRight(new SizeDesc(30, UnitMode.PIXEL));
		groupItem143.setRadiusBottomLeft(new SizeDesc(30, UnitMode.PIXEL));
		groupItem143.setRadiusBottomRight(new SizeDesc(30, UnitMode.PIXEL));
		groupItem143.setBorderStyle(0);

		// Clicking submits the target screen id passed as the step's only argument.
		ActionGroup actionGroup147 = new ActionGroup(groupItem143);

		SubmitStep submitStep146 = new SubmitStep(actionGroup147);

		ActionLiteral actionLiteral148 = new ActionLiteral(groupItem143);
		actionLiteral148.setText("screen140472497378610");
        submitStep146.addArgument(new ActionArgument(actionLiteral148));
		groupItem143.setOnClick(actionGroup147);
		groupItem143.setFontSize(new SizeDesc(60, UnitMode.PIXEL));
		groupItem143.setItalic(false);
		groupItem143.setBold(true);

		ActionLiteral fifthteenth149 = new ActionLiteral(groupItem143);
		fifthteenth149.setText(null);
		groupItem143.setText(fifthteenth149);
		groupItem143.setTextDirection(DirectionMode.LTR);
		groupItem143.setTextColor(13421772);
		groupItem143.setUppercase(false);
		groupItem143.setWrapMode(WrapMode.NONE);
		groupItem143.setMaxLines(-1);
		groupItem143.setMaxCharacters(-1);

		ActionLiteral ninteenth150 = new ActionLiteral(groupItem143);
		ninteenth150.setText("assets://53d0cc6e-1be8-4871-b29d-20ddac140178.png");
		groupItem143.setImageSource(ninteenth150);
		groupItem143.setOverflowMode(OverflowMode.FIT);

		ActionLiteral twenteenth151 = new ActionLiteral(groupItem143);
		twenteenth151.setText("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
		groupItem143.setActiveImageSource(twenteenth151);
		groupItem143.setActiveColor(16777215);
		panelDesc141.addControl(groupItem143);

        // The second button shares the 160 px size, padding and radii of its siblings. Its text
        // colour matches the active colour instead of the colour used by the other navigation
        // buttons.
        GroupItem groupItem152 = new GroupItem("autonavipanelbutton140472499640013");

		groupItem152.setId("autonavipanelbutton140472499640013");
		groupItem152.setHorizontalAlign(JustifyMode.CENTER);
		groupItem152.setVerticalAlign(GravityMode.CENTER);

		ActionLiteral bautoSelectActionLiteral153 = new ActionLiteral(groupItem152);
		bautoSelectActionLiteral153.setText(null);
		groupItem152.setBackground(bautoSelectActionLiteral153);
		groupItem152.setBackgroundColor(-1);
		groupItem152.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		groupItem152.setBorderColor(11184810);
		groupItem152.setHeight(new SizeDesc(160, UnitMode.PIXEL));
		groupItem152.setWidth(new SizeDesc(160, UnitMode.PIXEL));
		groupItem152.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		groupItem152.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem152.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem152.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		groupItem152.setPaddingTop(new SizeDesc(20, UnitMode.PIXEL));
		groupItem152.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem152.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem152.setPaddingBottom(new SizeDesc(20, UnitMode.PIXEL));
		groupItem152.setRadiusTopLeft(new SizeDesc(30, UnitMode.PIXEL));
		groupItem152.setRadiusTopRight(new SizeDesc(30, UnitMode.PIXEL));
		groupItem152.setRadiusBottomLeft(new SizeDesc(30, UnitMode.PIXEL));
		groupItem152.setRadiusBottomRight(new SizeDesc(30, UnitMode.PIXEL));
		groupItem152.setBorderStyle(0);
		groupItem152.setFontSize(new SizeDesc(60, UnitMode.PIXEL));
		groupItem152.setItalic(false);
		groupItem152.setBold(true);

		ActionLiteral twelfthUrl154 = new ActionLiteral(groupItem152);
		twelfthUrl154.setText(null);
		groupItem152.setText(twelfthUrl154);
		groupItem152.setTextDirection(DirectionMode.LTR);
		groupItem152.setTextColor(16777215);
		groupItem152.setUppercase(false);
		groupItem152.setWrapMode(WrapMode.NONE);
		groupItem152.setMaxLines(-1);
		groupItem152.setMaxCharacters(-1);

		// The normal and active sources are the same asset path, so this button shows the same
		// image in both states.
		ActionLiteral twentyone155 = new ActionLiteral(groupItem152);
		twentyone155.setText("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
		groupItem152.setImageSource(twentyone155);
		groupItem152.setOverflowMode(OverflowMode.FIT);

		ActionLiteral twentytwo156 = new ActionLiteral(groupItem152);
		twentytwo156.setText("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
		groupItem152.setActiveImageSource(twentytwo156);
		groupItem152.setActiveColor(16777215);
		panelDesc141.addControl(groupItem152);

        // The third button submits its own screen id and has different normal and active images.
        GroupItem groupItem157 = new GroupItem("autonavipanelbutton140472500362415");

		groupItem157.setId("autonavipanelbutton140472500362415");
		groupItem157.setHorizontalAlign(JustifyMode.CENTER);
		groupItem157.setVerticalAlign(GravityMode.CENTER);

		ActionLiteral bautoSelectActionLiteral158 = new ActionLiteral(groupItem157);
		bautoSelectActionLiteral158.setText(null);
		groupItem157.setBackground(bautoSelectActionLiteral158);
		groupItem157.setBackgroundColor(-1);
		groupItem157.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		groupItem157.setBorderColor(11184810);
		groupItem157.setHeight(new SizeDesc(160, UnitMode.PIXEL));
		groupItem157.setWidth(new SizeDesc(160, UnitMode.PIXEL));
		groupItem157.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		groupItem157.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem157.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem157.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		groupItem157.setPaddingTop(new SizeDesc(20, UnitMode.PIXEL));
		groupItem157.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem157.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem157.setPaddingBottom(new SizeDesc(20, UnitMode.PIXEL));
		groupItem157.setRadiusTopLeft(new SizeDesc(30, UnitMode.PIXEL));
		groupItem157.setRadiusTopRight(new SizeDesc(30, UnitMode.PIXEL));
		groupItem157.setRadiusBottomLeft(new SizeDesc(30, UnitMode.PIXEL));
		groupItem157.setRadiusBottomRight(new SizeDesc(30, UnitMode.PIXEL));
		groupItem157.setBorderStyle(0);

		ActionGroup actionGroup161 = new ActionGroup(groupItem157);

		SubmitStep submitStep160 = new SubmitStep(actionGroup161);

		ActionLiteral actionLiteral162 = new ActionLiteral(groupItem157);
		actionLiteral162.setText("screen140472500361114");
        submitStep160.addArgument(new ActionArgument(actionLiteral162));
		groupItem157.setOnClick(actionGroup161);
		groupItem157.setFontSize(new SizeDesc(60, UnitMode.PIXEL));
		groupItem157.setItalic(false);
		groupItem157.setBold(true);

		ActionLiteral twentythree163 = new ActionLiteral(groupItem157);
		twentythree163.setText(null);
		groupItem157.setText(twentythree163);
		groupItem157.setTextDirection(DirectionMode.LTR);
		groupItem157.setTextColor(13421772);
		groupItem157.setUppercase(false);
		groupItem157.setWrapMode(WrapMode.NONE);
		groupItem157.setMaxLines(-1);
		groupItem157.setMaxCharacters(-1);

		ActionLiteral twentyfour164 = new ActionLiteral(groupItem157);
		twentyfour164.setText("assets://53d0ccb6-c72c-4b7d-bb83-1ed8ac140178.png");
		groupItem157.setImageSource(twentyfour164);
		groupItem157.setOverflowMode(OverflowMode.FIT);

		ActionLiteral twentyfive165 = new ActionLiteral(groupItem157);
		twentyfive165.setText("assets://53d0ccb9-71a0-4afe-ba95-1f57ac140178.png");
		groupItem157.setActiveImageSource(twentyfive165);
		groupItem157.setActiveColor(16777215);
		panelDesc141.addControl(groupItem157);

        // The fourth button is top-aligned, unlike the first three, and submits
        // screen14080229875019.
        GroupItem groupItem166 = new GroupItem("autonavipanelbutton140802298751910");

		groupItem166.setId("autonavipanelbutton140802298751910");
		groupItem166.setHorizontalAlign(JustifyMode.CENTER);
		groupItem166.setVerticalAlign(GravityMode.TOP);

		ActionLiteral bautoSelectActionLiteral167 = new ActionLiteral(groupItem166);
		bautoSelectActionLiteral167.setText(null);
		groupItem166.setBackground(bautoSelectActionLiteral167);
		groupItem166.setBackgroundColor(-1);
		groupItem166.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		groupItem166.setBorderColor(11184810);
		groupItem166.setHeight(new SizeDesc(160, UnitMode.PIXEL));
		groupItem166.setWidth(new SizeDesc(160, UnitMode.PIXEL));
		groupItem166.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		groupItem166.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem166.setMarginRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem166.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		groupItem166.setPaddingTop(new SizeDesc(20, UnitMode.PIXEL));
		groupItem166.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem166.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem166.setPaddingBottom(new SizeDesc(20, UnitMode.PIXEL));
		groupItem166.setRadiusTopLeft(new SizeDesc(30, UnitMode.PIXEL));
		groupItem166.setRadiusTopRight(new SizeDesc(30, UnitMode.PIXEL));
		groupItem166.setRadiusBottomLeft(new SizeDesc(30, UnitMode.PIXEL));
		groupItem166.setRadiusBottomRight(new SizeDesc(30, UnitMode.PIXEL));
		groupItem166.setBorderStyle(0);

		ActionGroup actionGroup170 = new ActionGroup(groupItem166);

		SubmitStep submitStep169 = new SubmitStep(actionGroup170);

		ActionLiteral actionLiteral171 = new ActionLiteral(groupItem166);
		actionLiteral171.setText("screen14080229875019");
        submitStep169.addArgument(new ActionArgument(actionLiteral171));
		groupItem166.setOnClick(actionGroup170);
		groupItem166.setFontSize(new SizeDesc(60, UnitMode.PIXEL));
		groupItem166.setItalic(false);
		groupItem166.setBold(true);

		ActionLiteral twentysix172 = new ActionLiteral(groupItem166);
		twentysix172.setText(null);
		groupItem166.setText(twentysix172);
		groupItem166.setTextDirection(DirectionMode.LTR);
		groupItem166.setTextColor(13421772);
		groupItem166.setUppercase(false);
		groupItem166.setWrapMode(WrapMode.NONE);
		groupItem166.setMaxLines(-1);
		groupItem166.setMaxCharacters(-1);

		ActionLiteral twentyseven173 = new ActionLiteral(groupItem166);
		twentyseven173.setText("assets://54046bde-426c-4c9b-a1ee-37d1ac140179.png");
		groupItem166.setImageSource(twentyseven173);
		groupItem166.setOverflowMode(OverflowMode.FIT);

		ActionLiteral twentyeight174 = new ActionLiteral(groupItem166);
		twentyeight174.setText("assets://54046be2-9b04-4deb-9a3a-37d1ac140179.png");
		groupItem166.setActiveImageSource(twentyeight174);
		groupItem166.setActiveColor(16777215);
		panelDesc141.addControl(groupItem166);

        // The last button carries the row's 30 px right margin, which mirrors the first button's
        // left margin.
        GroupItem groupItem175 = new GroupItem("image14061928386379");

		groupItem175.setId("image14061928386379");
		groupItem175.setHorizontalAlign(JustifyMode.CENTER);
		groupItem175.setVerticalAlign(GravityMode.TOP);

		ActionLiteral bautoSelectActionLiteral176 = new ActionLiteral(groupItem175);
		bautoSelectActionLiteral176.setText(null);
		groupItem175.setBackground(bautoSelectActionLiteral176);
		groupItem175.setBackgroundColor(-1);
		groupItem175.setBorderWidth(new SizeDesc(0, UnitMode.PIXEL));
		groupItem175.setBorderColor(11184810);
		groupItem175.setHeight(new SizeDesc(160, UnitMode.PIXEL));
		groupItem175.setWidth(new SizeDesc(160, UnitMode.PIXEL));
		groupItem175.setMarginTop(new SizeDesc(0, UnitMode.PIXEL));
		groupItem175.setMarginLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem175.setMarginRight(new SizeDesc(30, UnitMode.PIXEL));
		groupItem175.setMarginBottom(new SizeDesc(0, UnitMode.PIXEL));
		groupItem175.setPaddingTop(new SizeDesc(20, UnitMode.PIXEL));
		groupItem175.setPaddingLeft(new SizeDesc(0, UnitMode.PIXEL));
		groupItem175.setPaddingRight(new SizeDesc(0, UnitMode.PIXEL));
		groupItem175.setPaddingBottom(new SizeDesc(20, UnitMode.PIXEL));
		groupItem175.setRadiusTopLeft(new SizeDesc(30, UnitMode.PIXEL));
		groupItem175.setRadiusTopRight(new SizeDesc(30, UnitMode.PIXEL));
		groupItem175.setRadiusBottomLeft(new SizeDesc(30, UnitMode.PIXEL));
		groupItem175.setRadiusBottomRight(new SizeDesc(30, UnitMode.PIXEL));
		groupItem175.setBorderStyle(0);

		ActionGroup actionGroup179 = new ActionGroup(groupItem175);

		SubmitStep submitStep178 = new SubmitStep(actionGroup179);

		// The target passed here is the plain text "Main screen". The other submit steps pass ids
		// of the form screen followed by digits.
		ActionLiteral actionLiteral180 = new ActionLiteral(groupItem175);
		actionLiteral180.setText("Main screen");
        submitStep178.addArgument(new ActionArgument(actionLiteral180));
		groupItem175.setOnClick(actionGroup179);
		groupItem175.setFontSize(new SizeDesc(60, UnitMode.PIXEL));
		groupItem175.setItalic(false);
		groupItem175.setBold(true);

		ActionLiteral twentynine181 = new ActionLiteral(groupItem175);
		twentynine181.setText(null);
		groupItem175.setText(twentynine181);
		groupItem175.setTextDirection(DirectionMode.LTR);
		groupItem175.setTextColor(13421772);
		groupItem175.setUppercase(false);
		groupItem175.setWrapMode(WrapMode.NONE);
		groupItem175.setMaxLines(-1);
		groupItem175.setMaxCharacters(-1);

		ActionLiteral thirty182 = new ActionLiteral(groupItem175);
		thirty182.setText("assets://53d0ccf0-d3a0-4dea-8bd4-6da1ac140179.png");
		groupItem175.setImageSource(thirty182);
		groupItem175.setOverflowMode(OverflowMode.FIT);

		ActionLiteral thirtyone183 = new ActionLiteral(groupItem175);
		thirtyone183.setText("assets://53d0ccf5-338c-4fca-b67a-6da1ac140179.png");
		groupItem175.setActiveImageSource(thirtyone183);
		groupItem175.setActiveColor(16777215);
		panelDesc141.addControl(groupItem175);
		// The row is added to the BottomPanel, and that panel is then set as the screen's sidebar,
		// not its footer.
		bottomPanel140.addControl(panelDesc141);
		screen.setSidebar(bottomPanel140);
		// Mode, visibility and depth are set last. The screen is marked not visible with depth 0,
		// so the code that shows it must change its visibility itself.
		screen.setMode(LayoutMode.STANDARD);
		screen.setVisible(false);
		screen.setDepth(0);
        // The returned screen owns every element built above. Nothing is cached, so each call
        // allocates a new tree.
        return screen;
	}

}
