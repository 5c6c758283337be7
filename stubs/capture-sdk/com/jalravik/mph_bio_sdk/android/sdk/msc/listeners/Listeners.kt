// Stand-in for the capture SDK's face capture listeners.
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners

import android.os.Bundle
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoBioTraking

interface FaceCaptureResultListener {
    fun onCaptureSuccess(faceImage: FaceImage)
    fun onCaptureFailure(error: CaptureError, info: IBiometricInfo?, extra: Bundle?)
}

interface BioCaptureFeedbackListener {
    fun onCaptureInfo(info: BioCaptureInfo, extra: Bundle?)
}

interface BioCaptureTrackingListener {
    fun onTracking(tracking: List<MorphoBioTraking>)
}
