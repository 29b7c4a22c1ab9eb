/*
 * Builds one screen description as a tree of layout nodes and returns it, without drawing anything
 * itself. ScreenBuilder's only method creates the Screen and then three parts in a fixed sequence:
 * a content layer passed to setHeader, a ContainerList passed to setFooter, and a BottomPanel
 * passed to setSidebar. Each node is constructed, given its id, layout, colors, images and
 * ActionLiteral values, and only then attached to its parent, so every parent is complete when it
 * is handed upward. Buttons get an ActionGroup holding a ParseStep, ReturnStep, SubmitStep or
 * ValidateStep whose arguments are plain literals added in order. Nothing is stored in fields, so
 * each call yields a fresh, independent tree.
 */
package com.dalvemex.stub;

import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.Screen;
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

/**
 * ScreenBuilder declares DataRepository and has no fields, so it holds no state between calls; the
 * screen tree exists only as the value returned from createScreen, and two calls give two
 * unrelated object graphs that share no widget or literal instance.
 */
public class ScreenBuilder implements DataRepository {

    /**
     * Assembles the whole screen top-down. It makes the Screen, builds and attaches the header,
     * then the footer, then the sidebar, and finally sets mode, visibility and depth before
     * returning. The nested anonymous blocks only limit the scope of local variables, which is why
     * names such as valueSource, label, actions and imageSource can be declared again in each
     * sibling block without clashing. Every widget is attached with addChild only after all of its
     * setters have run.
     */
    private Screen createScreen() {
        // The screen is created with its id string up front. Unlike the widgets below, it gets no
        // separate setId call in this method.
        Screen screen = new Screen("screen140852477545947");
        {
            // The same number, 40888, is passed later as the text color of text1 and as the border
            // color of form1. The calls are independent, so changing one value here does not carry
            // over to the others.
            screen.setIndex(40888);

            // This literal is bound to the screen itself through its constructor argument, while
            // every other ActionLiteral in this method is bound to the widget it configures.
            com.dalvemex.data.action.node.ActionLiteral headerAction =
                    new com.dalvemex.data.action.node.ActionLiteral(screen);
            headerAction.setText("assets://53cfbbb3-8220-42ed-b8ac-64bcac140179.png");
            // The handler is attached before any child content exists, so it does not depend on
            // the header, footer or sidebar being built first.
            screen.setHandler(headerAction);
        }

        // This layer collects the explanatory text and the invite form. It is filled completely
        // inside the block that follows and only then passed to setHeader, so the screen never
        // holds a half-built layer.
        com.dalvemex.data.tree.ContentLayer contentLayer_0 = new com.dalvemex.data.tree.ContentLayer();
        {
            // The layer is enabled, while every widget placed inside it is given
            // setEnabled(false); the flag is set separately on each level.
            contentLayer_0.setEnabled(true);
            {

                // The id string is passed both to the constructor and to setId. The two copies are
                // not tied together in code, so any change has to touch both.
                TextWidget text1 = new TextWidget("text140852478004148");
                {
                    text1.setId("text140852478004148");
                    text1.setJustify(com.dalvemex.data.enums.JustifyMode.CENTER);
                    text1.setGravity(com.dalvemex.data.enums.GravityMode.TOP);

                    // Each widget gets its own new ActionLiteral even when the text is null. That
                    // way setValueSource always receives a non-null object, and no literal
                    // instance is shared between two widgets.
                    com.dalvemex.data.action.node.ActionLiteral valueSource_0 =
                            new com.dalvemex.data.action.node.ActionLiteral(text1);
                    valueSource_0.setText(null);
                    text1.setValueSource(valueSource_0);

                    // The value -1 is the background color given to nearly every widget here; only
                    // the email field and the sidebar panel use 16777215 instead.
                    text1.setBackgroundColor(-1);
                    // A single overall margin is set first and then each side separately. Both are
                    // stored, and for this widget they disagree: all four sides are 0 except left
                    // 20 and bottom 30.
                    text1.setMargin(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    text1.setBorderColor(11184810);
                    // Height and width carry the MIN unit with a value of 0. In this method that
                    // pairing is used alongside MAX with 0 for containers and form1, while fixed
                    // sizes use KPX numbers and PERCENT numbers.
                    text1.setHeight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.MIN));
                    text1.setWidth(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.MIN));
                    // The left margin of 20 and the bottom margin of 30 are the only non-zero
                    // spacing values on this text; padding, minimum and maximum sizes all stay 0.
                    text1.setMarginLeft(new com.dalvemex.data.enums.SizeDesc(20,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    text1.setMarginTop(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    text1.setMarginRight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    text1.setMarginBottom(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    text1.setPaddingLeft(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    text1.setPaddingTop(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    text1.setPaddingRight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    text1.setPaddingBottom(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    // All four minimum and maximum bounds are 0 KPX here, the same as on form1,
                    // the footer panel, its first two images and the sidebar panel. The buttons
                    // and the email field instead use 20 or 30.
                    text1.setMinWidth(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    text1.setMinHeight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    text1.setMaxHeight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    text1.setMaxWidth(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));

                    // Weight is 0 on every node in this method, so no widget here is given a share
                    // of spare space by weight.
                    text1.setWeight(0);
                    // A corner radius of 60 KPX is the common value across this screen; only the
                    // logout button in the footer uses 55.
                    text1.setCornerRadius(new com.dalvemex.data.enums.SizeDesc(60,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    // Focusable and selected are both false for this plain text. Every widget that
                    // carries a ParseStep or SubmitStep is instead set selected true.
                    text1.setFocusable(false);
                    text1.setSelected(false);

                    // The label literal is bound to text1 and carries the full sentence shown to
                    // the user. It is the only widget in the header whose label holds body text
                    // rather than a short caption.
                    com.dalvemex.data.action.node.ActionLiteral label = new
                            com.dalvemex.data.action.node.ActionLiteral(text1);
                    label.setText("Sorry this driver is not on Wayfarer yet. Please ask them to join now or enter their email and we will send them instructions.");
                    text1.setLabel(label);
                    // CENTER direction is used for every labelled widget except the email field,
                    // which takes LEFT.
                    text1.setDirection(com.dalvemex.data.enums.DirectionMode.CENTER);
                    // The text color is the same number used for the screen index and for form1's
                    // border color.
                    text1.setTextColor(40888);
                    // Like every widget in this method, the text is disabled even though its layer
                    // is enabled.
                    text1.setEnabled(false);
                    // WRAP is chosen only for this long message; every button and image label
                    // below uses NO_WRAP.
                    text1.setWrap(com.dalvemex.data.enums.WrapMode.WRAP);
                    // Both line and character limits take -1 here, the same pair passed to every
                    // widget that has these setters.
                    text1.setMaxLines(-1);
                    text1.setMaxCharacters(-1);
                }
                // The text is added to the layer before form1, so in source order it precedes the
                // form within the header.
                contentLayer_0.addChild(text1);
            }

            {

                // form1 groups the email field and the invite button. Both children are added to
                // it in the blocks below, and form1 itself reaches the layer only after they are
                // attached.
                FlowDesc form1 = new FlowDesc("form140852487056560");
                {
                    // As with the other widgets, the constructor argument and setId must stay the
                    // same string.
                    form1.setId("form140852487056560");
                    form1.setJustify(com.dalvemex.data.enums.JustifyMode.CENTER);
                    form1.setGravity(com.dalvemex.data.enums.GravityMode.TOP);

                    com.dalvemex.data.action.node.ActionLiteral valueSource = new
                            com.dalvemex.data.action.node.ActionLiteral(form1);
                    // The form's own value source has null text. The input that the ParseStep
                    // reads is the email field's id, not this literal.
                    valueSource.setText(null);
                    form1.setValueSource(valueSource);

                    form1.setBackgroundColor(-1);
                    form1.setMargin(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    // The border color is 40888, unlike the 11184810 used by text1 and most other
                    // widgets; this is the only place that number is used as a border color.
                    form1.setBorderColor(40888);
                    form1.setHeight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.MIN));
                    // The width uses MAX with 0 while the height uses MIN with 0, the opposite of
                    // text1, which uses MIN for both.
                    form1.setWidth(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.MAX));
                    form1.setMarginLeft(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    form1.setMarginTop(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    form1.setMarginRight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    form1.setMarginBottom(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    form1.setPaddingLeft(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    form1.setPaddingTop(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    form1.setPaddingRight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    form1.setPaddingBottom(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    form1.setMinWidth(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    form1.setMinHeight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    form1.setMaxHeight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    form1.setMaxWidth(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    // Zero weight and zero spacing mean no extra gap is requested between the
                    // field and the button.
                    form1.setWeight(0);
                    form1.setSpacing(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    form1.setFocusable(false);
                    // The form is neither focusable nor clickable. The only action in the header
                    // sits on the button child, not on this container.
                    form1.setClickable(false);
                }

                {

                    // The id "email" is the exact text the ParseStep below passes as its second
                    // argument. Nothing else in this method links the step to this field, so both
                    // strings must change together.
                    ItemGroup email = new ItemGroup("email");
                    {
                        email.setId("email");
                        email.setJustify(com.dalvemex.data.enums.JustifyMode.CENTER);
                        email.setGravity(com.dalvemex.data.enums.GravityMode.TOP);

                        com.dalvemex.data.action.node.ActionLiteral valueSource = new
                                com.dalvemex.data.action.node.ActionLiteral(email);
                        valueSource.setText(null);
                        email.setValueSource(valueSource);

                        // This field uses background 16777215, unlike the -1 on the surrounding
                        // widgets.
                        email.setBackgroundColor(16777215);
                        // The overall margin is 5, but the four side margins set just after are 0,
                        // 0, 0 and 20. Both kinds of value are stored on the field.
                        email.setMargin(new com.dalvemex.data.enums.SizeDesc(5,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        email.setBorderColor(14281195);
                        email.setHeight(new com.dalvemex.data.enums.SizeDesc(0,
                                com.dalvemex.data.enums.UnitMode.MIN));
                        // The width is 96 percent, the same width the invite button uses, so the
                        // two line up at that fraction of the form's width.
                        email.setWidth(new com.dalvemex.data.enums.SizeDesc(96,
                                com.dalvemex.data.enums.UnitMode.PERCENT));
                        email.setMarginLeft(new com.dalvemex.data.enums.SizeDesc(0,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        email.setMarginTop(new com.dalvemex.data.enums.SizeDesc(0,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        email.setMarginRight(new com.dalvemex.data.enums.SizeDesc(0,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        email.setMarginBottom(new com.dalvemex.data.enums.SizeDesc(20,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        // Padding is 10 left, 20 top, 10 right and 10 bottom. The extra top
                        // padding is the only asymmetry in the field's inner spacing.
                        email.setPaddingLeft(new com.dalvemex.data.enums.SizeDesc(10,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        email.setPaddingTop(new com.dalvemex.data.enums.SizeDesc(20,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        email.setPaddingRight(new com.dalvemex.data.enums.SizeDesc(10,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        email.setPaddingBottom(new com.dalvemex.data.enums.SizeDesc(10,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        // Minimum and maximum bounds are all 20 KPX, set alongside a percentage
                        // width and a MIN height; both the bound and the size are stored.
                        email.setMinWidth(new com.dalvemex.data.enums.SizeDesc(20,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        email.setMinHeight(new com.dalvemex.data.enums.SizeDesc(20,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        email.setMaxHeight(new com.dalvemex.data.enums.SizeDesc(20,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        email.setMaxWidth(new com.dalvemex.data.enums.SizeDesc(20,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        email.setWeight(0);
                        email.setCornerRadius(new com.dalvemex.data.enums.SizeDesc(60,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        email.setFocusable(false);
                        email.setSelected(false);
                        // LEFT direction is used only on this field; every other widget with a
                        // direction uses CENTER.
                        email.setDirection(com.dalvemex.data.enums.DirectionMode.LEFT);
                        // The text color 2014671 is shared with the logout label in the footer.
                        email.setTextColor(2014671);
                        email.setEnabled(false);
                        email.setHint("");
                        // The placeholder text describes the expected input. The placeholder color
                        // is given as a separate negative number from the text color.
                        email.setPlaceholder("Driver's e-mail");
                        email.setPlaceholderColor(-5592406);
                    }
                    // The field is added to form1 first, so it precedes the button inside the
                    // form.
                    form1.addChild(email);
                }

                {

                    // This button is the only header widget with actions. Its ActionGroup holds a
                    // single ParseStep that receives four positional arguments.
                    GroupItem formbutton = new GroupItem("formbutton140852487056663");
                    {
                        formbutton.setId("formbutton140852487056663");
                        formbutton.setJustify(com.dalvemex.data.enums.JustifyMode.CENTER);
                        formbutton.setGravity(com.dalvemex.data.enums.GravityMode.TOP);

                        com.dalvemex.data.action.node.ActionLiteral valueSource = new
                                com.dalvemex.data.action.node.ActionLiteral(formbutton);
                        valueSource.setText(null);
                        // As elsewhere, a fresh literal with null text is passed so the value
                        // source is never a null reference.
                        formbutton.setValueSource(valueSource);
                        formbutton.setBackgroundColor(-1);
                        formbutton.setMargin(new com.dalvemex.data.enums.SizeDesc(0,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        formbutton.setBorderColor(11184810);
                        // The height is a fixed 120 KPX and the width 96 percent. The minimum and
                        // maximum bounds of 20 KPX are set separately and stored alongside these
                        // sizes.
                        formbutton.setHeight(new com.dalvemex.data.enums.SizeDesc(120,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        formbutton.setWidth(new com.dalvemex.data.enums.SizeDesc(96,
                                com.dalvemex.data.enums.UnitMode.PERCENT));
                        // Margins are 50 on the left and 50 at the bottom, with 0 on top and
                        // right.
                        formbutton.setMarginLeft(new com.dalvemex.data.enums.SizeDesc(50,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        formbutton.setMarginTop(new com.dalvemex.data.enums.SizeDesc(0,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        formbutton.setMarginRight(new com.dalvemex.data.enums.SizeDesc(0,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        formbutton.setMarginBottom(new com.dalvemex.data.enums.SizeDesc(50,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        formbutton.setPaddingLeft(new com.dalvemex.data.enums.SizeDesc(0,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        formbutton.setPaddingTop(new com.dalvemex.data.enums.SizeDesc(0,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        formbutton.setPaddingRight(new com.dalvemex.data.enums.SizeDesc(0,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        formbutton.setPaddingBottom(new com.dalvemex.data.enums.SizeDesc(0,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        formbutton.setMinWidth(new com.dalvemex.data.enums.SizeDesc(20,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        formbutton.setMinHeight(new com.dalvemex.data.enums.SizeDesc(20,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        formbutton.setMaxHeight(new com.dalvemex.data.enums.SizeDesc(20,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        formbutton.setMaxWidth(new com.dalvemex.data.enums.SizeDesc(20,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        formbutton.setWeight(0);

                        // The group is bound to formbutton. The ParseStep is created with this
                        // group as its constructor argument, and the same group object is later
                        // passed to setActions.
                        com.dalvemex.data.action.node.ActionGroup actions = new
                                com.dalvemex.data.action.node.ActionGroup(formbutton);
                        // The step reference is kept because arguments are appended to it in the
                        // following blocks. Each argument sits in its own block so the local
                        // literal names stay short and separate.
                        ParseStep parseStep1 = new ParseStep(actions);
                        {
                            {

                                // The request URL comes first among the arguments. Like all
                                // literals in this step, it is bound to formbutton rather than to
                                // the step or the group.
                                com.dalvemex.data.action.node.ActionLiteral requestData = new
                                        com.dalvemex.data.action.node.ActionLiteral(formbutton);
                                requestData.setText("http://service.example/alterapi/rider/invite-driver-by-email");
                                // ActionArgument wraps only the literal and carries no name, so
                                // the order of the addArgument calls is all that distinguishes
                                // URL, source, callback and parameters. Reordering these blocks
                                // changes what each position holds.
                                parseStep1.addArgument(new com.dalvemex.data.action.node.ActionArgument(requestData));
                            }

                            {
                                com.dalvemex.data.action.node.ActionLiteral source = new
                                        com.dalvemex.data.action.node.ActionLiteral(formbutton);
                                // This must equal the id given to the email ItemGroup above; the
                                // two strings are tied only by being identical.
                                source.setText("email");
                                parseStep1.addArgument(new com.dalvemex.data.action.node.ActionArgument(source));
                            }

                            {
                                com.dalvemex.data.action.node.ActionLiteral callbackAction = new
                                        com.dalvemex.data.action.node.ActionLiteral(formbutton);
                                // In Java source each "\\[" becomes a backslash followed by a
                                // bracket at runtime, and the quote escapes become a backslash and
                                // an apostrophe. The screen id inside is the same string the
                                // second sidebar button passes to its SubmitStep.
                                callbackAction.setText("\\[d\\]goToScreen(\\'screen140472499639412\\');\\[/d\\]");
                                parseStep1.addArgument(new com.dalvemex.data.action.node.ActionArgument(callbackAction));
                            }

                            {
                                com.dalvemex.data.action.node.ActionLiteral requestParams = new
                                        com.dalvemex.data.action.node.ActionLiteral(formbutton);
                                // The text is kept exactly as written. The &quot; sequences stay
                                // literal entity text because Java does not unescape them, and the
                                // doubled backslashes become single backslashes before the
                                // brackets. It lists two parameter entries, each holding a
                                // [d]...[/d] expression as its value.
                                requestParams.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;context&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getAlterApiContext();\\[/d\\]&quot;}\\]");
                                parseStep1.addArgument(new com.dalvemex.data.action.node.ActionArgument(requestParams));
                            }

                        }

                        // The group passed here is the same object the ParseStep was built with.
                        // All four arguments are added before this call, so the widget receives a
                        // group whose step is fully populated.
                        formbutton.setActions(actions);
                        formbutton.setCornerRadius(new com.dalvemex.data.enums.SizeDesc(60,
                                com.dalvemex.data.enums.UnitMode.KPX));
                        formbutton.setFocusable(false);
                        // Selected is true here, matching the sidebar buttons that also carry
                        // actions, while plain text and images stay false.
                        formbutton.setSelected(true);

                        com.dalvemex.data.action.node.ActionLiteral label = new
                                com.dalvemex.data.action.node.ActionLiteral(formbutton);
                        // The button label is a short caption bound to formbutton through its own
                        // literal.
                        label.setText("Invite drivers");
                        formbutton.setLabel(label);
                        formbutton.setDirection(com.dalvemex.data.enums.DirectionMode.CENTER);
                        // The text color 16777215 is the same number used as the email field's
                        // background and the sidebar panel's background.
                        formbutton.setTextColor(16777215);
                        formbutton.setEnabled(false);
                        // NO_WRAP keeps the caption on one line, in contrast to the WRAP used by
                        // the explanatory text above it.
                        formbutton.setWrap(com.dalvemex.data.enums.WrapMode.NO_WRAP);
                        formbutton.setMaxLines(-1);
                        formbutton.setMaxCharacters(-1);

                        // The default image text is the same asset path used as the value source
                        // of the footer panel further down. Each use has its own literal instance.
                        com.dalvemex.data.action.node.ActionLiteral defaultImageSource = new
                                com.dalvemex.data.action.node.ActionLiteral(formbutton);
                        defaultImageSource.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
                        formbutton.setDefaultImageSource(defaultImageSource);

                        // STRETCH is used only on this button and on the logout button; the other
                        // images use FIT.
                        formbutton.setOverflow(com.dalvemex.data.enums.OverflowMode.STRETCH);

                        // A second, different asset path is set as the image source, so the button
                        // carries both a default image and an image source.
                        com.dalvemex.data.action.node.ActionLiteral imageSource = new
                                com.dalvemex.data.action.node.ActionLiteral(formbutton);
                        imageSource.setText("assets://53cfad89-40ac-40e1-9ffe-4327ac140178.png");
                        formbutton.setImageSource(imageSource);

                        // The active color 14540253 appears only on this button; every other
                        // GroupItem uses 16777215.
                        formbutton.setActiveColor(14540253);
                    }
                    // The button is added after the email field, so within form1 the field comes
                    // first and the button second.
                    form1.addChild(formbutton);
                }
                // form1 is added only after both children are attached, so the layer receives a
                // complete form.
                contentLayer_0.addChild(form1);
            }

            // The checked flag is set after both children are added; it is the last setting
            // applied to the layer before it becomes the header.
            contentLayer_0.setChecked(false);
        }
        // The content layer becomes the screen's header; this is its only attachment point in the
        // method.
        screen.setHeader(contentLayer_0);

        // The footer is a ContainerList holding one horizontal panel with three image items. It is
        // enabled, while its items are not.
        ContainerList footerContainer = new ContainerList();
        {
            footerContainer.setEnabled(true);
            // The panel id is passed to both the constructor and setId, as with the widgets.
            PanelDesc footerHorContainer = new PanelDesc("containerhorizontal138667341054415");
            {
                footerHorContainer.setId("containerhorizontal138667341054415");
                footerHorContainer.setJustify(com.dalvemex.data.enums.JustifyMode.CENTER);
                // BOTTOM gravity is used only on this panel and on the sidebar panel; every other
                // node uses TOP or CENTER.
                footerHorContainer.setGravity(com.dalvemex.data.enums.GravityMode.BOTTOM);

                com.dalvemex.data.action.node.ActionLiteral valueSource = new
                        com.dalvemex.data.action.node.ActionLiteral(footerHorContainer);
                // Unlike almost every other value source, this one carries non-null text: the same
                // asset path that serves as the invite button's default image.
                valueSource.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
                footerHorContainer.setValueSource(valueSource);

                footerHorContainer.setBackgroundColor(-1);
                footerHorContainer.setMargin(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                footerHorContainer.setBorderColor(11184810);
                // The panel height is fixed at 160 KPX and its width uses MAX. Its three children
                // ask for heights of 100, 200 and 90 KPX.
                footerHorContainer.setHeight(new com.dalvemex.data.enums.SizeDesc(160,
                        com.dalvemex.data.enums.UnitMode.KPX));
                footerHorContainer.setWidth(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.MAX));
                footerHorContainer.setMarginLeft(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                footerHorContainer.setMarginTop(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                footerHorContainer.setMarginRight(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                footerHorContainer.setMarginBottom(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                footerHorContainer.setPaddingLeft(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                footerHorContainer.setPaddingTop(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                footerHorContainer.setPaddingRight(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                footerHorContainer.setPaddingBottom(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                footerHorContainer.setMinWidth(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                footerHorContainer.setMinHeight(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                footerHorContainer.setMaxHeight(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                footerHorContainer.setMaxWidth(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                footerHorContainer.setWeight(0);
                // Zero spacing is requested between the footer items. The horizontal spread comes
                // from their LEFT, CENTER and RIGHT justify values, not from spacing.
                footerHorContainer.setSpacing(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                footerHorContainer.setFocusable(false);
                // The footer panel is not clickable, whereas the sidebar panel is set clickable
                // true.
                footerHorContainer.setClickable(false);
            }

            {
                // This first footer item is a GroupItem whose only action is a ValidateStep with
                // no arguments.
                GroupItem footerImage5 = new GroupItem("image140612248361311");
                {
                    footerImage5.setId("image140612248361311");
                    // The three footer items take LEFT, CENTER and RIGHT justify in that order,
                    // matching the order in which they are added.
                    footerImage5.setJustify(com.dalvemex.data.enums.JustifyMode.LEFT);
                    footerImage5.setGravity(com.dalvemex.data.enums.GravityMode.CENTER);

                    com.dalvemex.data.action.node.ActionLiteral valueSource = new
                            com.dalvemex.data.action.node.ActionLiteral(footerImage5);
                    valueSource.setText(null);
                    footerImage5.setValueSource(valueSource);

                    footerImage5.setBackgroundColor(-1);
                    footerImage5.setMargin(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage5.setBorderColor(11184810);
                    // The item is fixed at 140 by 100 KPX, and all of its minimum and maximum
                    // bounds are 0.
                    footerImage5.setHeight(new com.dalvemex.data.enums.SizeDesc(100,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage5.setWidth(new com.dalvemex.data.enums.SizeDesc(140,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage5.setMarginLeft(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage5.setMarginTop(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage5.setMarginRight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage5.setMarginBottom(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage5.setPaddingLeft(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage5.setPaddingTop(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage5.setPaddingRight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage5.setPaddingBottom(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage5.setMinWidth(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage5.setMinHeight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage5.setMaxHeight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage5.setMaxWidth(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage5.setWeight(0);

                    // The group is bound to footerImage5, and the ValidateStep below is
                    // constructed with it.
                    com.dalvemex.data.action.node.ActionGroup actions = new
                            com.dalvemex.data.action.node.ActionGroup(footerImage5);
                    // The step reference is not kept and no arguments are added, so the step's
                    // constructor call is its only link to the group.
                    new ValidateStep(actions);
                    // The group is attached after the step has been created with it.
                    footerImage5.setActions(actions);
                    footerImage5.setCornerRadius(new com.dalvemex.data.enums.SizeDesc(60,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage5.setFocusable(false);
                    footerImage5.setSelected(false);

                    com.dalvemex.data.action.node.ActionLiteral label = new
                            com.dalvemex.data.action.node.ActionLiteral(footerImage5);
                    // A null label text gives this item no caption; the literal object is still
                    // passed to setLabel.
                    label.setText(null);
                    footerImage5.setLabel(label);
                    footerImage5.setDirection(com.dalvemex.data.enums.DirectionMode.CENTER);
                    // The text color is 0 on this item and on footerImage6, where the labels are
                    // null anyway.
                    footerImage5.setTextColor(0);
                    footerImage5.setEnabled(false);
                    footerImage5.setWrap(com.dalvemex.data.enums.WrapMode.NO_WRAP);
                    footerImage5.setMaxLines(-1);
                    footerImage5.setMaxCharacters(-1);

                    com.dalvemex.data.action.node.ActionLiteral defaultImageSource = new
                            com.dalvemex.data.action.node.ActionLiteral(footerImage5);
                    // The default image and the image source are two different asset paths, as on
                    // every GroupItem in this method.
                    defaultImageSource.setText("assets://53cfba01-5fd0-4336-81a3-4327ac140178.png");
                    footerImage5.setDefaultImageSource(defaultImageSource);
                    // FIT is used here, whereas the invite and logout buttons use STRETCH.
                    footerImage5.setOverflow(com.dalvemex.data.enums.OverflowMode.FIT);

                    com.dalvemex.data.action.node.ActionLiteral imageSource = new
                            com.dalvemex.data.action.node.ActionLiteral(footerImage5);
                    imageSource.setText("assets://53cfb625-e268-42bd-aeb1-5337ac140178.png");
                    footerImage5.setImageSource(imageSource);

                    // The active color matches the other footer and sidebar GroupItems.
                    footerImage5.setActiveColor(16777215);
                }
                // Added first, so it is the leftmost entry in the footer's child sequence.
                footerHorContainer.addChild(footerImage5);
            }

            {
                // This middle item is an ImageWidget, not a GroupItem. It gets no actions and no
                // image source, only a default image.
                ImageWidget footerImage6 = new ImageWidget("image140611920212712");
                {
                    footerImage6.setId("image140611920212712");
                    footerImage6.setJustify(com.dalvemex.data.enums.JustifyMode.CENTER);
                    footerImage6.setGravity(com.dalvemex.data.enums.GravityMode.CENTER);

                    com.dalvemex.data.action.node.ActionLiteral valueSource = new
                            com.dalvemex.data.action.node.ActionLiteral(footerImage6);
                    valueSource.setText(null);
                    footerImage6.setValueSource(valueSource);

                    footerImage6.setBackgroundColor(-1);
                    footerImage6.setMargin(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage6.setBorderColor(11184810);
                    // At 300 by 200 KPX it is the largest footer item, and its 200 KPX height is
                    // more than the 160 KPX set on the panel.
                    footerImage6.setHeight(new com.dalvemex.data.enums.SizeDesc(200,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage6.setWidth(new com.dalvemex.data.enums.SizeDesc(300,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage6.setMarginLeft(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage6.setMarginTop(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage6.setMarginRight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage6.setMarginBottom(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage6.setPaddingLeft(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage6.setPaddingTop(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage6.setPaddingRight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage6.setPaddingBottom(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage6.setMinWidth(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage6.setMinHeight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage6.setMaxHeight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage6.setMaxWidth(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage6.setWeight(0);
                    footerImage6.setCornerRadius(new com.dalvemex.data.enums.SizeDesc(60,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    // Focusable and selected stay false, as for every widget here without a
                    // SubmitStep or ParseStep.
                    footerImage6.setFocusable(false);
                    footerImage6.setSelected(false);

                    com.dalvemex.data.action.node.ActionLiteral label = new
                            com.dalvemex.data.action.node.ActionLiteral(footerImage6);
                    label.setText(null);
                    footerImage6.setLabel(label);
                    footerImage6.setDirection(com.dalvemex.data.enums.DirectionMode.CENTER);
                    footerImage6.setTextColor(0);
                    footerImage6.setEnabled(false);
                    footerImage6.setWrap(com.dalvemex.data.enums.WrapMode.NO_WRAP);
                    footerImage6.setMaxLines(-1);
                    footerImage6.setMaxCharacters(-1);

                    com.dalvemex.data.action.node.ActionLiteral defaultImageSource =
                            new com.dalvemex.data.action.node.ActionLiteral(footerImage6);
                    // The default image is the only picture set on this widget; no setImageSource
                    // call is made.
                    defaultImageSource.setText("assets://53cfb9a1-1248-4100-8a93-69b0ac140179.png");
                    footerImage6.setDefaultImageSource(defaultImageSource);
                    // FIT overflow matches the other picture-only items.
                    footerImage6.setOverflow(com.dalvemex.data.enums.OverflowMode.FIT);
                }
                // Added second, between the validate item and the logout item.
                footerHorContainer.addChild(footerImage6);
            }

            {
                // The third footer item is the logout button. Its ReturnStep receives two
                // positional arguments: a URL and a parameter list.
                GroupItem footerImage3 = new GroupItem("image140473030093367");
                {
                    footerImage3.setId("image140473030093367");
                    // RIGHT justify pairs with the right margin of 20 set below.
                    footerImage3.setJustify(com.dalvemex.data.enums.JustifyMode.RIGHT);
                    footerImage3.setGravity(com.dalvemex.data.enums.GravityMode.CENTER);

                    com.dalvemex.data.action.node.ActionLiteral valueSource = new
                            com.dalvemex.data.action.node.ActionLiteral(footerImage3);
                    valueSource.setText(null);
                    footerImage3.setValueSource(valueSource);

                    footerImage3.setBackgroundColor(-1);
                    footerImage3.setMargin(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage3.setBorderColor(11184810);
                    // The item is 180 by 90 KPX. It also has minimum and maximum bounds of 20 KPX,
                    // unlike its two footer siblings, whose bounds are 0.
                    footerImage3.setHeight(new com.dalvemex.data.enums.SizeDesc(90,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage3.setWidth(new com.dalvemex.data.enums.SizeDesc(180,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage3.setMarginLeft(new com.dalvemex.data.enums.SizeDesc(0, com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage3.setMarginTop(new com.dalvemex.data.enums.SizeDesc(0, com.dalvemex.data.enums.UnitMode.KPX));
                    // The right margin of 20 is the only non-zero margin on this item.
                    footerImage3.setMarginRight(new com.dalvemex.data.enums.SizeDesc(20, com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage3.setMarginBottom(new com.dalvemex.data.enums.SizeDesc(0, com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage3.setPaddingLeft(new com.dalvemex.data.enums.SizeDesc(0, com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage3.setPaddingTop(new com.dalvemex.data.enums.SizeDesc(0, com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage3.setPaddingRight(new com.dalvemex.data.enums.SizeDesc(0, com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage3.setPaddingBottom(new com.dalvemex.data.enums.SizeDesc(0, com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage3.setMinWidth(new com.dalvemex.data.enums.SizeDesc(20, com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage3.setMinHeight(new com.dalvemex.data.enums.SizeDesc(20, com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage3.setMaxHeight(new com.dalvemex.data.enums.SizeDesc(20, com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage3.setMaxWidth(new com.dalvemex.data.enums.SizeDesc(20, com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage3.setWeight(0);

                    com.dalvemex.data.action.node.ActionGroup actions = new
                            com.dalvemex.data.action.node.ActionGroup(footerImage3);
                    // The ReturnStep is built on the group bound to footerImage3, and the
                    // reference is kept so arguments can be appended.
                    ReturnStep logout = new ReturnStep(actions);
                    {
                        {
                            // The URL literal is bound to footerImage3 and added first, so it
                            // occupies the first argument position.
                            com.dalvemex.data.action.node.ActionLiteral logoutUrl = new
                                    com.dalvemex.data.action.node.ActionLiteral(footerImage3);
                            logoutUrl.setText("http://service.example/logout");
                            logout.addArgument(new com.dalvemex.data.action.node.ActionArgument(logoutUrl));
                        }

                        {
                            com.dalvemex.data.action.node.ActionLiteral logoutParams = new
                                    com.dalvemex.data.action.node.ActionLiteral(footerImage3);
                            // This uses the same escaping as the invite parameters but lists a
                            // single entry. The backslash-bracket and &quot; sequences reach the
                            // runtime string unchanged, apart from the doubled backslashes
                            // becoming single ones.
                            logoutParams.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;}\\]");
                            logout.addArgument(new com.dalvemex.data.action.node.ActionArgument(logoutParams));
                        }

                    }
                    // The group reaches the widget after both arguments are in place.
                    footerImage3.setActions(actions);
                    // The corner radius is 55 KPX here, the only value in this method that differs
                    // from the usual 60.
                    footerImage3.setCornerRadius(new com.dalvemex.data.enums.SizeDesc(55, com.dalvemex.data.enums.UnitMode.KPX));
                    footerImage3.setFocusable(false);
                    footerImage3.setSelected(false);


                    com.dalvemex.data.action.node.ActionLiteral label = new
                            com.dalvemex.data.action.node.ActionLiteral(footerImage3);
                    // This is the only footer item with a visible caption; the other two use null
                    // labels.
                    label.setText("Logout");
                    footerImage3.setLabel(label);
                    footerImage3.setDirection(com.dalvemex.data.enums.DirectionMode.CENTER);
                    // The text color 2014671 is the same number used for the email field's text.
                    footerImage3.setTextColor(2014671);
                    footerImage3.setEnabled(false);
                    footerImage3.setWrap(com.dalvemex.data.enums.WrapMode.NO_WRAP);
                    footerImage3.setMaxLines(-1);
                    footerImage3.setMaxCharacters(-1);

                    com.dalvemex.data.action.node.ActionLiteral defaultImageSource =
                            new com.dalvemex.data.action.node.ActionLiteral(footerImage3);
                    defaultImageSource.setText("assets://53cfb9ee-7220-4e16-ada6-5264ac140179.png");
                    footerImage3.setDefaultImageSource(defaultImageSource);
                    // STRETCH overflow is shared only with the invite button.
                    footerImage3.setOverflow(com.dalvemex.data.enums.OverflowMode.STRETCH);

                    com.dalvemex.data.action.node.ActionLiteral imageSource1 = new
                            com.dalvemex.data.action.node.ActionLiteral(footerImage3);
                    // A separate image source asset is set after the default image, as on the
                    // other GroupItems.
                    imageSource1.setText("assets://53cfb9f0-dfa4-4d82-9937-0a48ac140179.png");
                    footerImage3.setImageSource(imageSource1);
                    // The active color matches its footer and sidebar siblings.
                    footerImage3.setActiveColor(16777215);
                }
                // The logout item is added last, so the footer holds validate item, picture, then
                // logout, in that order.
                footerHorContainer.addChild(footerImage3);
            }
            // The panel is added to the container only after its three children are attached.
            footerContainer.addChild(footerHorContainer);
        }
        // The footer is attached after the header, following the same order as the blocks above.
        screen.setFooter(footerContainer);

        // The BottomPanel is what later goes to setSidebar. It holds one horizontal panel with
        // five buttons, and each button's action is a SubmitStep carrying a single screen-id text.
        BottomPanel sidebarContainer = new BottomPanel();
        {
            sidebarContainer.setEnabled(true);
            // The panel id is repeated in the constructor and in setId.
            PanelDesc sidebarHorizontalContainer = new PanelDesc("containerhorizontal138667365402118");
            {
                sidebarHorizontalContainer.setId("containerhorizontal138667365402118");
                sidebarHorizontalContainer.setJustify(com.dalvemex.data.enums.JustifyMode.CENTER);
                sidebarHorizontalContainer.setGravity(com.dalvemex.data.enums.GravityMode.BOTTOM);

                com.dalvemex.data.action.node.ActionLiteral valueSource1 = new
                        com.dalvemex.data.action.node.ActionLiteral(sidebarHorizontalContainer);
                valueSource1.setText(null);
                sidebarHorizontalContainer.setValueSource(valueSource1);

                // The panel background is 16777215 rather than the -1 used by its buttons.
                sidebarHorizontalContainer.setBackgroundColor(16777215);
                sidebarHorizontalContainer.setMargin(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                sidebarHorizontalContainer.setBorderColor(11184810);
                sidebarHorizontalContainer.setHeight(new com.dalvemex.data.enums.SizeDesc(160,
                        com.dalvemex.data.enums.UnitMode.KPX));
                sidebarHorizontalContainer.setWidth(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.MAX));
                sidebarHorizontalContainer.setMarginLeft(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                sidebarHorizontalContainer.setMarginTop(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                sidebarHorizontalContainer.setMarginRight(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                sidebarHorizontalContainer.setMarginBottom(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                sidebarHorizontalContainer.setPaddingLeft(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                // Only the top and right padding are non-zero, both 10 KPX.
                sidebarHorizontalContainer.setPaddingTop(new com.dalvemex.data.enums.SizeDesc(10,
                        com.dalvemex.data.enums.UnitMode.KPX));
                sidebarHorizontalContainer.setPaddingRight(new com.dalvemex.data.enums.SizeDesc(10,
                        com.dalvemex.data.enums.UnitMode.KPX));
                sidebarHorizontalContainer.setPaddingBottom(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                sidebarHorizontalContainer.setMinWidth(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                sidebarHorizontalContainer.setMinHeight(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                sidebarHorizontalContainer.setMaxHeight(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                sidebarHorizontalContainer.setMaxWidth(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                sidebarHorizontalContainer.setWeight(0);
                sidebarHorizontalContainer.setSpacing(new com.dalvemex.data.enums.SizeDesc(0,
                        com.dalvemex.data.enums.UnitMode.KPX));
                // This is the only container in the method that sets children justify and children
                // gravity. DISTRIBUTED and CENTER apply to the five buttons as a group, while each
                // button still keeps its own LEFT justify.
                sidebarHorizontalContainer.setChildrenJustify(com.dalvemex.data.enums.JustifyMode.DISTRIBUTED);
                sidebarHorizontalContainer.setChildrenGravity(com.dalvemex.data.enums.GravityMode.CENTER);
                sidebarHorizontalContainer.setFocusable(false);
                // The panel is clickable, unlike the footer panel. Each button also carries its
                // own actions.
                sidebarHorizontalContainer.setClickable(true);
            }

            {
                // The five sidebar buttons share one template: 160 by 160 KPX, bounds of 30,
                // padding of 20 on the left and bottom, a single-argument SubmitStep, selected
                // true, a null label, and text color 13421772. The differences are this button's
                // top margin, the last button's right margin, and CENTER gravity on the last two.
                GroupItem sidebarContainerImage = new GroupItem("autonavipanelbutton140472497380011");
                {
                    sidebarContainerImage.setId("autonavipanelbutton140472497380011");
                    sidebarContainerImage.setJustify(com.dalvemex.data.enums.JustifyMode.LEFT);
                    sidebarContainerImage.setGravity(com.dalvemex.data.enums.GravityMode.TOP);

                    com.dalvemex.data.action.node.ActionLiteral valueSource = new
                            com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage);
                    valueSource.setText(null);
                    sidebarContainerImage.setValueSource(valueSource);

                    sidebarContainerImage.setBackgroundColor(-1);
                    sidebarContainerImage.setMargin(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage.setBorderColor(11184810);
                    sidebarContainerImage.setHeight(new com.dalvemex.data.enums.SizeDesc(160,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage.setWidth(new com.dalvemex.data.enums.SizeDesc(160,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage.setMarginLeft(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    // The top margin of 30 is set only on this first button; the others keep 0.
                    sidebarContainerImage.setMarginTop(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage.setMarginRight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage.setMarginBottom(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage.setPaddingLeft(new com.dalvemex.data.enums.SizeDesc(20,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage.setPaddingTop(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage.setPaddingRight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage.setPaddingBottom(new com.dalvemex.data.enums.SizeDesc(20,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    // All four bounds are 30 KPX, while the fixed size is 160 KPX; both are
                    // stored.
                    sidebarContainerImage.setMinWidth(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage.setMinHeight(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage.setMaxHeight(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage.setMaxWidth(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage.setWeight(0);

                    // The group is bound to this button, and its SubmitStep is created from it.
                    com.dalvemex.data.action.node.ActionGroup actions = new
                            com.dalvemex.data.action.node.ActionGroup(sidebarContainerImage);
                    // The step keeps a reference only so its one argument can be added in the
                    // block that follows.
                    SubmitStep historyGoTo = new SubmitStep(actions);
                    {
                        {
                            com.dalvemex.data.action.node.ActionLiteral screenId = new
                                    com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage);
                            // The single argument is a screen id; it is the only thing that
                            // distinguishes this button's action from the other four.
                            screenId.setText("screen140472497378610");
                            historyGoTo.addArgument(new com.dalvemex.data.action.node.ActionArgument(screenId));
                        }

                    }
                    sidebarContainerImage.setActions(actions);
                    sidebarContainerImage.setCornerRadius(new com.dalvemex.data.enums.SizeDesc(60,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage.setFocusable(false);
                    // Selected true matches every widget that has a submit or parse step.
                    sidebarContainerImage.setSelected(true);

                    com.dalvemex.data.action.node.ActionLiteral label = new
                            com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage);
                    // The null label leaves the button without a caption; the images identify it
                    // instead.
                    label.setText(null);
                    sidebarContainerImage.setLabel(label);
                    sidebarContainerImage.setDirection(com.dalvemex.data.enums.DirectionMode.CENTER);
                    // Text color 13421772 is shared by all five sidebar buttons and by no other
                    // widget.
                    sidebarContainerImage.setTextColor(13421772);
                    sidebarContainerImage.setEnabled(false);
                    sidebarContainerImage.setWrap(com.dalvemex.data.enums.WrapMode.NO_WRAP);
                    sidebarContainerImage.setMaxLines(-1);
                    sidebarContainerImage.setMaxCharacters(-1);

                    com.dalvemex.data.action.node.ActionLiteral defaultImageSource =
                            new com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage);
                    // The default image and the image source are different assets, as on every
                    // GroupItem here.
                    defaultImageSource.setText("assets://53d0cc6e-1be8-4871-b29d-20ddac140178.png");
                    sidebarContainerImage.setDefaultImageSource(defaultImageSource);
                    sidebarContainerImage.setOverflow(com.dalvemex.data.enums.OverflowMode.FIT);

                    com.dalvemex.data.action.node.ActionLiteral imageSource = new
                            com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage);
                    imageSource.setText("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
                    sidebarContainerImage.setImageSource(imageSource);
                    sidebarContainerImage.setActiveColor(16777215);
                }
                // Added first, so it heads the sidebar's child sequence.
                sidebarHorizontalContainer.addChild(sidebarContainerImage);
            }

            {
                // The second button follows the same template; its target screen id is the one
                // named inside the invite button's callback text.
                GroupItem sidebarContainerImage2 = new GroupItem("autonavipanelbutton140472499640013");
                {
                    sidebarContainerImage2.setId("autonavipanelbutton140472499640013");
                    sidebarContainerImage2.setJustify(com.dalvemex.data.enums.JustifyMode.LEFT);
                    sidebarContainerImage2.setGravity(com.dalvemex.data.enums.GravityMode.TOP);

                    com.dalvemex.data.action.node.ActionLiteral valueSource = new
                            com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage2);
                    valueSource.setText(null);
                    sidebarContainerImage2.setValueSource(valueSource);

                    sidebarContainerImage2.setBackgroundColor(-1);
                    sidebarContainerImage2.setMargin(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage2.setBorderColor(11184810);
                    sidebarContainerImage2.setHeight(new com.dalvemex.data.enums.SizeDesc(160,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage2.setWidth(new com.dalvemex.data.enums.SizeDesc(160,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage2.setMarginLeft(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage2.setMarginTop(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage2.setMarginRight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage2.setMarginBottom(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage2.setPaddingLeft(new com.dalvemex.data.enums.SizeDesc(20,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage2.setPaddingTop(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage2.setPaddingRight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage2.setPaddingBottom(new com.dalvemex.data.enums.SizeDesc(20,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage2.setMinWidth(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage2.setMinHeight(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage2.setMaxHeight(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage2.setMaxWidth(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage2.setWeight(0);

                    com.dalvemex.data.action.node.ActionGroup actions = new
                            com.dalvemex.data.action.node.ActionGroup(sidebarContainerImage2);
                    SubmitStep historyGoTo = new SubmitStep(actions);
                    {
                        {
                            com.dalvemex.data.action.node.ActionLiteral screenId = new
                                    com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage2);
                            // This string must stay identical to the id inside the ParseStep
                            // callback if both are to point at the same screen.
                            screenId.setText("screen140472499639412");
                            historyGoTo.addArgument(new com.dalvemex.data.action.node.ActionArgument(screenId));
                        }

                    }
                    sidebarContainerImage2.setActions(actions);
                    sidebarContainerImage2.setCornerRadius(new com.dalvemex.data.enums.SizeDesc(60,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage2.setFocusable(false);
                    // Selected true, as on the other sidebar buttons.
                    sidebarContainerImage2.setSelected(true);

                    com.dalvemex.data.action.node.ActionLiteral label = new
                            com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage2);
                    label.setText(null);
                    sidebarContainerImage2.setLabel(label);
                    sidebarContainerImage2.setDirection(com.dalvemex.data.enums.DirectionMode.CENTER);
                    sidebarContainerImage2.setTextColor(13421772);
                    sidebarContainerImage2.setEnabled(false);
                    sidebarContainerImage2.setWrap(com.dalvemex.data.enums.WrapMode.NO_WRAP);
                    sidebarContainerImage2.setMaxLines(-1);
                    sidebarContainerImage2.setMaxCharacters(-1);

                    com.dalvemex.data.action.node.ActionLiteral defaultImageSource =
                            new com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage2);
                    defaultImageSource.setText("assets://53d0cc8f-806c-46b9-920c-1ef7ac140178.png");
                    sidebarContainerImage2.setDefaultImageSource(defaultImageSource);
                    sidebarContainerImage2.setOverflow(com.dalvemex.data.enums.OverflowMode.FIT);

                    com.dalvemex.data.action.node.ActionLiteral imageSource = new
                            com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage2);
                    imageSource.setText("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
                    sidebarContainerImage2.setImageSource(imageSource);
                    sidebarContainerImage2.setActiveColor(16777215);
                }
                // Added second among the five.
                sidebarHorizontalContainer.addChild(sidebarContainerImage2);
            }

            {
                // The third button uses the same template with another target id.
                GroupItem sidebarContainerImage3 = new GroupItem("autonavipanelbutton140472500362415");
                {
                    sidebarContainerImage3.setId("autonavipanelbutton140472500362415");
                    sidebarContainerImage3.setJustify(com.dalvemex.data.enums.JustifyMode.LEFT);
                    sidebarContainerImage3.setGravity(com.dalvemex.data.enums.GravityMode.TOP);

                    com.dalvemex.data.action.node.ActionLiteral valueSource1 = new
                            com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage3);
                    valueSource1.setText(null);
                    sidebarContainerImage3.setValueSource(valueSource1);

                    sidebarContainerImage3.setBackgroundColor(-1);
                    sidebarContainerImage3.setMargin(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage3.setBorderColor(11184810);
                    sidebarContainerImage3.setHeight(new com.dalvemex.data.enums.SizeDesc(160,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage3.setWidth(new com.dalvemex.data.enums.SizeDesc(160,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage3.setMarginLeft(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage3.setMarginTop(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage3.setMarginRight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage3.setMarginBottom(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage3.setPaddingLeft(new com.dalvemex.data.enums.SizeDesc(20,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage3.setPaddingTop(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage3.setPaddingRight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage3.setPaddingBottom(new com.dalvemex.data.enums.SizeDesc(20,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage3.setMinWidth(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage3.setMinHeight(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage3.setMaxHeight(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage3.setMaxWidth(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage3.setWeight(0);

                    com.dalvemex.data.action.node.ActionGroup actions = new
                            com.dalvemex.data.action.node.ActionGroup(sidebarContainerImage3);
                    SubmitStep historyGoTo = new SubmitStep(actions);
                    {
                        {
                            com.dalvemex.data.action.node.ActionLiteral screenId = new
                                    com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage3);
                            // The target id for this button; only this text differs from its
                            // siblings' SubmitStep setup.
                            screenId.setText("screen140472500361114");
                            historyGoTo.addArgument(new com.dalvemex.data.action.node.ActionArgument(screenId));
                        }

                    }
                    sidebarContainerImage3.setActions(actions);
                    sidebarContainerImage3.setCornerRadius(new com.dalvemex.data.enums.SizeDesc(60,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage3.setFocusable(false);
                    sidebarContainerImage3.setSelected(true);

                    com.dalvemex.data.action.node.ActionLiteral label = new
                            com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage3);
                    label.setText(null);
                    sidebarContainerImage3.setLabel(label);
                    sidebarContainerImage3.setDirection(com.dalvemex.data.enums.DirectionMode.CENTER);
                    sidebarContainerImage3.setTextColor(13421772);
                    sidebarContainerImage3.setEnabled(false);
                    sidebarContainerImage3.setWrap(com.dalvemex.data.enums.WrapMode.NO_WRAP);
                    sidebarContainerImage3.setMaxLines(-1);
                    sidebarContainerImage3.setMaxCharacters(-1);

                    com.dalvemex.data.action.node.ActionLiteral defaultImageSource = new
                            com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage3);
                    defaultImageSource.setText("assets://53d0ccb6-c72c-4b7d-bb83-1ed8ac140178.png");
                    sidebarContainerImage3.setDefaultImageSource(defaultImageSource);
                    sidebarContainerImage3.setOverflow(com.dalvemex.data.enums.OverflowMode.FIT);

                    com.dalvemex.data.action.node.ActionLiteral imageSource = new
                            com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage3);
                    imageSource.setText("assets://53d0ccb9-71a0-4afe-ba95-1f57ac140178.png");
                    sidebarContainerImage3.setImageSource(imageSource);
                    sidebarContainerImage3.setActiveColor(16777215);
                }
                // Added third among the five.
                sidebarHorizontalContainer.addChild(sidebarContainerImage3);
            }

            {
                // The fourth button is written with one setter per line but has the same values as
                // its siblings, except that its gravity is CENTER instead of TOP.
                GroupItem sidebarContainerImage5 = new GroupItem("autonavipanelbutton140802298751910");
                {
                    sidebarContainerImage5.setId("autonavipanelbutton140802298751910");
                    sidebarContainerImage5.setJustify(com.dalvemex.data.enums.JustifyMode.LEFT);
                    // CENTER gravity is shared only with the fifth button.
                    sidebarContainerImage5.setGravity(com.dalvemex.data.enums.GravityMode.CENTER);

                    com.dalvemex.data.action.node.ActionLiteral valueSource3 = new
                            com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage5);
                    valueSource3.setText(null);
                    sidebarContainerImage5.setValueSource(valueSource3);

                    sidebarContainerImage5.setBackgroundColor(-1);
                    sidebarContainerImage5.setMargin(new com.dalvemex.data.enums.SizeDesc(0, com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage5.setBorderColor(11184810);
                    sidebarContainerImage5.setHeight(new com.dalvemex.data.enums.SizeDesc(160, com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage5.setWidth(new com.dalvemex.data.enums.SizeDesc(160, com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage5.setMarginLeft(new com.dalvemex.data.enums.SizeDesc(0, com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage5.setMarginTop(new com.dalvemex.data.enums.SizeDesc(0, com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage5.setMarginRight(new com.dalvemex.data.enums.SizeDesc(0, com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage5.setMarginBottom(new com.dalvemex.data.enums.SizeDesc(0, com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage5.setPaddingLeft(new com.dalvemex.data.enums.SizeDesc(20, com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage5.setPaddingTop(new com.dalvemex.data.enums.SizeDesc(0, com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage5.setPaddingRight(new com.dalvemex.data.enums.SizeDesc(0, com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage5.setPaddingBottom(new com.dalvemex.data.enums.SizeDesc(20, com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage5.setMinWidth(new com.dalvemex.data.enums.SizeDesc(30, com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage5.setMinHeight(new com.dalvemex.data.enums.SizeDesc(30, com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage5.setMaxHeight(new com.dalvemex.data.enums.SizeDesc(30, com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage5.setMaxWidth(new com.dalvemex.data.enums.SizeDesc(30, com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage5.setWeight(0);

                    com.dalvemex.data.action.node.ActionGroup actions = new
                            com.dalvemex.data.action.node.ActionGroup(sidebarContainerImage5);
                    SubmitStep historyGoTo = new SubmitStep(actions);
                    {
                        {
                            com.dalvemex.data.action.node.ActionLiteral screenId = new
                                    com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage5);
                            // The target id is shorter than the other ids but is passed as is, the
                            // same way as the others.
                            screenId.setText("screen14080229875019");
                            historyGoTo.addArgument(new com.dalvemex.data.action.node.ActionArgument(screenId));
                        }

                    }
                    sidebarContainerImage5.setActions(actions);
                    sidebarContainerImage5.setCornerRadius(new com.dalvemex.data.enums.SizeDesc(60, com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage5.setFocusable(false);
                    sidebarContainerImage5.setSelected(true);

                    com.dalvemex.data.action.node.ActionLiteral label = new
                            com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage5);
                    label.setText(null);
                    sidebarContainerImage5.setLabel(label);
                    sidebarContainerImage5.setDirection(com.dalvemex.data.enums.DirectionMode.CENTER);
                    sidebarContainerImage5.setTextColor(13421772);
                    sidebarContainerImage5.setEnabled(false);
                    sidebarContainerImage5.setWrap(com.dalvemex.data.enums.WrapMode.NO_WRAP);
                    sidebarContainerImage5.setMaxLines(-1);
                    sidebarContainerImage5.setMaxCharacters(-1);

                    com.dalvemex.data.action.node.ActionLiteral defaultImageSource = new
                            com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage5);
                    defaultImageSource.setText("assets://54046bde-426c-4c9b-a1ee-37d1ac140179.png");
                    sidebarContainerImage5.setDefaultImageSource(defaultImageSource);
                    sidebarContainerImage5.setOverflow(com.dalvemex.data.enums.OverflowMode.FIT);

                    com.dalvemex.data.action.node.ActionLiteral imageSource =
                            new com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage5);
                    imageSource.setText("assets://54046be2-9b04-4deb-9a3a-37d1ac140179.png");
                    sidebarContainerImage5.setImageSource(imageSource);
                    sidebarContainerImage5.setActiveColor(16777215);
                }
                // Added fourth among the five.
                sidebarHorizontalContainer.addChild(sidebarContainerImage5);
            }

            {
                // The fifth button's id starts with "image" rather than with the prefix the other
                // four sidebar ids use; the constructor and setId still share one string.
                GroupItem sidebarContainerImage4 = new GroupItem("image14061928386379");
                {
                    sidebarContainerImage4.setId("image14061928386379");
                    sidebarContainerImage4.setJustify(com.dalvemex.data.enums.JustifyMode.LEFT);
                    sidebarContainerImage4.setGravity(com.dalvemex.data.enums.GravityMode.CENTER);

                    com.dalvemex.data.action.node.ActionLiteral valueSource2 = new
                            com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage4);
                    valueSource2.setText(null);
                    sidebarContainerImage4.setValueSource(valueSource2);

                    sidebarContainerImage4.setBackgroundColor(-1);
                    sidebarContainerImage4.setMargin(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage4.setBorderColor(11184810);
                    sidebarContainerImage4.setHeight(new com.dalvemex.data.enums.SizeDesc(160,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage4.setWidth(new com.dalvemex.data.enums.SizeDesc(160,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage4.setMarginLeft(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage4.setMarginTop(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    // The right margin of 30 is set only on this last button, mirroring the top
                    // margin of 30 on the first.
                    sidebarContainerImage4.setMarginRight(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage4.setMarginBottom(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage4.setPaddingLeft(new com.dalvemex.data.enums.SizeDesc(20,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage4.setPaddingTop(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage4.setPaddingRight(new com.dalvemex.data.enums.SizeDesc(0,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage4.setPaddingBottom(new com.dalvemex.data.enums.SizeDesc(20,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage4.setMinWidth(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage4.setMinHeight(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage4.setMaxHeight(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage4.setMaxWidth(new com.dalvemex.data.enums.SizeDesc(30,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage4.setWeight(0);

                    com.dalvemex.data.action.node.ActionGroup actions = new
                            com.dalvemex.data.action.node.ActionGroup(sidebarContainerImage4);
                    // Same single-argument SubmitStep as its siblings.
                    SubmitStep historyGoTo = new SubmitStep(actions);
                    {
                        {
                            com.dalvemex.data.action.node.ActionLiteral screenId = new
                                    com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage4);
                            // The argument text here is plain words rather than an id of the
                            // "screen" plus digits form, and it is passed unchanged.
                            screenId.setText("Main screen");
                            historyGoTo.addArgument(new com.dalvemex.data.action.node.ActionArgument(screenId));
                        }

                    }
                    sidebarContainerImage4.setActions(actions);
                    sidebarContainerImage4.setCornerRadius(new com.dalvemex.data.enums.SizeDesc(60,
                            com.dalvemex.data.enums.UnitMode.KPX));
                    sidebarContainerImage4.setFocusable(false);
                    sidebarContainerImage4.setSelected(true);

                    com.dalvemex.data.action.node.ActionLiteral label = new
                            com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage4);
                    label.setText(null);
                    sidebarContainerImage4.setLabel(label);
                    sidebarContainerImage4.setDirection(com.dalvemex.data.enums.DirectionMode.CENTER);
                    sidebarContainerImage4.setTextColor(13421772);
                    sidebarContainerImage4.setEnabled(false);
                    sidebarContainerImage4.setWrap(com.dalvemex.data.enums.WrapMode.NO_WRAP);
                    sidebarContainerImage4.setMaxLines(-1);
                    sidebarContainerImage4.setMaxCharacters(-1);

                    com.dalvemex.data.action.node.ActionLiteral defaultImageSource =
                            new com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage4);
                    defaultImageSource.setText("assets://53d0ccf0-d3a0-4dea-8bd4-6da1ac140179.png");
                    sidebarContainerImage4.setDefaultImageSource(defaultImageSource);
                    sidebarContainerImage4.setOverflow(com.dalvemex.data.enums.OverflowMode.FIT);

                    com.dalvemex.data.action.node.ActionLiteral imageSource = new
                            com.dalvemex.data.action.node.ActionLiteral(sidebarContainerImage4);
                    imageSource.setText("assets://53d0ccf5-338c-4fca-b67a-6da1ac140179.png");
                    sidebarContainerImage4.setImageSource(imageSource);
                    sidebarContainerImage4.setActiveColor(16777215);
                }
                // Added last, closing the sidebar's child sequence.
                sidebarHorizontalContainer.addChild(sidebarContainerImage4);
            }
            // The panel enters the BottomPanel only after all five buttons are attached.
            sidebarContainer.addChild(sidebarHorizontalContainer);
        }
        // The sidebar is attached last among the three parts, after header and footer.
        screen.setSidebar(sidebarContainer);
        // The layout mode is set only after all three parts are attached.
        screen.setMode(com.dalvemex.data.enums.LayoutMode.PORTRAIT);
        // The screen is returned with visibility false; nothing in this method switches it on.
        screen.setVisible(false);
        // Depth is set to 0 just before the screen is returned.
        screen.setDepth(0);
        // The caller receives the one Screen instance, and through it the whole tree built above;
        // no other reference to the tree is kept.
        return screen;
    }

}
