/*
 * Stand-in for Google Play Services maps' Marker: a marker GoogleMap keeps, with what the code
 * gave it, and hands to the marker click listener when its view is tapped.
 */
package com.google.android.gms.maps.model;

public final class Marker
{
    private final MarkerOptions options;

    public Marker(MarkerOptions options)
    {
        this.options = options;
    }

    public LatLng getPosition()
    {
        return options.getPosition();
    }

    public String getTitle()
    {
        return options.getTitle();
    }

    public String getSnippet()
    {
        return options.getSnippet();
    }
}
