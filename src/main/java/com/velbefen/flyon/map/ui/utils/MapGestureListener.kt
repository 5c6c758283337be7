/*
 * Callbacks that MapGestureDetectorView fires when a vertical move passes its swipe threshold.
 */
package com.velbefen.flyon.map.ui.utils

interface MapGestureListener {
    fun onSwipeUp()
    fun onSwipeDown()
}
