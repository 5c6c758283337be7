/*
 * Display states of the map panel, from closed through search, POI details, floor choice and
 * navigation.
 */
package com.velbefen.flyon.map

enum class MapPanelViewState {
    Closed,
    Search,
    PoiDetailsHalf,
    PoiDetailsFull,
    SelectedFloor,
    Navigation
}
