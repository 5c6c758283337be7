/*
 * Holds a flight search screen's state in StateFlows. The query, the departure/arrival tab and the
 * date feed one search function, and the list, loading, error and hint-collapse flags come back
 * out. Each change of tab, date or query reruns searchForFlights. It numbers each call, so
 * callbacks from older searches are dropped and only the latest result updates the screen. The
 * error and hint flags stay set until the screen calls clearError or clearHintTextUpdated.
 * getEditLongText joins query, tab and date into a one-line summary.
 */
package ch.norberen.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.isToday
import ch.norberen.data.extension.isTomorrow
import ch.norberen.data.extension.toFormatString
import ch.norberen.data.pojo.PojoFlight
import com.velbefen.flyon.R
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FlightSearchViewModel : ViewModel() {

    /**
     * Query for searching flight
     */
    private var query : String? = null

    /**
     * Every tab change starts a new search, so a callback that passes the generation check still
     * sees the tab it searched with.
     */
    private var currentTab: FlightTabs = FlightTabs.Departure

    /**
     * Incremented by every search. Example: if search 1 answers after search 2 has started, its
     * captured 1 differs from 2 and the answer is ignored.
     */
    private var searchGeneration = 0

    /**
     * Starts at the current moment; updateDate replaces the whole Calendar rather than mutating
     * it, so collectors see a new value.
     */
    private val dateFlow : MutableStateFlow<Calendar> = MutableStateFlow(Calendar.getInstance(Locale.getDefault()))

    private val flightListFlow : MutableStateFlow<List<PojoFlight>> = MutableStateFlow(listOf())
    private val hasErrorFlow : MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val loadingFlow : MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val collapsedHintTextFlow : MutableStateFlow<Boolean> = MutableStateFlow(false)

    private fun isDeparture() = currentTab == FlightTabs.Departure

    fun selectedTab(newTab: FlightTabs) {
        currentTab = newTab

        searchForFlights()
    }

    fun updateDate(dateClicked: Date) {
        dateFlow.value = Calendar.getInstance().apply { time = dateClicked }

        searchForFlights()
    }

    fun updateQuery(query: String?) {
        this.query = query

        searchForFlights()
    }

    fun searchForFlights() {
        val generation = ++searchGeneration
        // Every search sets the hint collapsed and loading flags, even an empty query that
        // finishes at once.
        collapsedHintTextFlow.value = true
        loadingFlow.value = true

        // Copied so the null check and the manager call use the same value.
        val tempQuery = query

        if(!tempQuery.isNullOrEmpty()) {
            ADLDataManager.getInstance().searchFlights(tempQuery, dateFlow.value, isDeparture(), object :
                ADLDataManager.OnSearchFlightCallback {
                override fun onSearchSuccess(flights: List<PojoFlight>?) {
                    if (generation != searchGeneration) return
                    // Departures are ordered by from-airport time and arrivals by to-airport time;
                    // a null list becomes empty.
                    flightListFlow.value = (if(isDeparture()) {
                        flights?.sortedBy { it.from_airport_timetable }
                    }else {
                        flights?.sortedBy { it.to_airport_timetable }
                    }) ?: listOf()

                    loadingFlow.value = false
                }

                override fun onSearchError(error: Int) {
                    if (generation != searchGeneration) return
                    // The previous list is left in place; only the error and loading flags change.
                    hasErrorFlow.value = true
                    loadingFlow.value = false
                }
            })
        } else {
            // With no query the list is cleared locally without calling the manager, and the error
            // flag is left as it is.
            flightListFlow.value = listOf()

            loadingFlow.value = false
        }
    }

    fun clearError() {
        hasErrorFlow.value = false
    }

    fun clearHintTextUpdated() {
        collapsedHintTextFlow.value = false
    }

    val collapsedHintText: StateFlow<Boolean> get() = collapsedHintTextFlow
    val hasError: StateFlow<Boolean> get() = hasErrorFlow
    val isLoading: StateFlow<Boolean> get() = loadingFlow
    val flightList: StateFlow<List<PojoFlight>> get() = flightListFlow
    val currentDate: StateFlow<Calendar> get() = dateFlow

    val isQueryNotEmpty get() = !query.isNullOrEmpty()
    /**
     * Sets the error flag when the code is not found locally, besides returning null.
     */
    fun getSelectedFlight(flightCode: String) : PojoFlight? {
        val flight = ADLDataManager.getInstance().getFlightById(flightCode)
        if (flight == null) {
            hasErrorFlow.value = true
        }

        return flight
    }

    /**
     * Example: query "LX" on the departure tab for today gives the query, the departure tab title
     * and the today text, joined by bullets; dates other than today or tomorrow use
     * toFormatString.
     */
    fun getEditLongText(context: Context): String {
        val edit = buildString {
            append(query)
            append(" \u2022 ")
            append(context.getString(if(currentTab == FlightTabs.Departure) R.string.tab_title_departure else R.string.tab_title_arrival))
            append(" \u2022 ")
            append(
                when {
                    currentDate.value.isToday() -> context.getString(R.string.flight_today)
                    currentDate.value.isTomorrow() -> context.getString(R.string.flight_list_tomorrow)
                    else -> currentDate.value.toFormatString()
                }
            )
        }
        return edit
    }
}
