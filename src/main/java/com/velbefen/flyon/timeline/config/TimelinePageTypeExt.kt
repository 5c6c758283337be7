/*
 * Maps each TimelinePageType to what its timeline page shows and when: its tab, title, subtitle,
 * background image, extra label, walking time and display time. Most of these are exhaustive when
 * expressions with no else branch, so adding a page type breaks the build until each of them
 * handles it. Text comes from string resources filled with values read from a PojoFlight. Walking
 * times come from the flight's gate or dwell time, or from the parking and Rhonexpress tickets
 * held by ADLDataManager. getPageTime shifts a flight timestamp back by delayBeforeLanding and
 * hands it to formatTime for display.
 */
package com.velbefen.flyon.timeline.config

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import ch.norberen.data.ADLDataManager
import ch.norberen.data.pojo.PojoFlight
import com.velbefen.flyon.R
import com.velbefen.flyon.timeline.config.TimelinePageType.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The walking time is keyed on the page before this one, found with previousPage(false). After
 * either airport page it is the ticket-based airport walk, and after free time it is the walk to
 * the flight's gate. After luggage or security it is a flat 1, and any other predecessor gives
 * null.
 */
fun TimelinePageType.getWalkTime(flight: PojoFlight): Int? {
    return when (this.previousPage(false)) {
        TravellerDepartureAirport -> {
            getNextWalkingTime(flight, isAirportWalkingTime = true)
        }

        TravellerDepartureLuggage,
        TravellerDepartureSecurity, -> {
            1
        }

        TravellerDepartureFreeTime -> {
            getNextWalkingTime(flight, isAirportWalkingTime = false)
        }

        TravellerArrivalAirport -> {
            getNextWalkingTime(flight, isAirportWalkingTime = true)
        }

        else -> null
    }
}

/**
 * Builds a TimelineTab that holds only this page, with its label and icon. The flight direction
 * matters only for CompanionFlight, where it swaps the departure and arrival label and icon.
 */
