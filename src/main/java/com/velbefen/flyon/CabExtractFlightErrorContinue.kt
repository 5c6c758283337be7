/*
 * When invoked, this callback resumes the activity's scan using the stored barcode info, content,
 * flight date and timeline flag.
 */
package com.velbefen.flyon

import ch.norberen.data.`object`.BoardingPassBarcodeInfo
import java.util.Date

class CabExtractFlightErrorContinue(
    private val activity: ADLActivity,
    private val info: BoardingPassBarcodeInfo,
    private val content: String,
    private val flightDate: Date,
    private val callFromTimeline: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        activity.continueScan(info, content, flightDate, callFromTimeline)
    }
}
