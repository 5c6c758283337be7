/*
 * Shares several items at once through an ACTION_SEND_MULTIPLE chooser started from the held
 * activity. File names are resolved under filesDir into FileProvider URIs for the given authority,
 * and bitmaps are first inserted into MediaStore images; both paths end in shareMultiple.
 */
package com.dramevik.smartsdk.sample.commons.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

import androidx.core.content.FileProvider

import java.io.File

class AndroidDataShare(val activity: Activity) : DataShare {
    override fun shareMultiple(uris: List<Uri>, contentType: String) {
        Intent(Intent.ACTION_SEND_MULTIPLE).run {
            type = contentType
            // These grants let the chosen app read or write the content URIs.
            flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            activity.startActivity(Intent.createChooser(this, "Share SampleApp data"))
        }
    }

    override fun shareMultipleFiles(files: List<String>, contentType: String, authority: String) {
        shareMultiple(files.map { FileProvider.getUriForFile(activity, authority, File(activity.filesDir, it)) }, contentType)
    }

    override fun shareMultipleImages(images: List<Bitmap>)  {
        shareMultiple(images.map { Uri.parse(MediaStore.Images.Media.insertImage(activity.contentResolver, it, "", "")) }, ContentType.JPG.value)
    }
}
