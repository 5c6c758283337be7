/*
 * Callbacks from the floor chooser: start an itinerary at a level, or close it.
 */
package com.velbefen.flyon.map.ui

interface MapFloorListener {
    fun onItineraryStarted(level: Int)
    fun onFloorViewClosed()
}
