/*
 * Callback with a single method, so callers can pass a lambda; it receives the category that was
 * tapped.
 */
package com.velbefen.flyon.map.ui

import com.velbefen.flyon.map.objects.IndoorsMapCategory

fun interface MapCategoryListener {
    fun onMapCategoryClicked(item: IndoorsMapCategory)
}
