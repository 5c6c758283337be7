/*
 * Persists FaceAppSettings in a KeyValueStorage under three fixed keys and reads them back,
 * passing a default value to each read. save writes the tutorial flag, the timeout and the mode's
 * enum name. load rebuilds a new settings object by reading each key in turn. The companion's
 * create wires the storage to app-private SharedPreferences named FaceAppSettings.
 */
package com.dramevik.smartsdk.sample.commons.face.settings.storage

import android.content.Context
import android.util.Log

import com.dramevik.smartsdk.sample.commons.face.settings.model.ChallengeMode
import com.dramevik.smartsdk.sample.commons.face.settings.model.FaceAppSettings
import com.dramevik.smartsdk.sample.commons.storage.settings.KeyValueStorage
import com.dramevik.smartsdk.sample.commons.storage.settings.SettingsStorage
import com.dramevik.smartsdk.sample.commons.storage.settings.SharedPreferencesStorage

class FaceAppSettingsStorage(
    private val keyValueStorage: KeyValueStorage
) : SettingsStorage<FaceAppSettings> {

    override fun load(): FaceAppSettings {
        Log.d(TAG, "Loading settings")
        return FaceAppSettings(
            showTutorial = readTutorialValue(),
            mode = readModeValue(),
            timeout = readTimeoutValue()
        )
    }

    override fun save(settings: FaceAppSettings) {
        keyValueStorage.save(KEY_SHOW_TUTORIAL, settings.showTutorial)
        keyValueStorage.save(KEY_TIMEOUT, settings.timeout)
        keyValueStorage.save(KEY_MODE, settings.mode.name)
    }

    private fun readTutorialValue() = keyValueStorage.read(KEY_SHOW_TUTORIAL, DEFAULT_SHOW_TUTORIAL)

    /**
     * The mode is stored as its enum name. valueOf throws IllegalArgumentException if the stored
     * string matches no ChallengeMode constant.
     */
    private fun readModeValue(): ChallengeMode =
        ChallengeMode.valueOf(keyValueStorage.read(KEY_MODE, DEFAULT_MODE.name))

    private fun readTimeoutValue(): Int = keyValueStorage.read(KEY_TIMEOUT, DEFAULT_TIMEOUT)

    companion object {

        const val SETTINGS_NAME = "FaceAppSettings"

        // This is the default passed as its name to the mode read, because the mode is saved as a
        // string.
        private val DEFAULT_MODE = ChallengeMode.PASSIVE

        private const val KEY_SHOW_TUTORIAL = "preferences_show_tutorial"
        private const val KEY_MODE = "preferences_mode"
        private const val KEY_TIMEOUT = "preferences_timeout"

        private const val DEFAULT_SHOW_TUTORIAL = true
        // Matches the timeout default in the FaceAppSettings constructor.
        private const val DEFAULT_TIMEOUT = 60

        private const val TAG = "FaceAppSettingsStorage"

        // Builds a storage over the Context.MODE_PRIVATE SharedPreferences file named
        // SETTINGS_NAME.
        fun create(ctx: Context): FaceAppSettingsStorage {
            val sharedPreference = ctx.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE)
            val keyValueStorage = SharedPreferencesStorage(sharedPreference)
            return FaceAppSettingsStorage(keyValueStorage)
        }
    }
}
