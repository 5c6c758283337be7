// Stand-in for the capture SDK's document handler interface (only a licensed engine would implement it).
package com.jalravik.mph_bio_sdk.android.sdk.msc.document

import com.jalravik.mph_bio_sdk.android.sdk.msc.ICaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureFeedbackListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureTrackingListener

interface IDocumentCaptureHandler : ICaptureHandler {
    fun setDocumentCaptureListener(listener: DocumentCaptureListener)
    fun setDocCaptureFeedbackListener(listener: DocumentCaptureFeedbackListener)
    fun setDocumentTrackingListener(listener: DocumentCaptureTrackingListener)
}
