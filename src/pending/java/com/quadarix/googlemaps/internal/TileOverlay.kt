/*
 * Wraps a Google Maps tile overlay as an MPITileOverlay, forwarding cache clearing, visibility and
 * removal. Equality and hash follow the wrapped overlay, so two wrappers of one overlay compare
 * equal.
 */
package com.quadarix.googlemaps.internal

import com.quadarix.core.models.MPITileOverlay

class TileOverlay(tileOverlay: com.google.android.gms.maps.model.TileOverlay) : MPITileOverlay {
    private val overlay = tileOverlay
    override fun clearTileCache() {
        overlay.clearTileCache()
    }

    override fun equals(other: Any?): Boolean {
        // Any other argument is compared directly with the wrapped Google overlay.
        return if (other is TileOverlay) overlay == other.overlay else overlay.equals(other)
    }

    override fun hashCode(): Int {
        return overlay.hashCode()
    }

    override fun isVisible(): Boolean {
        return overlay.isVisible
    }

    override fun remove() {
        overlay.remove()
    }

    override fun setVisible(visible: Boolean) {
        overlay.isVisible = visible
    }
}
