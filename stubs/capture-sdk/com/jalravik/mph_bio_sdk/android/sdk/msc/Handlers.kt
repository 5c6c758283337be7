// Stand-in for the capture SDK's handler interfaces (only a licensed engine would implement them).
package com.jalravik.mph_bio_sdk.android.sdk.msc

import com.dramevik.common.capturesdk.core.video.VideoRecordingAlreadyStartedException
import com.dramevik.smartsdk.capture.PreviewStatusListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureFeedbackListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureTrackingListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.FaceCaptureFeedbackListener

interface ICaptureHandler {
    @Throws(MSCException::class) fun startPreview(listener: PreviewStatusListener)
    @Throws(MSCException::class, VideoRecordingAlreadyStartedException::class) fun startCapture()
    @Throws(MSCException::class) fun stopCapture()
    @Throws(MSCException::class) fun stopPreview()
    @Throws(MSCException::class) fun destroy()
}

interface IBioCaptureHandler : ICaptureHandler {
    fun setBioCaptureFeedbackListener(listener: BioCaptureFeedbackListener)
    fun setBioTrackingListener(listener: BioCaptureTrackingListener)
}

interface IFaceCaptureHandler : IBioCaptureHandler {
    fun setFaceCaptureResultListener(listener: FaceCaptureResultListener)
    fun setFaceCaptureFeedbackListener(listener: FaceCaptureFeedbackListener)
}

interface FaceCaptureHandler : IFaceCaptureHandler

interface IFaceCaptureOptions : ICaptureOptions
