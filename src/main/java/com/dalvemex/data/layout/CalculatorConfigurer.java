/*
 * Adds to the layout calculator contract a call that stores the screen, page, id and dimensions
 * before any calculation.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.tree.Screen;

public interface CalculatorConfigurer extends LayoutCalculator {
    public void configure(ScreenMetrics metrics, Screen page, long caller, double width, double height);
}
