// Stand-in for the capture SDK sample's licence manager source.
package com.dramevik.smartsdk.sample.license.provider

import com.jalravik.mph_bio_sdk.android.sdk.licence.ILicenseManager

interface LicenseManagerProvider {
    fun provideLicenseManager(): ILicenseManager
}
