/*
 * Stand-in for Google Play Services' ConnectionResult: the outcome of a check or a connection.
 * Play Services are always present here, so the stand-ins only ever give SUCCESS.
 */
package com.google.android.gms.common;

public class ConnectionResult
{
    public static final int SUCCESS = 0;

    private final int errorCode;

    ConnectionResult(int errorCode)
    {
        this.errorCode = errorCode;
    }

    public int getErrorCode()
    {
        return errorCode;
    }
}
