/*
 * Builds, in a single pass, an in-memory description of one portrait screen and returns its root
 * Screen. Every element is created, given an id, and has each layout and style property set
 * explicitly. Action nodes are then attached for its background, caption, image and click, and
 * only after that is the element linked to its parent with addChild. The finished sections go to
 * the root through setBody, setHeader and setNaviPanel, and the screen-wide flags are set last.
 * There are no fields, so each call allocates a fresh tree and two builds never share a node.
 */
package com.dalvemex.stub;

import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.tree.BottomPanel;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.step.SubmitStep;
import com.dalvemex.data.action.node.step.HideStep;
import com.dalvemex.data.action.node.step.ReturnStep;
import com.dalvemex.data.action.node.step.ParseStep;
import com.dalvemex.data.action.node.step.PauseStep;
import com.dalvemex.data.action.node.step.ReturnStep;
import com.dalvemex.data.description.FlowDesc;
import com.dalvemex.data.description.GroupItem;
import com.dalvemex.data.description.ImageWidget;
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
 * The class declares no fields, so it carries no state between builds. Everything it produces is
 * reachable only from the Screen that the build method returns.
 */
public class RideScreenBuilder implements DataRepository {

  /**
   * Assembles the tree top-down in three sections. The body holds a profile panel and a one-button
   * form, the header holds a back button, an image and a logout button, and the bottom panel holds
   * five navigation buttons. Each section is finished in local variables before it is handed to
   * its Screen setter. Siblings are added in source order, so moving a block of code changes where
   * its element sits among its siblings.
   */
  private Screen buildMainScreen4(){
    // The screen id is the only name this screen gets here. The background is an ActionLiteral
    // that is given its owner, the screen, at construction, rather than a raw path string.
    Screen entity0 = new Screen("screen140473016407064");
    entity0.setBackgroundColor(40888);
    ActionLiteral entity1 = new ActionLiteral(entity0);
    entity1.setText("assets://53cfbbb3-8220-42ed-b8ac-64bcac140179.png");
    entity0.setBackground(entity1);

    // The body layer receives two children in this order: the profile panel entity3, then the form
    // entity30 that holds the toggle button.
    ContentLayer entity2 = new ContentLayer();
    entity2.setVisible(true);
      // Top row of the body. It holds a round image, a vertical flow with two texts, and a
      // fixed-size panel with a third text. The width and height use the number 0, so the size is
      // carried entirely by the MAX and MIN units. If the height follows its children, the tallest
      // one is the image: 300 KPX plus its 30 KPX bottom margin gives 330, and the 30 + 30 KPX of
      // vertical padding below brings the total to 390 KPX.
      PanelDesc entity3 = new PanelDesc("containerhorizontal140473017322266");
      // The same id string goes to the constructor and to setId on every element in this method.
      // When renaming an element, change both so they stay equal.
      entity3.setId("containerhorizontal140473017322266");
      entity3.setAlign(JustifyMode.CENTER);
      entity3.setVAlign(GravityMode.BOTTOM);
      ActionLiteral entity4 = new ActionLiteral(entity3);
      entity4.setText("assets://53cfbbce-2538-40a3-a626-7014ac140178.png");
      entity3.setBackground(entity4);
      entity3.setBackgroundColor(-1);
      entity3.setBorder(new SizeDesc(0, UnitMode.KPX));
      entity3.setBorderColor(11184810);
      // A SizeDesc pairs a number with a unit. Here 0 with MIN or MAX leaves the meaning to the
      // unit, while the KPX values that follow are literal amounts.
      entity3.setHeight(new SizeDesc(0, UnitMode.MIN));
      entity3.setWidth(new SizeDesc(0, UnitMode.MAX));
      entity3.setMarginTop(new SizeDesc(0, UnitMode.KPX));
      entity3.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
      entity3.setMarginRight(new SizeDesc(0, UnitMode.KPX));
      entity3.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
      entity3.setPaddingTop(new SizeDesc(30, UnitMode.KPX));
      entity3.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
      entity3.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
      entity3.setPaddingBottom(new SizeDesc(30, UnitMode.KPX));
      entity3.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
      entity3.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
      entity3.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
      entity3.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
      entity3.setElevation(0);
      entity3.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
      entity3.setEnabled(false);
      entity3.setFillParent(false);

        // Round profile image, 300 by 300 KPX with a 10 KPX border. All four corner radii are 500
        // KPX, which is more than half of either 300 KPX side, or 150. Its left margin of 30 KPX
        // and bottom margin of 30 KPX are the only non-zero margins in this row.
        ImageWidget entity5 = new ImageWidget("image140473016963065");
        entity5.setId("image140473016963065");
        entity5.setAlign(JustifyMode.LEFT);
        entity5.setVAlign(GravityMode.TOP);
        ActionLiteral entity6 = new ActionLiteral(entity5);
        // Every element in this method gets a background literal, even when there is no image: its
        // text is set to null explicitly. The background is therefore never left unset by this
        // builder.
        entity6.setText(null);
        entity5.setBackground(entity6);
        entity5.setBackgroundColor(-1);
        entity5.setBorder(new SizeDesc(10, UnitMode.KPX));
        entity5.setBorderColor(2014671);
        entity5.setHeight(new SizeDesc(300, UnitMode.KPX));
        entity5.setWidth(new SizeDesc(300, UnitMode.KPX));
        entity5.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        entity5.setMarginLeft(new SizeDesc(30, UnitMode.KPX));
        entity5.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        entity5.setMarginBottom(new SizeDesc(30, UnitMode.KPX));
        entity5.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        entity5.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        entity5.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        entity5.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        entity5.setRadiusTopLeft(new SizeDesc(500, UnitMode.KPX));
        entity5.setRadiusTopRight(new SizeDesc(500, UnitMode.KPX));
        entity5.setRadiusBottomLeft(new SizeDesc(500, UnitMode.KPX));
        entity5.setRadiusBottomRight(new SizeDesc(500, UnitMode.KPX));
        entity5.setElevation(0);
        // An ImageWidget is given a font size, text color, wrap mode and caption just as a text
        // widget is. Here the caption's text is null, so these values only matter if that caption
        // is ever filled.
        entity5.setFontSize(new SizeDesc(60, UnitMode.KPX));
        entity5.setEnabled(false);
        entity5.setSelectable(false);
        ActionLiteral entity7 = new ActionLiteral(entity5);
        entity7.setText(null);
        entity5.setCaption(entity7);
        entity5.setDirection(DirectionMode.CENTER);
        entity5.setTextColor(0);
        entity5.setAnimated(false);
        entity5.setWrap(WrapMode.NO_WRAP);
        // The value -1 is used for both maxLines and maxCharacters on every widget built here.
        // Keep the two in step if one is changed.
        entity5.setMaxLines(-1);
        entity5.setMaxCharacters(-1);
        // Unlike the GroupItem images below, this image source is not a fixed asset path. Its
        // literal carries a HideStep and then a PauseStep whose one argument is the key IMAGE, and
        // the literal's own text is set to null.
        ActionLiteral entity8 = new ActionLiteral(entity5);
        // the constructor attaches the step to the literal it is given
        new HideStep(entity8);
        // The PauseStep is kept in a local because, unlike the HideStep, it needs an argument
        // added after construction. The HideStep is constructed first. If steps are kept in
        // construction order, swapping these two lines would swap their order on the literal.
        PauseStep entity9 = new PauseStep(entity8);
        // The argument literal is owned by the widget entity5, not by the step that receives it.
        // This matches every other argument literal in this method.
        ActionLiteral entity10 = new ActionLiteral(entity5);
        entity10.setText("IMAGE");
        entity9.addArgument(new ActionArgument(entity10));
        // The text is cleared after the steps are attached. The steps stay on the literal, so its
        // only content is those two steps.
        entity8.setText(null);
        entity5.setImageSource(entity8);
        // CROP is used only for this round image. The header images use FIT, and the buttons use
        // STRETCH or FIT.
        entity5.setOverflowMode(OverflowMode.CROP);
      entity3.addChild(entity5);

        // Vertical flow placed to the right of the image. It stacks the NAME text above the CAR
        // text. Its 20 KPX left margin adds to the image's 30 KPX left margin in setting the
        // horizontal offset of the texts.
        FlowDesc entity11 = new FlowDesc("containervertical140473035022069");
        entity11.setId("containervertical140473035022069");
        entity11.setAlign(JustifyMode.LEFT);
        entity11.setVAlign(GravityMode.TOP);
        ActionLiteral entity12 = new ActionLiteral(entity11);
        entity12.setText(null);
        entity11.setBackground(entity12);
        entity11.setBackgroundColor(-1);
        entity11.setBorder(new SizeDesc(0, UnitMode.KPX));
        entity11.setBorderColor(11184810);
        entity11.setHeight(new SizeDesc(0, UnitMode.MIN));
        entity11.setWidth(new SizeDesc(0, UnitMode.MIN));
        entity11.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        entity11.setMarginLeft(new SizeDesc(20, UnitMode.KPX));
        entity11.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        entity11.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        entity11.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        entity11.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        entity11.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        entity11.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        entity11.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        entity11.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        entity11.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        entity11.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        entity11.setElevation(0);
        entity11.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        entity11.setEnabled(false);
        entity11.setFillParent(false);

          // Name line. At 70 KPX it uses the largest font in the method, and it is selectable,
          // while the CAR line below is 60 KPX and not selectable. Its vertical alignment is
          // BOTTOM, while the CAR line is TOP.
          TextWidget entity13 = new TextWidget("text140473035982872");
          entity13.setId("text140473035982872");
          entity13.setAlign(JustifyMode.LEFT);
          entity13.setVAlign(GravityMode.BOTTOM);
          ActionLiteral entity14 = new ActionLiteral(entity13);
          entity14.setText(null);
          entity13.setBackground(entity14);
          entity13.setBackgroundColor(-1);
          entity13.setBorder(new SizeDesc(0, UnitMode.KPX));
          entity13.setBorderColor(11184810);
          entity13.setHeight(new SizeDesc(0, UnitMode.MIN));
          entity13.setWidth(new SizeDesc(0, UnitMode.MIN));
          entity13.setMarginTop(new SizeDesc(0, UnitMode.KPX));
          entity13.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
          entity13.setMarginRight(new SizeDesc(0, UnitMode.KPX));
          entity13.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
          entity13.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
          entity13.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
          entity13.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
          entity13.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
          entity13.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
          entity13.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
          entity13.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
          entity13.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
          entity13.setElevation(0);
          entity13.setFontSize(new SizeDesc(70, UnitMode.KPX));
          entity13.setEnabled(false);
          entity13.setSelectable(true);
          // The same caption pattern as the image source above: a HideStep, then a PauseStep whose
          // argument is the key NAME, then the text set to null. Only the key string differs
          // between these keyed captions.
          ActionLiteral entity15 = new ActionLiteral(entity13);
          new HideStep(entity15);
          PauseStep entity16 = new PauseStep(entity15);
          ActionLiteral entity17 = new ActionLiteral(entity13);
          entity17.setText("NAME");
          entity16.addArgument(new ActionArgument(entity17));
          entity15.setText(null);
          entity13.setCaption(entity15);
          // START direction with WRAP lets the name break onto more lines, with no line or
          // character limit set beyond the shared -1 values.
          entity13.setDirection(DirectionMode.START);
          entity13.setTextColor(40888);
          entity13.setAnimated(false);
          entity13.setWrap(WrapMode.WRAP);
          entity13.setMaxLines(-1);
          entity13.setMaxCharacters(-1);
        entity11.addChild(entity13);

          // Second text in the flow, keyed CAR, built with the same caption pattern. Apart from
          // the key, it differs from the name line only in font size, vertical alignment and
          // selectability.
          TextWidget entity18 = new TextWidget("text140473040334075");
          entity18.setId("text140473040334075");
          entity18.setAlign(JustifyMode.LEFT);
          entity18.setVAlign(GravityMode.TOP);
          ActionLiteral entity19 = new ActionLiteral(entity18);
          entity19.setText(null);
          entity18.setBackground(entity19);
          entity18.setBackgroundColor(-1);
          entity18.setBorder(new SizeDesc(0, UnitMode.KPX));
          entity18.setBorderColor(11184810);
          entity18.setHeight(new SizeDesc(0, UnitMode.MIN));
          entity18.setWidth(new SizeDesc(0, UnitMode.MIN));
          entity18.setMarginTop(new SizeDesc(0, UnitMode.KPX));
          entity18.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
          entity18.setMarginRight(new SizeDesc(0, UnitMode.KPX));
          entity18.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
          entity18.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
          entity18.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
          entity18.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
          entity18.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
          entity18.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
          entity18.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
          entity18.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
          entity18.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
          entity18.setElevation(0);
          entity18.setFontSize(new SizeDesc(60, UnitMode.KPX));
          entity18.setEnabled(false);
          entity18.setSelectable(false);
          ActionLiteral entity20 = new ActionLiteral(entity18);
          new HideStep(entity20);
          PauseStep entity21 = new PauseStep(entity20);
          ActionLiteral entity22 = new ActionLiteral(entity18);
          entity22.setText("CAR");
          entity21.addArgument(new ActionArgument(entity22));
          entity20.setText(null);
          entity18.setCaption(entity20);
          entity18.setDirection(DirectionMode.START);
          entity18.setTextColor(40888);
          entity18.setAnimated(false);
          entity18.setWrap(WrapMode.WRAP);
          entity18.setMaxLines(-1);
          entity18.setMaxCharacters(-1);
        entity11.addChild(entity18);
      // The argument is passed with the static type Component. The call therefore binds to
      // whichever addChild accepts that type, while the TextWidget children above are passed
      // without a cast.
      entity3.addChild((Component) entity11);

        // Fixed-size badge with an image background, 200 by 170 KPX, aligned right with a 20 KPX
        // right margin. It takes 220 KPX of the row's width in all, and it holds the single RATING
        // text.
        PanelDesc entity23 = new PanelDesc("containerhorizontal140619592911111");
        entity23.setId("containerhorizontal140619592911111");
        entity23.setAlign(JustifyMode.RIGHT);
        entity23.setVAlign(GravityMode.TOP);
        ActionLiteral entity24 = new ActionLiteral(entity23);
        entity24.setText("assets://53d0d6c3-b3a0-4976-9713-3156ac140178.png");
        entity23.setBackground(entity24);
        entity23.setBackgroundColor(-1);
        entity23.setBorder(new SizeDesc(0, UnitMode.KPX));
        entity23.setBorderColor(11184810);
        entity23.setHeight(new SizeDesc(170, UnitMode.KPX));
        entity23.setWidth(new SizeDesc(200, UnitMode.KPX));
        entity23.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        entity23.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        entity23.setMarginRight(new SizeDesc(20, UnitMode.KPX));
        entity23.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        entity23.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        entity23.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        entity23.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        entity23.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        entity23.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        entity23.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        entity23.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        entity23.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        entity23.setElevation(0);
        entity23.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
        entity23.setEnabled(false);
        entity23.setFillParent(false);

          // Rating text, centered, with a 20 KPX bottom margin inside the 170 KPX badge. This
          // leaves at most 150 KPX of height for the text itself. Its caption follows the keyed
          // pattern with the key RATING.
          TextWidget entity25 = new TextWidget("text140619594895812");
          entity25.setId("text140619594895812");
          entity25.setAlign(JustifyMode.CENTER);
          entity25.setVAlign(GravityMode.TOP);
          ActionLiteral entity26 = new ActionLiteral(entity25);
          entity26.setText(null);
          entity25.setBackground(entity26);
          entity25.setBackgroundColor(-1);
          entity25.setBorder(new SizeDesc(0, UnitMode.KPX));
          entity25.setBorderColor(11184810);
          entity25.setHeight(new SizeDesc(0, UnitMode.MIN));
          entity25.setWidth(new SizeDesc(0, UnitMode.MIN));
          entity25.setMarginTop(new SizeDesc(0, UnitMode.KPX));
          entity25.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
          entity25.setMarginRight(new SizeDesc(0, UnitMode.KPX));
          entity25.setMarginBottom(new SizeDesc(20, UnitMode.KPX));
          entity25.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
          entity25.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
          entity25.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
          entity25.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
          entity25.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
          entity25.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
          entity25.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
          entity25.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
          entity25.setElevation(0);
          entity25.setFontSize(new SizeDesc(60, UnitMode.KPX));
          entity25.setEnabled(false);
          entity25.setSelectable(true);
          ActionLiteral entity27 = new ActionLiteral(entity25);
          new HideStep(entity27);
          PauseStep entity28 = new PauseStep(entity27);
          ActionLiteral entity29 = new ActionLiteral(entity25);
          entity29.setText("RATING");
          entity28.addArgument(new ActionArgument(entity29));
          entity27.setText(null);
          entity25.setCaption(entity27);
          entity25.setDirection(DirectionMode.CENTER);
          entity25.setTextColor(16777215);
          entity25.setAnimated(false);
          entity25.setWrap(WrapMode.WRAP);
          entity25.setMaxLines(-1);
          entity25.setMaxCharacters(-1);
        entity23.addChild(entity25);
      // The badge is the third and last child of the top row, after the image and the flow.
      entity3.addChild((Component) entity23);
    // The top row is fully built, with all three children, before it becomes the first child of
    // the body.
    entity2.addChild(entity3);

      // Full-width form at the bottom of the body. Its only child is the toggle button.
      FlowDesc entity30 = new FlowDesc("form140473164812583");
      entity30.setId("form140473164812583");
      entity30.setAlign(JustifyMode.CENTER);
      entity30.setVAlign(GravityMode.BOTTOM);
      ActionLiteral entity31 = new ActionLiteral(entity30);
      entity31.setText(null);
      entity30.setBackground(entity31);
      entity30.setBackgroundColor(-1);
      entity30.setBorder(new SizeDesc(0, UnitMode.KPX));
      entity30.setBorderColor(11184810);
      entity30.setHeight(new SizeDesc(0, UnitMode.MIN));
      entity30.setWidth(new SizeDesc(0, UnitMode.MAX));
      entity30.setMarginTop(new SizeDesc(0, UnitMode.KPX));
      entity30.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
      entity30.setMarginRight(new SizeDesc(0, UnitMode.KPX));
      entity30.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
      entity30.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
      entity30.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
      entity30.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
      entity30.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
      entity30.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
      entity30.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
      entity30.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
      entity30.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
      entity30.setElevation(0);
      entity30.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
      entity30.setEnabled(false);
      entity30.setFillParent(false);

        // Toggle button. Its width is 96 PERCENT, a proportion rather than a fixed size, and its
        // height is 120 KPX. With 30 KPX above and 50 KPX below as margins, it takes 200 KPX of
        // vertical space. The 20 KPX corner radius is the same on all four corners.
        GroupItem entity32 = new GroupItem("form140473164812583button");
        entity32.setId("form140473164812583button");
        entity32.setAlign(JustifyMode.CENTER);
        entity32.setVAlign(GravityMode.BOTTOM);
        ActionLiteral entity33 = new ActionLiteral(entity32);
        entity33.setText(null);
        entity32.setBackground(entity33);
        entity32.setBackgroundColor(-1);
        entity32.setBorder(new SizeDesc(0, UnitMode.KPX));
        entity32.setBorderColor(11184810);
        entity32.setHeight(new SizeDesc(120, UnitMode.KPX));
        entity32.setWidth(new SizeDesc(96, UnitMode.PERCENT));
        entity32.setMarginTop(new SizeDesc(30, UnitMode.KPX));
        entity32.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        entity32.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        entity32.setMarginBottom(new SizeDesc(50, UnitMode.KPX));
        entity32.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        entity32.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        entity32.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        entity32.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        entity32.setRadiusTopLeft(new SizeDesc(20, UnitMode.KPX));
        entity32.setRadiusTopRight(new SizeDesc(20, UnitMode.KPX));
        entity32.setRadiusBottomLeft(new SizeDesc(20, UnitMode.KPX));
        entity32.setRadiusBottomRight(new SizeDesc(20, UnitMode.KPX));
        entity32.setElevation(0);
        // The click handler is an ActionGroup owned by the button, holding one ParseStep. The step
        // receives four arguments in a fixed sequence, so anything reading them by position
        // depends on this order.
        ActionGroup entity34 = new ActionGroup(entity32);
        ParseStep entity35 = new ParseStep(entity34);
        ActionLiteral entity36 = new ActionLiteral(entity32);
        // First argument: the request address as a plain literal.
        entity36.setText("http://service.example/api/rider/toggle-driver-is-favourite");
        entity35.addArgument(new ActionArgument(entity36));
        ActionLiteral entity37 = new ActionLiteral(entity32);
        entity37.setText("");
        entity35.addArgument(new ActionArgument(entity37));
        ActionLiteral entity38 = new ActionLiteral(entity32);
        // Third argument. In Java source, "\\[" yields a backslash followed by a bracket, so the
        // stored text keeps backslash-escaped brackets and single quotes around a [d]…[/d]
        // goToScreen call. The screen id it names is the same id the second navigation button
        // below passes to its SubmitStep.
        entity38.setText("\\[d\\]goToScreen(\\'screen140472499639412\\');\\[/d\\]");
        entity35.addArgument(new ActionArgument(entity38));
        ActionLiteral entity39 = new ActionLiteral(entity32);
        // Fourth argument: a list of five paramName/paramValue entries, in the order accuracy,
        // longitude, context, sessionId, latitude. Each value is a [d]…[/d] call. Double quotes
        // are stored as the &quot; entity and brackets are backslash-escaped, so the text is not
        // plain JSON until both are undone.
        entity39.setText("\\[{&quot;paramName&quot;:&quot;accuracy&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getGpsAccuracy();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;longitude&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getGpsLongitude();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;context&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getAlterApiContext();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;},{&quot;paramName&quot;:&quot;latitude&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getGpsLatitude();\\[/d\\]&quot;}\\]");
        entity35.addArgument(new ActionArgument(entity39));
        entity32.setOnClick(entity34);
        entity32.setFontSize(new SizeDesc(60, UnitMode.KPX));
        entity32.setEnabled(false);
        entity32.setSelectable(true);
        // Button caption, keyed TOGGLEFAVOURITEBUTTONCAPTION, built with the same HideStep,
        // PauseStep and null-text sequence as the other keyed captions.
        ActionLiteral entity40 = new ActionLiteral(entity32);
        new HideStep(entity40);
        PauseStep entity41 = new PauseStep(entity40);
        ActionLiteral entity42 = new ActionLiteral(entity32);
        entity42.setText("TOGGLEFAVOURITEBUTTONCAPTION");
        entity41.addArgument(new ActionArgument(entity42));
        entity40.setText(null);
        entity32.setCaption(entity40);
        entity32.setDirection(DirectionMode.CENTER);
        entity32.setTextColor(16777215);
        entity32.setAnimated(false);
        entity32.setWrap(WrapMode.NO_WRAP);
        entity32.setMaxLines(-1);
        entity32.setMaxCharacters(-1);
        // Buttons take two fixed asset images, a normal one here and an active one below, plus a
        // separate active text color. The STRETCH overflow applies to the image source set here.
        ActionLiteral entity43 = new ActionLiteral(entity32);
        entity43.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
        entity32.setImageSource(entity43);
        entity32.setOverflowMode(OverflowMode.STRETCH);
        ActionLiteral entity44 = new ActionLiteral(entity32);
        entity44.setText("assets://53cfad89-40ac-40e1-9ffe-4327ac140178.png");
        entity32.setActiveImageSource(entity44);
        entity32.setActiveTextColor(14540253);
      entity30.addChild(entity32);
    entity2.addChild(entity30);
    // The body layer is marked unchecked and then attached to the screen as its body.
    entity2.setChecked(false);
    entity0.setBody(entity2);

    // Header list. It holds one row panel whose three children are, in order, a back button, a
    // centered image and a logout button.
    ContainerList entity45 = new ContainerList();
    entity45.setVisible(true);
      // Header row, 160 KPX tall at full width, with an image background. Its children are
      // centered vertically through the panel's CENTER vertical alignment.
      PanelDesc entity46 = new PanelDesc("containerhorizontal138667341054415");
      entity46.setId("containerhorizontal138667341054415");
      entity46.setAlign(JustifyMode.CENTER);
      entity46.setVAlign(GravityMode.CENTER);
      ActionLiteral entity47 = new ActionLiteral(entity46);
      entity47.setText("assets://53cfad84-bf7c-4379-b1c5-6bcaac140178.png");
      entity46.setBackground(entity47);
      entity46.setBackgroundColor(-1);
      entity46.setBorder(new SizeDesc(0, UnitMode.KPX));
      entity46.setBorderColor(11184810);
      entity46.setHeight(new SizeDesc(160, UnitMode.KPX));
      entity46.setWidth(new SizeDesc(0, UnitMode.MAX));
      entity46.setMarginTop(new SizeDesc(0, UnitMode.KPX));
      entity46.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
      entity46.setMarginRight(new SizeDesc(0, UnitMode.KPX));
      entity46.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
      entity46.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
      entity46.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
      entity46.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
      entity46.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
      entity46.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
      entity46.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
      entity46.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
      entity46.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
      entity46.setElevation(0);
      entity46.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
      entity46.setEnabled(false);
      entity46.setFillParent(false);

        // Back button. Its click group contains only a ReturnStep, it has no caption text, and it
        // shows a 140 by 100 KPX image with an active variant, both fitted with FIT.
        GroupItem entity48 = new GroupItem("image140612248361311");
        entity48.setId("image140612248361311");
        entity48.setAlign(JustifyMode.LEFT);
        entity48.setVAlign(GravityMode.TOP);
        ActionLiteral entity49 = new ActionLiteral(entity48);
        entity49.setText(null);
        entity48.setBackground(entity49);
        entity48.setBackgroundColor(-1);
        entity48.setBorder(new SizeDesc(0, UnitMode.KPX));
        entity48.setBorderColor(11184810);
        entity48.setHeight(new SizeDesc(100, UnitMode.KPX));
        entity48.setWidth(new SizeDesc(140, UnitMode.KPX));
        entity48.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        entity48.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        entity48.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        entity48.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        entity48.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        entity48.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        entity48.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        entity48.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        entity48.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        entity48.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        entity48.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        entity48.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        entity48.setElevation(0);
        ActionGroup entity50 = new ActionGroup(entity48);
        // The ReturnStep is not stored anywhere. Its only link to the group is the constructor
        // argument.
        new ReturnStep(entity50);
        entity48.setOnClick(entity50);
        entity48.setFontSize(new SizeDesc(60, UnitMode.KPX));
        entity48.setEnabled(false);
        entity48.setSelectable(false);
        ActionLiteral entity51 = new ActionLiteral(entity48);
        entity51.setText(null);
        entity48.setCaption(entity51);
        entity48.setDirection(DirectionMode.CENTER);
        entity48.setTextColor(0);
        entity48.setAnimated(false);
        entity48.setWrap(WrapMode.NO_WRAP);
        entity48.setMaxLines(-1);
        entity48.setMaxCharacters(-1);
        ActionLiteral entity52 = new ActionLiteral(entity48);
        entity52.setText("assets://53cfba01-5fd0-4336-81a3-4327ac140178.png");
        entity48.setImageSource(entity52);
        entity48.setOverflowMode(OverflowMode.FIT);
        ActionLiteral entity53 = new ActionLiteral(entity48);
        entity53.setText("assets://53cfb625-e268-42bd-aeb1-5337ac140178.png");
        entity48.setActiveImageSource(entity53);
        entity48.setActiveTextColor(16777215);
      entity46.addChild(entity48);

        // Centered header image, 300 by 200 KPX. It has no click action and a plain asset path as
        // its source.
        ImageWidget entity54 = new ImageWidget("image140611920212712");
        entity54.setId("image140611920212712");
        entity54.setAlign(JustifyMode.CENTER);
        entity54.setVAlign(GravityMode.TOP);
        ActionLiteral entity55 = new ActionLiteral(entity54);
        entity55.setText(null);
        entity54.setBackground(entity55);
        entity54.setBackgroundColor(-1);
        entity54.setBorder(new SizeDesc(0, UnitMode.KPX));
        entity54.setBorderColor(11184810);
        entity54.setHeight(new SizeDesc(200, UnitMode.KPX));
        entity54.setWidth(new SizeDesc(300, UnitMode.KPX));
        entity54.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        entity54.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        entity54.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        entity54.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        entity54.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        entity54.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        entity54.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        entity54.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        entity54.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
        entity54.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
        entity54.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
        entity54.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
        entity54.setElevation(0);
        entity54.setFontSize(new SizeDesc(60, UnitMode.KPX));
        entity54.setEnabled(false);
        entity54.setSelectable(false);
        ActionLiteral entity56 = new ActionLiteral(entity54);
        entity56.setText(null);
        entity54.setCaption(entity56);
        entity54.setDirection(DirectionMode.CENTER);
        entity54.setTextColor(0);
        entity54.setAnimated(false);
        entity54.setWrap(WrapMode.NO_WRAP);
        entity54.setMaxLines(-1);
        entity54.setMaxCharacters(-1);
        ActionLiteral entity57 = new ActionLiteral(entity54);
        entity57.setText("assets://53cfb9a1-1248-4100-8a93-69b0ac140179.png");
        entity54.setImageSource(entity57);
        entity54.setOverflowMode(OverflowMode.FIT);
      entity46.addChild(entity54);

        // Logout button. It is the only element in this method with a fixed caption text, Logout,
        // rather than a keyed caption built from steps. Its 55 KPX font is also the only size
        // other than 60 and 70 KPX used here.
        GroupItem entity58 = new GroupItem("image140473030093367");
        entity58.setId("image140473030093367");
        entity58.setAlign(JustifyMode.RIGHT);
        entity58.setVAlign(GravityMode.TOP);
        ActionLiteral entity59 = new ActionLiteral(entity58);
        entity59.setText(null);
        entity58.setBackground(entity59);
        entity58.setBackgroundColor(-1);
        entity58.setBorder(new SizeDesc(0, UnitMode.KPX));
        entity58.setBorderColor(11184810);
        entity58.setHeight(new SizeDesc(90, UnitMode.KPX));
        entity58.setWidth(new SizeDesc(180, UnitMode.KPX));
        entity58.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        entity58.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        entity58.setMarginRight(new SizeDesc(20, UnitMode.KPX));
        entity58.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        entity58.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
        entity58.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        entity58.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        entity58.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
        entity58.setRadiusTopLeft(new SizeDesc(20, UnitMode.KPX));
        entity58.setRadiusTopRight(new SizeDesc(20, UnitMode.KPX));
        entity58.setRadiusBottomLeft(new SizeDesc(20, UnitMode.KPX));
        entity58.setRadiusBottomRight(new SizeDesc(20, UnitMode.KPX));
        entity58.setElevation(0);
        // The click group holds one ReturnStep with two arguments: the request address, then a
        // parameter list in the same escaped format as the toggle button's. Here the list has one
        // entry, sessionId.
        ActionGroup entity60 = new ActionGroup(entity58);
        ReturnStep entity61 = new ReturnStep(entity60);
        ActionLiteral entity62 = new ActionLiteral(entity58);
        entity62.setText("http://service.example/logout");
        entity61.addArgument(new ActionArgument(entity62));
        ActionLiteral entity63 = new ActionLiteral(entity58);
        entity63.setText("\\[{&quot;paramName&quot;:&quot;sessionId&quot;,&quot;paramValue&quot;:&quot;\\[d\\]getSessionId();\\[/d\\]&quot;}\\]");
        entity61.addArgument(new ActionArgument(entity63));
        entity58.setOnClick(entity60);
        entity58.setFontSize(new SizeDesc(55, UnitMode.KPX));
        entity58.setEnabled(false);
        entity58.setSelectable(false);
        ActionLiteral entity64 = new ActionLiteral(entity58);
        entity64.setText("Logout");
        entity58.setCaption(entity64);
        entity58.setDirection(DirectionMode.CENTER);
        entity58.setTextColor(2014671);
        entity58.setAnimated(false);
        entity58.setWrap(WrapMode.NO_WRAP);
        entity58.setMaxLines(-1);
        entity58.setMaxCharacters(-1);
        ActionLiteral entity65 = new ActionLiteral(entity58);
        entity65.setText("assets://53cfb9ee-7220-4e16-ada6-5264ac140179.png");
        entity58.setImageSource(entity65);
        entity58.setOverflowMode(OverflowMode.STRETCH);
        ActionLiteral entity66 = new ActionLiteral(entity58);
        entity66.setText("assets://53cfb9f0-dfa4-4d82-9937-0a48ac140179.png");
        entity58.setActiveImageSource(entity66);
        entity58.setActiveTextColor(16777215);
      entity46.addChild(entity58);
    entity45.addChild(entity46);
    // The header is attached only after its single row is complete with all three buttons and the
    // image.
    entity0.setHeader(entity45);

    // Navigation panel, attached to the screen through setNaviPanel. It holds one row of five
    // buttons.
    BottomPanel entity67 = new BottomPanel();
    entity67.setVisible(true);
      // Navigation row, 160 KPX tall at full width, with 10 KPX of padding on each side. Five 160
      // KPX buttons plus 30 KPX outer margins on the first and last button and the padding give
      // 5×160 + 30 + 30 + 10 + 10 = 880 KPX as the minimum width. Any extra width is left to the
      // DISTRIBUTED inner alignment.
      PanelDesc entity68 = new PanelDesc("containerhorizontal138667365402118");
      entity68.setId("containerhorizontal138667365402118");
      entity68.setAlign(JustifyMode.CENTER);
      entity68.setVAlign(GravityMode.CENTER);
      ActionLiteral entity69 = new ActionLiteral(entity68);
      entity69.setText(null);
      entity68.setBackground(entity69);
      entity68.setBackgroundColor(16777215);
      entity68.setBorder(new SizeDesc(0, UnitMode.KPX));
      entity68.setBorderColor(11184810);
      entity68.setHeight(new SizeDesc(160, UnitMode.KPX));
      entity68.setWidth(new SizeDesc(0, UnitMode.MAX));
      entity68.setMarginTop(new SizeDesc(0, UnitMode.KPX));
      entity68.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
      entity68.setMarginRight(new SizeDesc(0, UnitMode.KPX));
      entity68.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
      entity68.setPaddingTop(new SizeDesc(0, UnitMode.KPX));
      entity68.setPaddingLeft(new SizeDesc(10, UnitMode.KPX));
      entity68.setPaddingRight(new SizeDesc(10, UnitMode.KPX));
      entity68.setPaddingBottom(new SizeDesc(0, UnitMode.KPX));
      entity68.setRadiusTopLeft(new SizeDesc(0, UnitMode.KPX));
      entity68.setRadiusTopRight(new SizeDesc(0, UnitMode.KPX));
      entity68.setRadiusBottomLeft(new SizeDesc(0, UnitMode.KPX));
      entity68.setRadiusBottomRight(new SizeDesc(0, UnitMode.KPX));
      entity68.setElevation(0);
      entity68.setInnerSpace(new SizeDesc(0, UnitMode.KPX));
      // InnerAlign and InnerVAlign are set only on this panel, and it is also the only element in
      // the method with fillParent set to true.
      entity68.setInnerAlign(JustifyMode.DISTRIBUTED);
      entity68.setInnerVAlign(GravityMode.TOP);
      entity68.setEnabled(false);
      entity68.setFillParent(true);

        // First of five navigation buttons. They share a 160 by 160 KPX size, 20 KPX top and
        // bottom padding (leaving 120 KPX of height inside), 30 KPX corner radii, no caption text,
        // and a normal and an active image. Each button's click group holds a single
        // SubmitStep, whose one argument is the target screen id.
        GroupItem entity70 = new GroupItem("autonavipanelbutton140472497380011");
        entity70.setId("autonavipanelbutton140472497380011");
        entity70.setAlign(JustifyMode.LEFT);
        entity70.setVAlign(GravityMode.BOTTOM);
        ActionLiteral entity71 = new ActionLiteral(entity70);
        entity71.setText(null);
        entity70.setBackground(entity71);
        entity70.setBackgroundColor(-1);
        entity70.setBorder(new SizeDesc(0, UnitMode.KPX));
        entity70.setBorderColor(11184810);
        entity70.setHeight(new SizeDesc(160, UnitMode.KPX));
        entity70.setWidth(new SizeDesc(160, UnitMode.KPX));
        entity70.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        // Only the outer buttons have horizontal margins: 30 KPX on the left of this one and 30
        // KPX on the right of the last one.
        entity70.setMarginLeft(new SizeDesc(30, UnitMode.KPX));
        entity70.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        entity70.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        entity70.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        entity70.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        entity70.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        entity70.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        entity70.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        entity70.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        entity70.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        entity70.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        entity70.setElevation(0);
        ActionGroup entity72 = new ActionGroup(entity70);
        SubmitStep entity73 = new SubmitStep(entity72);
        ActionLiteral entity74 = new ActionLiteral(entity70);
        entity74.setText("screen140472497378610");
        entity73.addArgument(new ActionArgument(entity74));
        entity70.setOnClick(entity72);
        entity70.setFontSize(new SizeDesc(60, UnitMode.KPX));
        entity70.setEnabled(false);
        entity70.setSelectable(true);
        ActionLiteral entity75 = new ActionLiteral(entity70);
        entity75.setText(null);
        entity70.setCaption(entity75);
        entity70.setDirection(DirectionMode.CENTER);
        entity70.setTextColor(13421772);
        entity70.setAnimated(false);
        entity70.setWrap(WrapMode.NO_WRAP);
        entity70.setMaxLines(-1);
        entity70.setMaxCharacters(-1);
        ActionLiteral entity76 = new ActionLiteral(entity70);
        entity76.setText("assets://53d0cc6e-1be8-4871-b29d-20ddac140178.png");
        entity70.setImageSource(entity76);
        entity70.setOverflowMode(OverflowMode.FIT);
        ActionLiteral entity77 = new ActionLiteral(entity70);
        entity77.setText("assets://53d0cc72-2a3c-4d44-b1e2-1ef7ac140178.png");
        entity70.setActiveImageSource(entity77);
        entity70.setActiveTextColor(16777215);
      entity68.addChild(entity70);

        // Second navigation button. Its target id is the same one named in the toggle button's
        // third ParseStep argument, so changing either id breaks that match.
        GroupItem entity78 = new GroupItem("autonavipanelbutton140472499640013");
        entity78.setId("autonavipanelbutton140472499640013");
        entity78.setAlign(JustifyMode.LEFT);
        entity78.setVAlign(GravityMode.BOTTOM);
        ActionLiteral entity79 = new ActionLiteral(entity78);
        entity79.setText(null);
        entity78.setBackground(entity79);
        entity78.setBackgroundColor(-1);
        entity78.setBorder(new SizeDesc(0, UnitMode.KPX));
        entity78.setBorderColor(11184810);
        entity78.setHeight(new SizeDesc(160, UnitMode.KPX));
        entity78.setWidth(new SizeDesc(160, UnitMode.KPX));
        entity78.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        entity78.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        entity78.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        entity78.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        entity78.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        entity78.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        entity78.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        entity78.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        entity78.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        entity78.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        entity78.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        entity78.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        entity78.setElevation(0);
        ActionGroup entity80 = new ActionGroup(entity78);
        SubmitStep entity81 = new SubmitStep(entity80);
        ActionLiteral entity82 = new ActionLiteral(entity78);
        entity82.setText("screen140472499639412");
        entity81.addArgument(new ActionArgument(entity82));
        entity78.setOnClick(entity80);
        entity78.setFontSize(new SizeDesc(60, UnitMode.KPX));
        entity78.setEnabled(false);
        entity78.setSelectable(true);
        ActionLiteral entity83 = new ActionLiteral(entity78);
        entity83.setText(null);
        entity78.setCaption(entity83);
        entity78.setDirection(DirectionMode.CENTER);
        entity78.setTextColor(13421772);
        entity78.setAnimated(false);
        entity78.setWrap(WrapMode.NO_WRAP);
        entity78.setMaxLines(-1);
        entity78.setMaxCharacters(-1);
        ActionLiteral entity84 = new ActionLiteral(entity78);
        entity84.setText("assets://53d0cc8f-806c-46b9-920c-1ef7ac140178.png");
        entity78.setImageSource(entity84);
        entity78.setOverflowMode(OverflowMode.FIT);
        ActionLiteral entity85 = new ActionLiteral(entity78);
        entity85.setText("assets://53d0cc95-e1d4-4d9a-a917-1f57ac140178.png");
        entity78.setActiveImageSource(entity85);
        entity78.setActiveTextColor(16777215);
      entity68.addChild(entity78);

        // Third navigation button, identical to the first two except for its id, its target screen
        // and its two image assets.
        GroupItem entity86 = new GroupItem("autonavipanelbutton140472500362415");
        entity86.setId("autonavipanelbutton140472500362415");
        entity86.setAlign(JustifyMode.LEFT);
        entity86.setVAlign(GravityMode.BOTTOM);
        ActionLiteral entity87 = new ActionLiteral(entity86);
        entity87.setText(null);
        entity86.setBackground(entity87);
        entity86.setBackgroundColor(-1);
        entity86.setBorder(new SizeDesc(0, UnitMode.KPX));
        entity86.setBorderColor(11184810);
        entity86.setHeight(new SizeDesc(160, UnitMode.KPX));
        entity86.setWidth(new SizeDesc(160, UnitMode.KPX));
        entity86.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        entity86.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        entity86.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        entity86.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        entity86.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        entity86.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        entity86.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        entity86.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        entity86.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        entity86.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        entity86.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        entity86.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        entity86.setElevation(0);
        ActionGroup entity88 = new ActionGroup(entity86);
        SubmitStep entity89 = new SubmitStep(entity88);
        ActionLiteral entity90 = new ActionLiteral(entity86);
        entity90.setText("screen140472500361114");
        entity89.addArgument(new ActionArgument(entity90));
        entity86.setOnClick(entity88);
        entity86.setFontSize(new SizeDesc(60, UnitMode.KPX));
        entity86.setEnabled(false);
        entity86.setSelectable(true);
        ActionLiteral entity91 = new ActionLiteral(entity86);
        entity91.setText(null);
        entity86.setCaption(entity91);
        entity86.setDirection(DirectionMode.CENTER);
        entity86.setTextColor(13421772);
        entity86.setAnimated(false);
        entity86.setWrap(WrapMode.NO_WRAP);
        entity86.setMaxLines(-1);
        entity86.setMaxCharacters(-1);
        ActionLiteral entity92 = new ActionLiteral(entity86);
        entity92.setText("assets://53d0ccb6-c72c-4b7d-bb83-1ed8ac140178.png");
        entity86.setImageSource(entity92);
        entity86.setOverflowMode(OverflowMode.FIT);
        ActionLiteral entity93 = new ActionLiteral(entity86);
        entity93.setText("assets://53d0ccb9-71a0-4afe-ba95-1f57ac140178.png");
        entity86.setActiveImageSource(entity93);
        entity86.setActiveTextColor(16777215);
      entity68.addChild(entity86);

        // Fourth navigation button. Its vertical alignment is TOP, while the first three buttons
        // are BOTTOM.
        GroupItem entity94 = new GroupItem("autonavipanelbutton140802298751910");
        entity94.setId("autonavipanelbutton140802298751910");
        entity94.setAlign(JustifyMode.LEFT);
        entity94.setVAlign(GravityMode.TOP);
        ActionLiteral entity95 = new ActionLiteral(entity94);
        entity95.setText(null);
        entity94.setBackground(entity95);
        entity94.setBackgroundColor(-1);
        entity94.setBorder(new SizeDesc(0, UnitMode.KPX));
        entity94.setBorderColor(11184810);
        entity94.setHeight(new SizeDesc(160, UnitMode.KPX));
        entity94.setWidth(new SizeDesc(160, UnitMode.KPX));
        entity94.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        entity94.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        entity94.setMarginRight(new SizeDesc(0, UnitMode.KPX));
        entity94.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        entity94.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        entity94.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        entity94.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        entity94.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        entity94.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        entity94.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        entity94.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        entity94.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        entity94.setElevation(0);
        ActionGroup entity96 = new ActionGroup(entity94);
        SubmitStep entity97 = new SubmitStep(entity96);
        ActionLiteral entity98 = new ActionLiteral(entity94);
        entity98.setText("screen14080229875019");
        entity97.addArgument(new ActionArgument(entity98));
        entity94.setOnClick(entity96);
        entity94.setFontSize(new SizeDesc(60, UnitMode.KPX));
        entity94.setEnabled(false);
        entity94.setSelectable(true);
        ActionLiteral entity99 = new ActionLiteral(entity94);
        entity99.setText(null);
        entity94.setCaption(entity99);
        entity94.setDirection(DirectionMode.CENTER);
        entity94.setTextColor(13421772);
        entity94.setAnimated(false);
        entity94.setWrap(WrapMode.NO_WRAP);
        entity94.setMaxLines(-1);
        entity94.setMaxCharacters(-1);
        ActionLiteral entity100 = new ActionLiteral(entity94);
        entity100.setText("assets://54046bde-426c-4c9b-a1ee-37d1ac140179.png");
        entity94.setImageSource(entity100);
        entity94.setOverflowMode(OverflowMode.FIT);
        ActionLiteral entity101 = new ActionLiteral(entity94);
        entity101.setText("assets://54046be2-9b04-4deb-9a3a-37d1ac140179.png");
        entity94.setActiveImageSource(entity101);
        entity94.setActiveTextColor(16777215);
      entity68.addChild(entity94);

        // Fifth navigation button. It carries the 30 KPX right margin that balances the first
        // button's left margin.
        GroupItem entity102 = new GroupItem("image14061928386379");
        entity102.setId("image14061928386379");
        entity102.setAlign(JustifyMode.LEFT);
        entity102.setVAlign(GravityMode.TOP);
        ActionLiteral entity103 = new ActionLiteral(entity102);
        entity103.setText(null);
        entity102.setBackground(entity103);
        entity102.setBackgroundColor(-1);
        entity102.setBorder(new SizeDesc(0, UnitMode.KPX));
        entity102.setBorderColor(11184810);
        entity102.setHeight(new SizeDesc(160, UnitMode.KPX));
        entity102.setWidth(new SizeDesc(160, UnitMode.KPX));
        entity102.setMarginTop(new SizeDesc(0, UnitMode.KPX));
        entity102.setMarginLeft(new SizeDesc(0, UnitMode.KPX));
        entity102.setMarginRight(new SizeDesc(30, UnitMode.KPX));
        entity102.setMarginBottom(new SizeDesc(0, UnitMode.KPX));
        entity102.setPaddingTop(new SizeDesc(20, UnitMode.KPX));
        entity102.setPaddingLeft(new SizeDesc(0, UnitMode.KPX));
        entity102.setPaddingRight(new SizeDesc(0, UnitMode.KPX));
        entity102.setPaddingBottom(new SizeDesc(20, UnitMode.KPX));
        entity102.setRadiusTopLeft(new SizeDesc(30, UnitMode.KPX));
        entity102.setRadiusTopRight(new SizeDesc(30, UnitMode.KPX));
        entity102.setRadiusBottomLeft(new SizeDesc(30, UnitMode.KPX));
        entity102.setRadiusBottomRight(new SizeDesc(30, UnitMode.KPX));
        entity102.setElevation(0);
        ActionGroup entity104 = new ActionGroup(entity102);
        SubmitStep entity105 = new SubmitStep(entity104);
        ActionLiteral entity106 = new ActionLiteral(entity102);
        // The single argument is the literal text Main screen, in the same position where the
        // other four buttons pass a screen id.
        entity106.setText("Main screen");
        entity105.addArgument(new ActionArgument(entity106));
        entity102.setOnClick(entity104);
        entity102.setFontSize(new SizeDesc(60, UnitMode.KPX));
        entity102.setEnabled(false);
        entity102.setSelectable(true);
        ActionLiteral entity107 = new ActionLiteral(entity102);
        entity107.setText(null);
        entity102.setCaption(entity107);
        entity102.setDirection(DirectionMode.CENTER);
        entity102.setTextColor(13421772);
        entity102.setAnimated(false);
        entity102.setWrap(WrapMode.NO_WRAP);
        entity102.setMaxLines(-1);
        entity102.setMaxCharacters(-1);
        ActionLiteral entity108 = new ActionLiteral(entity102);
        entity108.setText("assets://53d0ccf0-d3a0-4dea-8bd4-6da1ac140179.png");
        entity102.setImageSource(entity108);
        entity102.setOverflowMode(OverflowMode.FIT);
        ActionLiteral entity109 = new ActionLiteral(entity102);
        entity109.setText("assets://53d0ccf5-338c-4fca-b67a-6da1ac140179.png");
        entity102.setActiveImageSource(entity109);
        entity102.setActiveTextColor(16777215);
      entity68.addChild(entity102);
    // The row becomes the panel's only child, and the panel is handed to the screen after all five
    // buttons are added.
    entity67.addChild(entity68);
    entity0.setNaviPanel(entity67);
    // The screen-wide flags come last: portrait orientation, protected set to false, and status
    // bar color 0.
    entity0.setOrientation(LayoutMode.PORTRAIT);
    entity0.setProtected(false);
    entity0.setStatusBarColor(0);
    // The returned Screen is the only reference to the tree. Nothing is kept by the builder, so
    // the next call builds a fresh tree.
    return entity0;
  }
}
