/*
 * Assembles a single UI description tree in memory and returns it from one private method, with no
 * fields or shared state involved. A Screen receives one ContentLayer, and four top-level
 * components are added to that layer in this order: a logo ImageWidget, a vertical FlowDesc
 * wrapping a form FlowDesc with two input controls and a login button, an empty vertical FlowDesc,
 * and a second button. Each component is configured through setters, given ActionLiteral values
 * owned by that component, and then attached to its parent. The two buttons carry ActionGroups
 * whose steps take positional ActionArgument lists, and the finished layer becomes the screen's
 * header.
 */
package com.dalvemex.stub;
import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.step.PlayStep;
import com.dalvemex.data.action.node.step.TrackStep;
import com.dalvemex.data.description.ControlPassword;
import com.dalvemex.data.description.FlowDesc;
import com.dalvemex.data.description.GroupItem;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.description.ItemGroup;
import com.dalvemex.data.enums.DirectionMode;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.LayoutMode;
import com.dalvemex.data.enums.OverflowMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.enums.WrapMode;

// Builds the splash screen: a logo image, a login form and a Facebook login button.
public class AppScreenBuilder implements DataRepository
{

/**
 * Builds a new object graph on every call and keeps nothing on the instance, so each caller owns
 * the returned Screen outright. Most components are configured fully and then added to a parent at
 * once. The form flow is different: it is filled with its three children before it is added to its
 * outer container, and that container is added to the layer only after that.
 */
private Screen buildSplashScreen()
    		{
        // The title string is distinct from the 'Main screen' name that both buttons' success
        // expressions pass to goToScreen further down.
        Screen splashScreen = new Screen("Splash screen");
        splashScreen.setIndex(40888);
        ActionLiteral splashScreenHandler = new ActionLiteral(splashScreen);
        // The (String) cast gives the null literal a definite type, which decides the call only if
        // setText has more than one single-parameter overload. The same pattern is used for every
        // tag and click action below that carries no text.
        splashScreenHandler.setText((String) null);
        // The handler literal is created with the screen as its owner, the owner-first pattern
        // used for every ActionLiteral in this method.
        splashScreen.setHandler(splashScreenHandler);
        ContentLayer contentLayer1 = new ContentLayer();
        // The layer is enabled even though almost all its descendants are later created with
        // setEnabled(false); only the outer vertical container is set to true.
        contentLayer1.setEnabled(true);
        
        // The constructor and setId receive the same string here, and every component below
        // repeats its identifier that way, so renaming one means changing both calls.
        ImageWidget imageWidget1402118543800 = new ImageWidget("image140611854380011");
        imageWidget1402118543800.setId("image140611854380011");
        imageWidget1402118543800.setJustify(JustifyMode.LEFT);
        imageWidget1402118543800.setGravity(GravityMode.TOP);
        ActionLiteral imageWidget1402118543800Tag = new ActionLiteral(imageWidget1402118543800);
        imageWidget1402118543800Tag.setText((String) null);
        imageWidget1402118543800.setTag(imageWidget1402118543800Tag);
        imageWidget1402118543800.setWidth(-1);
        imageWidget1402118543800.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        imageWidget1402118543800.setBackgroundColor(0xAAAAAA);
        // A 600 KPX top margin, larger than any other margin set in this method.
        imageWidget1402118543800.setMarginTop(new SizeDesc(600, UnitMode.KPX));
        imageWidget1402118543800.setMinWidth(new SizeDesc(500, UnitMode.KPX));
        imageWidget1402118543800.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        imageWidget1402118543800.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        imageWidget1402118543800.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        // The top padding is given as 15 PERCENT, the only size on this widget not expressed in
        // KPX.
        imageWidget1402118543800.setPaddingTop(new SizeDesc(15, UnitMode.PERCENT));
        imageWidget1402118543800.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        imageWidget1402118543800.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        imageWidget1402118543800.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        imageWidget1402118543800.setBorderRadius(new SizeDesc(0, UnitMode.KPX));
        imageWidget1402118543800.setMinHeight(new SizeDesc(0, UnitMode.KPX));
        imageWidget1402118543800.setMaxWidth(new SizeDesc(0, UnitMode.KPX));
        imageWidget1402118543800.setMaxHeight(new SizeDesc(0, UnitMode.KPX));
        imageWidget1402118543800.setCornerRadius(new SizeDesc(0, UnitMode.KPX));
        // Every component in this tree uses z-order 0, so this setting places none of them above
        // another.
        imageWidget1402118543800.setZOrder(0);
        imageWidget1402118543800.setHeight(new SizeDesc(60, UnitMode.KPX));
        // The image is neither enabled nor focusable, and its click-action literal below has null
        // text.
        imageWidget1402118543800.setEnabled(false);
        imageWidget1402118543800.setFocusable(false);
        ActionLiteral imageWidget1402118543800ClickAction = new ActionLiteral(imageWidget1402118543800);
        imageWidget1402118543800ClickAction.setText((String) null);
        imageWidget1402118543800.setClickAction(imageWidget1402118543800ClickAction);
        imageWidget1402118543800.setDirection(DirectionMode.CENTER);
        imageWidget1402118543800.setTextColor(0x000000);
        imageWidget1402118543800.setResizable(false);
        imageWidget1402118543800.setWrap(WrapMode.MIDDLE);
        imageWidget1402118543800.setBorderColor(-1);
        imageWidget1402118543800.setWidthMode(-1);
        ActionLiteral imageWidget1402118543800Image = new ActionLiteral(imageWidget1402118543800);
        // The image source is an asset-scheme path stored as the text of an ActionLiteral, the
        // same holder type used for tags and actions.
        imageWidget1402118543800Image.setText("assets://53cfaaac-8194-46cc-a2b0-5093ac140179.png");
        imageWidget1402118543800.setImage(imageWidget1402118543800Image);
        // FIT is used here and on the social button, while the login button uses FILL.
        imageWidget1402118543800.setImageSource(OverflowMode.FIT);
        contentLayer1.addChild(imageWidget1402118543800);
        // Outer vertical container whose single child is the form flow; it is attached to the
        // layer only after the form and the form's children are complete.
        FlowDesc containervertical1370864018272 = new FlowDesc("containervertical1370864018272");
        containervertical1370864018272.setId("containervertical1370864018272");
        containervertical1370864018272.setJustify(JustifyMode.LEFT);
        containervertical1370864018272.setGravity(GravityMode.TOP);
        ActionLiteral containervertical1370864018272Tag = new ActionLiteral(containervertical1370864018272);
        containervertical1370864018272Tag.setText((String) null);
        containervertical1370864018272.setTag(containervertical1370864018272Tag);
        containervertical1370864018272.setWidth(-1);
        containervertical1370864018272.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        containervertical1370864018272.setBackgroundColor(0xAAAAAA);
        // The top margin and the minimum width below use the MIN and MAX units with a value of 0,
        // where the sibling components use KPX.
        containervertical1370864018272.setMarginTop(new SizeDesc(0, UnitMode.MIN));
        containervertical1370864018272.setMinWidth(new SizeDesc(0, UnitMode.MAX));
        containervertical1370864018272.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        containervertical1370864018272.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        containervertical1370864018272.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        containervertical1370864018272.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        containervertical1370864018272.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        containervertical1370864018272.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        containervertical1370864018272.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        containervertical1370864018272.setBorderRadius(new SizeDesc(0, UnitMode.KPX));
        containervertical1370864018272.setMinHeight(new SizeDesc(0, UnitMode.KPX));
        containervertical1370864018272.setMaxWidth(new SizeDesc(0, UnitMode.KPX));
        containervertical1370864018272.setMaxHeight(new SizeDesc(0, UnitMode.KPX));
        containervertical1370864018272.setCornerRadius(new SizeDesc(0, UnitMode.KPX));
        containervertical1370864018272.setZOrder(0);
        containervertical1370864018272.setSpacing(new SizeDesc(0, UnitMode.KPX));
        // This container is the only component in the tree set enabled. Scrolling is switched off
        // here, on both other flows and on the layer.
        containervertical1370864018272.setEnabled(true);
        containervertical1370864018272.setScrollEnabled(false);
        // Inner form flow with the same box settings as its container but disabled; its children
        // are the two inputs and the login button, in that order.
        FlowDesc form1370864059442 = new FlowDesc("form1370864059442");
        form1370864059442.setId("form1370864059442");
        form1370864059442.setJustify(JustifyMode.LEFT);
        form1370864059442.setGravity(GravityMode.TOP);
        ActionLiteral form1370864059442Tag = new ActionLiteral(form1370864059442);
        form1370864059442Tag.setText((String) null);
        form1370864059442.setTag(form1370864059442Tag);
        form1370864059442.setWidth(-1);
        form1370864059442.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        form1370864059442.setBackgroundColor(0xAAAAAA);
        form1370864059442.setMarginTop(new SizeDesc(0, UnitMode.MIN));
        form1370864059442.setMinWidth(new SizeDesc(0, UnitMode.MAX));
        form1370864059442.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        form1370864059442.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        form1370864059442.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        form1370864059442.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        form1370864059442.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        form1370864059442.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        form1370864059442.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        form1370864059442.setBorderRadius(new SizeDesc(0, UnitMode.KPX));
        form1370864059442.setMinHeight(new SizeDesc(0, UnitMode.KPX));
        form1370864059442.setMaxWidth(new SizeDesc(0, UnitMode.KPX));
        form1370864059442.setMaxHeight(new SizeDesc(0, UnitMode.KPX));
        form1370864059442.setCornerRadius(new SizeDesc(0, UnitMode.KPX));
        form1370864059442.setZOrder(0);
        form1370864059442.setSpacing(new SizeDesc(0, UnitMode.KPX));
        form1370864059442.setEnabled(false);
        form1370864059442.setScrollEnabled(false);
        // Text input whose id is username but whose name, set further down, is email; the login
        // step below refers to it by the string username.
        ItemGroup username = new ItemGroup("username");
        username.setId("username");
        username.setJustify(JustifyMode.LEFT);
        username.setGravity(GravityMode.TOP);
        ActionLiteral usernameTag = new ActionLiteral(username);
        usernameTag.setText((String) null);
        username.setTag(usernameTag);
        username.setWidth(16777215);
        username.setMarginLeft(new SizeDesc(5, UnitMode.KPX));
        username.setBackgroundColor(40888);
        username.setMarginTop(new SizeDesc(120, UnitMode.KPX));
        username.setMinWidth(new SizeDesc(800, UnitMode.KPX));
        username.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        username.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        username.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        // Top padding here is 50 KPX against 30 KPX on the password control. Otherwise the two
        // inputs share the same margins, sizes and colours.
        username.setPaddingTop(new SizeDesc(50, UnitMode.KPX));
        username.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        username.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        username.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        username.setBorderRadius(new SizeDesc(0, UnitMode.KPX));
        username.setMinHeight(new SizeDesc(20, UnitMode.KPX));
        username.setMaxWidth(new SizeDesc(20, UnitMode.KPX));
        username.setMaxHeight(new SizeDesc(20, UnitMode.KPX));
        username.setCornerRadius(new SizeDesc(20, UnitMode.KPX));
        username.setZOrder(0);
        // Height 60 KPX matches the logo and the password control; both buttons use 70 KPX.
        username.setHeight(new SizeDesc(60, UnitMode.KPX));
        username.setEnabled(false);
        username.setFocusable(false);
        username.setDirection(DirectionMode.CENTER);
        username.setTextColor(0x1EBDCF);
        username.setResizable(false);
        username.setHint("");
        // The name email differs from the id username, and only the id string appears among the
        // login step's arguments.
        username.setName("email");
        username.setBorderColor(-7477520);
        form1370864059442.addChild(username);
        
        // Password input built with the same setter sequence as the username control; its id and
        // name are both password.
        ControlPassword password = new ControlPassword("password");
        password.setId("password");
        password.setJustify(JustifyMode.LEFT);
        password.setGravity(GravityMode.TOP);
        ActionLiteral passwordTag = new ActionLiteral(password);
        passwordTag.setText((String) null);
        password.setTag(passwordTag);
        password.setWidth(16777215);
        password.setMarginLeft(new SizeDesc(5, UnitMode.KPX));
        password.setBackgroundColor(40888);
        password.setMarginTop(new SizeDesc(120, UnitMode.KPX));
        password.setMinWidth(new SizeDesc(800, UnitMode.KPX));
        password.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        password.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        password.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        password.setPaddingTop(new SizeDesc(30, UnitMode.KPX));
        password.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        password.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        password.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        password.setBorderRadius(new SizeDesc(0, UnitMode.KPX));
        password.setMinHeight(new SizeDesc(20, UnitMode.KPX));
        password.setMaxWidth(new SizeDesc(20, UnitMode.KPX));
        password.setMaxHeight(new SizeDesc(20, UnitMode.KPX));
        password.setCornerRadius(new SizeDesc(20, UnitMode.KPX));
        password.setZOrder(0);
        password.setHeight(new SizeDesc(60, UnitMode.KPX));
        password.setEnabled(false);
        password.setFocusable(false);
        password.setDirection(DirectionMode.CENTER);
        password.setTextColor(0x1EBDCF);
        password.setResizable(false);
        password.setHint("");
        password.setName("password");
        password.setBorderColor(-7477520);
        form1370864059442.addChild(password);
        
        // Login button: it owns an ActionGroup with a single TrackStep, a click-action text, and
        // normal and pressed images.
        GroupItem formLogIn = new GroupItem("formLogIn");
        formLogIn.setId("formLogIn");
        formLogIn.setJustify(JustifyMode.LEFT);
        formLogIn.setGravity(GravityMode.TOP);
        ActionLiteral formLogInTag = new ActionLiteral(formLogIn);
        formLogInTag.setText((String) null);
        formLogIn.setTag(formLogInTag);
        formLogIn.setWidth(-1);
        formLogIn.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        formLogIn.setBackgroundColor(0xAAAAAA);
        formLogIn.setMarginTop(new SizeDesc(130, UnitMode.KPX));
        formLogIn.setMinWidth(new SizeDesc(800, UnitMode.KPX));
        formLogIn.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        formLogIn.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        formLogIn.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        formLogIn.setPaddingTop(new SizeDesc(30, UnitMode.KPX));
        formLogIn.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        formLogIn.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        formLogIn.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        formLogIn.setBorderRadius(new SizeDesc(0, UnitMode.KPX));
        formLogIn.setMinHeight(new SizeDesc(20, UnitMode.KPX));
        formLogIn.setMaxWidth(new SizeDesc(20, UnitMode.KPX));
        formLogIn.setMaxHeight(new SizeDesc(20, UnitMode.KPX));
        formLogIn.setCornerRadius(new SizeDesc(20, UnitMode.KPX));
        formLogIn.setZOrder(0);
        ActionGroup formLogInActiongroup = new ActionGroup(formLogIn);
        // The step is constructed with the group, and addArgument appends in call order, so moving
        // any call changes which position a value occupies. The order is: 1 the URL, 2 the text
        // username, 3 the text password, 4 the goToScreen expression, 5 sha1, 6 the parameter
        // array.
        TrackStep formLogInStep0 = new TrackStep(formLogInActiongroup);
        ActionLiteral formLogInUrl = new ActionLiteral(formLogIn);
        formLogInUrl.setText("https://app.example/login");
        formLogInStep0.addArgument(new ActionArgument(formLogInUrl));
        ActionLiteral formLogInUsernameField = new ActionLiteral(formLogIn);
        // This string equals the id of the ItemGroup above, not its name email.
        formLogInUsernameField.setText("username");
        formLogInStep0.addArgument(new ActionArgument(formLogInUsernameField));
        ActionLiteral formLogInPasswordField = new ActionLiteral(formLogIn);
        // Equals both the id and the name of the ControlPassword.
        formLogInPasswordField.setText("password");
        formLogInStep0.addArgument(new ActionArgument(formLogInPasswordField));
        ActionLiteral formLogInOnSuccess = new ActionLiteral(formLogIn);
        // In the Java literal each double backslash is one backslash, so the stored text reads
        // \[d\]goToScreen(\'Main screen\');\[/d\] with escaped brackets and quotes; the social
        // button stores the identical string.
        formLogInOnSuccess.setText("\\[d\\]goToScreen(\\'Main screen\\');\\[/d\\]");
        formLogInStep0.addArgument(new ActionArgument(formLogInOnSuccess));
        ActionLiteral formLogInHashMethod = new ActionLiteral(formLogIn);
        // The literal sha1 names the SHA-1 digest; it is the fifth argument and has no counterpart
        // in the social button's step.
        formLogInHashMethod.setText("sha1");
        formLogInStep0.addArgument(new ActionArgument(formLogInHashMethod));
        ActionLiteral formLogInExtraParams = new ActionLiteral(formLogIn);
        // Entity-encoded JSON array with one object: paramName devicetoken, and paramValue a
        // getDeviceToken() expression in the same \[d\]...\[/d\] wrapping as the success text. The
        // &quot; entities stand for double quotes, so as stored the text is not plain JSON.
        formLogInExtraParams.setText("\\[{&quot;paramName&quot;:&quot;devicetoken&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getDeviceToken();\\[/d\\]&quot;}\\]");
        formLogInStep0.addArgument(new ActionArgument(formLogInExtraParams));
        // The group, already holding its step, is linked to the button only after all six
        // arguments are in place.
        formLogIn.setActionGroup(formLogInActiongroup);
        formLogIn.setHeight(new SizeDesc(70, UnitMode.KPX));
        formLogIn.setEnabled(false);
        formLogIn.setFocusable(false);
        ActionLiteral formLogInClickAction = new ActionLiteral(formLogIn);
        // Unlike the null texts on the logo and the social button, this click-action literal holds
        // the label Log In.
        formLogInClickAction.setText("Log In");
        formLogIn.setClickAction(formLogInClickAction);
        formLogIn.setDirection(DirectionMode.CENTER);
        formLogIn.setTextColor(0xFFFFFF);
        formLogIn.setResizable(false);
        formLogIn.setWrap(WrapMode.MIDDLE);
        formLogIn.setBorderColor(-1);
        formLogIn.setWidthMode(-1);
        ActionLiteral formLogInImage = new ActionLiteral(formLogIn);
        formLogInImage.setText("assets://53cfab2a-62ec-4480-89ed-35c2ac140178.png");
        formLogIn.setImage(formLogInImage);
        // FILL here, versus FIT on the logo and the social button.
        formLogIn.setImageSource(OverflowMode.FILL);
        ActionLiteral formLogInPressedImage = new ActionLiteral(formLogIn);
        // The pressed-state image is stored the same way as the normal one, as the text of an
        // ActionLiteral owned by the button.
        formLogInPressedImage.setText("assets://53cfab2e-8300-4df1-874e-6bcaac140178.png");
        formLogIn.setPressedImage(formLogInPressedImage);
        formLogIn.setTint(14540253);
        // Third and last child of the form, after the two inputs.
        form1370864059442.addChild(formLogIn);
        
        // The explicit cast passes the form as Component; the other addChild calls in this
        // method take their argument uncast.
        containervertical1370864018272.addChild((Component) form1370864059442);
        contentLayer1.addChild(containervertical1370864018272);
        
        // Second vertical container. It is configured but never given children before it is added
        // to the layer, so it contributes only its own box: 5 KPX top margin, 40 KPX right margin,
        // 40 KPX top padding and an 80 PERCENT minimum width.
        FlowDesc containervertical140957352299513 = new FlowDesc("containervertical140957352299513");
        containervertical140957352299513.setId("containervertical140957352299513");
        containervertical140957352299513.setJustify(JustifyMode.LEFT);
        containervertical140957352299513.setGravity(GravityMode.TOP);
        ActionLiteral containervertical140957352299513Tag = new ActionLiteral(containervertical140957352299513);
        containervertical140957352299513Tag.setText((String) null);
        containervertical140957352299513.setTag(containervertical140957352299513Tag);
        containervertical140957352299513.setWidth(6670804);
        containervertical140957352299513.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        containervertical140957352299513.setBackgroundColor(0xAAAAAA);
        containervertical140957352299513.setMarginTop(new SizeDesc(5, UnitMode.KPX));
        containervertical140957352299513.setMinWidth(new SizeDesc(80, UnitMode.PERCENT));
        containervertical140957352299513.setMarginRight(new SizeDesc(40, UnitMode.KPX));
        containervertical140957352299513.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        containervertical140957352299513.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        containervertical140957352299513.setPaddingTop(new SizeDesc(40, UnitMode.KPX));
        containervertical140957352299513.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        containervertical140957352299513.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        containervertical140957352299513.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        containervertical140957352299513.setBorderRadius(new SizeDesc(0, UnitMode.KPX));
        containervertical140957352299513.setMinHeight(new SizeDesc(0, UnitMode.KPX));
        containervertical140957352299513.setMaxWidth(new SizeDesc(0, UnitMode.KPX));
        containervertical140957352299513.setMaxHeight(new SizeDesc(0, UnitMode.KPX));
        containervertical140957352299513.setCornerRadius(new SizeDesc(0, UnitMode.KPX));
        containervertical140957352299513.setZOrder(0);
        containervertical140957352299513.setSpacing(new SizeDesc(0, UnitMode.KPX));
        containervertical140957352299513.setEnabled(false);
        containervertical140957352299513.setScrollEnabled(false);
        
        contentLayer1.addChild(containervertical140957352299513);
        
        // Social login button, built with the same setter sequence as the login button but with a
        // PlayStep in its ActionGroup and four arguments instead of six.
        GroupItem facebooklogin140957323474313 = new GroupItem("facebooklogin140957323474313");
        facebooklogin140957323474313.setId("facebooklogin140957323474313");
        facebooklogin140957323474313.setJustify(JustifyMode.LEFT);
        facebooklogin140957323474313.setGravity(GravityMode.TOP);
        ActionLiteral facebooklogin140957323474313Tag = new ActionLiteral(facebooklogin140957323474313);
        facebooklogin140957323474313Tag.setText((String) null);
        facebooklogin140957323474313.setTag(facebooklogin140957323474313Tag);
        facebooklogin140957323474313.setWidth(-1);
        facebooklogin140957323474313.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        facebooklogin140957323474313.setBackgroundColor(0xAAAAAA);
        facebooklogin140957323474313.setMarginTop(new SizeDesc(150, UnitMode.KPX));
        facebooklogin140957323474313.setMinWidth(new SizeDesc(800, UnitMode.KPX));
        facebooklogin140957323474313.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        facebooklogin140957323474313.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        facebooklogin140957323474313.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        facebooklogin140957323474313.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        facebooklogin140957323474313.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        facebooklogin140957323474313.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        facebooklogin140957323474313.setBorderWidth(new SizeDesc(0, UnitMode.KPX));
        facebooklogin140957323474313.setBorderRadius(new SizeDesc(0, UnitMode.KPX));
        facebooklogin140957323474313.setMinHeight(new SizeDesc(20, UnitMode.KPX));
        facebooklogin140957323474313.setMaxWidth(new SizeDesc(20, UnitMode.KPX));
        facebooklogin140957323474313.setMaxHeight(new SizeDesc(20, UnitMode.KPX));
        facebooklogin140957323474313.setCornerRadius(new SizeDesc(20, UnitMode.KPX));
        facebooklogin140957323474313.setZOrder(0);
        ActionGroup facebooklogin140957323474313Actiongroup = new ActionGroup(facebooklogin140957323474313);
        // The arguments, in order, are: 1 the app id literal, 2 a URL, 3 the same goToScreen
        // success expression as the login button, 4 an empty array. This step has no field names
        // and no hash method.
        PlayStep facebooklogin140957323474313Step0 = new PlayStep(facebooklogin140957323474313Actiongroup);
        ActionLiteral facebookAppId = new ActionLiteral(facebooklogin140957323474313);
        facebookAppId.setText("YOUR_FACEBOOK_APP_ID");
        facebooklogin140957323474313Step0.addArgument(new ActionArgument(facebookAppId));
        ActionLiteral facebookLoginUrl = new ActionLiteral(facebooklogin140957323474313);
        facebookLoginUrl.setText("https://app.example/login-facebook");
        facebooklogin140957323474313Step0.addArgument(new ActionArgument(facebookLoginUrl));
        ActionLiteral facebookOnSuccess = new ActionLiteral(facebooklogin140957323474313);
        facebookOnSuccess.setText("\\[d\\]goToScreen(\\'Main screen\\');\\[/d\\]");
        facebooklogin140957323474313Step0.addArgument(new ActionArgument(facebookOnSuccess));
        ActionLiteral facebookExtraParams = new ActionLiteral(facebooklogin140957323474313);
        // Java yields the text \[\] here, an escaped empty array, where the login step carries a
        // one-element parameter array.
        facebookExtraParams.setText("\\[\\]");
        facebooklogin140957323474313Step0.addArgument(new ActionArgument(facebookExtraParams));
        facebooklogin140957323474313.setActionGroup(facebooklogin140957323474313Actiongroup);
        facebooklogin140957323474313.setHeight(new SizeDesc(70, UnitMode.KPX));
        facebooklogin140957323474313.setEnabled(false);
        facebooklogin140957323474313.setFocusable(false);
        ActionLiteral facebooklogin140957323474313ClickAction = new ActionLiteral(facebooklogin140957323474313);
        // Null click-action text, so unlike the login button this one has no label.
        facebooklogin140957323474313ClickAction.setText((String) null);
        facebooklogin140957323474313.setClickAction(facebooklogin140957323474313ClickAction);
        facebooklogin140957323474313.setDirection(DirectionMode.CENTER);
        facebooklogin140957323474313.setTextColor(0xFFFFFF);
        facebooklogin140957323474313.setResizable(false);
        facebooklogin140957323474313.setWrap(WrapMode.MIDDLE);
        facebooklogin140957323474313.setBorderColor(-1);
        facebooklogin140957323474313.setWidthMode(-1);
        ActionLiteral facebooklogin140957323474313Image = new ActionLiteral(facebooklogin140957323474313);
        facebooklogin140957323474313Image.setText("assets://fblogin.png");
        facebooklogin140957323474313.setImage(facebooklogin140957323474313Image);
        // FIT, like the logo; the pressed-state asset follows.
        facebooklogin140957323474313.setImageSource(OverflowMode.FIT);
        ActionLiteral facebooklogin140957323474313PressedImage = new ActionLiteral(facebooklogin140957323474313);
        facebooklogin140957323474313PressedImage.setText("assets://fblogin_active.png");
        facebooklogin140957323474313.setPressedImage(facebooklogin140957323474313PressedImage);
        // Tint 0xFFFFFF here, versus 14540253 on the login button.
        facebooklogin140957323474313.setTint(0xFFFFFF);
        
        // Added last, after the empty container, making it the fourth child of the layer.
        contentLayer1.addChild(facebooklogin140957323474313);
        // The layer itself is set not scrollable, matching the scroll settings of the flows inside
        // it.
        contentLayer1.setScrollable(false);
        
        // The layer is installed as the screen's header. No other layer is created, so everything
        // built above lives there.
        splashScreen.setHeader(contentLayer1);

        // Fixed to PORTRAIT layout mode.
        splashScreen.setMode(LayoutMode.PORTRAIT);
        
        // The screen is returned with visibility false and depth 0; neither value is changed again
        // in this method.
        splashScreen.setVisible(false);
        
        splashScreen.setDepth(0);

        // Returns the same Screen instance created at the top, now holding the complete tree.
        return splashScreen;
    }
}
