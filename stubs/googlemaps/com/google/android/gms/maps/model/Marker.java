// Stand-in for Google Maps (play-services-maps): a marker placed on a GoogleMap.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    // Transient: the app's models that hold a marker are read from JSON by reflection, which must skip it.
    private final transient GoogleMap map;
    private final transient LatLng position;
    private final transient String title;
    private final transient String snippet;
    private transient BitmapDescriptor icon;
    private transient Object tag;
    private transient boolean visible = true;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        map.draw(this);
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        map.draw(this);
    }

    /** Stand-in only: the icon as the map surface shows it. */
    public Drawable getIconDrawable(Context context) {
        if (icon == null || icon.bitmap == null && icon.resourceId == 0) return null;
        return icon.bitmap != null ? new BitmapDrawable(context.getResources(), icon.bitmap) : context.getDrawable(icon.resourceId);
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }
}
