// Stand-in for the capture SDK's database task callbacks.
package com.jalravik.mph_bio_sdk.android.sdk.content_provider.async

interface DataBaseAsyncCallbacks<A> {
    fun onPreExecute()
    fun onSuccess(result: A)
    fun onError(e: Exception)
}
