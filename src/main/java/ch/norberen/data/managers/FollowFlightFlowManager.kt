package ch.norberen.data.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.norberen.data.ADLDataManager
import ch.norberen.viewmodel.MainFragment

import com.velbefen.flyon.profile.main.ProfileRow

/**
 * Manages the “follow a flight” user flow:
 * starting the flow, handling pending companion metadata, following the flight,
 * exposing loading / error state to the UI, and performing final navigation.
 */
object FollowFlightFlowManager {
    /**
     * Current type of follow/unfollow operation in progress.
     * `null` means no active loading operation.
     */
    private val _followFlightLoading: MutableLiveData<FollowFlightType?> = MutableLiveData(null)

    /**
     * Error type resulting from a failed follow/unfollow operation.
     * `null` clears the error state.
     */
    private val _followFlightError: MutableLiveData<FollowFlightType?> = MutableLiveData(null)

    /**
     * Recomputed from the user session each time a flow starts or resumes, so it is never read
     * stale at those points.
     */
    private var mIsConnected: Boolean? = null

    /**
     * Kind of follow/unfollow operation being tracked.
     */
    enum class FollowFlightType {
        FollowFlight, UnFollowFlight
    }


    // ------------------------------------------------------
    // PUBLIC API
    // ------------------------------------------------------

    /**
     * Starts the follow flow.
     * If the user is already connected → attempts to follow immediately.
     * Otherwise → opens the account modal.
     *
     * @param flightStamp Flight identifier to follow.
     * @param isCompanion Whether the user is a companion traveler (default = false).
     * @param isScanCabFlow Whether the flow was started from the cab scan.
     */
    fun startFollowFlightFlow(flightStamp: String, isCompanion: Boolean = false, isScanCabFlow: Boolean) {
        // Loading is posted before the session check, so the loader shows at once. postValue lets
        // this run off the main thread.
        _followFlightLoading.postValue(FollowFlightType.FollowFlight)
        mIsConnected = ADLDataManager.getInstance().userSession != null
        if (mIsConnected == true) {
            followFlight(flightStamp, isCompanion, isScanCabFlow)
        } else {
            // The account modal receives the inverse of isScanCabFlow.
            ModalNavigationManager.processModalIntent(ModalIntent.ClearAndOpen(MainModalType.AccountModal(flightStamp, !isScanCabFlow)))
            // postValue keeps only the latest pending value, so observers may see just this null
            // and never the earlier FollowFlight.
            _followFlightLoading.postValue(null)
        }
    }

    fun launchLoader(type: FollowFlightType) {
        _followFlightLoading.postValue(type)
    }

    fun stopLoader() {
        _followFlightLoading.postValue(null)
    }

    /**
     * Clears the loader as well, so the UI never shows loading and an error together.
     */
    fun setUnFollowFlightError() {
        _followFlightLoading.postValue(null)
        _followFlightError.postValue(FollowFlightType.UnFollowFlight)
    }

    fun clearFollowFlightError() {
        _followFlightError.postValue(null)
    }

    /**
     * Resumes the follow flow, using the companion flag stored for the flight.
     */
    fun continueFollowFlightAfterConnexion(flightStamp: String, isScanCabFlow: Boolean) {
        _followFlightLoading.postValue(FollowFlightType.FollowFlight)
        // The companion flag comes from the value stored for the flight, not from a caller
        // argument.
        val isCompanion = UserSettingsManager.isCompanion(flightStamp)
        mIsConnected = ADLDataManager.getInstance().userSession != null
        if (mIsConnected == true) {
            followFlight(flightStamp, isCompanion, isScanCabFlow)
        } else {
            ModalNavigationManager.processModalIntent(ModalIntent.ClearAndOpen(MainModalType.AccountModal(flightStamp, !isScanCabFlow)))
            _followFlightLoading.postValue(null)
        }
    }

    val followFlightLoading: LiveData<FollowFlightType?>
        get() = _followFlightLoading

    val followFlightError: LiveData<FollowFlightType?>
        get() = _followFlightError


    // ------------------------------------------------------
    // INTERNAL FOLLOW EXECUTION
    // ------------------------------------------------------

    /**
     * Records the pending companion flag and follows the flight with its stored cab.
     * On success continues with navigation, on error posts a follow error.
     */
    private fun followFlight(flightStamp: String, isCompanion: Boolean, isScanCabFlow: Boolean) {
        // Recorded before the request, so the flag stays stored even when the follow fails.
        UserSettingsManager.addPendingCompanionFlight(flightStamp, isCompanion)
        val cabNumber: String? = UserSettingsManager.getCabByFlightId(flightStamp)
        // true requests a follow; the cab is null when none is stored for this flight.
        ADLDataManager.getInstance().setFollowedFlight(flightStamp, true, cabNumber, object : ADLDataManager.OnFollowFlightCallBack {

            override fun onSuccess() {
                followFlightSuccessAndContinue(isScanCabFlow)
            }

            // The error code and message are dropped; observers only learn that a follow failed.
            override fun onError(errorCode: Int, error: String?) {
                _followFlightLoading.postValue(null)
                _followFlightError.postValue(FollowFlightType.FollowFlight)
            }
        })
    }

    /**
     * The loader is cleared only after the navigation intent has been issued, on both branches.
     */
    private fun followFlightSuccessAndContinue(isScanCabFlow: Boolean) {
        if (isScanCabFlow) {
            // Open the cabs section of the profile
            ModalNavigationManager.processModalIntent(ModalIntent.ClearAndOpen(MainModalType.ProfileModal(ProfileRow.Kind.CABS)))
            _followFlightLoading.postValue(null)
        } else {
            //Set tabBar to actual flight
            TabNavigationManager.setTab(MainFragment.Flight(true))
            ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
            _followFlightLoading.postValue(null)
        }

    }
}
