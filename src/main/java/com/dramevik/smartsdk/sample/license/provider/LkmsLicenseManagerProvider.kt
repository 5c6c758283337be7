/*
 * Implements LicenseManagerProvider through BioSdk using the stored context. Each call to
 * provideLicenseManager calls BioSdk.createLicenseManager again, and nothing is cached here.
 */
package com.dramevik.smartsdk.sample.license.provider

import android.content.Context
import com.jalravik.mph_bio_sdk.android.sdk.BioSdk
import com.jalravik.mph_bio_sdk.android.sdk.licence.ILicenseManager

/**
 * Creates instance of LicenseManager
 *
 */
class LkmsLicenseManagerProvider(private val context: Context) : LicenseManagerProvider {

  override fun provideLicenseManager(): ILicenseManager {
    return BioSdk.createLicenseManager(context)
  }
}
