/*
 * Callback through which a floor row reports its level when it is tapped.
 */
package com.velbefen.flyon.map.ui

interface ItemMapFloorListener {
    fun onFloorClicked(level: Int)
}
