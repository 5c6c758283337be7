/*
 * Receives the selected rating index when the continue button is tapped.
 */
package com.velbefen.flyon.timeline.rating.views

interface RatingStarsViewListener {
    fun onNextButtonClicked(ratePosition: Int)
}
