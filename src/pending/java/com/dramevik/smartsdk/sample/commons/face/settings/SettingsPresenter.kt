/*
 * Keeps the face app settings both in memory and in a SettingsStorage, saving the whole copied
 * object after each tutorial or challenge-mode change. Loading reads storage afresh rather than
 * the cached copy and pushes the result to the view. User removal runs on a separate thread and
 * reports back through the view.
 */
package com.dramevik.smartsdk.sample.commons.face.settings

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.dramevik.smartsdk.sample.commons.face.settings.model.ChallengeMode
import com.dramevik.smartsdk.sample.commons.face.settings.model.FaceAppSettings
import com.dramevik.smartsdk.sample.commons.storage.settings.SettingsStorage
import com.dramevik.smartsdk.sample.usermanagement.UserManagement
import kotlinx.coroutines.runBlocking

class SettingsPresenter(
    private val view: SettingsView,
    private val appSettings: SettingsStorage<FaceAppSettings>,
    private val userManager: UserManagement
) : Settings {
    /**
     * Read once at construction; later edits build on this copy, not on a fresh load.
     */
    private var faceAppSettings: FaceAppSettings = appSettings.load()

    override val challengeModeNamesList: List<String> = ChallengeMode.values().map { it.name }

    override fun showTutorialUpdated(checked: Boolean) {
        faceAppSettings = faceAppSettings.copy(showTutorial = checked)
        appSettings.save(faceAppSettings)
    }

    override fun challengeModeUpdated(position: Int) {
        // Replacing the field before saving keeps edits cumulative: toggling the tutorial and then
        // picking a mode saves both changes.
        faceAppSettings = faceAppSettings.copy(mode = position.getChallengeMode())
        appSettings.save(faceAppSettings)
    }

    override fun loadSettings() {
        Log.d(TAG, "Loading settings")
        view.pushSettingsData(appSettings.load())
    }

    override fun onRemoveUserClick() {
        // Users are removed on a background thread, and the message appears on the main thread
        // only afterwards.
        removeUsers()
    }

    private fun removeUsers() {
        Thread {
            // runBlocking holds this worker thread, not the main one, until removeAll returns, so
            // the message is shown only after completion.
            runBlocking {
                userManager.removeAll()
            }
            Handler(Looper.getMainLooper()).post { view.displayUsersRemovedInformation() }
        }.start()
    }

    /**
     * Converts an index to an enum through the name list: position 0 gives the first declared
     * mode, and an index outside the list throws.
     */
    private fun Int.getChallengeMode() = ChallengeMode.valueOf(challengeModeNamesList[this])
    companion object {
        private const val TAG = "SettingsPresenter"
    }
}
