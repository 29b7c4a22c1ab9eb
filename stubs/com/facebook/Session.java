/*
 * Stand-in for the Facebook Android SDK 3.x Session (a sign-in service, which is not rebuilt here).
 * openActiveSession opens at once with an access token that this stand-in makes, and tells the
 * session's callbacks, and those of resumed UiLifecycleHelpers, on the main thread. Sign-in never
 * fails here.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class Session
{
    public interface StatusCallback
    {
        void call(Session session, SessionState state, Exception exception);
    }

    private static Session activeSession;

    /** Callbacks of the resumed UiLifecycleHelpers; they hear whichever session is active. */
    static final List<StatusCallback> lifecycleCallbacks = new ArrayList<StatusCallback>();

    private final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();
    private SessionState state = SessionState.CREATED;
    private String accessToken = "";

    private Session()
    {
    }

    public static Session getActiveSession()
    {
        return activeSession;
    }

    public static void setActiveSession(Session session)
    {
        activeSession = session;
    }

    /**
     * Makes a new active session and opens it on the main thread. Without login UI there is no
     * stored token to open with, so nothing opens and null is returned.
     */
    public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback)
    {
        if (!allowLoginUI)
        {
            return null;
        }
        final Session session = new Session();
        if (callback != null)
        {
            session.callbacks.add(callback);
        }
        setActiveSession(session);
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                session.accessToken = UUID.randomUUID().toString().replace("-", "");
                session.setState(SessionState.OPENED);
            }
        });
        return session;
    }

    public SessionState getState()
    {
        return state;
    }

    /** Empty while the session is not open. */
    public String getAccessToken()
    {
        return accessToken;
    }

    public void closeAndClearTokenInformation()
    {
        accessToken = "";
        setState(SessionState.CLOSED);
    }

    /** No login activity runs here, so no result belongs to the session. */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
        return false;
    }

    private void setState(SessionState newState)
    {
        state = newState;
        Set<StatusCallback> targets = new LinkedHashSet<StatusCallback>(callbacks);
        if (this == activeSession)
        {
            targets.addAll(lifecycleCallbacks);
        }
        for (StatusCallback callback : targets)
        {
            callback.call(this, newState, null);
        }
    }
}
