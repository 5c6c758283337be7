/*
 * Turns GestureDetector callbacks into MultiFLightGestureListener calls: the direction of a
 * horizontal scroll picks left or right swipe, and a confirmed single tap becomes onSingleTap.
 */
package com.velbefen.flyon.multiflights.ui

import android.view.GestureDetector
import android.view.MotionEvent

class MultiFlightGestureDetector(
        private val gestureListener: MultiFLightGestureListener
) : GestureDetector.SimpleOnGestureListener() {

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return when {
            // distanceX is the previous X minus the current X, so a finger going from 200 to 180
            // gives 20 and onSwipeLeft; this fires on every scroll event, and zero still returns
            // true.
            distanceX < 0 -> {
                gestureListener.onSwipeRight()
                true
            }
            distanceX > 0 -> {
                gestureListener.onSwipeLeft()
                true
            }
            else -> true
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        gestureListener.onSingleTap()
        return super.onSingleTapConfirmed(e)
    }

}
