/*
 * Contract for sharing several items at once, given as URIs, file names under an authority, or
 * bitmaps.
 */
package com.dramevik.smartsdk.sample.commons.share

import android.graphics.Bitmap
import android.net.Uri

interface DataShare {
    fun shareMultiple(files: List<Uri>, contentType: String)
    fun shareMultipleFiles(files: List<String>, contentType: String, authority: String)
    fun shareMultipleImages(images: List<Bitmap>)
}
