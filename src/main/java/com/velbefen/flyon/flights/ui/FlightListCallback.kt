/*
 * Callback through which the flight list reports taps on a row and on its shared-code badge.
 */
package com.velbefen.flyon.flights.ui

import ch.norberen.data.pojo.PojoFlight

interface FlightListCallback {
    fun onFlightClicked(id: String)
    fun onSharedCodeNumberClicked(flight: PojoFlight)
}
