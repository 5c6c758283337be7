/*
 * Carries a capture outcome as either a success or a failure. Both subclasses take part in Java
 * serialization, so their fields must be serializable too.
 */
package com.dramevik.smartsdk.sample.commons.face.result.model

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import java.io.Serializable

sealed class ResultData : Serializable {
    /**
     * Only type is required. Left at the defaults, it has an empty name, a score of 0 and no
     * templates.
     */
    class Success(
        val type: SuccessType,
        val userName: String = "",
        val score: Int = 0,
        val templates: List<IMorphoTemplate> = listOf(),
    ) : ResultData()

    class Failure(
        val failureType: FailureType,
        val error: CaptureError = CaptureError.UNKNOWN
    ) : ResultData()
}
