/*
 * Builder for slam scene settings that adds a feedback field to the inherited face scene fields
 * and packs them all into SlamSceneSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.slam

import com.dramevik.biometricsdkuiextensions.settings.face.FaceSceneSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackSettings
import com.dramevik.biometricsdkuiextensions.settings.slamFeedbackSettings

class SlamSceneSettingsBuilder : FaceSceneSettingsBuilder() {

    /**
     * Defaults to feedback built from an empty block, so build works without any feedback call.
     */
    var feedbackSettings: FeedbackSettings = slamFeedbackSettings { }

    /**
     * Reads the current field values on each call, so repeated builds reflect later changes.
     */
    fun build() = SlamSceneSettings(
        background,
        scalePreview,
        tappingFeedback,
        resultSettings,
        verticalTiltFeedback,
        feedbackSettings,
        captureDelaySettings
    )
}
