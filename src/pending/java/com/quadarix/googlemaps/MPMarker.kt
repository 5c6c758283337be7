package com.quadarix.googlemaps

import com.google.android.gms.maps.model.Marker
import com.quadarix.core.models.MPIMarker

/**
 *  A helper class to expose a basic `MPIMarker` interface,
 *  based on the native `com.google.android.gms.maps.model.Marker` native `Marker` class
 */
class MPMarker(private val marker: Marker) : MPIMarker {
    /**
     * Null when the marker has no tag or its tag is not a String.
     */
    override val id: String?
        get() = (marker.tag as? String)
}
