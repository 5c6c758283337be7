/*
 * Events from the feedback view's comment and continue buttons.
 */
package com.velbefen.flyon.timeline.rating.views

interface RatingFeedbackCallback {
    fun onCommentClicked()
    fun onNextClicked()
}
