/*
 * Holds face app settings; timeout defaults to 60 when omitted.
 */
package com.dramevik.smartsdk.sample.commons.face.settings.model

data class FaceAppSettings(
    val showTutorial: Boolean,
    val mode: ChallengeMode,
    val timeout: Int = 60
)
