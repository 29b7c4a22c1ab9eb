package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;

/**
 * Only the vertical inner step and the bounds pass are empty. Horizontal measuring is inherited
 * from AbstractSizedLayout.
 */
public class NoOpLayout extends AbstractSizedLayout {

  /**
   * The instance of this class.
   */
  private static NoOpLayout instance;

  @Override
  public void calculateInnerVertical(ActionContext actContext, double maxHeight, double maxWidth) {

  }
  @Override
  public void calculateBounds(ActionContext actContext) {

  }

  /**
   * Returns the shared instance, creating it on first use.
   *
   * @return The shared instance.
   */
  public static NoOpLayout getInstance() {
    // Creation is not synchronized.
    if (instance == null) {
      instance = new NoOpLayout();
    }
    return instance;
  }
}
