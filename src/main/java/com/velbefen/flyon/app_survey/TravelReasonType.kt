package com.velbefen.flyon.app_survey

/**
 * Travel reasons offered by the survey; value is what is sent as the answer.
 */
enum class TravelReasonType(val id: Int, val value: String) {
    FAMILY(0, "family"),
    RECREATION(1, "recreation"),
    BUSINESS(2, "business")
}
