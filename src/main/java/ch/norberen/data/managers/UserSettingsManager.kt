/*
 * Keeps the user's settings in a process-wide singleton, mirroring the copy stored by
 * ADLDataManager into LiveData for observers. Most writers take the current value of
 * _settingsState, change that same object in place, and pass it to updateUserSettings. That method
 * saves it, posts it, posts the selected followed flight, and asks for that flight's PojoFlight to
 * post into followedFlightSelected. A few writers save without posting, so observers see those
 * changes only on a later update. Pending boarding passes and companion flags are keyed by flight
 * stamp until the flight is followed.
 */
package ch.norberen.data.managers

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiLoader
import ch.norberen.data.ADLDataManager.OnFollowFlightCallBack
import ch.norberen.data.ADLDataManager.OnSingleFlightLoaded
import ch.norberen.data.ADLDataManager.OnUnfollowCallback
import ch.norberen.data.`object`.BoardingPassBarcodeInfo
import ch.norberen.data.pojo.PojoFlight
import com.velbefen.flyon.profile.main.ProfileBoardingPassData
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

object UserSettingsManager {

    /**
     * Seeded once, on first access to the object, from getUserSettings, so the in-memory start
     * always has the agent and biometry flags cleared. Later writes use postValue, so value
     * changes only once the main thread applies the post.
     */
    private val _settingsState: MutableLiveData<UserSettings?> =  MutableLiveData(getUserSettings())
    val settingsState: LiveData<UserSettings?> = _settingsState

    /**
     * Within this object, written only by the lookup callbacks in updateUserSettings: the loaded
     * flight on success, null on error.
     */
    val followedFlightSelected: MutableLiveData<PojoFlight?> = MutableLiveData()
    /**
     * Built from a second getUserSettings call. Afterwards, updateUserSettings posts the first
     * entry whose isSelected is true, or null when no entry is selected.
     */
    val followedFlightState: MutableLiveData<FollowedFlightState?> =
        MutableLiveData(getUserSettings().followedFlights.find { it.isSelected })

    // Loads the stored settings with the agent and biometry flags reset
    private fun getUserSettings(): UserSettings {
        val settings = ADLDataManager.getInstance().userSettings

        settings.agentValidationId = null
        settings.hasAgentValidatedBiometryDocuments = false
        settings.hasBiometricLocalDocuments = false

        return settings
    }

    /**
     * Central write path: it persists before posting, so stored settings already hold the change
     * when observers run. The selected flightId, which is null when nothing is selected, is passed
     * as is to the callback form of getFlightById. Either answer overwrites
     * followedFlightSelected, so an error clears it.
     */
    fun updateUserSettings(userSettings: UserSettings) {
        ADLDataManager.getInstance().saveUserSettings(userSettings)
        _settingsState.postValue(userSettings)

        val selectedFlight = userSettings.followedFlights.find { it.isSelected }
        followedFlightState.postValue(selectedFlight)
        ADLDataManager.getInstance()
            .getFlightById(selectedFlight?.flightId, object : OnSingleFlightLoaded {
                override fun onFlightLoaded(flight: PojoFlight?) {
                    followedFlightSelected.postValue(flight)
                }

                override fun onFlightError(error: Int) {
                    followedFlightSelected.postValue(null)
                }
            })
    }


    fun getFollowedFlight(flightStamp: String): FollowedFlightState? {
        return _settingsState.value?.followedFlights?.find { it.flightId == flightStamp }
    }
    /**
     * First selected entry only; null when settings are null or nothing is selected.
     */
    fun getSelectedFlightStamp(): String? {
        return _settingsState.value?.followedFlights?.firstOrNull { it.isSelected }?.flightId
    }
    fun getFollowedFlightStamps(): List<String> {
        return _settingsState.value?.followedFlights?.map { it.flightId } ?: emptyList()
    }


