// Stand-in for the capture SDK's document feedback and tracking listeners.
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners

import android.graphics.Rect
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocCaptureInfo

interface DocumentCaptureFeedbackListener {
    fun onCaptureInfo(info: DocCaptureInfo)
}

interface DocumentCaptureTrackingListener {
    fun onTracking(trackBoxes: List<Rect>)
}
