/*
 * Publishes a post through the shared AppSettings singleton, using the title, caption, link,
 * picture and name given at construction. perform loads the singleton with the session's labels
 * and image controller, flags Facebook as active and calls publish. stop clears that flag and runs
 * the base background-left notification. Any Throwable from this sequence is caught, shown as the
 * FACEBOOK_INIT label in a toast and reported.
 */
package com.dalvemex.data.session.actions;

import android.app.Activity;
import android.widget.Toast;

import com.facebook.android.Facebook;
import com.dalvemex.data.screenqueue.ScreenQueue;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.helpers.settings.AppSettings;

import java.util.Map;

public class FacebookPostAction extends ActionBase {
    protected final static String LOG_TAG = "#### PostToFacebookApp ####";
    protected final static String KEY_POST_ID = "post_id";
    protected final static String KEY_LINK = "link";
    protected final static String KEY_PICTURE = "picture";
    protected final static String KEY_DESCRIPTION = "description";
    protected final static String KEY_STREAM_PUBLISH = "stream.publish";
    protected final static String KEY_NAME = "name";
    private final static String NOT_INSTALLED_MESSAGE = "You need to have Facebook application installed";
    private final static String NOT_INSTALLED_DETAIL_MESSAGE = "You need to have Facebook application installed or there was a problem starting application.";

    private final String title;
    private final String caption;
    private final String link;
    private final String picture;
    private final String name;
    private final Facebook facebook;
    private final Map<String, String> labels;
    private final ScreenQueue session;

    public FacebookPostAction(String appId, String title, String caption, String link, String picture, String name, ApplicationData app) {
        super(app);

        this.title = title;
        this.caption = caption;
        this.link = link;
        this.picture = picture;
        this.name = name;
        this.facebook = new Facebook(appId);
        // Labels and the image controller are captured from ApplicationData here and are applied
        // to AppSettings again on each perform.
        labels = app.getSettings();
        session = app.getImageController();
    }

    @Override
    public boolean perform(Activity a) {
        // This perform does not call super.perform, so no background-entered notification is sent,
        // unlike the email, photo, view and YouTube actions.
        try {
            AppSettings.getInstance().setLabels(labels);
            AppSettings.getInstance().setImageController(session);
            AppSettings.getInstance().setFacebookActive(true);
            // The name argument is passed in both the first and the fourth position of publish.
            AppSettings.getInstance().publish(name, title, picture, name, link, caption);
        } catch (Throwable throwable) {
            String message = labels.get("FACEBOOK_INIT");
            Toast.makeText(a.getApplicationContext(),
                    message, Toast.LENGTH_LONG).show();
            // Wrapping the Throwable lets Errors, and not just Exceptions, go through the same
            // reporter.
            ExceptionManager.getInstance().reportException(app.getApplicationId(), new Exception(throwable), false);
        }
        return true;
    }

    @Override
    public void stop() {

        // The flag is cleared outside the try, so a failure here propagates instead of being
        // reported.
        AppSettings.getInstance().setFacebookActive(false);
        try {
            super.stop();
        } catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
    }

}