    /**
     * If the value is null, a fresh empty UserSettings is checked, so any() is false and the
     * method returns false without changes. On a hit, switchSelectedFlight already saves and
     * posts. The following updateUserSettings repeats the save, the post and the flight lookup, so
     * observers receive two posts.
     */
    fun selectFlightIfPresent(flightId: String): Boolean {
        val userSettings = _settingsState.value ?: UserSettings()
        if (userSettings.followedFlights.any { it.flightId == flightId }) {
            switchSelectedFlight(flightId)
            updateUserSettings(_settingsState.value ?: UserSettings())
            return true
        }
        return false
    }

    // Follows every pending boarding pass once the user is logged in
    fun userIsConnected(callback: OnFollowPendingFlightsCallback) {
        // The live settings object is used directly, so removals in onSuccess change it before any
        // save. remainingFlights counts answers, not successes. With two pending passes, one
        // succeeding and one failing, it goes 2, 1, 0. The failed pass stays queued, and
        // onCompleted(true) fires once after the last answer.
        val settings = _settingsState.value ?: UserSettings()
        var remainingFlights = settings.pendingBoardingPasses.size

        if (settings.pendingBoardingPasses.isEmpty()) {
            callback.onCompleted(false)
        } else {
            // Each key is a flight stamp and each value is the pass content queued for it by
            // saveBoardingPass.
            for ((key, value) in settings.pendingBoardingPasses) {
                ADLDataManager.getInstance().setFollowFlight(key, value, object : OnFollowFlightCallBack {
                    override fun onSuccess() {
                        settings.pendingBoardingPasses.remove(key)
                        remainingFlights--
                        if (remainingFlights == 0) {
                            updateUserSettings(settings)
                            callback.onCompleted(true)
                        }
                    }

                    override fun onError(error: Int, message: String?) {
                        remainingFlights--
                        if (remainingFlights == 0) {
                            updateUserSettings(settings)
                            callback.onCompleted(true)
                        }
                    }
                })
            }
        }
    }

    private fun isFlightAlreadyFollowed(flightId: String): Boolean {
        val userSettings = _settingsState.value ?: return false
        return userSettings.followedFlights?.any { it.flightId == flightId } ?: false
    }

    /**
     * When logged in (userSession non-null) and the flight is already followed, the pass and the
     * seat parsed from it are written onto that entry, saved and posted. Otherwise the pass is
     * queued with companion set to false. If logged in, the flight is followed remotely and the
     * callback reports that result. This branch does not save, so the queued pass stays only in
     * the in-memory object until another write saves it. If logged out, the settings are saved and
     * success is reported at once.
     */
    fun saveBoardingPass(flightStamp: String, cab: String, callback: OnSaveBoardingPassCallback? = null) {
        val userSettings = _settingsState.value ?: UserSettings()
        val isUserConnected = ADLDataManager.getInstance().userSession != null

        if (isUserConnected && isFlightAlreadyFollowed(flightStamp)) {
            val followedFlight = userSettings.followedFlights.find { it.flightId == flightStamp }
            if (followedFlight != null) {
                followedFlight.apply {
                    this.boardingPassContent = cab
                    this.seatNumber = BoardingPassBarcodeInfo(cab).seatNumber
                }
            }
            updateUserSettings(userSettings)
            callback?.onSaveBoardingPassSuccess()
        } else {
            userSettings.pendingBoardingPasses[flightStamp] = cab
            userSettings.pendingIsCompanionById[flightStamp] = false

            if (isUserConnected) {
                ADLDataManager.getInstance().setFollowFlight(flightStamp, cab, object : OnFollowFlightCallBack {
                    override fun onSuccess() {
                        callback?.onSaveBoardingPassSuccess()
                    }

                    override fun onError(errorCode: Int, error: String?) {
                        callback?.onSaveBoardingPassError(error)
                    }
                })
            } else {
                updateUserSettings(userSettings)
                callback?.onSaveBoardingPassSuccess()
            }
        }
    }

