/*
 * Holds survey answers: both ratings default to 1, and the option lists start empty.
 */
package com.velbefen.flyon.app_survey

data class AppSurveyState(
    val uiRating: Int = 1,
    val travelReasons: List<TravelReason> = emptyList(),
    val usefulFeatures: List<Feature> = emptyList(),
    val futureFeatures: String = "",
    val appRating: Int = 1
)
