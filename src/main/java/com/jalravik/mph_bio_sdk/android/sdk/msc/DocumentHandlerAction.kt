/*
 * Packages a delegate and document capture options as a no-argument function; invoking it hands
 * handler creation to the delegate and passes the same stored options on every call.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.IDocumentCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.IDocumentCaptureOptions
import unnamed.BioSDKDelegate

class DocumentHandlerAction(private val delegate: BioSDKDelegate,
                            private val options: IDocumentCaptureOptions) : (() -> IDocumentCaptureHandler) {
    override fun invoke(): IDocumentCaptureHandler {
        return delegate.createDocumentHandler(options)
    }
}