    /**
     * Null when code is null or no pass is known for it. getCabByFlightId checks followed entries
     * before pending passes.
     */
    fun getSeatNumberForFlight(code: String?): String? {
        val boardingPassContent = code?.let { getCabByFlightId(it) } ?: return null
        return BoardingPassBarcodeInfo(boardingPassContent).seatNumber
    }

    /**
     * When settings are null, only the rating reset runs. An unfollowed flight is appended already
     * selected. Every entry's isSelected is then set to whether it matches flightId, so only
     * matching entries stay selected. A queued pending pass is always removed, but it is copied
     * onto the entry only when cab is null. For example, with a pending pass for F and cab null,
     * the pass replaces whatever F's entry held. The pending companion flag is dropped, not
     * applied.
     */
    fun addFlightToUserSettings(flightId: String, isCompanion: Boolean? = null, cab: String? = null) {
        TimelineRatingManager.reset()
        val userSettings = _settingsState.value ?: return
        val followedFlights = userSettings.followedFlights

        if (followedFlights?.any { it.flightId == flightId } != true) {
            val newFlightState = FollowedFlightState(flightId).apply {
                this.isCompanion = isCompanion ?: false
                this.isSelected = true
                this.boardingPassContent = cab
            }
            userSettings.followedFlights += newFlightState
        }

        userSettings.followedFlights?.forEach { flightState -> flightState.isSelected = flightState.flightId == flightId }

        val cabFromList = userSettings.pendingBoardingPasses[flightId]
        if (cabFromList != null) {
            userSettings.pendingBoardingPasses.remove(flightId)
            if (cab == null) {
                val updatedFlightState = userSettings.followedFlights?.find { it.flightId == flightId }
                updatedFlightState?.boardingPassContent = cabFromList
            }
        }
        userSettings.pendingIsCompanionById.remove(flightId)

        updateUserSettings(userSettings)
    }

    /**
     * Removes from a copy and reassigns the list. If no remaining entry is selected, the first one
     * becomes selected: removing selected B from [A, B, C] selects A. It saves without posting, so
     * settingsState and followedFlightState observers are not notified, and no unfollow request is
     * sent.
     */
    fun removeFollowedFlight(flightStamp: String) {
        val userSettings = _settingsState.value ?: return
        val flightToRemove = userSettings.followedFlights.find { it.flightId == flightStamp }

        if (flightToRemove != null) {
            val updatedFlights = userSettings.followedFlights.toMutableList()
            updatedFlights.remove(flightToRemove)
            if (updatedFlights.none { it.isSelected }) (updatedFlights.firstOrNull())?.isSelected = true
            userSettings.followedFlights = updatedFlights
            ADLDataManager.getInstance().saveUserSettings(userSettings)
        }
    }

    /**
     * A new Gson instance is created per call. Together with deserializeUserSettings, it
     * round-trips the whole settings object as JSON.
     */
    fun serializeUserSettings(userSettings: UserSettings): String = Gson().toJson(userSettings)

    /**
     * Gson throws JsonSyntaxException when the text is malformed JSON.
     */
    fun deserializeUserSettings(json: String): UserSettings = Gson().fromJson(json, UserSettings::class.java)

    /**
     * Re-posts the current settings, which also reruns the selected-flight lookup. When the value
     * is null, an empty UserSettings is saved and posted instead.
     */
    fun updateFollowedFlightStates() {
        val userSettings = _settingsState.value
        updateUserSettings(userSettings ?: UserSettings())
    }

    /**
     * The rating reset runs even when settings are null, but then nothing is saved. An unknown
     * stamp leaves no entry selected, so updateUserSettings posts null into followedFlightState.
     */
    fun switchSelectedFlight(flightStamp: String) {
        TimelineRatingManager.reset()
        _settingsState.value?.let { userSettings ->
            userSettings.followedFlights.forEach { flightState ->
                flightState.isSelected = (flightState.flightId == flightStamp)
            }
            updateUserSettings(userSettings)
        }
    }

