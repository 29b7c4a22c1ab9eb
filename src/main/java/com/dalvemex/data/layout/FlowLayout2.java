/*
 * Wraps children into lines from left to right and starts a new line when the next child would
 * pass the container's inner height value, which serves as the line width. calculateInnerVertical
 * computes every child vertically and sets the container width to the widest wrapped line.
 * calculateInnerHorizontal computes every child horizontally and sets the height to the sum of
 * each line's tallest child. calculateBounds places children line by line and then shifts each
 * finished line for justify and gravity. Padding, auto height, max height and width all return 0
 * here.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.calc.ContainerCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;

public class FlowLayout2 extends ChildrenLayout {
  static FlowLayout2 instance;

  public static FlowLayout2 getInstance() {
    if (instance == null) {
      instance = new FlowLayout2();
    }
    return instance;
  }

  @Override
  public void calculateBounds(ActionContext actContext) {
    ContainerCalcDesc parent = ((BaseComponent) actContext).getContainerDesc(CalculatorManager.getId());
    Component[] children = ((BaseComponent) actContext).getChildren();
    double width = parent.getInnerHeight();
    double x = 0;
    double y = 0;
    double maxHeight = 0;
    boolean next = false;
    // In the first pass, y moves down by the tallest child of the line just closed once the
    // previous child has set next. With width 300 and widths 120, 120 and 100, the third child
    // wraps because 120 + 120 + 100 is 340, and it starts at x 0 below the taller of the first
    // two.
    for (int i = 0; i < children.length; i++) {
      ViewCalcDesc calcChild = children[i].getViewCalcDesc(CalculatorManager.getId());
      if (next) {
        y = y + maxHeight;
        maxHeight = 0;
        next = false;
      }


      calcChild.setX(x);

      x = x + calcChild.getOuterWidth();
      if (i + 1 < children.length) {

        ViewCalcDesc calcNext = children[i + 1].getViewCalcDesc(CalculatorManager.getId());
        // the next child does not fit in this line, so it starts a new one
        if (calcChild.getX() + calcChild.getOuterWidth() + calcNext.getOuterWidth() > width) {
          x = 0;
          next = true;
        }
      }
      if (calcChild.getOuterHeight() > maxHeight) maxHeight = calcChild.getOuterHeight();
      calcChild.setY(y);
    }
    // second pass: apply justify and gravity to each finished line
    double maxWidth = 0;
    // j counts the children of the current line, including child i, so a closed line runs from i -
    // j + 1 to i - 1.
    int j = 0;
    double tempMaxHeight = 0;
    double addition = 0;
    double justifyAddition = 0;

    for (int i = 0; i < children.length; i++) {
      Component currentChild = children[i];
      ViewCalcDesc calcChild = currentChild.getViewCalcDesc(CalculatorManager.getId());
      j++;
      maxWidth = maxWidth + calcChild.getOuterWidth();
      // Child i overflows, so the line before it is finished, and reminder is that line's free
      // width. Width 300, a line of 220 and a child of 150 give 300 - 370 + 150 = 80, which shifts
      // CENTER by 40 and RIGHT by 80.
      if (maxWidth > width) {

        double reminder = width - maxWidth + calcChild.getOuterWidth();

        // The shift comes from child i's justify mode. For a null or DISTRIBUTED mode, addition
        // keeps the value from the previous line.
        if (JustifyMode.LEFT.equals(currentChild.getJustify())) {
          addition = 0;
        } else if (JustifyMode.CENTER.equals(currentChild.getJustify())) {
          addition = 0.5 * reminder;
        } else if (JustifyMode.RIGHT.equals(currentChild.getJustify())) {
          addition = reminder;
        } else if (JustifyMode.DISTRIBUTED.equals(currentChild.getJustify())) {
        }
        for (int k = i - j + 1; k < i; k++) {
          Component currentChild2 = children[k];
          currentChild2.getViewCalcDesc(CalculatorManager.getId()).setX(
            currentChild2.getViewCalcDesc(CalculatorManager.getId()).getX() + addition);

        }


        int temp = i - j + 1;

        for (; temp < i; temp++) {
          Component currentChild2 = children[temp];

          ViewCalcDesc currRes2 = currentChild2.getViewCalcDesc(CalculatorManager.getId());
          // In a line of height 60, a child of height 40 moves down 0 for TOP, 10 for CENTER and
          // 20 for BOTTOM. Any other gravity, including null, reuses the previous child's offset
          // held in justifyAddition.
          double tempHeight = tempMaxHeight - currRes2.getOuterHeight();

          if (GravityMode.TOP.equals(currentChild2.getGravity())) {
            tempHeight = 0;
          } else if (GravityMode.CENTER.equals(currentChild2.getGravity())) {
            tempHeight = 0.5 * tempHeight;
          } else if (!GravityMode.BOTTOM.equals(currentChild2.getGravity())) {
            tempHeight = justifyAddition;
          }
          currRes2.setY(currRes2.getY() + tempHeight);
          justifyAddition = tempHeight;
        }
        // Child i opens the next line, so the counters restart from it alone.
        j = 1;
        maxWidth = calcChild.getOuterWidth();
        tempMaxHeight = calcChild.getOuterHeight();


      } else if (calcChild.getOuterHeight() > tempMaxHeight) {
        tempMaxHeight = calcChild.getOuterHeight();
      }

      // The last line has no overflowing child to close it, so it is finished here and includes
      // child i. If child i has just opened a line, that line holds only child i.
      if (i == children.length - 1) {

        double reminder = width - maxWidth;

        //Calculate justify
        if (JustifyMode.LEFT.equals(currentChild.getJustify())) {
          addition = 0;
        } else if (JustifyMode.CENTER.equals(currentChild.getJustify())) {
          addition = 0.5 * reminder;
        } else if (JustifyMode.RIGHT.equals(currentChild.getJustify())) {
          addition = reminder;
        } else if (JustifyMode.DISTRIBUTED.equals(currentChild.getJustify())) {
        }
        for (int k = i - j + 1; k <= i; k++) {
          Component currentChild2 = children[k];
          ViewCalcDesc currRes2 = currentChild2.getViewCalcDesc(CalculatorManager.getId());

          currRes2.setX(currRes2.getX() + addition);


          double tempHeight = tempMaxHeight - currRes2.getOuterHeight();

          if (GravityMode.TOP.equals(currentChild2.getGravity())) {
            tempHeight = 0;
          } else if (GravityMode.CENTER.equals(currentChild2.getGravity())) {
            tempHeight = 0.5 * tempHeight;
          } else if (!GravityMode.BOTTOM.equals(currentChild2.getGravity())) {
            tempHeight = justifyAddition;
          }

          currRes2.setY(currRes2.getY() + tempHeight);
          justifyAddition = tempHeight;
        }

      }
    }

    super.calculateBounds(actContext);
  }

  @Override
  public void calculateInnerVertical(ActionContext actContext, double maxHeight, double maxWidth) {
    double width = applyFixedHeight(actContext, maxHeight, maxWidth);

    actContext.getCalcDesc(CalculatorManager.getId()).setWidth(width);
    super.calculateInnerVertical(actContext, maxHeight, maxWidth);
  }

  @Override
  public double applyAutoHeight(ActionContext actContext) {
    return 0;
  }

  @Override
  public double applyMaxHeight(ActionContext actContext) {
    return 0;
  }

  /**
   * Computes each child vertically, then wraps the outer widths at maxHeight and returns the
   * widest line. maxHeight 300 and widths 200, 150 and 100 give lines of 200 and 250, so the
   * result is 250. A child wider than the limit forms its own line and can make the result exceed
   * the limit.
   */
  @Override
  public double applyFixedHeight(ActionContext actContext, double maxHeightParam, double maxWidth) {

    double maxHeight = maxHeightParam;
    BaseComponent compWithChildren = ((BaseComponent) actContext);
    if (compWithChildren.hasUnlimitedHeight()) {
      maxHeight = 2147482647;
    }

    Component[] arrChildren = compWithChildren.getChildren();


    for (int i = 0; i < arrChildren.length; i++) {
      CalculatorManager.getInstance().calculateVertical(arrChildren[i], maxHeight, maxWidth);
    }


    double currentside = 0;
    double maxside = 0;
    // widest line when children are wrapped at maxHeight
    for (int i = 0; i < arrChildren.length; i++) {
      ViewCalcDesc currRes = arrChildren[i].getViewCalcDesc(CalculatorManager.getId());

      if (currRes.getOuterWidth() + currentside <= maxHeight) {
        currentside = currRes.getOuterWidth() + currentside;
      } else {
        currentside = currRes.getOuterWidth();
      }


      if (currentside > maxside) {

        maxside = currentside;
      }
    }

    return maxside;

  }

  @Override
  public double clampPadding(ActionContext actContext) {
    return 0;
  }

  @Override
  public void calculateInnerHorizontal(ActionContext actContext, double maxWidth, double maxHeightInput) {
    double height = applyFixedWidth(actContext, maxWidth, maxHeightInput);
    actContext.getCalcDesc(CalculatorManager.getId()).setHeight(height);
    super.calculateInnerHorizontal(actContext, maxWidth, maxHeightInput);
  }

  @Override
  public double applyWidth(ActionContext actContext) {
    return 0;
  }

  /**
   * Wraps at the container's inner height value rather than at maxWidth and returns the sum of
   * each line's tallest child. With inner 300 and children of 200 by 40, 150 by 60 and 100 by 30,
   * the second child wraps, giving 40 + 60 = 100.
   */
  @Override
  public double applyFixedWidth(ActionContext actContext, double maxWidthParam, double maxHeightParam) {

    double maxWidth = maxWidthParam;
    double maxHeight = maxHeightParam;
    BaseComponent compWithChildren = ((BaseComponent) actContext);
    long calcId = CalculatorManager.getId();
    if (compWithChildren.hasUnlimitedWidth()) {
      maxWidth = 2147482647;
    }

    Component[] arrChildren = compWithChildren.getChildren();


    for (int i = 0; i < arrChildren.length; i++) {
      CalculatorManager.getInstance().calculateHorizontal(arrChildren[i], maxWidth, maxHeight);
    }

    // sum of the tallest child of each wrapped line
    double lineHeight = 0;
    double totalHeight = 0;
    ContainerCalcDesc parent = (ContainerCalcDesc) actContext.getCalcDesc(calcId);
    double currentside = 0;
    int helper;
    for (helper = 0; helper < arrChildren.length; helper++) {
      ViewCalcDesc child = arrChildren[helper].getViewCalcDesc(calcId);
      double currentheight = child.getOuterHeight();
      if (child.getOuterWidth() + currentside <= parent.getInnerHeight()) {
        currentside = child.getOuterWidth() + currentside;
        if (currentheight > lineHeight) {
          lineHeight = currentheight;
        }
      } else {

        currentside = child.getOuterWidth();
        totalHeight = lineHeight + totalHeight;
        lineHeight = currentheight;
      }

    }
    return totalHeight + lineHeight;
  }

}
