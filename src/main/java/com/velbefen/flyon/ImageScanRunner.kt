/*
 * Searches a bitmap for a barcode on the IO dispatcher, then returns to the caller's context. A
 * found result is passed to the activity; otherwise the extraction failure is reported.
 */
package com.velbefen.flyon

import android.graphics.Bitmap
import ch.norberen.data.managers.UploadCabManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runImageScan(activity: ADLActivity, bitmap: Bitmap) {
    val result = withContext(Dispatchers.IO) {
        UploadCabManager.scanBarcodeOnImage(bitmap)
    }
    if (result != null) {
        activity.setCabExtractResultToParent(result, false)
    } else {
        UploadCabManager.errorExtractionCabFromImage(activity, false)
    }
}
