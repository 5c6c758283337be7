package com.dramevik.smartsdk.document.builder

import com.dramevik.plugin.core.features.configuration.document.DocumentCaptureMode
import com.dramevik.smartsdk.capture.DocumentCaptureHandler
import com.dramevik.smartsdk.wrapper.CaptureHandlerFactory
import com.dramevik.smartsdk.wrapper.builder.CaptureProcessBuilder
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.IDocumentCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.AcquisitionMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.CameraFocusArea
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.IDocumentCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.OCR
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.Rectification
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.BarcodeListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureFeedbackListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureTrackingListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException

/**
 * Setters write straight into the captureOptions given to the constructor, and build hands that
 * same object to the factory.
 */
internal class DocumentCaptureProcessBuilder(
    private val captureHandlerFactory: CaptureHandlerFactory,
    private val captureOptions: IDocumentCaptureOptions
) : CaptureProcessBuilder<DocumentCaptureProcessBuilder, DocumentCaptureHandler>() {

    /**
     * These have no default, so build throws UninitializedPropertyAccessException unless
     * setDocumentListener and setBarcodeListener were both called first.
     */
    private lateinit var documentCaptureListener: DocumentCaptureListener
    private lateinit var barcodeListener: BarcodeListener

    override val options: ICaptureOptions
        get() = captureOptions as ICaptureOptions

    override val self: DocumentCaptureProcessBuilder
        get() = this

    /**
     * No-op defaults let build always attach tracking and feedback listeners, even when the caller
     * set none.
     */
    private var onTracking: DocumentCaptureTrackingListener = DocumentCaptureTrackingListener { }
    private var onCaptureFeedback: DocumentCaptureFeedbackListener =
        DocumentCaptureFeedbackListener { }

    /**
     Allow the user to configure the type of capture (eg. capture MRZ or barcode)
     */
    fun setDocumentCaptureMode(documentCaptureMode: DocumentCaptureMode) =
        apply {
            // Throws IllegalArgumentException when the mode name matches no barcode or document
            // capture mode.
            captureOptions.setDocumentCaptureMode(Mapper.toDocumentCaptureConfiguration(documentCaptureMode))
        }

    /**
     Allow the user to set the configuration of the Rectification
     */
    fun setRectification(rectification: Rectification) =
        apply {
            captureOptions.setRectification(rectification)
        }

    /**
     Allow the user to set the configuration of the OCR
     */
    fun setOCR(ocr: OCR) =
        apply {
            captureOptions.setOCR(ocr)
        }

    /**
    Allow to select the area of the image were the document should be put in front of the camera.
     */
    fun setCameraFocusArea(cameraFocusArea: CameraFocusArea) = apply {
        captureOptions.setCameraFocusArea(cameraFocusArea)
    }

    /**
     Allow to select the acquisition mode of the camera
     */
    fun setAcquisitionMode(acquisitionMode: AcquisitionMode) = apply {
        captureOptions.setAcquisitionMode(acquisitionMode)
    }

    /**
     Allow to capture only one document with the document camera
     */
    fun enableSingleShootCapture() = apply {
        captureOptions.enableSingleShootCapture()
    }

    /**
     Allow to cancel capture of only one document with the document camera
     */
    fun disableSingleShootCapture() = apply {
        captureOptions.disableSingleShootCapture()
    }

    /**
     Allow to  define a minimal DPI of the image to be acquired.
     */
    fun setMinDPI(minDPI: Int) = apply {
        captureOptions.setMinDPI(minDPI)
    }

    /**
     * The factory is fixed by the constructor, so changing it through the base builder API always
     * throws.
     */
    override fun captureHandlerFactory(factory: CaptureHandlerFactory): DocumentCaptureProcessBuilder {
        throw RuntimeException("this factory must be injected through constructor")
    }

    @Throws(MSCException::class)
    fun createHandler(): DocumentCaptureHandler =
        captureHandlerFactory.createDocumentCaptureHandler(captureOptions)

    /**
     * Replaces the no-op default. The last listener set wins.
     */
    fun onTracking(trackingListener: DocumentCaptureTrackingListener): DocumentCaptureProcessBuilder {
        onTracking = trackingListener
        return self
    }

    fun onCaptureFeedback(feedbackListener: DocumentCaptureFeedbackListener): DocumentCaptureProcessBuilder {
        onCaptureFeedback = feedbackListener
        return self
    }

    fun configureHandlerTrackingAndFeedBack(captureHandler: IDocumentCaptureHandler) {
        captureHandler.run {
            setDocumentTrackingListener(onTracking)
            setDocCaptureFeedbackListener(onCaptureFeedback)
        }
    }

    /**
     * Allow to register a DocumentCaptureListener when building the Capture Handler
     */
    fun setDocumentListener(document: DocumentCaptureListener) =
        apply {
            this.documentCaptureListener = document
        }

    /**
     * Allow to register a BarcodeListener when building the Capture Handler
     */
    fun setBarcodeListener(barcode: BarcodeListener) =
        apply {
            this.barcodeListener = barcode
        }

    /**
     * Fails with UninitializedPropertyAccessException if either listener was never set.
     */
    fun handlerConfiguration(documentCaptureHandler: IDocumentCaptureHandler) {
        documentCaptureHandler.setDocumentCaptureListener(documentCaptureListener)
        documentCaptureHandler.setBarcodeListener(barcodeListener)
    }

    /**
     * The factory builds the handler from the options as set so far. Tracking and feedback
     * listeners are attached next, then the capture and barcode listeners. MSCException from the
     * factory propagates to the caller.
     */
    @Throws(MSCException::class)
    override fun build(): DocumentCaptureHandler =
        createHandler().apply {
            configureHandlerTrackingAndFeedBack(this)
            handlerConfiguration(this)
        }
}
