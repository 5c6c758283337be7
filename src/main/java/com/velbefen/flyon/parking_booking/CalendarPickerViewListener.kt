/*
 * Callback through which the calendar picker hands back a clicked day.
 */
package com.velbefen.flyon.parking_booking

import java.io.Serializable
import java.util.Date

interface CalendarPickerViewListener : Serializable {

    fun onDayClicked(dateClicked: Date?);
}
