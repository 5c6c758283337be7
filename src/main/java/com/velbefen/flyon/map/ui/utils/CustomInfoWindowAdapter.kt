/*
 * Returns no custom view from either method, so Google Maps falls back to its default info window
 * for every marker.
 */
package com.velbefen.flyon.map.ui.utils

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class CustomInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