fun TimelinePageType.getTab(isDepartureFlight: Boolean): TimelineTab {
    return when (this) {
        CompanionAccess -> TimelineTab(
            listOf(
                CompanionAccess,
            ),
            nameRes = R.string.timeline_tab_access,
            iconRes = R.drawable.ic_timeline_airport,
        )
        CompanionFlight -> TimelineTab(
            listOf(
                CompanionFlight,
            ),
            nameRes = if (isDepartureFlight) R.string.timeline_tab_departure else R.string.timeline_tab_arrival,
            iconRes = if (isDepartureFlight) R.drawable.ic_timeline_departure else R.drawable.ic_timeline_arrival,
        )
        TravellerDeparturePreparation -> TimelineTab(
            listOf(
                TravellerDeparturePreparation,
            ),
            nameRes = R.string.timeline_tab_preparation,
            iconRes = R.drawable.ic_timeline_preparation,
        )
        // Same label and icon as plain preparation; hasCab is the only difference.
        TravellerDeparturePreparationCab -> TimelineTab(
            listOf(
                TravellerDeparturePreparationCab,
            ),
            nameRes = R.string.timeline_tab_preparation,
            iconRes = R.drawable.ic_timeline_preparation,
            hasCab = true,
        )
        // The three biometric steps share the airport label and icon but are marked isEmpty,
        // unlike the plain airport tab.
        TravellerDepartureBiometrics, TravellerDepartureBiometricAgentValidation, TravellerDepartureBiometryUploadCab ->
            TimelineTab(listOf(this), R.string.timeline_tab_airport, R.drawable.ic_timeline_airport, isEmpty = true)
        TravellerDepartureAirport -> TimelineTab(
            listOf(
                TravellerDepartureAirport,
            ),
            nameRes = R.string.timeline_tab_airport,
            iconRes = R.drawable.ic_timeline_airport,
        )
        TravellerDepartureLuggage -> TimelineTab(
            listOf(
                TravellerDepartureLuggage,
            ),
            nameRes = R.string.timeline_tab_luggages,
            iconRes = R.drawable.ic_timeline_luggage,
        )
        TravellerDepartureSecurity -> TimelineTab(
            listOf(
                TravellerDepartureSecurity,
            ),
            nameRes = R.string.timeline_tab_security,
            iconRes = R.drawable.ic_timeline_security,
        )
        TravellerDepartureFreeTime -> TimelineTab(
            listOf(
                TravellerDepartureFreeTime,
            ),
            nameRes = R.string.timeline_tab_free_time,
            iconRes = R.drawable.ic_timeline_shopping,
        )
        TravellerDepartureBoarding -> TimelineTab(
            listOf(
                TravellerDepartureBoarding,
            ),
            nameRes = R.string.timeline_tab_boarding,
            iconRes = R.drawable.ic_timeline_boarding,
        )
        TravellerDepartureLanding -> TimelineTab(
            listOf(
                TravellerDepartureLanding,
            ),
            nameRes = R.string.timeline_tab_landing,
            iconRes = R.drawable.ic_timeline_landing,
        )
        // Arrival access reuses the departure label, paired with the airport icon.
        TravellerArrivalAccess -> TimelineTab(
            listOf(
                TravellerArrivalAccess,
            ),
            nameRes = R.string.timeline_tab_departure,
            iconRes = R.drawable.ic_timeline_airport,
        )
        TravellerArrivalLuggage -> TimelineTab(
            listOf(
                TravellerArrivalLuggage,
            ),
            nameRes = R.string.timeline_tab_luggages,
            iconRes = R.drawable.ic_timeline_luggage,
        )
        TravellerArrivalAirport -> TimelineTab(
            listOf(
                TravellerArrivalAirport,
            ),
            nameRes = R.string.timeline_tab_arrival,
            iconRes = R.drawable.ic_timeline_arrival,
        )
        Rating -> {
            TimelineTab(
                listOf(Rating),
                R.string.timeline_tab_rating,
                R.drawable.ic_timeline_rating,
            )
        }
    }
}

/**
 * Formats this epoch-millisecond value as 24-hour HH:mm. A null airport zone means the time is not
 * known yet and yields the information_to_come text. Otherwise the airport zone is applied only
 * when needTimezone is true, and the device default zone is used when it is false.
 */
fun Long.formatTime(context: Context, needTimezone: Boolean, fromAirportTimeZone: String?): String {
    return if (fromAirportTimeZone == null) { context.getString(R.string.information_to_come) } else {
        val timeZone = if (needTimezone) fromAirportTimeZone else null
        val formatDate = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = Date(this)
        // TimeZone.getTimeZone falls back to GMT for an unrecognised ID, so a bad zone string
        // shifts the shown time instead of failing.
        timeZone?.let {
            formatDate.timeZone = TimeZone.getTimeZone(timeZone)
        }
        // An empty formatted result also falls back to the information_to_come text.
        if (formatDate.format(date)
                .isNullOrEmpty()
        ) {
            context.getString(R.string.information_to_come)
        } else {
            formatDate.format(date)
        }
    }
}

/**
 * Resolves the title from a string resource. Branches marked return build their own string and
 * leave the function at once, skipping the outer getString, and Rating gets an empty title.
 */
