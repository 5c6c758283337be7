// Stand-in for the capture SDK's device licence manager.
package com.jalravik.mph_bio_sdk.android.sdk.licence

import android.content.Context
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsInvalidLicenseException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNoLicenseAvailableException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsUnsatisfiedLinkException
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense

interface ILicenseManager {
    @Throws(LkmsException::class)
    fun retrieveLicense(context: Context): ILkmsLicense

    @Throws(LkmsInvalidLicenseException::class, LkmsNoLicenseAvailableException::class, LkmsUnsatisfiedLinkException::class)
    fun activate(context: Context)
}