    /**
     * Saves without posting. isCompanion reads this flag only while the flight has no followed
     * entry, and addFlightToUserSettings removes it. With a null value, the flag goes into a fresh
     * UserSettings that is saved while settingsState stays null.
     */
    fun addPendingCompanionFlight(flightStamp: String, companion: Boolean) {
        val userSettings = _settingsState.value ?: UserSettings()
        userSettings.pendingIsCompanionById[flightStamp] = companion
        ADLDataManager.getInstance().saveUserSettings(userSettings)
    }

    fun clearUserSettings() {
        // Defaults replace everything, so the lookup runs with no selected flight and
        // followedFlightSelected follows its result.
        updateUserSettings(UserSettings())
    }

    /**
     * A followed entry's non-null pass wins. The pending queue is used when the flight is not
     * followed or its entry's pass is null.
     */
    fun getCabByFlightId(flightStamp: String): String? {
        val userSettings = _settingsState.value ?: return null
        return userSettings.followedFlights.find { it.flightId == flightStamp }?.boardingPassContent
            ?: userSettings.pendingBoardingPasses[flightStamp]
    }

    /**
     * map is used only for its side effect, and its result is discarded. Any pending pass for the
     * stamp is kept, so getCabByFlightId can still return it afterwards.
     */
    fun deleteCab(flightStamp: String) {
        val userSettings = _settingsState.value ?: UserSettings()

        userSettings.followedFlights.map { flightState ->
            if (flightState.flightId == flightStamp) {
                flightState.boardingPassContent = null
            }
        }
        updateUserSettings(userSettings)
    }

    fun getSelectedFlightCab(): String? {
        return _settingsState.value?.followedFlights?.find { it.isSelected }?.boardingPassContent
    }

    /**
     * False when settings are null, nothing is selected, or the selected entry's flag is false.
     */
    fun hasAgentValidatedDocuments(): Boolean =
        _settingsState.value?.followedFlights?.find { it.isSelected }?.hasDramevikValidatedBiometryDocuments == true

    fun getSelectedSeatNumber(): String? {
        return _settingsState.value?.followedFlights?.firstOrNull{ it.isSelected }?.seatNumber
    }

    /**
     * Both fields are overwritten, even with null. The seat is taken as given, not parsed from cab
     * as saveBoardingPass does. With no selected entry, unchanged settings are still saved and
     * posted.
     */
    fun setSelectedFlightCab(cab: String?, seatNumber: String?) {
        val userSettings = _settingsState.value ?: return
        val selectedFlight = userSettings.followedFlights.find { it.isSelected }

        if (selectedFlight != null) {
            selectedFlight.boardingPassContent = cab
            selectedFlight.seatNumber = seatNumber
        }

        updateUserSettings(userSettings)
    }

    /**
     * A followed entry's value wins. The pending flag applies only when no followed entry supplies
     * one, and unknown flights give false.
     */
    fun isCompanion(flightId: String): Boolean {
        val userSettings = _settingsState.value ?: return false
        val flightState = userSettings.followedFlights.find { it.flightId == flightId }
        return flightState?.isCompanion ?: userSettings.pendingIsCompanionById[flightId] ?: false
    }

    /**
     * The enum name is stored, and getCurrentTimelinePage maps it back with valueOf. With
     * withoutRefresh, the settings are saved without posting, so observers do not react and no
     * flight lookup runs. With no selected entry, nothing changes but the save still happens.
     */
    fun setCurrentTimelinePage(pageType: TimelinePageType, withoutRefresh: Boolean = false) {
        val userSettings = _settingsState.value ?: return
        val selectedFlight = userSettings.followedFlights.firstOrNull { it.isSelected }
        selectedFlight?.currentTimelinePage = pageType.name

        if (withoutRefresh) {
            ADLDataManager.getInstance().saveUserSettings(userSettings)
        } else {
            updateUserSettings(userSettings)
        }
    }

