// Stand-in for Google Maps (play-services-maps): keeps the camera, markers and listeners of a map without
// drawing tiles or indoor plans; the markers' icons and a marker's info window are shown on the map surface. With
// indoor maps enabled, the airport's building (levels "0" and "1", the ground floor active) gets the focus.
package com.google.android.gms.maps;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    private final Map<Marker, ImageView> icons = new HashMap<>();
    private OnIndoorStateChangeListener indoorListener;
    private IndoorBuilding focusedBuilding;
    private LatLng target;
    private float zoom;
    private float minZoom;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener infoWindowClickListener;
    private View infoWindow;
    private Marker infoWindowMarker;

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
        for (Marker marker : markers) draw(marker);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public void setMinZoomPreference(float minZoomPreference) {
        minZoom = minZoomPreference;
        zoom = Math.max(zoom, minZoom);
        for (Marker marker : markers) draw(marker);
    }

    public void setOnIndoorStateChangeListener(OnIndoorStateChangeListener listener) {
        indoorListener = listener;
    }

    /** Enabled, the building gets the focus on the next loop; then its default level becomes available, as on a device. */
    public void setIndoorEnabled(boolean enabled) {
        if (!enabled) focusedBuilding = null;
        else if (focusedBuilding == null) surface.post(() -> {
            focusedBuilding = new IndoorBuilding(Arrays.asList("1", "0"), 1, this::levelActivated);
            if (indoorListener != null) indoorListener.onIndoorBuildingFocused();
            levelActivated(focusedBuilding);
        });
    }

    private void levelActivated(IndoorBuilding building) {
        surface.post(() -> {
            if (indoorListener != null) indoorListener.onIndoorLevelActivated(building);
        });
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
        return focusedBuilding;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        draw(marker);
        return marker;
    }

    /**
     * Stand-in only (Marker calls it when it changes): shows the marker's icon, its tip at the marker's position as the
     * camera sees it (Web Mercator, 256 dp tiles), with its info window above it, or hides them.
     */
    public void draw(Marker marker) {
        ImageView icon = icons.get(marker);
        if (icon == null) {
            icon = new ImageView(surface.getContext());
            icon.setContentDescription(marker.getTitle());
            surface.addView(icon, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            icons.put(marker, icon);
        }
        icon.setImageDrawable(marker.getIconDrawable(surface.getContext()));
        icon.setVisibility(marker.isVisible() && target != null ? View.VISIBLE : View.GONE);
        if (target == null) return;
        double scale = 256 * Math.pow(2, zoom) * surface.getResources().getDisplayMetrics().density;
        int height = icon.getDrawable() == null ? 0 : icon.getDrawable().getIntrinsicHeight();
        icon.setTranslationX((float) ((x(marker.getPosition()) - x(target)) * scale));
        icon.setTranslationY((float) ((y(marker.getPosition()) - y(target)) * scale - height / 2.0));
        if (marker != infoWindowMarker) return;
        infoWindow.setVisibility(icon.getVisibility());
        infoWindow.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        infoWindow.setTranslationX(icon.getTranslationX());
        infoWindow.setTranslationY(icon.getTranslationY() - (height + infoWindow.getMeasuredHeight()) / 2f);
    }

    private static double x(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double y(LatLng p) {
        double lat = Math.toRadians(p.latitude);
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }

    /** Shows the adapter's window (or the title) above the marker; a tap on it goes to the click listener. */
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
        surface.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        infoWindow = view;
        infoWindowMarker = marker;
        draw(marker);
    }
}
