/*
 * Builds one screen description tree in memory, entirely from fixed literals, and returns its root
 * Screen. The Screen has a vertical layout and three parts. Its content layer holds a form with a
 * heading, a text input and a search button. Its header holds a horizontal panel with three image
 * items. Its bottom panel holds five icon buttons that are distributed evenly. Every element
 * follows the same sequence: construct it with an id, repeat that id through setId, set alignment,
 * a background literal, and SizeDesc value-unit pairs for border, size, margins, padding and
 * corner radii. It then gets its text, image and action settings and is finally attached to its
 * parent with addChild. Each call builds a fresh object graph and shares no state with other
 * calls.
 */
package com.dalvemex.stub;

import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.step.ParseStep;
import com.dalvemex.data.action.node.step.ReturnStep;
import com.dalvemex.data.action.node.step.SubmitStep;
import com.dalvemex.data.action.node.step.ValidateStep;
import com.dalvemex.data.description.FlowDesc;
import com.dalvemex.data.description.GroupItem;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.description.ItemGroup;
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
 * The class implements DataRepository, but the body shown here holds only one private builder
 * method. Every colour, size, id and string in the tree is a literal written into that method, so
 * changing what the screen looks like or does means editing this code rather than any outside
 * data. Nothing is cached between calls.
 */
public class RideScreenBuilder implements DataRepository {

