/*
 * Stand-in for Google Play Services maps' CameraUpdateFactory (see CameraUpdate).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Needs no maps initialization first, unlike the library's factory.
 */
public final class CameraUpdateFactory
{
    private CameraUpdateFactory()
    {
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding)
    {
        return new CameraUpdate(null, bounds, padding);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position)
    {
        return new CameraUpdate(position, null, 0);
    }
}
