/*
 * Stand-in for the legacy com.facebook.android.Facebook class of the Facebook Android SDK 3.x. The
 * code only constructs it with an app id and never calls it.
 */
package com.facebook.android;

public class Facebook
{
    public Facebook(String appId)
    {
    }
}
