/*
 * Stand-in for Google Play Services' LocationRequest: the settings LocationClient asks
 * android.location.LocationManager for updates with (the interval is the minimum time between
 * them).
 */
package com.google.android.gms.location;

public final class LocationRequest
{
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private long interval;

    private LocationRequest()
    {
    }

    public static LocationRequest create()
    {
        return new LocationRequest();
    }

    /** LocationClient asks every enabled provider, whatever the priority. */
    public LocationRequest setPriority(int priority)
    {
        return this;
    }

    public LocationRequest setInterval(long millis)
    {
        this.interval = millis;
        return this;
    }

    /** LocationManager takes one minimum time, the interval. */
    public LocationRequest setFastestInterval(long millis)
    {
        return this;
    }

    public long getInterval()
    {
        return interval;
    }
}
