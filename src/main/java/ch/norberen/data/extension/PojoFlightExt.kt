/*
 * Turns a PojoFlight into display values for flight lists and status views: airport labels as
 * spannables with a " via …" suffix, desk ranges, status colours, icons, titles and subtitles, day
 * labels, local clock times, and a rounded background image loaded with Glide. Most status-driven
 * functions branch on FlightTrackerStatus.from(this). listStatusColorRes first checks for DELAYED,
 * and detailStatusColorRes reads flightStatus directly. Dates and times are formatted in the
 * airport's own time zone, with Europe/Istanbul replaced by a fixed GMT+03 offset. A null receiver
 * gives an empty spannable, null, a grey colour, a default icon or a dash placeholder instead of
 * throwing.
 */
package ch.norberen.data.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.appcompat.widget.AppCompatImageView
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.utils.DateUtilities
import ch.norberen.utils.TextUtils
import com.velbefen.flyon.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.google.android.material.internal.ViewUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Destination label where the code "LYS" shows as "Lyon". The via suffix is added only for
 * departures: a departing flight via "Nantes" yields to_airport_name + " via Nantes".
 */
fun PojoFlight.airportDestinationLongNameWithViaSpannable(): Spannable {
    val airportName = if (to_airport != "LYS") to_airport_name else "Lyon"
    val via = if (via_airport_name.isNullOrEmpty() || !isDepartureFlight) {
        ""
    } else {
        " via $via_airport_name"
    }

    val text = airportName.plus(via)
    var spannable: Spannable = SpannableStringBuilder(text)

    // The full text and the suffix alone both go to TextUtils.smallTextSpannable, so the suffix
    // must be an exact substring of the text.
    if (via.isNotEmpty()) {
        spannable = TextUtils.smallTextSpannable(text, via)
    }

    return spannable
}

/**
 * isFrom picks the origin or destination fields. The via suffix is computed without regard to
 * flight direction.
 */
fun PojoFlight?.airportLongNameSpannable(isFrom: Boolean): Spannable {
    this ?: return SpannableStringBuilder("")

    val airportName = if (isFrom) {
        if (from_airport != "LYS") from_airport_name else "Lyon"
    } else {
        if (to_airport != "LYS") to_airport_name else "Lyon"
    }
    val via = if (via_airport_name.isNullOrEmpty()) {
        ""
    } else {
        " via $via_airport_name"
    }

    var newAirportName = if ((isFrom && !isDepartureFlight) || (!isFrom && isDepartureFlight)) {
        airportName.plus(via)
    } else {
        airportName
    }

    var spannable: Spannable = SpannableStringBuilder(newAirportName)

    // Whenever a via airport is known, the returned label is rebuilt as airportName plus the
    // suffix and passed to smallTextSpannable.
    if (via.isNotEmpty()) {
        newAirportName = airportName.plus(via)
        spannable = TextUtils.smallTextSpannable(newAirportName, via)
    }

    return spannable
}

/**
 * Origin-side mirror of airportDestinationLongNameWithViaSpannable: the via suffix is added only
 * when the flight is not a departure.
 */
fun PojoFlight.airportLongNameWithViaSpannable(): Spannable {
    val airportName =
        if (from_airport != "LYS") from_airport_name else "Lyon"
    val via = if (via_airport_name.isNullOrEmpty() || isDepartureFlight) {
        ""
    } else {
        " via $via_airport_name"
    }

    val text = airportName.plus(via)
    var spannable: Spannable = SpannableStringBuilder(text)

    if (via.isNotEmpty()) {
        spannable = TextUtils.smallTextSpannable(text, via)
    }

    return spannable
}

/**
 * Keeps the first and last comma-separated desks as a range: "A1,A2,A3" gives "A1 - A3" and "B4"
 * stays "B4". Entries are not trimmed, so "A1, A3" gives "A1 -  A3" with two spaces.
 */
fun PojoFlight?.desksFormatted(): String? {
    this ?: return null
    val desks = this.desks
    if (desks.isNullOrEmpty()) return null

    val splitDesks = desks.split(",")
    val desk1 = splitDesks.firstOrNull()
    val desk2 = if (splitDesks.size > 1) " - ${splitDesks.last()}" else ""
    return desk1?.plus(desk2) ?: desks
}

/**
 * A null flight or null status falls into the else branch and gets the grey colour.
 */
fun PojoFlight?.detailStatusColorRes(): Int {
    return when (this?.flightStatus) {
        PojoFlight.FlightStatus.PLANNED, PojoFlight.FlightStatus.ESTIMATED -> R.color.green_500
        PojoFlight.FlightStatus.CANCELED, PojoFlight.FlightStatus.DELAYED, PojoFlight.FlightStatus.DIVERTED -> R.color.red_500
        else -> R.color.grays_400
    }
}

