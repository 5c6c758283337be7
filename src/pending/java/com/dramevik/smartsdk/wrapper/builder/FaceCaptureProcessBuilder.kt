/*
 * Adds face-specific settings and handler wiring on top of the bio capture builder. options and
 * getBioCaptureOption both resolve to getFaceCaptureOptions, so seed and challengeInterDelay land
 * in the same face options object that the base setters use. createHandler asks
 * captureHandlerFactory for a handler built from those options, and configureHandler then attaches
 * the tracking, result and feedback listeners. The callbacks are read when configureHandler runs,
 * so they must be set before that call; a later change does not reach a handler that is already
 * configured.
 */
package com.dramevik.smartsdk.wrapper.builder

import com.dramevik.smartsdk.wrapper.CaptureHandlerFactory
import com.dramevik.smartsdk.wrapper.FaceCaptureProcess
import com.dramevik.smartsdk.wrapper.FaceResultListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.FaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureFeedbackListener

/**
 * Intermediate abstract class for [FaceCaptureProcess.Builder]
 *
 * @param T Builder type sub-class
 * @param R Result type of the [CaptureProcess] calling this builder
 */
internal abstract class FaceCaptureProcessBuilder<T, R>(
    var captureHandlerFactory: CaptureHandlerFactory
) : BioCaptureProcessBuilder<T, R>(),
    FaceCaptureProcess.Builder<T, R> {

    /**
     * A no-op default, so a handler can still be configured when onFeedback() was never called.
     */
    protected var onFeedback: BioCaptureFeedbackListener =
        BioCaptureFeedbackListener { _, _ -> /* Do nothing */ }

    protected abstract fun getFaceCaptureOptions(): IFaceCaptureOptions

    override val options: ICaptureOptions
        get() = getFaceCaptureOptions()

    override fun getBioCaptureOption(): ICaptureOptions {
        return getFaceCaptureOptions()
    }

    protected var seed: Int
        get() = getFaceCaptureOptions().seed
        set(value) {
            getFaceCaptureOptions().seed = value
        }
    protected var challengeInterDelay: Int
        get() = getFaceCaptureOptions().challengeInterDelay
        set(value) {
            getFaceCaptureOptions().challengeInterDelay = value
        }

    override fun seed(seed: Int): T {
        this.seed = seed
        return self
    }

    override fun onFeedback(feedbackListener: BioCaptureFeedbackListener): T {
        onFeedback = feedbackListener
        return self
    }

    override fun challengeInterDelay(delay: Int): T {
        this.challengeInterDelay = delay
        return self
    }

    /**
     * Replaces the factory in place. Only handlers made by later createHandler calls use the new
     * factory.
     */
    override fun captureHandlerFactory(factory: CaptureHandlerFactory): T {
        captureHandlerFactory = factory
        return self
    }

    /**
     * Tracking and result listeners are set first. The cast is then needed because
     * setBioCaptureFeedbackListener is called on FaceCaptureHandler. Any other IFaceCaptureHandler
     * throws ClassCastException at this point, after the first two listeners are already attached.
     */
    fun configureHandler(captureHandler: IFaceCaptureHandler) {
        setListeners(captureHandler)
        val handler = captureHandler as FaceCaptureHandler
        handler.setBioCaptureFeedbackListener(onFeedback)
    }

    /**
     * Wraps the current onSuccess and onFailure lambdas in a new FaceResultListener, so the
     * handler keeps the values from the moment of this call.
     */
    fun setListeners(captureHandler: IFaceCaptureHandler) {
        captureHandler.setBioTrackingListener(onTracking)
        captureHandler.setFaceCaptureResultListener(
            FaceResultListener(
                onSuccess,
                onFailure
            )
        )
    }

    /**
     * Marks the MSCException that the factory may raise for Java callers. The factory result is
     * cast, so a handler of another type throws ClassCastException.
     */
    @Throws(MSCException::class)
    fun createHandler(): FaceCaptureHandler {
        val handler =
            captureHandlerFactory.createFaceCaptureHandler(getFaceCaptureOptions()) as
                FaceCaptureHandler
        return handler
    }
}
