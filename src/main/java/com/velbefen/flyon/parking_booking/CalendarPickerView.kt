/*
 * Wraps a month calendar widget with a header label and previous/next arrow buttons, and reports
 * day taps that fall between a minimum and an optional maximum date. The init block and setDates
 * both run initView, which sets up the calendar widget and then the header. The selectedDate
 * setter, the month-scroll callback and isMonthDisabled share the stored bounds to enable or
 * disable the arrows.
 */
package com.velbefen.flyon.parking_booking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.velbefen.flyon.databinding.ViewCalendarPickerBinding
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Stays null until setListener is called, and only receives days that pass the range check in
     * onDayClick.
     */
    private var listener: CalendarPickerViewListener? = null
    val binding: ViewCalendarPickerBinding =
        ViewCalendarPickerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter does not run for this initial value, so the arrows keep their layout state until
     * setDates assigns a date.
     */
    private var selectedDate: Calendar = Calendar.getInstance(Locale.getDefault())
        set(value) {
            field = value
            binding.apply {
                calendarPreviousMonthButton.isEnabled = !isMonthDisabled(value)
                // The elvis binds before the comparison, so with no maximum the month is compared
                // with 13, which exceeds every month index from 0 to 11, and the button stays
                // enabled.
                calendarNextMonthButton.isEnabled = selectedDate.get(Calendar.MONTH) < maxCalendar?.get(Calendar.MONTH) ?: 13
            }
        }

    private var minCalendar: Calendar? = null
    private var maxCalendar: Calendar? = null

    /**
     * True for the minimum's month or earlier within the same year, falling back to the current
     * month: with minimum month index 4, indexes 4 and below of that year disable the previous
     * arrow.
     */
    private fun isMonthDisabled(selectedDate: Calendar): Boolean {
        val currentMonthCal = minCalendar ?: Calendar.getInstance(Locale.getDefault())
        val currentMonth = currentMonthCal.get(Calendar.MONTH)
        val currentYear = currentMonthCal.get(Calendar.YEAR)
        val selectedMonth = selectedDate.get(Calendar.MONTH)
        val selectedYear = selectedDate.get(Calendar.YEAR)

        return selectedMonth <= currentMonth && selectedYear == currentYear
    }

    init {
        initView()
    }

    private fun setupHeader() {
        fun calendarPreviousMonthButtonClick() {
            val compactCalendarView = binding.compactCalendarView
            compactCalendarView.scrollLeft()
        }

        fun calendarNextMonthButtonClick() {
            val compactCalendarView = binding.compactCalendarView
            compactCalendarView.scrollRight()
        }

        binding.calendarMonthHeader.text =
            selectedDate.formatToString("MMMM yyyy")?.replaceFirstChar { it.uppercaseChar() }
        binding.calendarPreviousMonthButton.setOnClickListener { calendarPreviousMonthButtonClick() }
        binding.calendarNextMonthButton.setOnClickListener { calendarNextMonthButtonClick() }

    }

    private fun setupCalendar() {
        binding.compactCalendarView.apply {
            // Note: this shifts the stored minimum calendar itself back by one day
            val minDate = minCalendar ?: Calendar.getInstance(Locale.getDefault())
            minDate.add(Calendar.DATE, -1)
            setFirstDayOfWeek(Calendar.MONDAY)
            setUseThreeLetterAbbreviation(false)
            setCurrentDate(selectedDate.time)

            setListener(object : CompactCalendarView.CompactCalendarViewListener {
                override fun onDayClick(dateClicked: Date?) {
                    // The day is forwarded only if it is strictly after minDate and not after
                    // maxCalendar. minDate sits one day before the minimum, so the minimum's own
                    // day passes. A null day or a day outside the range is dropped.
                    if (dateClicked?.after(minDate.time) == true && maxCalendar?.time?.before(dateClicked) != true) listener?.onDayClicked(dateClicked)
                }

                override fun onMonthScroll(firstDayOfNewMonth: Date?) {
                    firstDayOfNewMonth?.let {
                        // Only the previous arrow is re-evaluated on scroll, while the next arrow
                        // keeps its last state.
                        binding.calendarPreviousMonthButton.isEnabled =
                            !isMonthDisabled(Calendar.getInstance().apply { time = it })
                        val monthName = Calendar.getInstance().apply { time = it }

                        binding.calendarMonthHeader.text =
                            monthName.formatToString("MMMM yyyy")?.replaceFirstChar { it.uppercaseChar() }
                    }
                }
            })
        }


    }

    private fun initView() {
        setupCalendar()
        setupHeader()
    }

    /**
     * selectedDate is assigned before the bounds, so its setter sets the arrows using the bounds
     * held until now. initView then reinstalls the listener and header with the new values.
     */
    fun setDates(date: Calendar, minDate: Calendar, maxDate: Calendar?) {
        selectedDate = date
        minCalendar = minDate
        maxCalendar = maxDate
        initView()
    }

    fun setListener(listener: CalendarPickerViewListener) {
        this.listener = listener
    }
}
