/*
 * Events that drive the map panel, as a sealed hierarchy so a when can cover every case. The two
 * POI variants are data classes carrying the IndoorsMapPOI, and the rest are singleton objects.
 */
package com.velbefen.flyon.map

import com.velbefen.flyon.map.objects.IndoorsMapPOI

sealed class MapPanelState {
    object HalfOpenSearch : MapPanelState()
    object CompleteOpenSearch : MapPanelState()
    object ClosePanel : MapPanelState()
    data class HalfOpenPoiDetails(val poi: IndoorsMapPOI) : MapPanelState()
    data class OpenPoiDetails(val poi: IndoorsMapPOI) : MapPanelState()
    object OpenNavigationFloor : MapPanelState()
    object StartNavigation : MapPanelState()
}