fun TimelinePageType.getTitle(context: Context, flight: PojoFlight): String {
    val isDepartureFlight = flight.isDepartureFlight
    // The terminal is reduced to 1 or 2. Any terminal text containing the character 1 gives 1;
    // everything else, an empty value included, gives 2. For example, T1 gives 1 and T2 gives 2.
    val terminal = when (flight.terminal.contains("1")) {
        true -> "1"
        else -> "2"
    }
    val flightDuration = flight.flightDuration
    return context.getString(
        when (this) {
            CompanionAccess -> if (isDepartureFlight) R.string.timeline_departure_preparation_title else R.string.timeline_arrival_preparation_title
            // The companion flight title depends on direction and on whether a status time exists,
            // so it is built by getCompanionFlightTitle.
            CompanionFlight -> return getCompanionFlightTitle(context, flight)
            TravellerDeparturePreparation -> R.string.timeline_departure_preparation_title
            TravellerDeparturePreparationCab, TravellerDepartureBiometryUploadCab -> R.string.timeline_upload_cab_title
            TravellerDepartureBiometrics, TravellerDepartureBiometricAgentValidation -> R.string.mona_timeline_biometry_big_title
            TravellerDepartureAirport -> return String.format(
                context.getString(R.string.timeline_departure_airport_title),
                terminal,
            )
            TravellerDepartureLuggage -> R.string.timeline_departure_luggage_title
            TravellerDepartureSecurity -> R.string.timeline_departure_security_title
            TravellerDepartureFreeTime -> R.string.timeline_departure_free_time_title
            TravellerDepartureBoarding -> R.string.timeline_departure_boarding_title
            // The landing template is filled with flightDuration exactly as the flight returns it.
            TravellerDepartureLanding -> return String.format(
                context.getString(R.string.timeline_departure_landing_title),
                flightDuration,
            )
            TravellerArrivalAccess -> R.string.timeline_arrival_preparation_title
            TravellerArrivalLuggage -> R.string.timeline_arrival_luggage_title
            TravellerArrivalAirport -> R.string.timeline_arrival_title
            Rating -> return ""
        },
    )
}

/**
 * Picks a subtitle template per page, then fills placeholders only where that template needs them.
 * Landing gets the lowercased weather and the temperature, arrival pages get the departure city,
 * and the rest are returned unchanged. Weather and temperature are read before the page is
 * checked, so they are fetched even for pages that never use them, Rating included.
 */
fun TimelinePageType.getSubtitle(context: Context, flight: PojoFlight): String {
    val weather = flight.getWeather(context).lowercase(Locale.getDefault())
    val temperature = flight.getTemperature(context)
    // Flights from LYS show the fixed name Lyon instead of the airport name carried by the flight.
    val departureCity = if (flight.from_airport == "LYS") "Lyon" else flight.from_airport_name
    val subtitle = context.getString(
        when (this) {
            CompanionAccess,
            CompanionFlight,
            TravellerDeparturePreparation, TravellerDepartureBiometrics, TravellerDepartureBiometricAgentValidation,
            TravellerDepartureAirport,
            TravellerDepartureLuggage,
            TravellerDepartureSecurity,
            TravellerDepartureFreeTime,  ->  R.string.timeline_subtitle
            TravellerDeparturePreparationCab, TravellerDepartureBiometryUploadCab -> R.string.timeline_upload_cab_subtitle
            TravellerDepartureBoarding -> R.string.timeline_departure_boarding_subtitle
            TravellerDepartureLanding -> R.string.timeline_departure_landing_subtitle
            TravellerArrivalAccess,
            TravellerArrivalLuggage,
            TravellerArrivalAirport,  -> R.string.timeline_arrival_access_subtitle
            Rating -> return ""
        },
    )

    return when (this) {
        TravellerDepartureLanding -> String.format(
            subtitle,
            weather,
            temperature,
        )
        TravellerArrivalAccess,
        TravellerArrivalLuggage,
        TravellerArrivalAirport, -> String.format(
            subtitle,
            departureCity,
        )
        else -> subtitle
    }
}

/**
 * Airport walking time is chosen by the exact name of the parking ticket held in ADLDataManager.
 * With no parking ticket or an unlisted name, holding a Rhonexpress ticket gives 8 and otherwise
 * the result is 1. A listed parking name wins over a Rhonexpress ticket, so Parking P3 gives 15
 * even when both tickets are held.
 */
