/*
 * Shows a list of parceled PinInfo objects as markers on a map fragment and reports marker taps to
 * a PinSelectListener. Size and pins come from the fragment arguments in onViewCreated, which also
 * chooses how to place the camera and defers that move to a layout listener. markerPins links each
 * added marker to its pin for PinMarkerClickListener. The camera target must be set before the
 * view is created and the select listener before a marker is tapped; onStop detaches the layout
 * listener and clears both camera listeners.
 */
package com.dalvemex.data.systemdisplay.views.maps;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dalvemex.data.description.MapWidget;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class PinMapFragment extends SupportMapFragment {
    private List<PinInfo> pins;
    PinSelectListener pinSelectListener;
    /**
     * Filled in onViewCreated and emptied in onDestroyView; read by PinMarkerClickListener and
     * getMarkers.
     */
    HashMap<Marker, PinInfo> markerPins = new HashMap<Marker, PinInfo>();
    /**
     * Set by the camera listeners (to null by CameraBoundsListener, to itself by
     * CameraPositionListener) and removed from the view's observer in onStop.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private MapWidget cameraTarget;
    private GoogleMap map;
    private static final String WIDTH_KEY = "width";
    private static final String HEIGHT_KEY = "height";
    private static final String PINS_KEY = "pins";
    private CameraBoundsListener boundsListener;
    private CameraPositionListener positionListener;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Not retained, so on configuration changes the fragment is rebuilt from its arguments.
        setRetainInstance(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The markers belong to the destroyed map view, so their mapping is dropped.
        markerPins.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (getView() != null && getView().getViewTreeObserver() != null) {
            getView().getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }

        if (boundsListener != null) {
            boundsListener.clear();
            boundsListener = null;
        }

        if (positionListener != null) {
            positionListener.clear();
            positionListener = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        // The arguments must carry width, height and pins; missing int keys read as 0.
        Bundle bundle = this.getArguments();
        int width = bundle.getInt(WIDTH_KEY);
        int height = bundle.getInt(HEIGHT_KEY);
        view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        this.pins = bundle.getParcelableArrayList(PINS_KEY);
        map = this.getMap();

        if (map != null) {
            map.setOnMarkerClickListener(new PinMarkerClickListener(this));
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Each pin adds one marker with its icon and one point to the bounds builder.
            for (int i = 0; i < pins.size(); i++) {
                PinInfo pin = pins.get(i);
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(new LatLng(pin.getLatitude(), pin.getLongitude())).title(pin.getTitle()).snippet(pin.getSnippet());
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(pin.getIcon()));
                Marker marker = map.addMarker(markerOptions);
                builder.include(new LatLng(pin.getLatitude(), pin.getLongitude()));
                markerPins.put(marker, pin);
            }
            // Fits all pins with 50-pixel padding only when there is at least one pin, both sides
            // exceed 100 pixels and no camera target position was given. Example: a 300x80 map
            // with pins and no target gets no camera move; with a target it moves to the target
            // position.
            if (pins.size() > 0 && width > 100 && height > 100
                    && (cameraTarget == null || cameraTarget.getCameraPosition() == null)) { //move camera only if not default
                final CameraUpdate update = CameraUpdateFactory
                        .newLatLngBounds(builder.build(), 50);
                // The update waits for layout because a bounds-based camera update needs the map's
                // measured size.
                getView().getViewTreeObserver().addOnGlobalLayoutListener(
                        boundsListener = new CameraBoundsListener(this, update));
            } else if ((cameraTarget != null) && (cameraTarget.getCameraPosition() != null)) {
                getView().getViewTreeObserver()
                        .addOnGlobalLayoutListener(positionListener = new CameraPositionListener(this, cameraTarget));
            }
        }
        super.onViewCreated(view, savedInstance);
    }

    public void setPinSelectListener(PinSelectListener pinSelectListener) {
        this.pinSelectListener = pinSelectListener;
    }

    /**
     * Returns the markers mapped now, in no defined order; the array is empty after onDestroyView.
     */
    public Marker[] getMarkers() {
        Set<Marker> markers = markerPins.keySet();
        return markers.toArray(new Marker[markers.size()]);
    }

    public void setCameraTarget(MapWidget cameraTarget) {
        this.cameraTarget = cameraTarget;
    }
}