/**
 * Uses departure time for departures and arrival time otherwise. Any offset below 1, including a
 * negative one, shows today's label, 1 shows tomorrow's, and larger offsets show the formatted
 * date.
 */
fun PojoFlight.flightDate(context: Context): String {
    val flightDate = if (isDepartureFlight) {
        from_airport_timetable
    } else {
        to_airport_timetable
    }
    val dayOffset = DateUtilities.getDiffDay(flightDate)

    return when {
        dayOffset < 1 -> context.getString(R.string.flight_today)
        dayOffset < 2 -> context.getString(R.string.flight_list_tomorrow)
        else -> getFlightDate(this)
    }
}

/**
 * Same date choice as flightDate, paired with the matching airport zone. The French "EEE d MMM"
 * output has its first character upper-cased, and a missing date or zone gives "-".
 */
private fun getFlightDate(flight: PojoFlight): String {
    val flightDate = if (flight.isDepartureFlight) {
        flight.from_airport_timetable
    } else {
        flight.to_airport_timetable
    }
    val flightTimezone = if (flight.isDepartureFlight) {
        flight.from_airport_time_zone
    } else {
        flight.to_airport_time_zone
    }

    return if (flightDate != null && flightTimezone != null) {
        val dateFormat = SimpleDateFormat("EEE d MMM", Locale.FRENCH)
        // Istanbul is formatted with a fixed GMT+03 offset
        dateFormat.timeZone = if (flightTimezone.contentEquals(
                "Europe/Istanbul"
            )
        ) {
            TimeZone.getTimeZone("GMT+03")
        } else {
            // TimeZone.getTimeZone returns GMT for an unrecognised ID, so a bad zone string shifts
            // the date instead of failing.
            TimeZone.getTimeZone(flightTimezone)
        }
        val dateString = dateFormat.format(flightDate)
        dateString[0].uppercaseChar() + dateString.substring(1)
    } else {
        "-"
    }
}

fun PojoFlight.isFuture(): Boolean {
    // Always measured against the departure timestamp, whatever the flight direction. A missing
    // timestamp gives false, and a timestamp equal to now counts as future.
    val value = this.from_airport_timetable?.time?.minus(System.currentTimeMillis()) ?: return false
    return value >= 0
}

fun PojoFlight.itemNeedBlurred(): Boolean {
    val flightStatus = this.flightStatus
    return (flightStatus == PojoFlight.FlightStatus.ARRIVED ||
            flightStatus == PojoFlight.FlightStatus.DEPARTED ||
            flightStatus == PojoFlight.FlightStatus.CLOSED ||
            flightStatus == PojoFlight.FlightStatus.CANCELED ||
            flightStatus == PojoFlight.FlightStatus.DIVERTED)
}

/**
 * DELAYED is tested before FlightTrackerStatus.from, so a delayed flight is orange whatever
 * tracker state it would map to.
 */
fun PojoFlight.listStatusColorRes(): Int {
    if (this.flightStatus == PojoFlight.FlightStatus.DELAYED) {
        return R.color.orange_500
    }

    return when (FlightTrackerStatus.from(this)) {
        FlightTrackerStatus.Checkin -> R.color.blue_500
        FlightTrackerStatus.Boarding -> R.color.blue_500
        FlightTrackerStatus.Cancelled -> R.color.red_500
        FlightTrackerStatus.Closed -> R.color.green_500
        FlightTrackerStatus.DepartedToLyon -> R.color.green_500
        FlightTrackerStatus.DepartedFromLyon -> R.color.green_500
        FlightTrackerStatus.ArrivedToLyon -> R.color.green_500
    }
}

fun PojoFlight.setBackgroundImageWithCorners(
    context: Context,
    imageView: AppCompatImageView,
    cornersRadius: Int,
    onlyTopCorners: Boolean
) {
    val flightImage = getToolbarImage(context)

    // The radius is in dp. At density 2.0, a radius of 16 becomes 32 px for the top corners, and
    // the bottom corners drop to 0 when onlyTopCorners is set.
    val cornerSizePixels: Float = ViewUtils.dpToPx(context, cornersRadius)
    val bottomCorners: Float = if (onlyTopCorners) 0f else cornerSizePixels

    // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left in that
    // order. CenterCrop runs first, so the rounding applies to the cropped bounds.
    Glide.with(context)
        .load(flightImage)
        .centerCrop()
        .transform(
            CenterCrop(),
            GranularRoundedCorners(
                cornerSizePixels,
                cornerSizePixels,
                bottomCorners,
                bottomCorners
            )
        )
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(imageView)
}

