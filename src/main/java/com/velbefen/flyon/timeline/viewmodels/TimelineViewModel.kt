/*
 * Keeps the state for a flight timeline screen. It builds the ordered list of timeline pages for
 * the selected flight and groups them into tabs. It also tracks the current page and polls for
 * flight data and PIF wait times while a page other than the rating page is shown. Pages come from
 * loadPages, which runs at construction and again on updateFollowedFlight. setSelectedPage saves
 * and publishes the page, then starts or stops two main-looper Handler loops, and onCleared stops
 * them. Results and failures reach observers only through the LiveData fields.
 */
package com.velbefen.flyon.timeline.viewmodels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.managers.FollowedFlightState
import ch.norberen.data.managers.TimelineRatingManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight
import com.velbefen.flyon.timeline.config.TimelineError
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.config.TimelineScenario
import com.velbefen.flyon.timeline.config.TimelineTab
import com.velbefen.flyon.timeline.config.getTab
import kotlinx.coroutines.launch

class TimelineViewModel : ViewModel() {

    /**
     * callByTabs is true when set by setTabClicked and false when set by setSelectedPage, so
     * observers can tell a tab tap from a pager change.
     */
    data class CurrentPage(val page: TimelinePageType, val vpPosition: Int, val callByTabs: Boolean)

    /**
     * Written by selectedTab, setSelectedPage and setTabClicked, and read by
     * isCurrentContainsPifWaitTime.
     */
    var currentPage: TimelinePageType = TimelinePageType.TravellerDeparturePreparation

    private val _flightUpdated = MutableLiveData(false)
    val flightUpdated: LiveData<Boolean> = _flightUpdated

    private val _pagesData = MutableLiveData<List<TimelinePageType>>()
    val timelinePages: LiveData<List<TimelinePageType>> = _pagesData

    private val _error = MutableLiveData<TimelineError?>(null)
    val timelineError: LiveData<TimelineError?> = _error

    private val _pifWaitTime = MutableLiveData<PifWaitTime?>()
    val pifWaitTime: LiveData<PifWaitTime?> = _pifWaitTime

    private val _currentPage = MutableLiveData<CurrentPage?>(null)
    val timelineCurrentPage: LiveData<CurrentPage?> = _currentPage

    private val _swipeEnable = MutableLiveData(true)
    val isSwipeEnable: LiveData<Boolean> = _swipeEnable
    val ratingUpdated: LiveData<Boolean> = TimelineRatingManager.getRatingUpdated()

    /**
     * Initializers run in declaration order, so the handler fields further down are not set yet
     * here. loadPages touches only _pagesData and getters, which already are.
     */
    init {
        loadPages()
    }

    /**
     * The getter looks the flight up again on each access, so it follows the current selection and
     * may be null.
     */
    val mFollowedFlight: PojoFlight?
        get() = ADLDataManager.getInstance().getFlightById(UserSettingsManager.getSelectedFlightStamp())

    val mFollowedFlightState: LiveData<FollowedFlightState?>
        get() = UserSettingsManager.followedFlightState

    val selectedTab: TimelinePageType
        get() {
            // The getter has a side effect: the saved page wins, then the first loaded page, then
            // the old value, and the result is written back to currentPage.
            currentPage = UserSettingsManager.getCurrentTimelinePage()
                ?: timelinePages.value?.getOrNull(0)
                ?: currentPage
            return currentPage
        }

    val tabs: MutableList<TimelineTab>
        get() {
            val pojoFlight = mFollowedFlight
            // Only an explicit false gives arrival tabs; a missing flight is treated as departure.
            val departure = pojoFlight?.isDepartureFlight != false

            // If no pages are loaded yet, the result is an empty list rather than null.
            val list = timelinePages.value?.map { it.getTab(departure) }?.toMutableList() ?: return mutableListOf()

            // Empty tabs hand their pages to the previous tab and are dropped
            for (index in list.count() - 1 downTo 0) {
                val tabItem = list[index]
                if (tabItem.isEmpty) {
                    if (index > 0) {
                        val fromList = list[index - 1].pageType.toMutableList().apply {
                            addAll(tabItem.pageType)
                        }
                        list[index - 1].pageType = fromList
                    }
                    // An empty tab at index 0 has no previous tab, so it is dropped without
                    // passing its pages on.
                    list.removeAt(index)
                }
            }

            return list
        }

    /**
     * isCompanion is compared with true, so a null value counts as traveller.
     */
    fun scenarioFor(
        flight: PojoFlight,
        flightState: FollowedFlightState
    ): TimelineScenario = when {
        flight.isDepartureFlight -> {
            if (flightState.isCompanion == true) TimelineScenario.CompanionDeparture
            else TimelineScenario.TravellerDeparture
        }
        else -> {
            if (flightState.isCompanion == true) TimelineScenario.CompanionArrival
            else TimelineScenario.TravellerArrival
        }
    }

    /**
     * The cab page is added only when the boarding pass content is null or empty. This gives 9
     * pages without a boarding pass and 8 with one.
     */
    fun buildDeparturePages(flightState: FollowedFlightState): List<TimelinePageType> =
        mutableListOf<TimelinePageType>().apply {
            add(TimelinePageType.TravellerDeparturePreparation)
            val hasBoardingPass = !flightState.boardingPassContent.isNullOrEmpty()
            if (!hasBoardingPass) add(TimelinePageType.TravellerDeparturePreparationCab)
            add(TimelinePageType.TravellerDepartureAirport)
            addAll(listOf(
                TimelinePageType.TravellerDepartureLuggage,
                TimelinePageType.TravellerDepartureSecurity,
                TimelinePageType.TravellerDepartureFreeTime,
                TimelinePageType.TravellerDepartureBoarding,
                TimelinePageType.TravellerDepartureLanding,
                TimelinePageType.Rating
            ))
        }

