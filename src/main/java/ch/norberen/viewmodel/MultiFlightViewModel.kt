/*
 * Unfollows flights and reports progress through a loading LiveData, then drives tab and modal
 * navigation when the work ends. removeAllFLights launches processUnFollowedSequentially, which
 * wraps each callback-based ADLDataManager unfollow in a suspend call so the requests run one at a
 * time. deleteFlight hands a single flight to UserSettingsManager and picks the final tab from
 * whether any followed flight remains.
 */
package ch.norberen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ADLDataManager.OnUnfollowCallback
import ch.norberen.data.managers.FollowFlightFlowManager
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.managers.UserSettingsManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class MultiFlightViewModel : ViewModel() {
    private val loading = MutableLiveData(false)
    /**
     * Each stamp suspends until its callback resumes it, so requests never overlap. A failure
     * throws out of forEach: with stamps A, B, C where B fails, A is already removed from
     * settings, C is never requested and listener.onSuccess is skipped. An empty list calls
     * onSuccess at once.
     */
    suspend fun processUnFollowedSequentially(
        flightsStamp: List<String>,
        listener: OnUnfollowCallback
    ) {
        coroutineScope {
            flightsStamp.forEach { stamp ->
                suspendCancellableCoroutine<Unit> { continuation ->
                    ADLDataManager.getInstance().setUnFollowFlight(
                        stamp, object : OnUnfollowCallback {
                            override fun onError(errorCode: Int, error: String?) {
                                continuation.resumeWithException(
                                    Exception(
                                        "Error unfollowing flight $stamp"
                                    )
                                )
                            }

                            override fun onSuccess() {
                                // Settings change only after the server reports success, and
                                // before the loop moves to the next stamp.
                                UserSettingsManager.removeFollowedFlight(stamp)
                                continuation.resume(Unit)
                            }
                        },
                    )
                }
            }
            listener.onSuccess()
        }
    }

    fun isLoading(): MutableLiveData<Boolean> = loading

    fun removeAllFLights() {
        // Setting value directly requires the main thread, while the coroutine paths use
        // postValue.
        loading.value = true
        // The stamps are read once, before launching, so the run works on that snapshot.
        val flightsStamp = UserSettingsManager.getAllFlightsStamp()
        viewModelScope.launch {
            try {
            processUnFollowedSequentially(flightsStamp, object : OnUnfollowCallback {
                override fun onError(errorCode: Int, error: String?) {
                    loading.postValue(false)
                    FollowFlightFlowManager.setUnFollowFlightError()
                }

                override fun onSuccess() {
                    loading.postValue(false)
                    ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
                    TabNavigationManager.setTab(MainFragment.Home(true))
                }
            })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                loading.postValue(false)
                FollowFlightFlowManager.setUnFollowFlightError()
            }
        }
    }

    fun deleteFlight(flightId: String) {
        loading.postValue(true)
        UserSettingsManager.removeFlightFromUserSettings(flightId, object : OnUnfollowCallback {
            override fun onError(errorCode: Int, error: String?) {
                loading.postValue(false)
                FollowFlightFlowManager.setUnFollowFlightError()
            }

            override fun onSuccess() {
                viewModelScope.launch {
                    // Both branches end with all modals dismissed; with no followed flight left,
                    // Home is selected after Flight.
                    if (UserSettingsManager.hasFollowedFlight()) {
                        TabNavigationManager.setTab(MainFragment.Flight(true))
                        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
                    } else {
                        TabNavigationManager.setTab(MainFragment.Flight(true))
                        TabNavigationManager.setTab(MainFragment.Home(true))
                        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
                    }
                    loading.postValue(false)
                }
            }
        })
    }
}
