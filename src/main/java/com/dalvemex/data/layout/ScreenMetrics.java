/*
 * Declares a screen's view width and height queries, a layout call taking fit flags and limits,
 * and a text setter that takes a measured width.
 */
package com.dalvemex.data.layout;

public interface ScreenMetrics {
    public double getViewWidth();

    public void applyLayout(double layoutWidth, int layoutMargin,
                            boolean shouldFitWidth, boolean shouldFitHeight, boolean shouldFully, double maxWidth);

    public void setTextValue(String string, double measuredWidth);

    public double getViewHeight();
}