fun getAirportWalkingTime(): Int {
    val hasRhonexpressTicket = ADLDataManager.getInstance().rhonexpressTicket != null
    return when (ADLDataManager.getInstance().parkingTicket?.name) {
        "Parking P2bis" -> 5
        "Parking P2" -> 5
        "Parking P1" -> 7
        "Parking P3" -> 15
        "Parking P4" -> 13
        "Parking P5" -> 13
        "Parking P5_PLUS" -> 11
        "Parking P0" -> 5
        "PARKING_MINUTE_T" -> 2
        else -> if (hasRhonexpressTicket) 8 else 1
    }
}

/**
 * Get the walking time to the next page, from the airport access or from the flight's gate
 */
fun getNextWalkingTime(flight: PojoFlight, isAirportWalkingTime: Boolean): Int {
    return if (isAirportWalkingTime) getAirportWalkingTime() else getFlightWalkingTime(flight)
}

/**
 * Without a gate, the flight's dwellTime is used, or 1 when that is missing too. With a gate, the
 * gate's entry in TimelineConfig.gateWalkingTime is used, or 1 when the gate is not listed. For
 * example, a flight with no gate and a dwellTime of 20 gives 20.
 */
fun getFlightWalkingTime(flight: PojoFlight): Int {
    return if (flight.gate == null) {
        if (flight.dwellTime != null) flight.dwellTime!! else 1
    } else {
        if (flight.gate != null && TimelineConfig.gateWalkingTime.containsKey(flight.gate!!)) TimelineConfig.gateWalkingTime[flight.gate]!! else 1
    }
}

/**
 * Milliseconds to subtract from the flight time to get the time shown on this page; the factor
 * 60000 turns minutes into milliseconds. Boarding sits 30 minutes earlier, free time, luggage and
 * security 80 minutes earlier, and the airport, agent validation and biometry upload steps 120
 * minutes earlier. All other pages use the flight time unchanged.
 */
fun TimelinePageType.delayBeforeLanding(): Int {
    return when (this) {
        TravellerDepartureLanding -> 0
        TravellerDepartureBoarding -> 30 * 60000
        TravellerDepartureFreeTime,
        TravellerDepartureLuggage,
        TravellerDepartureSecurity -> 80 * 60000

        TravellerDeparturePreparation,
        TravellerDeparturePreparationCab, TravellerDepartureBiometrics -> 0
        TravellerDepartureAirport, TravellerDepartureBiometricAgentValidation, TravellerDepartureBiometryUploadCab -> 120 * 60000

        TravellerArrivalAccess,
        TravellerArrivalLuggage,
        TravellerArrivalAirport -> 0

        CompanionAccess,
        CompanionFlight,
        Rating, // No need delay -> 0
        -> 0
    }
}

/**
 * Uses the live status time when present, otherwise the scheduled time, which must then be
 * non-null or the !! throws. It subtracts this page's delay and formats the result, applying the
 * airport time zone only when a status time exists. For example, boarding with a status time of
 * 10:00 shows 09:30.
 */
fun TimelinePageType.getPageTime(context: Context, flight: PojoFlight): String {
    return (if (flight.status_time != null) flight.status_time!!.time else flight.from_airport_timetable!!.time)
        .let {
            (it - delayBeforeLanding())
                .formatTime(context, flight.status_time != null, flight.from_airport_time_zone)
        }
}

/**
 * Chooses one of four templates by flight direction and by whether a status time exists. The
 * template is filled with the status time as formatted by the flight when present, otherwise with
 * departureTimeFormatted.
 */
