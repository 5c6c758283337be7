/*
 * Lists the timeline pages of the companion, traveller departure and traveller arrival flows, plus
 * a closing Rating page. previousPage works out back navigation. A few departure pages choose
 * their predecessor from user settings, namely agent-validated documents and a selected flight
 * cab. All other pages step back one place in their flow's ordered list from TimelineConfig.
 * kpiScreen maps each page to the analytics screen it reports.
 */
package com.velbefen.flyon.timeline.config

import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.UserSettingsManager

enum class TimelinePageType {
    CompanionAccess,
    CompanionFlight,

    // Scénario Départ - Passager.
    TravellerDeparturePreparation,
    TravellerDeparturePreparationCab,
    TravellerDepartureBiometrics,
    TravellerDepartureAirport,
    TravellerDepartureLuggage,
    TravellerDepartureBiometricAgentValidation,
    TravellerDepartureBiometryUploadCab,
    TravellerDepartureSecurity,
    TravellerDepartureFreeTime,
    TravellerDepartureBoarding,
    TravellerDepartureLanding,

    // Scénario Arrivée - Passager.
    TravellerArrivalAccess,
    TravellerArrivalLuggage,
    TravellerArrivalAirport,

    Rating;

    /**
     * Return previous page for current navigation.
     */
    fun previousPage(isMona: Boolean): TimelinePageType? {
        // Both values are read fresh on each call, so the result follows the current settings.
        val travellerAgentValidated: Boolean = UserSettingsManager.hasAgentValidatedDocuments()
        val hasCab = (UserSettingsManager.getSelectedFlightCab() != null)

        val config: List<TimelinePageType> = when {
            // The page list is chosen by constant name. Companion pages always use the departure
            // list. Rating, the last traveller departure page, lacks both prefixes and is named
            // apart. Any other constant without either prefix falls into the arrival list.
            this.toString().contains("Companion") -> TimelineConfig.companionDeparturePages
            this.toString().contains("TravellerDeparture") || this == Rating -> TimelineConfig.travellerDeparturePages
            else -> TimelineConfig.travellerArrivalPages
        }

        return when (this) {
            // With no cab, the path back runs Biometrics, then PreparationCab, then Preparation.
            TravellerDepartureBiometrics -> if (hasCab) TravellerDeparturePreparation else TravellerDeparturePreparationCab
            TravellerDeparturePreparationCab -> TravellerDeparturePreparation
            TravellerDepartureBiometricAgentValidation -> TravellerDepartureAirport
            TravellerDepartureLuggage -> {
                // A non-Mona user goes straight back to Airport, and so does a Mona user with
                // validated documents and a cab. Any other Mona user goes to
                // BiometricAgentValidation if a cab is set, else to BiometryUploadCab.
                if (!isMona || (travellerAgentValidated && hasCab)) TravellerDepartureAirport
                else (if (hasCab) TravellerDepartureBiometricAgentValidation else TravellerDepartureBiometryUploadCab)
            }
            TravellerDepartureBiometryUploadCab -> if (travellerAgentValidated) TravellerDepartureAirport else TravellerDepartureBiometricAgentValidation
            else -> {
                // indexOf gives -1 for a page absent from the list, so both that case and the
                // first page return null.
                val index = config.indexOf(this)
                if (index > 0) config[index - 1] else null
            }
        }
    }

    /**
     * Only the companion pages use the Départ or Arrivée label, which tells their departure and
     * arrival screens apart.
     */
    fun kpiScreen(isDepartureFlight: Boolean, isBiometric: Boolean): KPI.Screen {
        val depart = if (isDepartureFlight) "Départ" else "Arrivée"
        val biometric = if (isBiometric) "Biometric" else "NonBiometric"

        return when (this) {
            TravellerDeparturePreparationCab -> KPI.Screen.TimelineUploadCab
            TravellerDepartureBiometricAgentValidation -> KPI.Screen.TimelineAgent
            TravellerDepartureBiometrics -> KPI.Screen.TimelineBiometrics
            TravellerDepartureBiometryUploadCab -> KPI.Screen.TimelineBiometricsUploadCab
            TravellerDepartureAirport -> KPI.Screen.TimelineAeroport
            TravellerDepartureLuggage -> KPI.Screen.TimelineBagages
            CompanionAccess -> KPI.Screen.TimelineCompanionAcces(depart)
            CompanionFlight -> KPI.Screen.TimelineCompanionFinish(depart)
            TravellerDeparturePreparation -> KPI.Screen.TimelinePreparation
            TravellerDepartureSecurity -> KPI.Screen.TimelineSecurite
            TravellerDepartureFreeTime -> KPI.Screen.TimelineTempsLibre
            TravellerDepartureBoarding -> KPI.Screen.TimelineEmbarquement
            TravellerDepartureLanding -> KPI.Screen.TimelineDecollage
            TravellerArrivalAccess -> KPI.Screen.TimelineArriveePreparation
            TravellerArrivalLuggage -> KPI.Screen.TimelineArriveeBagages
            TravellerArrivalAirport -> KPI.Screen.TimelineArriveeLyon
            Rating -> KPI.Screen.TimelineAvis
        }
    }
}
