/*
 * Pauses and resumes an HtmlWebView together with the global CookieSyncManager, and is registered
 * with the host ActivityCallbacks between attach and detach.
 */
package com.dalvemex.data.systemdisplay;

import android.webkit.CookieSyncManager;

import com.dalvemex.data.systemdisplay.views.HtmlWebView;
import com.dalvemex.support.logging.Logger;

public class LifecycleListener {

    private HtmlWebView view;
    private ActivityCallbacks listener;

    public LifecycleListener(HtmlWebView webView) {
        this.view = webView;
    }

    public void pause() {
        view.pauseWebView();
        view.pauseTimers();
        CookieSyncManager.getInstance().stopSync();
        Logger.info("Callback", "pause");
    }

    public void resume() {
        view.resumeWebView();
        view.resumeTimers();
        CookieSyncManager.getInstance().startSync();
        Logger.info("Callback", "resume");
    }

    public void attach(ActivityCallbacks listener){
        this.listener = listener;
        listener.addLifecycleListener(this);
    }

    /**
     * detach needs an earlier attach, and it clears the view, so pause and resume must not be
     * called afterwards.
     */
    public void detach(){
        listener.removeLifecycleListener(this);
        this.listener = null;
        this.view = null;
    }
}
