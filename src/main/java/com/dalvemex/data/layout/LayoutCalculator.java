package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;

/**
 * BaseCalculator expects calculateVertical before calculateHorizontal for each element, reusing
 * the margins and border set there.
 */
public interface LayoutCalculator {
    void calculateBounds(ActionContext ctx);

    /**
     * Calculates and sets width of elements.
     */
    void calculateVertical(ActionContext ctx, double viewWidth, double viewHeight);

    /**
     * Calculates and sets height of elements.
     */
    void calculateHorizontal(ActionContext ctx, double viewWidth, double viewHeight);
}
