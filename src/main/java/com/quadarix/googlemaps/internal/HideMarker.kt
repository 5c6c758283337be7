/*
 * Marker callback that hides any marker it is applied to.
 */
package com.quadarix.googlemaps.internal

import com.google.android.gms.maps.model.Marker

internal object HideMarker : (Marker) -> Unit {
    override fun invoke(marker: Marker) {
        marker.isVisible = false
    }
}
