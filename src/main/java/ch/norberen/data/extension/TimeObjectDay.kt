/*
 * Maps day names to java.util.Calendar day-of-week constants, and looks an entry up by its name
 * string. A public holiday counts as a Sunday.
 */
package ch.norberen.data.extension

import java.util.Calendar

enum class TimeObjectDay(
    val dayName: String,
    val dayOfWeek: Int,
) {
    MONDAY(dayName = "monday", dayOfWeek = Calendar.MONDAY),
    TUESDAY(dayName = "tuesday", dayOfWeek = Calendar.TUESDAY),
    WEDNESDAY(dayName = "wednesday", dayOfWeek = Calendar.WEDNESDAY),
    THURSDAY(dayName = "thursday", dayOfWeek = Calendar.THURSDAY),
    FRIDAY(dayName = "friday", dayOfWeek = Calendar.FRIDAY),
    SATURDAY(dayName = "saturday", dayOfWeek = Calendar.SATURDAY),
    SUNDAY(dayName = "sunday", dayOfWeek = Calendar.SUNDAY),
    /**
     * Shares Calendar.SUNDAY with SUNDAY, so a day-of-week number cannot be mapped back to a
     * single entry.
     */
    PUBLIC_HOLIDAY(dayName = "publicHoliday", dayOfWeek = Calendar.SUNDAY),
    ;

    companion object {
        fun all() = values().toList()

        /**
         * Exact, case-sensitive match, so "Monday" returns null.
         */
        fun fromDayName(dayName: String) = values().find { it.dayName == dayName }
    }
}
