/*
 * Adds a polygon built from the given options to the map and keeps it in the view state.
 */
package com.quadarix.googlemaps.internal

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.PolygonOptions

/**
 * Adds a polygon to the Google map
 */
internal class PolygonAddJob(
    private val viewState: ViewState,
    private val map : GoogleMap,
    private val polygonOptions: PolygonOptions,
) {
    fun run() {
        val polygon = map.addPolygon(polygonOptions)
        // Each run appends another polygon to the list, and earlier ones stay.
        viewState.polygons.add(polygon)
    }
}