    fun loadPages() {
        // The method returns with the pages unchanged if no flight matches the stamp or the
        // followed-flight state has no value yet.
        val flight = ADLDataManager.getInstance().getFlightById(UserSettingsManager.getSelectedFlightStamp()) ?: return
        val flightState = mFollowedFlightState.value ?: return
        val scenario = scenarioFor(flight, flightState)

        // Only the traveller departure list depends on flight state; every other scenario uses its
        // fixed pages.
        val list = when (scenario) {
            TimelineScenario.TravellerDeparture -> buildDeparturePages(flightState)
            else -> scenario.pages
        }
        _pagesData.value = list
    }

    fun getVoucherStamp(voucherType: VoucherType): String? {
        val adlDataManager = ADLDataManager.getInstance()
        // Voucher types not listed here, and a missing ticket, both give a null stamp.
        val ticket = when (voucherType) {
            VoucherType.PARKING -> adlDataManager.parkingTicket
            VoucherType.RHONE_EXPRESS -> adlDataManager.rhonexpressTicket
            VoucherType.LOUNGE -> adlDataManager.loungeTicket
            VoucherType.FAST_TRACK -> adlDataManager.fastTrackTicket
            else -> null
        }
        return ticket?.stamp
    }

    /**
     * Because this reads currentPage, the result follows whichever of the setters or selectedTab
     * wrote it last.
     */
    fun isCurrentContainsPifWaitTime(): Boolean = when (currentPage) {
        TimelinePageType.TravellerDepartureAirport -> true
        TimelinePageType.TravellerDepartureSecurity -> true
        else -> false
    }

    // region handlers
    private val flightHandler: Handler = Handler(Looper.getMainLooper())
    private val flightRunnable = object : Runnable {
        override fun run() {
            ADLDataManager.getInstance().refreshSingleFlightData(
                UserSettingsManager.getSelectedFlightStamp(),
                object : ADLDataManager.OnSingleFlightLoaded {
                    override fun onFlightError(error: Int) {
                        // The error is set on viewModelScope, while success below uses postValue,
                        // so both reach LiveData on the main thread.
                        viewModelScope.launch {
                            _error.value = TimelineError.NoFlight
                        }
                    }

                    override fun onFlightLoaded(flight: PojoFlight?) {
                        _flightUpdated.postValue(true)
                    }
                })
            // The next run is scheduled right after the request is sent, not after it answers, so
            // polling continues every 60 seconds even after errors.
            flightHandler.postDelayed(this, 60_000)
        }
    }

    private val pifHandler = Handler(Looper.getMainLooper())
    private var pifWaitTimeRunnable: Runnable = object : Runnable {
        override fun run() {
            ADLDataManager.getInstance().getPifWaitTime(object : ADLDataManager.OnPifWaitTimeListener {
                override fun onPifWaitTimeSuccess(pojoPifWaitTimes: MutableList<PifWaitTime>?) {
                    viewModelScope.launch {
                        val pifWaitTimes =
                            pojoPifWaitTimes?.firstOrNull { it.terminal == mFollowedFlight?.terminal }
                        if (pifWaitTimes != null) {
                            _pifWaitTime.value = pifWaitTimes
                        } else {
                            // A null list or no matching terminal reports NoPifTime but keeps the
                            // last wait time, unlike onError, which clears it.
                            _error.value = TimelineError.NoPifTime
                        }
                    }
                }

                override fun onError(message: String) {
                    _pifWaitTime.value = null
                    _error.value = TimelineError.NoPifTime
                }
            })

            // The wait-time loop repeats every 65 seconds, independent of the flight loop.
            pifHandler.postDelayed(this, 65_000)
        }
    }

    fun updateFollowedFlight() {
        loadPages()
    }

    fun resetFlightUpdated() {
        _flightUpdated.value = false
    }

    fun setSelectedPage(page: TimelinePageType, pagePosition: Int) {
        currentPage = page
        UserSettingsManager.setCurrentTimelinePage(page, true)
        _currentPage.value = CurrentPage(page, pagePosition, false)

        _swipeEnable.value = true

        // The rating page stops both loops. Any other page restarts them, which triggers an
        // immediate fetch.
        if (page == TimelinePageType.Rating) {
            stopDataRefresh()
        } else {
            startDataRefresh()
        }
    }

    /**
     * Unlike setSelectedPage, this neither saves the page nor touches the refresh loops.
     */
    fun setTabClicked(page: TimelinePageType, pagePosition: Int) {
        currentPage = page
        _currentPage.value = CurrentPage(page, pagePosition, true)
    }

    fun startDataRefresh() {
        // Removing pending callbacks first keeps repeated calls from stacking duplicate loops, and
        // post runs the first fetch at once.
        flightHandler.removeCallbacks(flightRunnable)
        flightHandler.post(flightRunnable)

        pifHandler.removeCallbacks(pifWaitTimeRunnable)
        pifHandler.post(pifWaitTimeRunnable)
    }

    fun stopDataRefresh() {
        flightHandler.removeCallbacks(flightRunnable)
        pifHandler.removeCallbacks(pifWaitTimeRunnable)
    }

    fun getPifWaitTimeValue(): PifWaitTime? = pifWaitTime.value

    /**
     * Stopping the loops here keeps the handlers from running the runnables after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        stopDataRefresh()
    }
    // endregion
}
