/*
 * Abstracts how face and document capture handlers are created from their options, so a builder
 * can be given another implementation through captureHandlerFactory(). Both methods declare
 * MSCException for Java callers.
 */
package com.dramevik.smartsdk.wrapper

import com.dramevik.smartsdk.capture.DocumentCaptureHandler
import com.dramevik.smartsdk.capture.FaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.IDocumentCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException

interface CaptureHandlerFactory {
    @Throws(MSCException::class)
    fun createFaceCaptureHandler(captureOptions: IFaceCaptureOptions): FaceCaptureHandler
    @Throws(MSCException::class)
    fun createDocumentCaptureHandler(captureOptions: IDocumentCaptureOptions): DocumentCaptureHandler
}
