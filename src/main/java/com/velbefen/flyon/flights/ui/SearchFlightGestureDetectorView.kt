/*
 * Wraps a constraint layout and watches the touch stream before its children see it. Each event
 * passes through dispatchTouchEvent. There the optional listener hears about the start and end of
 * a gesture. Then the event continues to normal dispatch unchanged.
 */
package com.velbefen.flyon.flights.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Reports finger down and up to gestureListener, then lets the touch go on as usual.
 */
class SearchFlightGestureDetectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var gestureListener: GestureListener? = null

    /**
     * Dispatch runs before any child handles the touch, so the listener is told even when a child
     * consumes the event.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> gestureListener?.onActionDown()
            // A cancel counts as a release, so a gesture taken over by a parent still ends with
            // onActionUp.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> gestureListener?.onActionUp()
        }
        return super.dispatchTouchEvent(event)
    }
}
