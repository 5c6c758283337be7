package ch.norberen.utils

import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * Converts the current `LocalDate` to a [Calendar] instance with only the date fields set.
 * The hour, minute, second, and millisecond values are reset to zero after clearing all time fields.
 *
 * @return A [Calendar] representing the date of this `LocalDate`, with all time fields reset
 */
fun LocalDate.toCalendar(): Calendar {
    val cal = Calendar.getInstance()
    // Clearing first zeroes the time fields, which set() would otherwise leave at the current time
    // of day.
    cal.clear()
    // Calendar months are zero-based, so LocalDate month 3 becomes 2.
    cal.set(this.year, this.monthValue - 1, this.dayOfMonth)
    return cal
}

/**
 * Formats a date range (start and end dates) into a string representation
 * based on the user's locale. The date format differs between French and English.
 *
 * @param startingDate The start date of the range.
 * @param endingDate The end date of the range.
 * @return A formatted string representing the date range.
 */
fun formatDateRange(startingDate: LocalDate, endingDate: LocalDate): String {
    // Any language other than French gets the month-first patterns; the start date never shows its
    // year.
    val (shortPattern, longPattern) = if (Locale.getDefault().language == "fr") {
        "dd/MM" to "dd/MM/yyyy"
    } else {
        "MM/dd" to "yyyy/MM/dd"
    }

    return "${startingDate.format(DateTimeFormatter.ofPattern(shortPattern))} - ${endingDate.format(DateTimeFormatter.ofPattern(longPattern))}"
}

/**
 * Formats the current `LocalDate` to a string based on the user's locale.
 * The format differs between French ("dd/MM/yyyy") and English ("yyyy/MM/dd").
 *
 * @return A formatted string representing the date according to the user's locale
 */
fun LocalDate.formatFromLocale(): String {
    return if (Locale.getDefault().language == "fr") {
        this.format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.FRENCH))
    } else {
        this.format(DateTimeFormatter.ofPattern("yyyy/MM/dd", Locale.ENGLISH))
    }
}

/**
 * Converts hours and minutes into a total number of minutes, returned as a string.
 */
fun parseTime(hours: String, minutes: String): String {
    // Blank, non-numeric or out-of-range text gives null here and is rejected below.
    val hoursInt = hours.toIntOrNull()
    val minutesInt = minutes.toIntOrNull()

    if (hoursInt == null || minutesInt == null) {
        throw IllegalArgumentException("Invalid input: hours and minutes must be valid integers.")
    }

    // Minutes are added as given: "1" and "75" give "135".
    return (hoursInt * 60 + minutesInt).toString()
}

fun Date.toLocalDate(): LocalDate{
    // Uses the device's current zone, so one Date can map to different days on different devices.
    return DateTimeUtils.toInstant(this).atZone(ZoneId.systemDefault()).toLocalDate()
}
