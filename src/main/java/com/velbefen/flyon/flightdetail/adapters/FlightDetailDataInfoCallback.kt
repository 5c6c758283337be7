/*
 * Declares the single callback that a flight detail row fires when its flight-number entry is
 * tapped.
 */
package com.velbefen.flyon.flightdetail.adapters

interface FlightDetailDataInfoCallback {
    fun onFlightNumberClicked()
}
