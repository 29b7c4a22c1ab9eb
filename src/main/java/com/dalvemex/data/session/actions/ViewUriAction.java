/*
 * Hands a stored Uri to the system with an ACTION_VIEW intent so that a matching app opens it,
 * after the base background-entered notification. Any failure, including no app for the Uri, is
 * reported instead of thrown, and perform always returns true.
 */
package com.dalvemex.data.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.session.ApplicationData;

public class ViewUriAction extends ActionBase {
    private final Uri uri;

    public ViewUriAction(Uri uri, ApplicationData app) {
        super(app);

        this.uri = uri;
    }

    @Override
    public boolean perform(Activity a) {
        super.perform(a);

        try{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            a.startActivity(intent);
        }
        catch (Exception e) {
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
