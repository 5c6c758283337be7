/*
 * Slam capture settings that pass their single scene object to CaptureSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.slam

import com.dramevik.biometricsdkuiextensions.settings.CaptureSettings

class SlamCaptureSettings(sceneSettings: SlamSceneSettings) : CaptureSettings(sceneSettings)
