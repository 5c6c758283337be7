/*
 * Marker callback that moves a marker to the point's position and uses the point's floor index as
 * the marker's z index.
 */
package com.quadarix.googlemaps.internal

import com.google.android.gms.maps.model.Marker
import com.quadarix.core.MPPoint
import com.quadarix.googlemaps.converters.toLatLng

internal class PlaceMarker(private val point: MPPoint) : (Marker) -> Unit {
    override fun invoke(marker: Marker) {
        marker.position = point.latLng.toLatLng()
        marker.zIndex = point.floorIndex.toFloat()
    }
}
