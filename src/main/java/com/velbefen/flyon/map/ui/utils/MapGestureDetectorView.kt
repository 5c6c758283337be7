/*
 * Detects vertical swipes on a layout by comparing the Y coordinate at touch-down with the one at
 * release or cancel. It forwards each swipe to the optional gestureListener as a swipe-up or
 * swipe-down call.
 */
package com.velbefen.flyon.map.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

class MapGestureDetectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var touchStartY = 0f
    private var touchEndY = 0f
    private val swipeThreshold = 50
    var gestureListener: MapGestureListener? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            // Returning true here claims the gesture, so the view goes on to receive the matching
            // up or cancel event.
            MotionEvent.ACTION_DOWN -> {
                touchStartY = event.y
                true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchEndY = event.y
                // Screen Y grows downward, so a positive delta means the finger moved up: a start
                // of 300 and an end of 200 give 100, a swipe up.
                val deltaY = touchStartY - touchEndY

                // Moves of 50 pixels or less fire nothing, but the release is still consumed.
                if (abs(deltaY) > swipeThreshold) {
                    if (deltaY > 0) {
                        gestureListener?.onSwipeUp()
                    } else {
                        gestureListener?.onSwipeDown()
                    }
                }
                true
            }
            else -> false
        }
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
