/*
 * Stand-in for Google Play Services' GooglePlayServicesClient: the callbacks through which a client
 * such as LocationClient reports its connection.
 */
package com.google.android.gms.common;

import android.os.Bundle;

public interface GooglePlayServicesClient
{
    interface ConnectionCallbacks
    {
        void onConnected(Bundle connectionHint);

        void onDisconnected();
    }

    interface OnConnectionFailedListener
    {
        void onConnectionFailed(ConnectionResult result);
    }
}
