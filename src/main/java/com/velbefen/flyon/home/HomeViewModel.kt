/*
 * Builds the home screen state: a welcome line, the followed flight, terminal wait times and up to
 * two parking entries. Realm queries feed LiveData that is mapped into plain lists for the view.
 * Wait times come from ADLDataManager through a main-thread Handler loop that reposts itself every
 * 65 seconds until it is stopped or the ViewModel is cleared. updateTopViews publishes a state at
 * once and replaces it when the selected flight loads. The ViewModel owns its Realm instance and
 * closes it in onCleared.
 */
package com.velbefen.flyon.home

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import ch.norberen.data.ADLDataManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.data.pojo.PojoParking
import ch.norberen.data.pojo.PojoService
import ch.norberen.data.pojo.PojoUserInfo
import ch.norberen.utils.asLiveData
import com.velbefen.flyon.home.ui.HomeFollowFlightState
import com.velbefen.flyon.home.ui.HomeWelcomeViewState
import io.realm.Realm
import io.realm.Sort
import kotlinx.coroutines.launch
import kotlin.Pair

internal class HomeViewModel : ViewModel() {

    private val dataManager = ADLDataManager.getInstance()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each run sends a request and then schedules itself 65000 ms later, whether or not the
     * request succeeds, so one posted copy keeps a single polling loop alive. It refers to
     * mutablePifWaitTimes, which is declared further down but is already set by the time the
     * handler runs it.
     */
    private var pifWaitTimeRunnable = object : Runnable {
        override fun run() {
            dataManager.getPifWaitTime(object : ADLDataManager.OnPifWaitTimeListener {
                override fun onError(message: String) {
                    // A failed request replaces any earlier times with an empty list.
                    viewModelScope.launch {
                        mutablePifWaitTimes.postValue(emptyList())
                    }
                }

                override fun onPifWaitTimeSuccess(pojoPifWaitTimesSrc: List<PifWaitTime>?) {
                    viewModelScope.launch {
                        val pojoPifWaitTimes = mutableListOf<PifWaitTime>()
                        pojoPifWaitTimes.addAll(pojoPifWaitTimesSrc ?: emptyList())
                        // With exactly one terminal reported, a placeholder for the other terminal
                        // is appended: an entry whose terminal contains "1" gets a "T2" entry
                        // added, and any other gets "T1", so a lone "T2" yields [T2, T1]. A null
                        // source gives an empty list.
                        if (pojoPifWaitTimesSrc?.size == 1) {
                            val contains1 = pojoPifWaitTimesSrc[0].terminal.contains("1")
                            val terminalToAdd = if (contains1) "T2" else "T1"
                            pojoPifWaitTimes.add(
                                PifWaitTime(
                                    terminalToAdd,
                                    0,
                                    null,
                                    null,
                                    null,
                                    null,
                                    true
                                )
                            )
                        }
                        // viewModelScope runs on the main dispatcher, so value can be assigned
                        // directly here, while the error path uses postValue.
                        mutablePifWaitTimes.value = pojoPifWaitTimes
                    }
                }
            })
            handler.postDelayed(this, 65000)
        }
    }

    private val realm: Realm = Realm.getDefaultInstance()

    private val userInfoSource = realm
        .where(PojoUserInfo::class.java)
        .findAllAsync()
        .asLiveData()
    val userLiveData =
        userInfoSource.map { realmResults -> realmResults.firstOrNull() }

    private var userFlightData = MediatorLiveData<Pair<PojoUserInfo, PojoFlight?>>()

    /**
     * Only services whose is_premium column equals 1, in ascending sequence order.
     */
    private val premiumServicesSource = realm
        .where(PojoService::class.java)
        .equalTo("is_premium", 1)
        .sort("sequence", Sort.ASCENDING)
        .findAllAsync()
        .asLiveData()
    val servicesPremiumLiveData = premiumServicesSource.map { it.toList() }

    private val mutableWelcomeViewState = MutableLiveData<HomeWelcomeViewState>()
    val welcomeViewState: LiveData<HomeWelcomeViewState> = mutableWelcomeViewState

