/*
 * Stand-in for Google Play Services maps' GoogleMap. A map renderer is not rebuilt here: the map
 * is a plain coloured area that draws no tiles. It keeps the markers and the camera the code sets
 * and shows each marker's icon in a row, titled by the marker's title; tapping one reaches the
 * marker click listener. Each camera move takes effect at once and is told to the camera change
 * listener.
 */
package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap
{
    public interface OnMarkerClickListener
    {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener
    {
        void onCameraChange(CameraPosition position);
    }

    private final ViewGroup view;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;

    GoogleMap(ViewGroup view)
    {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options)
    {
        final Marker marker = new Marker(options);
        ImageView icon = new ImageView(view.getContext());
        if (options.getIcon() != null)
        {
            icon.setImageBitmap(options.getIcon().getBitmap());
        }
        icon.setContentDescription(options.getTitle());
        icon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (markerClickListener != null)
                {
                    markerClickListener.onMarkerClick(marker);
                }
            }
        });
        view.addView(icon);
        return marker;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener)
    {
        this.markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener)
    {
        this.cameraChangeListener = listener;
    }

    public CameraPosition getCameraPosition()
    {
        return camera;
    }

    public void animateCamera(CameraUpdate update)
    {
        camera = update.apply(view);
        if (cameraChangeListener != null)
        {
            cameraChangeListener.onCameraChange(camera);
        }
    }
}
