/*
 * Callback a row uses to report the tapped choice's id.
 */
package com.velbefen.flyon.timeline.rating.views

interface OnRatingSelectedListener {
    fun onRatingClicked(itemId: Int)
}