    /**
     * valueOf throws IllegalArgumentException when the stored name matches no TimelinePageType
     * constant.
     */
    fun getCurrentTimelinePage(): TimelinePageType? {
        val userSettings = _settingsState.value ?: return null
        return userSettings.followedFlights
            .firstOrNull { it.isSelected }
            ?.currentTimelinePage
            ?.let { TimelinePageType.valueOf(it) }
    }

    /**
     * Entries whose stamp is absent from the given list are dropped. A null list drops nothing,
     * because null == false is false. Each new stamp gets a refresh request and an entry that is
     * selected only at index 0. For example, local [A, B] with incoming [C, A] removes B and adds
     * C as selected, while A keeps its own flag.
     */
    fun updateFollowedFlights(followedFlights: List<String>?) {
        val userSettings = _settingsState.value ?: UserSettings()
        val updatedFlights = userSettings.followedFlights.toMutableList()
        updatedFlights.removeAll { followedFlights?.contains(it.flightId) == false }

        followedFlights?.forEachIndexed { index, flightId ->
            if (updatedFlights.none { it.flightId == flightId }) {
                ADLDataManager.getInstance().refreshSingleFlightData(flightId, null)
                val newFlightState = FollowedFlightState(
                    flightId,
                    isSelected = index == 0
                )
                updatedFlights.add(newFlightState)
            }
        }

        userSettings.followedFlights = updatedFlights
        updateUserSettings(userSettings)
    }

    /**
     * Afterwards getCurrentTimelinePage returns null, because each entry's page is cleared. The
     * data manager's own biometry data is cleared before the save and post.
     */
    fun clearBiometryData() {
        val userSettings = _settingsState.value ?: return

        userSettings.hasBiometricLocalDocuments = false
        userSettings.followedFlights.forEach { flightState ->
            flightState.apply {
                hasChosenBiometry = null
                hasDramevikValidatedBiometryDocuments = false
                currentTimelinePage = null
            }
        }

        ADLDataManager.getInstance().clearBiometryData()
        updateUserSettings(userSettings)
    }

    fun setHasBiometricLocalDocuments(has: Boolean) {
        val userSettings = _settingsState.value ?: return
        userSettings.hasBiometricLocalDocuments = has
        updateUserSettings(userSettings)
    }

    /**
     * Only the selected entry's flag changes. The settings-level
     * hasAgentValidatedBiometryDocuments field is left as it is.
     */
    fun setHasAgentValidatedDocuments(validated: Boolean) {
        val userSettings = _settingsState.value ?: return
        userSettings.followedFlights.find { it.isSelected }?.hasDramevikValidatedBiometryDocuments = validated
        updateUserSettings(userSettings)
    }

    /**
     * Always takes the full refresh path, because withoutRefresh keeps its default of false.
     */
    fun setSelectedFlightCurrentPage(pageType: TimelinePageType) = setCurrentTimelinePage(pageType)

    /** Sends the captured document, face and the selected flight's boarding pass for enrolment, unless an agent already validated them. */
    fun enrolToDramevikIfNeeded(activity: Activity, callback: DramevikEnrolmentCallback) {
        // When validated, success is reported synchronously and no request is made.
        if (hasAgentValidatedDocuments()) return callback.onEnrolmentSuccess()
        val manager = ADLDataManager.getInstance()
        // The selected pass may be null when nothing is selected. Error codes are dropped; only
        // the message reaches the callback.
        manager.enrolUser(manager.isDocumentTypePassport, manager.userMrz, manager.monaDocumentEncrypted,
            manager.monaFaceEncrypted, getSelectedFlightCab(), object : ADLDataManager.EnrolCallback {
                override fun onSuccess() = callback.onEnrolmentSuccess()
                override fun onError(code: Int, error: String?) = callback.onEnrolmentError(error)
                override fun onErrorWithInfo(loader: ApiLoader.EnrolmentLoader) = callback.onEnrolmentError(loader.error)
            })
    }

