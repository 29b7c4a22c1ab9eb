/*
 * Stand-in for Google Play Services' GooglePlayServicesUtil. The stand-ins in stubs/ are always
 * there, so the services count as available, and no error has a dialog that could resolve it.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public final class GooglePlayServicesUtil
{
    private GooglePlayServicesUtil()
    {
    }

    public static int isGooglePlayServicesAvailable(Context context)
    {
        return ConnectionResult.SUCCESS;
    }

    /** Null: the stand-in has no way to resolve an error, and callers show nothing then. */
    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode)
    {
        return null;
    }
}
