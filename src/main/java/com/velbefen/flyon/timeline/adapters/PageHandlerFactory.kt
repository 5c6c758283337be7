/*
 * Maps each timeline page type to a fresh handler that knows how to fill that page's view. The
 * adapter calls getHandler once for each page it instantiates, so every call builds a new handler
 * and none is cached or shared between pages. The when has no else branch, so a new
 * TimelinePageType fails to compile until it is mapped here.
 */
package com.velbefen.flyon.timeline.adapters

import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.pages.CompanionAccessPage
import com.velbefen.flyon.timeline.pages.CompanionFlightPage
import com.velbefen.flyon.timeline.pages.RatingPage
import com.velbefen.flyon.timeline.pages.TravellerArrivalAccessPage
import com.velbefen.flyon.timeline.pages.TravellerArrivalAirportPage
import com.velbefen.flyon.timeline.pages.TravellerArrivalLuggagePage
import com.velbefen.flyon.timeline.pages.TravellerDepartureAirportPage
import com.velbefen.flyon.timeline.pages.TravellerDepartureBiometricAgentValidationPage
import com.velbefen.flyon.timeline.pages.TravellerDepartureBiometricsPage
import com.velbefen.flyon.timeline.pages.TravellerDepartureBiometryUploadCabPage
import com.velbefen.flyon.timeline.pages.TravellerDepartureBoardingPage
import com.velbefen.flyon.timeline.pages.TravellerDepartureCabPage
import com.velbefen.flyon.timeline.pages.TravellerDepartureFreeTimePage
import com.velbefen.flyon.timeline.pages.TravellerDepartureLandingPage
import com.velbefen.flyon.timeline.pages.TravellerDepartureLuggagePage
import com.velbefen.flyon.timeline.pages.TravellerDeparturePreparationPage
import com.velbefen.flyon.timeline.pages.TravellerDepartureSecurityPage

object PageHandlerFactory {
    fun getHandler(pageType: TimelinePageType): PageHandler {
        // Used as an expression, so the compiler requires every TimelinePageType to be listed. The
        // blank lines only group the departure, arrival and rating entries.
        return when (pageType) {
            //Departure
            TimelinePageType.TravellerDeparturePreparation -> TravellerDeparturePreparationPage()
            TimelinePageType.CompanionAccess -> CompanionAccessPage()
            TimelinePageType.CompanionFlight -> CompanionFlightPage()

            // TimelinePagerAdapter.createBinding gives the cab page type its own layout, so this
            // handler receives an ItemTimelineCabPageBinding rather than the basic binding.
            TimelinePageType.TravellerDeparturePreparationCab -> TravellerDepartureCabPage()
            TimelinePageType.TravellerDepartureBiometrics -> TravellerDepartureBiometricsPage()
            TimelinePageType.TravellerDepartureBiometricAgentValidation -> TravellerDepartureBiometricAgentValidationPage()
            TimelinePageType.TravellerDepartureBiometryUploadCab -> TravellerDepartureBiometryUploadCabPage()


            TimelinePageType.TravellerDepartureAirport -> TravellerDepartureAirportPage()
            TimelinePageType.TravellerDepartureLuggage -> TravellerDepartureLuggagePage()
            TimelinePageType.TravellerDepartureSecurity -> TravellerDepartureSecurityPage()
            TimelinePageType.TravellerDepartureFreeTime -> TravellerDepartureFreeTimePage()
            TimelinePageType.TravellerDepartureBoarding -> TravellerDepartureBoardingPage()
            TimelinePageType.TravellerDepartureLanding -> TravellerDepartureLandingPage()


            // TravellerArrivalAccess and Rating (below) also get dedicated bindings in the
            // adapter. The other types in this mapping receive the basic page binding.
            TimelinePageType.TravellerArrivalAccess -> TravellerArrivalAccessPage()
            TimelinePageType.TravellerArrivalLuggage -> TravellerArrivalLuggagePage()
            TimelinePageType.TravellerArrivalAirport -> TravellerArrivalAirportPage()

            TimelinePageType.Rating -> RatingPage()
        }
    }
}
