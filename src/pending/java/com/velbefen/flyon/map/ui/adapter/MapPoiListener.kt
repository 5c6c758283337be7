/*
 * Callback the POI list uses to report the tapped point of interest.
 */
package com.velbefen.flyon.map.ui.adapter

import com.velbefen.flyon.map.objects.IndoorsMapPOI

interface MapPoiListener {
    fun onPoiClicked(item: IndoorsMapPOI)
}
