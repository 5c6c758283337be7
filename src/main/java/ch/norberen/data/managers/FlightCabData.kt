package ch.norberen.data.managers

import java.io.Serializable

/**
 * Cab / seat data associated with a specific flight.
 *
 * @param flightStamp Flight identifier.
 * @param cab Cab (may be absent).
 * @param seatNumber Seat number (may be absent).
 */
data class FlightCabData(
    val flightStamp: String,
    val cab: String?,
    val seatNumber: String?
) : Serializable
