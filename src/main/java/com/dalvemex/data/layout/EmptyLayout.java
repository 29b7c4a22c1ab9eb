/*
 * Layout whose inner horizontal, inner vertical and bounds steps do nothing, so those calls leave
 * a component unchanged. getInstance lazily creates one shared instance.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;

public class EmptyLayout extends AbstractLayout {
  static EmptyLayout instance;

  @Override
  public void calculateInnerHorizontal(ActionContext actContext, double maxWidth, double maxHeight) {
  }

  @Override
  public void calculateInnerVertical(ActionContext actContext, double maxHeight, double maxWidth) {
  }

  public static EmptyLayout getInstance() {
    if (instance == null) {
      instance = new EmptyLayout();
    }
    return instance;
  }

  @Override
  public void calculateBounds(ActionContext actContext) {
  }
}
