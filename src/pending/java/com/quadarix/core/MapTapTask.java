/*
 * Resolves a map tap into locations as a Runnable that the map listener hub starts in the
 * background. It projects the tap to screen space, builds a square extent around it, fetches the
 * locations on the given floor, and keeps those that are among the candidates, larger than the
 * area threshold and containing the tap point. The results, nearest first, go to the map-click
 * listener, which can consume the tap; otherwise the first result is handed to the selection
 * listener.
 */
package com.quadarix.core;

import android.content.Context;
import android.graphics.Point;

import androidx.annotation.NonNull;

import com.quadarix.core.models.MPLatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class MapTapTask implements Runnable {
    static final String LOG_TAG = "a3";

    @NonNull
    MPIProjection projection;
    @NonNull
    MPLatLng position;
    @NonNull
    OnLocationSelectedListener selectionListener;
    /**
     * Locations the tap may select; anything missing from this list is skipped even if it lies
     * under the tap.
     */
    ArrayList<MPLocation> candidates;
    MPOnMapClickListener mapClickListener;
    Context context;
    int floorIndex;

    public MapTapTask(@NonNull MPLatLng latLng, @NonNull MPIProjection projection, @NonNull OnLocationSelectedListener selectionListener, Context context, int floorIndex, ArrayList<MPLocation> candidates, MPOnMapClickListener mapClickListener) {
        this.position = latLng;
        this.projection = projection;
        this.selectionListener = selectionListener;
        this.context = context;
        this.floorIndex = floorIndex;
        this.candidates = candidates;
        this.mapClickListener = mapClickListener;
    }

    @Override
    public void run() {
        // Without a context the listener still hears about the tap, with an empty list, and
        // nothing is selected.
        if (context == null) {
            if (mapClickListener != null) {
                mapClickListener.onMapClick(position, new ArrayList<>());
            }
            return;
        }

        // 48dp width and height, centered on the tapped point.
        Point scCoord = projection.toScreenLocation(position);
        if (scCoord == null) {
            MPDebugLog.LogE(LOG_TAG, "Map tapped with invalid LatLng that cannot be parsed to a screen coordinate");
            if (mapClickListener != null) {
                mapClickListener.onMapClick(position, new ArrayList<>());
            }
            return;
        }

        // Half of 48 dp in pixels; for example, if toPixels(48) returns 144, the offset is 72 and
        // the box spans 144 pixels around the tap.
        int offset = DisplayHelper.toPixels(48) >> 1;

        // Screen y grows downward, so north-east is right and up, and south-west is left and down.
        Point neCorner = new Point(scCoord.x + offset, scCoord.y - offset);
        Point swCorner = new Point(scCoord.x - offset, scCoord.y + offset);

        MPLatLng ne = projection.fromScreenLocation(neCorner);
        MPLatLng sw = projection.fromScreenLocation(swCorner);
        // If either corner cannot be projected back, the task ends without calling any listener.
        if (ne == null || sw == null) {
            return;
        }

        MPMapExtend extend = new MPMapExtend(sw, ne);
        List<MPLocation> fetchedLocations = QuadaRix.getInstance().getLocationsInExtent(extend, floorIndex);

        float minArea = (float) extend.area() * 0.3402778f; // Only geometries larger than this fraction of the tap area are considered.
        ArrayList<MPLocation> filteredFetched = new ArrayList<>(fetchedLocations.size());
        if (!fetchedLocations.isEmpty()) {
            // Walks the list from the end; the sort below sets the final order.
            for (int i = fetchedLocations.size(); --i >= 0;) {
                MPLocation location = fetchedLocations.get(i);

                // Ignore lcaitons that are not in candidates list.
                if (!candidates.contains(location)) {
                    continue;
                }

                MPGeometry geometry = location.getGeometry();
                if (geometry.getArea() > minArea && geometry.isInside(this.position)) {
                    filteredFetched.add(location);
                }
            }
        }

        if (!filteredFetched.isEmpty()) {
            // Every kept location contains the tap, so the order falls to compareLocations'
            // distance values, smallest first.
            Collections.sort(filteredFetched, this::compareLocations);
        }

        if (mapClickListener != null) {
            ArrayList<MPLocation> list = filteredFetched.isEmpty() ? new ArrayList<>() : filteredFetched;
            // A true return consumes the tap and prevents the default selection.
            if (mapClickListener.onMapClick(position, list)) {
                return;
            }
        }

        if (filteredFetched.isEmpty()) {
            return;
        }

        // The first, closest-ranked location is the one selected.
        MPLocation selected = filteredFetched.get(0);
        if (selected != null) {
            selectionListener.onLocationSelected(selected);
        }
    }

    /**
     * Compare two given locations.
     * @param a first location
     * @param b second location
     * @return -1 if only the first contains the position or its value is smaller, 1 in the opposite cases, 0 if both values are equal
     */
    private int compareLocations(MPLocation a, MPLocation b) {
        MPGeometry g1 = a.getGeometry();
        MPGeometry g2 = b.getGeometry();

        boolean inside1 = g1.isInside(this.position);
        boolean inside2 = g2.isInside(this.position);

        if (inside1 != inside2) {
            return inside1 ? -1 : 1;
        }

        // Otherwise compare the value each geometry gives for the position.
        float a1,a2;
        // Any geometry that is not a multipolygon is cast to MPPolygonGeometry, so only these two
        // kinds can be compared here.
        if (g1 instanceof MPMultiPolygonGeometry) {
            a1 = ((MPMultiPolygonGeometry) g1).distanceTo(position);
        } else {
            a1 = ((MPPolygonGeometry) g1).distanceTo(position);
        }

        if (g2 instanceof MPMultiPolygonGeometry) {
            a2 = ((MPMultiPolygonGeometry) g2).distanceTo(position);
        } else {
            a2 = ((MPPolygonGeometry) g2).distanceTo(position);
        }

        if (a1 < a2) { return -1; }
        if (a1 > a2) { return 1; }

        // The two are equals.
        return 0;
    }
}
