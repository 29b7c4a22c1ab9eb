/*
 * Stand-in for the Facebook Android SDK 3.x SessionState (see Session): the states this stand-in's
 * session takes, and the failed-login state that the code's callbacks look for.
 */
package com.facebook;

public enum SessionState
{
    CREATED, OPENED, CLOSED_LOGIN_FAILED, CLOSED;

    public boolean isOpened()
    {
        return this == OPENED;
    }
}
