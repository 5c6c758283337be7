package com.quadarix.googlemaps.internal

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.quadarix.core.models.MPLatLng
import com.quadarix.googlemaps.converters.toLatLng
import kotlinx.coroutines.withContext

internal class PositionUpdater(private val position: MPLatLng) : (Marker) -> Unit {
    override fun invoke(marker: Marker) {
        marker.position = position.toLatLng()
    }
}

internal class VisibilityUpdater(private val visible: Boolean) : (Marker) -> Unit {
    override fun invoke(marker: Marker) {
        marker.isVisible = visible
    }
}

internal class LoadBitmap(private val reuseLabel: Boolean, private val state: ViewState) {
    suspend operator fun invoke() {
        val bitmap = if (reuseLabel && state.labelBitmap != null) {
            state.labelBitmap
        } else {
            state.renderIcon()
        }
        // Cleared on every path, so a cached label is used at most once and later calls render
        // afresh.
        state.labelBitmap = null
        if (bitmap != null) {
            // Marker changes are made on the main dispatcher.
            withContext(state.mainDispatcher) {
                state.marker.safeApply {
                    setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    setAnchor(state.iconAnchor.first.toFloat(), state.iconAnchor.second.toFloat())
                    // The info window sits at the icon's horizontal anchor and its top edge (y =
                    // 0).
                    setInfoWindowAnchor(state.iconAnchor.first.toFloat(), 0f)
                }
            }
        } else {
            // With no bitmap there is nothing to draw, so the marker is hidden.
            withContext(state.mainDispatcher) {
                state.marker.safeApply {
                    isVisible = false
                }
            }
        }
    }
}
