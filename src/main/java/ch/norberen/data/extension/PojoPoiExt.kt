/*
 * Finds today's opening times for a point of interest and decides whether it is open now, both by
 * the Europe/Paris clock.
 */
package ch.norberen.data.extension

import ch.norberen.data.`object`.TimeObject
import ch.norberen.data.pojo.PojoPoi
import java.util.Calendar
import java.util.TimeZone

val PojoPoi.currentTime: TimeObject?
    get() {
        val calendar = Calendar.getInstance().also { it.timeZone = TimeZone.getTimeZone("Europe/Paris") }
        // Calendar numbers days from Sunday=1 to Saturday=7, and times entries are matched against
        // that value.
        val currentDay = calendar.get(Calendar.DAY_OF_WEEK)
        return times?.firstOrNull { it.dayOfWeek == currentDay }
    }

fun PojoPoi.isOpen(): Boolean {
    val currentTime = this.currentTime ?: return false
    val calendar = Calendar.getInstance().also { it.timeZone = TimeZone.getTimeZone("Europe/Paris") }
    // Zero-padding gives "HH:mm" strings, so plain string comparison orders them as times, e.g.
    // "09:05" < "10:00" < "17:30".
    val currentHourMinute = "${calendar.get(Calendar.HOUR_OF_DAY).toString().padStart(
            2, '0')}:${calendar.get(Calendar.MINUTE).toString().padStart(2, '0')}"

    // A first range of 00:00 to 00:00 counts as open all day.
    if (currentTime.range_one_start == "00:00" && currentTime.range_one_end == "00:00") {
        return true
    }

    // A start of "0" marks an unused range. Bounds are exclusive, so at exactly 08:00 an
    // 08:00–12:00 range counts as closed.
    if (currentTime.range_one_start != "0" && currentHourMinute > currentTime.range_one_start && currentHourMinute < currentTime.range_one_end) {
        return true
    }

    if (currentTime.range_two_start != "0" && currentHourMinute > currentTime.range_two_start && currentHourMinute < currentTime.range_two_end) {
        return true
    }

    if (currentTime.range_three_start != "0" && currentHourMinute > currentTime.range_three_start && currentHourMinute < currentTime.range_three_end) {
        return true
    }

    return false
}
