/*
 * Stand-in for the Facebook Android SDK 3.x FacebookException: the error a publish through
 * WebDialog reports when it could not post.
 */
package com.facebook;

public class FacebookException extends RuntimeException
{
    public FacebookException(String message)
    {
        super(message);
    }
}
