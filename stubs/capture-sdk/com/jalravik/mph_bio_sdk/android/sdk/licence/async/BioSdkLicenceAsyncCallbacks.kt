// Stand-in for the capture SDK's licence task callbacks.
package com.jalravik.mph_bio_sdk.android.sdk.licence.async

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException

interface BioSdkLicenceAsyncCallbacks<T> {
    fun onPreExecute()
    fun onSuccess(result: T)
    fun onError(e: LkmsException)
}
