/*
 * Bottom sheet that lets the user choose a parking start and end time and then opens the booking
 * page for them. newInstance stores an optional departure time and an analytics source in the
 * arguments. onCreate reads the followed flight and computes default start and end times, which
 * onViewCreated binds into the date-time picker next to a flight summary. The book button checks
 * the chosen range against now plus 5h15, builds a URL from the configured base and a string
 * template, and opens it in a web view. Once shown, the sheet is sized and is dismissed when it
 * collapses.
 */
package com.velbefen.flyon.parking_booking

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.openWebView
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.pojo.PojoFlight
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalParkingBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max

class ParkingBookingModal : BottomSheetDialogFragment() {

    companion object {
        /**
         * Used to set the default end exactly one day after the start.
         */
        private const val ONE_DAY_MILLIS = 86400000
        const val TAG = "ParkingModal"

        private const val DEPARTURE_TIME_ARG = "ARG_DEPARTURE_TIME"
        private const val ANALYTIC_SOURCE_ARG = "ARG_ANALYTIC_SOURCE"
        private const val BOOKING_OFFSET_MILLIS = 18900000// 5h15 -> 315 minutes
        private const val DEPARTURE_MARGIN_MILLIS = 9000000//// 2h30 -> 150 minutes

        fun newInstance(
            departureTime: Long?,
            analyticsSource: AnalyticsSource
        ): ParkingBookingModal {
            return ParkingBookingModal().apply {
                arguments = Bundle().apply {
                    // With no departure time the key is left out, so initDates reads 0 and falls
                    // back to now plus the booking offset.
                    departureTime?.also { putLong(DEPARTURE_TIME_ARG, it) }
                    putString(ANALYTIC_SOURCE_ARG, analyticsSource.toString())
                }
            }
        }
    }

    //Views
    private var binding: ModalParkingBinding? = null

    //Info
    private lateinit var context: Context
    private lateinit var fragmentManager: FragmentManager

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var mBehavior: BottomSheetBehavior<View>

    /**
     * Throws if used before onCreateView or after onDestroyView, when binding is null.
     */
    private val getBinding get() = requireNotNull(binding)
    private var isFullHeight: Boolean = false
    private var flight: PojoFlight? = null
    private var analyticSource: String? = null
    private var startTime: Calendar = GregorianCalendar()
    private var endTime: Calendar = GregorianCalendar()

    // commons
    private fun setupViews() {
        applyRoundedCorners()
        bindFlightInfo()
        bindDates()
    }

    private fun initDates() {
        val nowTime = Calendar.getInstance().time.time + BOOKING_OFFSET_MILLIS

        val departureTime = arguments?.getLong(DEPARTURE_TIME_ARG) ?: 0L
        // The start is 2h30 before departure unless that is earlier than now plus 5h15. At 10:00
        // with a 20:00 departure, 17:30 beats 15:15. With no departure, 0 minus the margin is
        // negative, so nowTime wins.
        val initTime = max(nowTime, (departureTime - DEPARTURE_MARGIN_MILLIS))

        startTime.timeZone = TimeZone.getTimeZone("Europe/Paris")
        startTime.timeInMillis = initTime
        startTime.addToRound15()
        // Rounding can land below nowTime, so a quarter hour is added. For example, 15:17 rounds
        // down to 15:15 and then becomes 15:30. Seconds survive the rounding.
        if (startTime.timeInMillis <= nowTime) {
            startTime.add(Calendar.MINUTE, 15)
        }

        endTime.timeZone = TimeZone.getTimeZone("Europe/Paris")
        if (departureTime != 0L) {
            // One day after the start, so a 17:30 start gives an end at 17:30 the next day.
            endTime.timeInMillis = startTime.timeInMillis + ONE_DAY_MILLIS
        } else {
            // endTime still holds the instant the fragment was created, so without a departure the
            // end is that moment plus one day and five hours, rounded to a quarter.
            endTime.add(Calendar.HOUR_OF_DAY, 5)
            endTime.add(Calendar.DATE, 1)
        }
        endTime.addToRound15()
    }

    private fun applyRoundedCorners() {
        getBinding.topImage.clipToOutline = true
    }

    // liaison with android system
    //-------------------------------------------------------------------------------------------- //

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        fragmentManager = requireActivity().supportFragmentManager
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only when the dialog is canceled, such as by back press or an outside tap. The
        // close button and the hidden-state callback call dismiss(), which does not pass through
        // here.
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before onViewCreated, where bindFlightInfo hides the flight block if this is null.
        flight = ADLDataManager.getInstance().followedFlight
        analyticSource = arguments?.getString(ANALYTIC_SOURCE_ARG)
        // The default dates are computed once per fragment creation, before any view exists.
        initDates()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener { dialogInterface -> onDialogShow(dialogInterface) }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ModalParkingBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that getBinding throws instead of reaching a destroyed view hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on the first display.
        KPIManager.logScreen(getContext(), KPI.Screen.ParkingView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        setupClickListeners()
    }

    private fun setupClickListeners() {

        fun onCloseClick() {
            dismiss()
        }

        fun onContinueClick() {
            submitBooking()
        }

        getBinding.closeButton.setOnClickListener { onCloseClick() }
        getBinding.bookButton.setOnClickListener { onContinueClick() }
    }

