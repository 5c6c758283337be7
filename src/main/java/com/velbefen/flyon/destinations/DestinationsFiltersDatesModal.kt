/*
 * Bottom sheet where the user picks a start date and an end date on two calendar pickers, with
 * only the picker for the selected date type shown. newInstance puts its inputs in plain fields
 * rather than in the arguments bundle. The view model is built lazily from those fields, and the
 * listener is handed to its factory. Picker taps go to the view model as setStartingDate or
 * setEndingDate. Its state is collected while the sheet is started and rendered into both pickers
 * and both date buttons. Confirm and cancel are passed to the view model.
 */
package com.velbefen.flyon.destinations

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ch.norberen.utils.formatFromLocale
import ch.norberen.utils.toCalendar
import ch.norberen.utils.toLocalDate
import ch.norberen.viewmodel.DestinationsFiltersDateType
import ch.norberen.viewmodel.DestinationsFiltersDatesState
import ch.norberen.viewmodel.DestinationsFiltersDatesViewModel
import ch.norberen.viewmodel.DestinationsFiltersDatesViewModelFactory
import com.velbefen.flyon.databinding.ModalDestinationsFiltersDatesBinding
import com.velbefen.flyon.parking_booking.CalendarPickerViewListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Date
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

class DestinationsFiltersDatesModal : BottomSheetDialogFragment() {
    companion object{
        const val TAG = "DestinationsFiltersDatesModal"

        fun newInstance(
            startDate: LocalDate,
            endDate: LocalDate,
            selectedDateType: DestinationsFiltersDateType,
            listener: DestinationsFiltersDepartureDatesInterface
        ) : DestinationsFiltersDatesModal {
            val args = Bundle()
            return DestinationsFiltersDatesModal().apply {
                this.listener = listener
                this.startDate = startDate
                this.endDate = endDate
                this.selectedDateType = selectedDateType
                arguments = args
            }
        }
    }

    /**
     * These fields are set only by newInstance. All four must be non-null before viewModel is
     * first read, or its initializer throws.
     */
    protected var listener: DestinationsFiltersDepartureDatesInterface? = null
    protected var startDate: LocalDate? = null
    protected var endDate: LocalDate? = null
    protected var selectedDateType: DestinationsFiltersDateType? = null

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window, requireNotNull
     * throws.
     */
    private val viewBinding get() = requireNotNull(binding)
    private var binding: ModalDestinationsFiltersDatesBinding? = null
    /**
     * Created on first access in onViewCreated, once per fragment instance. Because factory.create
     * is called directly, the instance is not stored in a ViewModelStore and lives only as long as
     * this fragment object.
     */
    private val viewModel: DestinationsFiltersDatesViewModel by lazy {
        val initialState = DestinationsFiltersDatesState(
            startingDate = requireNotNull(startDate),
            endingDate = requireNotNull(endDate),
            selectedDateType = requireNotNull(selectedDateType)
        )
        DestinationsFiltersDatesViewModelFactory(initialState, listener!!).create(
            DestinationsFiltersDatesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ModalDestinationsFiltersDatesBinding.inflate(inflater, container, false)
        return viewBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not held once the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the system recreates has lost its values and listener, which are not in the
        // arguments: it closes instead of reaching the view model.
        if (listener == null) {
            dismiss()
            return
        }
        // This first touches viewModel, which builds it from the fields checked just above.
        observeState()
        bindListeners()
    }


    private fun bindListeners() {
        with(viewBinding) {
            startCalendarPickerView.setListener(object: CalendarPickerViewListener {
                override fun onDayClicked(dateClicked: Date?) {
                    // A null date from the picker is ignored. Otherwise it is converted to a
                    // LocalDate before going to the view model.
                    dateClicked?.let {
                        viewModel.setStartingDate(it.toLocalDate())
                    }
                }
            })

            endCalendarPickerView.setListener(object: CalendarPickerViewListener {
                override fun onDayClicked(dateClicked: Date?) {
                    dateClicked?.let {
                        viewModel.setEndingDate(it.toLocalDate())
                    }
                }
            })

            confirmButton.setOnClickListener {
                // On the start-date step the sheet stays open. It is dismissed only when the end
                // date is the selected step. viewModel.confirm() runs in both cases, after any
                // dismiss() call.
                if (viewModel.state.value.selectedDateType == DestinationsFiltersDateType.EndDate) {
                    dismiss()
                }
                viewModel.confirm()
            }
        }
    }

    private fun observeState() {
        lifecycleScope.launch {
            // Collection starts when the lifecycle reaches STARTED and is cancelled below that
            // state, so updates are rendered only while the sheet is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    renderState(it)
                }
            }
        }
    }

    private fun renderState(state: DestinationsFiltersDatesState) {
        with(viewBinding){
            startDateSelectButton.text = state.startingDate.formatFromLocale()
            endDateSelectButton.text = state.endingDate.formatFromLocale()
            startDateContainer.isVisible = state.selectedDateType == DestinationsFiltersDateType.StartDate
            endDateContainer.isVisible = state.selectedDateType == DestinationsFiltersDateType.EndDate
            // Both pickers are updated on every state, including the hidden one. Each gets its own
            // date and the same minDate as the lower bound.
            startCalendarPickerView.setDates(state.startingDate.toCalendar(),
                viewModel.minDate.toCalendar(), null)
            endCalendarPickerView.setDates(state.endingDate.toCalendar(),
                viewModel.minDate.toCalendar(), null)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs when the sheet is cancelled, not when dismiss() is called from the confirm button.
        viewModel.dismiss()
    }
}
