/*
 * Holds timeline constants and page orders, plus an extension that resolves a map redirection to a
 * point-of-interest identifier through the ADLDataManager singleton. The page lists set which
 * timeline pages travellers and companions see on departure and arrival, and in what order.
 * getPoiID looks points up by name, by stamp, or by name plus terminal, depending on the
 * redirection variant. It returns null whenever the lookup finds nothing.
 */
package com.velbefen.flyon.timeline.config

import ch.norberen.data.ADLDataManager

class TimelineConfig {
    companion object {
        const val oneSecondMillis = 1000L
        const val requestCode = 2244
        const val biometricAgentLabel = "Agent MONA Biometric"
        const val securityControlsLabel = "Contrôles sûreté"
        const val entree1Label = "Entrée T1"
        const val entree2Label = "Entrée T2"

        /**
         * Traveller departure ends with the Rating page, placed after landing.
         */
        val travellerDeparturePages = listOf(
            TimelinePageType.TravellerDeparturePreparation,
            TimelinePageType.TravellerDepartureAirport,
            TimelinePageType.TravellerDepartureLuggage,
            TimelinePageType.TravellerDepartureSecurity,
            TimelinePageType.TravellerDepartureFreeTime,
            TimelinePageType.TravellerDepartureBoarding,
            TimelinePageType.TravellerDepartureLanding,
            TimelinePageType.Rating,
        )

        /**
         * Companions get the same two pages on departure and on arrival; the two lists are
         * separate objects with equal contents.
         */
        val companionDeparturePages = listOf(
            TimelinePageType.CompanionAccess,
            TimelinePageType.CompanionFlight,
        )

        val travellerArrivalPages = listOf(
            TimelinePageType.TravellerArrivalAccess,
            TimelinePageType.TravellerArrivalLuggage,
            TimelinePageType.TravellerArrivalAirport,
        )

        val companionArrivalPages = listOf(
            TimelinePageType.CompanionAccess,
            TimelinePageType.CompanionFlight,
        )

        /**
         * Keyed by gate code. Map.get returns null for any gate not listed, so callers must handle
         * unknown gates. The key order does not affect lookup.
         */
        val gateWalkingTime = mapOf(
            "B01" to 3, "B02" to 3, "B03" to 3, "B04" to 3, "B05" to 3, "B06" to 3, "B07" to 4, "B08" to 4,
            "C01" to 4, "C03" to 4, "C04" to 4, "C05" to 5, "C06" to 5, "C09" to 5, "C10" to 5, "C11" to 6, "C12" to 6,
            "D01" to 8, "D02" to 8, "D03" to 9, "D04" to 9, "D05" to 9, "D06" to 9, "D07" to 9, "D08" to 9, "D09" to 10, "D10" to 10, "D11" to 9, "D12" to 9, "D13" to 10, "D14" to 10,
            "F01" to 5, "F02" to 5, "F03" to 5, "F04" to 6, "F05" to 6, "F06" to 6, "F07" to 7, "F08" to 7, "F09" to 7,
            "B09" to 3, "B10" to 3, "B11" to 3, "B12" to 3,
            "G01" to 1, "G02" to 1, "G03" to 1, "G04" to 1, "G05" to 1, "G06" to 1, "G07" to 1, "G08" to 1, "G09" to 1,
            "Q01" to 1, "Q02" to 1, "Q03" to 1, "Q04" to 2, "Q05" to 2, "Q06" to 2,
            "P01" to 1, "P02" to 1, "P03" to 1, "P04" to 1, "P05" to 1, "P06" to 2, "P07" to 2, "P08" to 2, "P11" to 2, "P12" to 2, "P13" to 2, "P14" to 1, "P15" to 2, "P16" to 1,
            "P17" to 2, "P18" to 2, "P20" to 2, "P21" to 2, "P22" to 2, "P23" to 2, "P24" to 2, "P25" to 2,
            "R01" to 3, "R02" to 3, "R03" to 3, "R04" to 3, "R05" to 3,
            "S01" to 5, "S02" to 5, "S03" to 5, "S04" to 5, "S05" to 5, "S06" to 6, "S07" to 6, "S08" to 6, "S09" to 6, "S10" to 7, "S11" to 7, "S12" to 7,
            "U01" to 4, "U02" to 5, "U03" to 5, "U04" to 5, "U05" to 6, "U06" to 6, "U07" to 6, "U08" to 6, "U09" to 6
        )

        /**
         * Mutable lists kept in the companion, so any change made through them stays visible to
         * every later reader for the life of the process.
         */
        val positiveChoicesToSend = mutableListOf("speed", "offersAndServices", "digitalExperience", "serviceVisibility")
        /**
         * Holds the positive choices plus agentValidation, inserted in second position.
         */
        val negativeChoicesToSend = mutableListOf("speed", "agentValidation", "offersAndServices", "digitalExperience", "serviceVisibility")

    }
}

/**
 * Only the BiometricAgent branch returns the point's stamp; every other branch returns its
 * atriusId. The when has no else branch, so a new redirection variant needs its own branch here.
 */
fun TimelineMapPoiRedirection.getPoiID(): String? {
    val dataManager = ADLDataManager.getInstance()
    // Boarding uses the gate string directly as the point name, while Carousel prefixes its value
    // with "Tapis " to form the name.
    return when(this) {
        is TimelineMapPoiRedirection.BiometricAgent -> dataManager.getPoiByName("Agent MONA Biometric")?.stamp
        is TimelineMapPoiRedirection.Boarding -> dataManager.getPoiByName(gate)?.atriusId
        is TimelineMapPoiRedirection.Carousel -> dataManager.getPoiByName("Tapis $carousel")?.atriusId
        is TimelineMapPoiRedirection.CheckIn -> dataManager.getPoiByStamp(poiStamp)?.atriusId
        is TimelineMapPoiRedirection.Security -> {
            // Any value not containing terminal1, including null, selects terminal 2: terminal1
            // gives "1", while terminal2 or null gives "2".
            val terminalNumber = if (terminal?.contains("terminal1") == true) "1" else "2"

            dataManager.getPoiByNameAndTerminal("Contrôles sûreté", terminalNumber)?.atriusId
        }
        is TimelineMapPoiRedirection.Terminal1 -> dataManager.getPoiByName("Entrée T1")?.atriusId
        is TimelineMapPoiRedirection.Terminal2 -> dataManager.getPoiByName("Entrée T2")?.atriusId
    }
}
