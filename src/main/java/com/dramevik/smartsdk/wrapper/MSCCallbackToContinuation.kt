/*
 * Adapts the SDK's asynchronous handler callbacks to a coroutine continuation, so a suspending
 * caller gets the handler back on success or an exception on error.
 */
package com.dramevik.smartsdk.wrapper

import com.jalravik.mph_bio_sdk.android.sdk.msc.ICaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.async.MscAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MSCCallbackToContinuation<A : ICaptureHandler, B : A>(
    continuation: Continuation<B>
) : MscAsyncCallbacks<A>() {
    private val continuation: Continuation<B> = continuation as Continuation<B>

    override fun onPreExecute() {
    }

    override fun onSuccess(captureHandler: A?) {
        // The handler arrives typed as A and is cast down to B, the type the suspended caller
        // expects.
        continuation.resume(captureHandler as B)
    }

    override fun onError(error: BioCaptureHandlerError?) {
        // A null error becomes UNKNOWN, so the thrown exception always carries a code.
        continuation.resumeWithException(BioSDKHandlerException(error ?: BioCaptureHandlerError.UNKNOWN))
    }
}
