/*
 * Puts the license service and the biometric capture SDK behind static entry points. One entry
 * point activates a license. Three build document capture handlers that share camera, torch,
 * overlay, timeout and acquisition settings and differ only in capture mode and minimum DPI, and
 * one builds a passive-liveness face handler. Each entry point fills in an options object, asks
 * BioSdk to create a handler through async callbacks, and forwards the outcome to a
 * caller-supplied listener. A null listener silently drops the outcome.
 */
package ch.norberen.utils

import android.app.Activity
import android.content.Context
import android.util.Log

import com.dramevik.common.capturesdk.core.license.LicenseActivationError
import com.dramevik.common.capturesdk.core.license.LicenseActivationListener
import com.dramevik.common.capturesdk.core.license.LicenseManager
import com.dramevik.plugin.core.features.configuration.document.DocumentCaptureMode
import com.jalravik.lkms.android.sdk.lkms_core.network.INetworkSettings
import com.jalravik.lkms.android.sdk.lkms_core.network.NetworkSettings
import com.jalravik.mph_bio_sdk.android.sdk.BioSdk
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.async.MscAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLivenessSecurityLevel
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.IDocumentCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.AcquisitionMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError

object BiometryHelper {
    private const val TAG: String = "BiometryHelper"
    /**
     * Set by createLicense; each call replaces it with a new manager before activating that one.
     */
    private var licenseManager: LicenseManager? = null

    /**
     * Activates a license and reports success, or failure with the error's message, to listener;
     * nothing is returned, so the outcome is known only through the listener.
     */
    @JvmStatic
    fun createLicense(context: Context, listener: OnLkmsLicenseListener?) {
        val networkSettings = NetworkSettings() as INetworkSettings

        networkSettings.apply {
            setTimeoutInSeconds(60)
            setSSLSocketFactory(null)
            setX509TrustManager(null)
            setHostNameVerifier(null)
        }

        // Stored in the shared field first, so the safe call below always reaches the manager just
        // created.
        licenseManager = LicenseManager.provideLicenseManager(
            "YOUR_PROFILE_ID",
            "YOUR_API_KEY",
            "https://prd.lkms.xantav.com/api"
        )

        licenseManager?.activate(object : LicenseActivationListener {
            override fun onLicenseActivated() {
                listener?.onSuccess()
            }

            override fun onLicenseActivationFailed(error: LicenseActivationError) {
                listener?.onError(error.message)
            }
        }, context)
    }

    /**
     * Builds a rear-camera handler in the image-plus-MRZ mode named below, with timeout 40,
     * single-shot capture, UHD off and a minimum DPI of 150, and sends the result to
     * captureListener.
     */
    @JvmStatic
    fun createMrzDocumentHandler(context: Activity?, captureListener: OnDocumentCaptureListener?) {

        DocumentCaptureOptions(DocumentCaptureMode.CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID).apply {
            setCamera(Camera.REAR)
            torch = Torch.OFF
            overlay = Overlay.OFF
            setCaptureTimeout(40)
            acquisitionMode = AcquisitionMode.HIGH
            enableSingleShootCapture()
            isUhdResolutionEnabled = false
            setMinDPI(150)
        }.let { documentCaptureOptions ->
            BioSdk.createDocumentCaptureHandler(context, documentCaptureOptions, object : MscAsyncCallbacks<IDocumentCaptureHandler?>() {
                override fun onPreExecute() {}
                // A success carrying a null handler is turned into onError with a null error and a
                // fixed message, so listeners only ever get a non-null handler in onSuccess.
                override fun onSuccess(it: IDocumentCaptureHandler?) {
                    if (null != it) {
                        captureListener?.onSuccess(it)
                    } else {
                        captureListener?.onError(null, "Capture Handler null")
                    }
                }

                override fun onError(e: BioCaptureHandlerError) {
                    // SDK errors are passed on with an empty message, unlike the null-handler
                    // case, which has text but no error object.
                    captureListener?.onError(e, "")
                }
            })
        }

    }

