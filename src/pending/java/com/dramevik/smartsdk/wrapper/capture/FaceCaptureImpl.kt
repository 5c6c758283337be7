/*
 * Adapts an IFaceCaptureHandler to FaceCapture. The three liveness counters are read from the
 * handler on every access, so they always reflect its current state. The same handler is exposed
 * to BaseCapture as captureHandler.
 */
package com.dramevik.smartsdk.wrapper.capture

import com.jalravik.mph_bio_sdk.android.sdk.msc.ICaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureHandler
import morpho.urt.msc.mscengine.MorphoSurfaceView

/**
 * Implementation of [FaceCapture].
 *
 * @param faceCaptureHandler [IFaceCaptureHandler] object used for the capture process.
 */
internal open class FaceCaptureImpl(
    private val faceCaptureHandler: IFaceCaptureHandler,
    override val onFailure: (CaptureFailure) -> Unit,
    override val preview: MorphoSurfaceView?
) : BaseCapture(), FaceCapture {

    /**
     * The cast is made once, at construction, and throws if the handler does not implement
     * ICaptureHandler.
     */
    override val captureHandler: ICaptureHandler = faceCaptureHandler as ICaptureHandler
    override val capturesBeforeDelay: Int
        get() = faceCaptureHandler.totalNumberOfCapturesBeforeDelay
    override val delayedCapturesCounter: Int
        get() = faceCaptureHandler.livenessDelayCounter
    override val captureAttempts: Int
        get() = faceCaptureHandler.livenessCaptureAttempts
}
