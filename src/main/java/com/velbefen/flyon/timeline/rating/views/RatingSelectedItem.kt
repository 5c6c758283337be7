/*
 * Row model holding a choice index, a display title and a mutable checked state.
 */
package com.velbefen.flyon.timeline.rating.views

data class RatingSelectedItem(val id: Int, val title: String, var isSelected: Boolean)
