// Stand-in for the capture SDK entry point: handlers are built by the engine delegate, which refuses without a licence.
package com.jalravik.mph_bio_sdk.android.sdk

import android.content.Context
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNoLicenseAvailableException
import com.jalravik.mph_bio_sdk.android.sdk.licence.ILicenseManager
import com.jalravik.mph_bio_sdk.android.sdk.msc.CaptureHandlerAction
import com.jalravik.mph_bio_sdk.android.sdk.msc.DocumentHandlerAction
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.async.BioCaptureHandlerAsyncTask
import com.jalravik.mph_bio_sdk.android.sdk.msc.async.MscAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.IDocumentCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.IDocumentCaptureOptions
import unnamed.BioSDKDelegate

object BioSdk {
    private val delegate = BioSDKDelegate()

    @JvmStatic
    fun createLicenseManager(context: Context): ILicenseManager = DeviceLicenseStore

    @JvmStatic
    fun createFaceCaptureHandler(context: Context?, options: IFaceCaptureOptions, callbacks: MscAsyncCallbacks<IFaceCaptureHandler?>) {
        object : BioCaptureHandlerAsyncTask<IFaceCaptureHandler?>(callbacks) {
            override fun serviceCall() = CaptureHandlerAction(delegate, options).invoke() as IFaceCaptureHandler
        }.execute()
    }

    @JvmStatic
    fun createDocumentCaptureHandler(context: Context?, options: IDocumentCaptureOptions, callbacks: MscAsyncCallbacks<IDocumentCaptureHandler?>) {
        object : BioCaptureHandlerAsyncTask<IDocumentCaptureHandler?>(callbacks) {
            override fun serviceCall() = DocumentHandlerAction(delegate, options).invoke()
        }.execute()
    }
}

/** Licences granted by the licence server are kept on the device; the server never grants one, so none is ever stored. */
private object DeviceLicenseStore : ILicenseManager {
    override fun retrieveLicense(context: Context) = throw LkmsNoLicenseAvailableException("No licence stored on this device")
    override fun activate(context: Context) = throw LkmsNoLicenseAvailableException("No licence to activate")
}
