/*
 * Implements CaptureHandlerFactory by building face and document handlers directly from the
 * Context held since construction.
 */
package com.dramevik.smartsdk.wrapper

import android.content.Context
import com.dramevik.smartsdk.capture.DocumentCaptureHandler
import com.dramevik.smartsdk.capture.FaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.IDocumentCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException

class BioSdkCaptureHandlerFactory(
    private val context: Context
) : CaptureHandlerFactory {
    /**
     * The caller's options are passed straight to the handler constructor.
     */
    @Throws(MSCException::class)
    override fun createFaceCaptureHandler(captureOptions: IFaceCaptureOptions): FaceCaptureHandler {
        // @Throws makes MSCException a checked exception for Java callers.
        return FaceCaptureHandler(context, captureOptions)
    }

    @Throws(MSCException::class)
    override fun createDocumentCaptureHandler(captureOptions: IDocumentCaptureOptions): DocumentCaptureHandler {
        return DocumentCaptureHandler(context, captureOptions)
    }
}
