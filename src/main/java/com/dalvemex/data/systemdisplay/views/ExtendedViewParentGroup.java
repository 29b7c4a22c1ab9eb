package com.dalvemex.data.systemdisplay.views;

// Marker interface; declares nothing beyond AGViewParentGroup.
public interface ExtendedViewParentGroup extends AGViewParentGroup
{
}
