/*
 * Builds a CR2D face capture. The builder fixes face options around a CR2D configuration path and
 * collects point and target callbacks. build() creates and configures a handler through the base
 * builder, attaches a CR2D listener wrapping those callbacks, and returns a CR2DPreview that ties
 * the handler to a CR2DCapture.
 */
package com.dramevik.smartsdk.wrapper

import android.content.Context
import com.dramevik.smartsdk.wrapper.builder.FaceCaptureProcessBuilder
import com.dramevik.smartsdk.wrapper.capture.CR2DCapture
import com.dramevik.smartsdk.wrapper.capture.CR2DCaptureListener
import com.dramevik.smartsdk.wrapper.preview.CR2DPreview
import com.jalravik.mph_bio_sdk.android.sdk.msc.FaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dConfigurationPath
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException

class CR2DCaptureProcess {
    internal class ProcessBuilder(context: Context) :
        FaceCaptureProcessBuilder<ProcessBuilder, CR2DPreview>(
            captureHandlerFactory = BioSdkCaptureHandlerFactory(context)
        ) {
        /**
         * Every setter below returns this, so chained calls keep the ProcessBuilder type.
         */
        override var self: ProcessBuilder = this

        private val pathCount = 3

        /**
         * Created once per builder, so getFaceCaptureOptions returns the same instance on every
         * call.
         */
        private val captureOptions: FaceCaptureOptions = FaceCaptureOptions(Cr2dConfigurationPath(pathCount))

        override fun getFaceCaptureOptions(): FaceCaptureOptions = captureOptions

        /**
         * Callbacks default to no-ops, so build() works even when a callback was never set.
         */
        private var onCurrentUpdated: (Cr2dCurrentPoint) -> Unit = {}
        private var onTargetUpdated: (Cr2dTargetPoint) -> Unit = {}
        private var onTargetsConditionUpdated: (Int, Int) -> Unit = { _, _ -> }

        /**
         * Callbacks must be set before build(), because the listener receives the lambdas held at
         * that moment.
         */
        @Throws(MSCException::class)
        override fun build(): CR2DPreview {
            // The handler is configured before the CR2D listener is attached.
            return createHandler().also { handler: FaceCaptureHandler ->
                configureHandler(handler)

                handler.setBioCaptureCR2DListener(CR2DCaptureListener(onCurrentUpdated, onTargetUpdated, onTargetsConditionUpdated))
            }.let { handler ->
                CR2DPreview(onFailure, handler, CR2DCapture(handler, onFailure, preview))
            }
        }

        /**
         * Each setter replaces any earlier callback rather than adding a second one.
         */
        fun onCurrentUpdated(onCurrentUpdated: (Cr2dCurrentPoint) -> Unit): ProcessBuilder {
            this.onCurrentUpdated = onCurrentUpdated
            return self
        }

        fun onTargetUpdated(onTargetUpdated: (Cr2dTargetPoint) -> Unit): ProcessBuilder {
            this.onTargetUpdated = onTargetUpdated
            return self
        }

        fun onTargetsConditionUpdated(onTargetsConditionUpdated: (Int, Int) -> Unit): ProcessBuilder {
            this.onTargetsConditionUpdated = onTargetsConditionUpdated
            return self
        }
    }
}
