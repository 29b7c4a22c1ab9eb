/*
 * Builds the descriptor tree for one portrait screen from fixed values: a scrollable body holding
 * a paged data feed of drivers, a header bar with three controls, and a bottom panel with five
 * navigation buttons. The feed widget owns a per-item template, a load-more item, a reference map
 * of two confirm actions and a request parameter list. Its TextBlock declares the uppercase field
 * names that the template's captions and image sources refer to. Every widget is fully configured
 * first and only then added to its parent, and parents are attached to the screen last. No state
 * is kept between calls, so each call returns a newly built Screen.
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
import com.dalvemex.data.descriptors.types.RequestMethod;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.enums.WrapMode;

/**
 * Declares no fields, so every value in the screen comes from constants inside buildScreen2, and
 * two calls never share a Screen or any widget object.
 */
public class RideScreenBuilder implements DataRepository {
	
	/**
	 * Builds the driver search screen: a datafeed list of drivers in the body,
	 * a header with a logout button and the bottom navigation panel.
	 */
	private Screen buildScreen2() {
		// This screen id has the same form as the screen ids passed as arguments to the
		// ConfirmStep and SubmitStep actions below. Nothing here checks that those ids exist, so
		// renaming a screen means finding its string in every builder that targets it.
		Screen screen = new Screen("screen140851887983011");
		// The value 40888 appears again as the text colour of the driver name and car lines, so
		// changing the colour scheme means changing all three places.
		screen.setBackgroundColor(40888);
		// Each ActionLiteral is built with the component that owns it: the screen here, and the
		// matching widget everywhere below. That keeps each literal tied to the node it
		// configures.
		ActionLiteral background = new ActionLiteral(screen);
		background.setText("assets://53cfbbb3-8220-42ed-b8ac-64bcac140179.png");

		screen.setBackground(background);

		// The content layer becomes the screen body at the end of the body section.
		// setChecked(true) is also called on the header container and the bottom panel, so all
		// three sections get the same flag.
		ContentLayer cl2 = new ContentLayer();
		cl2.setChecked(true);

		// The feed's name and id are the same string, and that string is also the first argument
		// of every RefreshStep and the second argument of both ConfirmSteps below. A rename must
		// update all of those literals, because they are plain strings that are not derived from
		// this widget.
		TabDesc w1 = new TabDesc("datafeed140852151890614");
		w1.setId("datafeed140852151890614");
		w1.setAlign(JustifyMode.CENTER);
		w1.setVAlign(GravityMode.TOP);
		ActionLiteral al3 = new ActionLiteral(w1);
		// The cast gives the null a static type of String, so it binds to a String parameter of
		// setText. The same cast pattern is used for every null text and id in this method.
		al3.setText((java.lang.String)null);
		w1.setBackground(al3);
		// -1 is the background colour of every widget in this tree except the bottom navigation
		// container, which gets 0x00FFFFFF instead.
		w1.setBackgroundColor(-1);
		w1.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		w1.setBorderColor(0x00AAAAAA);
		// Height and width both pass 0 as the value, so the unit mode alone carries the sizing
		// choice: MIN for height, MAX for width.
		w1.setHeight(new SizeDesc(0,UnitMode.MIN));
		w1.setWidth(new SizeDesc(0,UnitMode.MAX));
		w1.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		w1.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		w1.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		w1.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		w1.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		w1.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		w1.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		w1.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		w1.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
		w1.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
		w1.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
		w1.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
		w1.setBorderStyle(0);
		w1.setSpacing(new SizeDesc(0,UnitMode.PIXELS));
		// Both the feed and the body layer it sits in are marked scrollable (see the body layer
		// below), and the feed is also the only expanded widget in the body.
		w1.setScrollable(true);
		w1.setExpanded(true);
		// The feed starts at index 0 with a page size of 5. The load-more item further down
		// refreshes this same feed by id, so page size and load-more work together.
		w1.setFirstIndex(0);
		w1.setPageSize(5);
		// The binding path selects the repeated node in the feed response that the items are read
		// from. The TextBlock keys below name fields relative to each such item.
		Binding b3 = new Binding();
		b3.setPath( "/rss/channel/item" );
		w1.setBinding(b3);
		// The format string is passed through unchanged, and the request method is set only at the
		// end of the feed's setup, after the parameters.
		w1.setFormat("ALTERAPI");
		ActionLiteral al2 = new ActionLiteral(w1);
		// The source address is stored first and then normalised by the HTML step below, before it
		// is handed to the widget.
		al2.setText("http://api.rides.example/rider/search-driver");
		
		// Html.fromHtml parses the text as HTML, and toString drops the styling, so character
		// entities become plain characters. For example, an ampersand written as &amp; turns into
		// a single "&". The null check keeps a null source from reaching fromHtml. With the
		// constant set just above, the branch always runs.
		if(al2.getText()!=null)
			al2.setText(Html.fromHtml(al2.getText()).toString());

		// The widget receives the literal only after the decode, so the feed holds the decoded
		// text rather than the raw string.
		w1.setSource(al2);
		Style s3 = new Style();
		// The two empty strings given to the constructor are overwritten by the setters on the
		// next two lines, so only the setter values reach the style.
		Attribute a3 = new Attribute("","");
		a3.setValue("http://dalvemex.com");
		a3.setName("k");
		s3.addAttribute(a3);
		w1.setStyle(s3);
		// Maps two result keys, "not_found" and "normal", to action groups. Each group holds one
		// ConfirmStep with two arguments in a fixed order: first a target screen id, then the feed
		// id. The two groups differ only in the screen id.
		ReferenceMap rm3 = new ReferenceMap();
		ActionGroup an2 = new ActionGroup(w1);
		ConfirmStep cs3 = new ConfirmStep(an2);
		ActionLiteral al4 = new ActionLiteral(w1);
		al4.setText("screen140852477545947");
		cs3.addArgument(new ActionArgument(al4));
		ActionLiteral al5 = new ActionLiteral(w1);
		al5.setText("datafeed140852151890614");
		cs3.addArgument(new ActionArgument(al5));
		// The group is registered under the "not_found" key only after its ConfirmStep and both
		// arguments are built, so the reference holds a complete group.
		rm3.addReference(new Reference("not_found",an2));
		ActionGroup an3 = new ActionGroup(w1);
		ConfirmStep cs4 = new ConfirmStep(an3);
		ActionLiteral al6 = new ActionLiteral(w1);
		al6.setText("screen140473016407064");
		cs4.addArgument(new ActionArgument(al6));
		ActionLiteral al7 = new ActionLiteral(w1);
		al7.setText("datafeed140852151890614");
		cs4.addArgument(new ActionArgument(al7));
		// Same shape as the "not_found" entry but aimed at a different screen id. Both entries
		// pass the feed's own id as the second argument.
		rm3.addReference(new Reference("normal",an3));
		w1.setReferenceMap(rm3);
		// Each pair links an uppercase name to a lowercase field key. The template below refers to
		// items only by these uppercase names: "IMAGE", "NAME", "CAR", "SYSTEM1" to "SYSTEM3" and
		// "RATING". A name used there must appear here with exactly the same spelling.
		TextBlock tb2 = new TextBlock();
		tb2.addPair(new NameValuePair("NAME","name"));
		tb2.addPair(new NameValuePair("CITY","city"));
		tb2.addPair(new NameValuePair("DISTANCE","distance"));
		tb2.addPair(new NameValuePair("IMAGE","image"));
		tb2.addPair(new NameValuePair("RATING","rating"));
		tb2.addPair(new NameValuePair("CAR","car"));
		tb2.addPair(new NameValuePair("SYSTEM1","system1"));
		tb2.addPair(new NameValuePair("SYSTEM2","system2"));
		tb2.addPair(new NameValuePair("SYSTEM3","system3"));
		tb2.addPair(new NameValuePair("TOGGLEFAVOURITEBUTTONCAPTION","toggleFavouriteButtonCaption"));
		w1.setTextBlock(tb2);
		// Holds the single root panel w3, which is the layout used for each feed item. Every
		// widget inside it is given a null id and an empty name, so none of them can be addressed
		// by id the way the feed itself can.
		CopyableNode cy4 = new CopyableNode();
		PanelDesc w3 = new PanelDesc("");
		w3.setId((java.lang.String)null);
		w3.setAlign(JustifyMode.CENTER);
		w3.setVAlign(GravityMode.TOP);
		ActionLiteral al8 = new ActionLiteral(w3);
		al8.setText("assets://53cfbbce-2538-40a3-a626-7014ac140178.png");
		w3.setBackground(al8);
		w3.setBackgroundColor(-1);
		w3.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		w3.setBorderColor(0x00FFC200);
		w3.setHeight(new SizeDesc(0,UnitMode.MIN));
		// The item panel is 94 percent wide, a relative value, while its height uses MIN like the
		// feed.
		w3.setWidth(new SizeDesc(94,UnitMode.PERCENT));
		w3.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		w3.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		w3.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		// Each item gets a 10-pixel margin below it plus 20 pixels of padding at top and bottom.
		// That adds 10 + 20 + 20 = 50 pixels of vertical space to every item around its content.
		w3.setMarginBottom(new SizeDesc(10,UnitMode.PIXELS));
		w3.setPaddingTop(new SizeDesc(20,UnitMode.PIXELS));
		w3.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		w3.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		w3.setPaddingBottom(new SizeDesc(20,UnitMode.PIXELS));
		w3.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
		w3.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
		w3.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
		w3.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
		w3.setBorderStyle(0);
		w3.setSpacing(new SizeDesc(0,UnitMode.PIXELS));
		w3.setScrollable(false);
		w3.setExpanded(false);
		// Avatar image: 200 x 200 pixels with a 10-pixel border in colour 0x001EBDCF.
		ImageWidget i4 = new ImageWidget("");
		i4.setId((java.lang.String)null);
		i4.setAlign(JustifyMode.LEFT);
		i4.setVAlign(GravityMode.CENTER);
		ActionLiteral al9 = new ActionLiteral(i4);
		al9.setText((java.lang.String)null);
		i4.setBackground(al9);
		i4.setBackgroundColor(-1);
		i4.setBorder(new SizeDesc(10,UnitMode.PIXELS));
		i4.setBorderColor(0x001EBDCF);
		i4.setHeight(new SizeDesc(200,UnitMode.PIXELS));
		i4.setWidth(new SizeDesc(200,UnitMode.PIXELS));
		i4.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		i4.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		i4.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		i4.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		i4.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		i4.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		i4.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		i4.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		// Each corner radius of 500 pixels is well above half the 200-pixel side, which is 100
		// pixels, so the radius is far larger than the box on every corner.
		i4.setRadiusTopLeft(new SizeDesc(500,UnitMode.PIXELS));
		i4.setRadiusTopRight(new SizeDesc(500,UnitMode.PIXELS));
		i4.setRadiusBottomRight(new SizeDesc(500,UnitMode.PIXELS));
		i4.setRadiusBottomLeft(new SizeDesc(500,UnitMode.PIXELS));
		i4.setBorderStyle(0);
		// The font, caption and text settings are filled in even though the caption text is null.
		// The same full property set is applied to every ImageWidget in this method.
		i4.setFontSize(new SizeDesc(60,UnitMode.PIXELS));
		i4.setItalic(false);
		i4.setBold(false);
		ActionLiteral al10 = new ActionLiteral(i4);
		al10.setText((java.lang.String)null);
		i4.setCaption(al10);
		i4.setTextAlign(DirectionMode.CENTER);
		i4.setTextColor(0);
		i4.setUnderline(false);
		i4.setWrap(WrapMode.NO_WRAP);
		i4.setMaxLines(-1);
		i4.setMaxCharacters(-1);
		// The image source literal al13 is created first. A RefreshStep and a ResetStep are then
		// built with al13 as their parent, and only after that is al13's text set to null and the
		// literal attached as the image source. The RefreshStep argument is the feed id. The
		// ResetStep argument is "IMAGE", which matches a TextBlock name. The name, car, icon and
		// rating fields below repeat this exact pattern.
		ActionLiteral al13 = new ActionLiteral(i4);
		RefreshStep rs3 = new RefreshStep(al13);
		ActionLiteral al11 = new ActionLiteral(i4);
		al11.setText("datafeed140852151890614");
		rs3.addArgument(new ActionArgument(al11));
		ResetStep rs5 = new ResetStep(al13);
		ActionLiteral al12 = new ActionLiteral(i4);
		al12.setText("IMAGE");
		rs5.addArgument(new ActionArgument(al12));
		// The text is nulled after the steps are attached, so the source carries its steps but no
		// fixed text.
		al13.setText((java.lang.String)null);
		i4.setImageSource(al13);
		// FILL is used only for the avatar, while the three small icons use FIT and the header and
		// load-more images use FIT or STRETCH.
		i4.setOverflowMode(OverflowMode.FILL);
		// The avatar is added first, so the item panel holds its children in this order: avatar,
		// text column w5, rating badge w9.
		w3.addControl(i4);
		// The text column sits 30 pixels to the right of the avatar because of its left margin,
		// and it holds the name, the car line and the icon row, in that order.
		FlowDesc w5 = new FlowDesc("");
		w5.setId((java.lang.String)null);
		w5.setAlign(JustifyMode.LEFT);
		w5.setVAlign(GravityMode.CENTER);
		ActionLiteral al18 = new ActionLiteral(w5);
		al18.setText((java.lang.String)null);
		w5.setBackground(al18);
		w5.setBackgroundColor(-1);
		w5.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		w5.setBorderColor(0x00AAAAAA);
		w5.setHeight(new SizeDesc(0,UnitMode.MIN));
		w5.setWidth(new SizeDesc(0,UnitMode.MIN));
		w5.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		w5.setMarginLeft(new SizeDesc(30,UnitMode.PIXELS));
		w5.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		w5.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		w5.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		w5.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		w5.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		w5.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		w5.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
		w5.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
		w5.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
		w5.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
		w5.setBorderStyle(0);
		w5.setSpacing(new SizeDesc(0,UnitMode.PIXELS));
		w5.setScrollable(false);
		w5.setExpanded(false);
		// Name line: 55-pixel bold text that wraps onto at most 2 lines. The other text widgets
		// pass -1 for the line limit.
		TextWidget t5 = new TextWidget("");
		t5.setId((java.lang.String)null);
		t5.setAlign(JustifyMode.LEFT);
		t5.setVAlign(GravityMode.TOP);
		ActionLiteral al19 = new ActionLiteral(t5);
		al19.setText((java.lang.String)null);
		t5.setBackground(al19);
		t5.setBackgroundColor(-1);
		t5.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		t5.setBorderColor(0x00AAAAAA);
		t5.setHeight(new SizeDesc(0,UnitMode.MIN));
		t5.setWidth(new SizeDesc(0,UnitMode.MIN));
		t5.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		t5.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		t5.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		t5.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		t5.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		t5.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		t5.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		t5.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		t5.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
		t5.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
		t5.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
		t5.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
		t5.setBorderStyle(0);
		t5.setFontSize(new SizeDesc(55,UnitMode.PIXELS));
		t5.setItalic(false);
		t5.setBold(true);
		// The caption literal al22 carries a RefreshStep on the feed and a ResetStep on "NAME",
		// following the same order as the avatar's image source: steps first, then the null text,
		// then attachment.
		ActionLiteral al22 = new ActionLiteral(t5);
		RefreshStep rs7 = new RefreshStep(al22);
		ActionLiteral al20 = new ActionLiteral(t5);
		al20.setText("datafeed140852151890614");
		rs7.addArgument(new ActionArgument(al20));
		ResetStep rs9 = new ResetStep(al22);
		ActionLiteral al21 = new ActionLiteral(t5);
		al21.setText("NAME");
		rs9.addArgument(new ActionArgument(al21));
		al22.setText((java.lang.String)null);
		t5.setCaption(al22);
		t5.setTextAlign(DirectionMode.LEFT);
		t5.setTextColor(40888);
		t5.setUnderline(false);
		t5.setWrap(WrapMode.WRAP);
		t5.setMaxLines(2);
		t5.setMaxCharacters(-1);
		w5.addControl(t5);
		// Car line: same layout as the name line but with 50-pixel text, and its caption's
		// ResetStep refers to "CAR".
		TextWidget t6 = new TextWidget("");
		t6.setId((java.lang.String)null);
		t6.setAlign(JustifyMode.LEFT);
		t6.setVAlign(GravityMode.TOP);
		ActionLiteral al23 = new ActionLiteral(t6);
		al23.setText((java.lang.String)null);
		t6.setBackground(al23);
		t6.setBackgroundColor(-1);
		t6.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		t6.setBorderColor(0x00AAAAAA);
		t6.setHeight(new SizeDesc(0,UnitMode.MIN));
		t6.setWidth(new SizeDesc(0,UnitMode.MIN));
		t6.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		t6.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		t6.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		t6.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		t6.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		t6.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		t6.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		t6.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		t6.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
		t6.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
		t6.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
		t6.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
		t6.setBorderStyle(0);
		t6.setFontSize(new SizeDesc(50,UnitMode.PIXELS));
		t6.setItalic(false);
		t6.setBold(true);
		ActionLiteral al26 = new ActionLiteral(t6);
		RefreshStep rs11 = new RefreshStep(al26);
		ActionLiteral al24 = new ActionLiteral(t6);
		al24.setText("datafeed140852151890614");
		rs11.addArgument(new ActionArgument(al24));
		ResetStep rs13 = new ResetStep(al26);
		ActionLiteral al25 = new ActionLiteral(t6);
		al25.setText("CAR");
		rs13.addArgument(new ActionArgument(al25));
		al26.setText((java.lang.String)null);
		t6.setCaption(al26);
		t6.setTextAlign(DirectionMode.LEFT);
		t6.setTextColor(40888);
		t6.setUnderline(false);
		t6.setWrap(WrapMode.WRAP);
		t6.setMaxLines(2);
		t6.setMaxCharacters(-1);
		w5.addControl(t6);
		// Icon row placed 20 pixels below the car line. It holds three 80 x 80 icons, and the
		// second and third each have a 20-pixel left margin. Together they span 80 + 20 + 80 + 20
		// + 80 = 280 pixels, before any spacing the container adds.
		PanelDesc w7 = new PanelDesc("");
		w7.setId((java.lang.String)null);
		w7.setAlign(JustifyMode.LEFT);
		w7.setVAlign(GravityMode.TOP);
		ActionLiteral al27 = new ActionLiteral(w7);
		al27.setText((java.lang.String)null);
		w7.setBackground(al27);
		w7.setBackgroundColor(-1);
		w7.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		w7.setBorderColor(0x00AAAAAA);
		w7.setHeight(new SizeDesc(0,UnitMode.MIN));
		w7.setWidth(new SizeDesc(0,UnitMode.MIN));
		w7.setMarginTop(new SizeDesc(20,UnitMode.PIXELS));
		w7.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		w7.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		w7.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		w7.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		w7.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		w7.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		w7.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		w7.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
		w7.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
		w7.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
		w7.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
		w7.setBorderStyle(0);
		w7.setSpacing(new SizeDesc(0,UnitMode.PIXELS));
		w7.setScrollable(false);
		w7.setExpanded(false);
		ImageWidget i9 = new ImageWidget("");
		i9.setId((java.lang.String)null);
		i9.setAlign(JustifyMode.LEFT);
		i9.setVAlign(GravityMode.CENTER);
		ActionLiteral al28 = new ActionLiteral(i9);
		al28.setText((java.lang.String)null);
		i9.setBackground(al28);
		i9.setBackgroundColor(-1);
		i9.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		i9.setBorderColor(0x00AAAAAA);
		i9.setHeight(new SizeDesc(80,UnitMode.PIXELS));
		i9.setWidth(new SizeDesc(80,UnitMode.PIXELS));
		i9.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		i9.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		i9.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		i9.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		i9.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		i9.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		i9.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		i9.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		i9.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
		i9.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
		i9.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
		i9.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
		i9.setBorderStyle(0);
		i9.setFontSize(new SizeDesc(60,UnitMode.PIXELS));
		i9.setItalic(false);
		i9.setBold(false);
		ActionLiteral al29 = new ActionLiteral(i9);
		al29.setText((java.lang.String)null);
		i9.setCaption(al29);
		i9.setTextAlign(DirectionMode.CENTER);
		i9.setTextColor(0);
		i9.setUnderline(false);
		i9.setWrap(WrapMode.NO_WRAP);
		i9.setMaxLines(-1);
		i9.setMaxCharacters(-1);
		// The first icon's source follows the shared step pattern with the field name "SYSTEM1".
		// The next two icons use "SYSTEM2" and "SYSTEM3".
		ActionLiteral al32 = new ActionLiteral(i9);
		RefreshStep rs15 = new RefreshStep(al32);
		ActionLiteral al30 = new ActionLiteral(i9);
		al30.setText("datafeed140852151890614");
		rs15.addArgument(new ActionArgument(al30));
		ResetStep rs17 = new ResetStep(al32);
		ActionLiteral al31 = new ActionLiteral(i9);
		al31.setText("SYSTEM1");
		rs17.addArgument(new ActionArgument(al31));
		al32.setText((java.lang.String)null);
		i9.setImageSource(al32);
		i9.setOverflowMode(OverflowMode.FIT);
		w7.addControl(i9);
		ImageWidget i10 = new ImageWidget("");
		i10.setId((java.lang.String)null);
		i10.setAlign(JustifyMode.LEFT);
		i10.setVAlign(GravityMode.CENTER);
		ActionLiteral al33 = new ActionLiteral(i10);
		al33.setText((java.lang.String)null);
		i10.setBackground(al33);
		i10.setBackgroundColor(-1);
		i10.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		i10.setBorderColor(0x00AAAAAA);
		i10.setHeight(new SizeDesc(80,UnitMode.PIXELS));
		i10.setWidth(new SizeDesc(80,UnitMode.PIXELS));
		i10.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		i10.setMarginLeft(new SizeDesc(20,UnitMode.PIXELS));
		i10.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		i10.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		i10.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		i10.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		i10.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		i10.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		i10.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
		i10.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
		i10.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
		i10.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
		i10.setBorderStyle(0);
		i10.setFontSize(new SizeDesc(60,UnitMode.PIXELS));
		i10.setItalic(false);
		i10.setBold(false);
		ActionLiteral al34 = new ActionLiteral(i10);
		al34.setText((java.lang.String)null);
		i10.setCaption(al34);
		i10.setTextAlign(DirectionMode.CENTER);
		i10.setTextColor(0);
		i10.setUnderline(false);
		i10.setWrap(WrapMode.NO_WRAP);
		i10.setMaxLines(-1);
		i10.setMaxCharacters(-1);
		ActionLiteral al37 = new ActionLiteral(i10);
		RefreshStep rs19 = new RefreshStep(al37);
		ActionLiteral al35 = new ActionLiteral(i10);
		al35.setText("datafeed140852151890614");
		rs19.addArgument(new ActionArgument(al35));
		ResetStep rs21 = new ResetStep(al37);
		ActionLiteral al36 = new ActionLiteral(i10);
		al36.setText("SYSTEM2");
		rs21.addArgument(new ActionArgument(al36));
		al37.setText((java.lang.String)null);
		i10.setImageSource(al37);
		i10.setOverflowMode(OverflowMode.FIT);
		w7.addControl(i10);
		ImageWidget i11 = new ImageWidget("");
		i11.setId((java.lang.String)null);
		i11.setAlign(JustifyMode.LEFT);
		i11.setVAlign(GravityMode.CENTER);
		ActionLiteral al38 = new ActionLiteral(i11);
		al38.setText((java.lang.String)null);
		i11.setBackground(al38);
		i11.setBackgroundColor(-1);
		i11.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		i11.setBorderColor(0x00AAAAAA);
		i11.setHeight(new SizeDesc(80,UnitMode.PIXELS));
		i11.setWidth(new SizeDesc(80,UnitMode.PIXELS));
		i11.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		i11.setMarginLeft(new SizeDesc(20,UnitMode.PIXELS));
		i11.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		i11.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		i11.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		i11.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		i11.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		i11.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		i11.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
		i11.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
		i11.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
		i11.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
		i11.setBorderStyle(0);
		i11.setFontSize(new SizeDesc(60,UnitMode.PIXELS));
		i11.setItalic(false);
		i11.setBold(false);
		ActionLiteral al39 = new ActionLiteral(i11);
		al39.setText((java.lang.String)null);
		i11.setCaption(al39);
		i11.setTextAlign(DirectionMode.CENTER);
		i11.setTextColor(0);
		i11.setUnderline(false);
		i11.setWrap(WrapMode.NO_WRAP);
		i11.setMaxLines(-1);
		i11.setMaxCharacters(-1);
		ActionLiteral al42 = new ActionLiteral(i11);
		RefreshStep rs23 = new RefreshStep(al42);
		ActionLiteral al40 = new ActionLiteral(i11);
		al40.setText("datafeed140852151890614");
		rs23.addArgument(new ActionArgument(al40));
		ResetStep rs25 = new ResetStep(al42);
		ActionLiteral al41 = new ActionLiteral(i11);
		al41.setText("SYSTEM3");
		rs25.addArgument(new ActionArgument(al41));
		al42.setText((java.lang.String)null);
		i11.setImageSource(al42);
		i11.setOverflowMode(OverflowMode.FIT);
		w7.addControl(i11);
		// The row goes into the column last, after the name and car lines, and the column goes
		// into the item panel after the avatar. The explicit casts to Component compile only
		// because PanelDesc and FlowDesc are subtypes of it.
		w5.addControl((Component) w7);
		w3.addControl((Component) w5);
		// Rating badge: a fixed 160 x 140 pixel panel aligned to the right edge with an image
		// background. It holds one centred text line.
		PanelDesc w9 = new PanelDesc("");
		w9.setId((java.lang.String)null);
		w9.setAlign(JustifyMode.RIGHT);
		w9.setVAlign(GravityMode.CENTER);
		ActionLiteral al43 = new ActionLiteral(w9);
		al43.setText("assets://53d0d6c3-b3a0-4976-9713-3156ac140178.png");
		w9.setBackground(al43);
		w9.setBackgroundColor(-1);
		w9.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		w9.setBorderColor(0x00AAAAAA);
		w9.setHeight(new SizeDesc(140,UnitMode.PIXELS));
		w9.setWidth(new SizeDesc(160,UnitMode.PIXELS));
		w9.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		w9.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		w9.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		w9.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		w9.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		w9.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		w9.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		w9.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		w9.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
		w9.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
		w9.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
		w9.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
		w9.setBorderStyle(0);
		w9.setSpacing(new SizeDesc(0,UnitMode.PIXELS));
		w9.setScrollable(false);
		w9.setExpanded(false);
		// Rating text in 50-pixel bold, coloured 0x00FFFFFF, with a 15-pixel bottom margin. Its
		// caption's ResetStep refers to "RATING".
		TextWidget t9 = new TextWidget("");
		t9.setId((java.lang.String)null);
		t9.setAlign(JustifyMode.CENTER);
		t9.setVAlign(GravityMode.CENTER);
		ActionLiteral al44 = new ActionLiteral(t9);
		al44.setText((java.lang.String)null);
		t9.setBackground(al44);
		t9.setBackgroundColor(-1);
		t9.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		t9.setBorderColor(0x00AAAAAA);
		t9.setHeight(new SizeDesc(0,UnitMode.MIN));
		t9.setWidth(new SizeDesc(0,UnitMode.MIN));
		t9.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		t9.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		t9.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		t9.setMarginBottom(new SizeDesc(15,UnitMode.PIXELS));
		t9.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		t9.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		t9.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		t9.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		t9.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
		t9.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
		t9.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
		t9.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
		t9.setBorderStyle(0);
		t9.setFontSize(new SizeDesc(50,UnitMode.PIXELS));
		t9.setItalic(false);
		t9.setBold(true);
		ActionLiteral al47 = new ActionLiteral(t9);
		RefreshStep rs27 = new RefreshStep(al47);
		ActionLiteral al45 = new ActionLiteral(t9);
		al45.setText("datafeed140852151890614");
		rs27.addArgument(new ActionArgument(al45));
		ResetStep rs29 = new ResetStep(al47);
		ActionLiteral al46 = new ActionLiteral(t9);
		al46.setText("RATING");
		rs29.addArgument(new ActionArgument(al46));
		al47.setText((java.lang.String)null);
		t9.setCaption(al47);
		t9.setTextAlign(DirectionMode.CENTER);
		t9.setTextColor(0x00FFFFFF);
		t9.setUnderline(false);
		t9.setWrap(WrapMode.WRAP);
		t9.setMaxLines(-1);
		t9.setMaxCharacters(-1);
		w9.addControl(t9);
		w3.addControl((Component) w9);
		// The template gets its only root, w3, here, and only after the whole panel is finished.
		// The feed then takes the CopyableNode on the next line.
		cy4.add(w3);
		w1.setCopyableNode(cy4);
		CopyableSubNode cs5 = new CopyableSubNode();
		// The load-more item's id is the feed id followed by "_loadmore_0". If the feed id
		// changes, this derived id and the refresh argument inside the item must change with it.
		GroupItem g6 = new GroupItem("datafeed140852151890614_loadmore_0");
		g6.setId("datafeed140852151890614_loadmore_0");
		g6.setAlign(JustifyMode.CENTER);
		g6.setVAlign(GravityMode.CENTER);
		ActionLiteral al48 = new ActionLiteral(g6);
		al48.setText((java.lang.String)null);
		g6.setBackground(al48);
		g6.setBackgroundColor(-1);
		g6.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		g6.setBorderColor(0x00AAAAAA);
		// The button is 120 pixels tall with 50-pixel margins above and below, so it takes 120 +
		// 50 + 50 = 220 pixels of vertical space, at 96 percent of the width.
		g6.setHeight(new SizeDesc(120,UnitMode.PIXELS));
		g6.setWidth(new SizeDesc(96,UnitMode.PERCENT));
		g6.setMarginTop(new SizeDesc(50,UnitMode.PIXELS));
		g6.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		g6.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		g6.setMarginBottom(new SizeDesc(50,UnitMode.PIXELS));
		g6.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		g6.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		g6.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		g6.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		g6.setRadiusTopLeft(new SizeDesc(20,UnitMode.PIXELS));
		g6.setRadiusTopRight(new SizeDesc(20,UnitMode.PIXELS));
		g6.setRadiusBottomRight(new SizeDesc(20,UnitMode.PIXELS));
		g6.setRadiusBottomLeft(new SizeDesc(20,UnitMode.PIXELS));
		g6.setBorderStyle(0);
		// The action group gets a RefreshStep on this feed, built first, and then a LogStep with
		// no arguments. Both are built with the same group as parent before the group is set as
		// the item's action.
		ActionGroup an24 = new ActionGroup(g6);
		RefreshStep rs31 = new RefreshStep(an24);
		ActionLiteral al49 = new ActionLiteral(g6);
		al49.setText("datafeed140852151890614");
		rs31.addArgument(new ActionArgument(al49));
		new LogStep(an24);
		g6.setAction(an24);
		g6.setFontSize(new SizeDesc(60,UnitMode.PIXELS));
		g6.setItalic(false);
		g6.setBold(true);
		ActionLiteral al50 = new ActionLiteral(g6);
		al50.setText("Load More");
		g6.setCaption(al50);
		g6.setTextAlign(DirectionMode.CENTER);
		g6.setTextColor(0x00FFFFFF);
		g6.setUnderline(false);
		g6.setWrap(WrapMode.NO_WRAP);
		g6.setMaxLines(-1);
		g6.setMaxCharacters(-1);
		// The normal and active images are two separate asset literals, and the active colour
		// 0x00DDDDDD goes with the active state.
		ActionLiteral al51 = new ActionLiteral(g6);
		al51.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
		g6.setImageSource(al51);
		g6.setOverflowMode(OverflowMode.STRETCH);
		ActionLiteral al52 = new ActionLiteral(g6);
		al52.setText("assets://53cfad89-40ac-40e1-9ffe-4327ac140178.png");
		g6.setActiveImageSource(al52);
		g6.setActiveColor(0x00DDDDDD);
		cs5.add(g6);
		// The sub-node holds only the load-more item. Unlike the per-item template, it is a
		// GroupItem with a real id and its own action.
		w1.setCopyableSubNode(cs5);
		// Two request parameters, "sessionId" and "context". Each value is a literal owned by the
		// feed, built with one step under it (an OpenStep or a StopStep) and then given null text.
		ParamList pl3 = new ParamList();
		Parameter p6 = new Parameter();
		p6.setName("sessionId");
		ActionLiteral al53 = new ActionLiteral(w1);
		new OpenStep(al53);
		al53.setText((java.lang.String)null);
		p6.setValue(al53);
		pl3.add(p6);
		Parameter p7 = new Parameter();
		p7.setName("context");
		ActionLiteral al54 = new ActionLiteral(w1);
		new StopStep(al54);
		al54.setText((java.lang.String)null);
		p7.setValue(al54);
		pl3.add(p7);
		w1.setParams(pl3);
		// The header parameters are an empty ParamList rather than null, so the feed always has a
		// list to read.
		w1.setHeaderParams(new ParamList());
		w1.setRequestMethod(RequestMethod.GET);
		// The feed is the body layer's only control. The layer is marked scrollable and then
		// installed as the body.
		cl2.addControl(w1);
		cl2.setScrollable(true);
		screen.setBody(cl2);
		// The header container holds one horizontal bar, w11. That bar is 160 pixels tall and uses
		// MAX width, and its background asset is the same one used as the load-more button image.
		ContainerList cl6 = new ContainerList();
		cl6.setChecked(true);
		PanelDesc w11 = new PanelDesc("containerhorizontal138667341054415");
		w11.setId("containerhorizontal138667341054415");
		w11.setAlign(JustifyMode.CENTER);
		w11.setVAlign(GravityMode.BOTTOM);
		ActionLiteral al55 = new ActionLiteral(w11);
		al55.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
		w11.setBackground(al55);
		w11.setBackgroundColor(-1);
		w11.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		w11.setBorderColor(0x00AAAAAA);
		w11.setHeight(new SizeDesc(160,UnitMode.PIXELS));
		w11.setWidth(new SizeDesc(0,UnitMode.MAX));
		w11.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		w11.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		w11.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		w11.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		w11.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		w11.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		w11.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		w11.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		w11.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
		w11.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
		w11.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
		w11.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
		w11.setBorderStyle(0);
		w11.setSpacing(new SizeDesc(0,UnitMode.PIXELS));
		w11.setScrollable(false);
		w11.setExpanded(false);
		// Left header control: a 140 x 100 pixel tappable image whose action group holds a single
		// ValidateStep with no arguments.
		GroupItem g4 = new GroupItem("image140612248361311");
		g4.setId("image140612248361311");
		g4.setAlign(JustifyMode.LEFT);
		g4.setVAlign(GravityMode.CENTER);
		ActionLiteral al56 = new ActionLiteral(g4);
		al56.setText((java.lang.String)null);
		g4.setBackground(al56);
		g4.setBackgroundColor(-1);
		g4.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		g4.setBorderColor(0x00AAAAAA);
		g4.setHeight(new SizeDesc(100,UnitMode.PIXELS));
		g4.setWidth(new SizeDesc(140,UnitMode.PIXELS));
		g4.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		g4.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		g4.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		g4.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		g4.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		g4.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		g4.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		g4.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		g4.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
		g4.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
		g4.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
		g4.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
		g4.setBorderStyle(0);
		ActionGroup an26 = new ActionGroup(g4);
		new ValidateStep(an26);
		g4.setAction(an26);
		g4.setFontSize(new SizeDesc(60,UnitMode.PIXELS));
		g4.setItalic(false);
		g4.setBold(false);
		ActionLiteral al57 = new ActionLiteral(g4);
		al57.setText((java.lang.String)null);
		g4.setCaption(al57);
		g4.setTextAlign(DirectionMode.CENTER);
		g4.setTextColor(0);
		g4.setUnderline(false);
		g4.setWrap(WrapMode.NO_WRAP);
		g4.setMaxLines(-1);
		g4.setMaxCharacters(-1);
		ActionLiteral al58 = new ActionLiteral(g4);
		al58.setText("assets://53cfba01-5fd0-4336-81a3-4327ac140178.png");
		g4.setImageSource(al58);
		g4.setOverflowMode(OverflowMode.FIT);
		ActionLiteral al59 = new ActionLiteral(g4);
		al59.setText("assets://53cfb625-e268-42bd-aeb1-5337ac140178.png");
		g4.setActiveImageSource(al59);
		g4.setActiveColor(0x00FFFFFF);
		w11.addControl(g4);
		// Centre header image, 300 x 200 pixels. It is an ImageWidget, not a GroupItem, so unlike
		// its two neighbours it is given no action.
		ImageWidget i5 = new ImageWidget("image140611920212712");
		i5.setId("image140611920212712");
		i5.setAlign(JustifyMode.CENTER);
		i5.setVAlign(GravityMode.CENTER);
		ActionLiteral al60 = new ActionLiteral(i5);
		al60.setText((java.lang.String)null);
		i5.setBackground(al60);
		i5.setBackgroundColor(-1);
		i5.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		i5.setBorderColor(0x00AAAAAA);
		i5.setHeight(new SizeDesc(200,UnitMode.PIXELS));
		i5.setWidth(new SizeDesc(300,UnitMode.PIXELS));
		i5.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		i5.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		i5.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		i5.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		i5.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		i5.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		i5.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		i5.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		i5.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
		i5.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
		i5.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
		i5.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
		i5.setBorderStyle(0);
		i5.setFontSize(new SizeDesc(60,UnitMode.PIXELS));
		i5.setItalic(false);
		i5.setBold(false);
		ActionLiteral al61 = new ActionLiteral(i5);
		al61.setText((java.lang.String)null);
		i5.setCaption(al61);
		i5.setTextAlign(DirectionMode.CENTER);
		i5.setTextColor(0);
		i5.setUnderline(false);
		i5.setWrap(WrapMode.NO_WRAP);
		i5.setMaxLines(-1);
		i5.setMaxCharacters(-1);
		ActionLiteral al62 = new ActionLiteral(i5);
		al62.setText("assets://53cfb9a1-1248-4100-8a93-69b0ac140179.png");
		i5.setImageSource(al62);
		i5.setOverflowMode(OverflowMode.FIT);
		w11.addControl(i5);
		// Right header button: 180 x 90 pixels, 20-pixel rounded corners, a 20-pixel right margin
		// and the caption "Logout".
		GroupItem g7 = new GroupItem("image140473030093367");
		g7.setId("image140473030093367");
		g7.setAlign(JustifyMode.RIGHT);
		g7.setVAlign(GravityMode.CENTER);
		ActionLiteral al63 = new ActionLiteral(g7);
		al63.setText((java.lang.String)null);
		g7.setBackground(al63);
		g7.setBackgroundColor(-1);
		g7.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		g7.setBorderColor(0x00AAAAAA);
		g7.setHeight(new SizeDesc(90,UnitMode.PIXELS));
		g7.setWidth(new SizeDesc(180,UnitMode.PIXELS));
		g7.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		g7.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		g7.setMarginRight(new SizeDesc(20,UnitMode.PIXELS));
		g7.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		g7.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		g7.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		g7.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		g7.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		g7.setRadiusTopLeft(new SizeDesc(20,UnitMode.PIXELS));
		g7.setRadiusTopRight(new SizeDesc(20,UnitMode.PIXELS));
		g7.setRadiusBottomRight(new SizeDesc(20,UnitMode.PIXELS));
		g7.setRadiusBottomLeft(new SizeDesc(20,UnitMode.PIXELS));
		g7.setBorderStyle(0);
		// The ReturnStep gets two arguments in order: first the logout endpoint address, then a
		// parameter list naming sessionId.
		ActionGroup an31 = new ActionGroup(g7);
		ReturnStep rs35 = new ReturnStep(an31);
		ActionLiteral al65 = new ActionLiteral(g7);
		al65.setText("http://api.rides.example/logout");
		rs35.addArgument(new ActionArgument(al65));
		ActionLiteral al66 = new ActionLiteral(g7);
		// The parameter list keeps its &quot; entities and backslash-escaped brackets exactly as
		// written. Unlike the feed source, this text is not run through Html.fromHtml.
		al66.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;}\\]");
		rs35.addArgument(new ActionArgument(al66));
		g7.setAction(an31);
		g7.setFontSize(new SizeDesc(55,UnitMode.PIXELS));
		g7.setItalic(false);
		g7.setBold(false);
		ActionLiteral al67 = new ActionLiteral(g7);
		al67.setText("Logout");
		g7.setCaption(al67);
		g7.setTextAlign(DirectionMode.CENTER);
		g7.setTextColor(0x001EBDCF);
		g7.setUnderline(false);
		g7.setWrap(WrapMode.NO_WRAP);
		g7.setMaxLines(-1);
		g7.setMaxCharacters(-1);
		ActionLiteral al68 = new ActionLiteral(g7);
		al68.setText("assets://53cfb9ee-7220-4e16-ada6-5264ac140179.png");
		g7.setImageSource(al68);
		g7.setOverflowMode(OverflowMode.STRETCH);
		ActionLiteral al69 = new ActionLiteral(g7);
		al69.setText("assets://53cfb9f0-dfa4-4d82-9937-0a48ac140179.png");
		g7.setActiveImageSource(al69);
		g7.setActiveColor(0x00FFFFFF);
		w11.addControl(g7);
		cl6.addControl(w11);
		screen.setHeader(cl6);
		// The bottom panel holds one horizontal container with five navigation buttons and is
		// attached to the screen as the navigation panel.
		BottomPanel bp2 = new BottomPanel();
		bp2.setChecked(true);
		// The only background colour in the tree other than -1 is set here, 0x00FFFFFF. There are
		// 10 pixels of padding on the left and right, and the buttons are spread by the
		// DISTRIBUTED inner alignment.
		PanelDesc w13 = new PanelDesc("containerhorizontal138667365402118");
		w13.setId("containerhorizontal138667365402118");
		w13.setAlign(JustifyMode.CENTER);
		w13.setVAlign(GravityMode.BOTTOM);
		ActionLiteral al70 = new ActionLiteral(w13);
		al70.setText((java.lang.String)null);
		w13.setBackground(al70);
		w13.setBackgroundColor(0x00FFFFFF);
		w13.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		w13.setBorderColor(0x00AAAAAA);
		w13.setHeight(new SizeDesc(160,UnitMode.PIXELS));
		w13.setWidth(new SizeDesc(0,UnitMode.MAX));
		w13.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		w13.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		w13.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		w13.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		w13.setPaddingTop(new SizeDesc(0,UnitMode.PIXELS));
		w13.setPaddingLeft(new SizeDesc(10,UnitMode.PIXELS));
		w13.setPaddingRight(new SizeDesc(10,UnitMode.PIXELS));
		w13.setPaddingBottom(new SizeDesc(0,UnitMode.PIXELS));
		w13.setRadiusTopLeft(new SizeDesc(0,UnitMode.PIXELS));
		w13.setRadiusTopRight(new SizeDesc(0,UnitMode.PIXELS));
		w13.setRadiusBottomRight(new SizeDesc(0,UnitMode.PIXELS));
		w13.setRadiusBottomLeft(new SizeDesc(0,UnitMode.PIXELS));
		w13.setBorderStyle(0);
		w13.setSpacing(new SizeDesc(0,UnitMode.PIXELS));
		w13.setInnerAlign(JustifyMode.DISTRIBUTED);
		w13.setInnerVAlign(GravityMode.CENTER);
		w13.setScrollable(false);
		// Unlike the header bar, this container is expanded, while its buttons have fixed sizes.
		w13.setExpanded(true);
		// Each of the five buttons is 160 x 160 pixels with 20 pixels of padding at top and
		// bottom, which leaves 120 pixels of height for content. The first button's 30-pixel left
		// margin and the last button's 30-pixel right margin, plus the 10-pixel padding on each
		// side and 5 x 160 pixels of buttons, come to 880 pixels.
		GroupItem g8 = new GroupItem("autonavipanelbutton140472497380011");
		g8.setId("autonavipanelbutton140472497380011");
		g8.setAlign(JustifyMode.LEFT);
		g8.setVAlign(GravityMode.TOP);
		ActionLiteral al71 = new ActionLiteral(g8);
		al71.setText((java.lang.String)null);
		g8.setBackground(al71);
		g8.setBackgroundColor(-1);
		g8.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		g8.setBorderColor(0x00AAAAAA);
		g8.setHeight(new SizeDesc(160,UnitMode.PIXELS));
		g8.setWidth(new SizeDesc(160,UnitMode.PIXELS));
		g8.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		g8.setMarginLeft(new SizeDesc(30,UnitMode.PIXELS));
		g8.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		g8.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		g8.setPaddingTop(new SizeDesc(20,UnitMode.PIXELS));
		g8.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		g8.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		g8.setPaddingBottom(new SizeDesc(20,UnitMode.PIXELS));
		g8.setRadiusTopLeft(new SizeDesc(30,UnitMode.PIXELS));
		g8.setRadiusTopRight(new SizeDesc(30,UnitMode.PIXELS));
		g8.setRadiusBottomRight(new SizeDesc(30,UnitMode.PIXELS));
		g8.setRadiusBottomLeft(new SizeDesc(30,UnitMode.PIXELS));
		g8.setBorderStyle(0);
		// The action group holds one SubmitStep whose only argument is the target screen id. The
		// next three buttons use the same shape with their own screen ids.
		ActionGroup an33 = new ActionGroup(g8);
		SubmitStep ss11 = new SubmitStep(an33);
		ActionLiteral al72 = new ActionLiteral(g8);
		al72.setText("screen140472497378610");
		ss11.addArgument(new ActionArgument(al72));
		g8.setAction(an33);
		g8.setFontSize(new SizeDesc(60,UnitMode.PIXELS));
		g8.setItalic(false);
		g8.setBold(true);
		ActionLiteral al73 = new ActionLiteral(g8);
		al73.setText((java.lang.String)null);
		g8.setCaption(al73);
		g8.setTextAlign(DirectionMode.CENTER);
		// All five buttons use caption colour 0x00CCCCCC and active colour 0x00FFFFFF, and their
		// captions are null, so only the image and active image are shown.
		g8.setTextColor(0x00CCCCCC);
		g8.setUnderline(false);
		g8.setWrap(WrapMode.NO_WRAP);
		g8.setMaxLines(-1);
		g8.setMaxCharacters(-1);
		ActionLiteral al74 = new ActionLiteral(g8);
		al74.setText("assets://53d0cc6e-1be8-4871-b29d-20ddac140178.png");
		g8.setImageSource(al74);
		g8.setOverflowMode(OverflowMode.FIT);
		ActionLiteral al75 = new ActionLiteral(g8);
		al75.setText("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
		g8.setActiveImageSource(al75);
		g8.setActiveColor(0x00FFFFFF);
		w13.addControl(g8);
		GroupItem g9 = new GroupItem("autonavipanelbutton140472499640013");
		g9.setId("autonavipanelbutton140472499640013");
		g9.setAlign(JustifyMode.LEFT);
		g9.setVAlign(GravityMode.TOP);
		ActionLiteral al76 = new ActionLiteral(g9);
		al76.setText((java.lang.String)null);
		g9.setBackground(al76);
		g9.setBackgroundColor(-1);
		g9.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		g9.setBorderColor(0x00AAAAAA);
		g9.setHeight(new SizeDesc(160,UnitMode.PIXELS));
		g9.setWidth(new SizeDesc(160,UnitMode.PIXELS));
		g9.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		g9.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		g9.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		g9.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		g9.setPaddingTop(new SizeDesc(20,UnitMode.PIXELS));
		g9.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		g9.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		g9.setPaddingBottom(new SizeDesc(20,UnitMode.PIXELS));
		g9.setRadiusTopLeft(new SizeDesc(30,UnitMode.PIXELS));
		g9.setRadiusTopRight(new SizeDesc(30,UnitMode.PIXELS));
		g9.setRadiusBottomRight(new SizeDesc(30,UnitMode.PIXELS));
		g9.setRadiusBottomLeft(new SizeDesc(30,UnitMode.PIXELS));
		g9.setBorderStyle(0);
		ActionGroup an35 = new ActionGroup(g9);
		SubmitStep ss13 = new SubmitStep(an35);
		ActionLiteral al77 = new ActionLiteral(g9);
		al77.setText("screen140472499639412");
		ss13.addArgument(new ActionArgument(al77));
		g9.setAction(an35);
		g9.setFontSize(new SizeDesc(60,UnitMode.PIXELS));
		g9.setItalic(false);
		g9.setBold(true);
		ActionLiteral al78 = new ActionLiteral(g9);
		al78.setText((java.lang.String)null);
		g9.setCaption(al78);
		g9.setTextAlign(DirectionMode.CENTER);
		g9.setTextColor(0x00CCCCCC);
		g9.setUnderline(false);
		g9.setWrap(WrapMode.NO_WRAP);
		g9.setMaxLines(-1);
		g9.setMaxCharacters(-1);
		ActionLiteral al79 = new ActionLiteral(g9);
		al79.setText("assets://53d0cc8f-806c-46b9-920c-1ef7ac140178.png");
		g9.setImageSource(al79);
		g9.setOverflowMode(OverflowMode.FIT);
		ActionLiteral al80 = new ActionLiteral(g9);
		al80.setText("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
		g9.setActiveImageSource(al80);
		g9.setActiveColor(0x00FFFFFF);
		w13.addControl(g9);
		GroupItem g10 = new GroupItem("autonavipanelbutton140472500362415");
		g10.setId("autonavipanelbutton140472500362415");
		g10.setAlign(JustifyMode.LEFT);
		g10.setVAlign(GravityMode.TOP);
		ActionLiteral al81 = new ActionLiteral(g10);
		al81.setText((java.lang.String)null);
		g10.setBackground(al81);
		g10.setBackgroundColor(-1);
		g10.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		g10.setBorderColor(0x00AAAAAA);
		g10.setHeight(new SizeDesc(160,UnitMode.PIXELS));
		g10.setWidth(new SizeDesc(160,UnitMode.PIXELS));
		g10.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		g10.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		g10.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		g10.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		g10.setPaddingTop(new SizeDesc(20,UnitMode.PIXELS));
		g10.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		g10.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		g10.setPaddingBottom(new SizeDesc(20,UnitMode.PIXELS));
		g10.setRadiusTopLeft(new SizeDesc(30,UnitMode.PIXELS));
		g10.setRadiusTopRight(new SizeDesc(30,UnitMode.PIXELS));
		g10.setRadiusBottomRight(new SizeDesc(30,UnitMode.PIXELS));
		g10.setRadiusBottomLeft(new SizeDesc(30,UnitMode.PIXELS));
		g10.setBorderStyle(0);
		ActionGroup an37 = new ActionGroup(g10);
		SubmitStep ss15 = new SubmitStep(an37);
		ActionLiteral al82 = new ActionLiteral(g10);
		al82.setText("screen140472500361114");
		ss15.addArgument(new ActionArgument(al82));
		g10.setAction(an37);
		g10.setFontSize(new SizeDesc(60,UnitMode.PIXELS));
		g10.setItalic(false);
		g10.setBold(true);
		ActionLiteral al83 = new ActionLiteral(g10);
		al83.setText((java.lang.String)null);
		g10.setCaption(al83);
		g10.setTextAlign(DirectionMode.CENTER);
		g10.setTextColor(0x00CCCCCC);
		g10.setUnderline(false);
		g10.setWrap(WrapMode.NO_WRAP);
		g10.setMaxLines(-1);
		g10.setMaxCharacters(-1);
		ActionLiteral al84 = new ActionLiteral(g10);
		al84.setText("assets://53d0ccb6-c72c-4b7d-bb83-1ed8ac140178.png");
		g10.setImageSource(al84);
		g10.setOverflowMode(OverflowMode.FIT);
		ActionLiteral al85 = new ActionLiteral(g10);
		al85.setText("assets://53d0ccb9-71a0-4afe-ba95-1f57ac140178.png");
		g10.setActiveImageSource(al85);
		g10.setActiveColor(0x00FFFFFF);
		w13.addControl(g10);
		GroupItem g11 = new GroupItem("autonavipanelbutton140802298751910");
		g11.setId("autonavipanelbutton140802298751910");
		g11.setAlign(JustifyMode.LEFT);
		g11.setVAlign(GravityMode.CENTER);
		ActionLiteral al86 = new ActionLiteral(g11);
		al86.setText((java.lang.String)null);
		g11.setBackground(al86);
		g11.setBackgroundColor(-1);
		g11.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		g11.setBorderColor(0x00AAAAAA);
		g11.setHeight(new SizeDesc(160,UnitMode.PIXELS));
		g11.setWidth(new SizeDesc(160,UnitMode.PIXELS));
		g11.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		g11.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		g11.setMarginRight(new SizeDesc(0,UnitMode.PIXELS));
		g11.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		g11.setPaddingTop(new SizeDesc(20,UnitMode.PIXELS));
		g11.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		g11.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		g11.setPaddingBottom(new SizeDesc(20,UnitMode.PIXELS));
		g11.setRadiusTopLeft(new SizeDesc(30,UnitMode.PIXELS));
		g11.setRadiusTopRight(new SizeDesc(30,UnitMode.PIXELS));
		g11.setRadiusBottomRight(new SizeDesc(30,UnitMode.PIXELS));
		g11.setRadiusBottomLeft(new SizeDesc(30,UnitMode.PIXELS));
		g11.setBorderStyle(0);
		ActionGroup an39 = new ActionGroup(g11);
		SubmitStep ss17 = new SubmitStep(an39);
		ActionLiteral al87 = new ActionLiteral(g11);
		al87.setText("screen14080229875019");
		ss17.addArgument(new ActionArgument(al87));
		g11.setAction(an39);
		g11.setFontSize(new SizeDesc(60,UnitMode.PIXELS));
		g11.setItalic(false);
		g11.setBold(true);
		ActionLiteral al88 = new ActionLiteral(g11);
		al88.setText((java.lang.String)null);
		g11.setCaption(al88);
		g11.setTextAlign(DirectionMode.CENTER);
		g11.setTextColor(0x00CCCCCC);
		g11.setUnderline(false);
		g11.setWrap(WrapMode.NO_WRAP);
		g11.setMaxLines(-1);
		g11.setMaxCharacters(-1);
		ActionLiteral al89 = new ActionLiteral(g11);
		al89.setText("assets://54046bde-426c-4c9b-a1ee-37d1ac140179.png");
		g11.setImageSource(al89);
		g11.setOverflowMode(OverflowMode.FIT);
		ActionLiteral al90 = new ActionLiteral(g11);
		al90.setText("assets://54046be2-9b04-4deb-9a3a-37d1ac140179.png");
		g11.setActiveImageSource(al90);
		g11.setActiveColor(0x00FFFFFF);
		w13.addControl(g11);
		GroupItem g12 = new GroupItem("image14061928386379");
		g12.setId("image14061928386379");
		g12.setAlign(JustifyMode.LEFT);
		g12.setVAlign(GravityMode.CENTER);
		ActionLiteral al91 = new ActionLiteral(g12);
		al91.setText((java.lang.String)null);
		g12.setBackground(al91);
		g12.setBackgroundColor(-1);
		g12.setBorder(new SizeDesc(0,UnitMode.PIXELS));
		g12.setBorderColor(0x00AAAAAA);
		g12.setHeight(new SizeDesc(160,UnitMode.PIXELS));
		g12.setWidth(new SizeDesc(160,UnitMode.PIXELS));
		g12.setMarginTop(new SizeDesc(0,UnitMode.PIXELS));
		g12.setMarginLeft(new SizeDesc(0,UnitMode.PIXELS));
		g12.setMarginRight(new SizeDesc(30,UnitMode.PIXELS));
		g12.setMarginBottom(new SizeDesc(0,UnitMode.PIXELS));
		g12.setPaddingTop(new SizeDesc(20,UnitMode.PIXELS));
		g12.setPaddingLeft(new SizeDesc(0,UnitMode.PIXELS));
		g12.setPaddingRight(new SizeDesc(0,UnitMode.PIXELS));
		g12.setPaddingBottom(new SizeDesc(20,UnitMode.PIXELS));
		g12.setRadiusTopLeft(new SizeDesc(30,UnitMode.PIXELS));
		g12.setRadiusTopRight(new SizeDesc(30,UnitMode.PIXELS));
		g12.setRadiusBottomRight(new SizeDesc(30,UnitMode.PIXELS));
		g12.setRadiusBottomLeft(new SizeDesc(30,UnitMode.PIXELS));
		g12.setBorderStyle(0);
		// The last button's SubmitStep argument is the text "Main screen" rather than an id of the
		// screenNNN form used by the other four buttons.
		ActionGroup an41 = new ActionGroup(g12);
		SubmitStep ss19 = new SubmitStep(an41);
		ActionLiteral al92 = new ActionLiteral(g12);
		al92.setText("Main screen");
		ss19.addArgument(new ActionArgument(al92));
		g12.setAction(an41);
		g12.setFontSize(new SizeDesc(60,UnitMode.PIXELS));
		g12.setItalic(false);
		g12.setBold(true);
		ActionLiteral al93 = new ActionLiteral(g12);
		al93.setText((java.lang.String)null);
		g12.setCaption(al93);
		g12.setTextAlign(DirectionMode.CENTER);
		g12.setTextColor(0x00CCCCCC);
		g12.setUnderline(false);
		g12.setWrap(WrapMode.NO_WRAP);
		g12.setMaxLines(-1);
		g12.setMaxCharacters(-1);
		ActionLiteral al94 = new ActionLiteral(g12);
		al94.setText("assets://53d0ccf0-d3a0-4dea-8bd4-6da1ac140179.png");
		g12.setImageSource(al94);
		g12.setOverflowMode(OverflowMode.FIT);
		ActionLiteral al95 = new ActionLiteral(g12);
		al95.setText("assets://53d0ccf5-338c-4fca-b67a-6da1ac140179.png");
		g12.setActiveImageSource(al95);
		g12.setActiveColor(0x00FFFFFF);
		w13.addControl(g12);
		// The container is added to the panel before the panel is installed, so the screen
		// receives a complete navigation panel.
		bp2.addControl(w13);
		screen.setNaviPanel(bp2);
		// The mode, visibility and depth are set last, after the body, header and navigation panel
		// are in place.
		screen.setMode(LayoutMode.PORTRAIT);
		screen.setVisible(false);
		screen.setDepth(0);
		// Returns the newly built screen. Nothing else holds a reference to it, so the caller owns
		// the whole tree.
		return screen;
	}
}
