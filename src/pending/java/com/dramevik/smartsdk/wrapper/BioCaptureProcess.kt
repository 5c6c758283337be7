/*
 * Adds result and tracking callbacks to the generic capture process builder.
 */
package com.dramevik.smartsdk.wrapper

import com.dramevik.smartsdk.wrapper.capture.CaptureFailure
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureTrackingListener

interface BioCaptureProcess {
    /**
     * Each setter returns T, so these calls chain with the base builder's settings.
     */
    interface Builder<T, R> : CaptureProcess.Builder<T, R> {
        fun onFailure(onFailure: (CaptureFailure) -> Unit): T

        fun onSuccess(onSuccess: (MorphoImage) -> Unit): T

        fun onTracking(trackingListener: BioCaptureTrackingListener): T
    }
}
