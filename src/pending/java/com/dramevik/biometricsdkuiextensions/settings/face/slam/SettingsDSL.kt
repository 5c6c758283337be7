/*
 * DSL entry points that create a fresh builder, apply the caller's block to it and return what the
 * builder builds.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.slam

import com.dramevik.biometricsdkuiextensions.settings.face.ResultSettings
import com.dramevik.biometricsdkuiextensions.settings.face.ResultSettingsBuilder

/**
 * Scene defaults come from SlamSettingsBuilder unless the block assigns scene.
 */
fun slamCaptureSettings(fill: SlamSettingsBuilder.() -> Unit): SlamCaptureSettings =
    SlamSettingsBuilder()
        .apply(fill)
        .build()

fun sceneSettings(fill: SlamSceneSettingsBuilder.() -> Unit): SlamSceneSettings =
    SlamSceneSettingsBuilder()
        .apply(fill)
        .build()

/**
 * Builds the shared face ResultSettings type, not a slam-specific one.
 */
fun resultSettings(fill: ResultSettingsBuilder.() -> Unit): ResultSettings =
    ResultSettingsBuilder()
        .apply(fill)
        .build()
