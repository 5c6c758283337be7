/*
 * Event the finish view raises when finish is tapped.
 */
package com.velbefen.flyon.timeline.rating.views

interface RatingFinishCallback {
    fun onRatingFinishClicked()
}
