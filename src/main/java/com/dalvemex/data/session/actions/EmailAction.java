/*
 * Opens the device email composer with the recipient taken from the "email" field and every other
 * field written into the message body. A missing email app produces a toast, other failures are
 * reported, and perform returns true in every case.
 */
package com.dalvemex.data.session.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import java.util.HashMap;

import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.session.ApplicationData;

public class EmailAction extends ActionBase {
    private static final String EMAIL_KEY = "email";
    private static final String NO_EMAIL_MESSAGE = "No email client installed";
    private final HashMap<String, String> fields;

    public EmailAction(HashMap<String, String> fields, ApplicationData app) {
        super(app);
        this.fields = fields;
    }

    @Override
    public boolean perform(Activity a) {
        super.perform(a);

        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType ("message/rfc822");
            // If the map has no "email" key, the recipient array holds a single null.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { fields.get(EMAIL_KEY) });
            sendIntent.putExtra(Intent.EXTRA_TEXT, buildBody());

            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            a.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(a.getApplicationContext(), NO_EMAIL_MESSAGE, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
        return true;
    }

    /**
     * Errors from the base background-left notification are reported rather than thrown.
     */
    @Override
    public void stop() {
        try {
            super.stop();
        } catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
    }

    private String buildBody() {
        StringBuilder sb = new StringBuilder();
        for(String key : fields.keySet()){
            if(!key.equalsIgnoreCase(EMAIL_KEY)){
                // Entries are appended back to back in HashMap order, so {"a"="1", "b"="2"} may
                // give "a: 1b: 2". The email key is skipped whatever its letter case.
                sb.append(String.format("%s: %s", key, fields.get(key)));
            }
        }
        return sb.toString();
    }
}
