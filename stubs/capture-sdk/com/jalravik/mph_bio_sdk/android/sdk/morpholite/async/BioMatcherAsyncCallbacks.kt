// Stand-in for the capture SDK's matcher task callbacks.
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.async

interface BioMatcherAsyncCallbacks<A> {
    fun onPreExecute()
    fun onSuccess(result: A)
    fun onError(e: Exception)
}
