/*
 * Plays a video in a YouTube app by its id. It shows the NO_YOUTUBE_APP label as a toast when no
 * app handles the request and reports any other failure.
 */
package com.dalvemex.data.session.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.session.ApplicationData;

public class YouTubeAction extends ActionBase {
    private final String videoId;
    private final String noAppMessage;

    public YouTubeAction(String id, ApplicationData app) {
        super(app);
        // The label is read from settings at construction, so later changes to the settings do not
        // reach this action.
        noAppMessage = app.getSettings().get("NO_YOUTUBE_APP");

        this.videoId = id;
    }

    @Override
    public boolean perform(Activity a) {
        super.perform(a);

        try{
            a.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("vnd.youtube:" + videoId)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(a, noAppMessage, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }

        return true;
    }

    @Override
    public void stop() {
        try{
            super.stop();
        }catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
    }

}
