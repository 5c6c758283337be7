/*
 * Immutable travel-reason option; isSelected defaults to false, and equality compares every field.
 */
package com.velbefen.flyon.app_survey

data class TravelReason(
    val id: Int,
    val type: TravelReasonType,
    val title: String,
    val isSelected: Boolean = false
)
