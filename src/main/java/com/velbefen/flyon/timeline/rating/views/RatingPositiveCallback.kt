/*
 * Positive view events: comment taps, choice changes and continue taps.
 */
package com.velbefen.flyon.timeline.rating.views

interface RatingPositiveCallback {
    fun onCommentClicked()
    fun onRatingSelected(positiveChoices: List<Int>)
    fun onNextClicked()
}
