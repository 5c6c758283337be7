/*
 * Turns barcode capture callbacks into a CaptureResult and passes it to the constructor's
 * function. onBarcodeRead stores the decoded text or records an error. onCaptureFinish then
 * delivers either CaptureErrors with every recorded error or BarcodeCaptureSuccess with the text.
 * onDocumentCaptureFailure delivers the errors at once, and the image and MRZ callbacks do
 * nothing.
 */
package com.dramevik.smartsdk.document.listener

import com.dramevik.smartsdk.document.BarcodeCaptureSuccess
import com.dramevik.smartsdk.document.CaptureErrors
import com.dramevik.smartsdk.document.CaptureResult
import com.dramevik.smartsdk.document.DocumentException
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMRZLine
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results.DocumentImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.BarcodeListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureListener

class BarcodeCaptureProcessListener(private val onBarcodeCaptureFinished: (CaptureResult) -> Unit) :
        BarcodeListener, DocumentCaptureListener {
    /**
     * Only a non-null onBarcodeRead sets this. An error-free onCaptureFinish reads it, so that
     * read callback must run first.
     */
    private lateinit var capture: String
    private var errors: List<DocumentException> = emptyList()
    private fun onError() {
        onBarcodeCaptureFinished.invoke(CaptureErrors(errors))
    }

    override fun onCaptureFinish() {
        if (errors.isNotEmpty())
            onError()
        else
            onBarcodeCaptureFinished.invoke(BarcodeCaptureSuccess(capture))
    }

    override fun onCaptureFieldImageDocument(documentImage: DocumentImage?, label: String?) {
    }

    override fun onCaptureImageDocument(documentImage: DocumentImage?) {
    }

    override fun onDocumentCaptureFailure(captureError: DocumentCaptureError) {
        // Reports immediately with every error recorded so far, including an earlier null barcode
        // read.
        errors = errors + DocumentException(captureError, "Capture Failure")
        onError()
    }

    override fun onBarcodeRead(capture: List<String>?) {
        if (capture != null)
            // Several barcodes become one string: ["A", "B"] gives "A\nB". An empty list gives an
            // empty string and still counts as success.
            this.capture = capture.joinToString("\n")
        else {
            errors = errors + DocumentException(
                DocumentCaptureError.UNKNOWN, "Capture barcode Failure"
            )
        }
    }


    override fun onMRZDocumentRead(mrzLines: MutableList<IMRZLine>?, mrzRecord: IMrzRecord?) {}

}
