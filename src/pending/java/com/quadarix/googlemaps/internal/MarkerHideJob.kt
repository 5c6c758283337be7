package com.quadarix.googlemaps.internal

/**
 * Hides the marker of the [viewState]
 */
internal class MarkerHideJob(
    private val viewState: ViewState,
) {
    fun run() {
        // Hides rather than removes, so the marker stays in viewState.
        viewState.marker.safeApply {
            isVisible = false
        }
    }
}
