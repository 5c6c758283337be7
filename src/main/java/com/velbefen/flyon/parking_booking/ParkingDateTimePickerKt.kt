/*
 * Helpers that limit a TimePicker's minute spinner to fixed steps, format a Calendar and pad
 * numbers to two digits.
 */
@file:JvmName("ParkingDateTimePickerKt")

package com.velbefen.flyon.parking_booking

import android.content.res.Resources
import android.widget.NumberPicker
import android.widget.TimePicker
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

fun TimePicker.configureMinutePicker(interval: Int) {
    try {
        // If the platform minute spinner is missing, or interval is 0, the exception is caught and
        // the minutes stay unchanged.
        var minuteSpinner = this.findViewById(
                Resources.getSystem().getIdentifier("minute", "id", "android")
        ) as NumberPicker
        minuteSpinner.minValue = 0
        // Interval 15 gives indexes 0 to 3, labelled 00, 15, 30 and 45.
        minuteSpinner.maxValue = 60 / interval - 1
        val displayedValues = ArrayList<String>()
        var i = 0
        while (i < 60) {
            displayedValues.add(String.format("%02d", i))
            i += interval
        }
        minuteSpinner.displayedValues = displayedValues.toTypedArray()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Calendar?.formatToString(pattern: String): String? {
    // A null Calendar gives null.
    if (this == null) return null
    return SimpleDateFormat(pattern, Locale.getDefault()).format(time)
}

fun Int?.toTimeString(): String? {
    return this?.toString()?.let {
        // 5 becomes 05 and 12 stays 12.
        if (it.length == 1) "0$it" else it
    }
}
