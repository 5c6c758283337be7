/*
 * Holds the state of the ID-document scan screen as MutableStateFlows: a ScanIdState step, loading
 * and error flags, the next button's enabled flag and label, and a title resource.
 * checkBioSdkLicence sets Licence and enables the button once the licence succeeds.
 * onNextButtonClicked then moves Licence on to StartScan. startScan gets a document capture
 * handler and starts its preview on the UI thread. The view model owns that handler and stops and
 * destroys it in onCleared.
 */
package com.velbefen.flyon.biometry_enrolment.viewmodels

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel

import ch.norberen.utils.BiometryHelper

import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.R
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.IDocumentCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocCaptureInfo
import com.dramevik.smartsdk.capture.PreviewStatusListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.PreviewError
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException

import kotlinx.coroutines.flow.MutableStateFlow

class BiometryScanIdViewModel : ViewModel() {

    /**
     * Permission is the initial step. No code here ever sets Retry or Success.
     */
    sealed class ScanIdState {
        object Permission : ScanIdState()
        object Licence : ScanIdState()
        object StartScan : ScanIdState()
        object Retry : ScanIdState()
        object Success : ScanIdState()
        object Error : ScanIdState()
    }

    /**
     * textRes is a string resource id used as the next button's label.
     */
    data class ScanIdNextButtonState(val isEnabled: Boolean, @StringRes val textRes: Int)

    private val _scanIdState = MutableStateFlow<ScanIdState>(ScanIdState.Permission)
    /**
     * Each public property exposes the MutableStateFlow itself, so collectors can also assign its
     * value.
     */
    val scanIdState = _scanIdState

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading

    private val _hasError = MutableStateFlow(false)
    val hasError = _hasError

    /**
     * The button starts disabled with the button_ok label and is enabled only after the licence
     * succeeds.
     */
    private val _nextButtonState = MutableStateFlow(ScanIdNextButtonState(false, R.string.button_ok))
    val nextButtonState = _nextButtonState

    private val _title = MutableStateFlow(R.string.mona_scan_setup_title)
    val title = _title

    /**
     * startScan assigns this on the UI thread, and onCleared releases it.
     */
    var captureHandler: IDocumentCaptureHandler? = null

    fun checkBioSdkLicence(context: Context?) {

        // Loading and Licence are set even when the context is null; in that case no licence is
        // requested and isLoading stays true.
        _isLoading.value = true
        _scanIdState.value = ScanIdState.Licence
        context?.let {
            BiometryHelper.createLicense(
                context,
                object : BiometryHelper.OnLkmsLicenseListener {
                    override fun onSuccess() {
                        _isLoading.value = false
                        _nextButtonState.value =
                            ScanIdNextButtonState(true, R.string.button_ok)
                    }

                    override fun onError(error: String?) {
                        // On a licence error only a toast is shown, so isLoading stays true and
                        // the button stays disabled.
                        Toast.makeText(context, "Error to get license", Toast.LENGTH_SHORT).show()
                    }

                }
            )
        }
    }

    fun startScan(activity: ADLActivity) {
        BiometryHelper.createMrzDocumentHandler(
            activity,
            object : BiometryHelper.OnDocumentCaptureListener {
                override fun onSuccess(
                    documentCaptureHandler: IDocumentCaptureHandler,
                ) {
                    val captureHandlerNullable = documentCaptureHandler ?: return

                    // The handler is stored and the preview started on the UI thread. A handler
                    // from a later call is released and the stored one is previewed again.
                    activity.runOnUiThread {
                        // Trace: the first callback stores handler A and previews it. A later
                        // callback with a different handler B destroys B and starts the preview on
                        // A again. A second callback with A itself leaves A stored.
                        if (captureHandler == null) {
                            captureHandler = captureHandlerNullable
                        } else if (captureHandler !== captureHandlerNullable) {
                            captureHandlerNullable.destroy()
                        }
                        // The listener callbacks ignore every preview outcome; only an
                        // MSCException thrown by startPreview itself sets the error flag and the
                        // Error state.
                        try {
                            captureHandler?.startPreview(object : PreviewStatusListener {
                                override fun onStarted() {
                                }

                                override fun onError(error: PreviewError) {
                                }

                                override fun onError(exception: MSCException) {
                                }

                            })
                        } catch (e: MSCException) {
                            _hasError.value = true
                            _scanIdState.value = ScanIdState.Error
                        }
                    }
                }

                // If the capture handler cannot be created, the error flag is raised and the step
                // moves to Error.
                override fun onError(error: BioCaptureHandlerError?, message: String?) {
                    _hasError.value = true
                    _scanIdState.value = ScanIdState.Error
                }

            })
    }

    fun onNextButtonClicked() {
        val currentState = _scanIdState.value
        // Only Licence leads anywhere: it moves to StartScan and disables the button under the
        // button_continue label. Every other state leaves everything unchanged.
        when (currentState) {
            ScanIdState.Licence -> {
                _scanIdState.value = ScanIdState.StartScan
                _nextButtonState.value = ScanIdNextButtonState(false, R.string.button_continue)
            }

            ScanIdState.Retry -> {

            }

            ScanIdState.Success -> {
            }

            ScanIdState.Error -> {
            }

            ScanIdState.StartScan -> {

            }

            ScanIdState.Permission -> {

            }

        }
    }

    @StringRes
    private fun getDocumentInformationTitleRes(docCaptureInfo: DocCaptureInfo): Int {
        return when (docCaptureInfo) {
            DocCaptureInfo.BLUR -> R.string.mona_document_BLUR
            DocCaptureInfo.BADFRAMING -> R.string.mona_document_BADFRAMING
            DocCaptureInfo.STARTSTILL -> R.string.mona_document_STARTSTILL
            DocCaptureInfo.ENDSTILL -> R.string.mona_document_ENDSTILL
            DocCaptureInfo.SHAKING -> R.string.mona_document_SHAKING
            DocCaptureInfo.MOVEMENT -> R.string.mona_document_MOVEMENT
            DocCaptureInfo.HOLD_STRAIGHT -> R.string.mona_document_HOLD_STRAIGHT
            DocCaptureInfo.REFLECTION -> R.string.mona_document_REFLECTION
            DocCaptureInfo.TOO_FAR -> R.string.mona_document_TOO_FAR
            DocCaptureInfo.TOO_CLOSE -> R.string.mona_document_TOO_CLOSE
            DocCaptureInfo.OK -> R.string.mona_document_OK
            DocCaptureInfo.DOCUMENT_NOT_DETECTED -> R.string.mona_document_DOCUMENT_NOT_DETECTED
            else -> R.string.mona_scan_id_title
        }
    }

    fun updateTitle() {
    }

    override fun onCleared() {
        // The preview is stopped before the handler is destroyed. Any MSCException is swallowed,
        // so the handler reference is still cleared and super.onCleared still runs.
        try {
            captureHandler?.let {
                it.stopPreview()
                it.destroy()
            }
        } catch (e: MSCException) {
        }
        captureHandler = null
        super.onCleared()
    }
}
