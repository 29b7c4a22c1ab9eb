/*
 * Assembles one Screen descriptor for picking drivers, entirely through setters. It holds a
 * scrolling content layer, a header bar and a footer bar. The content layer has two data feeds,
 * favourite drivers and other drivers, and after each feed a form whose button submits a ride
 * request. Each feed carries a row template whose widgets read item fields by key. Every string,
 * asset path or bound value is wrapped in an ActionLiteral created with the node that owns it.
 * Feeds, forms and screens refer to each other only through literal id strings, so those strings
 * must be kept consistent by hand.
 */
package com.dalvemex.stub;

import android.text.Html;

import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.ParamList;
import com.dalvemex.data.tree.Parameter;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.step.BlurStep;
import com.dalvemex.data.action.node.step.ConfirmStep;
import com.dalvemex.data.action.node.step.DisableStep;
import com.dalvemex.data.action.node.step.FocusStep;
import com.dalvemex.data.action.node.step.SubmitStep;
import com.dalvemex.data.action.node.step.ReturnStep;
import com.dalvemex.data.action.node.step.OpenStep;
import com.dalvemex.data.action.node.step.RefreshStep;
import com.dalvemex.data.action.node.step.ResetStep;
import com.dalvemex.data.action.node.step.ReturnStep;
import com.dalvemex.data.action.node.step.StopStep;
import com.dalvemex.data.action.node.step.SubmitStep;
import com.dalvemex.data.enums.DirectionMode;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.OverflowMode;
import com.dalvemex.data.enums.LayoutMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.enums.VisibilityMode;
import com.dalvemex.data.enums.WrapMode;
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
import com.dalvemex.data.api.DataRepository;

/**
 * Declares DataRepository, but its body is the single builder method below and no fields. Every
 * call to that method therefore builds new widgets, literals and steps from scratch, and two calls
 * share no node. A caller can change the returned tree freely without touching anything kept here.
 */
public class RideScreenBuilder implements DataRepository {

