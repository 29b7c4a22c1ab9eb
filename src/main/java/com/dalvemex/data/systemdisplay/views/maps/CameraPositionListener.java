/*
 * Layout callback that moves a PinMapFragment's camera to the position carried by a MapWidget,
 * then removes itself from the view's observer. Unlike the bounds listener, it stores itself as
 * the fragment's layoutListener, which onStop passes to removeGlobalOnLayoutListener.
 */
package com.dalvemex.data.systemdisplay.views.maps;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.dalvemex.data.description.MapWidget;

public class CameraPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private PinMapFragment fragment;
  private MapWidget position;

  public CameraPositionListener(PinMapFragment fragment, MapWidget position) {
      this.fragment = fragment;
      this.position = position;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onGlobalLayout() {
      if (fragment != null && fragment.getMap() != null) {
          try {
              // Built on each pass from the widget's current camera position; an
              // IllegalStateException skips the removal and leaves the listener registered for the
              // next pass.
              final CameraUpdate update = CameraUpdateFactory
                      .newCameraPosition(position.getCameraPosition());
              fragment.getMap().animateCamera(update);
              View view = fragment.getView();
              if (view != null) {
                  ViewTreeObserver observer = view.getViewTreeObserver();
                  if (observer != null) {
                      observer.removeGlobalOnLayoutListener(this);
                  }
              }
              fragment.layoutListener = this;
          } catch (IllegalStateException e) {
          }
      }
  }

  public void clear()
  {
      fragment = null;
      position = null;
  }
}
