/*
 * Calendar helpers that compare a date with the current day or the next day, and format a date
 * with the default locale.
 */
package ch.norberen.data.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Calendar.isToday(): Boolean {
    val today = Calendar.getInstance(Locale.getDefault())
    return this[Calendar.YEAR] == today[Calendar.YEAR] && this[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR]
}

fun Calendar.isTomorrow(): Boolean {
    val tomorrow = Calendar.getInstance(Locale.getDefault())
    // Adding to DAY_OF_YEAR carries into the year, so on the last day of a year "tomorrow" has the
    // next year and day 1.
    tomorrow.add(Calendar.DAY_OF_YEAR, 1)
    return this[Calendar.YEAR] == tomorrow[Calendar.YEAR] && this[Calendar.DAY_OF_YEAR] == tomorrow[Calendar.DAY_OF_YEAR]
}

fun Calendar.toFormatString(pattern: String = "d MMMM yyyy"): String = SimpleDateFormat(pattern, Locale.getDefault()).format(time)
