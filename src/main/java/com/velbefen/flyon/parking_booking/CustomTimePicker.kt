/*
 * Time picker that limits its minute spinner to quarter-hour steps. At construction it blocks
 * focus for child views and relabels the platform's internal minute NumberPicker. setTime turns a
 * calendar's minute into the matching spinner index.
 */
package com.velbefen.flyon.parking_booking

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker
import java.util.Calendar

class CustomTimePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TimePicker(context, attrs) {

    private var minuteInterval: Int = 15

    init {
        initPicker()
    }

    @SuppressLint("DiscouragedApi")
    private fun populateMinutes() {
        try {
            // Looks up the platform's internal minute spinner by its system id. If the lookup or
            // cast fails, the exception is printed and the minutes stay as they were.
            val minutePickerId = Resources.getSystem().getIdentifier("minute", "id", "android")
            val minuteSpinner: NumberPicker = findViewById(minutePickerId)
            minuteSpinner.minValue = 0
            // With an interval of 15 the spinner holds indexes 0 to 3, labelled 00, 15, 30 and 45,
            // so the interval must divide 60 for the labels and the index count to match.
            minuteSpinner.maxValue = (60 / minuteInterval) - 1
            val minutes = mutableListOf<String>()
            var i = 0
            while (i < 60) {
                minutes.add(String.format("%02d", i))
                i += minuteInterval
            }
            minuteSpinner.displayedValues = minutes.toTypedArray()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initPicker() {
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        populateMinutes()

    }

    override fun setOnTimeChangedListener(onTimeChangedListener: OnTimeChangedListener?) {

        super.setOnTimeChangedListener(onTimeChangedListener)
    }


    fun setTime(date: Calendar) {
        val hour = date.get(Calendar.HOUR_OF_DAY)
        val min = date.get(Calendar.MINUTE)
        // Stores an index, not minutes, truncating down to the step: 37 gives 37 / 15 = 2, which
        // is shown as 30.
        val minCurrent = if (min > 0) (min / minuteInterval) else 0
        currentHour = hour
        currentMinute = minCurrent
    }
}
