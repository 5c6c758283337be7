/*
 * Wraps a delegate and capture options as a no-argument function, so each invocation asks the
 * delegate to create a capture handler from the stored options.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions
import unnamed.BioSDKDelegate

class CaptureHandlerAction(private val delegate: BioSDKDelegate,
                           private val captureOptions: ICaptureOptions) : (() -> IBioCaptureHandler) {
    override fun invoke(): IBioCaptureHandler {
        return delegate.createCaptureHandler(captureOptions)
    }
}
