/*
 * Builds a SLAM face capture using default face options. build() creates a handler through the
 * base builder and configures it. It then wraps the handler, the failure callback and the preview
 * in a SLAMPreview holding a SLAMCapture, and attaches no extra listener.
 */
package com.dramevik.smartsdk.wrapper

import android.content.Context
import com.dramevik.smartsdk.wrapper.builder.FaceCaptureProcessBuilder
import com.dramevik.smartsdk.wrapper.capture.SLAMCapture
import com.dramevik.smartsdk.wrapper.preview.SLAMPreview
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException

class SLAMCaptureProcess {
    internal class ProcessBuilder(context: Context) :
        FaceCaptureProcessBuilder<ProcessBuilder, SLAMPreview>(
            captureHandlerFactory = BioSdkCaptureHandlerFactory(context)
        ) {
        override var self: ProcessBuilder = this

        /**
         * One default options instance per builder, returned by every getFaceCaptureOptions call.
         */
        private val captureOptions: FaceCaptureOptions = FaceCaptureOptions()

        override fun getFaceCaptureOptions(): FaceCaptureOptions = captureOptions

        @Throws(MSCException::class)
        override fun build(): SLAMPreview {
            return createHandler().also {
                configureHandler(it)
            }.let { handler ->
                SLAMPreview(onFailure, handler, SLAMCapture(handler, onFailure, preview))
            }
        }
    }
}
