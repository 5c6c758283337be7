// Stand-in for the capture SDK's image conversion callbacks.
package com.jalravik.mph_bio_sdk.android.sdk.utils.image.async

interface ImageUtilsAsyncCallbacks<T> {
    fun onPreExecute()
    fun onSuccess(result: T)
    fun onError(e: Exception)
}
