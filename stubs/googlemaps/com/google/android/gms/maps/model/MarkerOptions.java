// Stand-in for Google Maps (play-services-maps): what a new marker starts with.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    // Transient: the app's models that hold these options are read from JSON by reflection, which must skip them.
    transient LatLng position;
    transient String title;
    transient String snippet;
    transient BitmapDescriptor icon;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