    // Builds the driver search screen: search form, header bar and bottom navigation panel.
    private Screen buildMainScreen(){
        // The screen id has the same shape as the strings passed to the bottom-panel SubmitSteps
        // further down. The integer given to setIndex is 40888, the same value the form later
        // receives through setBorderColor.
        Screen screen0 = new Screen("screen140852853013634");screen0.setIndex(40888);
        ActionLiteral action1 = new ActionLiteral(screen0);action1.setText("assets://53cfbbb3-8220-42ed-b8ac-64bcac140179.png");
        screen0.setHandler(action1);
        // The content layer is created and marked displayed now, but it receives its single root,
        // the form, only after all three form children have been built and attached further down.
        ContentLayer contentLayer2 = new ContentLayer();contentLayer2.setDisplayed(true);
        // The form is the single root of the content area. Its background literal carries null
        // text, so no background image path is set. Among the containers here, only the header
        // panel's background literal carries an asset path.
        FlowDesc formDesc3 = new FlowDesc("form140852854887343");formDesc3.setId("form140852854887343");formDesc3.setJustifyMode(JustifyMode.DEFAULT);formDesc3.setGravityMode(GravityMode.DEFAULT);ActionLiteral action4 = new ActionLiteral(formDesc3);action4.setText(null);
        formDesc3.setBackground(action4);formDesc3.setBackgroundColor(-1);
        // Every element passes a border width and a border colour, even when the width is 0 px as
        // it is here. Only the input group and the logout button's rounded corners differ from
        // these plain zero-border boxes.
        SizeDesc sizeDesc5 = new SizeDesc(0,UnitMode.PIXELS);formDesc3.setBorder(sizeDesc5);formDesc3.setBorderColor(40888);
        // Width uses UnitMode.MAX and height uses UnitMode.MIN, both with value 0. The heading and
        // the input group repeat MAX for their widths, while the search button switches to a fixed
        // 120 px.
        SizeDesc sizeDesc6 = new SizeDesc(0,UnitMode.MAX);formDesc3.setWidth(sizeDesc6);
        SizeDesc sizeDesc7 = new SizeDesc(0,UnitMode.MIN);formDesc3.setHeight(sizeDesc7);
        // All margins, paddings and corner radii of the form are 0 px. The form itself adds no
        // spacing, so the gaps between its children come only from their own margins, such as the
        // 50 px under the heading.
        SizeDesc sizeDesc8 = new SizeDesc(0,UnitMode.PIXELS);formDesc3.setMarginTop(sizeDesc8);
        SizeDesc sizeDesc9 = new SizeDesc(0,UnitMode.PIXELS);formDesc3.setMarginLeft(sizeDesc9);
        SizeDesc sizeDesc10 = new SizeDesc(0,UnitMode.PIXELS);formDesc3.setMarginRight(sizeDesc10);
        SizeDesc sizeDesc11 = new SizeDesc(0,UnitMode.PIXELS);formDesc3.setMarginBottom(sizeDesc11);
        SizeDesc sizeDesc12 = new SizeDesc(0,UnitMode.PIXELS);formDesc3.setPaddingTop(sizeDesc12);
        SizeDesc sizeDesc13 = new SizeDesc(0,UnitMode.PIXELS);formDesc3.setPaddingLeft(sizeDesc13);
        SizeDesc sizeDesc14 = new SizeDesc(0,UnitMode.PIXELS);formDesc3.setPaddingRight(sizeDesc14);
        SizeDesc sizeDesc15 = new SizeDesc(0,UnitMode.PIXELS);formDesc3.setPaddingBottom(sizeDesc15);
        SizeDesc sizeDesc16 = new SizeDesc(0,UnitMode.PIXELS);formDesc3.setRadiusTopLeft(sizeDesc16);
        SizeDesc sizeDesc17 = new SizeDesc(0,UnitMode.PIXELS);formDesc3.setRadiusTopRight(sizeDesc17);
        SizeDesc sizeDesc18 = new SizeDesc(0,UnitMode.PIXELS);formDesc3.setRadiusBottomLeft(sizeDesc18);
        SizeDesc sizeDesc19 = new SizeDesc(0,UnitMode.PIXELS);formDesc3.setRadiusBottomRight(sizeDesc19);
        formDesc3.setBorderStyle(0);
        // Child spacing is 0 and distributeEvenly is false. The form therefore stacks its children
        // without added gaps, unlike the bottom panel, which is the only container here that sets
        // distributeEvenly to true.
        SizeDesc sizeDesc21 = new SizeDesc(0,UnitMode.PIXELS);formDesc3.setChildSpacing(sizeDesc21);
        formDesc3.setHidden(false);
        formDesc3.setDistributeEvenly(false);
        // This is the first child of the form: a static text whose label comes from a literal set
        // below. It copies the form's width rule (MAX) and height rule (MIN), and it has no action
        // group.
        TextWidget textWidget22 = new TextWidget("text140852854887344");textWidget22.setId("text140852854887344");textWidget22.setJustifyMode(JustifyMode.DEFAULT);textWidget22.setGravityMode(GravityMode.DEFAULT);ActionLiteral action23 = new ActionLiteral(textWidget22);action23.setText(null);
        textWidget22.setBackground(action23);textWidget22.setBackgroundColor(-1);
        SizeDesc sizeDesc24 = new SizeDesc(0,UnitMode.PIXELS);textWidget22.setBorder(sizeDesc24);textWidget22.setBorderColor(11184810);
        SizeDesc sizeDesc25 = new SizeDesc(0,UnitMode.MAX);textWidget22.setWidth(sizeDesc25);
        SizeDesc sizeDesc26 = new SizeDesc(0,UnitMode.MIN);textWidget22.setHeight(sizeDesc26);
        SizeDesc sizeDesc27 = new SizeDesc(0,UnitMode.PIXELS);textWidget22.setMarginTop(sizeDesc27);
        SizeDesc sizeDesc28 = new SizeDesc(0,UnitMode.PIXELS);textWidget22.setMarginLeft(sizeDesc28);
        SizeDesc sizeDesc29 = new SizeDesc(0,UnitMode.PIXELS);textWidget22.setMarginRight(sizeDesc29);
        // The 50 px bottom margin is the only spacing between the heading and the input. The input
        // group's top margin is 0 px, so the gap works out to 50 + 0 = 50 px.
        SizeDesc sizeDesc30 = new SizeDesc(50,UnitMode.PIXELS);textWidget22.setMarginBottom(sizeDesc30);
        SizeDesc sizeDesc31 = new SizeDesc(0,UnitMode.PIXELS);textWidget22.setPaddingTop(sizeDesc31);
        SizeDesc sizeDesc32 = new SizeDesc(0,UnitMode.PIXELS);textWidget22.setPaddingLeft(sizeDesc32);
        SizeDesc sizeDesc33 = new SizeDesc(0,UnitMode.PIXELS);textWidget22.setPaddingRight(sizeDesc33);
        SizeDesc sizeDesc34 = new SizeDesc(0,UnitMode.PIXELS);textWidget22.setPaddingBottom(sizeDesc34);
        SizeDesc sizeDesc35 = new SizeDesc(0,UnitMode.PIXELS);textWidget22.setRadiusTopLeft(sizeDesc35);
        SizeDesc sizeDesc36 = new SizeDesc(0,UnitMode.PIXELS);textWidget22.setRadiusTopRight(sizeDesc36);
        SizeDesc sizeDesc37 = new SizeDesc(0,UnitMode.PIXELS);textWidget22.setRadiusBottomLeft(sizeDesc37);
        SizeDesc sizeDesc38 = new SizeDesc(0,UnitMode.PIXELS);textWidget22.setRadiusBottomRight(sizeDesc38);
        textWidget22.setBorderStyle(0);
        // The font size is 60 px, the same as every other element built here except the logout
        // button, which uses 55 px.
        SizeDesc sizeDesc40 = new SizeDesc(60,UnitMode.PIXELS);textWidget22.setFontSize(sizeDesc40);
        textWidget22.setHidden(false);
        textWidget22.setUseActiveStyle(false);
        // Label text is held in an ActionLiteral owned by this widget rather than a plain String.
        // This is the same holder type used for image paths, backgrounds and action arguments
        // throughout the method.
        ActionLiteral action41 = new ActionLiteral(textWidget22);action41.setText("Add a driver to my drivers:");
        textWidget22.setLabel(action41);
        // Direction CENTER is used for the heading and for every button label. The input group is
        // the one element that sets DirectionMode.LEFT.
        textWidget22.setDirectionMode(DirectionMode.CENTER);textWidget22.setTextColor(3593700);
        textWidget22.setBold(false);textWidget22.setWrapMode(WrapMode.WRAP);
        textWidget22.setMaxLines(-1);textWidget22.setHintColor(-1);
        formDesc3.addChild(textWidget22);
        // The input group's name and id are both "keyword". The same string is passed as the
        // second argument of the search button's ParseStep below, so the two are tied only by
        // matching text. Renaming one without the other breaks that match.
        ItemGroup group42 = new ItemGroup("keyword");group42.setId("keyword");group42.setJustifyMode(JustifyMode.DEFAULT);group42.setGravityMode(GravityMode.DEFAULT);ActionLiteral action43 = new ActionLiteral(group42);action43.setText(null);
        group42.setBackground(action43);group42.setBackgroundColor(16777215);
        // A 5 px border with 20 px radii on all four corners gives the input a rounded outline.
        // The padding is 10 px top, right and bottom but 20 px on the left, so horizontal padding
        // totals 20 + 10 = 30 px.
        SizeDesc sizeDesc44 = new SizeDesc(5,UnitMode.PIXELS);group42.setBorder(sizeDesc44);group42.setBorderColor(14281195);
        SizeDesc sizeDesc45 = new SizeDesc(0,UnitMode.MAX);group42.setWidth(sizeDesc45);
        // The height is 96 in UnitMode.SCALED, the same value and unit the search button uses.
        // Both rows therefore follow one height rule, while their widths differ: MAX here and a
        // fixed 120 px on the button.
        SizeDesc sizeDesc46 = new SizeDesc(96,UnitMode.SCALED);group42.setHeight(sizeDesc46);
        SizeDesc sizeDesc47 = new SizeDesc(0,UnitMode.PIXELS);group42.setMarginTop(sizeDesc47);
        SizeDesc sizeDesc48 = new SizeDesc(0,UnitMode.PIXELS);group42.setMarginLeft(sizeDesc48);
        SizeDesc sizeDesc49 = new SizeDesc(0,UnitMode.PIXELS);group42.setMarginRight(sizeDesc49);
        // This 20 px bottom margin and the button's 50 px top margin both lie between the input
        // and the search button. The widgets between them therefore carry 70 px of margin in
        // total.
        SizeDesc sizeDesc50 = new SizeDesc(20,UnitMode.PIXELS);group42.setMarginBottom(sizeDesc50);
        SizeDesc sizeDesc51 = new SizeDesc(10,UnitMode.PIXELS);group42.setPaddingTop(sizeDesc51);
        SizeDesc sizeDesc52 = new SizeDesc(20,UnitMode.PIXELS);group42.setPaddingLeft(sizeDesc52);
        SizeDesc sizeDesc53 = new SizeDesc(10,UnitMode.PIXELS);group42.setPaddingRight(sizeDesc53);
        SizeDesc sizeDesc54 = new SizeDesc(10,UnitMode.PIXELS);group42.setPaddingBottom(sizeDesc54);
        SizeDesc sizeDesc55 = new SizeDesc(20,UnitMode.PIXELS);group42.setRadiusTopLeft(sizeDesc55);
        SizeDesc sizeDesc56 = new SizeDesc(20,UnitMode.PIXELS);group42.setRadiusTopRight(sizeDesc56);
        SizeDesc sizeDesc57 = new SizeDesc(20,UnitMode.PIXELS);group42.setRadiusBottomLeft(sizeDesc57);
        SizeDesc sizeDesc58 = new SizeDesc(20,UnitMode.PIXELS);group42.setRadiusBottomRight(sizeDesc58);
        group42.setBorderStyle(0);
        SizeDesc sizeDesc60 = new SizeDesc(60,UnitMode.PIXELS);group42.setFontSize(sizeDesc60);
        group42.setHidden(false);group42.setUseActiveStyle(false);
        group42.setDirectionMode(DirectionMode.LEFT);group42.setTextColor(2014671);
        // The initial value is an empty string. The text colour and the LEFT direction set just
        // above apply to what is typed into this group.
        group42.setBold(false);group42.setInitialValue("");
        // Only this input sets real hint text and a hint colour. Every other widget here passes -1
        // to setHintColor and sets no hint.
        group42.setHint("Driver's name");group42.setHintColor(-5592406);
        formDesc3.addChild(group42);
        // The search button has a fixed 120 px width, unlike the MAX-width heading and input above
        // it. It has 50 px margins above and below and the same 96 SCALED height as the input.
        GroupItem groupItem61 = new GroupItem("formbutton140852854887546");groupItem61.setId("formbutton140852854887546");groupItem61.setJustifyMode(JustifyMode.DEFAULT);groupItem61.setGravityMode(GravityMode.DEFAULT);ActionLiteral action62 = new ActionLiteral(groupItem61);action62.setText(null);
        groupItem61.setBackground(action62);groupItem61.setBackgroundColor(-1);
        SizeDesc sizeDesc63 = new SizeDesc(0,UnitMode.PIXELS);groupItem61.setBorder(sizeDesc63);groupItem61.setBorderColor(11184810);
        SizeDesc sizeDesc64 = new SizeDesc(120,UnitMode.PIXELS);groupItem61.setWidth(sizeDesc64);
        SizeDesc sizeDesc65 = new SizeDesc(96,UnitMode.SCALED);groupItem61.setHeight(sizeDesc65);
        SizeDesc sizeDesc66 = new SizeDesc(50,UnitMode.PIXELS);groupItem61.setMarginTop(sizeDesc66);
        SizeDesc sizeDesc67 = new SizeDesc(0,UnitMode.PIXELS);groupItem61.setMarginLeft(sizeDesc67);
        SizeDesc sizeDesc68 = new SizeDesc(0,UnitMode.PIXELS);groupItem61.setMarginRight(sizeDesc68);
        SizeDesc sizeDesc69 = new SizeDesc(50,UnitMode.PIXELS);groupItem61.setMarginBottom(sizeDesc69);
        SizeDesc sizeDesc70 = new SizeDesc(0,UnitMode.PIXELS);groupItem61.setPaddingTop(sizeDesc70);
        SizeDesc sizeDesc71 = new SizeDesc(0,UnitMode.PIXELS);groupItem61.setPaddingLeft(sizeDesc71);
        SizeDesc sizeDesc72 = new SizeDesc(0,UnitMode.PIXELS);groupItem61.setPaddingRight(sizeDesc72);
        SizeDesc sizeDesc73 = new SizeDesc(0,UnitMode.PIXELS);groupItem61.setPaddingBottom(sizeDesc73);
        SizeDesc sizeDesc74 = new SizeDesc(20,UnitMode.PIXELS);groupItem61.setRadiusTopLeft(sizeDesc74);
        SizeDesc sizeDesc75 = new SizeDesc(20,UnitMode.PIXELS);groupItem61.setRadiusTopRight(sizeDesc75);
        SizeDesc sizeDesc76 = new SizeDesc(20,UnitMode.PIXELS);groupItem61.setRadiusBottomLeft(sizeDesc76);
        SizeDesc sizeDesc77 = new SizeDesc(20,UnitMode.PIXELS);groupItem61.setRadiusBottomRight(sizeDesc77);
        groupItem61.setBorderStyle(0);
        // The action tree is built bottom-up. The group is created owned by the button, then the
        // ParseStep is created with the group as its parent, its four arguments are added in a
        // fixed order, and only then is the group attached to the button with setActionGroup.
        ActionGroup actionGroup79 = new ActionGroup(groupItem61);
        ParseStep action80 = new ParseStep(actionGroup79);
        // The first argument is the endpoint the step targets, given as a plain http URL literal
        // owned by the button. Each ActionLiteral is wrapped in an ActionArgument before
        // addArgument.
        ActionLiteral action81 = new ActionLiteral(groupItem61);action81.setText("http://service.example/api/rider/search-driver-keyword");
        action80.addArgument(new ActionArgument(action81));
        // The second argument is the literal "keyword", the same text as the input group's id
        // above. This is the only place where the button's action refers to the input by name.
        ActionLiteral action82 = new ActionLiteral(groupItem61);action82.setText("keyword");
        action80.addArgument(new ActionArgument(action82));
        // The third argument is an expression string: [d]...[/d] markers wrap a goToScreen call
        // that names a screen id. Each backslash is doubled in the Java source, so the runtime
        // string holds a single backslash before every bracket and quote.
        ActionLiteral action83 = new ActionLiteral(groupItem61);action83.setText("\\[d\\]goToScreen(\\'screen140851887983011\\');\\[/d\\]");
        action80.addArgument(new ActionArgument(action83));
        // The fourth argument lists two parameters, sessionId and context, as paramName/paramValue
        // pairs, with quotes written as &quot; entities. Each value is itself a [d]...[/d]
        // expression, getSessionId() and getAlterApiContext(), so at build time both stay as
        // unevaluated text.
        ActionLiteral action84 = new ActionLiteral(groupItem61);action84.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;context&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getAlterApiContext();\\[/d\\]&quot;}\\]");
        action80.addArgument(new ActionArgument(action84));
        // The group is attached only after all four arguments are in place. Reordering the
        // addArgument calls above would change the position each value holds in the step.
        groupItem61.setActionGroup(actionGroup79);
        SizeDesc sizeDesc85 = new SizeDesc(60,UnitMode.PIXELS);groupItem61.setFontSize(sizeDesc85);
        // useActiveStyle is true here and on the bottom-panel buttons. On these widgets it is
        // paired with the active image source and active colour set a few lines below.
        groupItem61.setHidden(false);groupItem61.setUseActiveStyle(true);
        ActionLiteral action86 = new ActionLiteral(groupItem61);action86.setText("Search drivers");
        groupItem61.setLabel(action86);
        groupItem61.setDirectionMode(DirectionMode.CENTER);groupItem61.setTextColor(16777215);
        groupItem61.setBold(false);groupItem61.setWrapMode(WrapMode.SINGLE_LINE);
        groupItem61.setMaxLines(-1);groupItem61.setHintColor(-1);
        // The normal image uses OverflowMode.FILL, and a separate active image follows. The same
        // asset path as this normal image appears again as the header panel's background.
        ActionLiteral action87 = new ActionLiteral(groupItem61);action87.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        groupItem61.setImageSource(action87);
        groupItem61.setOverflowMode(OverflowMode.FILL);
        ActionLiteral action88 = new ActionLiteral(groupItem61);action88.setText("assets://53cfad89-40ac-40e1-9ffe-4327ac140178.png");
        groupItem61.setActiveImageSource(action88);
        groupItem61.setActiveColor(14540253);
        formDesc3.addChild(groupItem61);
        // The form becomes the content layer's root only now, after its heading, input and button
        // have been added in that order. The layer is marked unchecked and then attached to the
        // screen at the start of the next line.
        contentLayer2.setContent(formDesc3);contentLayer2.setChecked(false);
        // The header is a ContainerList and the footer is a BottomPanel. Each wraps exactly one
        // PanelDesc, which is set as its content after that panel's children are added.
        screen0.setContentLayer(contentLayer2);ContainerList containerList89 = new ContainerList();containerList89.setDisplayed(true);
        // The header panel uses GravityMode.TOP, a fixed 160 px width and a MIN height, with every
        // margin, padding and radius at 0 px. It is the only container here whose background
        // literal carries an asset path.
        PanelDesc panelDesc90 = new PanelDesc("containerhorizontal138667341054415");panelDesc90.setId("containerhorizontal138667341054415");panelDesc90.setJustifyMode(JustifyMode.DEFAULT);panelDesc90.setGravityMode(GravityMode.TOP);ActionLiteral action91 = new ActionLiteral(panelDesc90);action91.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        panelDesc90.setBackground(action91);panelDesc90.setBackgroundColor(-1);
        SizeDesc sizeDesc92 = new SizeDesc(0,UnitMode.PIXELS);panelDesc90.setBorder(sizeDesc92);panelDesc90.setBorderColor(11184810);
        SizeDesc sizeDesc93 = new SizeDesc(160,UnitMode.PIXELS);panelDesc90.setWidth(sizeDesc93);
        SizeDesc sizeDesc94 = new SizeDesc(0,UnitMode.MIN);panelDesc90.setHeight(sizeDesc94);
        SizeDesc sizeDesc95 = new SizeDesc(0,UnitMode.PIXELS);panelDesc90.setMarginTop(sizeDesc95);
        SizeDesc sizeDesc96 = new SizeDesc(0,UnitMode.PIXELS);panelDesc90.setMarginLeft(sizeDesc96);
        SizeDesc sizeDesc97 = new SizeDesc(0,UnitMode.PIXELS);panelDesc90.setMarginRight(sizeDesc97);
        SizeDesc sizeDesc98 = new SizeDesc(0,UnitMode.PIXELS);panelDesc90.setMarginBottom(sizeDesc98);
        SizeDesc sizeDesc99 = new SizeDesc(0,UnitMode.PIXELS);panelDesc90.setPaddingTop(sizeDesc99);
        SizeDesc sizeDesc100 = new SizeDesc(0,UnitMode.PIXELS);panelDesc90.setPaddingLeft(sizeDesc100);
        SizeDesc sizeDesc101 = new SizeDesc(0,UnitMode.PIXELS);panelDesc90.setPaddingRight(sizeDesc101);
        SizeDesc sizeDesc102 = new SizeDesc(0,UnitMode.PIXELS);panelDesc90.setPaddingBottom(sizeDesc102);
        SizeDesc sizeDesc103 = new SizeDesc(0,UnitMode.PIXELS);panelDesc90.setRadiusTopLeft(sizeDesc103);
        SizeDesc sizeDesc104 = new SizeDesc(0,UnitMode.PIXELS);panelDesc90.setRadiusTopRight(sizeDesc104);
        SizeDesc sizeDesc105 = new SizeDesc(0,UnitMode.PIXELS);panelDesc90.setRadiusBottomLeft(sizeDesc105);
        SizeDesc sizeDesc106 = new SizeDesc(0,UnitMode.PIXELS);panelDesc90.setRadiusBottomRight(sizeDesc106);
        panelDesc90.setBorderStyle(0);
        SizeDesc sizeDesc108 = new SizeDesc(0,UnitMode.PIXELS);panelDesc90.setChildSpacing(sizeDesc108);
        panelDesc90.setHidden(false);panelDesc90.setDistributeEvenly(false);
        // This is the first header item: justified LEFT and centred by gravity, with a fixed 100
        // by 140 px box and no spacing of its own.
        GroupItem imageGroup109 = new GroupItem("image140612248361311");imageGroup109.setId("image140612248361311");imageGroup109.setJustifyMode(JustifyMode.LEFT);imageGroup109.setGravityMode(GravityMode.CENTER);ActionLiteral action110 = new ActionLiteral(imageGroup109);action110.setText(null);
        imageGroup109.setBackground(action110);imageGroup109.setBackgroundColor(-1);
        SizeDesc sizeDesc111 = new SizeDesc(0,UnitMode.PIXELS);imageGroup109.setBorder(sizeDesc111);imageGroup109.setBorderColor(11184810);
        SizeDesc sizeDesc112 = new SizeDesc(100,UnitMode.PIXELS);imageGroup109.setWidth(sizeDesc112);
        SizeDesc sizeDesc113 = new SizeDesc(140,UnitMode.PIXELS);imageGroup109.setHeight(sizeDesc113);
        SizeDesc sizeDesc114 = new SizeDesc(0,UnitMode.PIXELS);imageGroup109.setMarginTop(sizeDesc114);
        SizeDesc sizeDesc115 = new SizeDesc(0,UnitMode.PIXELS);imageGroup109.setMarginLeft(sizeDesc115);
        SizeDesc sizeDesc116 = new SizeDesc(0,UnitMode.PIXELS);imageGroup109.setMarginRight(sizeDesc116);
        SizeDesc sizeDesc117 = new SizeDesc(0,UnitMode.PIXELS);imageGroup109.setMarginBottom(sizeDesc117);
        SizeDesc sizeDesc118 = new SizeDesc(0,UnitMode.PIXELS);imageGroup109.setPaddingTop(sizeDesc118);
        SizeDesc sizeDesc119 = new SizeDesc(0,UnitMode.PIXELS);imageGroup109.setPaddingLeft(sizeDesc119);
        SizeDesc sizeDesc120 = new SizeDesc(0,UnitMode.PIXELS);imageGroup109.setPaddingRight(sizeDesc120);
        SizeDesc sizeDesc121 = new SizeDesc(0,UnitMode.PIXELS);imageGroup109.setPaddingBottom(sizeDesc121);
        SizeDesc sizeDesc122 = new SizeDesc(0,UnitMode.PIXELS);imageGroup109.setRadiusTopLeft(sizeDesc122);
        SizeDesc sizeDesc123 = new SizeDesc(0,UnitMode.PIXELS);imageGroup109.setRadiusTopRight(sizeDesc123);
        SizeDesc sizeDesc124 = new SizeDesc(0,UnitMode.PIXELS);imageGroup109.setRadiusBottomLeft(sizeDesc124);
        SizeDesc sizeDesc125 = new SizeDesc(0,UnitMode.PIXELS);imageGroup109.setRadiusBottomRight(sizeDesc125);
        imageGroup109.setBorderStyle(0);
        // The ValidateStep receives only its parent group and no arguments. It is the one step in
        // this method built that way, while every other step gets ActionLiteral values through
        // addArgument.
        ActionGroup actionGroup127 = new ActionGroup(imageGroup109);
        new ValidateStep(actionGroup127);
        imageGroup109.setActionGroup(actionGroup127);
        SizeDesc sizeDesc129 = new SizeDesc(60,UnitMode.PIXELS);imageGroup109.setFontSize(sizeDesc129);
        imageGroup109.setHidden(false);imageGroup109.setUseActiveStyle(false);
        // The label literal carries null text, as do all the bottom-panel labels, so these items
        // show only their image sources.
        ActionLiteral action130 = new ActionLiteral(imageGroup109);action130.setText(null);
        imageGroup109.setLabel(action130);
        imageGroup109.setDirectionMode(DirectionMode.CENTER);imageGroup109.setTextColor(0);
        imageGroup109.setBold(false);imageGroup109.setWrapMode(WrapMode.SINGLE_LINE);
        imageGroup109.setMaxLines(-1);imageGroup109.setHintColor(-1);
        ActionLiteral action131 = new ActionLiteral(imageGroup109);action131.setText("assets://53cfba01-5fd0-4336-81a3-4327ac140178.png");
        imageGroup109.setImageSource(action131);
        imageGroup109.setOverflowMode(OverflowMode.FIT);
        ActionLiteral action132 = new ActionLiteral(imageGroup109);action132.setText("assets://53cfb625-e268-42bd-aeb1-5337ac140178.png");
        imageGroup109.setActiveImageSource(action132);
        imageGroup109.setActiveColor(16777215);
        panelDesc90.addChild(imageGroup109);
        // The middle header item is a plain ImageWidget of 200 by 300 px. It is the only header
        // child without an action group, and it sets an image with OverflowMode.FIT but no active
        // image.
        ImageWidget imageWidget133 = new ImageWidget("image140611920212712");imageWidget133.setId("image140611920212712");imageWidget133.setJustifyMode(JustifyMode.DEFAULT);imageWidget133.setGravityMode(GravityMode.CENTER);ActionLiteral action134 = new ActionLiteral(imageWidget133);action134.setText(null);
        imageWidget133.setBackground(action134);imageWidget133.setBackgroundColor(-1);
        SizeDesc sizeDesc135 = new SizeDesc(0,UnitMode.PIXELS);imageWidget133.setBorder(sizeDesc135);imageWidget133.setBorderColor(11184810);
        SizeDesc sizeDesc136 = new SizeDesc(200,UnitMode.PIXELS);imageWidget133.setWidth(sizeDesc136);
        SizeDesc sizeDesc137 = new SizeDesc(300,UnitMode.PIXELS);imageWidget133.setHeight(sizeDesc137);
        SizeDesc sizeDesc138 = new SizeDesc(0,UnitMode.PIXELS);imageWidget133.setMarginTop(sizeDesc138);
        SizeDesc sizeDesc139 = new SizeDesc(0,UnitMode.PIXELS);imageWidget133.setMarginLeft(sizeDesc139);
        SizeDesc sizeDesc140 = new SizeDesc(0,UnitMode.PIXELS);imageWidget133.setMarginRight(sizeDesc140);
        SizeDesc sizeDesc141 = new SizeDesc(0,UnitMode.PIXELS);imageWidget133.setMarginBottom(sizeDesc141);
        SizeDesc sizeDesc142 = new SizeDesc(0,UnitMode.PIXELS);imageWidget133.setPaddingTop(sizeDesc142);
        SizeDesc sizeDesc143 = new SizeDesc(0,UnitMode.PIXELS);imageWidget133.setPaddingLeft(sizeDesc143);
        SizeDesc sizeDesc144 = new SizeDesc(0,UnitMode.PIXELS);imageWidget133.setPaddingRight(sizeDesc144);
        SizeDesc sizeDesc145 = new SizeDesc(0,UnitMode.PIXELS);imageWidget133.setPaddingBottom(sizeDesc145);
        SizeDesc sizeDesc146 = new SizeDesc(0,UnitMode.PIXELS);imageWidget133.setRadiusTopLeft(sizeDesc146);
        SizeDesc sizeDesc147 = new SizeDesc(0,UnitMode.PIXELS);imageWidget133.setRadiusTopRight(sizeDesc147);
        SizeDesc sizeDesc148 = new SizeDesc(0,UnitMode.PIXELS);imageWidget133.setRadiusBottomLeft(sizeDesc148);
        SizeDesc sizeDesc149 = new SizeDesc(0,UnitMode.PIXELS);imageWidget133.setRadiusBottomRight(sizeDesc149);
        imageWidget133.setBorderStyle(0);
        SizeDesc sizeDesc151 = new SizeDesc(60,UnitMode.PIXELS);imageWidget133.setFontSize(sizeDesc151);
        imageWidget133.setHidden(false);imageWidget133.setUseActiveStyle(false);
        ActionLiteral action152 = new ActionLiteral(imageWidget133);action152.setText(null);
        imageWidget133.setLabel(action152);
        imageWidget133.setDirectionMode(DirectionMode.CENTER);imageWidget133.setTextColor(0);
        imageWidget133.setBold(false);imageWidget133.setWrapMode(WrapMode.SINGLE_LINE);
        imageWidget133.setMaxLines(-1);imageWidget133.setHintColor(-1);
        ActionLiteral action153 = new ActionLiteral(imageWidget133);action153.setText("assets://53cfb9a1-1248-4100-8a93-69b0ac140179.png");
        imageWidget133.setImageSource(action153);
        imageWidget133.setOverflowMode(OverflowMode.FIT);
        panelDesc90.addChild(imageWidget133);
        // The logout item is justified RIGHT and sized 90 by 180 px. It has 20 px rounded corners
        // and a 20 px right margin, the only non-zero margin in the header.
        GroupItem imageGroup154 = new GroupItem("image140473030093367");imageGroup154.setId("image140473030093367");imageGroup154.setJustifyMode(JustifyMode.RIGHT);imageGroup154.setGravityMode(GravityMode.CENTER);ActionLiteral action155 = new ActionLiteral(imageGroup154);action155.setText(null);
        imageGroup154.setBackground(action155);imageGroup154.setBackgroundColor(-1);
        SizeDesc sizeDesc156 = new SizeDesc(0,UnitMode.PIXELS);imageGroup154.setBorder(sizeDesc156);imageGroup154.setBorderColor(11184810);
        SizeDesc sizeDesc157 = new SizeDesc(90,UnitMode.PIXELS);imageGroup154.setWidth(sizeDesc157);
        SizeDesc sizeDesc158 = new SizeDesc(180,UnitMode.PIXELS);imageGroup154.setHeight(sizeDesc158);
        SizeDesc sizeDesc159 = new SizeDesc(0,UnitMode.PIXELS);imageGroup154.setMarginTop(sizeDesc159);
        SizeDesc sizeDesc160 = new SizeDesc(0,UnitMode.PIXELS);imageGroup154.setMarginLeft(sizeDesc160);
        SizeDesc sizeDesc161 = new SizeDesc(20,UnitMode.PIXELS);imageGroup154.setMarginRight(sizeDesc161);
        SizeDesc sizeDesc162 = new SizeDesc(0,UnitMode.PIXELS);imageGroup154.setMarginBottom(sizeDesc162);
        SizeDesc sizeDesc163 = new SizeDesc(0,UnitMode.PIXELS);imageGroup154.setPaddingTop(sizeDesc163);
        SizeDesc sizeDesc164 = new SizeDesc(0,UnitMode.PIXELS);imageGroup154.setPaddingLeft(sizeDesc164);
        SizeDesc sizeDesc165 = new SizeDesc(0,UnitMode.PIXELS);imageGroup154.setPaddingRight(sizeDesc165);
        SizeDesc sizeDesc166 = new SizeDesc(0,UnitMode.PIXELS);imageGroup154.setPaddingBottom(sizeDesc166);
        SizeDesc sizeDesc167 = new SizeDesc(20,UnitMode.PIXELS);imageGroup154.setRadiusTopLeft(sizeDesc167);
        SizeDesc sizeDesc168 = new SizeDesc(20,UnitMode.PIXELS);imageGroup154.setRadiusTopRight(sizeDesc168);
        SizeDesc sizeDesc169 = new SizeDesc(20,UnitMode.PIXELS);imageGroup154.setRadiusBottomLeft(sizeDesc169);
        SizeDesc sizeDesc170 = new SizeDesc(20,UnitMode.PIXELS);imageGroup154.setRadiusBottomRight(sizeDesc170);
        imageGroup154.setBorderStyle(0);
        // Unlike the search ParseStep with its four arguments, this ReturnStep takes only two.
        // They are an endpoint literal and a one-entry parameter list carrying sessionId, written
        // in the same escaped paramName/paramValue form.
        ActionGroup actionGroup172 = new ActionGroup(imageGroup154);
        ReturnStep action173 = new ReturnStep(actionGroup172);
        ActionLiteral action174 = new ActionLiteral(imageGroup154);action174.setText("http://service.example/logout");
        action173.addArgument(new ActionArgument(action174));
        ActionLiteral action175 = new ActionLiteral(imageGroup154);action175.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;}\\]");
        action173.addArgument(new ActionArgument(action175));
        imageGroup154.setActionGroup(actionGroup172);
        // The font size is 55 px, the one value in this method that differs from the 60 px used
        // everywhere else. The label text itself is set a few lines below.
        SizeDesc sizeDesc176 = new SizeDesc(55,UnitMode.PIXELS);imageGroup154.setFontSize(sizeDesc176);
        imageGroup154.setHidden(false);imageGroup154.setUseActiveStyle(false);
        ActionLiteral action177 = new ActionLiteral(imageGroup154);action177.setText("Logout");
        imageGroup154.setLabel(action177);
        imageGroup154.setDirectionMode(DirectionMode.CENTER);imageGroup154.setTextColor(2014671);
        imageGroup154.setBold(false);imageGroup154.setWrapMode(WrapMode.SINGLE_LINE);
        imageGroup154.setMaxLines(-1);imageGroup154.setHintColor(-1);
        ActionLiteral action178 = new ActionLiteral(imageGroup154);action178.setText("assets://53cfb9ee-7220-4e16-ada6-5264ac140179.png");
        imageGroup154.setImageSource(action178);
        imageGroup154.setOverflowMode(OverflowMode.FILL);
        ActionLiteral action179 = new ActionLiteral(imageGroup154);action179.setText("assets://53cfb9f0-dfa4-4d82-9937-0a48ac140179.png");
        imageGroup154.setActiveImageSource(action179);
        imageGroup154.setActiveColor(16777215);
        panelDesc90.addChild(imageGroup154);
        // The header panel becomes the ContainerList's content only after its three children are
        // attached. On the next line the list is set as the screen's header, before the bottom
        // panel is started.
        containerList89.setContent(panelDesc90);
        screen0.setHeader(containerList89);BottomPanel bottomPanel180 = new BottomPanel();bottomPanel180.setDisplayed(true);
        // The bottom panel has a fixed 160 px width, MIN height and 10 px padding on the left and
        // right only. It holds five navigation buttons built with one repeated pattern.
        PanelDesc panelDesc181 = new PanelDesc("containerhorizontal138667365402118");panelDesc181.setId("containerhorizontal138667365402118");panelDesc181.setJustifyMode(JustifyMode.DEFAULT);panelDesc181.setGravityMode(GravityMode.TOP);ActionLiteral action182 = new ActionLiteral(panelDesc181);action182.setText(null);
        panelDesc181.setBackground(action182);panelDesc181.setBackgroundColor(16777215);
        SizeDesc sizeDesc183 = new SizeDesc(0,UnitMode.PIXELS);panelDesc181.setBorder(sizeDesc183);panelDesc181.setBorderColor(11184810);
        SizeDesc sizeDesc184 = new SizeDesc(160,UnitMode.PIXELS);panelDesc181.setWidth(sizeDesc184);
        SizeDesc sizeDesc185 = new SizeDesc(0,UnitMode.MIN);panelDesc181.setHeight(sizeDesc185);
        SizeDesc sizeDesc186 = new SizeDesc(0,UnitMode.PIXELS);panelDesc181.setMarginTop(sizeDesc186);
        SizeDesc sizeDesc187 = new SizeDesc(0,UnitMode.PIXELS);panelDesc181.setMarginLeft(sizeDesc187);
        SizeDesc sizeDesc188 = new SizeDesc(0,UnitMode.PIXELS);panelDesc181.setMarginRight(sizeDesc188);
        SizeDesc sizeDesc189 = new SizeDesc(0,UnitMode.PIXELS);panelDesc181.setMarginBottom(sizeDesc189);
        SizeDesc sizeDesc190 = new SizeDesc(0,UnitMode.PIXELS);panelDesc181.setPaddingTop(sizeDesc190);
        SizeDesc sizeDesc191 = new SizeDesc(10,UnitMode.PIXELS);panelDesc181.setPaddingLeft(sizeDesc191);
        SizeDesc sizeDesc192 = new SizeDesc(10,UnitMode.PIXELS);panelDesc181.setPaddingRight(sizeDesc192);
        SizeDesc sizeDesc193 = new SizeDesc(0,UnitMode.PIXELS);panelDesc181.setPaddingBottom(sizeDesc193);
        SizeDesc sizeDesc194 = new SizeDesc(0,UnitMode.PIXELS);panelDesc181.setRadiusTopLeft(sizeDesc194);
        SizeDesc sizeDesc195 = new SizeDesc(0,UnitMode.PIXELS);panelDesc181.setRadiusTopRight(sizeDesc195);
        SizeDesc sizeDesc196 = new SizeDesc(0,UnitMode.PIXELS);panelDesc181.setRadiusBottomLeft(sizeDesc196);
        SizeDesc sizeDesc197 = new SizeDesc(0,UnitMode.PIXELS);panelDesc181.setRadiusBottomRight(sizeDesc197);
        panelDesc181.setBorderStyle(0);
        SizeDesc sizeDesc199 = new SizeDesc(0,UnitMode.PIXELS);panelDesc181.setChildSpacing(sizeDesc199);
        // Inner justify and inner gravity, both CENTER, are set only on this panel. No other
        // container in the method calls these setters.
        panelDesc181.setInnerJustifyMode(JustifyMode.CENTER);
        panelDesc181.setInnerGravityMode(GravityMode.CENTER);
        // distributeEvenly is true only here. The five buttons that follow are meant to be spread
        // across the panel rather than packed like the form's children.
        panelDesc181.setHidden(false);panelDesc181.setDistributeEvenly(true);
        // Each navigation button is 160 by 160 px with 20 px top and bottom padding, which leaves
        // 160 - 40 = 120 px of height for its image. The 30 px left margin on this first button,
        // together with the panel's 10 px padding, puts 40 px on the outer side.
        GroupItem navi200 = new GroupItem("autonavipanelbutton140472497380011");navi200.setId("autonavipanelbutton140472497380011");navi200.setJustifyMode(JustifyMode.LEFT);navi200.setGravityMode(GravityMode.DEFAULT);ActionLiteral action201 = new ActionLiteral(navi200);action201.setText(null);
        navi200.setBackground(action201);navi200.setBackgroundColor(-1);
        SizeDesc sizeDesc202 = new SizeDesc(0,UnitMode.PIXELS);navi200.setBorder(sizeDesc202);navi200.setBorderColor(11184810);
        SizeDesc sizeDesc203 = new SizeDesc(160,UnitMode.PIXELS);navi200.setWidth(sizeDesc203);
        SizeDesc sizeDesc204 = new SizeDesc(160,UnitMode.PIXELS);navi200.setHeight(sizeDesc204);
        SizeDesc sizeDesc205 = new SizeDesc(0,UnitMode.PIXELS);navi200.setMarginTop(sizeDesc205);
        SizeDesc sizeDesc206 = new SizeDesc(30,UnitMode.PIXELS);navi200.setMarginLeft(sizeDesc206);
        SizeDesc sizeDesc207 = new SizeDesc(0,UnitMode.PIXELS);navi200.setMarginRight(sizeDesc207);
        SizeDesc sizeDesc208 = new SizeDesc(0,UnitMode.PIXELS);navi200.setMarginBottom(sizeDesc208);
        SizeDesc sizeDesc209 = new SizeDesc(20,UnitMode.PIXELS);navi200.setPaddingTop(sizeDesc209);
        SizeDesc sizeDesc210 = new SizeDesc(0,UnitMode.PIXELS);navi200.setPaddingLeft(sizeDesc210);
        SizeDesc sizeDesc211 = new SizeDesc(0,UnitMode.PIXELS);navi200.setPaddingRight(sizeDesc211);
        SizeDesc sizeDesc212 = new SizeDesc(20,UnitMode.PIXELS);navi200.setPaddingBottom(sizeDesc212);
        SizeDesc sizeDesc213 = new SizeDesc(30,UnitMode.PIXELS);navi200.setRadiusTopLeft(sizeDesc213);
        SizeDesc sizeDesc214 = new SizeDesc(30,UnitMode.PIXELS);navi200.setRadiusTopRight(sizeDesc214);
        SizeDesc sizeDesc215 = new SizeDesc(30,UnitMode.PIXELS);navi200.setRadiusBottomLeft(sizeDesc215);
        SizeDesc sizeDesc216 = new SizeDesc(30,UnitMode.PIXELS);navi200.setRadiusBottomRight(sizeDesc216);
        navi200.setBorderStyle(0);
        // Each navigation SubmitStep takes one argument: a screen id string. The step is built
        // inside a group owned by the button and attached through setActionGroup, as with the
        // other actions.
        ActionGroup actionGroup218 = new ActionGroup(navi200);
        SubmitStep action219 = new SubmitStep(actionGroup218);
        ActionLiteral action220 = new ActionLiteral(navi200);action220.setText("screen140472497378610");
        action219.addArgument(new ActionArgument(action220));
        navi200.setActionGroup(actionGroup218);
        SizeDesc sizeDesc221 = new SizeDesc(60,UnitMode.PIXELS);navi200.setFontSize(sizeDesc221);
        navi200.setHidden(false);navi200.setUseActiveStyle(true);
        // The label literal is null, so this button is icon-only. It shows its FIT image normally
        // and the active image with colour once useActiveStyle applies.
        ActionLiteral action222 = new ActionLiteral(navi200);action222.setText(null);
        navi200.setLabel(action222);
        navi200.setDirectionMode(DirectionMode.CENTER);navi200.setTextColor(13421772);
        navi200.setBold(false);navi200.setWrapMode(WrapMode.SINGLE_LINE);
        navi200.setMaxLines(-1);navi200.setHintColor(-1);
        ActionLiteral action223 = new ActionLiteral(navi200);action223.setText("assets://53d0cc6e-1be8-4871-b29d-20ddac140178.png");
        navi200.setImageSource(action223);
        navi200.setOverflowMode(OverflowMode.FIT);
        ActionLiteral action224 = new ActionLiteral(navi200);action224.setText("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
        navi200.setActiveImageSource(action224);
        navi200.setActiveColor(16777215);
        panelDesc181.addChild(navi200);
        // The second button repeats the first one's sizes, padding and 30 px radii, but with zero
        // margins. Only the first and last buttons carry outer margins.
        GroupItem navi225 = new GroupItem("autonavipanelbutton140472499640013");navi225.setId("autonavipanelbutton140472499640013");navi225.setJustifyMode(JustifyMode.LEFT);navi225.setGravityMode(GravityMode.DEFAULT);ActionLiteral action226 = new ActionLiteral(navi225);action226.setText(null);
        navi225.setBackground(action226);navi225.setBackgroundColor(-1);
        SizeDesc sizeDesc227 = new SizeDesc(0,UnitMode.PIXELS);navi225.setBorder(sizeDesc227);navi225.setBorderColor(11184810);
        SizeDesc sizeDesc228 = new SizeDesc(160,UnitMode.PIXELS);navi225.setWidth(sizeDesc228);
        SizeDesc sizeDesc229 = new SizeDesc(160,UnitMode.PIXELS);navi225.setHeight(sizeDesc229);
        SizeDesc sizeDesc230 = new SizeDesc(0,UnitMode.PIXELS);navi225.setMarginTop(sizeDesc230);
        SizeDesc sizeDesc231 = new SizeDesc(0,UnitMode.PIXELS);navi225.setMarginLeft(sizeDesc231);
        SizeDesc sizeDesc232 = new SizeDesc(0,UnitMode.PIXELS);navi225.setMarginRight(sizeDesc232);
        SizeDesc sizeDesc233 = new SizeDesc(0,UnitMode.PIXELS);navi225.setMarginBottom(sizeDesc233);
        SizeDesc sizeDesc234 = new SizeDesc(20,UnitMode.PIXELS);navi225.setPaddingTop(sizeDesc234);
        SizeDesc sizeDesc235 = new SizeDesc(0,UnitMode.PIXELS);navi225.setPaddingLeft(sizeDesc235);
        SizeDesc sizeDesc236 = new SizeDesc(0,UnitMode.PIXELS);navi225.setPaddingRight(sizeDesc236);
        SizeDesc sizeDesc237 = new SizeDesc(20,UnitMode.PIXELS);navi225.setPaddingBottom(sizeDesc237);
        SizeDesc sizeDesc238 = new SizeDesc(30,UnitMode.PIXELS);navi225.setRadiusTopLeft(sizeDesc238);
        SizeDesc sizeDesc239 = new SizeDesc(30,UnitMode.PIXELS);navi225.setRadiusTopRight(sizeDesc239);
        SizeDesc sizeDesc240 = new SizeDesc(30,UnitMode.PIXELS);navi225.setRadiusBottomLeft(sizeDesc240);
        SizeDesc sizeDesc241 = new SizeDesc(30,UnitMode.PIXELS);navi225.setRadiusBottomRight(sizeDesc241);
        navi225.setBorderStyle(0);
        // This button's SubmitStep passes a different screen id. Apart from that, its images and
        // its id, the action tree matches the first button exactly.
        ActionGroup actionGroup243 = new ActionGroup(navi225);
        SubmitStep action244 = new SubmitStep(actionGroup243);
        ActionLiteral action245 = new ActionLiteral(navi225);action245.setText("screen140472499639412");
        action244.addArgument(new ActionArgument(action245));
        navi225.setActionGroup(actionGroup243);
        SizeDesc sizeDesc246 = new SizeDesc(60,UnitMode.PIXELS);navi225.setFontSize(sizeDesc246);
        navi225.setHidden(false);navi225.setUseActiveStyle(true);
        ActionLiteral action247 = new ActionLiteral(navi225);action247.setText(null);
        navi225.setLabel(action247);
        navi225.setDirectionMode(DirectionMode.CENTER);navi225.setTextColor(13421772);
        navi225.setBold(false);navi225.setWrapMode(WrapMode.SINGLE_LINE);
        navi225.setMaxLines(-1);navi225.setHintColor(-1);
        ActionLiteral action248 = new ActionLiteral(navi225);action248.setText("assets://53d0cc8f-806c-46b9-920c-1ef7ac140178.png");
        navi225.setImageSource(action248);
        navi225.setOverflowMode(OverflowMode.FIT);
        ActionLiteral action249 = new ActionLiteral(navi225);action249.setText("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
        navi225.setActiveImageSource(action249);
        navi225.setActiveColor(16777215);
        panelDesc181.addChild(navi225);
        // The third button follows the same template: 160 px square, 20 px vertical padding and
        // GravityMode.DEFAULT like the two before it.
        GroupItem navi250 = new GroupItem("autonavipanelbutton140472500362415");navi250.setId("autonavipanelbutton140472500362415");navi250.setJustifyMode(JustifyMode.LEFT);navi250.setGravityMode(GravityMode.DEFAULT);ActionLiteral action251 = new ActionLiteral(navi250);action251.setText(null);
        navi250.setBackground(action251);navi250.setBackgroundColor(-1);
        SizeDesc sizeDesc252 = new SizeDesc(0,UnitMode.PIXELS);navi250.setBorder(sizeDesc252);navi250.setBorderColor(11184810);
        SizeDesc sizeDesc253 = new SizeDesc(160,UnitMode.PIXELS);navi250.setWidth(sizeDesc253);
        SizeDesc sizeDesc254 = new SizeDesc(160,UnitMode.PIXELS);navi250.setHeight(sizeDesc254);
        SizeDesc sizeDesc255 = new SizeDesc(0,UnitMode.PIXELS);navi250.setMarginTop(sizeDesc255);
        SizeDesc sizeDesc256 = new SizeDesc(0,UnitMode.PIXELS);navi250.setMarginLeft(sizeDesc256);
        SizeDesc sizeDesc257 = new SizeDesc(0,UnitMode.PIXELS);navi250.setMarginRight(sizeDesc257);
        SizeDesc sizeDesc258 = new SizeDesc(0,UnitMode.PIXELS);navi250.setMarginBottom(sizeDesc258);
        SizeDesc sizeDesc259 = new SizeDesc(20,UnitMode.PIXELS);navi250.setPaddingTop(sizeDesc259);
        SizeDesc sizeDesc260 = new SizeDesc(0,UnitMode.PIXELS);navi250.setPaddingLeft(sizeDesc260);
        SizeDesc sizeDesc261 = new SizeDesc(0,UnitMode.PIXELS);navi250.setPaddingRight(sizeDesc261);
        SizeDesc sizeDesc262 = new SizeDesc(20,UnitMode.PIXELS);navi250.setPaddingBottom(sizeDesc262);
        SizeDesc sizeDesc263 = new SizeDesc(30,UnitMode.PIXELS);navi250.setRadiusTopLeft(sizeDesc263);
        SizeDesc sizeDesc264 = new SizeDesc(30,UnitMode.PIXELS);navi250.setRadiusTopRight(sizeDesc264);
        SizeDesc sizeDesc265 = new SizeDesc(30,UnitMode.PIXELS);navi250.setRadiusBottomLeft(sizeDesc265);
        SizeDesc sizeDesc266 = new SizeDesc(30,UnitMode.PIXELS);navi250.setRadiusBottomRight(sizeDesc266);
        navi250.setBorderStyle(0);
        // Again one SubmitStep with a single screen-id literal as its argument, added before the
        // group is attached to the button.
        ActionGroup actionGroup268 = new ActionGroup(navi250);
        SubmitStep action269 = new SubmitStep(actionGroup268);
        ActionLiteral action270 = new ActionLiteral(navi250);action270.setText("screen140472500361114");
        action269.addArgument(new ActionArgument(action270));
        navi250.setActionGroup(actionGroup268);
        SizeDesc sizeDesc271 = new SizeDesc(60,UnitMode.PIXELS);navi250.setFontSize(sizeDesc271);
        navi250.setHidden(false);navi250.setUseActiveStyle(true);
        ActionLiteral action272 = new ActionLiteral(navi250);action272.setText(null);
        navi250.setLabel(action272);
        navi250.setDirectionMode(DirectionMode.CENTER);navi250.setTextColor(13421772);
        navi250.setBold(false);navi250.setWrapMode(WrapMode.SINGLE_LINE);
        navi250.setMaxLines(-1);navi250.setHintColor(-1);
        ActionLiteral action273 = new ActionLiteral(navi250);action273.setText("assets://53d0ccb6-c72c-4b7d-bb83-1ed8ac140178.png");
        navi250.setImageSource(action273);
        navi250.setOverflowMode(OverflowMode.FIT);
        ActionLiteral action274 = new ActionLiteral(navi250);action274.setText("assets://53d0ccb9-71a0-4afe-ba95-1f57ac140178.png");
        navi250.setActiveImageSource(action274);
        navi250.setActiveColor(16777215);
        panelDesc181.addChild(navi250);
        // The fourth button switches to GravityMode.CENTER, which the last button also uses, while
        // the first three use DEFAULT. Its sizes and padding are otherwise unchanged.
        GroupItem navi275 = new GroupItem("autonavipanelbutton140802298751910");navi275.setId("autonavipanelbutton140802298751910");navi275.setJustifyMode(JustifyMode.LEFT);navi275.setGravityMode(GravityMode.CENTER);ActionLiteral action276 = new ActionLiteral(navi275);action276.setText(null);
        navi275.setBackground(action276);navi275.setBackgroundColor(-1);
        SizeDesc sizeDesc277 = new SizeDesc(0,UnitMode.PIXELS);navi275.setBorder(sizeDesc277);navi275.setBorderColor(11184810);
        SizeDesc sizeDesc278 = new SizeDesc(160,UnitMode.PIXELS);navi275.setWidth(sizeDesc278);
        SizeDesc sizeDesc279 = new SizeDesc(160,UnitMode.PIXELS);navi275.setHeight(sizeDesc279);
        SizeDesc sizeDesc280 = new SizeDesc(0,UnitMode.PIXELS);navi275.setMarginTop(sizeDesc280);
        SizeDesc sizeDesc281 = new SizeDesc(0,UnitMode.PIXELS);navi275.setMarginLeft(sizeDesc281);
        SizeDesc sizeDesc282 = new SizeDesc(0,UnitMode.PIXELS);navi275.setMarginRight(sizeDesc282);
        SizeDesc sizeDesc283 = new SizeDesc(0,UnitMode.PIXELS);navi275.setMarginBottom(sizeDesc283);
        SizeDesc sizeDesc284 = new SizeDesc(20,UnitMode.PIXELS);navi275.setPaddingTop(sizeDesc284);
        SizeDesc sizeDesc285 = new SizeDesc(0,UnitMode.PIXELS);navi275.setPaddingLeft(sizeDesc285);
        SizeDesc sizeDesc286 = new SizeDesc(0,UnitMode.PIXELS);navi275.setPaddingRight(sizeDesc286);
        SizeDesc sizeDesc287 = new SizeDesc(20,UnitMode.PIXELS);navi275.setPaddingBottom(sizeDesc287);
        SizeDesc sizeDesc288 = new SizeDesc(30,UnitMode.PIXELS);navi275.setRadiusTopLeft(sizeDesc288);
        SizeDesc sizeDesc289 = new SizeDesc(30,UnitMode.PIXELS);navi275.setRadiusTopRight(sizeDesc289);
        SizeDesc sizeDesc290 = new SizeDesc(30,UnitMode.PIXELS);navi275.setRadiusBottomLeft(sizeDesc290);
        SizeDesc sizeDesc291 = new SizeDesc(30,UnitMode.PIXELS);navi275.setRadiusBottomRight(sizeDesc291);
        navi275.setBorderStyle(0);
        // The argument of this SubmitStep is a screen id string with one digit fewer than the
        // others, built in the same way as theirs.
        ActionGroup actionGroup293 = new ActionGroup(navi275);
        SubmitStep action294 = new SubmitStep(actionGroup293);
        ActionLiteral action295 = new ActionLiteral(navi275);action295.setText("screen14080229875019");
        action294.addArgument(new ActionArgument(action295));
        navi275.setActionGroup(actionGroup293);
        SizeDesc sizeDesc296 = new SizeDesc(60,UnitMode.PIXELS);navi275.setFontSize(sizeDesc296);
        navi275.setHidden(false);navi275.setUseActiveStyle(true);
        ActionLiteral action297 = new ActionLiteral(navi275);action297.setText(null);
        navi275.setLabel(action297);
        navi275.setDirectionMode(DirectionMode.CENTER);navi275.setTextColor(13421772);
        navi275.setBold(false);navi275.setWrapMode(WrapMode.SINGLE_LINE);
        navi275.setMaxLines(-1);navi275.setHintColor(-1);
        ActionLiteral action298 = new ActionLiteral(navi275);action298.setText("assets://54046bde-426c-4c9b-a1ee-37d1ac140179.png");
        navi275.setImageSource(action298);
        navi275.setOverflowMode(OverflowMode.FIT);
        ActionLiteral action299 = new ActionLiteral(navi275);action299.setText("assets://54046be2-9b04-4deb-9a3a-37d1ac140179.png");
        navi275.setActiveImageSource(action299);
        navi275.setActiveColor(16777215);
        panelDesc181.addChild(navi275);
        // The last button's id starts with "image" rather than "autonavipanelbutton". Its 30 px
        // right margin mirrors the first button's 30 px left margin, so with the panel's 10 px
        // padding each end has 40 px.
        GroupItem navi300 = new GroupItem("image14061928386379");navi300.setId("image14061928386379");navi300.setJustifyMode(JustifyMode.LEFT);navi300.setGravityMode(GravityMode.CENTER);ActionLiteral action301 = new ActionLiteral(navi300);action301.setText(null);
        navi300.setBackground(action301);navi300.setBackgroundColor(-1);
        SizeDesc sizeDesc302 = new SizeDesc(0,UnitMode.PIXELS);navi300.setBorder(sizeDesc302);navi300.setBorderColor(11184810);
        SizeDesc sizeDesc303 = new SizeDesc(160,UnitMode.PIXELS);navi300.setWidth(sizeDesc303);
        SizeDesc sizeDesc304 = new SizeDesc(160,UnitMode.PIXELS);navi300.setHeight(sizeDesc304);
        SizeDesc sizeDesc305 = new SizeDesc(0,UnitMode.PIXELS);navi300.setMarginTop(sizeDesc305);
        SizeDesc sizeDesc306 = new SizeDesc(0,UnitMode.PIXELS);navi300.setMarginLeft(sizeDesc306);
        SizeDesc sizeDesc307 = new SizeDesc(30,UnitMode.PIXELS);navi300.setMarginRight(sizeDesc307);
        SizeDesc sizeDesc308 = new SizeDesc(0,UnitMode.PIXELS);navi300.setMarginBottom(sizeDesc308);
        SizeDesc sizeDesc309 = new SizeDesc(20,UnitMode.PIXELS);navi300.setPaddingTop(sizeDesc309);
        SizeDesc sizeDesc310 = new SizeDesc(0,UnitMode.PIXELS);navi300.setPaddingLeft(sizeDesc310);
        SizeDesc sizeDesc311 = new SizeDesc(0,UnitMode.PIXELS);navi300.setPaddingRight(sizeDesc311);
        SizeDesc sizeDesc312 = new SizeDesc(20,UnitMode.PIXELS);navi300.setPaddingBottom(sizeDesc312);
        SizeDesc sizeDesc313 = new SizeDesc(30,UnitMode.PIXELS);navi300.setRadiusTopLeft(sizeDesc313);
        SizeDesc sizeDesc314 = new SizeDesc(30,UnitMode.PIXELS);navi300.setRadiusTopRight(sizeDesc314);
        SizeDesc sizeDesc315 = new SizeDesc(30,UnitMode.PIXELS);navi300.setRadiusBottomLeft(sizeDesc315);
        SizeDesc sizeDesc316 = new SizeDesc(30,UnitMode.PIXELS);navi300.setRadiusBottomRight(sizeDesc316);
        navi300.setBorderStyle(0);
        // The argument passed to this SubmitStep is the literal text "Main screen", not a string
        // in the screen-id form the other four buttons pass.
        ActionGroup actionGroup318 = new ActionGroup(navi300);
        SubmitStep action319 = new SubmitStep(actionGroup318);
        ActionLiteral action320 = new ActionLiteral(navi300);action320.setText("Main screen");
        action319.addArgument(new ActionArgument(action320));
        navi300.setActionGroup(actionGroup318);
        SizeDesc sizeDesc321 = new SizeDesc(60,UnitMode.PIXELS);navi300.setFontSize(sizeDesc321);
        navi300.setHidden(false);navi300.setUseActiveStyle(true);
        ActionLiteral action322 = new ActionLiteral(navi300);action322.setText(null);
        navi300.setLabel(action322);
        navi300.setDirectionMode(DirectionMode.CENTER);navi300.setTextColor(13421772);
        navi300.setBold(false);navi300.setWrapMode(WrapMode.SINGLE_LINE);
        navi300.setMaxLines(-1);navi300.setHintColor(-1);
        ActionLiteral action323 = new ActionLiteral(navi300);action323.setText("assets://53d0ccf0-d3a0-4dea-8bd4-6da1ac140179.png");
        navi300.setImageSource(action323);
        navi300.setOverflowMode(OverflowMode.FIT);
        ActionLiteral action324 = new ActionLiteral(navi300);action324.setText("assets://53d0ccf5-338c-4fca-b67a-6da1ac140179.png");
        navi300.setActiveImageSource(action324);
        navi300.setActiveColor(16777215);
        panelDesc181.addChild(navi300);
        // The bottom panel gets its content only after all five buttons have been added in order.
        // The order of the addChild calls is the order in which the buttons are placed.
        bottomPanel180.setContent(panelDesc181);
        // The bottom panel is the last part attached, after the content layer and the header. The
        // screen's layout mode, VERTICAL, is set only once all three parts are in place.
        screen0.setBottomPanel(bottomPanel180);screen0.setLayoutMode(LayoutMode.VERTICAL);
        // The screen is returned with visible set to false and a transition value of 0. Nothing in
        // this method changes either value, so whoever receives the Screen decides when it becomes
        // visible.
        screen0.setVisible(false);screen0.setTransition(0);
        return screen0;
    }

}
