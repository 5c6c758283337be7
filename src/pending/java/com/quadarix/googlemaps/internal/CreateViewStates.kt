/*
 * Builds a ViewState for each model that has a marker, polygon or 2D model and has no entry yet in
 * the renderer's viewStates. Results go into the supplied map, keyed by model id. A repeated id in
 * models overwrites the earlier entry.
 */
package com.quadarix.googlemaps.internal

import com.quadarix.core.MPViewModel

internal class CreateViewStates(
        private val models: List<MPViewModel>,
        private val renderer: MapRenderer,
        private val states: MutableMap<String, ViewState>
) {
    suspend operator fun invoke() {
        for (model in models) {
            if (!renderer.viewStates.containsKey(model.id) && (model.propertyData.hasMarker() || model.propertyData.hasPolygon() || model.propertyData.has2DModel())) {
                states[model.id] = ViewState(model, renderer.mainDispatcher, renderer.ioDispatcher)
            }
        }
    }
}
