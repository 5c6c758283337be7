// Stand-in for the capture SDK's face feedback listener.
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face

import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model.FaceCaptureInfo

interface FaceCaptureFeedbackListener {
    fun onCaptureInfo(info: FaceCaptureInfo)
}
