/*
 * Adds a ground overlay built from the given options to the map, stores it in the view state and
 * tags it with that state's id.
 */
package com.quadarix.googlemaps.internal

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.GroundOverlayOptions

/**
 * Adds a GroundOverlay to the Google map
 */
internal class GroundOverlayAddJob(
    private val viewState: ViewState,
    private val map : GoogleMap,
    private val groundOverlayOptions: GroundOverlayOptions,
) {
    fun run() {
        viewState.groundOverlay = map.addGroundOverlay(groundOverlayOptions)
        // The safe call skips tagging when no overlay was stored.
        viewState.groundOverlay?.tag = viewState.id
    }
}