    /**
     * Same settings and result flow as createMrzDocumentHandler, but in the image-only mode named
     * below; only this variant also logs the error name on failure.
     */
    @JvmStatic
    fun createDocumentHandler(context: Activity?, captureListener: OnDocumentCaptureListener?) {
        DocumentCaptureOptions(DocumentCaptureMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1).apply {
            setCamera(Camera.REAR)
            torch = Torch.OFF
            overlay = Overlay.OFF
            setCaptureTimeout(40)
            acquisitionMode = AcquisitionMode.HIGH
            enableSingleShootCapture()
            isUhdResolutionEnabled = false
            setMinDPI(150)
        }.let { documentCaptureOptions ->
            BioSdk.createDocumentCaptureHandler(context, documentCaptureOptions, object : MscAsyncCallbacks<IDocumentCaptureHandler?>() {
                override fun onPreExecute() {}
                override fun onSuccess(it: IDocumentCaptureHandler?) {
                    if (null != it) {
                        captureListener?.onSuccess(it)
                    } else {
                        captureListener?.onError(null, "Capture Handler null")
                    }
                }

                override fun onError(e: BioCaptureHandlerError) {
                    Log.d("TAG_DEBUG", "onError: " + e.name)
                    captureListener?.onError(e, "")
                }
            })
        }

    }

    /**
     * Reads the MRZ instead of capturing a document image and requires a minimum DPI of 250 rather
     * than 150; the other settings and the callback handling match the two document helpers above.
     */
    @JvmStatic
    fun createMrzHandler(context: Activity?, captureListener: OnDocumentCaptureListener?) {
        DocumentCaptureOptions(DocumentCaptureMode.READ_MRZ).apply {
            setCamera(Camera.REAR)
            torch = Torch.OFF
            overlay = Overlay.OFF
            setCaptureTimeout(40)
            acquisitionMode = AcquisitionMode.HIGH
            enableSingleShootCapture()
            isUhdResolutionEnabled = false
            setMinDPI(250)
        }.let { documentCaptureOptions ->
            BioSdk.createDocumentCaptureHandler(context, documentCaptureOptions, object : MscAsyncCallbacks<IDocumentCaptureHandler?>() {
                override fun onPreExecute() {}
                override fun onSuccess(it: IDocumentCaptureHandler?) {
                    if (null != it) {
                        captureListener?.onSuccess(it)
                    } else {
                        captureListener?.onError(null, "Capture Handler null")
                    }
                }

                override fun onError(e: BioCaptureHandlerError) {
                    captureListener?.onError(e, "")
                }
            })
        }
    }

    /**
     * Builds a front-camera face handler with passive liveness at high security level, timeout 40,
     * and overlay and torch off.
     */
    @JvmStatic
    fun createFaceHandler(context: Activity?, listener: OnFaceCaptureListener?) {

        FaceCaptureOptions(FaceLiveness.PASSIVE).apply {
            setFaceLivenessSecurityLevel(FaceLivenessSecurityLevel.HIGH)
            setCamera(Camera.FRONT)
            setCaptureTimeout(40)
            setOverlay(Overlay.OFF)
            setTorch(Torch.OFF)
        }.let {
            BioSdk.createFaceCaptureHandler(context, it, object : MscAsyncCallbacks<IFaceCaptureHandler?>() {
                override fun onPreExecute() {}
                override fun onSuccess(result: IFaceCaptureHandler?) {
                    // Unlike the document helpers, a null handler is forwarded to onSuccess
                    // unchanged, so listeners must check it.
                    listener?.onSuccess(result)
                }

                override fun onError(e: BioCaptureHandlerError) {
                    listener?.onError(e)
                }
            })
        }


    }


    // CALLBACK
    interface OnLkmsLicenseListener {
        fun onSuccess()
        /**
         * Receives the message of the LicenseActivationError reported by activation.
         */
        fun onError(error: String?)
    }

    interface OnDocumentCaptureListener {
        /**
         * Always given a non-null handler, because the helpers reroute a null one to onError.
         */
        fun onSuccess(documentCaptureHandler: IDocumentCaptureHandler)
        /**
         * The error is null only when the SDK reported success without a handler; the message is
         * empty for real SDK errors.
         */
        fun onError(error: BioCaptureHandlerError?, message: String?)
    }

    interface OnFaceCaptureListener {
        /**
         * May be null, since createFaceHandler forwards whatever the SDK returned.
         */
        fun onSuccess(captureHandler: IFaceCaptureHandler?)
        fun onError(error: BioCaptureHandlerError)
    }


}
