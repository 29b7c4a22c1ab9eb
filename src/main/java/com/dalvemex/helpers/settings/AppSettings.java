package com.dalvemex.helpers.settings;

import android.app.Activity;
import android.os.Bundle;

import com.dalvemex.data.screenqueue.ScreenQueue;
import com.facebook.FacebookException;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.widget.WebDialog;

import java.util.Map;

/**
 * Owns the app's Facebook session: signs in for facebookLogin, hands out the access token, and
 * publishes postToFacebook posts, showing the outcome with the dictionary's texts. A post made
 * before a session is open waits for the sign-in it starts.
 */
public class AppSettings
{
    private static AppSettings instance;

    private Activity activity;
    private Map<String, String> labels;
    private ScreenQueue imageController;
    private boolean facebookActive;
    private Bundle pendingPost;

    private final Session.StatusCallback sessionCallback = new Session.StatusCallback()
    {
        @Override
        public void call(Session session, SessionState state, Exception exception)
        {
            if (state.isOpened() && pendingPost != null)
            {
                Bundle post = pendingPost;
                pendingPost = null;
                showFeedDialog(session, post);
            }
        }
    };

    public static synchronized AppSettings getInstance()
    {
        if (instance == null)
            instance = new AppSettings();
        return instance;
    }

    public void setActivity(Activity activity)
    {
        this.activity = activity;
    }

    public Session.StatusCallback getSessionCallback()
    {
        return sessionCallback;
    }

    /**
     * True while a Facebook window is open, so the activity's pause does not pause the screen.
     */
    public boolean isLifecycleDisabled()
    {
        return facebookActive;
    }

    public void setFacebookActive(boolean facebookActive)
    {
        this.facebookActive = facebookActive;
    }

    /**
     * Reopens a stored session, then runs the task.
     */
    public void execute(Runnable task)
    {
        if (Session.getActiveSession() == null)
            Session.openActiveSession(activity, false, sessionCallback);
        task.run();
    }

    /**
     * A post that waited for the network goes out once the given session, or the active one, is
     * open.
     */
    public void onNetworkConnected(Session session)
    {
        Session active = session != null ? session : Session.getActiveSession();
        if (active != null)
            sessionCallback.call(active, active.getState(), null);
    }

    /**
     * The access token of the open session, or "".
     */
    public String getDeviceId()
    {
        Session session = Session.getActiveSession();
        return session != null && session.getState().isOpened() ? session.getAccessToken() : "";
    }

    public void requestFacebookLogin(Session.StatusCallback callback)
    {
        Session.openActiveSession(activity, true, callback);
    }

    public void setLabels(Map<String, String> labels)
    {
        this.labels = labels;
    }

    public void setImageController(ScreenQueue imageController)
    {
        this.imageController = imageController;
    }

    public void publish(String name, String caption, String picture, String description, String link, String message)
    {
        Bundle post = new Bundle();
        post.putString("name", name);
        post.putString("caption", caption);
        post.putString("picture", picture);
        post.putString("description", description);
        post.putString("link", link);
        post.putString("message", message);
        Session session = Session.getActiveSession();
        if (session != null && session.getState().isOpened())
        {
            showFeedDialog(session, post);
        }
        else
        {
            pendingPost = post;
            requestFacebookLogin(sessionCallback);
        }
    }

    private void showFeedDialog(Session session, Bundle post)
    {
        new WebDialog.FeedDialogBuilder(activity, session, post).setOnCompleteListener(new WebDialog.OnCompleteListener()
        {
            @Override
            public void onComplete(Bundle values, FacebookException error)
            {
                facebookActive = false;
                if (imageController == null || labels == null)
                    return;
                if (error == null && values != null && values.getString("post_id") != null)
                    imageController.enqueueTextItem(labels.get("FACEBOOK_POST_SUCCEED"));
                else
                    imageController.enqueueContainerItem(labels.get("FACEBOOK_POST_FAILED"));
            }
        }).build().show();
    }
}
