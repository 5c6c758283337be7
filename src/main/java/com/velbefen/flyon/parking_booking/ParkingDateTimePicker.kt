/*
 * Provides a compound view for picking a parking start and end moment, each with a date and a
 * time, from two calendar panes and two time pickers. Clicking one of four buttons sets the
 * isEndSelected and isTimeSelected flags, and updatePickerVisibility shows the one matching pane.
 * Calendar day clicks replace startDate or endDate and call setupUiViews to redraw every button,
 * picker and calendar. Time-picker changes edit the stored Calendars in place and update only
 * their own button. Assigning startDate always derives a fresh endDate one day later, so code that
 * sets both must set the start first.
 */
package com.velbefen.flyon.parking_booking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbefen.flyon.databinding.ViewParkingDateTimePickerBinding
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ParkingDateTimePicker @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Attached to this view on inflation, so the layout's views become children of this
     * ConstraintLayout; it is declared first because the startDate setter and init read it.
     */
    val binding = ViewParkingDateTimePickerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    /**
     * The setter clears isSelected on the previously chosen button before marking the new one;
     * updateSelectionState also sets these flags from the two booleans.
     */
    private var selectedTextView: AppCompatTextView? = null
        set(value) {
            field?.isSelected = false
            field = value
            field?.isSelected = true
        }

    /**
     * The initializer does not run the setter, so endDate is given its own initial value below
     * until setDate or a day click.
     */
    private var startDate: Calendar = Calendar.getInstance(Locale.getDefault()).also {
        // The default start is five hours from now, then passed through addToRound15.
        it.timeInMillis = it.timeInMillis + FIVE_HOURS_MILLIS
    }.addToRound15()
        set(value) {
            // The Calendar is stored as given, so later time changes mutate the caller's object.
            field = value
            // Derives an end one calendar day after the new start, so a start at 10:15 gives 10:15
            // the next day, replacing any end chosen before.
            val endDate = Calendar.getInstance().also {
                it.time = value.time
                it.add(Calendar.DATE, 1)
            }
            this.endDate = endDate
            // Only the end calendar is refreshed here; buttons and time pickers keep their old
            // values until setupUiViews runs.
            binding.endCalendarPickerView.setDates(endDate, minEndDate, null)
        }

    /**
     * Declared after startDate so that it can copy startDate's time.
     */
    private var endDate: Calendar = Calendar.getInstance(Locale.getDefault()).also {
        it.time = startDate.time
        it.add(Calendar.DATE, 1)
    }

    private val minEndDate: Calendar
        get() = Calendar.getInstance().also {
            it.time = startDate.time
        }

    private val minStartDate: Calendar
        get() = Calendar.getInstance(Locale.getDefault()).also {
            it.timeInMillis = it.timeInMillis + FIVE_HOURS_MILLIS
        }

    /**
     * Together with isTimeSelected, picks one of four panes: start date, start time, end date or
     * end time.
     */
    var isEndSelected: Boolean = false
    var isTimeSelected: Boolean = false

    /**
     * Returns the live start and end Calendars, in that order, not copies.
     */
    val dates: List<Calendar>
        get() = listOf(
                startDate,
                endDate
        )

    init {
        // Highlights the start date button, matching the false/false flags that make the start
        // calendar the first pane shown.
        selectedTextView = binding.startDateSelectButton

        setupUiViews()

        setupListeners()
    }

    private fun setupListeners() {
        binding.apply {
            startDateSelectButton.setOnClickListener(::onStartDateClicked)

            startTimeSelectButton.setOnClickListener(::onStartTimeClicked)

            endDateSelectButton.setOnClickListener(::onEndDateClicked)

            endTimeSelectButton.setOnClickListener(::onEndTimeClicked)

            startCalendarPickerView.setListener(object : CalendarPickerViewListener {

                override fun onDayClicked(dateClicked: Date?) {

                    if (dateClicked != null) {
                        // Keeps the clicked day but carries over the current start hour and
                        // minute.
                        val date = Calendar.getInstance().also {
                            it.time = dateClicked
                        }

                        date.set(Calendar.HOUR_OF_DAY, startDate.get(Calendar.HOUR_OF_DAY))
                        date.set(Calendar.MINUTE, startDate.get(Calendar.MINUTE))

                        // The setter already derives an end one calendar day later; the next line
                        // replaces it with exactly 24 hours after the new start.
                        startDate = date
                        endDate = Calendar.getInstance().also {
                            it.timeInMillis = date.timeInMillis + ONE_DAY_MILLIS
                        }
                        // Needed because the setter refreshes only the end calendar.
                        setupUiViews()
                    }
                }
            })

            endCalendarPickerView.setListener(object : CalendarPickerViewListener {

                override fun onDayClicked(dateClicked: Date?) {

                    if (dateClicked != null) {

                        val date = Calendar.getInstance().also {
                            it.time = dateClicked
                        }

                        // The hour and minute come from startDate, not from endDate, so picking an
                        // end day resets the end time to the start time.
                        date.set(Calendar.HOUR_OF_DAY, startDate.get(Calendar.HOUR_OF_DAY))
                        date.set(Calendar.MINUTE, startDate.get(Calendar.MINUTE))


                        endDate = date


                        setupUiViews()
                    }
                }
            })

            // Time changes bypass setupUiViews, so only the matching button text and Calendar
            // change.
            startTimePicker.setOnTimeChangedListener { picker, hour, minute ->
                onStartTimeChanged(binding, picker, hour, minute)
            }

            endTimePicker.setOnTimeChangedListener { picker, hour, minute ->
                onEndTimeChanged(binding, picker, hour, minute)
            }
        }
    }

    /**
     * Each of the four click handlers sets the highlighted button and both flags, then reapplies
     * visibility; the view argument is unused.
     */
    private fun onStartDateClicked(view: View) {
        selectedTextView = binding.startDateSelectButton
        isEndSelected = false
        isTimeSelected = false
        updatePickerVisibility()
    }

    private fun onStartTimeClicked(view: View) {
        selectedTextView = binding.startTimeSelectButton
        isEndSelected = false
        isTimeSelected = true
        updatePickerVisibility()
    }

    private fun onEndDateClicked(view: View) {
        selectedTextView = binding.endDateSelectButton
        isEndSelected = true
        isTimeSelected = false
        updatePickerVisibility()
    }

    private fun onEndTimeClicked(view: View) {
        selectedTextView = binding.endTimeSelectButton
        isEndSelected = true
        isTimeSelected = true
        updatePickerVisibility()
    }

    private fun setupUiViews() {
        binding.apply {

            // Times use 24-hour HH:mm, matching the 24-hour pickers set below.
            startDateSelectButton.text = startDate.formatToString(
                    "dd MMM yyyy"
            )

            startTimeSelectButton.text = startDate.formatToString(
                    "HH:mm"
            )

            endDateSelectButton.text = endDate.formatToString(
                    "dd MMM yyyy"
            )

            endTimeSelectButton.text = endDate.formatToString(
                    "HH:mm"
            )

            startTimePicker.apply {
                setIs24HourView(true)
                setTime(startDate)
            }

            endTimePicker.apply {
                setIs24HourView(true)
                setTime(endDate)
            }

            startCalendarPickerView.setDates(startDate, minStartDate, null)

            endCalendarPickerView.setDates(endDate, minEndDate, null)

        }
        // Reapplied last so that a redraw keeps the pane that matches the current flags.
        updatePickerVisibility()
    }

    private fun onStartTimeChanged(
            binding: ViewParkingDateTimePickerBinding,
            picker: TimePicker?,
            hour: Int,
            minute: Int
    ) {
        // The picker's minute is read as a step index: index 2 gives 2 × 15 = 30, the value a
        // spinner from configureMinutePicker(MINUTE_INTERVAL) labels 30.
        val time = minute * MINUTE_INTERVAL

        // toTimeString pads to two digits, so hour 9 and index 1 show as 09:15.
        binding.startTimeSelectButton.text = "${hour.toTimeString()}:${time.toTimeString()}"

        // Mutates startDate in place without running its setter, so endDate and the end calendar's
        // minimum stay as they were.
        startDate.apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, time)
        }
    }

    private fun onEndTimeChanged(
            binding: ViewParkingDateTimePickerBinding,
            picker: TimePicker?,
            hour: Int,
            minute: Int
    ) {
        val time = minute * MINUTE_INTERVAL

        binding.endTimeSelectButton.text = "${hour.toTimeString()}:${time.toTimeString()}"

        endDate.apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, time)
        }
    }

    /**
     * Each of the four flag combinations makes exactly one button selected.
     */
    fun updateSelectionState() {

        binding.apply {
            startDateSelectButton.isSelected = !isEndSelected && !isTimeSelected
            startTimeSelectButton.isSelected = !isEndSelected && isTimeSelected
            endDateSelectButton.isSelected = isEndSelected && !isTimeSelected
            endTimeSelectButton.isSelected = isEndSelected && isTimeSelected

        }
    }

    fun updatePickerVisibility() {

        updateSelectionState()

        binding.apply {
            // Each branch sets only the visible side's children; the other container is hidden as
            // a whole.
            when {
                !isEndSelected && !isTimeSelected -> {
                    startCalendarPickerView.visibility = View.VISIBLE
                    startTimePicker.visibility = View.GONE
                    startTimePickerSelector.visibility = GONE

                    endPickersContainer.visibility = View.GONE
                    startPickersContainer.visibility = View.VISIBLE
                }

                !isEndSelected && isTimeSelected -> {
                    // INVISIBLE, unlike GONE, keeps the calendar's layout space while the time
                    // picker is shown.
                    startCalendarPickerView.visibility = View.INVISIBLE
                    startTimePicker.visibility = View.VISIBLE
                    startTimePickerSelector.visibility = View.VISIBLE

                    endPickersContainer.visibility = View.GONE
                    startPickersContainer.visibility = View.VISIBLE
                }

                isEndSelected && !isTimeSelected -> {

                    endCalendarPickerView.visibility = View.VISIBLE

                    endTimePicker.visibility = View.GONE
                    endTimePickerSelector.visibility = GONE

                    endPickersContainer.visibility = View.VISIBLE
                    startPickersContainer.visibility = View.GONE
                }
                else -> {
                    endCalendarPickerView.visibility = View.INVISIBLE

                    endTimePicker.visibility = View.VISIBLE
                    endTimePickerSelector.visibility = VISIBLE

                    endPickersContainer.visibility = View.VISIBLE
                    startPickersContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Order matters: assigning startDate derives a default end, which the next line overwrites
     * with the given one, and swapping the lines would lose endDate.
     */
    fun setDate(startDate: Calendar, endDate: Calendar) {
        this.startDate = startDate
        this.endDate = endDate
        setupUiViews()
    }

    companion object {
        const val MINUTE_INTERVAL = 15

        /**
         * 86,400,000 and 18,000,000 fit in Int and are widened when added to the Long
         * timeInMillis.
         */
        const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000

        const val FIVE_HOURS_MILLIS = 5 * 60 * 60 * 1000
    }

}
