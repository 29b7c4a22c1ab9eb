/*
 * Stand-in for Google Play Services maps' CameraUpdate: either a camera position, or a box that
 * the camera is to fit, with a padding in pixels. Fitting a box works out the Web Mercator zoom
 * (256 dp wide world at zoom 0) at which the box fills the laid-out map less the padding, and
 * looks at its middle; it needs the map's size, so it fails before the map is laid out.
 */
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate
{
    private static final double MAX_ZOOM = 21;

    private final CameraPosition position;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int padding)
    {
        this.position = position;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(View map)
    {
        if (bounds == null)
        {
            return position;
        }
        if (map.getWidth() == 0 || map.getHeight() == 0)
        {
            throw new IllegalStateException("the map has not been laid out yet");
        }
        float density = map.getResources().getDisplayMetrics().density;
        double width = (map.getWidth() - 2 * padding) / density / 256;
        double height = (map.getHeight() - 2 * padding) / density / 256;
        double west = x(bounds.southwest.longitude);
        double east = x(bounds.northeast.longitude);
        double north = y(bounds.northeast.latitude);
        double south = y(bounds.southwest.latitude);
        double zoom = Math.min(log2(width / (east - west)), log2(height / (south - north)));
        zoom = Math.max(0, Math.min(MAX_ZOOM, zoom));
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - (north + south)))));
        double longitude = (bounds.southwest.longitude + bounds.northeast.longitude) / 2;
        return new CameraPosition(new LatLng(latitude, longitude), (float) zoom, 0, 0);
    }

    /** Share of the world's width west of the longitude. */
    private static double x(double longitude)
    {
        return (longitude + 180) / 360;
    }

    /** Share of the world's height north of the latitude. */
    private static double y(double latitude)
    {
        double phi = Math.toRadians(latitude);
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2;
    }

    private static double log2(double value)
    {
        return Math.log(value) / Math.log(2);
    }
}
