/*
 * Restores a stored LKMS licence through LicenseManagerWrapper and returns the outcome as a
 * Result, logging each attempt and its outcome under TAG.
 */
package com.dramevik.smartsdk.sample.license.provider

import android.util.Log
import com.dramevik.smartsdk.sample.license.wrapper.LicenseManagerWrapper
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNoLicenseAvailableException
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense

/**
 * Restores stored LKMS licence
 *
 */
class LkmsLicenseStore(private val licenseManager: LicenseManagerWrapper) :
    LicenseStore {

  companion object {
    private const val TAG = "LkmsLicenseStore"
  }

  @Throws(LkmsException::class)
  override fun restoreLicence(): Result<ILkmsLicense> {
    // Only LkmsNoLicenseAvailableException becomes Result.failure. Any other exception from
    // restoreLicence reaches the caller, as the @Throws(LkmsException) annotation declares.
    return try {
      Log.d(TAG, "Trying to restore licences")
      val license = licenseManager.restoreLicence()
      Log.d(TAG, "-Licence successfully restored")
      Result.success(license)
    } catch (e : LkmsNoLicenseAvailableException) {
      Log.e(TAG, "-Failed to restore licences: ${e.message}")
      Result.failure(e)
    }
  }
}
