/*
 * Layout callback that applies a prepared camera update to a PinMapFragment's map once the view
 * has been laid out, then unregisters itself. PinMapFragment registers it and calls clear in
 * onStop, so afterward it holds neither the fragment nor the update.
 */
package com.dalvemex.data.systemdisplay.views.maps;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.CameraUpdate;

/**
 * Listener called on view layout.
 * Animates camera to given position.
 */
public class CameraBoundsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private PinMapFragment fragment;
    private CameraUpdate update;

    public CameraBoundsListener(PinMapFragment fragment, CameraUpdate update) {
        this.fragment = fragment;
        this.update = update;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        if (fragment != null && fragment.getMap() != null && update != null) {
            // If animateCamera throws IllegalStateException, the removal below is skipped, so the
            // listener stays registered and tries again on the next layout pass.
            try {
                fragment.getMap().animateCamera(update);
                fragment.layoutListener = null;
                View view = fragment.getView();
                if (view != null) {
                    ViewTreeObserver observer = view.getViewTreeObserver();
                    if (observer != null) {
                        observer.removeGlobalOnLayoutListener(this);
                    }
                }
            } catch (IllegalStateException e) {
            }
        }
    }

    public void clear() {
        this.fragment = null;
        this.update = null;
    }

}
