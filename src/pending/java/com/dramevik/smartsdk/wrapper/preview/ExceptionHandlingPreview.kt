/*
 * Starts and stops a capture preview through captureHandler and reports problems through onFailure
 * rather than by throwing from start. start suspends until the preview listener reports either
 * onStarted or onError, then returns capture in both cases. On error it logs the exception and
 * hands onFailure a CaptureFailure with CaptureError.UNKNOWN and the exception's class name and
 * text. Subclasses supply capture, captureHandler and onFailure.
 */
package com.dramevik.smartsdk.wrapper.preview

import android.util.Log
import com.dramevik.smartsdk.capture.PreviewStatusListener
import com.dramevik.smartsdk.wrapper.runHandlerWithExceptionsHandledInCallback
import com.dramevik.smartsdk.wrapper.capture.CaptureFailure
import com.jalravik.mph_bio_sdk.android.sdk.msc.ICaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class ExceptionHandlingPreview<T>: Preview<T> {
    private val TAG = this::class.java.simpleName
    abstract val capture: T
    abstract val captureHandler: ICaptureHandler
    abstract val onFailure: (CaptureFailure) -> Unit

    override suspend fun start(): T {
        suspendCoroutine<Unit> {continuation ->
            captureHandler.startPreview(
                object: PreviewStatusListener {
                    override fun onError(exception : MSCException) {
                        Log.e(
                            TAG,
                            "CaptureHandler exception, ${exception::class.java} ${exception.message}"
                        )
                        onFailure(CaptureFailure(CaptureError.UNKNOWN,
                            "${exception::class.java.simpleName} $exception")
                        )
                        // Resuming here too keeps start from staying suspended after an error;
                        // callers learn of the failure only through onFailure.
                        continuation.resume(Unit)
                    }

                    override fun onStarted() {
                        continuation.resume(Unit)
                    }
                }
            )
        }
        return capture
    }

    override fun stop() {
        runHandlerWithExceptionsHandledInCallback(onFailure) {
            captureHandler.stopPreview()
        }
    }
}
