/*
 * Events that MapSearchView reports to its host: text edits, focus changes, clear taps, category
 * taps and result taps.
 */
package com.velbefen.flyon.map.ui

import com.velbefen.flyon.map.objects.IndoorsMapCategory
import com.velbefen.flyon.map.objects.IndoorsMapPOI

interface MapSearchViewListener {
    fun onSearchTextChanged(text: String)
    fun onSearchFocusChanged(hasFocus: Boolean)
    fun onClearButtonClicked()
    fun onCategoryClicked(category: IndoorsMapCategory)
    fun onPoiClicked(poi: IndoorsMapPOI)
}
