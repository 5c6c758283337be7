/*
 * Analytics record of a face capture timeout; status defaults to FAILURE, and attemptGroupUuid
 * with attemptNumber place this attempt within its group.
 */
package com.dramevik.smartsdk.analytics.event

import com.dramevik.smartsdk.analytics.Result
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLivenessSecurityLevel

data class FaceCaptureTimeout(
    val mode: String,
    val livenessSecurityLevel: FaceLivenessSecurityLevel,
    val captureError: String,
    val status: Result = Result.FAILURE,
    val duration: Long,
    val attemptGroupUuid: String,
    val attemptNumber: Int,
    val datFiles: List<String>
)