    fun getSalesForceKey(): String? {
        return _settingsState.value?.salesForceKey
    }

    fun setSalesForceKey(key: String?) {
        // No-op when settings are null.
        _settingsState.value?.let { userSettings ->
            userSettings.salesForceKey = key
            updateUserSettings(userSettings)
        }
    }

    /**
     * Same result as getFollowedFlightStamps: an empty list when settings are null.
     */
    fun getAllFlightsStamp(): List<String> {
        return _settingsState.value?.followedFlights.orEmpty().map { it.flightId }
    }

    /**
     * Uses the synchronous getFlightById overload. Entries whose flight is not found or that have
     * no pass are skipped, so the result can be shorter than followedFlights. An airport code of
     * "LYS" gets the fixed label Lyon. Other codes get the airport name, or an empty string when
     * the name is null.
     */
    fun getAllCabs(): List<ProfileBoardingPassData> {
        val settings = _settingsState.value ?: UserSettings()

        return settings.followedFlights.mapNotNull { followedFlight ->
            val flight = ADLDataManager.getInstance().getFlightById(followedFlight.flightId)
            val cab = followedFlight.boardingPassContent

            if (flight != null && cab != null) {
                ProfileBoardingPassData(
                    followedFlight.flightId,
                    cab,
                    flight.getFlightNumberShort(),
                    if (flight.from_airport == "LYS") "Lyon" else flight.from_airport_name ?: "",
                    if (flight.to_airport == "LYS") "Lyon" else flight.to_airport_name ?: ""
                )
            } else null
        }
    }

    /**
     * Same filter as getAllCabs, keeping the order of followedFlights.
     */
    fun getAllFollowedFlightsWithCab(): List<Pair<PojoFlight, String>> {
        val userSettings = _settingsState.value ?: UserSettings()
        val flightsWithCab = mutableListOf<Pair<PojoFlight, String>>()

        userSettings.followedFlights.forEach { followedFlight ->
            val flight = ADLDataManager.getInstance().getFlightById(followedFlight.flightId)
            val cab = followedFlight.boardingPassContent

            if (flight != null && cab != null) {
                flightsWithCab.add(Pair(flight, cab))
            }
        }

        return flightsWithCab
    }

    fun hasFollowedFlight(): Boolean {
        val userSettings = _settingsState.value ?: UserSettings()
        return userSettings.followedFlights.isNotEmpty()
    }

    /**
     * True only for two or more followed entries.
     */
    fun hasMultiFlights(): Boolean {
        val userSettings = _settingsState.value
        return (userSettings?.followedFlights?.size ?: 0) > 1
    }

    /**
     * Same check as the private isFlightAlreadyFollowed.
     */
    fun isAlreadyFollowed(code: String): Boolean {
        val userSettings = _settingsState.value ?: return false
        return userSettings.followedFlights?.any { it.flightId == code } ?: false
    }

