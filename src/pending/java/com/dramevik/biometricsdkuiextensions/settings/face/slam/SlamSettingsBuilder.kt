/*
 * Top-level slam builder holding one scene, defaulting to an empty sceneSettings block.
 */
package com.dramevik.biometricsdkuiextensions.settings.face.slam

class SlamSettingsBuilder {

    var scene: SlamSceneSettings = sceneSettings {}

    fun build(): SlamCaptureSettings {
        return SlamCaptureSettings(this.scene)
    }
}