	/**
	 * Builds the screen listing the favourite and the other drivers, each list followed by a button
	 * that sends a ride request to those drivers.
	 */
	private Screen createDriverScreen(){
		// The screen's name is a literal id string. Screens in this method are addressed only by
		// strings of this kind: the footer tabs, the confirm steps of both feeds and the success
		// expressions of both submits. Renaming a screen therefore means editing every string that
		// repeats its id. Nothing in this method checks that such a string matches a real screen.
		Screen screen = new Screen("screen140610907676013");
		// The index is a fixed integer passed in as given. Nothing in this method computes it or
		// reads it back.
		screen.setIndex(15592941);
		// This is the pattern used for every literal in the method. The ActionLiteral is
		// constructed with the node that owns it and is then filled with setText. Text, asset
		// paths and bound values therefore all travel as ActionLiteral objects, never as bare
		// strings. Here the owner is the screen itself and the text is an asset path.
		ActionLiteral screenBackground = new ActionLiteral(screen);
		screenBackground.setText("assets://53cfbbb3-8220-42ed-b8ac-64bcac140179.png");
		// The screen receives its background literal through setHandler. Widgets receive theirs
		// through setAction, and their click behaviour goes separately through setOnClickAction.
		screen.setHandler(screenBackground);

		// The content layer is filled with all six of its children first. Only then does it get
		// setScrollable, and only after that is it attached with setContentLayer. The append order
		// is: first title, favourite feed, favourite request form, second title, other feed,
		// all-drivers request form.
		ContentLayer contentLayer = new ContentLayer();
		contentLayer.setEnabled(true);
		// Top-level widgets receive the same id string twice, in the constructor and through
		// setId, and the two are identical everywhere here. Widgets inside the row templates
		// differ: they get an empty constructor string and a null id.
		TextWidget myDriversTitle = new TextWidget("text140610908122515");
		myDriversTitle.setId("text140610908122515");
		myDriversTitle.setJustify(JustifyMode.LEFT);
		myDriversTitle.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral myDriversTitleBackground = new ActionLiteral(myDriversTitle);
		// Widgets without a background asset get a background literal whose text is null. Only
		// these get an asset path: the screen, the favourite row, both rating boxes, both request
		// buttons and the header bar.
		myDriversTitleBackground.setText(null);
		myDriversTitle.setAction(myDriversTitleBackground);
		// The maxWidth integer is passed as given. The second title repeats the same value, so the
		// two titles stay in step only if both are edited together.
		myDriversTitle.setMaxWidth(40888);
		myDriversTitle.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		myDriversTitle.setBackgroundColor(11184810);
		// Width and height are given as SizeDesc pairs with value 0 and the units MIN and MAX.
		// Where the number itself matters the unit is KPX or PERCENT instead. Examples are the 160
		// KPX photos, the 80 KPX systems strips and the 94 PERCENT rows.
		myDriversTitle.setWidth(new SizeDesc(0, UnitMode.MIN));
		myDriversTitle.setHeight(new SizeDesc(0, UnitMode.MAX));
		myDriversTitle.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		myDriversTitle.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		myDriversTitle.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		myDriversTitle.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		myDriversTitle.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		// Of the sixteen margin, padding and offset values on this title, only the right padding
		// is non-zero, at 20 KPX. The second title uses exactly the same sixteen values.
		myDriversTitle.setPaddingRight(new SizeDesc(20, UnitMode.KPX));
		myDriversTitle.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		myDriversTitle.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		myDriversTitle.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		myDriversTitle.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		myDriversTitle.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		myDriversTitle.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		// On every widget in this method the integer padding setter is called after the four
		// SizeDesc paddings, and it always receives 0. Changing one without the other leaves a
		// widget with two padding settings, and this method does not decide which one takes
		// effect.
		myDriversTitle.setPadding(0);
		// Shadow size is 60 KPX on most widgets. The exceptions are the car lines and rating texts
		// at 50 KPX and the logout button at 55 KPX. Check these when changing shadows across the
		// screen.
		myDriversTitle.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		myDriversTitle.setFocusable(false);
		// The titles are neither focusable nor clickable. Among the text widgets, only the name
		// and car lines in the feed rows are set clickable.
		myDriversTitle.setClickable(false);
		ActionLiteral myDriversTitleCaption = new ActionLiteral(myDriversTitle);
		// A title's caption is fixed text on its literal. In the feed rows the value literal keeps
		// null text, and the value is described by the steps constructed on it.
		myDriversTitleCaption.setText("My drivers");
		myDriversTitle.setText(myDriversTitleCaption);
		// The titles use LEFT direction, single line and WRAP. The image widgets use CENTER and
		// NO_WRAP for their unused caption slot.
		myDriversTitle.setDirection(DirectionMode.LEFT);
		myDriversTitle.setTextColor(16777215);
		myDriversTitle.setMultiline(false);
		myDriversTitle.setWrap(WrapMode.WRAP);
		// Line and character limits are -1 on most widgets. The name and car lines in both row
		// templates set maxLines to 2. No widget here sets a character limit other than -1.
		myDriversTitle.setMaxLines(-1);
		myDriversTitle.setMaxCharacters(-1);
		contentLayer.addChild(myDriversTitle);

		// This feed id string is repeated verbatim in nine places. One is the confirm step below.
		// The other eight are the feed arguments of the field steps in this row template: photo,
		// name, distance, car, the three system icons and rating. Renaming the feed means editing
		// all nine literals, because none of them is derived from this variable.
		TabDesc favouriteFeed = new TabDesc("datafeed140610909188916");
		favouriteFeed.setId("datafeed140610909188916");
		// Justify is DISTRIBUTED here but LEFT on the other feed. The box values, flags, binding
		// path, data source and text block are the same on both feeds.
		favouriteFeed.setJustify(JustifyMode.DISTRIBUTED);
		favouriteFeed.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral favouriteFeedBackground = new ActionLiteral(favouriteFeed);
		favouriteFeedBackground.setText(null);
		favouriteFeed.setAction(favouriteFeedBackground);
		// The feeds and most template widgets take -1 as maxWidth. The other row, the other
		// systems strip and the footer bar use a different fixed integer.
		favouriteFeed.setMaxWidth(-1);
		favouriteFeed.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteFeed.setBackgroundColor(11184810);
		favouriteFeed.setWidth(new SizeDesc(0, UnitMode.MIN));
		favouriteFeed.setHeight(new SizeDesc(0, UnitMode.MAX));
		favouriteFeed.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		favouriteFeed.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		favouriteFeed.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteFeed.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteFeed.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		favouriteFeed.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		favouriteFeed.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteFeed.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteFeed.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		favouriteFeed.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		favouriteFeed.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteFeed.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteFeed.setPadding(0);
		favouriteFeed.setMinWidth(new SizeDesc(0, UnitMode.KPX));
		// The two feeds are the only nodes in the content layer set focusable and swipeable. Every
		// container and widget inside their row templates sets both flags to false.
		favouriteFeed.setFocusable(true);
		favouriteFeed.setSwipeable(true);
		favouriteFeed.setTintColor(0);
		// The limit is 15 here and 12 on the other feed. If both limits are reached, the layer
		// lists 15 + 12 = 27 driver rows, each built from its feed's single template.
		favouriteFeed.setLimit(15);
		Binding favouriteFeedBinding = new Binding();
		// The binding is a path selecting item elements under rss/channel. Both feeds use the
		// identical path, so both endpoints are expected to answer in the same item shape.
		favouriteFeedBinding.setName("/rss/channel/item");
		favouriteFeed.setBinding(favouriteFeedBinding);
		// Both feeds name the same data source string. The submit forms refer to it through the
		// getAlterApiContext expression in their parameter lists.
		favouriteFeed.setDataSource("ALTERAPI");
		ActionLiteral favouriteFeedUrl = new ActionLiteral(favouriteFeed);
		// The query sets the favourite flag. The other feed uses the same path with the flag
		// cleared, so that flag is the only thing separating the two lists at the request level.
		favouriteFeedUrl.setText("http://rides.example/api/rider/get-possible-drivers-for-destination?favourite=1");
		// Html.fromHtml decodes HTML entities, and toString drops any span styling. A plain URL
		// like this one passes unchanged. A URL written with &amp; between query arguments,
		// however, would be stored with bare ampersands. The null check skips the decoding when no
		// URL text is set.
		if(favouriteFeedUrl.getText() != null)
			favouriteFeedUrl.setText(Html.fromHtml(favouriteFeedUrl.getText()).toString());
		favouriteFeed.setDataUrl(favouriteFeedUrl);
		// The style holds one attribute naming the k namespace. The Attribute is constructed with
		// two empty strings, which setValue and setName then replace before the attribute is
		// added.
		Style favouriteFeedStyle = new Style();
		Attribute favouriteFeedNamespace = new Attribute("","");
		favouriteFeedNamespace.setValue("http://dalvemex.com");
		favouriteFeedNamespace.setName("k");
		favouriteFeedStyle.addAttribute(favouriteFeedNamespace);
		favouriteFeed.setStyle(favouriteFeedStyle);
		// The reference map keys item states by name. not_found maps to null, so no action group
		// is registered for it. normal maps to the confirm group built next.
		ReferenceMap favouriteFeedReferences = new ReferenceMap();
		favouriteFeedReferences.addReference(new Reference("not_found", null));
		// Selecting an item runs an ActionGroup owned by the feed. It holds one ConfirmStep with
		// two arguments, in this order: a screen id, then this feed's own id. The arguments carry
		// no names, so their position is all that tells them apart. The other feed passes the same
		// screen id with its own feed id.
		ActionGroup favouriteItemAction = new ActionGroup(favouriteFeed);
		ConfirmStep favouriteItemConfirm = new ConfirmStep(favouriteItemAction);
		ActionLiteral favouriteItemScreenArg = new ActionLiteral(favouriteFeed);
		favouriteItemScreenArg.setText("screen140473016407064");
		favouriteItemConfirm.addArgument(new ActionArgument(favouriteItemScreenArg));
		ActionLiteral favouriteItemFeedArg = new ActionLiteral(favouriteFeed);
		favouriteItemFeedArg.setText("datafeed140610909188916");
		favouriteItemConfirm.addArgument(new ActionArgument(favouriteItemFeedArg));
		favouriteFeedReferences.addReference(new Reference("normal", favouriteItemAction));
		favouriteFeed.setReferences(favouriteFeedReferences);
		// The text block maps uppercase keys to lowercase item field names. The row template
		// refers to fields only by these uppercase keys, through the reset steps. A key renamed
		// here must therefore be renamed in the matching reset argument as well. Both feeds
		// declare the same ten pairs in the same order.
		TextBlock favouriteFeedFields = new TextBlock();
		favouriteFeedFields.addPair(new NameValuePair("NAME","name"));
		favouriteFeedFields.addPair(new NameValuePair("CITY","city"));
		favouriteFeedFields.addPair(new NameValuePair("DISTANCE","distance"));
		favouriteFeedFields.addPair(new NameValuePair("IMAGE","image"));
		favouriteFeedFields.addPair(new NameValuePair("RATING","rating"));
		favouriteFeedFields.addPair(new NameValuePair("CAR","car"));
		favouriteFeedFields.addPair(new NameValuePair("SYSTEM1","system1"));
		favouriteFeedFields.addPair(new NameValuePair("SYSTEM2","system2"));
		favouriteFeedFields.addPair(new NameValuePair("SYSTEM3","system3"));
		favouriteFeedFields.addPair(new NameValuePair("TOGGLEFAVOURITEBUTTONCAPTION","toggleFavouriteButtonCaption"));
		favouriteFeed.setTextBlock(favouriteFeedFields);
		// The CopyableNode is the row template: one PanelDesc added with addItem, then set on the
		// feed with setItems. Widgets inside it get an empty name and a null id, so rows carry no
		// ids of their own, unlike the top-level widgets.
		CopyableNode favouriteFeedTemplate = new CopyableNode();
		PanelDesc favouriteRow = new PanelDesc("");
		favouriteRow.setId(null);
		favouriteRow.setJustify(JustifyMode.LEFT);
		favouriteRow.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral favouriteRowBackground = new ActionLiteral(favouriteRow);
		// The favourite row has a background asset, while the other feed's row passes null here.
		// The favourite template also differs in having a distance line and a FlowDesc rating box.
		favouriteRowBackground.setText("assets://53cfbbce-2538-40a3-a626-7014ac140178.png");
		favouriteRow.setAction(favouriteRowBackground);
		favouriteRow.setMaxWidth(-1);
		favouriteRow.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteRow.setBackgroundColor(16761344);
		favouriteRow.setWidth(new SizeDesc(0, UnitMode.MIN));
		// The row height is 94 PERCENT, and the row is indented 10 KPX on the left. Its children
		// are sized in fixed KPX: the photo and rating box are 160 tall, and the systems strip is
		// 80 plus 30 of margins.
		favouriteRow.setHeight(new SizeDesc(94, UnitMode.PERCENT));
		favouriteRow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		favouriteRow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		favouriteRow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteRow.setMarginLeft(new SizeDesc(10, UnitMode.KPX));
		favouriteRow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		favouriteRow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		favouriteRow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteRow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteRow.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		favouriteRow.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		favouriteRow.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteRow.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteRow.setPadding(0);
		favouriteRow.setMinWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteRow.setFocusable(false);
		favouriteRow.setSwipeable(false);
		// The photo is an ImageWidget bound to the IMAGE field, 160 by 160 KPX, with a 10 KPX
		// border. The two photos are the only widgets in this method with a non-zero border.
		ImageWidget favouritePhoto = new ImageWidget("");
		favouritePhoto.setId(null);
		favouritePhoto.setJustify(JustifyMode.RIGHT);
		favouritePhoto.setContentGravity(GravityMode.TOP);
		ActionLiteral favouritePhotoBackground = new ActionLiteral(favouritePhoto);
		favouritePhotoBackground.setText(null);
		favouritePhoto.setAction(favouritePhotoBackground);
		favouritePhoto.setMaxWidth(-1);
		favouritePhoto.setBorderWidth(new SizeDesc(10, UnitMode.KPX));
		favouritePhoto.setBackgroundColor(2014671);
		favouritePhoto.setWidth(new SizeDesc(160, UnitMode.KPX));
		favouritePhoto.setHeight(new SizeDesc(160, UnitMode.KPX));
		favouritePhoto.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		favouritePhoto.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		favouritePhoto.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		favouritePhoto.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		favouritePhoto.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		favouritePhoto.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		favouritePhoto.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		favouritePhoto.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		favouritePhoto.setOffsetTop(new SizeDesc(1000, UnitMode.KPX));
		favouritePhoto.setOffsetRight(new SizeDesc(1000, UnitMode.KPX));
		favouritePhoto.setOffsetBottom(new SizeDesc(1000, UnitMode.KPX));
		favouritePhoto.setOffsetLeft(new SizeDesc(1000, UnitMode.KPX));
		favouritePhoto.setPadding(0);
		favouritePhoto.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		favouritePhoto.setFocusable(false);
		favouritePhoto.setClickable(false);
		// Image widgets also take a caption literal with null text, together with the same text
		// settings as text widgets. Only the bound image URL gives them content.
		ActionLiteral favouritePhotoCaption = new ActionLiteral(favouritePhoto);
		favouritePhotoCaption.setText(null);
		favouritePhoto.setText(favouritePhotoCaption);
		favouritePhoto.setDirection(DirectionMode.CENTER);
		favouritePhoto.setTextColor(0);
		favouritePhoto.setMultiline(false);
		favouritePhoto.setWrap(WrapMode.NO_WRAP);
		favouritePhoto.setMaxLines(-1);
		favouritePhoto.setMaxCharacters(-1);
		// Bound values follow one pattern. An empty literal is created. A RefreshStep is
		// constructed on it with the feed id as its argument. A ResetStep is constructed on the
		// same literal with the field key. Finally the literal's text is set to null and the
		// literal is given to the widget. Neither step is stored anywhere else. For the photo, the
		// arguments are this feed's id and IMAGE, which the text block maps to the item field
		// image.
		ActionLiteral favouritePhotoSource = new ActionLiteral(favouritePhoto);
		RefreshStep favouritePhotoRefresh = new RefreshStep(favouritePhotoSource);
		ActionLiteral favouritePhotoFeedArg = new ActionLiteral(favouritePhoto);
		favouritePhotoFeedArg.setText("datafeed140610909188916");
		favouritePhotoRefresh.addArgument(new ActionArgument(favouritePhotoFeedArg));
		ResetStep favouritePhotoReset = new ResetStep(favouritePhotoSource);
		ActionLiteral favouritePhotoFieldArg = new ActionLiteral(favouritePhoto);
		favouritePhotoFieldArg.setText("IMAGE");
		favouritePhotoReset.addArgument(new ActionArgument(favouritePhotoFieldArg));
		favouritePhotoSource.setText(null);
		favouritePhoto.setImageUrl(favouritePhotoSource);
		// Scaling modes by widget: FILL for the photos; FIT for the system icons, the logo, the
		// back button and the tab images; STRETCH for the two request buttons and the logout
		// button.
		favouritePhoto.setImageSource(OverflowMode.FILL);
		favouriteRow.addChild(favouritePhoto);
		// The info column is the row's second child, after the photo. It holds the name, distance
		// and car lines, and its 30 KPX right margin is the only spacing set between it and the
		// systems strip that follows.
		FlowDesc favouriteInfo = new FlowDesc("");
		favouriteInfo.setId(null);
		favouriteInfo.setJustify(JustifyMode.RIGHT);
		favouriteInfo.setContentGravity(GravityMode.TOP);
		ActionLiteral favouriteInfoBackground = new ActionLiteral(favouriteInfo);
		favouriteInfoBackground.setText(null);
		favouriteInfo.setAction(favouriteInfoBackground);
		favouriteInfo.setMaxWidth(-1);
		favouriteInfo.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteInfo.setBackgroundColor(11184810);
		favouriteInfo.setWidth(new SizeDesc(0, UnitMode.MIN));
		favouriteInfo.setHeight(new SizeDesc(0, UnitMode.MIN));
		favouriteInfo.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		favouriteInfo.setMarginRight(new SizeDesc(30, UnitMode.KPX));
		favouriteInfo.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteInfo.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteInfo.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		favouriteInfo.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		favouriteInfo.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteInfo.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteInfo.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		favouriteInfo.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		favouriteInfo.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteInfo.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteInfo.setPadding(0);
		favouriteInfo.setMinWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteInfo.setFocusable(false);
		favouriteInfo.setSwipeable(false);
		// The name line may wrap to at most two lines and is set clickable. Its value comes from
		// the NAME key through the same refresh-and-reset pattern as the photo.
		TextWidget favouriteName = new TextWidget("");
		favouriteName.setId(null);
		favouriteName.setJustify(JustifyMode.RIGHT);
		favouriteName.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral favouriteNameBackground = new ActionLiteral(favouriteName);
		favouriteNameBackground.setText(null);
		favouriteName.setAction(favouriteNameBackground);
		favouriteName.setMaxWidth(-1);
		favouriteName.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteName.setBackgroundColor(11184810);
		favouriteName.setWidth(new SizeDesc(0, UnitMode.MIN));
		favouriteName.setHeight(new SizeDesc(0, UnitMode.MIN));
		favouriteName.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		favouriteName.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		favouriteName.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteName.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteName.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		favouriteName.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		favouriteName.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteName.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteName.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		favouriteName.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		favouriteName.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteName.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteName.setPadding(0);
		favouriteName.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		favouriteName.setFocusable(false);
		favouriteName.setClickable(true);
		// This follows the photo's value pattern with NAME as the key. The feed argument must
		// match the favourite feed's id exactly.
		ActionLiteral favouriteNameValue = new ActionLiteral(favouriteName);
		RefreshStep favouriteNameRefresh = new RefreshStep(favouriteNameValue);
		ActionLiteral favouriteNameFeedArg = new ActionLiteral(favouriteName);
		favouriteNameFeedArg.setText("datafeed140610909188916");
		favouriteNameRefresh.addArgument(new ActionArgument(favouriteNameFeedArg));
		ResetStep favouriteNameReset = new ResetStep(favouriteNameValue);
		ActionLiteral favouriteNameFieldArg = new ActionLiteral(favouriteName);
		favouriteNameFieldArg.setText("NAME");
		favouriteNameReset.addArgument(new ActionArgument(favouriteNameFieldArg));
		favouriteNameValue.setText(null);
		favouriteName.setText(favouriteNameValue);
		favouriteName.setDirection(DirectionMode.LEFT);
		favouriteName.setTextColor(40888);
		favouriteName.setMultiline(false);
		favouriteName.setWrap(WrapMode.WRAP);
		favouriteName.setMaxLines(2);
		favouriteName.setMaxCharacters(-1);
		favouriteInfo.addChild(favouriteName);
		// The distance line appears only in the favourite row template. The other feed's info
		// column goes straight from name to car.
		TextWidget favouriteDistance = new TextWidget("");
		favouriteDistance.setId(null);
		favouriteDistance.setJustify(JustifyMode.RIGHT);
		favouriteDistance.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral favouriteDistanceBackground = new ActionLiteral(favouriteDistance);
		favouriteDistanceBackground.setText(null);
		favouriteDistance.setAction(favouriteDistanceBackground);
		favouriteDistance.setMaxWidth(-1);
		favouriteDistance.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteDistance.setBackgroundColor(11184810);
		favouriteDistance.setWidth(new SizeDesc(0, UnitMode.MIN));
		favouriteDistance.setHeight(new SizeDesc(0, UnitMode.MIN));
		favouriteDistance.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		favouriteDistance.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		favouriteDistance.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteDistance.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteDistance.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		favouriteDistance.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		favouriteDistance.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteDistance.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteDistance.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		favouriteDistance.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		favouriteDistance.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteDistance.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteDistance.setPadding(0);
		favouriteDistance.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		favouriteDistance.setFocusable(false);
		favouriteDistance.setClickable(false);
		// The value comes from the DISTANCE key. Unlike name and car, this line keeps maxLines at
		// -1 and is not clickable.
		ActionLiteral favouriteDistanceValue = new ActionLiteral(favouriteDistance);
		RefreshStep favouriteDistanceRefresh = new RefreshStep(favouriteDistanceValue);
		ActionLiteral favouriteDistanceFeedArg = new ActionLiteral(favouriteDistance);
		favouriteDistanceFeedArg.setText("datafeed140610909188916");
		favouriteDistanceRefresh.addArgument(new ActionArgument(favouriteDistanceFeedArg));
		ResetStep favouriteDistanceReset = new ResetStep(favouriteDistanceValue);
		ActionLiteral favouriteDistanceFieldArg = new ActionLiteral(favouriteDistance);
		favouriteDistanceFieldArg.setText("DISTANCE");
		favouriteDistanceReset.addArgument(new ActionArgument(favouriteDistanceFieldArg));
		favouriteDistanceValue.setText(null);
		favouriteDistance.setText(favouriteDistanceValue);
		favouriteDistance.setDirection(DirectionMode.LEFT);
		favouriteDistance.setTextColor(0);
		favouriteDistance.setMultiline(false);
		favouriteDistance.setWrap(WrapMode.WRAP);
		favouriteDistance.setMaxLines(-1);
		favouriteDistance.setMaxCharacters(-1);
		favouriteInfo.addChild(favouriteDistance);
		// The car line mirrors the name line: clickable, at most two lines, and bound to the CAR
		// key. It uses a 50 KPX shadow, and its text colour integer equals the photo's background
		// colour.
		TextWidget favouriteCar = new TextWidget("");
		favouriteCar.setId(null);
		favouriteCar.setJustify(JustifyMode.RIGHT);
		favouriteCar.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral favouriteCarBackground = new ActionLiteral(favouriteCar);
		favouriteCarBackground.setText(null);
		favouriteCar.setAction(favouriteCarBackground);
		favouriteCar.setMaxWidth(-1);
		favouriteCar.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteCar.setBackgroundColor(11184810);
		favouriteCar.setWidth(new SizeDesc(0, UnitMode.MIN));
		favouriteCar.setHeight(new SizeDesc(0, UnitMode.MIN));
		favouriteCar.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		favouriteCar.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		favouriteCar.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteCar.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteCar.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		favouriteCar.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		favouriteCar.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteCar.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteCar.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		favouriteCar.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		favouriteCar.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteCar.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteCar.setPadding(0);
		favouriteCar.setShadowSize(new SizeDesc(50, UnitMode.KPX));
		favouriteCar.setFocusable(false);
		favouriteCar.setClickable(true);
		ActionLiteral favouriteCarValue = new ActionLiteral(favouriteCar);
		RefreshStep favouriteCarRefresh = new RefreshStep(favouriteCarValue);
		ActionLiteral favouriteCarFeedArg = new ActionLiteral(favouriteCar);
		favouriteCarFeedArg.setText("datafeed140610909188916");
		favouriteCarRefresh.addArgument(new ActionArgument(favouriteCarFeedArg));
		ResetStep favouriteCarReset = new ResetStep(favouriteCarValue);
		ActionLiteral favouriteCarFieldArg = new ActionLiteral(favouriteCar);
		favouriteCarFieldArg.setText("CAR");
		favouriteCarReset.addArgument(new ActionArgument(favouriteCarFieldArg));
		favouriteCarValue.setText(null);
		favouriteCar.setText(favouriteCarValue);
		favouriteCar.setDirection(DirectionMode.LEFT);
		favouriteCar.setTextColor(2014671);
		favouriteCar.setMultiline(false);
		favouriteCar.setWrap(WrapMode.WRAP);
		favouriteCar.setMaxLines(2);
		favouriteCar.setMaxCharacters(-1);
		favouriteInfo.addChild(favouriteCar);
		// Containers added to a row are cast to Component, as the other FlowDesc and rating boxes
		// are below. The photo ImageWidget goes in without a cast.
		favouriteRow.addChild((Component)favouriteInfo);
		// The systems strip is 80 KPX tall with a 10 KPX margin above and 20 below, so it takes
		// 110 KPX of the row. Its three 60 KPX icons, with 10 KPX left margins on the second and
		// third, come to 60 + 10 + 60 + 10 + 60 = 200 KPX of width.
		FlowDesc favouriteSystems = new FlowDesc("");
		favouriteSystems.setId(null);
		favouriteSystems.setJustify(JustifyMode.DISTRIBUTED);
		favouriteSystems.setContentGravity(GravityMode.TOP);
		ActionLiteral favouriteSystemsBackground = new ActionLiteral(favouriteSystems);
		favouriteSystemsBackground.setText(null);
		favouriteSystems.setAction(favouriteSystemsBackground);
		favouriteSystems.setMaxWidth(-1);
		favouriteSystems.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteSystems.setBackgroundColor(11184810);
		favouriteSystems.setWidth(new SizeDesc(0, UnitMode.MIN));
		favouriteSystems.setHeight(new SizeDesc(80, UnitMode.KPX));
		favouriteSystems.setMarginTop(new SizeDesc(10, UnitMode.KPX));
		favouriteSystems.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		favouriteSystems.setMarginBottom(new SizeDesc(20, UnitMode.KPX));
		favouriteSystems.setMarginLeft(new SizeDesc(10, UnitMode.KPX));
		favouriteSystems.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		favouriteSystems.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		favouriteSystems.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteSystems.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteSystems.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		favouriteSystems.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		favouriteSystems.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteSystems.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteSystems.setPadding(0);
		favouriteSystems.setMinWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteSystems.setFocusable(false);
		favouriteSystems.setSwipeable(false);
		// Each system icon binds one of SYSTEM1, SYSTEM2 or SYSTEM3 and is not clickable. The
		// three blocks differ only in that key and in the first icon's zero left margin.
		ImageWidget favouriteSystem1 = new ImageWidget("");
		favouriteSystem1.setId(null);
		favouriteSystem1.setJustify(JustifyMode.LEFT);
		favouriteSystem1.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral favouriteSystem1Background = new ActionLiteral(favouriteSystem1);
		favouriteSystem1Background.setText(null);
		favouriteSystem1.setAction(favouriteSystem1Background);
		favouriteSystem1.setMaxWidth(-1);
		favouriteSystem1.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem1.setBackgroundColor(11184810);
		favouriteSystem1.setWidth(new SizeDesc(60, UnitMode.KPX));
		favouriteSystem1.setHeight(new SizeDesc(60, UnitMode.KPX));
		favouriteSystem1.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem1.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem1.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem1.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem1.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem1.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem1.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem1.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem1.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem1.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem1.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem1.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem1.setPadding(0);
		favouriteSystem1.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		favouriteSystem1.setFocusable(false);
		favouriteSystem1.setClickable(false);
		ActionLiteral favouriteSystem1Caption = new ActionLiteral(favouriteSystem1);
		favouriteSystem1Caption.setText(null);
		favouriteSystem1.setText(favouriteSystem1Caption);
		favouriteSystem1.setDirection(DirectionMode.CENTER);
		favouriteSystem1.setTextColor(0);
		favouriteSystem1.setMultiline(false);
		favouriteSystem1.setWrap(WrapMode.NO_WRAP);
		favouriteSystem1.setMaxLines(-1);
		favouriteSystem1.setMaxCharacters(-1);
		ActionLiteral favouriteSystem1Source = new ActionLiteral(favouriteSystem1);
		RefreshStep favouriteSystem1Refresh = new RefreshStep(favouriteSystem1Source);
		ActionLiteral favouriteSystem1FeedArg = new ActionLiteral(favouriteSystem1);
		favouriteSystem1FeedArg.setText("datafeed140610909188916");
		favouriteSystem1Refresh.addArgument(new ActionArgument(favouriteSystem1FeedArg));
		ResetStep favouriteSystem1Reset = new ResetStep(favouriteSystem1Source);
		ActionLiteral favouriteSystem1FieldArg = new ActionLiteral(favouriteSystem1);
		favouriteSystem1FieldArg.setText("SYSTEM1");
		favouriteSystem1Reset.addArgument(new ActionArgument(favouriteSystem1FieldArg));
		favouriteSystem1Source.setText(null);
		favouriteSystem1.setImageUrl(favouriteSystem1Source);
		// FIT is used on all three icons. The photo uses FILL.
		favouriteSystem1.setImageSource(OverflowMode.FIT);
		favouriteSystems.addChild(favouriteSystem1);
		ImageWidget favouriteSystem2 = new ImageWidget("");
		favouriteSystem2.setId(null);
		favouriteSystem2.setJustify(JustifyMode.LEFT);
		favouriteSystem2.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral favouriteSystem2Background = new ActionLiteral(favouriteSystem2);
		favouriteSystem2Background.setText(null);
		favouriteSystem2.setAction(favouriteSystem2Background);
		favouriteSystem2.setMaxWidth(-1);
		favouriteSystem2.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem2.setBackgroundColor(11184810);
		favouriteSystem2.setWidth(new SizeDesc(60, UnitMode.KPX));
		favouriteSystem2.setHeight(new SizeDesc(60, UnitMode.KPX));
		favouriteSystem2.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem2.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem2.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem2.setMarginLeft(new SizeDesc(10, UnitMode.KPX));
		favouriteSystem2.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem2.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem2.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem2.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem2.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem2.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem2.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem2.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem2.setPadding(0);
		favouriteSystem2.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		favouriteSystem2.setFocusable(false);
		favouriteSystem2.setClickable(false);
		ActionLiteral favouriteSystem2Caption = new ActionLiteral(favouriteSystem2);
		favouriteSystem2Caption.setText(null);
		favouriteSystem2.setText(favouriteSystem2Caption);
		favouriteSystem2.setDirection(DirectionMode.CENTER);
		favouriteSystem2.setTextColor(0);
		favouriteSystem2.setMultiline(false);
		favouriteSystem2.setWrap(WrapMode.NO_WRAP);
		favouriteSystem2.setMaxLines(-1);
		favouriteSystem2.setMaxCharacters(-1);
		ActionLiteral favouriteSystem2Source = new ActionLiteral(favouriteSystem2);
		RefreshStep favouriteSystem2Refresh = new RefreshStep(favouriteSystem2Source);
		ActionLiteral favouriteSystem2FeedArg = new ActionLiteral(favouriteSystem2);
		favouriteSystem2FeedArg.setText("datafeed140610909188916");
		favouriteSystem2Refresh.addArgument(new ActionArgument(favouriteSystem2FeedArg));
		ResetStep favouriteSystem2Reset = new ResetStep(favouriteSystem2Source);
		ActionLiteral favouriteSystem2FieldArg = new ActionLiteral(favouriteSystem2);
		favouriteSystem2FieldArg.setText("SYSTEM2");
		favouriteSystem2Reset.addArgument(new ActionArgument(favouriteSystem2FieldArg));
		favouriteSystem2Source.setText(null);
		favouriteSystem2.setImageUrl(favouriteSystem2Source);
		favouriteSystem2.setImageSource(OverflowMode.FIT);
		favouriteSystems.addChild(favouriteSystem2);
		ImageWidget favouriteSystem3 = new ImageWidget("");
		favouriteSystem3.setId(null);
		favouriteSystem3.setJustify(JustifyMode.LEFT);
		favouriteSystem3.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral favouriteSystem3Background = new ActionLiteral(favouriteSystem3);
		favouriteSystem3Background.setText(null);
		favouriteSystem3.setAction(favouriteSystem3Background);
		favouriteSystem3.setMaxWidth(-1);
		favouriteSystem3.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem3.setBackgroundColor(11184810);
		favouriteSystem3.setWidth(new SizeDesc(60, UnitMode.KPX));
		favouriteSystem3.setHeight(new SizeDesc(60, UnitMode.KPX));
		favouriteSystem3.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem3.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem3.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem3.setMarginLeft(new SizeDesc(10, UnitMode.KPX));
		favouriteSystem3.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem3.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem3.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem3.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem3.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem3.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem3.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem3.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteSystem3.setPadding(0);
		favouriteSystem3.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		favouriteSystem3.setFocusable(false);
		favouriteSystem3.setClickable(false);
		ActionLiteral favouriteSystem3Caption = new ActionLiteral(favouriteSystem3);
		favouriteSystem3Caption.setText(null);
		favouriteSystem3.setText(favouriteSystem3Caption);
		favouriteSystem3.setDirection(DirectionMode.CENTER);
		favouriteSystem3.setTextColor(0);
		favouriteSystem3.setMultiline(false);
		favouriteSystem3.setWrap(WrapMode.NO_WRAP);
		favouriteSystem3.setMaxLines(-1);
		favouriteSystem3.setMaxCharacters(-1);
		ActionLiteral favouriteSystem3Source = new ActionLiteral(favouriteSystem3);
		RefreshStep favouriteSystem3Refresh = new RefreshStep(favouriteSystem3Source);
		ActionLiteral favouriteSystem3FeedArg = new ActionLiteral(favouriteSystem3);
		favouriteSystem3FeedArg.setText("datafeed140610909188916");
		favouriteSystem3Refresh.addArgument(new ActionArgument(favouriteSystem3FeedArg));
		ResetStep favouriteSystem3Reset = new ResetStep(favouriteSystem3Source);
		ActionLiteral favouriteSystem3FieldArg = new ActionLiteral(favouriteSystem3);
		favouriteSystem3FieldArg.setText("SYSTEM3");
		favouriteSystem3Reset.addArgument(new ActionArgument(favouriteSystem3FieldArg));
		favouriteSystem3Source.setText(null);
		favouriteSystem3.setImageUrl(favouriteSystem3Source);
		favouriteSystem3.setImageSource(OverflowMode.FIT);
		favouriteSystems.addChild(favouriteSystem3);
		favouriteRow.addChild((Component)favouriteSystems);
		// The rating box is a FlowDesc here but a PanelDesc in the other feed's template, with
		// otherwise equal settings. It is 140 by 160 KPX, matching the photo's 160 KPX height, and
		// it has its own background asset.
		FlowDesc favouriteRatingBox = new FlowDesc("");
		favouriteRatingBox.setId(null);
		favouriteRatingBox.setJustify(JustifyMode.DISTRIBUTED);
		favouriteRatingBox.setContentGravity(GravityMode.TOP);
		ActionLiteral favouriteRatingBoxBackground = new ActionLiteral(favouriteRatingBox);
		favouriteRatingBoxBackground.setText("assets://53d0d6c3-b3a0-4976-9713-3156ac140178.png");
		favouriteRatingBox.setAction(favouriteRatingBoxBackground);
		favouriteRatingBox.setMaxWidth(-1);
		favouriteRatingBox.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteRatingBox.setBackgroundColor(11184810);
		favouriteRatingBox.setWidth(new SizeDesc(140, UnitMode.KPX));
		favouriteRatingBox.setHeight(new SizeDesc(160, UnitMode.KPX));
		favouriteRatingBox.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		favouriteRatingBox.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		favouriteRatingBox.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteRatingBox.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteRatingBox.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		favouriteRatingBox.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		favouriteRatingBox.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteRatingBox.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteRatingBox.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		favouriteRatingBox.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		favouriteRatingBox.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteRatingBox.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteRatingBox.setPadding(0);
		favouriteRatingBox.setMinWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteRatingBox.setFocusable(false);
		favouriteRatingBox.setSwipeable(false);
		// The rating text is the box's only child. It has a 20 KPX left padding, CENTER direction,
		// a 50 KPX shadow and the RATING key as its value.
		TextWidget favouriteRating = new TextWidget("");
		favouriteRating.setId(null);
		favouriteRating.setJustify(JustifyMode.LEFT);
		favouriteRating.setContentGravity(GravityMode.TOP);
		ActionLiteral favouriteRatingBackground = new ActionLiteral(favouriteRating);
		favouriteRatingBackground.setText(null);
		favouriteRating.setAction(favouriteRatingBackground);
		favouriteRating.setMaxWidth(-1);
		favouriteRating.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteRating.setBackgroundColor(11184810);
		favouriteRating.setWidth(new SizeDesc(0, UnitMode.MIN));
		favouriteRating.setHeight(new SizeDesc(0, UnitMode.MIN));
		favouriteRating.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		favouriteRating.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		favouriteRating.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteRating.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteRating.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		favouriteRating.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		favouriteRating.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteRating.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
		favouriteRating.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		favouriteRating.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		favouriteRating.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteRating.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteRating.setPadding(0);
		favouriteRating.setShadowSize(new SizeDesc(50, UnitMode.KPX));
		favouriteRating.setFocusable(false);
		favouriteRating.setClickable(false);
		ActionLiteral favouriteRatingValue = new ActionLiteral(favouriteRating);
		RefreshStep favouriteRatingRefresh = new RefreshStep(favouriteRatingValue);
		ActionLiteral favouriteRatingFeedArg = new ActionLiteral(favouriteRating);
		favouriteRatingFeedArg.setText("datafeed140610909188916");
		favouriteRatingRefresh.addArgument(new ActionArgument(favouriteRatingFeedArg));
		ResetStep favouriteRatingReset = new ResetStep(favouriteRatingValue);
		ActionLiteral favouriteRatingFieldArg = new ActionLiteral(favouriteRating);
		favouriteRatingFieldArg.setText("RATING");
		favouriteRatingReset.addArgument(new ActionArgument(favouriteRatingFieldArg));
		favouriteRatingValue.setText(null);
		favouriteRating.setText(favouriteRatingValue);
		// CENTER direction here, while the name, distance and car lines use LEFT.
		favouriteRating.setDirection(DirectionMode.CENTER);
		favouriteRating.setTextColor(16777215);
		favouriteRating.setMultiline(false);
		favouriteRating.setWrap(WrapMode.WRAP);
		favouriteRating.setMaxLines(-1);
		favouriteRating.setMaxCharacters(-1);
		favouriteRatingBox.addChild(favouriteRating);
		favouriteRow.addChild((Component)favouriteRatingBox);
		// The row is added to the template only after all its children are attached. The template
		// is then set on the feed. The other feed follows the same order.
		favouriteFeedTemplate.addItem(favouriteRow);
		favouriteFeed.setItems(favouriteFeedTemplate);
		// These are the feed's request parameters. Each of the five is a named Parameter bound to
		// a literal with null text, with a step constructed on that literal and no arguments. The
		// five names are the same ones the submit forms list in their parameter text: sessionId,
		// context, longitude, latitude and accuracy.
		ParamList favouriteFeedParams = new ParamList();
		Parameter favouriteSessionId = new Parameter();
		favouriteSessionId.setName("sessionId");
		ActionLiteral favouriteSessionIdValue = new ActionLiteral(favouriteFeed);
		// The step is constructed with the literal as its owner and its reference is not kept.
		// Only the literal it was given is then bound to the parameter.
		new OpenStep(favouriteSessionIdValue);
		favouriteSessionIdValue.setText(null);
		favouriteSessionId.bindTo(favouriteSessionIdValue);
		favouriteFeedParams.addParameter(favouriteSessionId);
		Parameter favouriteContext = new Parameter();
		favouriteContext.setName("context");
		ActionLiteral favouriteContextValue = new ActionLiteral(favouriteFeed);
		new StopStep(favouriteContextValue);
		favouriteContextValue.setText(null);
		favouriteContext.bindTo(favouriteContextValue);
		favouriteFeedParams.addParameter(favouriteContext);
		Parameter favouriteLongitude = new Parameter();
		favouriteLongitude.setName("longitude");
		ActionLiteral favouriteLongitudeValue = new ActionLiteral(favouriteFeed);
		new BlurStep(favouriteLongitudeValue);
		favouriteLongitudeValue.setText(null);
		favouriteLongitude.bindTo(favouriteLongitudeValue);
		favouriteFeedParams.addParameter(favouriteLongitude);
		Parameter favouriteLatitude = new Parameter();
		favouriteLatitude.setName("latitude");
		ActionLiteral favouriteLatitudeValue = new ActionLiteral(favouriteFeed);
		new FocusStep(favouriteLatitudeValue);
		favouriteLatitudeValue.setText(null);
		favouriteLatitude.bindTo(favouriteLatitudeValue);
		favouriteFeedParams.addParameter(favouriteLatitude);
		Parameter favouriteAccuracy = new Parameter();
		favouriteAccuracy.setName("accuracy");
		ActionLiteral favouriteAccuracyValue = new ActionLiteral(favouriteFeed);
		new DisableStep(favouriteAccuracyValue);
		favouriteAccuracyValue.setText(null);
		favouriteAccuracy.bindTo(favouriteAccuracyValue);
		favouriteFeedParams.addParameter(favouriteAccuracy);
		favouriteFeed.setParams(favouriteFeedParams);
		// The default parameters are an empty list, separate from the five-entry list above. Each
		// feed gets its own new ParamList.
		favouriteFeed.setDefaultParams(new ParamList());
		favouriteFeed.setVisibility(VisibilityMode.VISIBLE);
		// The feed is appended to the layer after its params, visibility and template are set. It
		// sits directly before its request form.
		contentLayer.addChild(favouriteFeed);

		// Form ids follow one convention: the button inside uses the form id with "button"
		// appended. Renaming a form therefore means renaming its button's id and constructor
		// string as well.
		FlowDesc favouriteRequestForm = new FlowDesc("form14062091798959");
		favouriteRequestForm.setId("form14062091798959");
		favouriteRequestForm.setJustify(JustifyMode.LEFT);
		favouriteRequestForm.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral favouriteRequestFormBackground = new ActionLiteral(favouriteRequestForm);
		favouriteRequestFormBackground.setText(null);
		favouriteRequestForm.setAction(favouriteRequestFormBackground);
		favouriteRequestForm.setMaxWidth(-1);
		favouriteRequestForm.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestForm.setBackgroundColor(11184810);
		favouriteRequestForm.setWidth(new SizeDesc(0, UnitMode.MIN));
		favouriteRequestForm.setHeight(new SizeDesc(0, UnitMode.MAX));
		favouriteRequestForm.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestForm.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestForm.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestForm.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestForm.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestForm.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestForm.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestForm.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestForm.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestForm.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestForm.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestForm.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestForm.setPadding(0);
		favouriteRequestForm.setMinWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestForm.setFocusable(false);
		favouriteRequestForm.setSwipeable(false);
		// The request button is a GroupItem. It carries a caption, an image, an active image and a
		// click action. Its BOTTOM content gravity is shared with the header and footer bars.
		GroupItem favouriteRequestButton = new GroupItem("form14062091798959button");
		favouriteRequestButton.setId("form14062091798959button");
		favouriteRequestButton.setJustify(JustifyMode.LEFT);
		favouriteRequestButton.setContentGravity(GravityMode.BOTTOM);
		ActionLiteral favouriteRequestBackground = new ActionLiteral(favouriteRequestButton);
		favouriteRequestBackground.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
		// setAction takes the background literal holding an asset path, and the click behaviour is
		// wired separately through setOnClickAction further down. The same asset path is also used
		// for the button's image URL.
		favouriteRequestButton.setAction(favouriteRequestBackground);
		favouriteRequestButton.setMaxWidth(-1);
		favouriteRequestButton.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestButton.setBackgroundColor(11184810);
		// The button is 130 KPX wide and 94 PERCENT tall. It has 30 KPX top and left margins and
		// 20 KPX offsets on every side. Both request buttons use these numbers.
		favouriteRequestButton.setWidth(new SizeDesc(130, UnitMode.KPX));
		favouriteRequestButton.setHeight(new SizeDesc(94, UnitMode.PERCENT));
		favouriteRequestButton.setMarginTop(new SizeDesc(30, UnitMode.KPX));
		favouriteRequestButton.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestButton.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestButton.setMarginLeft(new SizeDesc(30, UnitMode.KPX));
		favouriteRequestButton.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestButton.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		favouriteRequestButton.setOffsetTop(new SizeDesc(20, UnitMode.KPX));
		favouriteRequestButton.setOffsetRight(new SizeDesc(20, UnitMode.KPX));
		favouriteRequestButton.setOffsetBottom(new SizeDesc(20, UnitMode.KPX));
		favouriteRequestButton.setOffsetLeft(new SizeDesc(20, UnitMode.KPX));
		favouriteRequestButton.setPadding(0);
		// The click action is one SubmitStep with four arguments added in this order: request URL,
		// body, success expression and parameter list. The arguments carry no names, so keeping
		// this order is what lets each be told apart.
		ActionGroup favouriteRequestAction = new ActionGroup(favouriteRequestButton);
		SubmitStep favouriteRequestSubmit = new SubmitStep(favouriteRequestAction);
		ActionLiteral favouriteRequestUrl = new ActionLiteral(favouriteRequestButton);
		// The query sets the favourite-only flag. The all-drivers button posts to the same path
		// with the flag cleared.
		favouriteRequestUrl.setText("http://rides.example/api/rider/request-drive-from-drivers?favourite_only=1");
		favouriteRequestSubmit.addArgument(new ActionArgument(favouriteRequestUrl));
		ActionLiteral favouriteRequestBody = new ActionLiteral(favouriteRequestButton);
		// The body argument is an empty string rather than null. The request data travels in the
		// parameter list instead.
		favouriteRequestBody.setText("");
		favouriteRequestSubmit.addArgument(new ActionArgument(favouriteRequestBody));
		ActionLiteral favouriteRequestOnSuccess = new ActionLiteral(favouriteRequestButton);
		// The success expression wraps a goToScreen call in [d]…[/d] markers, with brackets and
		// quotes escaped by backslashes. Both request buttons name the same screen id, so changing
		// where a request leads means editing both strings.
		favouriteRequestOnSuccess.setText("\\[d\\]goToScreen(\\'screen140472633593228\\');\\[/d\\]");
		favouriteRequestSubmit.addArgument(new ActionArgument(favouriteRequestOnSuccess));
		ActionLiteral favouriteRequestParams = new ActionLiteral(favouriteRequestButton);
		// The parameter text is an escaped array of paramName/paramValue objects, with quotes
		// written as &quot; entities. Each value is a [d]…[/d] call: getGpsAccuracy,
		// getGpsLongitude, getAlterApiContext, getSessionId or getGpsLatitude. Unlike the feed
		// URLs, this text is stored exactly as written, without Html.fromHtml.
		favouriteRequestParams.setText("\\[{&quot;paramName&quot;:&quot;accuracy&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getGpsAccuracy();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;longitude&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getGpsLongitude();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;context&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getAlterApiContext();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;latitude&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getGpsLatitude();\\[/d\\]&quot;}\\]");
		favouriteRequestSubmit.addArgument(new ActionArgument(favouriteRequestParams));
		// The group becomes the click action only after all four arguments are in place. The group
		// was created with the button as its owner.
		favouriteRequestButton.setOnClickAction(favouriteRequestAction);
		favouriteRequestButton.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		favouriteRequestButton.setFocusable(false);
		favouriteRequestButton.setClickable(true);
		ActionLiteral favouriteRequestCaption = new ActionLiteral(favouriteRequestButton);
		favouriteRequestCaption.setText("Send request to my drivers");
		favouriteRequestButton.setText(favouriteRequestCaption);
		favouriteRequestButton.setDirection(DirectionMode.CENTER);
		favouriteRequestButton.setTextColor(16777215);
		favouriteRequestButton.setMultiline(false);
		favouriteRequestButton.setWrap(WrapMode.NO_WRAP);
		favouriteRequestButton.setMaxLines(-1);
		favouriteRequestButton.setMaxCharacters(-1);
		// The normal image repeats the button's background asset path. The active image literal
		// below gets a different asset.
		ActionLiteral favouriteRequestImage = new ActionLiteral(favouriteRequestButton);
		favouriteRequestImage.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
		favouriteRequestButton.setImageUrl(favouriteRequestImage);
		favouriteRequestButton.setImageSource(OverflowMode.STRETCH);
		ActionLiteral favouriteRequestActiveImage = new ActionLiteral(favouriteRequestButton);
		favouriteRequestActiveImage.setText("assets://53cfad89-40ac-40e1-9ffe-4327ac140178.png");
		favouriteRequestButton.setActiveImageUrl(favouriteRequestActiveImage);
		// The active colour is a plain integer. The header and footer buttons use a different
		// integer for the same setter.
		favouriteRequestButton.setActiveColor(14540253);
		favouriteRequestForm.addChild(favouriteRequestButton);
		// The form is appended right after the favourite feed. On the screen, this button
		// therefore follows the list it sends requests for.
		contentLayer.addChild(favouriteRequestForm);

		// The second title mirrors the first one's settings, including the 20 KPX right padding
		// and the maxWidth integer. It differs only in its id and caption.
		TextWidget otherDriversTitle = new TextWidget("text140610934033936");
		otherDriversTitle.setId("text140610934033936");
		otherDriversTitle.setJustify(JustifyMode.LEFT);
		otherDriversTitle.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral otherDriversTitleBackground = new ActionLiteral(otherDriversTitle);
		otherDriversTitleBackground.setText(null);
		otherDriversTitle.setAction(otherDriversTitleBackground);
		otherDriversTitle.setMaxWidth(40888);
		otherDriversTitle.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		otherDriversTitle.setBackgroundColor(11184810);
		otherDriversTitle.setWidth(new SizeDesc(0, UnitMode.MIN));
		otherDriversTitle.setHeight(new SizeDesc(0, UnitMode.MAX));
		otherDriversTitle.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		otherDriversTitle.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		otherDriversTitle.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		otherDriversTitle.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		otherDriversTitle.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		otherDriversTitle.setPaddingRight(new SizeDesc(20, UnitMode.KPX));
		otherDriversTitle.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		otherDriversTitle.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		otherDriversTitle.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		otherDriversTitle.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		otherDriversTitle.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		otherDriversTitle.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		otherDriversTitle.setPadding(0);
		otherDriversTitle.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		otherDriversTitle.setFocusable(false);
		otherDriversTitle.setClickable(false);
		ActionLiteral otherDriversTitleCaption = new ActionLiteral(otherDriversTitle);
		otherDriversTitleCaption.setText("Other drivers");
		otherDriversTitle.setText(otherDriversTitleCaption);
		otherDriversTitle.setDirection(DirectionMode.LEFT);
		otherDriversTitle.setTextColor(16777215);
		otherDriversTitle.setMultiline(false);
		otherDriversTitle.setWrap(WrapMode.WRAP);
		otherDriversTitle.setMaxLines(-1);
		otherDriversTitle.setMaxCharacters(-1);
		contentLayer.addChild(otherDriversTitle);

		// The other feed repeats the favourite feed's setup with its own id, LEFT justify, a limit
		// of 12 and a URL with the favourite flag cleared. Its id string is repeated in eight
		// places: the confirm step and the field steps for photo, name, car, the three system
		// icons and rating.
		TabDesc otherFeed = new TabDesc("datafeed140610943828137");
		otherFeed.setId("datafeed140610943828137");
		otherFeed.setJustify(JustifyMode.LEFT);
		otherFeed.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral otherFeedBackground = new ActionLiteral(otherFeed);
		otherFeedBackground.setText(null);
		otherFeed.setAction(otherFeedBackground);
		otherFeed.setMaxWidth(-1);
		otherFeed.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		otherFeed.setBackgroundColor(11184810);
		otherFeed.setWidth(new SizeDesc(0, UnitMode.MIN));
		otherFeed.setHeight(new SizeDesc(0, UnitMode.MAX));
		otherFeed.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		otherFeed.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		otherFeed.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		otherFeed.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		otherFeed.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		otherFeed.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		otherFeed.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		otherFeed.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		otherFeed.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		otherFeed.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		otherFeed.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		otherFeed.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		otherFeed.setPadding(0);
		otherFeed.setMinWidth(new SizeDesc(0, UnitMode.KPX));
		otherFeed.setFocusable(true);
		otherFeed.setSwipeable(true);
		otherFeed.setTintColor(0);
		otherFeed.setLimit(12);
		Binding otherFeedBinding = new Binding();
		otherFeedBinding.setName("/rss/channel/item");
		otherFeed.setBinding(otherFeedBinding);
		otherFeed.setDataSource("ALTERAPI");
		ActionLiteral otherFeedUrl = new ActionLiteral(otherFeed);
		// This is the same path as the favourite feed with the flag cleared. It passes through the
		// same Html.fromHtml decoding below.
		otherFeedUrl.setText("http://rides.example/api/rider/get-possible-drivers-for-destination?favourite=0");
		if(otherFeedUrl.getText() != null)
			otherFeedUrl.setText(Html.fromHtml(otherFeedUrl.getText()).toString());
		otherFeed.setDataUrl(otherFeedUrl);
		Style otherFeedStyle = new Style();
		Attribute otherFeedNamespace = new Attribute("","");
		otherFeedNamespace.setValue("http://dalvemex.com");
		otherFeedNamespace.setName("k");
		otherFeedStyle.addAttribute(otherFeedNamespace);
		otherFeed.setStyle(otherFeedStyle);
		// The reference map has the same shape as the favourite feed's: not_found maps to null,
		// and normal maps to a confirm with the shared screen id followed by this feed's id.
		ReferenceMap otherFeedReferences = new ReferenceMap();
		otherFeedReferences.addReference(new Reference("not_found", null));
		ActionGroup otherItemAction = new ActionGroup(otherFeed);
		ConfirmStep otherItemConfirm = new ConfirmStep(otherItemAction);
		ActionLiteral otherItemScreenArg = new ActionLiteral(otherFeed);
		otherItemScreenArg.setText("screen140473016407064");
		otherItemConfirm.addArgument(new ActionArgument(otherItemScreenArg));
		ActionLiteral otherItemFeedArg = new ActionLiteral(otherFeed);
		otherItemFeedArg.setText("datafeed140610943828137");
		otherItemConfirm.addArgument(new ActionArgument(otherItemFeedArg));
		otherFeedReferences.addReference(new Reference("normal", otherItemAction));
		otherFeed.setReferences(otherFeedReferences);
		// This is the same ten key-to-field pairs as the favourite feed, in the same order. The
		// reset arguments below use the same uppercase keys.
		TextBlock otherFeedFields = new TextBlock();
		otherFeedFields.addPair(new NameValuePair("NAME","name"));
		otherFeedFields.addPair(new NameValuePair("CITY","city"));
		otherFeedFields.addPair(new NameValuePair("DISTANCE","distance"));
		otherFeedFields.addPair(new NameValuePair("IMAGE","image"));
		otherFeedFields.addPair(new NameValuePair("RATING","rating"));
		otherFeedFields.addPair(new NameValuePair("CAR","car"));
		otherFeedFields.addPair(new NameValuePair("SYSTEM1","system1"));
		otherFeedFields.addPair(new NameValuePair("SYSTEM2","system2"));
		otherFeedFields.addPair(new NameValuePair("SYSTEM3","system3"));
		otherFeedFields.addPair(new NameValuePair("TOGGLEFAVOURITEBUTTONCAPTION","toggleFavouriteButtonCaption"));
		otherFeed.setTextBlock(otherFeedFields);
		CopyableNode otherFeedTemplate = new CopyableNode();
		// The other row has no background asset and a different maxWidth integer. Its background
		// colour, its 94 PERCENT height and its 10 KPX left margin match the favourite row.
		PanelDesc otherRow = new PanelDesc("");
		otherRow.setId(null);
		otherRow.setJustify(JustifyMode.LEFT);
		otherRow.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral otherRowBackground = new ActionLiteral(otherRow);
		otherRowBackground.setText(null);
		otherRow.setAction(otherRowBackground);
		otherRow.setMaxWidth(16777215);
		otherRow.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		otherRow.setBackgroundColor(16761344);
		otherRow.setWidth(new SizeDesc(0, UnitMode.MIN));
		otherRow.setHeight(new SizeDesc(94, UnitMode.PERCENT));
		otherRow.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		otherRow.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		otherRow.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		otherRow.setMarginLeft(new SizeDesc(10, UnitMode.KPX));
		otherRow.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		otherRow.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		otherRow.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		otherRow.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		otherRow.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		otherRow.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		otherRow.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		otherRow.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		otherRow.setPadding(0);
		otherRow.setMinWidth(new SizeDesc(0, UnitMode.KPX));
		otherRow.setFocusable(false);
		otherRow.setSwipeable(false);
		// The photo matches the favourite photo: 160 by 160 KPX with a 10 KPX border, FILL
		// scaling, and IMAGE as its key.
		ImageWidget otherPhoto = new ImageWidget("");
		otherPhoto.setId(null);
		otherPhoto.setJustify(JustifyMode.RIGHT);
		otherPhoto.setContentGravity(GravityMode.TOP);
		ActionLiteral otherPhotoBackground = new ActionLiteral(otherPhoto);
		otherPhotoBackground.setText(null);
		otherPhoto.setAction(otherPhotoBackground);
		otherPhoto.setMaxWidth(-1);
		otherPhoto.setBorderWidth(new SizeDesc(10, UnitMode.KPX));
		otherPhoto.setBackgroundColor(2014671);
		otherPhoto.setWidth(new SizeDesc(160, UnitMode.KPX));
		otherPhoto.setHeight(new SizeDesc(160, UnitMode.KPX));
		otherPhoto.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		otherPhoto.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		otherPhoto.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		otherPhoto.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		otherPhoto.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		otherPhoto.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		otherPhoto.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		otherPhoto.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		otherPhoto.setOffsetTop(new SizeDesc(1000, UnitMode.KPX));
		otherPhoto.setOffsetRight(new SizeDesc(1000, UnitMode.KPX));
		otherPhoto.setOffsetBottom(new SizeDesc(1000, UnitMode.KPX));
		otherPhoto.setOffsetLeft(new SizeDesc(1000, UnitMode.KPX));
		otherPhoto.setPadding(0);
		otherPhoto.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		otherPhoto.setFocusable(false);
		otherPhoto.setClickable(false);
		ActionLiteral otherPhotoCaption = new ActionLiteral(otherPhoto);
		otherPhotoCaption.setText(null);
		otherPhoto.setText(otherPhotoCaption);
		otherPhoto.setDirection(DirectionMode.CENTER);
		otherPhoto.setTextColor(0);
		otherPhoto.setMultiline(false);
		otherPhoto.setWrap(WrapMode.NO_WRAP);
		otherPhoto.setMaxLines(-1);
		otherPhoto.setMaxCharacters(-1);
		// This is the photo's value literal, built with the same refresh-and-reset pattern. Its
		// feed argument must match this feed's own id, not the favourite one.
		ActionLiteral otherPhotoSource = new ActionLiteral(otherPhoto);
		RefreshStep otherPhotoRefresh = new RefreshStep(otherPhotoSource);
		ActionLiteral otherPhotoFeedArg = new ActionLiteral(otherPhoto);
		otherPhotoFeedArg.setText("datafeed140610943828137");
		otherPhotoRefresh.addArgument(new ActionArgument(otherPhotoFeedArg));
		ResetStep otherPhotoReset = new ResetStep(otherPhotoSource);
		ActionLiteral otherPhotoFieldArg = new ActionLiteral(otherPhoto);
		otherPhotoFieldArg.setText("IMAGE");
		otherPhotoReset.addArgument(new ActionArgument(otherPhotoFieldArg));
		otherPhotoSource.setText(null);
		otherPhoto.setImageUrl(otherPhotoSource);
		otherPhoto.setImageSource(OverflowMode.FILL);
		otherRow.addChild(otherPhoto);
		// The other info column adds a 20 KPX top margin, which the favourite one lacks. It holds
		// only the name and car lines.
		FlowDesc otherInfo = new FlowDesc("");
		otherInfo.setId(null);
		otherInfo.setJustify(JustifyMode.RIGHT);
		otherInfo.setContentGravity(GravityMode.TOP);
		ActionLiteral otherInfoBackground = new ActionLiteral(otherInfo);
		otherInfoBackground.setText(null);
		otherInfo.setAction(otherInfoBackground);
		otherInfo.setMaxWidth(-1);
		otherInfo.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		otherInfo.setBackgroundColor(11184810);
		otherInfo.setWidth(new SizeDesc(0, UnitMode.MIN));
		otherInfo.setHeight(new SizeDesc(0, UnitMode.MIN));
		otherInfo.setMarginTop(new SizeDesc(20, UnitMode.KPX));
		otherInfo.setMarginRight(new SizeDesc(30, UnitMode.KPX));
		otherInfo.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		otherInfo.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		otherInfo.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		otherInfo.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		otherInfo.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		otherInfo.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		otherInfo.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		otherInfo.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		otherInfo.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		otherInfo.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		otherInfo.setPadding(0);
		otherInfo.setMinWidth(new SizeDesc(0, UnitMode.KPX));
		otherInfo.setFocusable(false);
		otherInfo.setSwipeable(false);
		TextWidget otherName = new TextWidget("");
		otherName.setId(null);
		otherName.setJustify(JustifyMode.RIGHT);
		otherName.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral otherNameBackground = new ActionLiteral(otherName);
		otherNameBackground.setText(null);
		otherName.setAction(otherNameBackground);
		otherName.setMaxWidth(-1);
		otherName.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		otherName.setBackgroundColor(11184810);
		otherName.setWidth(new SizeDesc(0, UnitMode.MIN));
		otherName.setHeight(new SizeDesc(0, UnitMode.MIN));
		otherName.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		otherName.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		otherName.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		otherName.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		otherName.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		otherName.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		otherName.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		otherName.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		otherName.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		otherName.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		otherName.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		otherName.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		otherName.setPadding(0);
		otherName.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		otherName.setFocusable(false);
		otherName.setClickable(true);
		// The name line is bound to NAME under this feed's id, with at most two lines and
		// clickable, as in the favourite row.
		ActionLiteral otherNameValue = new ActionLiteral(otherName);
		RefreshStep otherNameRefresh = new RefreshStep(otherNameValue);
		ActionLiteral otherNameFeedArg = new ActionLiteral(otherName);
		otherNameFeedArg.setText("datafeed140610943828137");
		otherNameRefresh.addArgument(new ActionArgument(otherNameFeedArg));
		ResetStep otherNameReset = new ResetStep(otherNameValue);
		ActionLiteral otherNameFieldArg = new ActionLiteral(otherName);
		otherNameFieldArg.setText("NAME");
		otherNameReset.addArgument(new ActionArgument(otherNameFieldArg));
		otherNameValue.setText(null);
		otherName.setText(otherNameValue);
		otherName.setDirection(DirectionMode.LEFT);
		otherName.setTextColor(40888);
		otherName.setMultiline(false);
		otherName.setWrap(WrapMode.WRAP);
		otherName.setMaxLines(2);
		otherName.setMaxCharacters(-1);
		otherInfo.addChild(otherName);
		TextWidget otherCar = new TextWidget("");
		otherCar.setId(null);
		otherCar.setJustify(JustifyMode.RIGHT);
		otherCar.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral otherCarBackground = new ActionLiteral(otherCar);
		otherCarBackground.setText(null);
		otherCar.setAction(otherCarBackground);
		otherCar.setMaxWidth(-1);
		otherCar.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		otherCar.setBackgroundColor(11184810);
		otherCar.setWidth(new SizeDesc(0, UnitMode.MIN));
		otherCar.setHeight(new SizeDesc(0, UnitMode.MIN));
		otherCar.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		otherCar.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		otherCar.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		otherCar.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		otherCar.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		otherCar.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		otherCar.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		otherCar.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		otherCar.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		otherCar.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		otherCar.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		otherCar.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		otherCar.setPadding(0);
		otherCar.setShadowSize(new SizeDesc(50, UnitMode.KPX));
		otherCar.setFocusable(false);
		otherCar.setClickable(true);
		// The car line is bound to CAR under this feed's id. It keeps the 50 KPX shadow and the
		// two-line limit.
		ActionLiteral otherCarValue = new ActionLiteral(otherCar);
		RefreshStep otherCarRefresh = new RefreshStep(otherCarValue);
		ActionLiteral otherCarFeedArg = new ActionLiteral(otherCar);
		otherCarFeedArg.setText("datafeed140610943828137");
		otherCarRefresh.addArgument(new ActionArgument(otherCarFeedArg));
		ResetStep otherCarReset = new ResetStep(otherCarValue);
		ActionLiteral otherCarFieldArg = new ActionLiteral(otherCar);
		otherCarFieldArg.setText("CAR");
		otherCarReset.addArgument(new ActionArgument(otherCarFieldArg));
		otherCarValue.setText(null);
		otherCar.setText(otherCarValue);
		otherCar.setDirection(DirectionMode.LEFT);
		otherCar.setTextColor(2014671);
		otherCar.setMultiline(false);
		otherCar.setWrap(WrapMode.WRAP);
		otherCar.setMaxLines(2);
		otherCar.setMaxCharacters(-1);
		otherInfo.addChild(otherCar);
		otherRow.addChild((Component)otherInfo);
		// The systems strip is as in the favourite row: 80 KPX tall with 10 and 20 KPX vertical
		// margins. It carries the same maxWidth integer as this row. Its icons use TOP content
		// gravity, where the favourite icons use DISTRIBUTED.
		FlowDesc otherSystems = new FlowDesc("");
		otherSystems.setId(null);
		otherSystems.setJustify(JustifyMode.DISTRIBUTED);
		otherSystems.setContentGravity(GravityMode.TOP);
		ActionLiteral otherSystemsBackground = new ActionLiteral(otherSystems);
		otherSystemsBackground.setText(null);
		otherSystems.setAction(otherSystemsBackground);
		otherSystems.setMaxWidth(16777215);
		otherSystems.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		otherSystems.setBackgroundColor(11184810);
		otherSystems.setWidth(new SizeDesc(0, UnitMode.MIN));
		otherSystems.setHeight(new SizeDesc(80, UnitMode.KPX));
		otherSystems.setMarginTop(new SizeDesc(10, UnitMode.KPX));
		otherSystems.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		otherSystems.setMarginBottom(new SizeDesc(20, UnitMode.KPX));
		otherSystems.setMarginLeft(new SizeDesc(10, UnitMode.KPX));
		otherSystems.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		otherSystems.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		otherSystems.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		otherSystems.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		otherSystems.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		otherSystems.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		otherSystems.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		otherSystems.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		otherSystems.setPadding(0);
		otherSystems.setMinWidth(new SizeDesc(0, UnitMode.KPX));
		otherSystems.setFocusable(false);
		otherSystems.setSwipeable(false);
		ImageWidget otherSystem1 = new ImageWidget("");
		otherSystem1.setId(null);
		otherSystem1.setJustify(JustifyMode.LEFT);
		otherSystem1.setContentGravity(GravityMode.TOP);
		ActionLiteral otherSystem1Background = new ActionLiteral(otherSystem1);
		otherSystem1Background.setText(null);
		otherSystem1.setAction(otherSystem1Background);
		otherSystem1.setMaxWidth(-1);
		otherSystem1.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		otherSystem1.setBackgroundColor(11184810);
		otherSystem1.setWidth(new SizeDesc(60, UnitMode.KPX));
		otherSystem1.setHeight(new SizeDesc(60, UnitMode.KPX));
		otherSystem1.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		otherSystem1.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		otherSystem1.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		otherSystem1.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		otherSystem1.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		otherSystem1.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		otherSystem1.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		otherSystem1.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		otherSystem1.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		otherSystem1.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		otherSystem1.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		otherSystem1.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		otherSystem1.setPadding(0);
		otherSystem1.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		otherSystem1.setFocusable(false);
		otherSystem1.setClickable(false);
		ActionLiteral otherSystem1Caption = new ActionLiteral(otherSystem1);
		otherSystem1Caption.setText(null);
		otherSystem1.setText(otherSystem1Caption);
		otherSystem1.setDirection(DirectionMode.CENTER);
		otherSystem1.setTextColor(0);
		otherSystem1.setMultiline(false);
		otherSystem1.setWrap(WrapMode.NO_WRAP);
		otherSystem1.setMaxLines(-1);
		otherSystem1.setMaxCharacters(-1);
		// The first icon is bound to SYSTEM1 under this feed's id. The next two blocks repeat the
		// pattern with SYSTEM2 and SYSTEM3 and a 10 KPX left margin.
		ActionLiteral otherSystem1Source = new ActionLiteral(otherSystem1);
		RefreshStep otherSystem1Refresh = new RefreshStep(otherSystem1Source);
		ActionLiteral otherSystem1FeedArg = new ActionLiteral(otherSystem1);
		otherSystem1FeedArg.setText("datafeed140610943828137");
		otherSystem1Refresh.addArgument(new ActionArgument(otherSystem1FeedArg));
		ResetStep otherSystem1Reset = new ResetStep(otherSystem1Source);
		ActionLiteral otherSystem1FieldArg = new ActionLiteral(otherSystem1);
		otherSystem1FieldArg.setText("SYSTEM1");
		otherSystem1Reset.addArgument(new ActionArgument(otherSystem1FieldArg));
		otherSystem1Source.setText(null);
		otherSystem1.setImageUrl(otherSystem1Source);
		otherSystem1.setImageSource(OverflowMode.FIT);
		otherSystems.addChild(otherSystem1);
		ImageWidget otherSystem2 = new ImageWidget("");
		otherSystem2.setId(null);
		otherSystem2.setJustify(JustifyMode.LEFT);
		otherSystem2.setContentGravity(GravityMode.TOP);
		ActionLiteral otherSystem2Background = new ActionLiteral(otherSystem2);
		otherSystem2Background.setText(null);
		otherSystem2.setAction(otherSystem2Background);
		otherSystem2.setMaxWidth(-1);
		otherSystem2.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		otherSystem2.setBackgroundColor(11184810);
		otherSystem2.setWidth(new SizeDesc(60, UnitMode.KPX));
		otherSystem2.setHeight(new SizeDesc(60, UnitMode.KPX));
		otherSystem2.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		otherSystem2.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		otherSystem2.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		otherSystem2.setMarginLeft(new SizeDesc(10, UnitMode.KPX));
		otherSystem2.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		otherSystem2.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		otherSystem2.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		otherSystem2.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		otherSystem2.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		otherSystem2.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		otherSystem2.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		otherSystem2.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		otherSystem2.setPadding(0);
		otherSystem2.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		otherSystem2.setFocusable(false);
		otherSystem2.setClickable(false);
		ActionLiteral otherSystem2Caption = new ActionLiteral(otherSystem2);
		otherSystem2Caption.setText(null);
		otherSystem2.setText(otherSystem2Caption);
		otherSystem2.setDirection(DirectionMode.CENTER);
		otherSystem2.setTextColor(0);
		otherSystem2.setMultiline(false);
		otherSystem2.setWrap(WrapMode.NO_WRAP);
		otherSystem2.setMaxLines(-1);
		otherSystem2.setMaxCharacters(-1);
		ActionLiteral otherSystem2Source = new ActionLiteral(otherSystem2);
		RefreshStep otherSystem2Refresh = new RefreshStep(otherSystem2Source);
		ActionLiteral otherSystem2FeedArg = new ActionLiteral(otherSystem2);
		otherSystem2FeedArg.setText("datafeed140610943828137");
		otherSystem2Refresh.addArgument(new ActionArgument(otherSystem2FeedArg));
		ResetStep otherSystem2Reset = new ResetStep(otherSystem2Source);
		ActionLiteral otherSystem2FieldArg = new ActionLiteral(otherSystem2);
		otherSystem2FieldArg.setText("SYSTEM2");
		otherSystem2Reset.addArgument(new ActionArgument(otherSystem2FieldArg));
		otherSystem2Source.setText(null);
		otherSystem2.setImageUrl(otherSystem2Source);
		otherSystem2.setImageSource(OverflowMode.FIT);
		otherSystems.addChild(otherSystem2);
		ImageWidget otherSystem3 = new ImageWidget("");
		otherSystem3.setId(null);
		otherSystem3.setJustify(JustifyMode.LEFT);
		otherSystem3.setContentGravity(GravityMode.TOP);
		ActionLiteral otherSystem3Background = new ActionLiteral(otherSystem3);
		otherSystem3Background.setText(null);
		otherSystem3.setAction(otherSystem3Background);
		otherSystem3.setMaxWidth(-1);
		otherSystem3.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		otherSystem3.setBackgroundColor(11184810);
		otherSystem3.setWidth(new SizeDesc(60, UnitMode.KPX));
		otherSystem3.setHeight(new SizeDesc(60, UnitMode.KPX));
		otherSystem3.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		otherSystem3.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		otherSystem3.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		otherSystem3.setMarginLeft(new SizeDesc(10, UnitMode.KPX));
		otherSystem3.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		otherSystem3.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		otherSystem3.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		otherSystem3.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		otherSystem3.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		otherSystem3.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		otherSystem3.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		otherSystem3.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		otherSystem3.setPadding(0);
		otherSystem3.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		otherSystem3.setFocusable(false);
		otherSystem3.setClickable(false);
		ActionLiteral otherSystem3Caption = new ActionLiteral(otherSystem3);
		otherSystem3Caption.setText(null);
		otherSystem3.setText(otherSystem3Caption);
		otherSystem3.setDirection(DirectionMode.CENTER);
		otherSystem3.setTextColor(0);
		otherSystem3.setMultiline(false);
		otherSystem3.setWrap(WrapMode.NO_WRAP);
		otherSystem3.setMaxLines(-1);
		otherSystem3.setMaxCharacters(-1);
		ActionLiteral otherSystem3Source = new ActionLiteral(otherSystem3);
		RefreshStep otherSystem3Refresh = new RefreshStep(otherSystem3Source);
		ActionLiteral otherSystem3FeedArg = new ActionLiteral(otherSystem3);
		otherSystem3FeedArg.setText("datafeed140610943828137");
		otherSystem3Refresh.addArgument(new ActionArgument(otherSystem3FeedArg));
		ResetStep otherSystem3Reset = new ResetStep(otherSystem3Source);
		ActionLiteral otherSystem3FieldArg = new ActionLiteral(otherSystem3);
		otherSystem3FieldArg.setText("SYSTEM3");
		otherSystem3Reset.addArgument(new ActionArgument(otherSystem3FieldArg));
		otherSystem3Source.setText(null);
		otherSystem3.setImageUrl(otherSystem3Source);
		otherSystem3.setImageSource(OverflowMode.FIT);
		otherSystems.addChild(otherSystem3);
		otherRow.addChild((Component)otherSystems);
		// This rating box is a PanelDesc, where the favourite row uses a FlowDesc. Its size of 140
		// by 160 KPX and its asset path are the same.
		PanelDesc otherRatingBox = new PanelDesc("");
		otherRatingBox.setId(null);
		otherRatingBox.setJustify(JustifyMode.DISTRIBUTED);
		otherRatingBox.setContentGravity(GravityMode.TOP);
		ActionLiteral otherRatingBoxBackground = new ActionLiteral(otherRatingBox);
		otherRatingBoxBackground.setText("assets://53d0d6c3-b3a0-4976-9713-3156ac140178.png");
		otherRatingBox.setAction(otherRatingBoxBackground);
		otherRatingBox.setMaxWidth(-1);
		otherRatingBox.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		otherRatingBox.setBackgroundColor(11184810);
		otherRatingBox.setWidth(new SizeDesc(140, UnitMode.KPX));
		otherRatingBox.setHeight(new SizeDesc(160, UnitMode.KPX));
		otherRatingBox.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		otherRatingBox.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		otherRatingBox.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		otherRatingBox.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		otherRatingBox.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		otherRatingBox.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		otherRatingBox.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		otherRatingBox.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		otherRatingBox.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		otherRatingBox.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		otherRatingBox.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		otherRatingBox.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		otherRatingBox.setPadding(0);
		otherRatingBox.setMinWidth(new SizeDesc(0, UnitMode.KPX));
		otherRatingBox.setFocusable(false);
		otherRatingBox.setSwipeable(false);
		TextWidget otherRating = new TextWidget("");
		otherRating.setId(null);
		otherRating.setJustify(JustifyMode.LEFT);
		otherRating.setContentGravity(GravityMode.TOP);
		ActionLiteral otherRatingBackground = new ActionLiteral(otherRating);
		otherRatingBackground.setText(null);
		otherRating.setAction(otherRatingBackground);
		otherRating.setMaxWidth(-1);
		otherRating.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		otherRating.setBackgroundColor(11184810);
		otherRating.setWidth(new SizeDesc(0, UnitMode.MIN));
		otherRating.setHeight(new SizeDesc(0, UnitMode.MIN));
		otherRating.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		otherRating.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		otherRating.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		otherRating.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		otherRating.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		otherRating.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		otherRating.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		otherRating.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
		otherRating.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		otherRating.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		otherRating.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		otherRating.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		otherRating.setPadding(0);
		otherRating.setShadowSize(new SizeDesc(50, UnitMode.KPX));
		otherRating.setFocusable(false);
		otherRating.setClickable(false);
		// The rating text is bound to RATING under this feed's id. Like the favourite one, it has
		// a 20 KPX left padding and CENTER direction.
		ActionLiteral otherRatingValue = new ActionLiteral(otherRating);
		RefreshStep otherRatingRefresh = new RefreshStep(otherRatingValue);
		ActionLiteral otherRatingFeedArg = new ActionLiteral(otherRating);
		otherRatingFeedArg.setText("datafeed140610943828137");
		otherRatingRefresh.addArgument(new ActionArgument(otherRatingFeedArg));
		ResetStep otherRatingReset = new ResetStep(otherRatingValue);
		ActionLiteral otherRatingFieldArg = new ActionLiteral(otherRating);
		otherRatingFieldArg.setText("RATING");
		otherRatingReset.addArgument(new ActionArgument(otherRatingFieldArg));
		otherRatingValue.setText(null);
		otherRating.setText(otherRatingValue);
		otherRating.setDirection(DirectionMode.CENTER);
		otherRating.setTextColor(16777215);
		otherRating.setMultiline(false);
		otherRating.setWrap(WrapMode.WRAP);
		otherRating.setMaxLines(-1);
		otherRating.setMaxCharacters(-1);
		otherRatingBox.addChild(otherRating);
		otherRow.addChild((Component)otherRatingBox);
		otherFeedTemplate.addItem(otherRow);
		otherFeed.setItems(otherFeedTemplate);
		// The same five parameter names as the favourite feed, but built with context and
		// sessionId in swapped positions. Each bound literal again has null text and a step
		// constructed on it.
		ParamList otherFeedParams = new ParamList();
		Parameter otherContext = new Parameter();
		otherContext.setName("context");
		ActionLiteral otherContextValue = new ActionLiteral(otherFeed);
		new StopStep(otherContextValue);
		otherContextValue.setText(null);
		otherContext.bindTo(otherContextValue);
		otherFeedParams.addParameter(otherContext);
		Parameter otherSessionId = new Parameter();
		otherSessionId.setName("sessionId");
		ActionLiteral otherSessionIdValue = new ActionLiteral(otherFeed);
		new OpenStep(otherSessionIdValue);
		otherSessionIdValue.setText(null);
		otherSessionId.bindTo(otherSessionIdValue);
		otherFeedParams.addParameter(otherSessionId);
		Parameter otherLongitude = new Parameter();
		otherLongitude.setName("longitude");
		ActionLiteral otherLongitudeValue = new ActionLiteral(otherFeed);
		new BlurStep(otherLongitudeValue);
		otherLongitudeValue.setText(null);
		otherLongitude.bindTo(otherLongitudeValue);
		otherFeedParams.addParameter(otherLongitude);
		Parameter otherLatitude = new Parameter();
		otherLatitude.setName("latitude");
		ActionLiteral otherLatitudeValue = new ActionLiteral(otherFeed);
		new FocusStep(otherLatitudeValue);
		otherLatitudeValue.setText(null);
		otherLatitude.bindTo(otherLatitudeValue);
		otherFeedParams.addParameter(otherLatitude);
		Parameter otherAccuracy = new Parameter();
		otherAccuracy.setName("accuracy");
		ActionLiteral otherAccuracyValue = new ActionLiteral(otherFeed);
		new DisableStep(otherAccuracyValue);
		otherAccuracyValue.setText(null);
		otherAccuracy.bindTo(otherAccuracyValue);
		otherFeedParams.addParameter(otherAccuracy);
		otherFeed.setParams(otherFeedParams);
		otherFeed.setDefaultParams(new ParamList());
		otherFeed.setVisibility(VisibilityMode.VISIBLE);
		contentLayer.addChild(otherFeed);

		// The all-drivers form has the same layout as the favourite request form. It uses its own
		// form id, with "button" appended for the button id.
		FlowDesc allRequestForm = new FlowDesc("form140610960783041");
		allRequestForm.setId("form140610960783041");
		allRequestForm.setJustify(JustifyMode.LEFT);
		allRequestForm.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral allRequestFormBackground = new ActionLiteral(allRequestForm);
		allRequestFormBackground.setText(null);
		allRequestForm.setAction(allRequestFormBackground);
		allRequestForm.setMaxWidth(-1);
		allRequestForm.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		allRequestForm.setBackgroundColor(11184810);
		allRequestForm.setWidth(new SizeDesc(0, UnitMode.MIN));
		allRequestForm.setHeight(new SizeDesc(0, UnitMode.MAX));
		allRequestForm.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		allRequestForm.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		allRequestForm.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		allRequestForm.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		allRequestForm.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		allRequestForm.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		allRequestForm.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		allRequestForm.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		allRequestForm.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		allRequestForm.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		allRequestForm.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		allRequestForm.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		allRequestForm.setPadding(0);
		allRequestForm.setMinWidth(new SizeDesc(0, UnitMode.KPX));
		allRequestForm.setFocusable(false);
		allRequestForm.setSwipeable(false);
		GroupItem allRequestButton = new GroupItem("form140610960783041button");
		allRequestButton.setId("form140610960783041button");
		allRequestButton.setJustify(JustifyMode.LEFT);
		allRequestButton.setContentGravity(GravityMode.BOTTOM);
		ActionLiteral allRequestBackground = new ActionLiteral(allRequestButton);
		allRequestBackground.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
		allRequestButton.setAction(allRequestBackground);
		allRequestButton.setMaxWidth(-1);
		allRequestButton.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		allRequestButton.setBackgroundColor(11184810);
		allRequestButton.setWidth(new SizeDesc(130, UnitMode.KPX));
		allRequestButton.setHeight(new SizeDesc(94, UnitMode.PERCENT));
		allRequestButton.setMarginTop(new SizeDesc(30, UnitMode.KPX));
		allRequestButton.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		allRequestButton.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		allRequestButton.setMarginLeft(new SizeDesc(30, UnitMode.KPX));
		allRequestButton.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		allRequestButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		allRequestButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		allRequestButton.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		allRequestButton.setOffsetTop(new SizeDesc(20, UnitMode.KPX));
		allRequestButton.setOffsetRight(new SizeDesc(20, UnitMode.KPX));
		allRequestButton.setOffsetBottom(new SizeDesc(20, UnitMode.KPX));
		allRequestButton.setOffsetLeft(new SizeDesc(20, UnitMode.KPX));
		allRequestButton.setPadding(0);
		ActionGroup allRequestAction = new ActionGroup(allRequestButton);
		SubmitStep allRequestSubmit = new SubmitStep(allRequestAction);
		ActionLiteral allRequestUrl = new ActionLiteral(allRequestButton);
		// The flag is cleared here. Otherwise the path matches the favourite request URL.
		allRequestUrl.setText("http://rides.example/api/rider/request-drive-from-drivers?favourite_only=0");
		allRequestSubmit.addArgument(new ActionArgument(allRequestUrl));
		ActionLiteral allRequestBody = new ActionLiteral(allRequestButton);
		allRequestBody.setText("");
		allRequestSubmit.addArgument(new ActionArgument(allRequestBody));
		ActionLiteral allRequestOnSuccess = new ActionLiteral(allRequestButton);
		// This is the same success screen id as the favourite request. Both strings must change
		// together if the target screen changes.
		allRequestOnSuccess.setText("\\[d\\]goToScreen(\\'screen140472633593228\\');\\[/d\\]");
		allRequestSubmit.addArgument(new ActionArgument(allRequestOnSuccess));
		ActionLiteral allRequestParams = new ActionLiteral(allRequestButton);
		// The parameter list is identical to the favourite request's. Editing one without the
		// other makes the two buttons send different parameters.
		allRequestParams.setText("\\[{&quot;paramName&quot;:&quot;accuracy&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getGpsAccuracy();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;longitude&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getGpsLongitude();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;context&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getAlterApiContext();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;latitude&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getGpsLatitude();\\[/d\\]&quot;}\\]");
		allRequestSubmit.addArgument(new ActionArgument(allRequestParams));
		allRequestButton.setOnClickAction(allRequestAction);
		allRequestButton.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		allRequestButton.setFocusable(false);
		allRequestButton.setClickable(true);
		ActionLiteral allRequestCaption = new ActionLiteral(allRequestButton);
		// The caption is the only visible text that distinguishes this button from the favourite
		// request button. Size, images, active colour and shadow are all the same.
		allRequestCaption.setText("Send request to all drivers");
		allRequestButton.setText(allRequestCaption);
		allRequestButton.setDirection(DirectionMode.CENTER);
		allRequestButton.setTextColor(16777215);
		allRequestButton.setMultiline(false);
		allRequestButton.setWrap(WrapMode.NO_WRAP);
		allRequestButton.setMaxLines(-1);
		allRequestButton.setMaxCharacters(-1);
		ActionLiteral allRequestImage = new ActionLiteral(allRequestButton);
		allRequestImage.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
		allRequestButton.setImageUrl(allRequestImage);
		allRequestButton.setImageSource(OverflowMode.STRETCH);
		ActionLiteral allRequestActiveImage = new ActionLiteral(allRequestButton);
		allRequestActiveImage.setText("assets://53cfad89-40ac-40e1-9ffe-4327ac140178.png");
		allRequestButton.setActiveImageUrl(allRequestActiveImage);
		allRequestButton.setActiveColor(14540253);
		allRequestForm.addChild(allRequestButton);
		contentLayer.addChild(allRequestForm);
		// Scrolling is switched on after all six children are in place and before the layer is
		// given to the screen.
		contentLayer.setScrollable(true);
		screen.setContentLayer(contentLayer);

		// The header panel holds one bar with three children in this order: a back button, a logo
		// image and a logout button.
		ContainerList header = new ContainerList();
		header.setEnabled(true);
		// The header bar is 160 KPX wide with BOTTOM gravity. It shares its background asset path
		// with both request buttons.
		PanelDesc headerBar = new PanelDesc("containerhorizontal138667341054415");
		headerBar.setId("containerhorizontal138667341054415");
		headerBar.setJustify(JustifyMode.LEFT);
		headerBar.setContentGravity(GravityMode.BOTTOM);
		ActionLiteral headerBarBackground = new ActionLiteral(headerBar);
		headerBarBackground.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
		headerBar.setAction(headerBarBackground);
		headerBar.setMaxWidth(-1);
		headerBar.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		headerBar.setBackgroundColor(11184810);
		headerBar.setWidth(new SizeDesc(160, UnitMode.KPX));
		headerBar.setHeight(new SizeDesc(0, UnitMode.MAX));
		headerBar.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		headerBar.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		headerBar.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		headerBar.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		headerBar.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		headerBar.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		headerBar.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		headerBar.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		headerBar.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		headerBar.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		headerBar.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		headerBar.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		headerBar.setPadding(0);
		headerBar.setMinWidth(new SizeDesc(0, UnitMode.KPX));
		headerBar.setFocusable(false);
		headerBar.setSwipeable(false);
		// The back button is a GroupItem of 100 by 140 KPX with two different assets for its
		// normal and active images. It carries no caption text.
		GroupItem backButton = new GroupItem("image140612248361311");
		backButton.setId("image140612248361311");
		backButton.setJustify(JustifyMode.RIGHT);
		backButton.setContentGravity(GravityMode.TOP);
		ActionLiteral backButtonBackground = new ActionLiteral(backButton);
		backButtonBackground.setText(null);
		backButton.setAction(backButtonBackground);
		backButton.setMaxWidth(-1);
		backButton.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		backButton.setBackgroundColor(11184810);
		backButton.setWidth(new SizeDesc(100, UnitMode.KPX));
		backButton.setHeight(new SizeDesc(140, UnitMode.KPX));
		backButton.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		backButton.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		backButton.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		backButton.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		backButton.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		backButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		backButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		backButton.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		backButton.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		backButton.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		backButton.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		backButton.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		backButton.setPadding(0);
		// The back action is an ActionGroup holding one ReturnStep. The step is created on the
		// group with no arguments, and its reference is not kept.
		ActionGroup backAction = new ActionGroup(backButton);
		new ReturnStep(backAction);
		backButton.setOnClickAction(backAction);
		backButton.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		backButton.setFocusable(false);
		backButton.setClickable(false);
		ActionLiteral backButtonCaption = new ActionLiteral(backButton);
		backButtonCaption.setText(null);
		backButton.setText(backButtonCaption);
		backButton.setDirection(DirectionMode.CENTER);
		backButton.setTextColor(0);
		backButton.setMultiline(false);
		backButton.setWrap(WrapMode.NO_WRAP);
		backButton.setMaxLines(-1);
		backButton.setMaxCharacters(-1);
		ActionLiteral backButtonImage = new ActionLiteral(backButton);
		backButtonImage.setText("assets://53cfba01-5fd0-4336-81a3-4327ac140178.png");
		backButton.setImageUrl(backButtonImage);
		backButton.setImageSource(OverflowMode.FIT);
		ActionLiteral backButtonActiveImage = new ActionLiteral(backButton);
		backButtonActiveImage.setText("assets://53cfb625-e268-42bd-aeb1-5337ac140178.png");
		backButton.setActiveImageUrl(backButtonActiveImage);
		backButton.setActiveColor(16777215);
		headerBar.addChild(backButton);
		// The logo is a plain ImageWidget of 200 by 300 KPX with a fixed asset path and FIT
		// scaling. It has no click action.
		ImageWidget logoImage = new ImageWidget("image140611920212712");
		logoImage.setId("image140611920212712");
		logoImage.setJustify(JustifyMode.LEFT);
		logoImage.setContentGravity(GravityMode.TOP);
		ActionLiteral logoImageBackground = new ActionLiteral(logoImage);
		logoImageBackground.setText(null);
		logoImage.setAction(logoImageBackground);
		logoImage.setMaxWidth(-1);
		logoImage.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		logoImage.setBackgroundColor(11184810);
		logoImage.setWidth(new SizeDesc(200, UnitMode.KPX));
		logoImage.setHeight(new SizeDesc(300, UnitMode.KPX));
		logoImage.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		logoImage.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		logoImage.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		logoImage.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		logoImage.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		logoImage.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		logoImage.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		logoImage.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		logoImage.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		logoImage.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		logoImage.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		logoImage.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		logoImage.setPadding(0);
		logoImage.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		logoImage.setFocusable(false);
		logoImage.setClickable(false);
		ActionLiteral logoImageCaption = new ActionLiteral(logoImage);
		logoImageCaption.setText(null);
		logoImage.setText(logoImageCaption);
		logoImage.setDirection(DirectionMode.CENTER);
		logoImage.setTextColor(0);
		logoImage.setMultiline(false);
		logoImage.setWrap(WrapMode.NO_WRAP);
		logoImage.setMaxLines(-1);
		logoImage.setMaxCharacters(-1);
		ActionLiteral logoImageSource = new ActionLiteral(logoImage);
		logoImageSource.setText("assets://53cfb9a1-1248-4100-8a93-69b0ac140179.png");
		logoImage.setImageUrl(logoImageSource);
		logoImage.setImageSource(OverflowMode.FIT);
		headerBar.addChild(logoImage);
		// The logout button is 90 by 180 KPX with a 20 KPX bottom margin and a Logout caption. It
		// also has a normal and an active image.
		GroupItem logoutButton = new GroupItem("image140473030093367");
		logoutButton.setId("image140473030093367");
		logoutButton.setJustify(JustifyMode.DISTRIBUTED);
		logoutButton.setContentGravity(GravityMode.TOP);
		ActionLiteral logoutButtonBackground = new ActionLiteral(logoutButton);
		logoutButtonBackground.setText(null);
		logoutButton.setAction(logoutButtonBackground);
		logoutButton.setMaxWidth(-1);
		logoutButton.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		logoutButton.setBackgroundColor(11184810);
		logoutButton.setWidth(new SizeDesc(90, UnitMode.KPX));
		logoutButton.setHeight(new SizeDesc(180, UnitMode.KPX));
		logoutButton.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		logoutButton.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		logoutButton.setMarginBottom(new SizeDesc(20, UnitMode.KPX));
		logoutButton.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		logoutButton.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		logoutButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		logoutButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		logoutButton.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		logoutButton.setOffsetTop(new SizeDesc(20, UnitMode.KPX));
		logoutButton.setOffsetRight(new SizeDesc(20, UnitMode.KPX));
		logoutButton.setOffsetBottom(new SizeDesc(20, UnitMode.KPX));
		logoutButton.setOffsetLeft(new SizeDesc(20, UnitMode.KPX));
		logoutButton.setPadding(0);
		ActionGroup logoutAction = new ActionGroup(logoutButton);
		// The ReturnStep gets two arguments, in this order: the logout URL, then a parameter list
		// that sends only sessionId through getSessionId.
		ReturnStep logoutStep = new ReturnStep(logoutAction);
		ActionLiteral logoutUrl = new ActionLiteral(logoutButton);
		logoutUrl.setText("http://rides.example/logout");
		logoutStep.addArgument(new ActionArgument(logoutUrl));
		ActionLiteral logoutParams = new ActionLiteral(logoutButton);
		// This uses the same escaped array format as the submit parameter lists, but with a single
		// entry.
		logoutParams.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;}\\]");
		logoutStep.addArgument(new ActionArgument(logoutParams));
		logoutButton.setOnClickAction(logoutAction);
		logoutButton.setShadowSize(new SizeDesc(55, UnitMode.KPX));
		logoutButton.setFocusable(false);
		logoutButton.setClickable(false);
		ActionLiteral logoutCaption = new ActionLiteral(logoutButton);
		logoutCaption.setText("Logout");
		logoutButton.setText(logoutCaption);
		logoutButton.setDirection(DirectionMode.CENTER);
		logoutButton.setTextColor(2014671);
		logoutButton.setMultiline(false);
		logoutButton.setWrap(WrapMode.NO_WRAP);
		logoutButton.setMaxLines(-1);
		logoutButton.setMaxCharacters(-1);
		ActionLiteral logoutImage = new ActionLiteral(logoutButton);
		logoutImage.setText("assets://53cfb9ee-7220-4e16-ada6-5264ac140179.png");
		logoutButton.setImageUrl(logoutImage);
		logoutButton.setImageSource(OverflowMode.STRETCH);
		ActionLiteral logoutActiveImage = new ActionLiteral(logoutButton);
		logoutActiveImage.setText("assets://53cfb9f0-dfa4-4d82-9937-0a48ac140179.png");
		logoutButton.setActiveImageUrl(logoutActiveImage);
		logoutButton.setActiveColor(16777215);
		headerBar.addChild(logoutButton);
		// The bar is added to the header only after its three buttons. The header is then set on
		// the screen.
		header.addChild(headerBar);
		screen.setTopPanel(header);

		// The footer holds one bar with five GroupItem buttons. Each button's click action is a
		// SubmitStep with one screen argument.
		BottomPanel footer = new BottomPanel();
		footer.setEnabled(true);
		PanelDesc footerBar = new PanelDesc("containerhorizontal138667365402118");
		footerBar.setId("containerhorizontal138667365402118");
		footerBar.setJustify(JustifyMode.LEFT);
		footerBar.setContentGravity(GravityMode.BOTTOM);
		ActionLiteral footerBarBackground = new ActionLiteral(footerBar);
		footerBarBackground.setText(null);
		footerBar.setAction(footerBarBackground);
		footerBar.setMaxWidth(16777215);
		footerBar.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		footerBar.setBackgroundColor(11184810);
		// The bar is 160 KPX wide, while its five 160 KPX buttons plus the first one's 30 KPX
		// right margin add up to 5 × 160 + 30 = 830 KPX. The bar also has 10 KPX right and bottom
		// padding.
		footerBar.setWidth(new SizeDesc(160, UnitMode.KPX));
		footerBar.setHeight(new SizeDesc(0, UnitMode.MAX));
		footerBar.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		footerBar.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		footerBar.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		footerBar.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		footerBar.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
		footerBar.setPaddingRight(new SizeDesc(10, UnitMode.KPX));
		footerBar.setPaddingBottom(new SizeDesc(10, UnitMode.KPX));
		footerBar.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
		footerBar.setOffsetTop(new SizeDesc(0, UnitMode.KPX));
		footerBar.setOffsetRight(new SizeDesc(0, UnitMode.KPX));
		footerBar.setOffsetBottom(new SizeDesc(0, UnitMode.KPX));
		footerBar.setOffsetLeft(new SizeDesc(0, UnitMode.KPX));
		footerBar.setPadding(0);
		footerBar.setMinWidth(new SizeDesc(0, UnitMode.KPX));
		// The footer bar is the only node here given an inner justify and inner gravity. It is
		// also the only swipeable node outside the two feeds.
		footerBar.setInnerJustify(JustifyMode.CENTER);
		footerBar.setInnerGravity(GravityMode.TOP);
		footerBar.setFocusable(false);
		footerBar.setSwipeable(true);
		GroupItem firstTabButton = new GroupItem("image140897438498816");
		firstTabButton.setId("image140897438498816");
		firstTabButton.setJustify(JustifyMode.RIGHT);
		firstTabButton.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral firstTabBackground = new ActionLiteral(firstTabButton);
		firstTabBackground.setText(null);
		firstTabButton.setAction(firstTabBackground);
		firstTabButton.setMaxWidth(-1);
		firstTabButton.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		firstTabButton.setBackgroundColor(11184810);
		firstTabButton.setWidth(new SizeDesc(160, UnitMode.KPX));
		firstTabButton.setHeight(new SizeDesc(160, UnitMode.KPX));
		firstTabButton.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		firstTabButton.setMarginRight(new SizeDesc(30, UnitMode.KPX));
		firstTabButton.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		firstTabButton.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		firstTabButton.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
		firstTabButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		firstTabButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		firstTabButton.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
		firstTabButton.setOffsetTop(new SizeDesc(30, UnitMode.KPX));
		firstTabButton.setOffsetRight(new SizeDesc(30, UnitMode.KPX));
		firstTabButton.setOffsetBottom(new SizeDesc(30, UnitMode.KPX));
		firstTabButton.setOffsetLeft(new SizeDesc(30, UnitMode.KPX));
		firstTabButton.setPadding(0);
		// Tab navigation is an ActionGroup owned by the button, holding one SubmitStep. The
		// step's single argument is a screen id string. Nothing in this method checks that the id
		// is valid.
		ActionGroup firstTabAction = new ActionGroup(firstTabButton);
		SubmitStep firstTabGoTo = new SubmitStep(firstTabAction);
		ActionLiteral firstTabScreenArg = new ActionLiteral(firstTabButton);
		firstTabScreenArg.setText("screen140472497378610");
		firstTabGoTo.addArgument(new ActionArgument(firstTabScreenArg));
		firstTabButton.setOnClickAction(firstTabAction);
		firstTabButton.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		firstTabButton.setFocusable(false);
		firstTabButton.setClickable(true);
		ActionLiteral firstTabCaption = new ActionLiteral(firstTabButton);
		firstTabCaption.setText(null);
		firstTabButton.setText(firstTabCaption);
		firstTabButton.setDirection(DirectionMode.CENTER);
		// The four upper tabs and the main-screen tab share one text colour integer. None of them
		// has caption text.
		firstTabButton.setTextColor(13421772);
		firstTabButton.setMultiline(false);
		firstTabButton.setWrap(WrapMode.NO_WRAP);
		firstTabButton.setMaxLines(-1);
		firstTabButton.setMaxCharacters(-1);
		ActionLiteral firstTabImage = new ActionLiteral(firstTabButton);
		firstTabImage.setText("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
		firstTabButton.setImageUrl(firstTabImage);
		firstTabButton.setImageSource(OverflowMode.FIT);
		// The first tab's active image uses the same asset path as its normal image. The other
		// tabs use two different paths.
		ActionLiteral firstTabActiveImage = new ActionLiteral(firstTabButton);
		firstTabActiveImage.setText("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
		firstTabButton.setActiveImageUrl(firstTabActiveImage);
		firstTabButton.setActiveColor(16777215);
		footerBar.addChild(firstTabButton);
		GroupItem secondTabButton = new GroupItem("image140897438498715");
		secondTabButton.setId("image140897438498715");
		secondTabButton.setJustify(JustifyMode.RIGHT);
		secondTabButton.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral secondTabBackground = new ActionLiteral(secondTabButton);
		secondTabBackground.setText(null);
		secondTabButton.setAction(secondTabBackground);
		secondTabButton.setMaxWidth(-1);
		secondTabButton.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		secondTabButton.setBackgroundColor(11184810);
		secondTabButton.setWidth(new SizeDesc(160, UnitMode.KPX));
		secondTabButton.setHeight(new SizeDesc(160, UnitMode.KPX));
		secondTabButton.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		secondTabButton.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		secondTabButton.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		secondTabButton.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		secondTabButton.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
		secondTabButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		secondTabButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		secondTabButton.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
		secondTabButton.setOffsetTop(new SizeDesc(30, UnitMode.KPX));
		secondTabButton.setOffsetRight(new SizeDesc(30, UnitMode.KPX));
		secondTabButton.setOffsetBottom(new SizeDesc(30, UnitMode.KPX));
		secondTabButton.setOffsetLeft(new SizeDesc(30, UnitMode.KPX));
		secondTabButton.setPadding(0);
		ActionGroup secondTabAction = new ActionGroup(secondTabButton);
		// This is the same navigation pattern with the second tab's screen id.
		SubmitStep secondTabGoTo = new SubmitStep(secondTabAction);
		ActionLiteral secondTabScreenArg = new ActionLiteral(secondTabButton);
		secondTabScreenArg.setText("screen140472499639412");
		secondTabGoTo.addArgument(new ActionArgument(secondTabScreenArg));
		secondTabButton.setOnClickAction(secondTabAction);
		secondTabButton.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		secondTabButton.setFocusable(false);
		secondTabButton.setClickable(true);
		ActionLiteral secondTabCaption = new ActionLiteral(secondTabButton);
		secondTabCaption.setText(null);
		secondTabButton.setText(secondTabCaption);
		secondTabButton.setDirection(DirectionMode.CENTER);
		secondTabButton.setTextColor(13421772);
		secondTabButton.setMultiline(false);
		secondTabButton.setWrap(WrapMode.NO_WRAP);
		secondTabButton.setMaxLines(-1);
		secondTabButton.setMaxCharacters(-1);
		ActionLiteral secondTabImage = new ActionLiteral(secondTabButton);
		secondTabImage.setText("assets://53d0cc8f-806c-46b9-920c-1ef7ac140178.png");
		secondTabButton.setImageUrl(secondTabImage);
		secondTabButton.setImageSource(OverflowMode.FIT);
		ActionLiteral secondTabActiveImage = new ActionLiteral(secondTabButton);
		secondTabActiveImage.setText("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
		secondTabButton.setActiveImageUrl(secondTabActiveImage);
		secondTabButton.setActiveColor(16777215);
		footerBar.addChild(secondTabButton);
		GroupItem thirdTabButton = new GroupItem("image140897438498614");
		thirdTabButton.setId("image140897438498614");
		thirdTabButton.setJustify(JustifyMode.RIGHT);
		thirdTabButton.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral thirdTabBackground = new ActionLiteral(thirdTabButton);
		thirdTabBackground.setText(null);
		thirdTabButton.setAction(thirdTabBackground);
		thirdTabButton.setMaxWidth(-1);
		thirdTabButton.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		thirdTabButton.setBackgroundColor(11184810);
		thirdTabButton.setWidth(new SizeDesc(160, UnitMode.KPX));
		thirdTabButton.setHeight(new SizeDesc(160, UnitMode.KPX));
		thirdTabButton.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		thirdTabButton.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		thirdTabButton.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
		thirdTabButton.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		thirdTabButton.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
		thirdTabButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		thirdTabButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		thirdTabButton.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
		thirdTabButton.setOffsetTop(new SizeDesc(30, UnitMode.KPX));
		thirdTabButton.setOffsetRight(new SizeDesc(30, UnitMode.KPX));
		thirdTabButton.setOffsetBottom(new SizeDesc(30, UnitMode.KPX));
		thirdTabButton.setOffsetLeft(new SizeDesc(30, UnitMode.KPX));
		thirdTabButton.setPadding(0);
		ActionGroup thirdTabAction = new ActionGroup(thirdTabButton);
		// This is the same navigation pattern with the third tab's screen id.
		SubmitStep thirdTabGoTo = new SubmitStep(thirdTabAction);
		ActionLiteral thirdTabScreenArg = new ActionLiteral(thirdTabButton);
		thirdTabScreenArg.setText("screen140472500361114");
		thirdTabGoTo.addArgument(new ActionArgument(thirdTabScreenArg));
		thirdTabButton.setOnClickAction(thirdTabAction);
		thirdTabButton.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		thirdTabButton.setFocusable(false);
		thirdTabButton.setClickable(true);
		ActionLiteral thirdTabCaption = new ActionLiteral(thirdTabButton);
		thirdTabCaption.setText(null);
		thirdTabButton.setText(thirdTabCaption);
		thirdTabButton.setDirection(DirectionMode.CENTER);
		thirdTabButton.setTextColor(13421772);
		thirdTabButton.setMultiline(false);
		thirdTabButton.setWrap(WrapMode.NO_WRAP);
		thirdTabButton.setMaxLines(-1);
		thirdTabButton.setMaxCharacters(-1);
		ActionLiteral thirdTabImage = new ActionLiteral(thirdTabButton);
		thirdTabImage.setText("assets://53d0ccb6-c72c-4b7d-bb83-1ed8ac140178.png");
		thirdTabButton.setImageUrl(thirdTabImage);
		thirdTabButton.setImageSource(OverflowMode.FIT);
		ActionLiteral thirdTabActiveImage = new ActionLiteral(thirdTabButton);
		thirdTabActiveImage.setText("assets://53d0ccb9-71a0-4afe-ba95-1f57ac140178.png");
		thirdTabButton.setActiveImageUrl(thirdTabActiveImage);
		thirdTabButton.setActiveColor(16777215);
		footerBar.addChild(thirdTabButton);
		GroupItem mainScreenTabButton = new GroupItem("image14061928386379");
		mainScreenTabButton.setId("image14061928386379");
		mainScreenTabButton.setJustify(JustifyMode.RIGHT);
		mainScreenTabButton.setContentGravity(GravityMode.TOP);
		ActionLiteral mainScreenTabBackground = new ActionLiteral(mainScreenTabButton);
		mainScreenTabBackground.setText(null);
		mainScreenTabButton.setAction(mainScreenTabBackground);
		mainScreenTabButton.setMaxWidth(-1);
		mainScreenTabButton.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		mainScreenTabButton.setBackgroundColor(11184810);
		mainScreenTabButton.setWidth(new SizeDesc(160, UnitMode.KPX));
		mainScreenTabButton.setHeight(new SizeDesc(160, UnitMode.KPX));
		mainScreenTabButton.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		mainScreenTabButton.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		// Only the main-screen and last tabs have a 30 KPX bottom margin. The main-screen tab is
		// also the one that uses TOP content gravity instead of DISTRIBUTED.
		mainScreenTabButton.setMarginBottom(new SizeDesc(30, UnitMode.KPX));
		mainScreenTabButton.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		mainScreenTabButton.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
		mainScreenTabButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		mainScreenTabButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		mainScreenTabButton.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
		mainScreenTabButton.setOffsetTop(new SizeDesc(30, UnitMode.KPX));
		mainScreenTabButton.setOffsetRight(new SizeDesc(30, UnitMode.KPX));
		mainScreenTabButton.setOffsetBottom(new SizeDesc(30, UnitMode.KPX));
		mainScreenTabButton.setOffsetLeft(new SizeDesc(30, UnitMode.KPX));
		mainScreenTabButton.setPadding(0);
		ActionGroup mainScreenTabAction = new ActionGroup(mainScreenTabButton);
		SubmitStep mainScreenTabGoTo = new SubmitStep(mainScreenTabAction);
		ActionLiteral mainScreenTabScreenArg = new ActionLiteral(mainScreenTabButton);
		// The argument here is the text Main screen, not a screen-prefixed id like the other tabs'
		// arguments.
		mainScreenTabScreenArg.setText("Main screen");
		mainScreenTabGoTo.addArgument(new ActionArgument(mainScreenTabScreenArg));
		mainScreenTabButton.setOnClickAction(mainScreenTabAction);
		mainScreenTabButton.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		mainScreenTabButton.setFocusable(false);
		mainScreenTabButton.setClickable(true);
		ActionLiteral mainScreenTabCaption = new ActionLiteral(mainScreenTabButton);
		mainScreenTabCaption.setText(null);
		mainScreenTabButton.setText(mainScreenTabCaption);
		mainScreenTabButton.setDirection(DirectionMode.CENTER);
		mainScreenTabButton.setTextColor(13421772);
		mainScreenTabButton.setMultiline(false);
		mainScreenTabButton.setWrap(WrapMode.NO_WRAP);
		mainScreenTabButton.setMaxLines(-1);
		mainScreenTabButton.setMaxCharacters(-1);
		ActionLiteral mainScreenTabImage = new ActionLiteral(mainScreenTabButton);
		mainScreenTabImage.setText("assets://53d0ccf0-d3a0-4dea-8bd4-6da1ac140179.png");
		mainScreenTabButton.setImageUrl(mainScreenTabImage);
		mainScreenTabButton.setImageSource(OverflowMode.FIT);
		ActionLiteral mainScreenTabActiveImage = new ActionLiteral(mainScreenTabButton);
		mainScreenTabActiveImage.setText("assets://53d0ccf5-338c-4fca-b67a-6da1ac140179.png");
		mainScreenTabButton.setActiveImageUrl(mainScreenTabActiveImage);
		mainScreenTabButton.setActiveColor(16777215);
		footerBar.addChild(mainScreenTabButton);
		GroupItem lastTabButton = new GroupItem("image140897438498513");
		lastTabButton.setId("image140897438498513");
		lastTabButton.setJustify(JustifyMode.RIGHT);
		lastTabButton.setContentGravity(GravityMode.DISTRIBUTED);
		ActionLiteral lastTabBackground = new ActionLiteral(lastTabButton);
		lastTabBackground.setText(null);
		lastTabButton.setAction(lastTabBackground);
		lastTabButton.setMaxWidth(-1);
		lastTabButton.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
		lastTabButton.setBackgroundColor(11184810);
		lastTabButton.setWidth(new SizeDesc(160, UnitMode.KPX));
		lastTabButton.setHeight(new SizeDesc(160, UnitMode.KPX));
		lastTabButton.setMarginTop(new SizeDesc(0, UnitMode.KPX));
		lastTabButton.setMarginRight(new SizeDesc(0, UnitMode.KPX));
		lastTabButton.setMarginBottom(new SizeDesc(30, UnitMode.KPX));
		lastTabButton.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
		lastTabButton.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
		lastTabButton.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
		lastTabButton.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
		lastTabButton.setPaddingLeft(new SizeDesc(20, UnitMode.KPX));
		lastTabButton.setOffsetTop(new SizeDesc(30, UnitMode.KPX));
		lastTabButton.setOffsetRight(new SizeDesc(30, UnitMode.KPX));
		lastTabButton.setOffsetBottom(new SizeDesc(30, UnitMode.KPX));
		lastTabButton.setOffsetLeft(new SizeDesc(30, UnitMode.KPX));
		lastTabButton.setPadding(0);
		ActionGroup lastTabAction = new ActionGroup(lastTabButton);
		SubmitStep lastTabGoTo = new SubmitStep(lastTabAction);
		ActionLiteral lastTabScreenArg = new ActionLiteral(lastTabButton);
		// This is the same navigation pattern with the last tab's screen id.
		lastTabScreenArg.setText("screen14080229875019");
		lastTabGoTo.addArgument(new ActionArgument(lastTabScreenArg));
		lastTabButton.setOnClickAction(lastTabAction);
		lastTabButton.setShadowSize(new SizeDesc(60, UnitMode.KPX));
		lastTabButton.setFocusable(false);
		lastTabButton.setClickable(true);
		ActionLiteral lastTabCaption = new ActionLiteral(lastTabButton);
		lastTabCaption.setText(null);
		lastTabButton.setText(lastTabCaption);
		lastTabButton.setDirection(DirectionMode.CENTER);
		lastTabButton.setTextColor(13421772);
		lastTabButton.setMultiline(false);
		lastTabButton.setWrap(WrapMode.NO_WRAP);
		lastTabButton.setMaxLines(-1);
		lastTabButton.setMaxCharacters(-1);
		ActionLiteral lastTabImage = new ActionLiteral(lastTabButton);
		// The last tab reuses the second tab's normal and active asset paths exactly.
		lastTabImage.setText("assets://53d0cc8f-806c-46b9-920c-1ef7ac140178.png");
		lastTabButton.setImageUrl(lastTabImage);
		lastTabButton.setImageSource(OverflowMode.FIT);
		ActionLiteral lastTabActiveImage = new ActionLiteral(lastTabButton);
		lastTabActiveImage.setText("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
		lastTabButton.setActiveImageUrl(lastTabActiveImage);
		lastTabButton.setActiveColor(16777215);
		footerBar.addChild(lastTabButton);
		footer.addChild(footerBar);
		screen.setBottomPanel(footer);
		// Orientation, lock and transition are set after both panels are attached. They are the
		// final settings before the screen is returned.
		screen.setOrientation(LayoutMode.PORTRAIT);
		screen.setLocked(false);
		screen.setTransition(0);
		// Returns the finished tree. Nothing from it is kept in a field, so the caller holds the
		// only reference.
		return screen;
	}
}
