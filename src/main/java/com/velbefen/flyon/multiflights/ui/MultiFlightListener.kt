/*
 * Callbacks a flight row sends for selection, for deletion by flight code and for flight-number
 * taps.
 */
package com.velbefen.flyon.multiflights.ui

import ch.norberen.data.pojo.PojoFlight

interface MultiFlightListener {
    fun onMultiFlightDataClicked(flightId: String, isSelected: Boolean)
    fun onDeleteFlightClicked(flightId: String)
    fun onFlightNumberClicked(flight: PojoFlight)
}
