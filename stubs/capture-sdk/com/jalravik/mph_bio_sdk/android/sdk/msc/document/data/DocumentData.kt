// Stand-in for the capture SDK's document capture settings and feedback.
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions

interface IDocumentCaptureOptions : ICaptureOptions

enum class AcquisitionMode { LOW, MEDIUM, HIGH }

enum class DocCaptureInfo {
    BLUR, BADFRAMING, STARTSTILL, ENDSTILL, SHAKING, MOVEMENT, HOLD_STRAIGHT, REFLECTION, TOO_FAR, TOO_CLOSE, OK, DOCUMENT_NOT_DETECTED
}

enum class DocumentCaptureError { UNKNOWN }

class DocumentImageQualityIndicators
