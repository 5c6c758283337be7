/*
 * Callback that a horizontal button view invokes when its button is tapped.
 */
package com.velbefen.flyon.timeline.views

interface TimelineButtonListener {
    fun onClick()
}
