/*
 * Suspending helper that hands a picked image URI to UploadCabManager, which returns a Bitmap or
 * null.
 */
package com.velbefen.flyon

import android.graphics.Bitmap
import android.net.Uri

import ch.norberen.data.managers.UploadCabManager

suspend fun ADLActivity.convertUploadCabImage(imageUri: Uri): Bitmap? {
    return UploadCabManager.convertImageToBitmap(this, imageUri)
}
