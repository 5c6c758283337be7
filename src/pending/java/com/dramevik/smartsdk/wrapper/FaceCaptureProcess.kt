/*
 * Adds face-specific settings to the biometric capture builder: a feedback listener, a seed and a
 * challenge delay.
 */
package com.dramevik.smartsdk.wrapper

import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureFeedbackListener

interface FaceCaptureProcess {
    interface Builder<T, R> : BioCaptureProcess.Builder<T, R> {
        fun onFeedback(feedbackListener: BioCaptureFeedbackListener): T

        fun seed(seed: Int): T

        fun challengeInterDelay(delay: Int): T
    }
}
