// Stand-in for the capture SDK's image conversion.
package com.jalravik.mph_bio_sdk.android.sdk.utils.image

import android.content.Context
import android.graphics.Bitmap
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.async.ImageUtilsAsyncCallbacks

object ImageUtils {
    /** Each grey byte becomes an opaque ARGB pixel of that grey. */
    @JvmStatic
    fun morphoImageY800ToARGB8888(context: Context, image: MorphoImage, callbacks: ImageUtilsAsyncCallbacks<Bitmap>) {
        callbacks.onPreExecute()
        try {
            val pixels = IntArray(image.width * image.height) { (image.data[it].toInt() and 0xFF) * 0x010101 or -0x1000000 }
            callbacks.onSuccess(Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888))
        } catch (e: Exception) {
            callbacks.onError(e)
        }
    }
}
