/*
 * Holds the flight list screen's state as StateFlows: the selected tab and date, separate
 * departure and arrival lists, and loading, error and hint-collapse flags. updateFlights reads
 * flights from ADLDataManager for the current date, query and tab, then writes them into the
 * matching list and clears loading. Construction loads once and registers a Realm change listener,
 * so changes to stored flights with a non-null code reload the list. onCleared removes that
 * listener and closes Realm. A date change triggers a network refresh whose callbacks return
 * through viewModelScope, while tab and query changes only re-read local data.
 */
package ch.norberen.viewmodel

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.isToday
import ch.norberen.data.extension.isTomorrow
import ch.norberen.data.extension.toFormatString
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.utils.NetworkUtil

import com.velbefen.flyon.R

import io.realm.Realm
import io.realm.RealmResults

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FlightsListViewModel : ViewModel() {

    private var searchQuery: String? = null
    /**
     * Captured once at construction as the initial selected date and never refreshed afterwards.
     */
    private val now = Calendar.getInstance(Locale.getDefault())

    private val _selectedTab = MutableStateFlow(FlightTabs.Departure)
    private val _selectedDate = MutableStateFlow(now)
    private val _departureFlights = MutableStateFlow(emptyList<PojoFlight>())
    private val _arrivalFlights = MutableStateFlow(emptyList<PojoFlight>())
    private val _loading = MutableStateFlow(false)
    private val _error = MutableStateFlow(false)
    /**
     * Set true by every tab, date or query change; the UI resets it through clearHintTextUpdated.
     */
    private val _collapsedHintText = MutableStateFlow(false)

    val selectedTab: StateFlow<FlightTabs> = _selectedTab
    val selectedDate: StateFlow<Calendar> = _selectedDate
    val departureFlights: StateFlow<List<PojoFlight>> = _departureFlights
    val arrivalFlights: StateFlow<List<PojoFlight>> = _arrivalFlights
    val isLoading: StateFlow<Boolean> = _loading
    val error: StateFlow<Boolean> = _error
    val collapsedHintText: StateFlow<Boolean> = _collapsedHintText

    /**
     * Opened lazily in observeFlights and kept so onCleared can close it.
     */
    private var realm: Realm? = null
    /**
     * Holding the results keeps the change listener registered and removable.
     */
    private var flightResults: RealmResults<PojoFlight>? = null

    init {
        updateFlights()
        observeFlights()
    }

    fun observeFlights() {
        // Reuses an already opened instance so repeated calls do not open another Realm.
        val realmInstance = realm ?: Realm.getDefaultInstance().also { realm = it }
        // Drops the previous listener so calling this again does not trigger duplicate reloads.
        flightResults?.removeAllChangeListeners()
        val flights: RealmResults<PojoFlight> = realmInstance.where(PojoFlight::class.java)
            .isNotNull("code")
            .findAll()

        // The change set is ignored; any change re-queries through the manager for the current tab
        // only.
        flights.addChangeListener { _, _ -> updateFlights() }
        flightResults = flights
    }

    override fun onCleared() {
        flightResults?.removeAllChangeListeners()
        flightResults = null
        // Closed only after the listeners on its results are removed.
        realm?.close()
        realm = null
        super.onCleared()
    }

    fun clearError() {
        _error.value = false
    }

    fun clearHintTextUpdated() {
        _collapsedHintText.value = false
    }

    fun getEditLongText(context: Context): String {
        val tab = if (isDeparture()) {
            context.getString(R.string.tab_title_departure)
        } else {
            context.getString(R.string.tab_title_arrival)
        }
        val date = if (_selectedDate.value.isToday()) {
            context.getString(R.string.flight_today)
        } else if (_selectedDate.value.isTomorrow()) {
            context.getString(R.string.flight_list_tomorrow)
        } else {
            _selectedDate.value.toFormatString()
        }
        // With query "LX" the text is "LX • tab title • date text"; a null or empty query drops
        // the prefix.
        val prefix = if (!searchQuery.isNullOrEmpty()) "$searchQuery • " else ""
        return "$prefix$tab • $date"
    }

    fun getSelectedFlight(flightCode: String): PojoFlight? {
        val flight = ADLDataManager.getInstance().getFlightById(flightCode)
        if (flight == null) {
            // Stays set until the UI calls clearError.
            _error.value = true
        }
        return flight
    }

    fun hasNetwork(activity: FragmentActivity?): Boolean {
        return NetworkUtil.getConnectivityStatus(activity) != NetworkUtil.TYPE_NOT_CONNECTED
    }

    fun isDeparture(): Boolean {
        return _selectedTab.value == FlightTabs.Departure
    }

    fun isQueryNotEmpty(): Boolean {
        return !searchQuery.isNullOrEmpty()
    }

    fun refreshFlights() {
        _loading.value = true
        // Loading stays true until the listener reports success through updateFlights or reports
        // an error.
        ADLDataManager.getInstance().refreshFlightData(refreshFlightListener, _selectedDate.value.time, false)
    }

    fun updateFlights() {
        val flights = ADLDataManager.getInstance().getFlights(_selectedDate.value.time, searchQuery, isDeparture())
        if (isDeparture()) {
            // Only the current tab's list changes; the other keeps its old value until its tab is
            // selected.
            _departureFlights.value = flights
        } else {
            _arrivalFlights.value = flights
        }
        // Also clears loading on reloads that did not come from a refresh.
        _loading.value = false
    }

    fun updateSearchQuery(query: String?) {
        searchQuery = query
        updateFlights()
        _collapsedHintText.value = true
    }

    fun updateSelectedDate(newDate: Calendar) {
        _selectedDate.value = newDate
        // A new date fetches from the network instead of reading local data, and the hint flag is
        // set before results arrive.
        refreshFlights()
        _collapsedHintText.value = true
    }

    fun updateSelectedTab(tab: FlightTabs) {
        _selectedTab.value = tab
        updateFlights()
        _collapsedHintText.value = true
    }

    // Listener

    private val refreshFlightListener = object : ADLDataManager.OnFlightLoaded {
        override fun onFlightLoaded() {
            // Launching in viewModelScope runs the update on its main-thread dispatcher.
            viewModelScope.launch { updateFlights() }
        }

        // The error code is not used; only the error flag is raised.
        override fun onFlightError(error: Int) {
            viewModelScope.launch {
                _loading.value = false
                _error.value = true
            }
        }
    }

}
