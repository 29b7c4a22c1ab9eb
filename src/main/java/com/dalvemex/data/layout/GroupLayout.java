/*
 * Lays out a GalleryNode's feed clients instead of its children, and its inner horizontal and
 * inner vertical steps do nothing. calculateVertical and calculateHorizontal run the inherited
 * step first. They then compute each feed client against the group's content height or content
 * width, passed as both limits. calculateBounds only asks CalculatorManager to compute each
 * client's bounds and sets no positions itself.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.description.GalleryNode;

public class GroupLayout extends AbstractLayout {

  private static GroupLayout instance;

  @Override
  public void calculateInnerHorizontal(ActionContext actContext, double maxWidth, double maxHeight) {
  }

  @Override
  public void calculateInnerVertical(ActionContext actContext, double maxHeight, double maxWidth) {
  }

  @Override
  public void calculateBounds(ActionContext actContext) {
    Component[] children = ((GalleryNode) actContext).getFeedClients();
    for (Component child : children) {
      CalculatorManager.getInstance().calculateBounds(child);
    }
  }

  @Override
  public void calculateVertical(ActionContext actContext, double maxHeight, double maxWidth) {
    // The inherited step must run first, because the group's content height is read from its
    // descriptor afterwards.
    super.calculateVertical(actContext, maxHeight, maxWidth);
    Component[] children = ((GalleryNode) actContext).getFeedClients();
    ViewCalcDesc groupDesc = (ViewCalcDesc) actContext.getCalcDesc(CalculatorManager.getId());
    for (Component child : children) {
      CalculatorManager.getInstance().calculateVertical(child, groupDesc.getContentHeight(), groupDesc.getContentHeight());
    }
  }

  @Override
  public void calculateHorizontal(ActionContext actContext, double maxWidth, double maxHeight) {
    super.calculateHorizontal(actContext, maxWidth, maxHeight);
    Component[] children = ((GalleryNode) actContext).getFeedClients();
    ViewCalcDesc groupDesc = (ViewCalcDesc) actContext.getCalcDesc(CalculatorManager.getId());
    for (Component child : children) {
      CalculatorManager.getInstance().calculateHorizontal(child, groupDesc.getContentWidth(), groupDesc.getContentWidth());
    }

  }

  public static GroupLayout getInstance() {
    if (instance == null) {
      instance = new GroupLayout();
    }
    return instance;
  }
}
