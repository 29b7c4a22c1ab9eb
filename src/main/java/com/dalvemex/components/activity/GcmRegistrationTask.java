/*
 * On the AsyncTask background thread, registers with Google Cloud Messaging using the sender ID
 * from the PUSH_PROJECT_NUMBER string resource, and logs the registration ID it gets back.
 */
package com.dalvemex.components.activity;

import android.os.AsyncTask;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.dalvemex.helpers.AppResources;
import com.dalvemex.support.logging.Logger;

import java.io.IOException;

class GcmRegistrationTask extends AsyncTask<Void, Void, Void> {
    private final DalvemexActivity activity;

    GcmRegistrationTask(DalvemexActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        String regid = null;
        GoogleCloudMessaging gcm;

        gcm = GoogleCloudMessaging.getInstance(activity);
        try {
            String senderID = activity.getString(AppResources.PUSH_PROJECT_NUMBER);
            // A null or empty sender ID skips registration, so regid stays null and nothing is
            // logged.
            if (senderID != null && senderID.length() > 0) {
                regid = gcm.register(senderID);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        if (regid != null) {
            Logger.log("GCM", regid);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
    }
}