fun PojoFlight?.statusIconRes(context: Context): Int {
    this ?: return R.drawable.ic_flight_ongoing

    return when (FlightTrackerStatus.from(this)) {
        FlightTrackerStatus.Checkin -> R.drawable.ic_flight_check_in
        FlightTrackerStatus.Boarding -> R.drawable.ic_flight_walker
        FlightTrackerStatus.Cancelled -> R.drawable.ic_flight_canceled
        FlightTrackerStatus.Closed -> R.drawable.ic_flight_ongoing
        FlightTrackerStatus.ArrivedToLyon -> R.drawable.ic_flight_check_in
        FlightTrackerStatus.DepartedToLyon -> R.drawable.ic_flight_ongoing
        // For departures from Lyon with destination weather, getWeatherId supplies the icon. A
        // result of 0 means no specific icon, so the generic weather drawable is used instead.
        FlightTrackerStatus.DepartedFromLyon -> {
            if (to_airport_weather != null) {
                if (getWeatherId(context) == 0) R.drawable.ic_flight_weather else getWeatherId(context)
            } else {
                R.drawable.ic_flight_ongoing
            }
        }
    }
}

fun PojoFlight?.statusSubtitle(context: Context): String? {
    if (this == null) {
        return null
    }
    return when (FlightTrackerStatus.from(this)) {
        FlightTrackerStatus.Checkin -> {
            // The check-in string is formatted even when checkin is empty, but it is only appended
            // when checkin has content. Terminal "2" with no check-in gives just "Terminal 2".
            val checkIn = context.getString(R.string.check_in_long).format(this.checkin)
            val checkInSuffix = if (this.checkin.isNullOrEmpty()) "" else " - $checkIn"
            "Terminal ${this.terminal}${checkInSuffix}"
        }

        FlightTrackerStatus.Boarding -> context.getString(R.string.live_activity_subtitle_boarding)
            .format(this.gate)

        FlightTrackerStatus.DepartedToLyon -> context.getString(R.string.live_activity_subtitle_departed)
            .format(this.flightDuration)

        FlightTrackerStatus.Cancelled -> null
        FlightTrackerStatus.Closed -> context.getString(R.string.live_activity_subtitle_closed)
        FlightTrackerStatus.ArrivedToLyon -> {
            // With no carousel assigned, the subtitle is null instead of a string with an empty
            // placeholder.
            if (this.carousel == null) {
                null
            } else {
                context.getString(R.string.live_activity_subtitle_arrived_lyon)
                    .format(this.carousel)
            }
        }

        FlightTrackerStatus.DepartedFromLyon -> {
            // Weather and temperature are joined with " - ". Without destination weather, the
            // subtitle is null.
            if (this.to_airport_weather != null) {
                "${this.getWeather(context)} - ${this.getTemperature(context)}"
            } else {
                null
            }
        }
    }
}

fun PojoFlight?.statusTitle(context: Context): String? {
    if (this == null) {
        return null
    }
    return when (FlightTrackerStatus.from(this)) {
        FlightTrackerStatus.Checkin -> context.getString(R.string.live_activity_title_checkin)
        FlightTrackerStatus.Boarding -> context.getString(R.string.live_activity_title_boarding)
        FlightTrackerStatus.Closed -> context.getString(R.string.live_activity_title_closed)
        FlightTrackerStatus.Cancelled -> context.getString(R.string.live_activity_title_cancelled)
        FlightTrackerStatus.ArrivedToLyon -> context.getString(R.string.live_activity_title_arrived_lyon)
        FlightTrackerStatus.DepartedToLyon -> context.getString(R.string.live_activity_title_departed)
        // The only title built from flight data: the destination airport name is inserted into the
        // format string.
        FlightTrackerStatus.DepartedFromLyon -> {
            context.getString(R.string.live_activity_title_arrived_other_airport)
                .format(this.to_airport_name)
        }
    }
}

/**
 * isDepartureData picks the origin or destination fields, independent of the flight's own
 * direction. Output is 24-hour "HH:mm" in the airport's zone, and a missing time or zone gives the
 * "—:—" placeholder.
 */
fun PojoFlight?.timeText(isDepartureData: Boolean): String {
    this ?: return "\u2014:\u2014"

    val flightDate = if (isDepartureData) {
        this.from_airport_timetable
    } else {
        this.to_airport_timetable
    }
    val flightTimezone = if (isDepartureData) {
        this.from_airport_time_zone
    } else {
        this.to_airport_time_zone
    }

    return if (flightDate != null && flightTimezone != null) {
        val dateFormat = SimpleDateFormat(
            "HH:mm",
            Locale.getDefault()
        )
        // Istanbul is formatted with a fixed GMT+03 offset
        dateFormat.timeZone = TimeZone.getTimeZone(
            if (flightTimezone == "Europe/Istanbul") {
                "GMT+03"
            } else {
                // As in getFlightDate, an unknown zone ID silently falls back to GMT.
                flightTimezone
            }
        )
        dateFormat.format(flightDate)
    } else {
        "\u2014:\u2014"
    }
}
