/*
 * Callbacks for left and right swipes and single taps on a flight row.
 */
package com.velbefen.flyon.multiflights.ui

interface MultiFLightGestureListener {
    fun onSwipeLeft()
    fun onSwipeRight()
    fun onSingleTap()
}
