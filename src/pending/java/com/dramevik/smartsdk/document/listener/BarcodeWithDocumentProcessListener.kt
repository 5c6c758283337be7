/*
 * Collects a barcode and a document image from capture callbacks and delivers them together as a
 * CaptureResult through the constructor's function. onBarcodeRead and onCaptureImageDocument store
 * their data or record errors. onCaptureFinish reports errors if any; otherwise it needs two
 * calls, the first only setting barcodeCaptured and the second delivering
 * BarcodeWithDocumentCaptureSuccess. onDocumentCaptureFailure reports errors at once, and the
 * field-image and MRZ callbacks only log.
 */
package com.dramevik.smartsdk.document.listener

import android.util.Log
import com.dramevik.smartsdk.document.BarcodeWithDocumentCaptureSuccess
import com.dramevik.smartsdk.document.CaptureErrors
import com.dramevik.smartsdk.document.CaptureResult
import com.dramevik.smartsdk.document.DocumentException
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMRZLine
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results.DocumentImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.BarcodeListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureListener

class BarcodeWithDocumentProcessListener(private val onBarcodeWithDocumentCaptureFinished: (CaptureResult) -> Unit):
    BarcodeListener,
    DocumentCaptureListener {

    private lateinit var capture: String
    private lateinit var captureImage: DocumentImage
    private var errors: List<DocumentException> = emptyList()
    /**
     * False until the first error-free onCaptureFinish sets it to true; nothing resets it
     * afterwards.
     */
    private var barcodeCaptured:Boolean = false

    private fun onError() {
        onBarcodeWithDocumentCaptureFinished.invoke(CaptureErrors(errors))
    }

    /**
     * Trace: the first error-free call sets barcodeCaptured to true and reports nothing. The
     * second delivers success, so captureImage and capture must both be set by then. A call with
     * errors reports them and leaves the flag unchanged.
     */
    override fun onCaptureFinish() {
        if (errors.isNotEmpty())
            onError()
        else {
            if (barcodeCaptured) {
                onBarcodeWithDocumentCaptureFinished.invoke(
                    BarcodeWithDocumentCaptureSuccess(
                        captureImage,
                        capture
                    )
                )
            } else {
                barcodeCaptured = true
            }
        }
    }

    override fun onCaptureFieldImageDocument(documentImage: DocumentImage?, label: String?) {
        Log.i("Listener", "onCaptureFieldImageDocument")
    }

    override fun onCaptureImageDocument(documentImage: DocumentImage?) {
        if(documentImage != null)
            // A null image is recorded as an UNKNOWN error, which makes the next onCaptureFinish
            // report errors.
            this.captureImage = documentImage
        else
            errors = errors + DocumentException(
                DocumentCaptureError.UNKNOWN,
                "Capture Image Document Failure"
            )
    }

    override fun onDocumentCaptureFailure(captureError: DocumentCaptureError) {
        errors = errors + DocumentException(captureError, "Capture Failure")
        onError()
    }

    override fun onBarcodeRead(capture: List<String>?) {
        if (capture != null)
            this.capture = capture.joinToString("\n")
        else {
            errors = errors + DocumentException(
                DocumentCaptureError.UNKNOWN, "Capture barcode Failure"
            )
        }
    }

    override fun onMRZDocumentRead(mrzLines: MutableList<IMRZLine>?, mrzRecord: IMrzRecord?) {
        Log.i("Listener", "onMRZDocumentRead")
    }
}
