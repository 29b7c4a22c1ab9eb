package com.dalvemex.data.layout.model;

/**
 * Outer sizes of a container's children summed per justify group (widths) and per gravity group
 * (heights), with the number of distributed children on each axis.
 */
public class LayoutTotals {
    public double leftWidth;
    public double rightWidth;
    public double centerWidth;
    public double distributedWidth;
    public double distributedHorizontalCount;
    public double topHeight;
    public double centerHeight;
    public double bottomHeight;
    public double distributedHeight;
    public double distributedVerticalCount;
}
