/*
 * Extension functions that let a nested block set one part of a slam settings builder: each builds
 * a settings object from the block and assigns it to the receiver's field.
 */
package com.dramevik.biometricsdkuiextensions.model.common.extensions.face.slam

import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.ResultSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.slam.SlamSceneSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.slam.SlamSettingsBuilder
import com.dramevik.biometricsdkuiextensions.settings.face.slam.sceneSettings
import com.dramevik.biometricsdkuiextensions.settings.face.passive.resultSettings
import com.dramevik.biometricsdkuiextensions.settings.slamFeedbackSettings

/**
 * Assigns rather than merges, so calling scene twice keeps only the second block's result.
 */
fun SlamSettingsBuilder.scene(fill: SlamSceneSettingsBuilder.() -> Unit) {
    scene = sceneSettings(fill)
}

/**
 * Uses the resultSettings function imported from the passive package; an earlier value on the
 * builder is overwritten.
 */
fun SlamSceneSettingsBuilder.result(fill: ResultSettingsBuilder.() -> Unit) {
    resultSettings = resultSettings(fill)
}

/**
 * Replaces the builder's default feedback settings.
 */
fun SlamSceneSettingsBuilder.feedback(fill: FeedbackSettingsBuilder.() -> Unit) {
    feedbackSettings = slamFeedbackSettings(fill)
}
