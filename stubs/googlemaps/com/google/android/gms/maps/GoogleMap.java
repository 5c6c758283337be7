// Stand-in for Google Maps (play-services-maps): keeps the camera, markers and listeners of a map without
// drawing tiles or indoor plans (no building is ever focused); a marker's info window is shown on the map surface.
package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnIndoorStateChangeListener {
        void onIndoorBuildingFocused();

        void onIndoorLevelActivated(IndoorBuilding building);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final ViewGroup surface;
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target;
    private float zoom;
    private float minZoom;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener infoWindowClickListener;
    private View infoWindow;

    GoogleMap(ViewGroup surface) {
        this.surface = surface;
    }

    public boolean setMapStyle(MapStyleOptions style) {
        return style != null && style.isValid();
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        if (update.zoom != null) zoom = update.zoom;
        zoom = Math.max(zoom, minZoom);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public void setMinZoomPreference(float minZoomPreference) {
        minZoom = minZoomPreference;
        zoom = Math.max(zoom, minZoom);
    }

    public void setOnIndoorStateChangeListener(OnIndoorStateChangeListener listener) {
    }

    public void setIndoorEnabled(boolean enabled) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public IndoorBuilding getFocusedBuilding() {
        return null;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** Shows the adapter's window (or the title) for the marker; a tap on it goes to the click listener. */
    public void showInfoWindow(Marker marker) {
        surface.removeView(infoWindow);
        View view = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (view == null && infoWindowAdapter != null) view = infoWindowAdapter.getInfoContents(marker);
        if (view == null) {
            view = new TextView(surface.getContext());
            ((TextView) view).setText(marker.getTitle());
        }
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        view.setOnClickListener(v -> {
            if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
        });
        surface.addView(view);
        infoWindow = view;
    }
}