    private val mutableFollowFlightViewState = MutableLiveData<HomeFollowFlightState?>()
    val followFlightViewState: LiveData<HomeFollowFlightState?> = mutableFollowFlightViewState

    private val mutablePifWaitTimes = MutableLiveData<List<PifWaitTime>>()
    val pifWaitTimes: LiveData<List<PifWaitTime>> = mutablePifWaitTimes

    private val parkingSource = realm
        .where(PojoParking::class.java)
        .sort("order")
        .findAllAsync()
        .asLiveData()
    /**
     * Keeps entries whose highlight value, or their index when it is null, is above zero, then
     * takes the first two in "order" order. For highlights [null, null, 0, 3] the values checked
     * are 0, 1, 0 and 3, so the second and fourth entries remain. A null highlight on the first
     * entry always drops it.
     */
    val parkingLiveData: LiveData<List<PojoParking>> = parkingSource.map {
        it.toList()
            .filterIndexed { index, parking ->
                // Entries without a highlight value fall back to their position
                (parking.highlighted ?: index) > 0
            }
            .take(2)
    }

    /**
     * Runs after every property above is initialized, so the handler, the Realm sources and the
     * LiveData exist before the first state and the first wait-time request are posted.
     */
    init {
        updateTopViews()
        postDataRefresh()
        setupDataSources()
    }

    private fun postDataRefresh() {
        // Posts without removing pending callbacks; it is called only from init, when nothing is
        // queued yet.
        handler.post(pifWaitTimeRunnable)
    }

    /**
     * Stops the polling loop before closing the Realm instance that the queries above were built
     * on.
     */
    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacks(pifWaitTimeRunnable)
        realm.close()
    }

    /**
     * Removing first stops a repeated call from starting a second, parallel polling loop.
     */
    fun startDataRefresh() {
        handler.removeCallbacks(pifWaitTimeRunnable)
        handler.post(pifWaitTimeRunnable)
    }

    /**
     * A request already sent still delivers its result, but no further request runs until
     * startDataRefresh.
     */
    fun stopDataRefresh() {
        handler.removeCallbacks(pifWaitTimeRunnable)
    }

    /**
     * Publishes a welcome state with the validated first name and no flight, plus a follow state
     * that carries only the settings. Then, if a followed flight is marked selected, it loads that
     * flight by id and republishes both states with it. The welcome flag is true only when the
     * loaded flight is non-null.
     */
    fun updateTopViews() {
        val user = userLiveData.value
        val settings = UserSettingsManager.settingsState.value
        val selectedFlight = settings?.followedFlights?.firstOrNull { it.isSelected }

        val isNameValid = isUserNameValid(user?.firstname)
        val firstName =
            if (isNameValid) {
                user?.firstname
            } else {
                null
            }
        mutableWelcomeViewState.value = HomeWelcomeViewState(
            firstName,
            false
        )
        mutableFollowFlightViewState.value = HomeFollowFlightState(
            null,
            settings
        )

        if (selectedFlight != null) {
            ADLDataManager.getInstance()
                .getFlightById(selectedFlight.flightId, object :
                    ADLDataManager.OnSingleFlightLoaded {
                    override fun onFlightLoaded(pojoFlight: PojoFlight?) {
                        viewModelScope.launch {
                            mutableWelcomeViewState.value = HomeWelcomeViewState(
                                firstName,
                                pojoFlight != null
                            )
                            mutableFollowFlightViewState.value = HomeFollowFlightState(
                                pojoFlight,
                                settings
                            )
                        }
                    }

                    // On a load error, the states published before the request stay as they are.
                    override fun onFlightError(status: Int) {
                        // Do nothing
                    }
                })
        }
    }

    internal fun setupDataSources() {
    }

    public fun addUserAndFlightSource() = Unit

    fun removeUserAndFlightSource() = Unit

}

/**
 * Null or empty names are rejected. Otherwise the whole string must consist of ASCII letters,
 * hyphens and characters in the À–ÿ range, so "John-" passes while "John2" and "john.doe" fail.
 */
internal fun isUserNameValid(username: String?): Boolean {
    return if (username == null || username.isEmpty()) {
        false
    } else {
        username.matches("^[a-zA-Z-À-ÿ]*\$".toRegex())
    }
}
