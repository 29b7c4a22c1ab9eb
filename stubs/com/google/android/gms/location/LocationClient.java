/*
 * Stand-in for Google Play Services' LocationClient (the fused location provider). It hands on to
 * android.location.LocationManager: the last location is the newest fix of its enabled providers,
 * and updates come from each enabled provider but the passive one. It connects at once and never
 * fails to.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one forwarding android.location.LocationListener per caller listener, so that removal or
 * disconnect unregisters exactly the ones it added.
 */
public class LocationClient
{
    private final LocationManager manager;
    private final GooglePlayServicesClient.ConnectionCallbacks callbacks;
    private final Map<LocationListener, android.location.LocationListener> listeners =
            new HashMap<LocationListener, android.location.LocationListener>();
    private boolean connected;

    public LocationClient(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
            GooglePlayServicesClient.OnConnectionFailedListener failedListener)
    {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.callbacks = callbacks;
    }

    public void connect()
    {
        connected = true;
        // Runs before connect returns, unlike Play Services, whose LocationClient reports
        // onConnected later and asynchronously.
        callbacks.onConnected(null);
    }

    public void disconnect()
    {
        for (android.location.LocationListener forward : listeners.values())
        {
            manager.removeUpdates(forward);
        }
        listeners.clear();
        connected = false;
    }

    public boolean isConnected()
    {
        return connected;
    }

    /**
     * No connection check here, unlike Play Services, which throws IllegalStateException when not
     * connected.
     */
    public Location getLastLocation()
    {
        Location newest = null;
        for (String provider : manager.getProviders(true))
        {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime()))
            {
                newest = location;
            }
        }
        return newest;
    }

    /** A listener asked for again replaces its earlier request. */
    public void requestLocationUpdates(LocationRequest request, final LocationListener listener)
    {
        removeLocationUpdates(listener);
        android.location.LocationListener forward = new android.location.LocationListener()
        {
            @Override
            public void onLocationChanged(Location location)
            {
                listener.onLocationChanged(location);
            }
        };
        listeners.put(listener, forward);
        for (String provider : manager.getProviders(true))
        {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider))
            {
                manager.requestLocationUpdates(provider, request.getInterval(), 0, forward, Looper.getMainLooper());
            }
        }
    }

    public void removeLocationUpdates(LocationListener listener)
    {
        android.location.LocationListener forward = listeners.remove(listener);
        if (forward != null)
        {
            manager.removeUpdates(forward);
        }
    }
}
