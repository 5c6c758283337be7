/*
 * Holds the destination filter choices in one state flow; each setter replaces it with a modified
 * copy, and applying passes the current value to the listener. confirm applies and dismisses the
 * top modal through ModalNavigationManager only when the starting date is not after the ending
 * date; otherwise it emits an error string id on userMessage. The present methods open sub-modals
 * seeded with current filter values. isClearFiltersEnabled is derived from the same flow, and the
 * init block fills the shared companion defaults from string resources.
 */
package ch.norberen.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager

import com.velbefen.flyon.R
import com.velbefen.flyon.destinations.DestinationsFiltersDepartureDatesInterface
import com.velbefen.flyon.destinations.DestinationsFiltersInterface
import com.velbefen.flyon.destinations.DestinationsFiltersMaxValuesInterface

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDate

class DestinationsFiltersViewModel(
    application: Application?,
    initialFilters: DestinationsFilters,
    var listener: DestinationsFiltersInterface? = null
) : ViewModel() {

    companion object {
        /**
         * Shared by all instances and reassigned by every construction, so the last ViewModel
         * created decides the values; reading them before any instance exists throws
         * UninitializedPropertyAccessException.
         */
        lateinit var DEFAULT_MAX_BUDGET: String
        lateinit var DEFAULT_MAX_FLIGHT_DURATION: String
    }

    /**
     * Fixed once at construction, e.g. created on the 10th gives the 12th and the 18th;
     * clearFilters and isClearFiltersEnabled keep comparing against these dates even after
     * midnight passes.
     */
    private val defaultStartingDate = LocalDate.now().plusDays(2)
    private val defaultEndingDate = LocalDate.now().plusDays(8)
    /**
     * The only mutable filter state; replacing the whole value, never mutating it, is what makes
     * collectors of filters see each change.
     */
    private val filtersState = MutableStateFlow(initialFilters)
    val filters: StateFlow<DestinationsFilters>
        get() = filtersState.asStateFlow()

    /**
     * True when any filter other than the display order differs from the state clearFilters sets.
     */
    val isClearFiltersEnabled: Flow<Boolean> = filters.map { filters ->
        filters != DestinationsFilters(
            startingDate = defaultStartingDate,
            endingDate = defaultEndingDate,
            datesMode = DestinationsFiltersDatesMode.BestOffers,
            isDirectFlight = false
        ).copy(displayOrder = filters.displayOrder)
                || filters.datesMode == DestinationsFiltersDatesMode.DatesSet
                || !filters.endingDate.isEqual(defaultEndingDate)
                || filters.isDirectFlight
                || filters.maxBudget != null
                || filters.maxFlightDuration != null
    }

    /**
     * Created with no replay, so an id emitted while nothing collects is dropped.
     */
    private val userMessages = MutableSharedFlow<Int>()
    val userMessage: SharedFlow<Int>
        get() = userMessages.asSharedFlow()

    init {
        // A null application falls back to the literal "Unlimited".
        DEFAULT_MAX_BUDGET = application?.getString(R.string.destinations_budget_unlimited) ?: "Unlimited"
        DEFAULT_MAX_FLIGHT_DURATION = application?.getString(R.string.destinations_flight_duration_unlimited) ?: "Unlimited"
    }

    fun applyFilters() {
        // Does nothing when no listener is set.
        listener?.applyFilters(filters.value)
    }

    /// Resets the filters and apply the changes.
    fun clearFilters() {
        // Fields not passed here, such as maxBudget, maxFlightDuration and displayOrder, take the
        // DestinationsFilters constructor defaults.
        filtersState.value = DestinationsFilters(
            startingDate = defaultStartingDate,
            endingDate = defaultEndingDate,
            datesMode = DestinationsFiltersDatesMode.BestOffers,
            isDirectFlight = false
        )
        applyFilters()
    }

    fun confirm() {
        // Equal dates are accepted: start and end on the 12th applies, while start on the 13th
        // with end on the 12th keeps the modal open and reports the error.
        if (filters.value.startingDate.isBefore(filters.value.endingDate) || filters.value.startingDate.isEqual(filters.value.endingDate)) {
            applyFilters()
            ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
        } else {
            // emit suspends, so it runs in a coroutine tied to this ViewModel's lifetime.
            viewModelScope.launch {
                userMessages.emit(R.string.destinations_filters_dates_error)
            }
        }
    }

    fun dismiss() {
        // Closes without calling applyFilters, so pending edits stay only in this ViewModel's
        // state.
        ModalNavigationManager
            .processModalIntent(ModalIntent.DismissLastModal)
    }

    /// Presents the modal to filter by budget.
    fun presentBudgetModal(listener: DestinationsFiltersMaxValuesInterface) {
        // The listener given here goes to the modal and is separate from the ViewModel's own
        // listener.
        ModalNavigationManager.processModalIntent(
            ModalIntent.AddModal(MainModalType.DestinationsFilters.MaxValuesModal(
                modalType = DestinationsFiltersModalType.Budget(filters.value.maxBudget),
                listener
            ))
        )
    }

    /// Presents the modal to select the range dates to filter by date.
    fun presentDatesModal(
        selectedDateType: DestinationsFiltersDateType,
        listener: DestinationsFiltersDepartureDatesInterface
    ) {
        ModalNavigationManager.processModalIntent(
            ModalIntent.AddModal(MainModalType.DestinationsFilters.DatesModal(
                filters.value.startingDate,
                filters.value.endingDate,
                selectedDateType = selectedDateType,
                listener = listener
            ))
        )
    }

    /// Presents the modal to filter the flight duration.
    fun presentFlightDurationModal(listener: DestinationsFiltersMaxValuesInterface) {
        // E.g. hours "2" and minutes "30" give "2h30"; stays null when no maximum is set.
        val time = filters.value.maxFlightDuration?.let { maxFlightDuration ->
            "${maxFlightDuration.hours}h${maxFlightDuration.minutes}"
        }
        ModalNavigationManager.processModalIntent(
            ModalIntent.AddModal(MainModalType.DestinationsFilters.MaxValuesModal(
                modalType = DestinationsFiltersModalType.FlightTime(time),
                listener = listener
            ))
        )
    }

    fun setBudget(max: String?) {
        // Stored as given with no validation; null counts as unset for isClearFiltersEnabled.
        filtersState.value = filtersState.value.copy(maxBudget = max)
    }

    /// Sets the dates mode in order to filter by dates.
    fun setDatesBestOffers(bestOffersSelected: Boolean) {
        // false selects DatesSet, which alone makes isClearFiltersEnabled true.
        val datesMode = if (bestOffersSelected) DestinationsFiltersDatesMode.BestOffers else DestinationsFiltersDatesMode.DatesSet
        filtersState.value = filtersState.value.copy(datesMode = datesMode)
    }

    fun setDirectFlight(isDirect: Boolean) {
        filtersState.value = filtersState.value.copy(isDirectFlight = isDirect)
    }

    fun setDisplayOrder(order: DestinationsDisplayOrder) {
        // Acts as a toggle: choosing the order already selected resets it to Price.None.
        filtersState.value = filtersState.value.copy(
            displayOrder = if (order != filtersState.value.displayOrder) {
                order
            } else DestinationsDisplayOrder.Price.None
        )
    }

    /// Sets the ending date.
    fun setEndingDate(date: LocalDate) {
        // Not checked against the starting date here; the order of the two dates is enforced only
        // in confirm.
        filtersState.value = filtersState.value.copy(endingDate = date)
    }


    /// Sets the maximum flight duration.
    fun setMaxFlightDuration(hours: String, minutes: String) {
        // Both strings are kept unparsed and are the values later shown by
        // presentFlightDurationModal.
        filtersState.value = filtersState.value.copy(maxFlightDuration = MaxFlightDuration(hours, minutes))
    }

    /// Sets the starting date.
    fun setStartingDate(date: LocalDate) {
        filtersState.value = filtersState.value.copy(startingDate = date)
    }

}
