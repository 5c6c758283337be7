/*
 * Reads the face app settings once, outside any presenter, by wrapping the private
 * SharedPreferences file "FaceAppSettings" in the same storage layers and loading from them;
 * nothing is saved.
 */
package com.dramevik.smartsdk.sample.commons.face.settings

import android.content.Context
import com.dramevik.smartsdk.sample.commons.face.settings.model.FaceAppSettings
import com.dramevik.smartsdk.sample.commons.face.settings.storage.FaceAppSettingsStorage
import com.dramevik.smartsdk.sample.commons.storage.settings.SharedPreferencesStorage

class SettingsUtil {
    companion object {
        fun initializeSettings(context: Context): FaceAppSettings {
            val settingsManager = context.getSharedPreferences("FaceAppSettings", Context.MODE_PRIVATE)
            val storage = SharedPreferencesStorage(settingsManager)
            val appSettings = FaceAppSettingsStorage(storage)
            return appSettings.load()
        }
    }
}
