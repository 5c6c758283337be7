/*
 * Drives a two-step date-range picker modal. The UI writes dates through the setters. The first
 * confirm() switches editing from the start date to the end date, and the second hands both dates
 * to the listener and closes the modal. Every change replaces the single StateFlow value with a
 * copy, so collectors see each update.
 */
package ch.norberen.viewmodel

import androidx.lifecycle.ViewModel
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import com.velbefen.flyon.destinations.DestinationsFiltersDepartureDatesInterface
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.threeten.bp.LocalDate

class DestinationsFiltersDatesViewModel(
    initialState: DestinationsFiltersDatesState,
    val listener: DestinationsFiltersDepartureDatesInterface?
) :
    ViewModel() {
    private val _state = MutableStateFlow(initialState)
    val state: StateFlow<DestinationsFiltersDatesState>
        get() = _state.asStateFlow()

    /**
     * Fixed once when the view model is built: for example, created on the 10th gives the 13th,
     * and it does not move if the modal stays open past midnight.
     */
    val minDate: LocalDate = LocalDate.now().plusDays(3)

    fun selectDateType(type: DestinationsFiltersDateType) {
        _state.value = _state.value.copy(selectedDateType = type)
    }

    fun confirm() {
        val state = state.value
        // The first confirmation picks the start date, then moves on to the end date
        if(state.selectedDateType == DestinationsFiltersDateType.StartDate){
            selectDateType(DestinationsFiltersDateType.EndDate)
        }else {
            // With a null listener the chosen dates are dropped, but the modal still closes.
            listener?.setStartingDate(state.startingDate)
            listener?.setEndingDate(state.endingDate)
            dismiss()
        }
    }

    fun dismiss() {
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
    }

    fun setEndingDate(date: LocalDate){
        _state.value = _state.value.copy(endingDate = date)
    }

    fun setStartingDate(date: LocalDate){
        _state.value = _state.value.copy(startingDate = date)
    }
}
