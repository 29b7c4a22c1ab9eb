/*
 * Stacks a container's children along one axis and places each child across the other axis by its
 * justify mode. For measuring, applyFixedHeight computes every child vertically and yields the
 * widest outer width. applyFixedWidth computes the children horizontally in unit order, and
 * calculateInnerHorizontal then sums their outer heights with the inner border as spacing.
 * calculateBounds sets each child's x and y, using separate cursors for top, center, bottom and
 * distributed gravity that start from the group sums applyWidthRule supplies. One lazily created
 * instance is shared through getInstance.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.layout.model.LayoutTotals;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.calc.ContainerCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.helpers.units.MathUtils;

public class BoxLayout extends ChildrenLayout {

  private static BoxLayout instance = null;

  /**
   * Creates the instance on the first call and returns that same instance on every later call.
   */
  public static BoxLayout getInstance() {
    if (instance == null) {
      instance = new BoxLayout();
    }
    return instance;
  }

  @Override
  public void calculateBounds(ActionContext actContext) {
    // params supplies the bottom, center, distributed and top gravity sums and the distributed
    // count for the cursors below.
    LayoutTotals params = applyWidthRule(actContext);
    ContainerCalcDesc calcDesc = (ContainerCalcDesc) actContext.getCalcDesc(CalculatorManager.getId());
    Component[] children = ((BaseComponent) actContext).getChildren();
    double innerHeight = calcDesc.getInnerHeight();
    double innerWidth = calcDesc.getInnerWidth();


    // In this class applyWidth and, below, applyMaxHeight both return 0, so space is 0 for every
    // child.
    double space = applyWidth(actContext);
    double pad = clampPadding(actContext);

    // separate cursors for children placed by top, center, bottom and distributed gravity
    double topY = 0;
    // The bottom group is placed so that it ends at the far edge: innerWidth 400 and bottomHeight
    // 120 start it at 280.
    double bottomY = innerWidth - params.bottomHeight;
    // With innerWidth 400 and centerHeight 100, center-gravity children start at 150.
    double centerY = (innerWidth - params.centerHeight) * 0.5;
    double distributedGap;
    // A single distributed child is centred in the free space. Otherwise the free space is split
    // count - 1 ways: inner 400, distributedHeight 250 and count 4 give a gap of 50.
    if (params.distributedVerticalCount == 1) {
      distributedGap = (innerWidth - params.distributedHeight) * 0.5;
    } else {
      distributedGap = (innerWidth - params.distributedHeight) / (params.distributedVerticalCount - 1);
    }

    // If the center group would run into the bottom group, it is moved up to end where the bottom
    // group starts: bottomY 280 and centerHeight 200 turn a centerY of 100 into 80.
    if (params.centerHeight + centerY > bottomY) {
      centerY = bottomY - params.centerHeight;
    }

    // The center cursor never starts below the top group.
    double addition = (centerY < 0 + params.topHeight ? 0 + params.topHeight : centerY);

    double outerHeight = applyMaxHeight(actContext);
    // applyAutoHeight supplies the top margin as the budget that pad is drawn from in the loop.
    double usedHeight = applyAutoHeight(actContext);

    double x = 0;
    double distributedY = 0;
    double previousY = 0;

    for (int i = 0; i < children.length; i++) {
      Component currentChild = children[i];
      ViewCalcDesc calcChild = currentChild.getViewCalcDesc(CalculatorManager.getId());

      if ((MathUtils.sign(outerHeight)) == 0) space = 0;

      outerHeight = outerHeight - space;
      // A child with a null justify mode keeps the previous child's x, and the first such child
      // keeps 0. RIGHT puts the outer edge at innerHeight minus space, and CENTER and DISTRIBUTED
      // take half of that free amount, so innerHeight 300 and outer width 100 give 200 for RIGHT
      // and 100 for CENTER.
      if (currentChild.getJustify() != null) {
        if (currentChild.getJustify().equals(JustifyMode.LEFT)) {
          x = 0;
        } else if (currentChild.getJustify().equals(JustifyMode.RIGHT)) {
          x = innerHeight - calcChild.getOuterWidth() - space;
        } else if (currentChild.getJustify().equals(JustifyMode.CENTER) ||
          currentChild.getJustify().equals(JustifyMode.DISTRIBUTED)) {
          x = (innerHeight - calcChild.getOuterWidth() - space) * 0.5;
        }
      }

      // Once usedHeight's sign is zero, pad is turned off, and it stays off for every later child
      // because usedHeight no longer changes. With pad 10 and usedHeight 20, the first two
      // children get pad 10 and the rest get 0.
      if (MathUtils.sign(usedHeight) == 0) pad = 0;

      usedHeight = usedHeight - pad;

      // without a matching gravity the child keeps the previous child's y
      double y = previousY;
      // The top, center and bottom cursors each advance by the child's outer height plus pad, so
      // children with the same gravity stack in array order.
      if (currentChild.getGravity() != null) {
        if (currentChild.getGravity().equals(GravityMode.TOP)) {
          y = topY;
          topY = calcChild.getOuterHeight() + pad + topY;
        } else if (currentChild.getGravity().equals(GravityMode.CENTER)) {
          y = addition;
          addition = calcChild.getOuterHeight() + pad + addition;
        } else if (currentChild.getGravity().equals(GravityMode.BOTTOM)) {
          y = bottomY;
          bottomY = calcChild.getOuterHeight() + pad + bottomY;
        } else if (currentChild.getGravity().equals(GravityMode.DISTRIBUTED)) {
          // A lone distributed child is placed at distributedGap and the cursor does not move.
          // Otherwise each distributed child starts where the previous one ended plus the gap, and
          // the first one starts at 0.
          if (params.distributedVerticalCount == 1) {
            y = distributedY + distributedGap;
          } else {
            y = distributedY;
            distributedY = calcChild.getOuterHeight() + distributedGap + distributedY;
          }
        }
      }

      calcChild.setX(x);
      calcChild.setY(y);
      previousY = y;
    }

    super.calculateBounds(actContext);
  }

  /**
   * applyFixedHeight runs first so that every child has been computed vertically. Its return value
   * is discarded, and the widest child outer width is found again and set as the container width:
   * widths 80, 120 and 100 give 120, and no children give 0.
   */
  @Override
  public void calculateInnerVertical(ActionContext actContext, double maxHeight, double maxWidth) {
    Component[] arrChildren = ((BaseComponent) actContext).getChildren();
    applyFixedHeight(actContext, maxHeight, maxWidth);
    double res = 0;
    for (int i = 0; i < arrChildren.length; i++) {
      double helpNew = 0;

      ViewCalcDesc currRes = arrChildren[i].getViewCalcDesc(CalculatorManager.getId());
      helpNew = currRes.getOuterWidth();

      if (res < helpNew) {
        res = helpNew;
      }
    }

    actContext.getCalcDesc(CalculatorManager.getId()).setWidth(res);
    super.calculateInnerVertical(actContext, maxHeight, maxWidth);
  }

  /**
   * Each child is computed vertically against maxHeightParam, or against the fixed bound below
   * when the container has unlimited height.
   */
  @Override
  public double applyFixedHeight(ActionContext actContext, double maxHeightParam, double maxWidth) {

    double maxHeight = maxHeightParam;
    BaseComponent compWithChildren = ((BaseComponent) actContext);
    if (compWithChildren.hasUnlimitedHeight()) {
      maxHeight = 2147482647;
    }

    Component[] arrChildren = compWithChildren.getChildren();

    double res = 0;
    for (int i = 0; i < arrChildren.length; i++) {
      CalculatorManager.getInstance().calculateVertical(arrChildren[i], maxHeight, maxWidth);
      ViewCalcDesc currRes = arrChildren[i].getViewCalcDesc(CalculatorManager.getId());
      res = Math.max(currRes.getOuterWidth(), res);
    }

    return res;
  }

  /**
   * applyFixedWidth is called for its side effect of computing the children horizontally, and its
   * result is not used. The height is the sum of each outer height plus pad, drawn from the same
   * budget as in calculateBounds. With pad 10 and a budget of 10, heights 50 and 30 give 60 plus
   * 30, so 90.
   */
  @Override
  public void calculateInnerHorizontal(ActionContext actContext, double maxWidth, double maxHeight) {
    double newHeight = 0;
    Component[] children = ((BaseComponent) actContext).getChildren();
    double pad = clampPadding(actContext);
    double padding = applyAutoHeight(actContext);

    applyFixedWidth(actContext, maxWidth, maxHeight);

    for (int i = 0; i < children.length; i++) {
      if (MathUtils.sign(padding) == 0) pad = 0;
      padding = padding - pad;

      newHeight = newHeight + (children[i].getViewCalcDesc(CalculatorManager.getId()).getOuterHeight() + pad);
    }

    actContext.getCalcDesc(CalculatorManager.getId()).setHeight(newHeight);
    super.calculateInnerHorizontal(actContext, maxWidth, maxHeight);
  }

  /**
   * Spacing is the inner border only when there are at least two children. With zero or one child,
   * no spacing is added.
   */
  @Override
  public double clampPadding(ActionContext actContext) {
    if (((BaseComponent) actContext).getChildren().length > 1) {
      ContainerCalcDesc calcDesc = ((ContainerCalcDesc) actContext.getCalcDesc(CalculatorManager.getId()));
      return calcDesc.getInnerBorder();
    } else {
      return 0;
    }
  }

  @Override
  public double applyAutoHeight(ActionContext actContext) {
    double temp = super.calculateTopMargin(actContext);
    return temp;
  }

  @Override
  public double applyMaxHeight(ActionContext actContext) {
    return 0;
  }

  @Override
  public double applyWidth(ActionContext actContext) {
    return 0;
  }

  /**
   * Each computed child takes its outer height plus the inner border out of the first limit, so
   * later passes see only what earlier ones left. The second limit is lowered whenever it exceeds
   * what remains. Children whose unit is none of the four listed are not computed here.
   */
  @Override
  public double applyFixedWidth(ActionContext actContext, double maxHeightParam, double maxWidth) {
    double maxHeight = maxHeightParam;
    Component[] children = ((BaseComponent) actContext).getChildren();
    ContainerCalcDesc calcDesc = ((BaseComponent) actContext).getContainerDesc(CalculatorManager.getId());
    double padding = calcDesc.getInnerBorder();
    double cumulate = 0;
    int i = 0;
    ViewCalcDesc tempDesc;

    if (((BaseComponent) actContext).hasUnlimitedWidth()) {
      maxHeight = 2147482647;
    }

    /* FIXED and AUTO children first, then RELATIVE, then FILL with the space left. */

    for (i = 0; i < children.length; i++) {
      Component tempChild = children[i];
      if (tempChild.getWidthSize().getUnit().equals(UnitMode.FIXED)
        || tempChild.getWidthSize().getUnit().equals(UnitMode.AUTO)) {
        CalculatorManager.getInstance().calculateHorizontal(tempChild, maxHeight, maxWidth);
        tempDesc = tempChild.getViewCalcDesc(CalculatorManager.getId());

        double tempHeight = tempDesc.getOuterHeight();
        // With a first limit of 500 and inner border 10, a FIXED child of outer height 100 uses
        // 110, which leaves 390 for the RELATIVE and FILL passes.
        double box = tempHeight + padding;

        cumulate = cumulate + box;
        maxHeight = maxHeight - box;
        if (maxHeight < maxWidth) {
          maxWidth = maxHeight;
        }
      }
    }

    for (i = 0; i < children.length; i++) {
      Component tempChild = children[i];
      if (tempChild.getWidthSize().getUnit().equals(UnitMode.RELATIVE)) {

        CalculatorManager.getInstance().calculateHorizontal(tempChild, maxHeight, maxWidth);

        tempDesc = tempChild.getViewCalcDesc(CalculatorManager.getId());
        double tempHeight = tempDesc.getOuterHeight();
        double box = tempHeight + padding;

        cumulate = cumulate + box;
        maxHeight = maxHeight - box;
        if (maxHeight < maxWidth) {
          maxWidth = maxHeight;
        }
      }
    }

    for (i = 0; i < children.length; i++) {
      Component tempChild = children[i];
      if (tempChild.getWidthSize().getUnit().equals(UnitMode.FILL)) {

        CalculatorManager.getInstance().calculateHorizontal(tempChild, maxHeight, maxWidth);

        tempDesc = tempChild.getViewCalcDesc(CalculatorManager.getId());
        double tempHeight = tempDesc.getOuterHeight();
        double box = tempHeight + padding;

        cumulate = cumulate + box;
        maxHeight = maxHeight - box;
        if (maxHeight < maxWidth) {
          maxWidth = maxHeight;
        }
      }
    }

    /*  Remove the last padding. */

    return (cumulate - padding);
  }
}
