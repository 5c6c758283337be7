package com.velbefen.flyon.timeline.config

import ch.norberen.data.ADLDataManager

/**
 * Null when no POI matches. BiometricAgent yields its stamp; every other case yields atriusId.
 */
fun TimelineMapPoiRedirection.getPoiID(): String? {
    val dataManager = ADLDataManager.getInstance()
    return when(this) {
        is TimelineMapPoiRedirection.BiometricAgent -> dataManager.getPoiByName("Agent MONA Biometric")?.stamp
        is TimelineMapPoiRedirection.Boarding -> dataManager.getPoiByName(gate)?.atriusId
        is TimelineMapPoiRedirection.Carousel -> dataManager.getPoiByName("Tapis $carousel")?.atriusId
        is TimelineMapPoiRedirection.CheckIn -> dataManager.getPoiByStamp(poiStamp)?.atriusId
        is TimelineMapPoiRedirection.Security -> {
            // A null terminal, or any without "terminal1", resolves to terminal 2.
            val terminalNumber = if (terminal?.contains("terminal1") == true) "1" else "2"

            dataManager.getPoiByNameAndTerminal("Contrôles sûreté", terminalNumber)?.atriusId
        }
        is TimelineMapPoiRedirection.Terminal1 -> dataManager.getPoiByName("Entrée T1")?.atriusId
        is TimelineMapPoiRedirection.Terminal2 -> dataManager.getPoiByName("Entrée T2")?.atriusId
    }
}
