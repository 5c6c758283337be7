/*
 * Derives display values from a TimeObject: the Calendar day of its first listed day, and up to
 * three start-end ranges joined one per line.
 */
package ch.norberen.data.extension

import ch.norberen.data.`object`.TimeObject
import java.util.Calendar

val TimeObject.dayOfWeek: Int
    get() {
        // Falls back to Calendar.SUNDAY when the day list is empty or its first name is unknown.
        return days.firstOrNull()?.let { currentDay ->
            TimeObjectDay.fromDayName(currentDay)?.dayOfWeek
        } ?: Calendar.SUNDAY
    }

val TimeObject.formattedTimeRanges: String
    get() {
        val timeRanges = mutableListOf<String>()
        // A range is kept only if neither bound is the string "false". Kept ranges are joined with
        // no trailing newline.
        if (range_one_start != "false" && range_one_end != "false") {
            timeRanges.add("$range_one_start - $range_one_end")
        }
        if (range_two_start != "false" && range_two_end != "false") {
            timeRanges.add("$range_two_start - $range_two_end")
        }
        if (range_three_start != "false" && range_three_end != "false") {
            timeRanges.add("$range_three_start - $range_three_end")
        }
        return timeRanges.joinToString("\n")
    }