fun getCompanionFlightTitle(context: Context, flight: PojoFlight): String {
    val isDepartureFlight = flight.isDepartureFlight
    val departureTime =
        if (flight.status_time != null) {
            flight.getStatusTimeFormatted(context, false, false)
        } else {
            flight.departureTimeFormatted
        }
    return String.format(
        context.getString(
            if (isDepartureFlight && flight.status_time == null) {
                R.string.timeline_companion_flight_title_departure
            } else if (isDepartureFlight && flight.status_time != null) {
                R.string.timeline_companion_flight_title_departure_status
            } else if (!isDepartureFlight && flight.status_time == null) {
                R.string.timeline_companion_flight_title_arrival
            } else {
                R.string.timeline_companion_flight_title_arrival_status
            },
        ),
        departureTime,
    )
}

/**
 * Returns the header image for this page, or null for the cab and biometric steps and for Rating.
 * Without arguments, the flight is treated as a departure with no parking ticket.
 */
fun TimelinePageType.getBackgroundDrawable(context: Context, isDepartureFlight: Boolean = true, hasParkingTicket: Boolean = false): Drawable? {
    return when (this) {
        CompanionAccess -> ContextCompat.getDrawable(context, R.drawable.img_companion_access)
        CompanionFlight -> {
            if (isDepartureFlight) {
                ContextCompat.getDrawable(context, R.drawable.img_companion_departure)
            } else {
                ContextCompat.getDrawable(context, R.drawable.img_companion_arrival)
            }
        }
        TravellerDeparturePreparation -> ContextCompat.getDrawable(context, R.drawable.img_timeline_preparation)
        TravellerDeparturePreparationCab, TravellerDepartureBiometrics, TravellerDepartureBiometricAgentValidation, TravellerDepartureBiometryUploadCab -> null
        // Holding a parking ticket switches the airport image to the car variant.
        TravellerDepartureAirport -> if (hasParkingTicket) ContextCompat.getDrawable(context, R.drawable.img_timeline_airport_car) else ContextCompat.getDrawable(context, R.drawable.img_timeline_airport)
        TravellerDepartureLuggage -> ContextCompat.getDrawable(context, R.drawable.img_timeline_luggages)
        TravellerDepartureSecurity -> ContextCompat.getDrawable(context, R.drawable.img_timeline_security)
        TravellerDepartureFreeTime -> ContextCompat.getDrawable(context, R.drawable.img_timeline_free_time)
        TravellerDepartureBoarding -> ContextCompat.getDrawable(context, R.drawable.img_timeline_boarding)
        TravellerDepartureLanding -> ContextCompat.getDrawable(context, R.drawable.img_timeline_landing)
        TravellerArrivalAccess -> ContextCompat.getDrawable(context, R.drawable.img_timeline_arrival_preparation)
        TravellerArrivalLuggage -> ContextCompat.getDrawable(context, R.drawable.img_timeline_arrival_luggage)
        TravellerArrivalAirport -> ContextCompat.getDrawable(context, R.drawable.img_timeline_arrival_lyon)
        Rating -> null
    }
}

/**
 * Gives an extra label only to traveller departure pages, reusing the tab label strings. Security
 * shares the luggage label, and the biometric steps take the preparation or airport label by
 * stage. Companion, arrival and Rating pages get null.
 */
fun TimelinePageType.getExtraTitleRes(): Int? {
    return when (this) {
        TravellerDeparturePreparation,
        TravellerDeparturePreparationCab, TravellerDepartureBiometrics -> R.string.timeline_tab_preparation
        TravellerDepartureAirport, TravellerDepartureBiometricAgentValidation, TravellerDepartureBiometryUploadCab -> R.string.timeline_tab_airport
        TravellerDepartureLuggage,
        TravellerDepartureSecurity -> R.string.timeline_tab_luggages
        TravellerDepartureFreeTime -> R.string.timeline_tab_free_time
        TravellerDepartureBoarding -> R.string.timeline_tab_boarding
        TravellerDepartureLanding -> R.string.timeline_tab_landing
        CompanionAccess,
        CompanionFlight,
        TravellerArrivalAccess,
        TravellerArrivalLuggage,
        TravellerArrivalAirport,
        Rating, -> null
    }
}