    // Unfollows every flight and clears the list once all answers have arrived
    fun removeAllFollowedFlights(withUnfollow: Boolean, callback: OnUnfollowCallback) {
        // When withUnfollow is false or the list is empty, the list is cleared locally and
        // onSuccess runs synchronously. Otherwise one unfollow request is sent per entry. The
        // outcome follows the last answer alone: with three flights where the first fails and the
        // last two succeed, onSuccess is reported. onError is switched to the main dispatcher, but
        // onSuccess runs on the default dispatcher.
        val userSettings = _settingsState.value ?: UserSettings()
        val followedFlights = userSettings.followedFlights

        if (!withUnfollow || followedFlights.isEmpty()) {
            userSettings.followedFlights = emptyList()
            updateUserSettings(userSettings)
            callback.onSuccess()
        } else {
            // Atomic because each answer decrements it inside its own GlobalScope coroutine, and
            // those may run concurrently.
            val remainingFlights = AtomicInteger(followedFlights.size)

            followedFlights.forEach { flightState ->
                unfollowFlight(flightState, object : OnUnfollowCallback {
                    override fun onSuccess() {
                        GlobalScope.launch {
                            if (remainingFlights.decrementAndGet() == 0) {
                                userSettings.followedFlights = emptyList()
                                updateUserSettings(userSettings)
                                callback.onSuccess()
                            }
                        }
                    }

                    override fun onError(errorCode: Int, error: String?) {
                        GlobalScope.launch {
                            if (remainingFlights.decrementAndGet() == 0) {
                                userSettings.followedFlights = emptyList()
                                updateUserSettings(userSettings)
                                withContext(Dispatchers.Main) {
                                    callback.onError(errorCode, error)
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    private fun unfollowFlight(flightState: FollowedFlightState, listener: OnUnfollowCallback) {
        ADLDataManager.getInstance().setUnFollowFlight(flightState.flightId, listener)
    }

    interface DramevikEnrolmentCallback {
        fun onEnrolmentSuccess()
        fun onEnrolmentError(error: String?)
    }

    /**
     * hasPendingCab is true whenever passes were pending at the start, whatever their follow
     * results.
     */
    interface OnFollowPendingFlightsCallback {
        fun onCompleted(hasPendingCab: Boolean)
    }

    interface OnSaveBoardingPassCallback {
        fun onSaveBoardingPassSuccess()
        fun onSaveBoardingPassError(error: String?)
    }

    /**
     * Null settings or an unknown stamp do nothing, and the listener is never called. The rating
     * reset runs only when the removed entry is the selected one. The local removal is saved and
     * posted before the unfollow request, whatever its result. The listener only reports that
     * result.
     */
    fun removeFlightFromUserSettings(flightId: String, listener: OnUnfollowCallback) {
        val userSettings = _settingsState.value ?: return
        val followedFlightState = userSettings.followedFlights.find { it.flightId == flightId }

        if (followedFlightState != null && followedFlightState.isSelected) {
            TimelineRatingManager.reset()
        }

        followedFlightState?.let {
            userSettings.followedFlights = userSettings.followedFlights.toMutableList().apply {
                remove(it)
                if (none { flight -> flight.isSelected }) firstOrNull()?.isSelected = true
            }
            updateUserSettings(userSettings)

            unfollowFlight(it, listener)
        }
    }

    /**
     * Returns without calling the listener when nothing is selected. Both answers re-post and
     * reset the rating on a GlobalScope coroutine, so the listener runs off the main thread. The
     * error path leaves the flight removed locally.
     */
    fun removeSelectedFlight(listener: OnUnfollowCallback) {
        val selectedFlightStamp = getSelectedFlightStamp() ?: return
        removeFlightFromUserSettings(selectedFlightStamp, object : OnUnfollowCallback {
            override fun onError(errorCode: Int, error: String?) {
                GlobalScope.launch {
                    val userSettings = _settingsState.value ?: UserSettings()
                    updateUserSettings(userSettings)
                    TimelineRatingManager.reset()
                    listener.onError(errorCode, error)
                }
            }

            override fun onSuccess() {
                GlobalScope.launch {
                    val userSettings = _settingsState.value ?: UserSettings()
                    updateUserSettings(userSettings)
                    TimelineRatingManager.reset()
                    listener.onSuccess()
                }
            }

        })
    }


    /**
     * Null when settings are null or the stamp is not followed. Unlike getCabByFlightId, it
     * ignores pending passes.
     */
    fun cabData(flightStamp: String): FlightCabData? {
        val settings = _settingsState.value ?: return null
        return settings.followedFlights
            ?.find { it.flightId == flightStamp }
            ?.let { followedFlightState ->
                FlightCabData(
                    flightStamp,
                    followedFlightState.boardingPassContent,
                    followedFlightState.seatNumber
                )
            }
    }



}
