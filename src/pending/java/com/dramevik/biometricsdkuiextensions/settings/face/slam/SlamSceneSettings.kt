/*
 * Immutable set of all values a slam face scene needs, exposed through the FaceSceneSettings
 * interface.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.slam

import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.settings.DeviceVerticalTiltFeedback
import com.dramevik.biometricsdkuiextensions.settings.Gradient
import com.dramevik.biometricsdkuiextensions.settings.TappingFeedback
import com.dramevik.biometricsdkuiextensions.settings.face.CaptureDelaySettings
import com.dramevik.biometricsdkuiextensions.settings.face.FaceSceneSettings
import com.dramevik.biometricsdkuiextensions.settings.face.FeedbackSettings
import com.dramevik.biometricsdkuiextensions.settings.face.ResultSettings

/**
 * SlamSceneSettingsBuilder.build passes arguments by position, so reordering these parameters
 * means updating that call too; the builder's background and scalePreview land in
 * backgroundGradient and previewScale. Being a data class, copy can change one field and equality
 * compares every field.
 */
data class SlamSceneSettings(
    override val backgroundGradient: Gradient,
    override val previewScale: Scale2D,
    override val tappingFeedback: TappingFeedback,
    override val resultSettings: ResultSettings,
    override val verticalTiltFeedback: DeviceVerticalTiltFeedback,
    override val feedbackSettings: FeedbackSettings,
    override val captureDelaySettings: CaptureDelaySettings
) : FaceSceneSettings
