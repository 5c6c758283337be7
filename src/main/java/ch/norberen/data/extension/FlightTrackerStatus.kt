package ch.norberen.data.extension

import androidx.annotation.ColorRes
import ch.norberen.data.pojo.PojoFlight
import com.velbefen.flyon.R

/**
 * Represents the different status of flight in the Follow Flight tracker.
 * This status depend of different information specified in the [PojoFlight].
 *
 * @property homeColor color displayed in the Home.
 */
enum class FlightTrackerStatus(@ColorRes val homeColor: Int) {
    Checkin(R.color.blue_500),
    Boarding(R.color.blue_500),
    Closed(R.color.green_500),
    Cancelled(R.color.red_500),

    DepartedFromLyon(R.color.grays_400),
    DepartedToLyon(R.color.green_500),
    ArrivedToLyon(R.color.blue_500);

    companion object {
        /**
         * Return the correspond [FlightTrackerStatus] depending of the [flight].
         *
         * @param [flight] The flight [PojoFlight].
         *
         * @return [FlightTrackerStatus]
         */
        fun from(flight: PojoFlight): FlightTrackerStatus {
            val status = flight.flightStatus
            val gate = flight.gate
            return if (flight.isDepartureFlight) {
                // This when covers every FlightStatus value plus null, so a new enum constant must
                // be mapped here before it compiles.
                when (status) {
                    // Flight departed from Lyon
                    PojoFlight.FlightStatus.ARRIVED,
                    PojoFlight.FlightStatus.DEPARTED -> DepartedFromLyon
                    PojoFlight.FlightStatus.BOARDING,
                    PojoFlight.FlightStatus.DELAYED,
                    PojoFlight.FlightStatus.ESTIMATED,
                    PojoFlight.FlightStatus.PLANNED,
                    PojoFlight.FlightStatus.DIVERTED,
                    PojoFlight.FlightStatus.NULL,
                    null -> {
                        // The gate alone decides between these two. BOARDING without a gate gives
                        // Checkin, and DELAYED with a gate gives Boarding.
                        if (gate.isNullOrEmpty()) {
                            // No Gate, flight can be in checkin.
                            Checkin
                        } else {
                            // There is a gate for the flight, so flight is boarding
                            Boarding
                        }
                    }
                    PojoFlight.FlightStatus.CANCELED -> Cancelled
                    PojoFlight.FlightStatus.CLOSED -> Closed
                }
            } else {
                // Flight arriving to Lyon
                when (status) {
                    // For arrivals, every status other than ARRIVED and CANCELED, including null,
                    // maps to DepartedToLyon.
                    PojoFlight.FlightStatus.ARRIVED -> {
                        // Flight arrived to lyon
                        ArrivedToLyon
                    }
                    PojoFlight.FlightStatus.CANCELED -> {
                        // Flight cancelled
                        Cancelled
                    }
                    else -> {
                        // Flight still on its way to Lyon
                        DepartedToLyon
                    }
                }
            }
        }

    }
}
