/*
 * Callbacks through which PoiDetailView reports button taps, closing and scroll direction to its
 * host.
 */
package com.velbefen.flyon.map.ui

import com.velbefen.flyon.map.objects.IndoorsMapPOI

interface PoiDetailViewListener {

    fun onWebSiteClicked(webSiteUrl: String?)
    fun onDetailSwipeUp()
    fun onDetailSwipeDown()
    fun onCloseDetailClicked()
    fun onNavigateClicked(poi: IndoorsMapPOI?)
}
