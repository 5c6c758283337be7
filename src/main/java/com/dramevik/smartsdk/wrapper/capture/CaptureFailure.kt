package com.dramevik.smartsdk.wrapper.capture

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

/**
 * Wrapper class for MSC [CaptureError] and any additional information
 */
data class CaptureFailure(
    val captureError: CaptureError,
    val message: String = ""
)
