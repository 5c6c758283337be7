package com.dramevik.smartsdk.wrapper.builder

import com.dramevik.smartsdk.wrapper.BioCaptureProcess
import com.dramevik.smartsdk.wrapper.capture.CaptureFailure
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureTrackingListener

/**
 * Intermediate abstract class for [BioCaptureProcess.Builder]
 *
 * @param T Builder type sub-class
 * @param R Result type of the [BioCaptureProcess] calling this builder
 */
internal abstract class BioCaptureProcessBuilder<T, R> :
    CaptureProcessBuilder<T, R>(),
    BioCaptureProcess.Builder<T, R> {

    /**
     * No-op defaults, so a handler can be configured with non-null listeners even if the caller
     * never sets these callbacks.
     */
    protected var onSuccess: (MorphoImage) -> Unit = { /* Do nothing */ }
    protected var onFailure: (CaptureFailure) -> Unit = { /* Do nothing */ }
    protected var onTracking: BioCaptureTrackingListener =
        BioCaptureTrackingListener { /* Do nothing */ }

    /**
     * Each callback setter replaces the previous value, so the last call wins; it returns self so
     * calls can be chained.
     */
    override fun onSuccess(onSuccess: (MorphoImage) -> Unit): T {
        this.onSuccess = onSuccess
        return self
    }

    override fun onFailure(onFailure: (CaptureFailure) -> Unit): T {
        this.onFailure = onFailure
        return self
    }

    override fun onTracking(trackingListener: BioCaptureTrackingListener): T {
        onTracking = trackingListener
        return self
    }

    /**
     * Subclasses return the options object that the capture handler is built from.
     */
    protected abstract fun getBioCaptureOption(): ICaptureOptions
}