    private fun submitBooking() {
        // Index 0 is used as the start and index 1 as the end.
        val dates = getBinding.dateTimePicker.dates
        val earliestTime = getEarliestBookingTime()
        // Rejects an end that is equal to or before the start.
        if (dates[0].timeInMillis >= dates[1].timeInMillis) {

            Toast.makeText(
                getContext(),
                getString(R.string.error_booking_date),
                Toast.LENGTH_LONG
            ).show()

            return
        }
        // The start must be strictly later than now plus 5h15. The message shows that time with
        // unpadded minutes, for example 15h5min.
        if (dates[0].timeInMillis <= earliestTime.timeInMillis) {
            Toast.makeText(
                getContext(),
                String.format(
                    getString(R.string.error_booking_date_five_hour),
                    "${earliestTime.get(Calendar.HOUR_OF_DAY)}h${earliestTime.get(Calendar.MINUTE)}min"
                ),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        KPIManager.logEvent(getContext(), KPI.Event.ParkingJeReserve)

        // When no parking base URL is configured, this ends without opening anything or telling
        // the user.
        val url = buildBookingUrl(dates[0], dates[1]) ?: return

        this.activity?.let { activity ->
            activity.openWebView(url, getString(R.string.title_booking))
        }
    }

    private fun formatDate(cal: Calendar): String {
        // Calendar months are zero-based, hence the + 1. No part is zero-padded, so month index 2
        // gives 3, not 03.
        return "${cal[Calendar.YEAR]}-${cal[Calendar.MONTH] + 1}-${cal[Calendar.DATE]}"
    }

    private fun getEarliestBookingTime(): Calendar {
        // Built in Paris time like the default start, so the error message shows Paris wall-clock
        // values.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris"), Locale.getDefault())
        calendar.timeInMillis += BOOKING_OFFSET_MILLIS
        return calendar
    }

    private fun buildBookingUrl(
        startDate: Calendar,
        endDate: Calendar
    ): String? {
        val baseURL =
            ADLDataManager.getInstance().appURL?.parkings ?: return null

        val startTimeMinutes =
            if (startDate[Calendar.MINUTE] == 0) "00" else startDate[Calendar.MINUTE].toString()
        val endTimeMinutes =
            if (endDate[Calendar.MINUTE] == 0) "00" else endDate[Calendar.MINUTE].toString()

        // Fills the resource template in a fixed order: start date, end date, start hour, end
        // hour, start minutes, end minutes.
        val data = String.format(
            getString(R.string.url_book_parking),
            formatDate(startDate),
            formatDate(endDate),
            startDate[Calendar.HOUR_OF_DAY].toString(),
            endDate[Calendar.HOUR_OF_DAY].toString(),
            startTimeMinutes,
            endTimeMinutes
        )
        // The filled template is appended directly to the base URL.
        return "${baseURL}${data}"
    }

    private fun onDialogShow(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as BottomSheetDialog
        val container =
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (container != null) {
            mBehavior = BottomSheetBehavior.from(container)
            if (isFullHeight) {
                setFullHeight(container)
            }
            val displayMetrics = activity?.resources?.displayMetrics
            if (displayMetrics != null) {
                val screenHeight = displayMetrics.heightPixels
                // The peek height is 95% of the screen height, for example 1900 px on a 2000 px
                // tall display.
                mBehavior.peekHeight = (screenHeight * .95).toInt()
            }
            mBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Collapsing is turned into hiding, and hiding dismisses the fragment, so
                    // dragging the sheet below its peek closes it.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        mBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        this@ParkingBookingModal.dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        }
    }

    private fun setFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /** Init the flight information.
     */
    private fun bindFlightInfo() {

        getBinding.apply {
            // Without a followed flight the whole block is hidden and its text is left unset.
            flightInformationContainer.visibility = if (flight != null) View.VISIBLE else View.GONE

            flight?.let { flight ->
                val flightNumber = flight.flightNumberShort
                val destination = flight.to_airport_name

                // The text is filled only while a context is available. The short flight number
                // and the destination airport name are the template arguments.
                getContext()?.let {
                    val flightInfoText = String.format(
                        it.getString(R.string.book_parking_mona_flight_info),
                        flightNumber,
                        destination,
                    )
                    flightInformationText.text = flightInfoText
                }
            }
        }
    }

    private fun bindDates() {
        // Hands the picker the start and end computed in initDates.
        getBinding.dateTimePicker.setDate(startTime, endTime)
    }
}

/**
 * Rounds the minute field in place to the nearest quarter hour and returns the same calendar.
 * Exact quarters are unchanged, and seconds and milliseconds are kept. For example, 52 becomes 45,
 * while 53 moves to the next full hour.
 */
fun Calendar.addToRound15(): Calendar {

    // 1. Set minutes to increments of 15 ( 4, i.e. 60/15)
    val currentMinutes = get(Calendar.MINUTE)

    val roundedMinutes = currentMinutes % 15

    val nextRoundedMinutes = (currentMinutes / 15 + 1) * 15

    // True when the remainder exceeds the distance to the next quarter, so remainders of 8 or more
    // round up. At 38, the remainder 8 beats the distance 7, so it becomes 45.
    val shouldRoundUp = roundedMinutes > nextRoundedMinutes - currentMinutes
    // Flags rounding up from past 45, where the next quarter is the next hour rather than minute
    // 60.
    val loop = nextRoundedMinutes == 60

    if (roundedMinutes != 0) {

        if (shouldRoundUp) {

            if (loop) {
                add(Calendar.HOUR, 1)
                set(Calendar.MINUTE, 0)
            } else {
                set(Calendar.MINUTE, nextRoundedMinutes)
            }

        } else {
            set(Calendar.MINUTE, currentMinutes - roundedMinutes)
        }
    }

    return this
}
