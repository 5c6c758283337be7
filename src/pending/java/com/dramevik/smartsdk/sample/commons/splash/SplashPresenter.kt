/*
 * Drives the splash screen: it makes sure permissions are granted, then loads the license off the
 * main thread and navigates on success. onCreate either starts fetchLicence or asks for
 * permissions, and onRequestPermissionsResult resumes that flow or exits when the answer arrives.
 * A LkmsException is stored and the presenter passes itself to the view as the dialog, whose
 * buttons retry or exit. onStop cancels any running load.
 */
package com.dramevik.smartsdk.sample.commons.splash

import com.dramevik.smartsdk.sample.commons.Dialog
import com.dramevik.smartsdk.sample.commons.R
import com.dramevik.smartsdk.sample.commons.permission.AppPermissionProvider.Companion.PERMISSION_REQUEST_CODE
import com.dramevik.smartsdk.sample.commons.permission.PermissionProvider
import com.dramevik.smartsdk.sample.license.LicenseService
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashPresenter(
    private val view: Splash.View,
    private val navigator: Navigator,
    private val permission: PermissionProvider,
    private val licenseService: LicenseService
) : Splash.Presenter, Dialog.Properties {
    /**
     * Set by handleException before the dialog is shown; the lazy title and message read it, so
     * they must not be accessed before a failure.
     */
    private lateinit var lkmsException: LkmsException
    override val positiveButtonTextResId = R.string.dialog_ok
    override val negativeButtonTextResId = R.string.dialog_try_again
    override val titleText: String by lazy {
        lkmsException.message.toString()
    }
    override val messageText: String by lazy {
        lkmsException.cause.toString()
    }

    private var licenseJob: Job? = null
    private val scopeUI = CoroutineScope(Dispatchers.Main)

    override fun onCreate() {
        if (permission.permissionsGranted()) {
            fetchLicence()
        } else {
            permission.requestPermissions()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // An empty grantResults is ignored, so neither the fetch nor the exit happens.
                if (grantResults.isNotEmpty()) {
                    if (permission.permissionsGranted()) {
                        fetchLicence()
                    } else {
                        navigator.exitApp()
                    }
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    fun fetchLicence() {
        licenseJob = scopeUI.launch {
            try {
                // Only the SDK initialization runs on IO; navigation resumes on Main after it
                // returns.
                withContext(Dispatchers.IO) { licenseService.initSdkAndLoadLicense() }
                navigator.navigateTo()
            } catch (lkmsException: LkmsException) {
                handleException(lkmsException)
            }
        }
    }

    private fun handleException(lkmsException: LkmsException) {
        this.lkmsException = lkmsException
        view.showDialog(this)
    }

    override fun onStop() {
        cancelFetchLicense()
    }

    private fun cancelFetchLicense() {
        // Does nothing when no fetch has started, since licenseJob starts as null.
        licenseJob?.cancel()
    }

    override fun onNegativeClicked() {
        fetchLicence()
    }

    override fun onPositiveClicked() {
        navigator.exitApp()
    }
}
