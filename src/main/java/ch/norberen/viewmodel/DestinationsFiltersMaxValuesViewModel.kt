/*
 * Backs a modal that edits one maximum filter, either a budget or a flight duration, as chosen by
 * modalType. The UI writes the public vars, then confirm() sends only the value matching the type
 * to the listener and closes the modal.
 */
package ch.norberen.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import com.velbefen.flyon.destinations.DestinationsFiltersMaxValuesInterface

class DestinationsFiltersMaxValuesViewModel(
    val modalType: DestinationsFiltersModalType,
    var listener: DestinationsFiltersMaxValuesInterface? = null,
) :
    ViewModel() {
    var maxBudget = DestinationsFiltersViewModel.DEFAULT_MAX_BUDGET
    /**
     * The duration is kept as two text values, hours and minutes, starting at one hour.
     */
    var hours  = "1"
    var minutes = "00"

    fun confirm() {
        if (modalType is DestinationsFiltersModalType.Budget) {
            listener?.setMaxBudget(maxBudget)
        } else if (modalType is DestinationsFiltersModalType.FlightTime) {
            // A rejected duration is only logged. The dismiss() below still runs, so the modal
            // closes either way.
            try {
                listener?.setMaxFlightDuration(hours, minutes)
            }catch (e: IllegalArgumentException){
                Log.e("DestinationsFiltersMaxValuesViewModel", "Could not parse maximum duration values ${e.message}")
            }
        }
        dismiss()
    }

    fun dismiss() {
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
    }

}
