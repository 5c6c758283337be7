/*
 * Slam capture scene controller that runs the base face controller's outcome handling, then shows
 * a static success or failure image.
 */
package com.dramevik.biometricsdkuiextensions.scene.face.slam

import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.settings.face.slam.SlamCaptureSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView

class SlamCaptureSceneController(
    sceneView: SceneView,
    settings: SlamCaptureSettings
) : FaceCaptureSceneController(sceneView, settings) {

    override fun captureSuccess(onDisplayFinish: () -> Unit) {
        // The same onDisplayFinish callback is handed to both the base call and the image call.
        super.captureSuccess(onDisplayFinish)
        showStaticImageSuccess(onDisplayFinish)
    }

    override fun captureFailure(onDisplayFinish: () -> Unit) {
        super.captureFailure(onDisplayFinish)
        showStaticImageFailure(onDisplayFinish)
    }

    /**
     * A timeout reuses the failure image, so users see no separate timeout state.
     */
    override fun captureTimeout(onDisplayFinish: () -> Unit) {
        super.captureTimeout(onDisplayFinish)
        showStaticImageFailure(onDisplayFinish)
    }
}
