/*
 * Pairs each of the four timeline flows with its ordered page list, taken from TimelineConfig when
 * the enum is initialized.
 */
package com.velbefen.flyon.timeline.config

enum class TimelineScenario(
        val pages: List<TimelinePageType>
) {
    CompanionDeparture(TimelineConfig.companionDeparturePages),
    TravellerDeparture(TimelineConfig.travellerDeparturePages),
    CompanionArrival(TimelineConfig.companionArrivalPages),
    TravellerArrival(TimelineConfig.travellerArrivalPages)
}
