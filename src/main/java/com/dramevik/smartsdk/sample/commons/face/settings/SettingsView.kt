/*
 * Callbacks the settings logic uses to show loaded settings and confirm user removal.
 */
package com.dramevik.smartsdk.sample.commons.face.settings

import com.dramevik.smartsdk.sample.commons.face.settings.model.FaceAppSettings

interface SettingsView {
    fun pushSettingsData(settings: FaceAppSettings)
    fun displayUsersRemovedInformation()
}
