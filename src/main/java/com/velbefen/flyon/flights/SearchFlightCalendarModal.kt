/*
 * A bottom-sheet date picker that hands each picked day to a listener supplied by the caller.
 * newInstance puts the starting Calendar and the listener into the fragment arguments. onCreate
 * reads them back, and falls back to the current time when no date was passed. onViewCreated
 * limits the picker to now through 31 days ahead and registers this modal as the picker's
 * listener, so a tapped day reaches the outer listener through onDayClicked. When shown, the sheet
 * opens expanded, and a drag down closes the whole modal. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.velbefen.flyon.flights

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velbefen.flyon.databinding.ModalSearchFlightCalendarBinding
import com.velbefen.flyon.parking_booking.CalendarPickerViewListener
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SearchFlightCalendarModal : BottomSheetDialogFragment(), CalendarPickerViewListener {
    /**
     * Holds the argument date or the current time, and is replaced by each clicked day before the
     * listener is notified.
     */
    private lateinit var currentDate: Calendar
    /**
     * This is null when the arguments carry no callback, and then picks are not passed on.
     */
    private var listener: CalendarPickerViewListener? = null

    private var _binding: ModalSearchFlightCalendarBinding? = null
    /**
     * This throws if read outside the view lifecycle, so only onViewCreated and the methods it
     * calls use it.
     */
    private val binding: ModalSearchFlightCalendarBinding
        get() = _binding!!

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var behavior: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast turns a missing key into null, so the elvis falls back to now in the
        // default locale.
        currentDate = arguments?.getSerializable(KEY_CURRENT_DATE) as Calendar?
                ?: Calendar.getInstance(Locale.getDefault())
        listener = arguments?.getSerializable(KEY_CALLBACK) as CalendarPickerViewListener?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's container view exists only once the dialog is shown, so the behavior is
        // looked up in the show listener.
        bottomSheetDialog.setOnShowListener { dialogInterface: DialogInterface ->
            val modal = dialogInterface as BottomSheetDialog
            // If the Material sheet container is not found, `behavior` stays uninitialized and no
            // state callback is added.
            val bottomLayout: FrameLayout? = modal.findViewById(R.id.design_bottom_sheet)
            bottomLayout?.let {
                behavior = BottomSheetBehavior.from(it)
                // Starting expanded means a drag down reaches the collapsed state, which the
                // callback below turns into a close.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // a collapsed sheet is hidden right away, and a hidden sheet closes the modal
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            behavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            // This goes through the overridden dismiss, so onDismissed runs here
                            // too.
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ModalSearchFlightCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupCalendar()
        setupListeners()
    }

    override fun onDayClicked(dateClicked: Date?) {
        // A null date is ignored, and neither the state nor the listener changes.
        dateClicked?.let {
            currentDate = Calendar.getInstance()
            currentDate.time = it

            notifyDayClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupListeners() {
        // Picker taps reach onDayClicked in this modal first, which stores the date and then
        // forwards it.
        binding.calendarPicker.setListener(this)
        binding.closeButton.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    //we set the default selected(high ligthed) date to our current date
    //we set the max date to a moth from us (max 31 days ahead)
    private fun setupCalendar() {
        val minCal = Calendar.getInstance(Locale.getDefault())
        val maxCal = Calendar.getInstance(Locale.getDefault())
        // Example: opened on day 10 of a 30-day month, the last selectable day is day 11 of the
        // next month. minCal is now, so earlier days are out of range.
        maxCal.add(Calendar.DAY_OF_MONTH, MAX_DAYS_AHEAD)

        binding.calendarPicker.setDates(currentDate, minCal, maxCal)
    }

    override fun dismiss() {
        super.dismiss()
        // The close button and the hidden-sheet callback both end here, after the dialog itself is
        // dismissed.
        onDismissed()
    }

    /**
     * This is an empty hook that runs after every dismissal through this class.
     */
    protected open fun onDismissed() {}

    private fun notifyDayClicked() {
        listener?.onDayClicked(currentDate.time)
    }

    companion object {
        const val TAG = "SearchFlightCalendarModal"


        private const val KEY_CALLBACK = "ARG_CALLBACK"
        private const val KEY_CURRENT_DATE = "ARG_CURRENT_DATE"
        private const val MAX_DAYS_AHEAD = 31

        /**
         * Both values are stored as Serializable arguments so that onCreate can read them back.
         */
        fun newInstance(date: Calendar, listener: CalendarPickerViewListener): SearchFlightCalendarModal {
            val args = Bundle().apply {
                putSerializable(KEY_CURRENT_DATE, date)
                putSerializable(KEY_CALLBACK, listener)
            }

            return SearchFlightCalendarModal().apply {
                arguments = args
            }
        }
    }
}
