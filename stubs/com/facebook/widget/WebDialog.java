/*
 * Stand-in for the Facebook Android SDK 3.x WebDialog feed dialog (a publish through the sign-in
 * service, which is not rebuilt here). show() posts nothing anywhere: it reports to the caller's
 * listener, on the main thread, a made-up "post_id" when the session is open, or a
 * FacebookException when it is not.
 */
package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookException;
import com.facebook.Session;

import java.util.UUID;

public class WebDialog
{
    public interface OnCompleteListener
    {
        void onComplete(Bundle values, FacebookException error);
    }

    public static class FeedDialogBuilder
    {
        private final Session session;
        private OnCompleteListener listener;

        public FeedDialogBuilder(Context context, Session session, Bundle parameters)
        {
            this.session = session;
        }

        public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener)
        {
            this.listener = listener;
            return this;
        }

        public WebDialog build()
        {
            return new WebDialog(session, listener);
        }
    }

    private final Session session;
    private final OnCompleteListener listener;

    private WebDialog(Session session, OnCompleteListener listener)
    {
        this.session = session;
        this.listener = listener;
    }

    public void show()
    {
        if (listener == null)
        {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (session != null && session.getState().isOpened())
                {
                    Bundle values = new Bundle();
                    values.putString("post_id", UUID.randomUUID().toString());
                    listener.onComplete(values, null);
                }
                else
                {
                    listener.onComplete(null, new FacebookException("No open session to publish with"));
                }
            }
        });
    }
}
