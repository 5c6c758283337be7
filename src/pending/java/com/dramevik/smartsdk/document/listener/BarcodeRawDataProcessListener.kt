/*
 * Turns raw barcode capture callbacks into a CaptureResult and passes it to the constructor's
 * function. The RTBuffer is kept as delivered rather than decoded into text. onBarcodeRead stores
 * the buffer or records an error. onCaptureFinish delivers CaptureErrors if any error is recorded,
 * else BarcodeRawDataCaptureSuccess. onDocumentCaptureFailure delivers errors at once, and the
 * image and MRZ callbacks do nothing.
 */
package com.dramevik.smartsdk.document.listener

import com.dramevik.smartsdk.document.BarcodeRawDataCaptureSuccess
import com.dramevik.smartsdk.document.CaptureErrors
import com.dramevik.smartsdk.document.CaptureResult
import com.dramevik.smartsdk.document.DocumentException
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMRZLine
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results.DocumentImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.BarcodeRawDataListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureListener
import morpho.urt.msc.models.RTBuffer

class BarcodeRawDataProcessListener(private val onBarcodeRawDataCaptureFinished: (CaptureResult) -> Unit) :
    BarcodeRawDataListener, DocumentCaptureListener {
    /**
     * A non-null onBarcodeRead must run before an error-free onCaptureFinish reads this lateinit
     * value.
     */
    private lateinit var capture: RTBuffer
    /**
     * Each addition replaces this with a new list, so errors from several callbacks build up until
     * they are delivered.
     */
    private var errors: List<DocumentException> = emptyList()
    private fun onError() {
        onBarcodeRawDataCaptureFinished.invoke(CaptureErrors(errors))
    }

    override fun onCaptureFinish() {
        if (errors.isNotEmpty())
            onError()
        else
            onBarcodeRawDataCaptureFinished.invoke(BarcodeRawDataCaptureSuccess(capture))
    }

    override fun onCaptureFieldImageDocument(documentImage: DocumentImage?, label: String?) {
    }

    override fun onCaptureImageDocument(documentImage: DocumentImage?) {
    }

    override fun onDocumentCaptureFailure(captureError: DocumentCaptureError) {
        errors = errors + DocumentException(captureError, "Capture Failure")
        onError()
    }

    override fun onBarcodeRead(capture: RTBuffer?) {
        if (capture != null)
            this.capture = capture
        else {
            // A null buffer is not reported here. It only makes the next onCaptureFinish deliver
            // CaptureErrors instead of success.
            errors = errors + DocumentException(
                DocumentCaptureError.UNKNOWN, "Capture barcode Failure"
            )
        }
    }


    override fun onMRZDocumentRead(mrzLines: MutableList<IMRZLine>?, mrzRecord: IMrzRecord?) {}

}
